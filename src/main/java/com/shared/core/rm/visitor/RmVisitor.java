package com.shared.core.rm.visitor;

/**
 * Visitor of RM objects of type T, registered per RM class in the composition context.
 */
public interface RmVisitor<T> {
}
