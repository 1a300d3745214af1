/*
 * A callback that adjusts a built RM element, given its archetype node and path.
 */
package com.melrotor.thinkehr.postprocess;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

public interface ElementProcessor<T> {

	void process(ArchetypeNode amNode, T rmElement, String path);
}
