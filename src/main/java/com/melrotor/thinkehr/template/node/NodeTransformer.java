package com.melrotor.thinkehr.template.node;

/**
 * Abstraction for template node transformer.
 */
public interface NodeTransformer {
	
	/**
	 * Takes the root of a template tree and returns the root to use afterwards.
	 */
	TemplateNode transform(TemplateNode root);
	
}
