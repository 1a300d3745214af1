/*
 * Binds a CLUSTER item that nests further Item objects, so clusters and other items can form a
 * tree of any depth.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CLUSTER", propOrder = {
    "items"
})
public class Cluster
    extends Item
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected List<Item> items;

    // Creates the list on first call, so this never returns null; there is no setter, so callers
    // add and remove through the returned live list.
    public List<Item> getItems() {
        if (items == null) {
            items = new ArrayList<Item>();
        }
        return this.items;
    }

}
