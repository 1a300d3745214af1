/*
 * Creates empty IsmTransition objects reflectively through the BaseRmBuilder defaults.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.IsmTransition;

public final class IsmTransitionBuilder extends BaseRmBuilder<IsmTransition> {
  public IsmTransitionBuilder() {
    super(IsmTransition.class);
  }
}
