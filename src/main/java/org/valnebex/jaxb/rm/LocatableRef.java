/*
 * Object reference extended with a path string that follows the inherited id, namespace and type
 * elements; in the tests, RmFactory.setPathByIndex and setPathByUid write this path.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCATABLE_REF", propOrder = {
    "path"
})
public class LocatableRef
    extends ObjectRef
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    protected String path;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

}
