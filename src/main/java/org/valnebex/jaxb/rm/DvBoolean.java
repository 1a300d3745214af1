/*
 * Wraps a single boolean under the DV_BOOLEAN XML type.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_BOOLEAN", propOrder = {
    "value"
})
public class DvBoolean
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Primitive, so an unset value reads false and is always written; an explicit false cannot be
    // told apart from one never set.
    @XmlElement(required = true)
    protected boolean value;

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

}
