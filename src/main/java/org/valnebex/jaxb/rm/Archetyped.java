/*
 * Holds the archetype reference for a record node: a required archetype id, an optional template
 * id and a required rm_version string. JAXB binds them straight to fields and writes them to the
 * ARCHETYPED XML type in that order.
 */
package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARCHETYPED", propOrder = {
    "archetypeId",
    "templateId",
    "rmVersion"
})
public class Archetyped
    extends RmVersion
    implements Serializable
{

    // Fixed at 0 rather than computed, so compatible field changes do not make older serialized
    // instances unreadable.
    private static final long serialVersionUID = 0L;
    @XmlElement(name = "archetype_id", required = true)
    protected ArchetypeId archetypeId;
    // Not marked required, so a null template id is simply left out of the XML.
    @XmlElement(name = "template_id")
    protected TemplateId templateId;
    // Marked required like archetype_id, yet the setter stores null as readily as text; the flag
    // only marks the element mandatory in a schema generated from these classes.
    @XmlElement(name = "rm_version", required = true)
    protected String rmVersion;

    public ArchetypeId getArchetypeId() {
        return archetypeId;
    }

    public void setArchetypeId(ArchetypeId value) {
        this.archetypeId = value;
    }

    public TemplateId getTemplateId() {
        return templateId;
    }

    public void setTemplateId(TemplateId value) {
        this.templateId = value;
    }

    public String getRmVersion() {
        return rmVersion;
    }

    public void setRmVersion(String value) {
        this.rmVersion = value;
    }

}
