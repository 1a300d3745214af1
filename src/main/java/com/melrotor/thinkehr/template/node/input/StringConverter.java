/*
 * Turns a node whose value attribute is constrained by a CString into one TEXT input. createInput
 * is static and takes a suffix, which convert always passes as null.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template.node.NodeType;
import com.melrotor.thinkehr.template2.TemplateSettings;

import org.valnebex.jaxb.am.CString;

/**
 * A TEXT input for a value constrained by a CString.
 */
public final class StringConverter implements NodeConverter<CString>
{
	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		// createInput accepts a null constraint, and then the input is unconstrained text.
		CString cString = AmNodes.getConstraint(node.getAmNode(), CString.class, "value");
		node.getInputs().add(createInput(node.getAmNode(), cString, null));
	}

	/**
	 * Without a CString the input is plain text. With one, its pattern becomes the validation
	 * pattern and its strings the input's list; a single allowed string makes the input fixed.
	 */
	static Input createInput(ArchetypeNode amNode, CString cString, String suffix)
	{
		Input input = new Input(NodeType.TEXT, suffix);
		if (cString != null)
		{
			if (cString.getPattern() != null)
			{
				Validation validation = new Validation();
				validation.setPattern(cString.getPattern());
				input.setValidation(validation);
			}
			// Each allowed string becomes a coded value through TO_CODED_VALUE, in the
			// constraint's list order.
			for (String value : cString.getList())
			{
				input.getList().add(CodedValue.TO_CODED_VALUE.apply(value));
			}
			// An empty list clears fixed, so a pattern-only constraint leaves the input editable;
			// with exactly one string, such as ["yes"], the input is fixed to it.
			input.setFixed(cString.getList().size() == 1);
		}
		return input;
	}
}
