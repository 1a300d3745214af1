package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder covers elements only, so the archetypeNodeId attribute is absent from it. Subclass
 * elements follow these five.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCATABLE", propOrder = {
    "name",
    "uid",
    "links",
    "archetypeDetails",
    "feederAudit"
})
@XmlSeeAlso({
    // Listing subtypes lets a context built from Locatable resolve them by xsi:type. A type
    // removed here would have to reach the context some other way.
    Composition.class,
    Item.class,
    History.class,
    Folder.class,
    Event.class,
    ItemStructure.class,
    ContentItem.class,
    Activity.class
})
public abstract class Locatable
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected DvText name;
    // Optional; null when absent.
    protected UidBasedId uid;
    // Each link is a repeated links element with no wrapper.
    protected List<Link> links;
    @XmlElement(name = "archetype_details")
    protected Archetyped archetypeDetails;
    @XmlElement(name = "feeder_audit")
    protected FeederAudit feederAudit;
    // Written as the archetype_node_id attribute rather than an element. It is required for the
    // schema, but the setter accepts null.
    @XmlAttribute(name = "archetype_node_id", required = true)
    protected String archetypeNodeId;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link DvText }
     *     
     */
    public DvText getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvText }
     *     
     */
    public void setName(DvText value) {
        this.name = value;
    }

    /**
     * Gets the value of the uid property.
     * 
     * @return
     *     possible object is
     *     {@link UidBasedId }
     *     
     */
    public UidBasedId getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *     allowed object is
     *     {@link UidBasedId }
     *     
     */
    public void setUid(UidBasedId value) {
        this.uid = value;
    }

    /**
     * Gets the value of the links property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the links property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getLinks().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Link }
     * 
     * 
     */
    public List<Link> getLinks() {
        // Created on first call, so getLinks never returns null. A read alone leaves an empty list
        // in the object.
        if (links == null) {
            links = new ArrayList<Link>();
        }
        return this.links;
    }

    /**
     * Gets the value of the archetypeDetails property.
     * 
     * @return
     *     possible object is
     *     {@link Archetyped }
     *     
     */
    public Archetyped getArchetypeDetails() {
        return archetypeDetails;
    }

    /**
     * Sets the value of the archetypeDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link Archetyped }
     *     
     */
    public void setArchetypeDetails(Archetyped value) {
        this.archetypeDetails = value;
    }

    /**
     * Gets the value of the feederAudit property.
     * 
     * @return
     *     possible object is
     *     {@link FeederAudit }
     *     
     */
    public FeederAudit getFeederAudit() {
        return feederAudit;
    }

    /**
     * Sets the value of the feederAudit property.
     * 
     * @param value
     *     allowed object is
     *     {@link FeederAudit }
     *     
     */
    public void setFeederAudit(FeederAudit value) {
        this.feederAudit = value;
    }

    /**
     * Gets the value of the archetypeNodeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArchetypeNodeId() {
        return archetypeNodeId;
    }

    /**
     * Sets the value of the archetypeNodeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArchetypeNodeId(String value) {
        this.archetypeNodeId = value;
    }

}
