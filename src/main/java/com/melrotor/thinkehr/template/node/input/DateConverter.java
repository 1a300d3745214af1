/*
 * Adds one date input to a template node. The input is ranged by the constraint's interval and
 * pattern when a date constraint exists, and plain otherwise. A non-null assumed value and the
 * stored default are then checked with the ISO date parser, so a value it rejects makes convert
 * throw before the input is added.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template.node.NodeType;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.interval.value.TemporalInterval;
import com.melrotor.thinkehr.template2.TemplateSettings;

import org.apache.commons.lang.StringUtils;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.am.CDate;
import org.valnebex.jaxb.rm.DvDate;

public final class DateConverter extends TypedConverter<CDate>
{
	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		CDate cDate = AmNodes.getConstraint(node.getAmNode(), CDate.class, "value");
		ArchetypeNode amNode = node.getAmNode();
		Input input;
		if (cDate != null)
		{
			// Range and pattern come straight from the constraint, with the bounds wrapped as a
			// TemporalInterval.
			input = this.createRangedInput(NodeType.DATE, new TemporalInterval(cDate.getRange()), cDate.getPattern());
		}
		else
		{
			input = this.createInput(NodeType.DATE);
		}

		// default values are resolved but not applied to the input
		if (cDate != null && StringUtils.isNotBlank(cDate.getAssumedValue()))
		{
			cDate.getAssumedValue();
		}
		else
		{
			DvDate dvDate;
			if ((dvDate = NodeValues.getDefaultValue(amNode, DvDate.class)) != null)
			{
				dvDate.getValue();
			}
		}

		String assumedValue = cDate == null ? null : cDate.getAssumedValue();
		if (assumedValue != null)
		{
			// Must parse as an ISO calendar date; otherwise Joda throws IllegalArgumentException.
			ISODateTimeFormat.dateParser().parseLocalDate(assumedValue);
		}

		DvDate defaultDate;
		if ((defaultDate = NodeValues.getDefaultValue(amNode, DvDate.class)) != null)
		{
			// The default date stored on the node gets the same check.
			ISODateTimeFormat.dateParser().parseLocalDate(defaultDate.getValue());
		}

		node.getInputs().add(input);
	}
}
