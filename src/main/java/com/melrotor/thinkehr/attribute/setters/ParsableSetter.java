/*
 * Fills a DvParsable. "formalism" sets the formalism directly, and every other attribute, blank
 * included, sets the value and then takes the formalism from the archetype constraint.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.am.CString;
import org.valnebex.jaxb.rm.DvParsable;

public final class ParsableSetter implements ValueConverter {

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        DvParsable rmObject = (DvParsable) rmTarget;

        if ("formalism".equals(attribute)) {
            rmObject.setFormalism(value.toString());
        } else {
            rmObject.setValue(value.toString());

            final CString formalism;
            ArchetypeNode parent;
            // For a STRING node the formalism constraint is looked up from the parent node,
            // otherwise from the node itself.
            if ("STRING".equals(amNode.getRmType())) {
                parent = amNode.getParent();
            } else {
                parent = amNode;
            }
            formalism = AmNodes.find(parent, CString.class, "formalism");
            // The formalism is taken only when exactly one is allowed, and it then replaces any
            // formalism set before.
            if (formalism != null && formalism.getList().size() == 1) {
                rmObject.setFormalism(formalism.getList().get(0));
            }
        }
    }
}
