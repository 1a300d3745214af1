/*
 * Callback that writes one attribute value into a reference-model element, using its archetype
 * node.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

public interface ValueConverter<T> {
  void apply(ArchetypeNode amNode, T element, String attributeName, Object value);
}
