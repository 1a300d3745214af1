/*
 * One field of a template node: its type, an optional suffix naming the field, a list of allowed
 * coded values, validation, a default and a fixed flag. Jackson omits null and empty values and
 * never writes the fixed flag.
 */
package com.melrotor.thinkehr.template.node.input;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.melrotor.thinkehr.template.node.NodeType;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final class Input
{
	private NodeType type;
	private final String suffix;
	/**
	 * Created per input and returned directly, so converters add allowed values through getList.
	 */
	private final List<CodedValue> list = new ArrayList();
	/**
	 * Boxed so that it stays null, and out of the JSON, until setListOpen is called.
	 */
	private Boolean listOpen;
	private Validation validation;
	private boolean fixed;
	private String defaultValue;

	public Input(NodeType type)
	{
		this(type, null);
	}

	public Input(NodeType type, String suffix)
	{
		super();
		this.type = type;
		this.suffix = suffix;
	}

	public final NodeType getType()
	{
		return this.type;
	}

	public final String getSuffix()
	{
		return this.suffix;
	}

	public final List<CodedValue> getList()
	{
		return this.list;
	}

	public final Boolean getListOpen()
	{
		return this.listOpen;
	}

	public final void setListOpen(boolean listOpen)
	{
		this.listOpen = Boolean.valueOf(listOpen);
	}

	public final Validation getValidation()
	{
		return this.validation;
	}

	public final void setValidation(Validation validation)
	{
		this.validation = validation;
	}

	@JsonIgnore
	public final boolean isFixed()
	{
		return this.fixed;
	}

	public final void setFixed(boolean fixed)
	{
		this.fixed = fixed;
	}

	public final String getDefaultValue()
	{
		return this.defaultValue;
	}

	public final void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
