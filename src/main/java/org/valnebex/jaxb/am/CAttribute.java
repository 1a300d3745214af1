package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfInteger;

/**
 * <p>
 * Java class for C_ATTRIBUTE complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_ATTRIBUTE", propOrder = { "rmAttributeName", "existence", "differentialPath", "matchNegated", "children" })
@XmlSeeAlso( { CSingleAttribute.class, CMultipleAttribute.class })
public abstract class CAttribute extends ArchetypeConstraint implements Serializable {
 
    private static final long serialVersionUID = 0L;

    @XmlElement(name = "rm_attribute_name", required = true)
    protected String rmAttributeName;
    // Required for the schema; setExistence still accepts null.
    @XmlElement(required = true)
    protected IntervalOfInteger existence;
    // Optional, and written only when non-null.
    @XmlElement(name = "differential_path")
    protected String differentialPath;
    // Because this is a primitive boolean, the element is always written, false by default.
    @XmlElement(name = "match_negated")
    protected boolean matchNegated;
    // Children may be any CObject subclass. The list is null until getChildren runs, and an empty
    // list writes no elements.
    @XmlElement(type = CObject.class)
    protected List<CObject> children;

    /**
     * Gets the value of the rmAttributeName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRmAttributeName() {
        return rmAttributeName;
    }

    /**
     * Sets the value of the rmAttributeName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRmAttributeName(String value) {
        this.rmAttributeName = value;
    }

    /**
     * Gets the value of the existence property.
     * 
     * @return possible object is {@link IntervalOfInteger }
     * 
     */
    public IntervalOfInteger getExistence() {
        return existence;
    }

    /**
     * Sets the value of the existence property.
     * 
     * @param value allowed object is {@link IntervalOfInteger }
     * 
     */
    public void setExistence(IntervalOfInteger value) {
        this.existence = value;
    }

    /**
     * Gets the value of the differentialPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDifferentialPath() {
        return differentialPath;
    }

    /**
     * Sets the value of the differentialPath property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDifferentialPath(String value) {
        this.differentialPath = value;
    }

    /**
     * Gets the value of the matchNegated property.
     * 
     */
    public boolean isMatchNegated() {
        return matchNegated;
    }

    /**
     * Sets the value of the matchNegated property.
     * 
     */
    public void setMatchNegated(boolean value) {
        this.matchNegated = value;
    }

    /**
     * Gets the value of the children property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the children property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getChildren().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CObject }
     * 
     * 
     */
    public List<CObject> getChildren() {
        if (children == null) {
            children = new ArrayList<CObject>();
        }
        return this.children;
    }

}
