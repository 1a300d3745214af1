/*
 * Abstract CARE_ENTRY binding beneath Entry that adds no fields. Its XmlSeeAlso list registers
 * Observation, Evaluation, Instruction and Action, so an xsi:type naming any of them can be read
 * into this base.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CARE_ENTRY")
@XmlSeeAlso({
    Observation.class,
    Evaluation.class,
    Instruction.class,
    Action.class
})
public abstract class CareEntry
    extends Entry
    implements Serializable
{

    private static final long serialVersionUID = 0L;

}
