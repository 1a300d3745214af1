/*
 * Abstract CONTENT_ITEM base with no fields. XmlSeeAlso registers Entry and Section, so JAXB can
 * resolve either from the xsi:type of an item in a composition's content.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CONTENT_ITEM")
@XmlSeeAlso({
    Entry.class,
    Section.class
})
public abstract class ContentItem
    extends Locatable
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
