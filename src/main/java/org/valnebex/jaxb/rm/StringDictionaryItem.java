/*
 * Because value is marked XmlValue, the element has simple content and cannot hold child elements;
 * propOrder names only value, since attributes such as id take no part in element order.
 */
package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One entry of a string dictionary: the key is the id attribute and the value is the element text,
 * as in {@code <items id="text">Vitals</items>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringDictionaryItem", propOrder = {
    "value"
})
public class StringDictionaryItem
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlValue
    protected String value;
    // Required applies to the schema mapping; a null id is simply not written as an attribute.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
