package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_TABLE", propOrder = {
    "rows"
})
public class ItemTable
    extends ItemStructure
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Rows are Cluster instances, each written as a repeated rows element.
    protected List<Cluster> rows;

    /**
     * Gets the value of the rows property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rows property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getRows().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Cluster }
     * 
     * 
     */
    public List<Cluster> getRows() {
        // Created on first call; an empty list writes no rows elements.
        if (rows == null) {
            rows = new ArrayList<Cluster>();
        }
        return this.rows;
    }

}
