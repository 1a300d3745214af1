package com.melrotor.thinkehr.template.node;

import com.a.a.a.p;
import com.a.a.a.s;
import com.a.a.a.w;
import com.melrotor.thinkehr.template.node.input.Input;

import java.util.List;

@w({"id", "name", "localizedName", "rmType", "nodeId", "occurences", "cardinalities", "dependsOn", "localizedNames", "localizedDescriptions", "annotations", "path", "inputs", "children"})
@s(B = s.a.NON_NULL)
public final class JsonTemplateNode extends TemplateNode
{
	@Override
	@p
	public final Input getInput()
	{
		return super.getInput();
	}

	@Override
	@s(B = s.a.NON_EMPTY)
	public final List<Input> getInputs()
	{
		return super.getInputs();
	}
}
