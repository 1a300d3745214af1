/*
 * Builds PointEvent objects through EventBuilder and claims both the EVENT and POINT_EVENT type
 * names, ignoring case, so plain EVENT nodes also become point events.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.PointEvent;

public final class PointEventBuilder extends EventBuilder<PointEvent> {
  public PointEventBuilder() {
    super(PointEvent.class);
  }

  @Override
  public final boolean matchesRmType(String rmTypeName) {
    boolean result;
    if (!"EVENT".equalsIgnoreCase(rmTypeName) && !"POINT_EVENT".equalsIgnoreCase(rmTypeName)) {
      result = false;
    } else {
      result = true;
    }

    return result;
  }
}
