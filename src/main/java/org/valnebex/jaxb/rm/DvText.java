/*
 * Binds text as a required string plus optional term mappings, and registers DvCodedText as its
 * subtype through XmlSeeAlso.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_TEXT", propOrder = {
    "value",
    "mappings"
})
@XmlSeeAlso({
    DvCodedText.class
})
public class DvText
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected String value;
    protected List<TermMapping> mappings;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Created empty on first call, so this never returns null. An empty list writes no mappings
    // elements, and callers add entries through the returned list.
    public List<TermMapping> getMappings() {
        if (mappings == null) {
            mappings = new ArrayList<TermMapping>();
        }
        return this.mappings;
    }

}
