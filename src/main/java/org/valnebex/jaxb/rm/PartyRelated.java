package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identification of another party in terms of reference, or if not available, any identifiers and name, and
 * relationship. Only used for related parties, eg family members, not used as direct participation in
 * composition or other attestable items.
 * 
 * <p>Java class for PARTY_RELATED complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PARTY_RELATED"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}PARTY_IDENTIFIED"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="relationship" type="{http://schemas.valnebex.org/v1}DV_CODED_TEXT"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PARTY_RELATED", propOrder = {
    "relationship"
})
public class PartyRelated extends PartyIdentified implements Serializable {

    private static final long serialVersionUID = 0L;
    // relationship is required. In XML the inherited name and identifiers elements come first,
    // because an extension's own sequence follows its base type's content.
    @XmlElement(required = true)
    protected DvCodedText relationship;

    /**
     * Label describing relationship between the subject of care and this party, e.g., "father" (may be
     * person-type specific, i.e. a son would refer to his 'father' whereas a father would use son).Note: the
     * reverse relationship can be found by making anther request&#x2f;query.
     * 
     * @return
     *     possible object is {@link DvCodedText }
     *     
     */
    public DvCodedText getRelationship() {
        // A new instance has relationship null, so callers must set it before the object is
        // schema-valid.
        return relationship;
    }

    /**
     * Sets the value of the relationship property.
     * 
     * @param value
     *     allowed object is {@link DvCodedText }
     *     
     */
    public void setRelationship(DvCodedText value) {
        this.relationship = value;
    }

}
