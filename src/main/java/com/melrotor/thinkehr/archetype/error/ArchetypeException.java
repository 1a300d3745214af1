package com.melrotor.thinkehr.archetype.error;

/**
 * A wrapper for checked exceptions occurred during archetype processing.
 */
public final class ArchetypeException extends RuntimeException {

	/**
	 * Unchecked, so reflective callers need no throws clauses.
	 */
	public ArchetypeException(final Throwable exception) {
		super(exception);
	}
}
