/*
 * Adds one date-time input to a template node. The input is ranged by the value constraint's
 * interval and pattern when one exists, and plain otherwise. A non-null assumed value is then run
 * through Joda's strict ISO date-time parser, so a malformed value makes convert throw before the
 * input is added.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template.node.NodeType;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.interval.value.TemporalInterval;
import com.melrotor.thinkehr.template2.TemplateSettings;

import org.apache.commons.lang.StringUtils;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.am.CDateTime;
import org.valnebex.jaxb.rm.DvDateTime;

public final class DateTimeConverter extends TypedConverter<CDateTime>
{
	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		CDateTime cDateTime = AmNodes.getConstraint(node.getAmNode(), CDateTime.class, "value");
		ArchetypeNode amNode = node.getAmNode();
		Input input;
		if (cDateTime != null)
		{
			input = this.createRangedInput(NodeType.DATETIME, new TemporalInterval(cDateTime.getRange()), cDateTime.getPattern());
		}
		else
		{
			input = this.createInput(NodeType.DATETIME);
		}

		// default values are resolved but not applied to the input
		if (cDateTime != null && StringUtils.isNotBlank(cDateTime.getAssumedValue()))
		{
			cDateTime.getAssumedValue();
		}

		DvDateTime dvDateTime;
		if ((dvDateTime = NodeValues.getDefaultValue(amNode, DvDateTime.class)) != null)
		{
			dvDateTime.getValue();
		}

		String assumedValue = cDateTime == null ? null : cDateTime.getAssumedValue();
		if (assumedValue != null)
		{
			// ISODateTimeFormat.dateTime() expects the full form with date, time, fractional
			// seconds and zone offset, and rejects anything shorter with IllegalArgumentException.
			ISODateTimeFormat.dateTime().parseDateTime(assumedValue);
		}

		DvDateTime defaultDateTime;
		if ((defaultDateTime = NodeValues.getDefaultValue(amNode, DvDateTime.class)) != null)
		{
			RmValues.dateTime(defaultDateTime);
		}
		// Exactly one input is added per call.
		node.getInputs().add(input);
	}
}
