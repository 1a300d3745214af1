package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * currentState is written as current_state and careflowStep as careflow_step. propOrder refers to
 * the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ISM_TRANSITION", propOrder = {
    "currentState",
    "transition",
    "careflowStep"
})
public class IsmTransition
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // The only required element, for the schema only; setCurrentState accepts null.
    @XmlElement(name = "current_state", required = true)
    protected DvCodedText currentState;
    // Optional; the element name comes from the field.
    protected DvCodedText transition;
    // Optional; null when absent.
    @XmlElement(name = "careflow_step")
    protected DvCodedText careflowStep;

    /**
     * Gets the value of the currentState property.
     * 
     * @return
     *     possible object is
     *     {@link DvCodedText }
     *     
     */
    public DvCodedText getCurrentState() {
        return currentState;
    }

    /**
     * Sets the value of the currentState property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvCodedText }
     *     
     */
    public void setCurrentState(DvCodedText value) {
        this.currentState = value;
    }

    /**
     * Gets the value of the transition property.
     * 
     * @return
     *     possible object is
     *     {@link DvCodedText }
     *     
     */
    public DvCodedText getTransition() {
        return transition;
    }

    /**
     * Sets the value of the transition property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvCodedText }
     *     
     */
    public void setTransition(DvCodedText value) {
        this.transition = value;
    }

    /**
     * Gets the value of the careflowStep property.
     * 
     * @return
     *     possible object is
     *     {@link DvCodedText }
     *     
     */
    public DvCodedText getCareflowStep() {
        return careflowStep;
    }

    /**
     * Sets the value of the careflowStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvCodedText }
     *     
     */
    public void setCareflowStep(DvCodedText value) {
        this.careflowStep = value;
    }

}
