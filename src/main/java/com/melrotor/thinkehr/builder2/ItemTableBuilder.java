/*
 * Builds ItemTable objects with inherited behaviour, but matches only the name ITEM_TABLE,
 * ignoring case.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.ItemTable;

public final class ItemTableBuilder extends BaseTypeHandler<ItemTable> {
  public ItemTableBuilder() {
    super(ItemTable.class);
  }

  @Override
  public final boolean matchesRmType(String rmTypeName) {
    return "ITEM_TABLE".equalsIgnoreCase(rmTypeName);
  }
}
