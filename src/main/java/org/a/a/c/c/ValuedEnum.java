/*
 * Orders named enums by their int value, even across class loaders: an instance of a same-named
 * class loaded elsewhere is compared by reading its value through a reflective getValue call.
 * toString renders ShortClassName[name=value] once and returns the cached string from then on.
 */
package org.a.a.c.c;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang.ClassUtils;

public abstract class ValuedEnum extends NamedEnum {

	private static final long serialVersionUID = -7129650521543789085L;

	private int value;


	@Override
	public int compareTo(final Object obj) {
		// The identity check returns 0 before any class comparison or reflection.
		if (obj == this) {
			return 0;
		}

		// A same-named class from another class loader cannot be cast, so its value is read
		// reflectively instead.
		if (obj.getClass() != this.getClass()) {
			// same class name from another class loader: compare through the reflected value
			if (obj.getClass().getName().equals(this.getClass().getName())) {

				final int i = ValuedEnum.getValueInOtherClassLoader(obj);

				// For example, this value 5 against the other's 2 gives 3, so this one sorts after
				// it.
				return this.value - i;
			}
			// Any other class cannot be compared and is rejected as Comparable expects.
			throw new ClassCastException(new StringBuffer().append(
			        "Different enum class '").append(ClassUtils.getShortClassName(obj.getClass())).append("'")
			        .toString());
		}

		// Reached only when both objects have exactly the same class, so the cast cannot fail.
		return this.value - ((ValuedEnum) obj).value;
	}

	/**
	 * Reads the int from the public no-argument getValue method. Any reflective failure becomes an
	 * IllegalStateException, so a same-named class without that method fails here.
	 */
	private static int getValueInOtherClassLoader(final Object obj) {
		final Class cls = obj.getClass();

		try {
			// The null argument list asks for a no-argument method; getMethod finds only public
			// methods, inherited ones included.
			final Method m = cls.getMethod("getValue", null);
			// invoke boxes an int result as an Integer; a getValue returning another type throws
			// ClassCastException here, and a null result fails when it is unboxed on return,
			// neither of them caught below.
			final Integer i = (Integer) m.invoke(obj, null);
			return i;
		}
		catch (final NoSuchMethodException ex) {
			throw new IllegalStateException("This should not happen");
		}
		catch (final IllegalAccessException ex) {
			throw new IllegalStateException("This should not happen");
		}
		catch (final InvocationTargetException ex) {
			throw new IllegalStateException("This should not happen");
		}
	}

	@Override
	public String toString() {
		// Built from the name and value at the first call; a name changed later is not reflected
		// in the cached string.
		if (this.cachedToString == null) {
			this.cachedToString = new StringBuffer().append(ClassUtils.getShortClassName(this.getClass()))
			        .append("[").append(this.getName()).append("=").append(this.value)
			        .append("]").toString();
		}
		return this.cachedToString;
	}

}
