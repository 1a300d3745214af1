package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract description of another party, either by reference, or as an exact description.
 * 
 * <p>Java class for PARTY_PROXY complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PARTY_PROXY"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}RM_VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="external_ref" type="{http://schemas.valnebex.org/v1}PARTY_REF" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PARTY_PROXY", propOrder = {
    "externalRef"
})
@XmlSeeAlso({
    // The class is abstract, so JAXB must know these subclasses to pick a concrete one from
    // xsi:type when unmarshalling. PartyRelated is reached through PartyIdentified's own list.
    PartySelf.class,
    PartyIdentified.class
})
public abstract class PartyProxy extends RmVersion implements Serializable {

    private static final long serialVersionUID = 0L;
    // external_ref is optional. When it is null, the element is omitted, and the party is
    // described only by what the subclass holds.
    @XmlElement(name = "external_ref")
    protected PartyRef externalRef;

    /**
     * Reference to externalised description of the party.
     * 
     * @return
     *     possible object is {@link PartyRef }
     *     
     */
    public PartyRef getExternalRef() {
        return externalRef;
    }

    /**
     * Sets the value of the externalRef property.
     * 
     * @param value
     *     allowed object is {@link PartyRef }
     *     
     */
    public void setExternalRef(PartyRef value) {
        this.externalRef = value;
    }

}
