/*
 * Abstract base holding a name and a toString cache for its subclasses; the cache is transient, so
 * it is built again after deserialization rather than restored.
 */
package org.a.a.c.c;

import java.io.Serializable;

/**
 * Base of the named enums: a name and the cached string that subclasses build in toString.
 * Subclasses supply compareTo.
 */
public abstract class NamedEnum implements Comparable, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The enum's name; subclasses set it when they are created.
	 */
	protected String name;

	/**
	 * toString's result, built on first use; not serialized.
	 */
	protected transient String cachedToString;

	protected NamedEnum() {
	}

	public String getName() {
		return this.name;
	}
}
