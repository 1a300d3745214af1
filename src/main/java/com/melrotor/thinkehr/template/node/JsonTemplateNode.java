/*
 * Template node subclass that shapes Jackson's output: a set property order, null properties
 * dropped, the single input hidden, and the inputs list written only when non-empty.
 */
package com.melrotor.thinkehr.template.node;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melrotor.thinkehr.template.node.input.Input;

import java.util.List;

@JsonPropertyOrder({"id", "name", "localizedName", "rmType", "nodeId", "occurences", "cardinalities", "dependsOn", "localizedNames", "localizedDescriptions", "annotations", "path", "inputs", "children"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class JsonTemplateNode extends TemplateNode
{
	// Still callable in code; only the JSON output leaves it out.
	@Override
	@JsonIgnore
	public final Input getInput()
	{
		return super.getInput();
	}

	@Override
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final List<Input> getInputs()
	{
		return super.getInputs();
	}
}
