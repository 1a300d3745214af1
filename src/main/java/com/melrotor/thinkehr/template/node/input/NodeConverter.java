/*
 * Contract implemented by each converter that turns a template node into its inputs, given
 * settings.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template2.TemplateSettings;

public interface NodeConverter<T>
{
	void convert(JsonTemplateNode node, TemplateSettings settings);
}
