/*
 * Builds ItemSingle objects with inherited behaviour, but matches only the name ITEM_SINGLE,
 * ignoring case.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.ItemSingle;

public final class ItemSingleBuilder extends BaseTypeHandler<ItemSingle> {
  public ItemSingleBuilder() {
    super(ItemSingle.class);
  }

  @Override
  public final boolean matchesRmType(String rmTypeName) {
    return "ITEM_SINGLE".equalsIgnoreCase(rmTypeName);
  }
}
