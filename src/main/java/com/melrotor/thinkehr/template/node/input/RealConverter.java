/*
 * Rejects real-number nodes: every convert call throws UnsupportedOperationException and leaves
 * the node's inputs untouched.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template2.TemplateSettings;

import org.valnebex.jaxb.am.CReal;

public final class RealConverter implements NodeConverter<CReal>
{
	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		throw new UnsupportedOperationException("This type not allowed!");
	}
}
