/*
 * Builds ItemList objects with inherited behaviour, but matches only the name ITEM_LIST, ignoring
 * case.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.ItemList;

public final class ItemListBuilder extends BaseTypeHandler<ItemList> {
  public ItemListBuilder() {
    super(ItemList.class);
  }

  @Override
  public final boolean matchesRmType(String rmTypeName) {
    return "ITEM_LIST".equalsIgnoreCase(rmTypeName);
  }
}
