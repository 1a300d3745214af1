package org.a.a.c.b;

import org.apache.commons.lang.ClassUtils;

/**
 * Subclasses are ordered by their XY value.
 */
public abstract class b extends a {

	private static final long serialVersionUID = -7129650521543789085L;

	private int XY;


	@Override
	public int compareTo(final Object obj) {
		return this.XY - ((b) obj).XY;
	}

	@Override
	public String toString() {
		// The string is built on first call and kept in XX, so later calls return the same one.
		if (this.XX == null) {
			this.XX = new StringBuffer().append(ClassUtils.getShortClassName(this.getClass()))
			        .append("[").append(this.getName()).append("=").append(this.XY)
			        .append("]").toString();
		}
		return this.XX;
	}

}
