package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Description of the participation in an activity of a party performer in a specified function and using an
 * optionally specified mode e.g. phone.
 * 
 * <p>Java class for PARTICIPATION complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PARTICIPATION"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}RM_VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="function" type="{http://schemas.valnebex.org/v1}DV_TEXT"/&gt;
 *         &lt;element name="performer" type="{http://schemas.valnebex.org/v1}PARTY_PROXY"/&gt;
 *         &lt;element name="time" type="{http://schemas.valnebex.org/v1}DV_INTERVAL" minOccurs="0"/&gt;
 *         &lt;element name="mode" type="{http://schemas.valnebex.org/v1}DV_CODED_TEXT"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PARTICIPATION", propOrder = {
    "function",
    "performer",
    "time",
    "mode"
})
public class Participation extends RmVersion implements Serializable {

    private static final long serialVersionUID = 0L;
    // The schema requires function, performer and mode. propOrder fixes the XML order as function,
    // performer, time, mode, so reordering these fields does not change the output.
    @XmlElement(required = true)
    protected DvText function;
    // performer is typed as the abstract PartyProxy, so the value must be a concrete subclass:
    // PartySelf, PartyIdentified or PartyRelated. Its actual type travels in the XML as xsi:type.
    @XmlElement(required = true)
    protected PartyProxy performer;
    // time is the only optional element here. When it is null, the time element is omitted.
    protected DvInterval time;
    // mode is required even though it follows the optional time element. An instance without mode
    // is not schema-valid.
    @XmlElement(required = true)
    protected DvCodedText mode;

    /**
     * What the performer was doing in this participation
     * 
     * @return
     *     possible object is {@link DvText }
     *     
     */
    public DvText getFunction() {
        return function;
    }

    /**
     * Sets the value of the function property.
     * 
     * @param value
     *     allowed object is {@link DvText }
     *     
     */
    public void setFunction(DvText value) {
        this.function = value;
    }

    /**
     * Party (Person, Organisation, etc) in this participation
     * 
     * @return
     *     possible object is {@link PartyProxy }
     *     
     */
    public PartyProxy getPerformer() {
        return performer;
    }

    /**
     * Sets the value of the performer property.
     * 
     * @param value
     *     allowed object is {@link PartyProxy }
     *     
     */
    public void setPerformer(PartyProxy value) {
        this.performer = value;
    }

    /**
     * Time interval for which party participated in described function of activity.
     * 
     * @return
     *     possible object is {@link DvInterval }
     *     
     */
    public DvInterval getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is {@link DvInterval }
     *     
     */
    public void setTime(DvInterval value) {
        this.time = value;
    }

    /**
     * Mode of communication used for participation. Examples: face-to-face (conference, consultation),
     * written (letter, email, fax), telephone communication (fixed line, mobile, software), image
     * (telemedicine), paging (radio signal)
     * 
     * @return
     *     possible object is {@link DvCodedText }
     *     
     */
    public DvCodedText getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     *     allowed object is {@link DvCodedText }
     *     
     */
    public void setMode(DvCodedText value) {
        this.mode = value;
    }

}
