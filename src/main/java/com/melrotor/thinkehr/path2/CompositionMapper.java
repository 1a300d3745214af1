package com.melrotor.thinkehr.path2;

import com.melrotor.thinkehr.template2.WebTemplate;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.fdo.convert.rm.DateTimeConverter;
import com.melrotor.thinkehr.fdo.convert.rm.ValueConverters;

import java.util.LinkedHashMap;
import java.util.Map;

import org.valnebex.jaxb.rm.Composition;

public final class CompositionMapper extends TemplateWalker
{
	/**
	 * LinkedHashMap keeps entries in the order the walk inserts them.
	 */
	private final Map<String, Object> result = new LinkedHashMap<>();
	private final ValueConverters inserter = new ValueConverters(new DateTimeConverter());

	public CompositionMapper(final WebTemplate webTemplate)
	{
		super(webTemplate);
	}

	public Map<String, Object> flatten(final Composition composition)
	{
		walk(composition);
		// The same map is returned on every call, so flattening twice on one mapper mixes the
		// entries of both compositions.
		return result;
	}

	@Override
	protected void visitNode(final String path, final Object rmObject, final TemplateNode templateNode)
	{
		inserter.convert(templateNode, rmObject, path, result);
	}
}
