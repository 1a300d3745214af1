/*
 * Binds an ordinal constraint as a flat list of allowed DvOrdinal values. Each value is written as
 * its own list element, in the order held.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.DvOrdinal;

/**
 * Java class for C_DV_ORDINAL complex type: the allowed ordinals, each with its value and symbol.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_DV_ORDINAL", propOrder = { "list" })
public class CDvOrdinal extends CObject implements Serializable {

    private static final long serialVersionUID = 0L;

    // Null until getList runs. Whether null or empty, the list writes no elements.
    protected List<DvOrdinal> list;

    // Returns the backing list, created on first call. Add ordinals to it directly, since there is
    // no setter.
    public List<DvOrdinal> getList() {
        if (list == null) {
            list = new ArrayList<DvOrdinal>();
        }
        return this.list;
    }

}
