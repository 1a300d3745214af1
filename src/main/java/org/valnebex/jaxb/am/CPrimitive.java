/*
 * Abstract base of the primitive constraints. It adds no fields; its XmlSeeAlso list registers the
 * seven listed kinds, so the xsi:type on a primitive object's item chooses among boolean, string,
 * integer, real, date, date-time and duration.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_PRIMITIVE complex type, the base of the primitive constraints.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_PRIMITIVE")
@XmlSeeAlso( { CBoolean.class, CString.class, CInteger.class, CReal.class, CDate.class, CDateTime.class,
        CDuration.class })
public abstract class CPrimitive extends AmVersion implements Serializable {
    private static final long serialVersionUID = 0L;
}
