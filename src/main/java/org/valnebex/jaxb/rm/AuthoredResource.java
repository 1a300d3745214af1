/*
 * Abstract, fieldless binding for the AUTHORED_RESOURCE XML type. JAXB cannot create an abstract
 * class, so instance documents must name a concrete subtype.
 */
package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AUTHORED_RESOURCE")
public abstract class AuthoredResource
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
