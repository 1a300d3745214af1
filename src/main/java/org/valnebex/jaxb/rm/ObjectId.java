package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The identifier of a specific and identifiable information object, such as a unit of EHR version, or a
 * demographic entity such as a person.
 * 
 * <p>Java class for OBJECT_ID complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OBJECT_ID"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}RM_VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OBJECT_ID", propOrder = {
        "value"
})
@XmlSeeAlso({
        // These subtypes are bound together with ObjectId. A field typed ObjectId can then
        // unmarshal into whichever one the xsi:type names. A new subtype must be added here to be
        // readable that way.
        TerminologyId.class,
        GenericId.class,
        ArchetypeId.class,
        TemplateId.class,
        UidBasedId.class
})
public abstract class ObjectId extends RmVersion implements Serializable {

    // Changing this number breaks Java deserialisation of instances already serialised with 0L.
    private static final long serialVersionUID = 0L;
    // The adapter collapses whitespace as xs:token requires. On read, "  a   b " becomes "a b".
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact same runtime class. A TerminologyId and a GenericId holding the
        // same value are therefore never equal.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final ObjectId that = (ObjectId) obj;
        return new EqualsBuilder().append(this.value, that.value).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is built from value alone, in step with equals, which compares only value once
        // the classes match.
        return new HashCodeBuilder().append(this.value).toHashCode();
    }
}
