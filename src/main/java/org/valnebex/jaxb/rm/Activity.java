/*
 * Binds an activity as a Locatable with a description, a parsable timing value and an action
 * archetype id. These are written in that order after the inherited content.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTIVITY", propOrder = {
    "description",
    "timing",
    "actionArchetypeId"
})
public class Activity
    extends Locatable
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected ItemStructure description;
    // Held as a DvParsable, so the timing text is stored as it arrives. This class does not
    // interpret it.
    @XmlElement(required = true)
    protected DvParsable timing;
    // Kept as a plain string rather than an ArchetypeId. It is stored as read and never parsed
    // into its parts.
    @XmlElement(name = "action_archetype_id", required = true)
    protected String actionArchetypeId;

    public ItemStructure getDescription() {
        return description;
    }

    public void setDescription(ItemStructure value) {
        this.description = value;
    }

    public DvParsable getTiming() {
        return timing;
    }

    public void setTiming(DvParsable value) {
        this.timing = value;
    }

    public String getActionArchetypeId() {
        return actionArchetypeId;
    }

    public void setActionArchetypeId(String value) {
        this.actionArchetypeId = value;
    }

}
