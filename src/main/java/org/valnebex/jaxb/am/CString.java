/*
 * Binds a string constraint, written as an optional pattern followed by one list element per
 * allowed string.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_STRING complex type: a pattern or a list of allowed strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_STRING", propOrder = { "pattern", "list" })
public class CString extends CPrimitive implements Serializable {

    private static final long serialVersionUID = 0L;

    protected String pattern;
    // Null until getList runs. Whether null or empty, the list writes no elements.
    protected List<String> list;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String value) {
        this.pattern = value;
    }

    // Returns the list created on first call. For the allowed values a and b, it writes two list
    // elements after any pattern element.
    public List<String> getList() {
        if (list == null) {
            list = new ArrayList<String>();
        }
        return this.list;
    }

}
