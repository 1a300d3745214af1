/*
 * Concrete reference to another object by id, namespace and type, written in that order;
 * XmlSeeAlso lets an ObjectRef-typed property unmarshal into the party, locatable or access-group
 * subclasses.
 */
package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OBJECT_REF", propOrder = {
    "id",
    "namespace",
    "type"
})
@XmlSeeAlso({
    PartyRef.class,
    LocatableRef.class,
    AccessGroupRef.class
})
public class ObjectRef
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected ObjectId id;
    @XmlElement(required = true)
    protected String namespace;
    @XmlElement(required = true)
    protected String type;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId value) {
        this.id = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String value) {
        this.namespace = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
