package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ASSERTION_VARIABLE complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ASSERTION_VARIABLE", propOrder = { "name", "definition" })
public class AssertionVariable extends AmVersion implements Serializable {

    private static final long serialVersionUID = 0L;

    // Required for the schema only; setName accepts null.
    @XmlElement(required = true)
    protected String name;
    // A plain string, also marked required, and not checked by setDefinition.
    @XmlElement(required = true)
    protected String definition;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the definition property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefinition() {
        return definition;
    }

    /**
     * Sets the value of the definition property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefinition(String value) {
        this.definition = value;
    }

}
