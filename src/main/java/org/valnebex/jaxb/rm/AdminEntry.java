/*
 * Binds an administrative entry: the inherited Entry content followed by one data element holding
 * an ItemStructure.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMIN_ENTRY", propOrder = {
    "data"
})
public class AdminEntry
    extends Entry
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Required only in the schema. A document without a data element yields null here.
    @XmlElement(required = true)
    protected ItemStructure data;

    public ItemStructure getData() {
        return data;
    }

    public void setData(ItemStructure value) {
        this.data = value;
    }

}
