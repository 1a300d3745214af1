package org.a.a.c.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CharBufferTest {

  private static final String LONG = "0123456789012345678901234567890123456789";

  @Test
  public void appendEqualsHashCode() {
    a buffer = new a();
    assertSame(buffer, buffer.dq("ab").dq(null).dq(""));
    assertEquals("ab", buffer.toString());
    // grows past the initial 32 chars
    buffer.dq(LONG);
    assertEquals("ab" + LONG, buffer.toString());

    // the same content in arrays of different length (80 and 66 chars)
    a oneStep = new a().dq(LONG);
    a twoSteps = new a().dq(LONG.substring(0, 33)).dq(LONG.substring(33));
    assertEquals(oneStep, twoSteps);
    assertEquals(oneStep.hashCode(), twoSteps.hashCode());
    assertFalse(oneStep.equals(new a().dq(LONG.substring(1))));
    assertFalse(new a().dq("xy").equals(new a().dq("xz")));
    assertFalse(new a().dq("xy").equals("xy"));
  }

  @Test
  public void cloneIsIndependent() throws CloneNotSupportedException {
    a original = new a().dq("ab");
    a copy = (a) original.clone();
    assertNotSame(original, copy);
    assertEquals(original, copy);
    copy.dq("c");
    assertEquals("ab", original.toString());
    assertEquals("abc", copy.toString());
  }
}
