/*
 * Abstract, fieldless DV_TIME_SPECIFICATION base for DvGeneralTimeSpecification and
 * DvPeriodicTimeSpecification. Both are registered through XmlSeeAlso, so xsi:type selects the
 * concrete one.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_TIME_SPECIFICATION")
@XmlSeeAlso({
    DvGeneralTimeSpecification.class,
    DvPeriodicTimeSpecification.class
})
public abstract class DvTimeSpecification
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
