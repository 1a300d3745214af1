package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a range of values corresponding to a specific meaning, e.g. critical, low
 * 
 * <p>Java class for REFERENCE_RANGE complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="REFERENCE_RANGE"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}RM_VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="meaning" type="{http://schemas.valnebex.org/v1}DV_TEXT"/&gt;
 *         &lt;element name="range" type="{http://schemas.valnebex.org/v1}DV_INTERVAL"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REFERENCE_RANGE", propOrder = {
    "meaning",
    "range"
})
public class ReferenceRange extends RmVersion implements Serializable {

    private static final long serialVersionUID = 0L;
    // The schema requires both meaning and range. Neither has a default, so a freshly created
    // instance has both null and is not schema-valid until both are set.
    @XmlElement(required = true)
    protected DvText meaning;
    // The class does not check the interval's bounds or their order against meaning. Any
    // DvInterval is stored as given.
    @XmlElement(required = true)
    protected DvInterval range;

    /**
     * Meaning of the reference range, e.g. 'critical', etc. Archetyped as DV_TEXT to allow use of terminology
     * codes
     * 
     * @return
     *     possible object is {@link DvText }
     *     
     */
    public DvText getMeaning() {
        return meaning;
    }

    /**
     * Sets the value of the meaning property.
     * 
     * @param value
     *     allowed object is {@link DvText }
     *     
     */
    public void setMeaning(DvText value) {
        this.meaning = value;
    }

    /**
     * Range of values corresponding the this reference range
     * 
     * @return
     *     possible object is {@link DvInterval }
     *     
     */
    public DvInterval getRange() {
        return range;
    }

    /**
     * Sets the value of the range property.
     * 
     * @param value
     *     allowed object is {@link DvInterval }
     *     
     */
    public void setRange(DvInterval value) {
        this.range = value;
    }

}
