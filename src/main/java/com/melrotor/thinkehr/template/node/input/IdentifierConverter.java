/*
 * Splits an identifier node into four string inputs, id, type, issuer and assigner, added in that
 * order. Each takes its string constraint from the path named by its suffix. Its default comes
 * from the matching field of the node's stored DvIdentifier, or is null when there is none.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.template2.TemplateSettings;

import org.valnebex.jaxb.am.CString;
import org.valnebex.jaxb.rm.DvIdentifier;

public final class IdentifierConverter implements NodeConverter<Object>
{
	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		DvIdentifier defaultValue = NodeValues.getDefaultValue(node.getAmNode(), DvIdentifier.class);
		node.getInputs().add(createFieldInput(node, "id", defaultValue == null ? null : defaultValue.getId()));
		node.getInputs().add(createFieldInput(node, "type", defaultValue == null ? null : defaultValue.getType()));
		node.getInputs().add(createFieldInput(node, "issuer", defaultValue == null ? null : defaultValue.getIssuer()));
		node.getInputs().add(createFieldInput(node, "assigner", defaultValue == null ? null : defaultValue.getAssigner()));
	}

	private static Input createFieldInput(JsonTemplateNode node, String suffix, String defaultValue)
	{
		CString cString = AmNodes.getConstraint(node.getAmNode(), CString.class, suffix);
		Input input = StringConverter.createInput(node.getAmNode(), cString, suffix);
		// Set after createInput returns, so this value is the one that stays, null included.
		input.setDefaultValue(defaultValue);
		return input;
	}
}
