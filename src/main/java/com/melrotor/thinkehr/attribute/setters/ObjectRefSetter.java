/*
 * Sets one named attribute of an ObjectRef from a raw value, dispatching on the attribute name and
 * throwing BuilderException for any name it does not handle. The identifier attributes work on a
 * GenericId that is created on demand, so "id" and "id_scheme" can arrive in either order.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuilderException;

import org.valnebex.jaxb.rm.GenericId;
import org.valnebex.jaxb.rm.ObjectRef;

public final class ObjectRefSetter implements ValueConverter {

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        ObjectRef rmObject = (ObjectRef) rmTarget;

        if ("id".equals(attribute)) {
            // A fresh id gets the scheme "local", which a later "id_scheme" attribute can
            // overwrite.
            if (rmObject.getId() == null) {
                GenericId id = new GenericId();
                id.setScheme("local");
                rmObject.setId(id);
            }
            rmObject.getId().setValue(value.toString());
            return;
        }
        if ("namespace".equals(attribute)) {
            rmObject.setNamespace(value.toString());
            return;
        }
        if ("type".equals(attribute)) {
            rmObject.setType(value.toString());
            return;
        }
        if ("id_scheme".equals(attribute)) {
            if (rmObject.getId() == null) {
                GenericId id = new GenericId();
                rmObject.setId(id);
                id.setScheme(value.toString());
                return;
            }
            // An id of another type is swapped for a GenericId that carries over the old value,
            // because only the GenericId branch sets a scheme here.
            if (!(rmObject.getId() instanceof GenericId)) {
                GenericId id = new GenericId();
                id.setValue(rmObject.getId().getValue());
                rmObject.setId(id);
                id.setScheme(value.toString());
            } else {
                GenericId id = (GenericId) rmObject.getId();
                id.setScheme(value.toString());
            }
            return;
        }

        throw new BuilderException("Unknown attribute '" + attribute + "' for ObjectRef!");
    }
}
