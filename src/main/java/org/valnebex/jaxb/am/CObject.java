/*
 * Abstract base of every object constraint. Its rm_type_name, occurrences and node_id elements are
 * written before any subclass content. The XmlSeeAlso list makes the concrete subclasses known to
 * JAXB, so it can pick one from an element's xsi:type.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfInteger;

/**
 * Java class for C_OBJECT complex type: the constraint on one RM object. The concrete class is
 * chosen by the xsi:type of the element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_OBJECT", propOrder = { "rmTypeName", "occurrences", "nodeId" })
@XmlSeeAlso( { CComplexObject.class, CPrimitiveObject.class, CCodePhrase.class, CDvQuantity.class, CDvOrdinal.class,
        ArchetypeSlot.class })
public abstract class CObject extends ArchetypeConstraint implements Serializable {

    private static final long serialVersionUID = 0L;

    // Holds the name of the reference-model class this node constrains. The required flag shapes
    // only the generated schema: if the element is missing, the field stays null after reading.
    @XmlElement(name = "rm_type_name", required = true)
    protected String rmTypeName;
    // Also required only in the schema, so it can be null after reading. When set, it is written
    // as the occurrences element between the type name and the node id.
    @XmlElement(required = true)
    protected IntervalOfInteger occurrences;
    // An empty <node_id/> element gives an empty string, not null.
    @XmlElement(name = "node_id", required = true)
    protected String nodeId;

    public String getRmTypeName() {
        return rmTypeName;
    }

    public void setRmTypeName(String value) {
        this.rmTypeName = value;
    }

    public IntervalOfInteger getOccurrences() {
        return occurrences;
    }

    public void setOccurrences(IntervalOfInteger value) {
        this.occurrences = value;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String value) {
        this.nodeId = value;
    }

}
