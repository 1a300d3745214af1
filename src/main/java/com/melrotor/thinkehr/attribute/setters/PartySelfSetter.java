/*
 * Replaces a PartySelf with a PartyIdentified as soon as any attribute is set on it, and applies
 * the attribute to the replacement. The BuildState node map links each RM object to its parent,
 * and the swap keeps that map consistent.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;

import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartySelf;

public final class PartySelfSetter implements ValueConverter {

    private final BuildState context;

    public PartySelfSetter(BuildState context) {
        this.context = context;
    }

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        PartySelf rmObject = (PartySelf) rmTarget;

        // convert PartySelf to PartyIdentified
        Object parent = context.getNodeMap().get(rmObject);
        PartyIdentified replacement = new PartyIdentified();
        // Writes the replacement into the parent's slot. The map is updated before the attribute
        // is applied, so lookups on the replacement find its parent.
        amNode.writeValue(parent, replacement);
        context.getNodeMap().put(replacement, parent);
        context.getNodeMap().remove(rmObject);

        context.getValueSetters().applyValue(amNode, replacement, attribute, value);

        context.setPendingReplacement(rmTarget, replacement);
    }
}
