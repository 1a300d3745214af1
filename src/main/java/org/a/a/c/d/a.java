package org.a.a.c.d;

/**
 * A growable char buffer. Only the first size chars of XZ are content; the rest is spare capacity.
 */
public final class a implements Cloneable {

	private char[] XZ;
	private int    size;


	public a() {
		this(32);
	}

	private a(int capacity) {
		this.XZ = new char[capacity];
	}

	public final a dq(final String val) {
		a result = this;

		// A null or empty string leaves the buffer unchanged and still returns it for chaining.
		if (val == null) {
			return result;
		}

		final int valLen = val.length();

		if (valLen > 0) {
			result = this;
			final int len = this.size;
			final int capacity = len + valLen;
			// Grows to twice the needed length. For example, size 30 plus 5 new chars gives an
			// array of 70, so repeated appends rarely copy.
			if (capacity > this.XZ.length) {
				final char[] oldChars = this.XZ;
				this.XZ = new char[capacity << 1];
				System.arraycopy(oldChars, 0, this.XZ, 0, this.size);
			}
			val.getChars(0, valLen, this.XZ, len);
			this.size += valLen;
		}
		return result;
	}

	@Override
	public final boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof a) {
			final a that = (a) obj;
			final a thiz = this;
			if(this == that) {
				result = true;
			} else if(thiz.size != that.size) {
				result = false;
			} else {
				result = true;
				final char[] thisValue = thiz.XZ;
				final char[] thatValue = that.XZ;
				
				// Only the first size chars are compared, so spare capacity never affects
				// equality.
				int i = thiz.size -1; 
				while(i >= 0) {
					if(thisValue[i] != thatValue[i]) {
						result = false;
						break;					
					}
					--i;
				}				
			}			
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// 3 / 5 is integer division, so the seed is 0.
		int result = 3 / 5 * 7;

		final char[] buf = this.XZ;
		final int size = this.size;
		int i = size - 1;
		while (i >= 0) {
			result *= 31;
			result += buf[i];
			--i;
		}

		return result;
	}

	@Override
	public final String toString() {
		return new String(this.XZ, 0, this.size);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		final a result = (a) super.clone();
		// A fresh array keeps the clone from sharing storage with the original.
		result.XZ = new char[this.XZ.length];
		System.arraycopy(this.XZ, 0, result.XZ, 0, this.XZ.length);
		return result;
	}

}
