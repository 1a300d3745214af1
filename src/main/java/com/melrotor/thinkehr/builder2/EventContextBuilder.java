/*
 * Creates empty EventContext objects reflectively, matching only the type name EVENT_CONTEXT in
 * any letter case.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.EventContext;

public final class EventContextBuilder extends BaseRmBuilder<EventContext> {
  public EventContextBuilder() {
    super(EventContext.class);
  }

  @Override
  public final boolean matchesRmType(String rmTypeName) {
    return "EVENT_CONTEXT".equalsIgnoreCase(rmTypeName);
  }
}
