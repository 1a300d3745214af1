/*
 * Flattens a composition into a map of values keyed by path, walking it against a web template.
 * The walker calls visitNode with a path, an RM object and a template node, and the converter
 * chain writes the converted value for that node into the current result map.
 */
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
	 * A new LinkedHashMap for each flatten call keeps entries in the order the walk inserts them.
	 */
	private Map<String, Object> result;
	/**
	 * Created once per mapper and reused by every flatten call, with a date-time converter
	 * supplied.
	 */
	private final ValueConverters valueConverters = new ValueConverters(new DateTimeConverter());

	public CompositionMapper(final WebTemplate webTemplate)
	{
		super(webTemplate);
	}

	public Map<String, Object> flatten(final Composition composition)
	{
		// Must be assigned before walk, because visitNode writes into this field; one mapper
		// should therefore run only one flatten at a time.
		result = new LinkedHashMap<>();
		walk(composition);
		return result;
	}

	@Override
	protected void visitNode(final String path, final Object rmObject, final TemplateNode templateNode)
	{
		valueConverters.convert(templateNode, rmObject, path, result);
	}
}
