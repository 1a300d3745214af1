package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_LIST", propOrder = {
    "items"
})
public class ItemList
    extends ItemStructure
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // No annotation, so each Element is a repeated items element with no wrapper.
    protected List<Element> items;

    /**
     * Gets the value of the items property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the items property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Element }
     * 
     * 
     */
    public List<Element> getItems() {
        // Always returns a list. It is created on the first call, so callers can add to it
        // directly.
        if (items == null) {
            items = new ArrayList<Element>();
        }
        return this.items;
    }

}
