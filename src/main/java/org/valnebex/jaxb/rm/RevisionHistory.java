package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The element containing all changes made to a versioned object.
 * 
 * 
 * <p>Java class for REVISION_HISTORY complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="REVISION_HISTORY"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}RM_VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="items" type="{http://schemas.valnebex.org/v1}REVISION_HISTORY_ITEM" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REVISION_HISTORY", propOrder = {
    "items"
})
public class RevisionHistory extends RmVersion implements Serializable {

    private static final long serialVersionUID = 0L;
    // The doc treats list order as the order of changes. Nothing here sorts the items, so they
    // must be added in the order the changes happened.
    protected List<RevisionHistoryItem> items;

    /**
     * Ordered list of changes made to a versioned object.
     * 
     * Gets the value of the items property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the items property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RevisionHistoryItem }
     * 
     * 
     */
    public List<RevisionHistoryItem> getItems() {
        // The list is created on first access, so the getter never returns null. It is live:
        // changes to it change this object. An empty list writes no items elements, which matches
        // minOccurs 0.
        if (items == null) {
            items = new ArrayList<RevisionHistoryItem>();
        }
        return this.items;
    }

}
