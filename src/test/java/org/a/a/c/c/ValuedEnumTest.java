/*
 * Tests compareTo and toString of ValuedEnum, including comparing with the same enum class loaded
 * by a separate class loader. Color overrides getValue to return 7 but sets only the name, while
 * Size adds nothing and serves as a different enum class.
 */
package org.a.a.c.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class ValuedEnumTest {

  public static final class Color extends ValuedEnum {
    public Color() {
      this.name = "red";
    }

    /**
     * Overridden getValue, which compareTo uses for the instance from the other loader.
     */
    public Integer getValue() {
      return 7;
    }
  }

  public static final class Size extends ValuedEnum {
  }

  @Test
  public void compareTo() throws Exception {
    Color red = new Color();
    // An instance compared with itself or another Color of the same class ranks equal.
    assertEquals(0, red.compareTo(red));
    assertEquals(0, red.compareTo(new Color()));
    try {
      red.compareTo(new Size());
      fail();
    }
    catch (ClassCastException e) {
      // A different enum class is rejected with its short class name in the message.
      assertEquals("Different enum class 'ValuedEnumTest.Size'", e.getMessage());
    }

    // the same class from another class loader is compared through its getValue
    URL[] urls = {Color.class.getProtectionDomain().getCodeSource().getLocation(),
        ValuedEnum.class.getProtectionDomain().getCodeSource().getLocation()};
    // A null parent keeps the new loader from delegating to the test's class loader, so Color and
    // ValuedEnum are loaded again as separate classes.
    try (URLClassLoader loader = new URLClassLoader(urls, null)) {
      Object foreign = loader.loadClass(Color.class.getName()).getConstructor().newInstance();
      // The expected -7 equals this side's value of 0, as toString shows, minus the foreign
      // getValue of 7.
      assertEquals(-7, red.compareTo(foreign));
    }
  }

  @Test
  public void cachedToString() {
    Color red = new Color();
    String text = red.toString();
    // The text shows 0 although getValue returns 7, so toString does not call the overridden
    // getValue.
    assertEquals("ValuedEnumTest.Color[red=0]", text);
    red.name = "blue";
    // After the name changes, the same string instance comes back, so the text is kept from the
    // first call.
    assertSame(text, red.toString());
  }
}
