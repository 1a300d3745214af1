/*
 * Binds an identifier as four strings under DV_IDENTIFIER, written in the order issuer, assigner,
 * id, type.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_IDENTIFIER", propOrder = {
    "issuer",
    "assigner",
    "id",
    "type"
})
public class DvIdentifier
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // All four strings are marked required, yet each setter stores any value, including null. The
    // flag only shapes a generated schema, and nothing here checks the fields against each other.
    @XmlElement(required = true)
    protected String issuer;
    @XmlElement(required = true)
    protected String assigner;
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String type;

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String value) {
        this.issuer = value;
    }

    public String getAssigner() {
        return assigner;
    }

    public void setAssigner(String value) {
        this.assigner = value;
    }

    public String getId() {
        return id;
    }

    // No trimming or format check, so an empty string and null are both kept exactly as given.
    public void setId(String value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
