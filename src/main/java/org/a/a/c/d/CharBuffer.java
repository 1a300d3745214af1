/*
 * Accumulates strings into a char array that grows to twice the needed length when full. toString,
 * equals and hashCode read only the first size chars. clone copies the whole array, spare capacity
 * included, so the copy can be appended to on its own.
 */
package org.a.a.c.d;

/**
 * A growable char buffer. Only the first size chars of buffer are content; the rest is spare capacity.
 */
public final class CharBuffer implements Cloneable {

	private char[] buffer;
	/**
	 * Count of content chars; append keeps it no larger than buffer.length.
	 */
	private int    size;


	public CharBuffer() {
		this(32);
	}

	private CharBuffer(int capacity) {
		// size starts at 0, so a new buffer is empty whatever its capacity.
		this.buffer = new char[capacity];
	}

	public final CharBuffer append(final String val) {
		// A null or empty string leaves the buffer unchanged and still returns it for chaining.
		if (val == null) {
			return this;
		}

		final int valLen = val.length();

		if (valLen > 0) {
			final int len = this.size;
			final int requiredLength = len + valLen;
			// Grows to twice the needed length. For example, size 30 plus 5 new chars gives an
			// array of 70, so repeated appends rarely copy.
			if (requiredLength > this.buffer.length) {
				final char[] oldChars = this.buffer;
				this.buffer = new char[requiredLength << 1];
				// Only the used chars are copied; the rest of the new array stays zeroed until
				// written.
				System.arraycopy(oldChars, 0, this.buffer, 0, this.size);
			}
			// Writing starts at len, the old size, right after the existing content.
			val.getChars(0, valLen, this.buffer, len);
			this.size += valLen;
		}
		return this;
	}

	@Override
	public final boolean equals(final Object obj) {
		boolean result = false;
		if(obj instanceof CharBuffer) {
			final CharBuffer that = (CharBuffer) obj;
			if(this == that) {
				result = true;
			} else if(this.size != that.size) {
				result = false;
			} else {
				result = true;
				final char[] thisValue = this.buffer;
				final char[] thatValue = that.buffer;
				
				// Only the first size chars are compared, so spare capacity never affects
				// equality.
				int i = this.size -1; 
				// Both arrays hold at least size chars, because the sizes are equal and size never
				// exceeds capacity.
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
		int result = 0;

		final char[] buf = this.buffer;
		final int size = this.size;
		int i = size - 1;
		// Walks from the last char to the first, so "ab" hashes to 98*31 + 97 = 3135, unlike
		// String's 97*31 + 98 = 3105; buffers that are equal still always get equal hashes.
		while (i >= 0) {
			result *= 31;
			result += buf[i];
			--i;
		}

		return result;
	}

	@Override
	public final String toString() {
		return new String(this.buffer, 0, this.size);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		// The shallow copy carries size by value and shares the array by reference until it is
		// replaced below.
		final CharBuffer result = (CharBuffer) super.clone();
		// A fresh array keeps the clone from sharing storage with the original.
		result.buffer = new char[this.buffer.length];
		System.arraycopy(this.buffer, 0, result.buffer, 0, this.buffer.length);
		return result;
	}

}
