/*
 * Contract for turning a base id into one unique under its parent.
 */
package com.melrotor.thinkehr.template.node.id;

public interface IdDeduplicator
{
	String deduplicate(String parentId, String baseId);
}
