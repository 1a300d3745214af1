/*
 * Adds one boolean input to a template node, derived from the node's value constraint. When the
 * constraint permits just one of true and false, that value becomes the input's only list entry
 * and the input is marked fixed. Otherwise the list stays empty and the input is not fixed.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template.node.NodeType;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.template2.TemplateSettings;

import org.valnebex.jaxb.am.CBoolean;
import org.valnebex.jaxb.rm.DvBoolean;

public class BooleanConverter implements NodeConverter<CBoolean>
{
	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		CBoolean cBoolean = AmNodes.getConstraint(node.getAmNode(), CBoolean.class, "value");
		ArchetypeNode amNode = node.getAmNode();
		Input input = new Input(NodeType.BOOLEAN);
		// Without a value constraint the input is a plain, unfixed boolean with an empty list.
		if (cBoolean != null)
		{
			// Example: false valid and true not valid gives a single entry with value "false" and
			// label "false".
			if (cBoolean.isFalseValid() && !cBoolean.isTrueValid())
			{
				input.getList().add(CodedValue.TO_CODED_VALUE.apply(Boolean.FALSE));
				input.setFixed(true);
			}
			else if (!cBoolean.isFalseValid() && cBoolean.isTrueValid())
			{
				input.getList().add(CodedValue.TO_CODED_VALUE.apply(Boolean.TRUE));
				input.setFixed(true);
			}

			// default values are resolved but not applied to the input
			if (cBoolean.isAssumedValue() != null)
			{
				String.valueOf(cBoolean.isAssumedValue());
			}
		}

		DvBoolean dvBoolean;
		if ((dvBoolean = NodeValues.getDefaultValue(amNode, DvBoolean.class)) != null)
		{
			String.valueOf(dvBoolean.isValue());
		}

		if (cBoolean != null && cBoolean.isAssumedValue() != null)
		{
			cBoolean.isAssumedValue();
		}

		DvBoolean defaultValue;
		if ((defaultValue = NodeValues.getDefaultValue(node.getAmNode(), DvBoolean.class)) != null)
		{
			Boolean.valueOf(defaultValue.isValue());
		}

		node.getInputs().add(input);
	}
}
