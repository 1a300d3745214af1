/*
 * Rejects code-reference nodes outright: every convert call throws UnsupportedOperationException,
 * so no input is added.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template2.TemplateSettings;

import org.valnebex.jaxb.am.CCodeReference;

public final class CodeReferenceConverter implements NodeConverter<CCodeReference>
{
	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		throw new UnsupportedOperationException("This type not allowed!");
	}
}
