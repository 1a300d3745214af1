/*
 * Tests compareTo and toString of ValuedEnum through a Color subclass that sets only the name.
 */
package org.a.a.c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ValuedEnumTest {

  static final class Color extends ValuedEnum {
    /**
     * The name field is inherited, and the subclass writes it directly.
     */
    Color(String name) {
      this.name = name;
    }
  }

  @Test
  public void compareToAndCachedToString() {
    Color red = new Color("red");
    // the value is never set, so every instance ranks alike
    assertEquals(0, red.compareTo(new Color("blue")));
    try {
      // Comparing with an object that is not an enum of this kind throws ClassCastException
      // instead of returning a rank.
      red.compareTo("red");
      fail();
    }
    catch (ClassCastException expected) {
      // not an enum of this kind
    }

    String text = red.toString();
    // The text shows the class name with its outer class, then name=value, with the unset value
    // shown as 0.
    assertEquals("ValuedEnumTest.Color[red=0]", text);
    red.name = "green";
    // After the name changes, the very same string comes back, so the text is built once and kept.
    assertSame(text, red.toString());
  }
}
