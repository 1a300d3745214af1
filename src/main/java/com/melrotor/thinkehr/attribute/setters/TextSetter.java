/*
 * Sets the text of a DvText either from a plain value's string form or from the single coded value
 * of an Input. The attribute name and the archetype node are ignored.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.input.CodedValue;
import com.melrotor.thinkehr.template.node.input.Input;

import org.valnebex.jaxb.rm.DvText;

public final class TextSetter implements ValueConverter {

    @Override
    public final void apply(ArchetypeNode amNode, Object target, String attribute, Object value) {
        DvText text = (DvText) target;

        // a coded input supplies the text only when it holds exactly one value
        if (value instanceof Input) {
            Input input = (Input) value;
            if (input.getList().size() == 1) {
                CodedValue codedValue = input.getList().get(0);
                text.setValue(codedValue.getValue());
            }
        } else {
            text.setValue(value.toString());
        }
    }
}
