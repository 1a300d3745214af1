/*
 * Orders named enums by their int value and renders them as ShortClassName[name=value], keeping
 * that string after the first call.
 */
package org.a.a.c.b;

import org.apache.commons.lang.ClassUtils;

/**
 * Subclasses are ordered by their value.
 */
public abstract class ValuedEnum extends NamedEnum {

	private static final long serialVersionUID = -7129650521543789085L;

	private int value;


	@Override
	public int compareTo(final Object obj) {
		// The sign of the difference gives the order, for example values 3 and 7 give -4; an
		// argument of any other class fails the cast with ClassCastException.
		return this.value - ((ValuedEnum) obj).value;
	}

	@Override
	public String toString() {
		// The string is built on first call and kept in cachedToString, so later calls return the same one.
		if (this.cachedToString == null) {
			this.cachedToString = new StringBuffer().append(ClassUtils.getShortClassName(this.getClass()))
			        .append("[").append(this.getName()).append("=").append(this.value)
			        .append("]").toString();
		}
		return this.cachedToString;
	}

}
