/*
 * Builds Event objects of the class passed in: buildEvent runs the generic locatable build, then
 * sets the event time to the composition context's time, the same value for every event built from
 * one context. Both overridden entry points delegate to buildEvent, so subclasses such as
 * PointEventBuilder only change which type names they match.
 */
package com.melrotor.thinkehr.builder2;

import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.rm.Event;
import org.valnebex.jaxb.rm.Locatable;

public class EventBuilder<T extends Event> extends BaseTypeHandler {
  static {
    // Names of the attributes this builder fills in
    ImmutableSet.of("time");
  }

  public EventBuilder(Class clazz) {
    super(clazz);
  }

  public T buildEvent(BuildState context, ArchetypeNode amNode, String id) {
    T event;
    (event = (T) super.buildLocatable(context, amNode, id)).setTime(RmValues.dvDateTime(context.getCompositionContext().getTime()));
    return event;
  }

  @Override
  public Locatable buildLocatable(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildEvent(context, amNode, instId);
  }

  @Override
  public RmVersion buildRm(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildEvent(context, amNode, instId);
  }
}
