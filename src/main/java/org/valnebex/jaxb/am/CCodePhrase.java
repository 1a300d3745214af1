/*
 * Binds the code phrase constraint: a terminology id plus the allowed code strings, written in
 * that order as a terminology_id element and then repeated code_list elements. The subtype
 * CCodeReference is listed in XmlSeeAlso, so an element whose xsi:type names it is read into that
 * class instead of this one.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.TerminologyId;

/**
 * Java class for C_CODE_PHRASE complex type: the allowed codes of one terminology.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_CODE_PHRASE", propOrder = { "terminologyId", "codeList" })
@XmlSeeAlso( { CCodeReference.class })
public class CCodePhrase extends CObject implements Serializable {

    private static final long serialVersionUID = 0L;

    @XmlElement(name = "terminology_id")
    protected TerminologyId terminologyId;
    // Null until getCodeList runs. Whether null or empty, the list writes no elements.
    @XmlElement(name = "code_list")
    protected List<String> codeList;

    public TerminologyId getTerminologyId() {
        return terminologyId;
    }

    public void setTerminologyId(TerminologyId value) {
        this.terminologyId = value;
    }

    // Returns the live list, so callers add codes to it directly because there is no setter. Each
    // string in it is written as its own code_list element, in list order.
    public List<String> getCodeList() {
        if (codeList == null) {
            codeList = new ArrayList<String>();
        }
        return this.codeList;
    }

}
