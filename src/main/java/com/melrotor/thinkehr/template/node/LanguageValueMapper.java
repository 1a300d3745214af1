package com.melrotor.thinkehr.template.node;

import com.b.a.a.c;
import com.google.common.base.Function;
import com.melrotor.thinkehr.template.node.input.CodedValue;

final class LanguageValueMapper implements Function
{
	LanguageValueMapper(NodeBuilder owner)
	{
	}

	@Override
	public final Object apply(Object object)
	{
		String code;
		// The input string becomes the value; the label comes from c.h with "en".
		return new CodedValue(code = (String)object, c.h(code, "en"));
	}
}
