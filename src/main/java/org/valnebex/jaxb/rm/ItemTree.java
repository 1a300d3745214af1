/*
 * Item structure whose only content is a list of items, each of which may be an Element or a
 * Cluster.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_TREE", propOrder = {
    "items"
})
public class ItemTree
    extends ItemStructure
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    protected List<Item> items;

    // Never returns null; the list is created on first access and handed back live for callers to
    // fill.
    public List<Item> getItems() {
        if (items == null) {
            items = new ArrayList<Item>();
        }
        return this.items;
    }

}
