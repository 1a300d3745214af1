/*
 * Declares the EXPR_ITEM type with no bound fields of its own. Reading one drops any child element
 * that the base type does not bind.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EXPR_ITEM complex type. None of its content is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EXPR_ITEM")
public class ExprItem extends AmVersion implements Serializable {
    private static final long serialVersionUID = 0L;
}
