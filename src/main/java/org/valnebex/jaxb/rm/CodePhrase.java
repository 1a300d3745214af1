/*
 * Pairs a terminology id with a code string under the CODE_PHRASE XML type, writing terminology_id
 * before code_string.
 */
package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CODE_PHRASE", propOrder = {
    "terminologyId",
    "codeString"
})
public class CodePhrase
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(name = "terminology_id", required = true)
    protected TerminologyId terminologyId;
    // Stored verbatim; nothing here checks that the code exists in the named terminology. Either
    // field may be left null despite the required flag, which only affects a generated schema.
    @XmlElement(name = "code_string", required = true)
    protected String codeString;

    public TerminologyId getTerminologyId() {
        return terminologyId;
    }

    public void setTerminologyId(TerminologyId value) {
        this.terminologyId = value;
    }

    public String getCodeString() {
        return codeString;
    }

    public void setCodeString(String value) {
        this.codeString = value;
    }

}
