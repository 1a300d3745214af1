/*
 * Binds a quantity constraint: an optional property code phrase, then one list element per allowed
 * unit. Each of those elements is a CQuantityItem holding that unit's magnitude and precision
 * ranges.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.CodePhrase;

/**
 * Java class for C_DV_QUANTITY complex type: the measured property and one item per allowed unit.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_DV_QUANTITY", propOrder = { "property", "list" })
public class CDvQuantity extends CObject implements Serializable {

    private static final long serialVersionUID = 0L;

    protected CodePhrase property;
    // Null until getList runs. Whether null or empty, the list writes no elements.
    protected List<CQuantityItem> list;

    public CodePhrase getProperty() {
        return property;
    }

    public void setProperty(CodePhrase value) {
        this.property = value;
    }

    // Created lazily and returned by reference. The order of items in this list is the order in
    // which their list elements are written.
    public List<CQuantityItem> getList() {
        if (list == null) {
            list = new ArrayList<CQuantityItem>();
        }
        return this.list;
    }

}
