package com.melrotor.thinkehr.template.node;

import com.google.common.base.Function;
import com.melrotor.thinkehr.rm.RmValues;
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
		// The input string becomes the value; the label is its language name in "en".
		return new CodedValue(code = (String)object, RmValues.languageName(code, "en"));
	}
}
