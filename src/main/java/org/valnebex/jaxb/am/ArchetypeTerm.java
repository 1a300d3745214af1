package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.StringDictionaryItem;

/**
 * <p>
 * Java class for ARCHETYPE_TERM complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARCHETYPE_TERM", propOrder = { "items" })
public class ArchetypeTerm extends AmVersion implements Serializable {

    private static final long serialVersionUID = 0L;

    // This stays null until getItems or unmarshalling fills it, so read it through getItems.
    @XmlElement(required = true)
    protected List<StringDictionaryItem> items;
    
    // Written as an XML attribute, not an element. It is marked required for the schema, but
    // setCode accepts null.
    @XmlAttribute(name = "code", required = true)
    protected String code;

    /**
     * Gets the value of the items property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the items property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getItems().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link StringDictionaryItem }
     * 
     * 
     */
    public List<StringDictionaryItem> getItems() {
        if (items == null) {
            items = new ArrayList<StringDictionaryItem>();
        }
        return this.items;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCode(String value) {
        this.code = value;
    }

}
