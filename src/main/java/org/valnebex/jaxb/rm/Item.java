/*
 * Abstract JAXB base for tree items; XmlSeeAlso registers Element and Cluster so an Item-typed
 * property can be bound to either concrete class.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM")
@XmlSeeAlso({
    Element.class,
    Cluster.class
})
public abstract class Item
    extends Locatable
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
