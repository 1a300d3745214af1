/*
 * Checks the terminology singleton's two lookups: from a group and text to a code, and from a
 * language and code back to the text.
 */
package com.melrotor.terminology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TerminologyTest {

  @Test
  public void lookUps() {
    Terminology terminology = Terminology.getInstance();
    assertEquals("238", terminology.getCode("10", "other care"));
    assertEquals("other care", terminology.getText("en", "238"));
    assertEquals("253", terminology.getCode("15", "unknown"));
    assertEquals("unknown", terminology.getText("en", "253"));
    assertEquals("433", terminology.getCode("composition category", "event"));

    // Each miss returns null rather than throwing: unknown text, text from another group, an
    // unknown group, an unknown language, an unknown code and a null code.
    assertNull(terminology.getCode("10", "no such care"));
    assertNull(terminology.getCode("15", "other care"));
    assertNull(terminology.getCode("99", "other care"));
    assertNull(terminology.getText("de", "238"));
    assertNull(terminology.getText("en", "999"));
    assertNull(terminology.getText("en", null));
  }
}
