/*
 * Binds an action entry. After the CareEntry content it writes time, description, ism_transition
 * and an optional instruction_details, in that order.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTION", propOrder = {
    "time",
    "description",
    "ismTransition",
    "instructionDetails"
})
public class Action
    extends CareEntry
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Required, like description and ism_transition, but only in the schema. A missing element
    // leaves the field null after unmarshalling, so callers cannot assume a time is present.
    @XmlElement(required = true)
    protected DvDateTime time;
    @XmlElement(required = true)
    protected ItemStructure description;
    @XmlElement(name = "ism_transition", required = true)
    protected IsmTransition ismTransition;
    // The only element of this type not marked required. When it is left null, marshalling writes
    // no instruction_details element.
    @XmlElement(name = "instruction_details")
    protected InstructionDetails instructionDetails;

    public DvDateTime getTime() {
        return time;
    }

    public void setTime(DvDateTime value) {
        this.time = value;
    }

    public ItemStructure getDescription() {
        return description;
    }

    public void setDescription(ItemStructure value) {
        this.description = value;
    }

    public IsmTransition getIsmTransition() {
        return ismTransition;
    }

    public void setIsmTransition(IsmTransition value) {
        this.ismTransition = value;
    }

    public InstructionDetails getInstructionDetails() {
        return instructionDetails;
    }

    public void setInstructionDetails(InstructionDetails value) {
        this.instructionDetails = value;
    }

}
