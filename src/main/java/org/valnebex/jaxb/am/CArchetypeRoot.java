package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.ArchetypeId;
import org.valnebex.jaxb.rm.TemplateId;

/**
 * <p>
 * Java class for C_ARCHETYPE_ROOT complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_ARCHETYPE_ROOT", propOrder = { "archetypeId", "templateId", "termDefinitions", "termBindings" })
public class CArchetypeRoot extends CComplexObject implements Serializable {

    private static final long serialVersionUID = 0L;

    // The XML name is archetype_id. It is required for the schema, but setArchetypeId accepts
    // null.
    @XmlElement(name = "archetype_id", required = true)
    protected ArchetypeId archetypeId;
    // Optional, and written only when non-null.
    @XmlElement(name = "template_id")
    protected TemplateId templateId;
    // Null until getTermDefinitions runs. Whether null or empty, the list writes no elements.
    @XmlElement(name = "term_definitions", type = ArchetypeTerm.class)
    protected List<ArchetypeTerm> termDefinitions;
    // With no type given, the element type comes from the list's TermBindingSet generic. It is
    // null until getTermBindings runs.
    @XmlElement(name = "term_bindings")
    protected List<TermBindingSet> termBindings;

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
     * Gets the value of the templateId property.
     * 
     * @return possible object is {@link TemplateId }
     * 
     */
    public TemplateId getTemplateId() {
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     * 
     * @param value allowed object is {@link TemplateId }
     * 
     */
    public void setTemplateId(TemplateId value) {
        this.templateId = value;
    }

    /**
     * Gets the value of the termDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the termDefinitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getTermDefinitions().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ArchetypeTerm }
     * 
     * 
     */
    public List<ArchetypeTerm> getTermDefinitions() {
        if (termDefinitions == null) {
            termDefinitions = new ArrayList<ArchetypeTerm>();
        }
        return this.termDefinitions;
    }

    /**
     * Gets the value of the termBindings property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the termBindings property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getTermBindings().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TermBindingSet }
     * 
     * 
     */
    public List<TermBindingSet> getTermBindings() {
        if (termBindings == null) {
            termBindings = new ArrayList<TermBindingSet>();
        }
        return this.termBindings;
    }

}
