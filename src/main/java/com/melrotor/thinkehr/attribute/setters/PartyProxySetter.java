/*
 * Sets the name and the external reference parts of a PartyIdentified, building the PartyRef and
 * its GenericId lazily so that "id", "id_scheme" and "id_namespace" can come in any order. Any
 * part not yet given is filled from the id scheme and namespace of the composition context in the
 * BuildState, and later calls overwrite it.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.builder.RmFactory;

import org.valnebex.jaxb.rm.GenericId;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartyRef;

public final class PartyProxySetter implements ValueConverter {
    private final BuildState context;

    public PartyProxySetter(BuildState context) {
        this.context = context;
    }

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        PartyIdentified rmObject = (PartyIdentified) rmTarget;
        // The reference is read once up front, and each branch that creates one assigns it to the
        // object before returning.
        PartyRef ref = rmObject.getExternalRef();

        if ("name".equals(attribute)) {
            rmObject.setName(value.toString());
            return;
        }

        if ("id".equals(attribute)) {
            // With no reference yet, a single call builds the whole reference from the value plus
            // the context's scheme and namespace.
            if (ref == null) {
                ref = RmFactory.createPartyRef(
                        value.toString(),
                        context.getCompositionContext().getIdScheme(),
                        context.getCompositionContext().getIdNamespace());
                rmObject.setExternalRef(ref);
                return;
            }
            // A reference without an id keeps its namespace and gets only a new id that uses the
            // context scheme.
            if (ref.getId() == null) {
                ref.setId(
                        RmFactory.createGenericId(
                                value.toString(),
                                context.getCompositionContext().getIdScheme()));
                return;
            }
            ref.getId().setValue(value.toString());
            return;
        }

        if ("id_scheme".equals(attribute)) {
            if (ref == null) {
                // The id value stays null here until an "id" attribute supplies it.
                ref = RmFactory.createPartyRef(
                        null,
                        value.toString(),
                        context.getCompositionContext().getIdNamespace());
                rmObject.setExternalRef(ref);
                return;
            }
            if (ref.getId() == null) {
                ref.setId(RmFactory.createGenericId(null, value.toString()));
                return;
            }
            GenericId id = (GenericId) ref.getId();
            id.setScheme(value.toString());
            return;
        }

        if ("id_namespace".equals(attribute)) {
            if (ref == null) {
                ref = RmFactory.createPartyRef(
                        null,
                        context.getCompositionContext().getIdScheme(),
                        value.toString());
                rmObject.setExternalRef(ref);
                return;
            }
            ref.setNamespace(value.toString());
            return;
        }

        throw new BuilderException("Unknown attribute '" + attribute + "' for PartyProxy!");
    }
}
