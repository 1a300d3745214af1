/*
 * Abstract JAXB base for the ARCHETYPE_CONSTRAINT XML type; it adds no fields, and @XmlSeeAlso
 * makes a context built from it also bind CObjectGroup, CAttribute and CObject.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ARCHETYPE_CONSTRAINT complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARCHETYPE_CONSTRAINT")
@XmlSeeAlso( { CObjectGroup.class, CAttribute.class, CObject.class })
public abstract class ArchetypeConstraint extends AmVersion implements Serializable {
    // Fixed explicitly, so changing it breaks reading instances serialized earlier.
    private static final long serialVersionUID = 0L;
}
