/*
 * Abstract, fieldless DV_ENCAPSULATED base. XmlSeeAlso registers DvMultimedia and DvParsable, so
 * an xsi:type on a value selects either one.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_ENCAPSULATED")
@XmlSeeAlso({
    DvMultimedia.class,
    DvParsable.class
})
public abstract class DvEncapsulated
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
