/*
 * Abstract identifier level between ObjectId and the hierarchical and version identifiers;
 * XmlSeeAlso makes HierObjectId and ObjectVersionId known wherever this type is bound.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UID_BASED_ID")
@XmlSeeAlso({
    HierObjectId.class,
    ObjectVersionId.class
})
public abstract class UidBasedId
    extends ObjectId
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
