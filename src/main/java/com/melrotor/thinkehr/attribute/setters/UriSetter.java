/*
 * Stores the string form of any value as the DvUri value, and String.valueOf turns a null value
 * into the text "null".
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.rm.DvUri;

public final class UriSetter implements ValueConverter {

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        DvUri rmObject = (DvUri) rmTarget;
        rmObject.setValue(String.valueOf(value));
    }
}
