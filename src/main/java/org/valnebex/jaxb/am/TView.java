/*
 * Declares the T_VIEW type and two nested static types, Constraints and Items inside it, none with
 * fields of its own. The empty XmlType names make the nested types anonymous, so they have no
 * schema type name. Being static, they are created without any enclosing instance, as the
 * ObjectFactory methods do.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for T_VIEW complex type, with its nested constraint types. None of their content is
 * bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "T_VIEW")
public class TView extends AmVersion implements Serializable {

    private static final long serialVersionUID = 0L;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Constraints extends AmVersion implements Serializable {

        private static final long serialVersionUID = 0L;

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Items extends AmVersion implements Serializable {
            private static final long serialVersionUID = 0L;
        }

    }

}
