/*
 * Tests CharBuffer: chained appends, growth of its char array, equality and hash code that depend
 * on content only, and clones that don't share storage.
 */
package org.a.a.c.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CharBufferTest {

  /**
   * 40 characters, more than the initial capacity of 32.
   */
  private static final String LONG = "0123456789012345678901234567890123456789";

  @Test
  public void appendEqualsHashCode() {
    CharBuffer buffer = new CharBuffer();
    // Each append returns the same buffer, and appending null or "" adds nothing.
    assertSame(buffer, buffer.append("ab").append(null).append(""));
    assertEquals("ab", buffer.toString());
    // grows past the initial 32 chars
    buffer.append(LONG);
    assertEquals("ab" + LONG, buffer.toString());

    // the same content in arrays of different length (80 and 66 chars)
    CharBuffer oneStep = new CharBuffer().append(LONG);
    CharBuffer twoSteps = new CharBuffer().append(LONG.substring(0, 33)).append(LONG.substring(33));
    // Equal content compares equal and hashes alike even though the arrays differ in length, so
    // equality ignores unused capacity.
    assertEquals(oneStep, twoSteps);
    assertEquals(oneStep.hashCode(), twoSteps.hashCode());
    // Content that differs in length is unequal; the next line covers equal length with one
    // differing char.
    assertFalse(oneStep.equals(new CharBuffer().append(LONG.substring(1))));
    assertFalse(new CharBuffer().append("xy").equals(new CharBuffer().append("xz")));
    // A String with the same characters is never equal to a CharBuffer.
    assertFalse(new CharBuffer().append("xy").equals("xy"));
  }

  @Test
  public void cloneIsIndependent() throws CloneNotSupportedException {
    CharBuffer original = new CharBuffer().append("ab");
    CharBuffer copy = (CharBuffer) original.clone();
    assertNotSame(original, copy);
    assertEquals(original, copy);
    // Appending to the copy leaves the original as it was, so the clone does not share the
    // original's array.
    copy.append("c");
    assertEquals("ab", original.toString());
    assertEquals("abc", copy.toString());
  }
}
