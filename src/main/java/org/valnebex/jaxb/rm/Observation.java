package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about a phenomenon or act of observing, including both subjective and objective information.
 * Represents time series data generally, but can be used for single spot measurements.
 * 
 * <p>Java class for OBSERVATION complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OBSERVATION"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}CARE_ENTRY"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="data" type="{http://schemas.valnebex.org/v1}HISTORY"/&gt;
 *         &lt;element name="state" type="{http://schemas.valnebex.org/v1}HISTORY" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OBSERVATION", propOrder = {
    "data",
    "state"
})
public class Observation extends CareEntry implements Serializable {

    private static final long serialVersionUID = 0L;

    // The schema requires data. Nothing in this class keeps it non-null, so it stays null until
    // set or unmarshalled.
    @XmlElement(required = true)
    protected History data;
    // state is optional in the schema (minOccurs 0). When it is null, no state element is written.
    protected History state;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is {@link History }
     *     
     */
    public History getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is {@link History }
     *     
     */
    public void setData(History value) {
        this.data = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is {@link History }
     *     
     */
    public History getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is {@link History }
     *     
     */
    public void setState(History value) {
        this.state = value;
    }

}
