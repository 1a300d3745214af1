package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ARCHETYPE_SLOT complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARCHETYPE_SLOT", propOrder = { "includes", "excludes" })
public class ArchetypeSlot extends CObject implements Serializable {
   
	private static final long serialVersionUID = 0L;
    
    // Null until getIncludes runs. Whether null or empty, the list writes no elements.
    @XmlElement(type = Assertion.class)
    protected List<Assertion> includes;
    
    // Null until getExcludes runs. It is kept separate from includes, and its order in propOrder
    // puts it second.
    @XmlElement(type = Assertion.class)
    protected List<Assertion> excludes;

    /**
     * Gets the value of the includes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the includes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getIncludes().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Assertion }
     * 
     * 
     */
    public List<Assertion> getIncludes() {
        if (includes == null) {
            includes = new ArrayList<Assertion>();
        }
        return this.includes;
    }

    /**
     * Gets the value of the excludes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the excludes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getExcludes().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Assertion }
     * 
     * 
     */
    public List<Assertion> getExcludes() {
        if (excludes == null) {
            excludes = new ArrayList<Assertion>();
        }
        return this.excludes;
    }

}
