/*
 * Binds a complex object constraint. After the inherited rm_type_name, occurrences and node_id
 * elements, it writes each attribute constraint as an attributes element and then an optional
 * default_value. CArchetypeRoot is registered through XmlSeeAlso, so an xsi:type naming it selects
 * that class.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.DataValue;

/**
 * Java class for C_COMPLEX_OBJECT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_COMPLEX_OBJECT", propOrder = { "attributes", "defaultValue" })
@XmlSeeAlso( { CArchetypeRoot.class })
public class CComplexObject extends CObject implements Serializable {

    private static final long serialVersionUID = 0L;

    // Null until getAttributes runs. Each entry is a C_SINGLE_ATTRIBUTE or C_MULTIPLE_ATTRIBUTE.
    @XmlElement(type = CAttribute.class)
    protected List<CAttribute> attributes;
    // The default value of the constrained node; its RM class comes from the xsi:type.
    @XmlElement(name = "default_value")
    protected DataValue defaultValue;

    // Creates the list on first call and always returns that same instance, so changes made
    // through it are exactly what marshalling writes. There is no setter, so replacing the
    // contents means clearing and refilling this list.
    public List<CAttribute> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<CAttribute>();
        }
        return this.attributes;
    }

    public DataValue getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(DataValue value) {
        this.defaultValue = value;
    }

}
