/*
 * Ties the ItemTree class to BaseTypeHandler and claims the RM type name ITEM_TREE in any letter
 * case.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.ItemTree;

public final class ItemTreeHandler extends BaseTypeHandler<ItemTree> {

    public ItemTreeHandler() {
        super(ItemTree.class);
    }

    @Override
    public final boolean matchesRmType(final String rmTypeName) {
        return "ITEM_TREE".equalsIgnoreCase(rmTypeName);
    }
}
