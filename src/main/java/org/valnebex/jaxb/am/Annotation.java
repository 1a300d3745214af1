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
 * Java class for ANNOTATION complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ANNOTATION", propOrder = { "items" })
public class Annotation extends AmVersion implements Serializable {
    
	// Set explicitly, so the serialized form keeps its identity as long as field changes stay
	// compatible.
	private static final long serialVersionUID = 0L;
    
    // This stays null until getItems or unmarshalling fills it, so read it through getItems.
    @XmlElement(required = true)
    protected List<StringDictionaryItem> items;
    
    // Marked required only for the schema. setPath accepts null and nothing here checks it.
    @XmlAttribute(name = "path", required = true)
    protected String path;

    /**
     * Gets the value of the items property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the items property.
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
     * Gets the value of the path property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPath(String value) {
        this.path = value;
    }

}
