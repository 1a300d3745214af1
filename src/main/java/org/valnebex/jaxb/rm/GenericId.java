/*
 * Extends ObjectId with a scheme string, written after the inherited ObjectId content under
 * GENERIC_ID.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GENERIC_ID", propOrder = {
    "scheme"
})
public class GenericId
    extends ObjectId
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Stored as given; the setter accepts any text or null, and nothing here checks it against a
    // list of schemes.
    @XmlElement(required = true)
    protected String scheme;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String value) {
        this.scheme = value;
    }

}
