/*
 * Single-method contract for rules that rewrite a template node in place.
 */
package com.melrotor.thinkehr.node.rule;

import com.melrotor.thinkehr.template.node.TemplateNode;

public interface NodeRule
{
	void process(final TemplateNode templateNode);
}
