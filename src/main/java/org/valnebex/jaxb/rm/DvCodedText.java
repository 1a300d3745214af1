/*
 * Extends DvText with a defining code phrase, so a value carries both the inherited text and a
 * code. JAXB writes the inherited value and mappings before defining_code.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_CODED_TEXT", propOrder = {
    "definingCode"
})
public class DvCodedText
    extends DvText
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(name = "defining_code", required = true)
    protected CodePhrase definingCode;

    public CodePhrase getDefiningCode() {
        return definingCode;
    }

    public void setDefiningCode(CodePhrase value) {
        this.definingCode = value;
    }

}
