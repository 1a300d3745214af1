package com.melrotor.thinkehr.builder2;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.CodeExtractor;

final class PathCodePredicate implements Predicate {

    private ArchetypeNode node;
    private String expectedValue;

    PathCodePredicate(final BaseTypeHandler aThis, final ArchetypeNode node, final String expectedValue) {
        this.node = node;
        this.expectedValue = expectedValue;
    }

    @Override
    public boolean apply(final Object o) {
        // Input must be a path String. The node is found from the one captured at construction,
        // and its code must equal expectedValue exactly.
        String path = (String) o;
        ArchetypeNode amNode = AmNodes.findNode(node, path);
        String code = CodeExtractor.extractCode(amNode);
        return code.equals(expectedValue);
    }
}
