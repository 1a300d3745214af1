/*
 * A Guava predicate over relative path strings. It is true when the code extracted at that path
 * below the captured node equals the expected code; BaseTypeHandler applies it to "name".
 */
package com.melrotor.thinkehr.builder2;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.CodeExtractor;

final class PathCodePredicate implements Predicate {

    private ArchetypeNode node;
    private String expectedCode;

    PathCodePredicate(final BaseTypeHandler aThis, final ArchetypeNode node, final String expectedCode) {
        this.node = node;
        this.expectedCode = expectedCode;
    }

    @Override
    public boolean apply(final Object o) {
        // Input must be a path String. The node is found from the one captured at construction,
        // and its code must equal expectedCode exactly.
        String path = (String) o;
        ArchetypeNode amNode = AmNodes.findNode(node, path);
        String code = CodeExtractor.extractCode(amNode);
        // An expected code of null never matches.
        return code.equals(expectedCode);
    }
}
