/*
 * Binds an attribute constraint on a container. It adds a cardinality element after the content
 * inherited from CAttribute.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_MULTIPLE_ATTRIBUTE complex type: a container attribute with its cardinality.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_MULTIPLE_ATTRIBUTE", propOrder = { "cardinality" })
public class CMultipleAttribute extends CAttribute implements Serializable {

    private static final long serialVersionUID = 0L;

    // Marked required for the schema only. An unmarshaller without a schema leaves this field null
    // when the element is absent, so callers must check for null.
    @XmlElement(required = true)
    protected Cardinality cardinality;

    public Cardinality getCardinality() {
        return cardinality;
    }

    public void setCardinality(Cardinality value) {
        this.cardinality = value;
    }

}
