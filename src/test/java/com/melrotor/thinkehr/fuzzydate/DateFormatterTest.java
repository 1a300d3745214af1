/*
 * Checks how DateFormatter applies patterns in which yyyy and mm demand a part, ?? lets it be
 * absent and XX requires it to be absent in parsed text; a constructed full date is instead cut
 * down to the parts the pattern keeps.
 */
package com.melrotor.thinkehr.fuzzydate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DateFormatterTest {

  /**
   * Passes only if parse throws IllegalArgumentException; any other exception propagates and fails
   * the test.
   */
  private static void assertRejected(String value, String pattern) {
    try {
      DateFormatter.parse(value, pattern);
      fail(value + " under " + pattern);
    }
    catch (IllegalArgumentException expected) {
      // rejected
    }
  }

  @Test
  public void partialDates() {
    assertEquals("2021-03", DateFormatter.format("2021-03", "yyyy-mm-??"));
    assertEquals("2021-03-04", DateFormatter.format("2021-03-04", "yyyy-mm-??"));
    assertEquals("2021", DateFormatter.format("2021", "yyyy-??-??"));
    assertEquals("2021-03", DateFormatter.format("2021-03", "yyyy-mm-XX"));
    // a full date is narrowed to what the pattern keeps
    assertEquals("2021-03", new DateFormatter(2021, 3, 4).format("yyyy-mm-XX"));
    assertEquals("2021", new DateFormatter(2021, 3, 4).format("yyyy-XX-XX"));
  }

  @Test
  public void valuesBreakingThePatternAreRejected() {
    assertRejected("2021", "yyyy-mm-??");
    assertRejected("2021-03", "yyyy-mm-dd");
    assertRejected("2021-03-04", "yyyy-mm-XX");
    assertRejected("2021-03", "yyyy-XX-XX");
    // Month 13 and a thirtieth of February fail as impossible calendar values even though the
    // pattern shape fits.
    assertRejected("2021-13", "yyyy-??-??");
    assertRejected("2021-02-30", "yyyy-mm-??");
    assertRejected("03/2021", "yyyy-mm-??");
    assertRejected("2021-03", "mm-yyyy");
    try {
      new DateFormatter(2021, null, null).format("yyyy-mm-XX");
      fail();
    }
    catch (IllegalArgumentException expected) {
      // an exact month is missing
    }
  }
}
