/*
 * JAXB binding for an instruction entry that writes a required narrative text followed by its
 * activities, after whatever CareEntry contributes.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "INSTRUCTION", propOrder = {
    "narrative",
    "activities"
})
public class Instruction
    extends CareEntry
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected DvText narrative;
    protected List<Activity> activities;

    public DvText getNarrative() {
        return narrative;
    }

    public void setNarrative(DvText value) {
        this.narrative = value;
    }

    // Lazily creates the list, so it never returns null; an empty list and an unset one look the
    // same to callers, and activities are added to the returned list itself.
    public List<Activity> getActivities() {
        if (activities == null) {
            activities = new ArrayList<Activity>();
        }
        return this.activities;
    }

}
