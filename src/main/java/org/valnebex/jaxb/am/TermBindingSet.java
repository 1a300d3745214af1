/*
 * Declares the TERM_BINDING_SET type with no fields of its own. Content beyond what the base type
 * binds is ignored on reading and never written.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TERM_BINDING_SET complex type. None of its content is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TERM_BINDING_SET")
public class TermBindingSet extends AmVersion implements Serializable {
    private static final long serialVersionUID = 0L;
}
