package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SECTION complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SECTION", propOrder = {"items"})
public class Section extends ContentItem implements Serializable {

    private final static long serialVersionUID = 0L;
    protected List<ContentItem> items;

    /**
     * Gets the value of the items property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the items property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getItems().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContentItem }
     * </p>
     */
    public List<ContentItem> getItems() {
        // Created lazily so callers never get null. With field access, JAXB leaves the list null
        // when the XML has no items, and there is no setter, so this is the only place the list is
        // created.
        if (items == null) {
            items = new ArrayList<ContentItem>();
        }
        return this.items;
    }

}
