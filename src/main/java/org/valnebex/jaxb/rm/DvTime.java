/*
 * Carries a time as a plain string under DV_TIME, with everything else inherited from DvTemporal.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_TIME", propOrder = {
    "value"
})
public class DvTime
    extends DvTemporal
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Stored exactly as given; neither the setter nor the binding parses the text, so a malformed
    // time surfaces only where a caller interprets it.
    @XmlElement(required = true)
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
