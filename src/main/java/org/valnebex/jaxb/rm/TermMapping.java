package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TERM_MAPPING complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TERM_MAPPING", propOrder = {"match", "purpose", "target"})
public class TermMapping extends RmVersion implements Serializable {

    private final static long serialVersionUID = 0L;
    // Required in the schema, but setMatch still accepts null. JAXB applies the "?" default only
    // when the element is present and empty, not when it is absent.
    @XmlElement(required = true, defaultValue = "?")
    protected String match;
    // No annotation, so purpose maps to an optional element of the same name.
    protected DvCodedText purpose;
    // Setters never check that target is set. Marshalling writes match, purpose and target in the
    // propOrder sequence.
    @XmlElement(required = true)
    protected CodePhrase target;

    /**
     * Gets the value of the match property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMatch() {
        return match;
    }

    /**
     * Sets the value of the match property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMatch(String value) {
        this.match = value;
    }

    /**
     * Gets the value of the purpose property.
     * 
     * @return possible object is {@link DvCodedText }
     * 
     */
    public DvCodedText getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     * 
     * @param value
     *            allowed object is {@link DvCodedText }
     * 
     */
    public void setPurpose(DvCodedText value) {
        this.purpose = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return possible object is {@link CodePhrase }
     * 
     */
    public CodePhrase getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *            allowed object is {@link CodePhrase }
     * 
     */
    public void setTarget(CodePhrase value) {
        this.target = value;
    }

}
