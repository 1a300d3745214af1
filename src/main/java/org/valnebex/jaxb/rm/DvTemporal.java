/*
 * Sits under DvAbsoluteQuantity as the shared parent of DvDate, DvDateTime and DvTime. XmlSeeAlso
 * registers all three, so the xsi:type on a temporal value picks the matching class.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Concrete because ObjectFactory creates it; it holds no value of its own. DvDate, DvDateTime and
 * DvTime each carry their ISO 8601 value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_TEMPORAL")
@XmlSeeAlso({
    DvDate.class,
    DvDateTime.class,
    DvTime.class
})
public class DvTemporal
    extends DvAbsoluteQuantity
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
