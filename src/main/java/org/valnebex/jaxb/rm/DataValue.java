/*
 * Abstract root of the value types that an element carries, and it holds no data itself. Its
 * XmlSeeAlso list pulls DvBoolean, DvText, DvInterval, DvOrdered and the other listed subtypes
 * into any JAXB context built from it, so xsi:type picks the concrete value.
 */
package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DATA_VALUE")
@XmlSeeAlso({
    DvBoolean.class,
    DvState.class,
    DvIdentifier.class,
    DvText.class,
    DvParagraph.class,
    DvUri.class,
    DvEncapsulated.class,
    DvTimeSpecification.class,
    DvInterval.class,
    DvOrdered.class
})
public abstract class DataValue
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
