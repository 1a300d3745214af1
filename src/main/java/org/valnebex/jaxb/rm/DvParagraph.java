/*
 * Fieldless DV_PARAGRAPH subtype of DataValue that binds only inherited content.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_PARAGRAPH")
public class DvParagraph
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
