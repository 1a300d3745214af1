package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.ArchetypeId;
import org.valnebex.jaxb.rm.AuthoredResource;
import org.valnebex.jaxb.rm.HierObjectId;

/**
 * <p>
 * Java class for ARCHETYPE complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARCHETYPE", propOrder = { "uid", "archetypeId", "adlVersion", "concept", "parentArchetypeId", "definition", "invariants", "ontology" })
public class Archetype extends AuthoredResource implements Serializable {

    // Set explicitly, so the serialized form keeps its identity as long as field changes stay
    // compatible.
    private static final long serialVersionUID = 0L;
    
    // Without an annotation, the element name defaults to the field name, uid.
    protected HierObjectId uid;
    // Required for the schema only; setArchetypeId still accepts null.
    @XmlElement(name = "archetype_id", required = true)
    protected ArchetypeId archetypeId;
    // This element is optional and written only when non-null.
    @XmlElement(name = "adl_version")
    protected String adlVersion;
    @XmlElement(required = true)
    protected String concept;
    // Optional. It holds the archetype this one specialises, if any.
    @XmlElement(name = "parent_archetype_id")
    protected ArchetypeId parentArchetypeId;
    // The root constraint node must be a CComplexObject or one of its subclasses.
    @XmlElement(required = true, type = CComplexObject.class)
    protected CComplexObject definition;
    // Null until getInvariants runs. Whether null or empty, the list writes no elements.
    @XmlElement(type = Assertion.class)
    protected List<Assertion> invariants;
    // Required for the schema; setOntology does not enforce it.
    @XmlElement(required = true, type = ArchetypeOntology.class)
    protected ArchetypeOntology ontology;

    /**
     * Gets the value of the uid property.
     * 
     * @return possible object is {@link HierObjectId }
     * 
     */
    public HierObjectId getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value allowed object is {@link HierObjectId }
     * 
     */
    public void setUid(HierObjectId value) {
        this.uid = value;
    }

    /**
     * Gets the value of the archetypeId property.
     * 
     * @return possible object is {@link ArchetypeId }
     * 
     */
    public ArchetypeId getArchetypeId() {
        return archetypeId;
    }

    /**
     * Sets the value of the archetypeId property.
     * 
     * @param value allowed object is {@link ArchetypeId }
     * 
     */
    public void setArchetypeId(ArchetypeId value) {
        this.archetypeId = value;
    }

    /**
     * Gets the value of the adlVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAdlVersion() {
        return adlVersion;
    }

    /**
     * Sets the value of the adlVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAdlVersion(String value) {
        this.adlVersion = value;
    }

    /**
     * Gets the value of the concept property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConcept() {
        return concept;
    }

    /**
     * Sets the value of the concept property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setConcept(String value) {
        this.concept = value;
    }

    /**
     * Gets the value of the parentArchetypeId property.
     * 
     * @return possible object is {@link ArchetypeId }
     * 
     */
    public ArchetypeId getParentArchetypeId() {
        return parentArchetypeId;
    }

    /**
     * Sets the value of the parentArchetypeId property.
     * 
     * @param value allowed object is {@link ArchetypeId }
     * 
     */
    public void setParentArchetypeId(ArchetypeId value) {
        this.parentArchetypeId = value;
    }

    /**
     * Gets the value of the definition property.
     * 
     * @return possible object is {@link CComplexObject }
     * 
     */
    public CComplexObject getDefinition() {
        return definition;
    }

    /**
     * Sets the value of the definition property.
     * 
     * @param value allowed object is {@link CComplexObject }
     * 
     */
    public void setDefinition(CComplexObject value) {
        this.definition = value;
    }

    /**
     * Gets the value of the invariants property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the invariants property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getInvariants().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Assertion }
     * 
     * 
     */
    public List<Assertion> getInvariants() {
        if (invariants == null) {
            invariants = new ArrayList<Assertion>();
        }
        return this.invariants;
    }

    /**
     * Gets the value of the ontology property.
     * 
     * @return possible object is {@link ArchetypeOntology }
     * 
     */
    public ArchetypeOntology getOntology() {
        return ontology;
    }

    /**
     * Sets the value of the ontology property.
     * 
     * @param value allowed object is {@link ArchetypeOntology }
     * 
     */
    public void setOntology(ArchetypeOntology value) {
        this.ontology = value;
    }

}
