/*
 * Holds a value string and a formalism string under DV_PARSABLE, written in that order, and keeps
 * both as opaque text.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_PARSABLE", propOrder = {
    "value",
    "formalism"
})
public class DvParsable
    extends DvEncapsulated
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Never parsed here; reading value according to formalism is left to callers, and either may
    // be null despite the required flag.
    @XmlElement(required = true)
    protected String value;
    @XmlElement(required = true)
    protected String formalism;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFormalism() {
        return formalism;
    }

    public void setFormalism(String value) {
        this.formalism = value;
    }

}
