/*
 * Tests NumericSuffixDeduplicator, which gives repeated ids a numeric suffix starting at 2,
 * counted separately for each parent, and fails once 100 variants of one id are taken under a
 * parent.
 */
package com.melrotor.thinkehr.template.node.id.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NumericSuffixDeduplicatorTest {

  @Test
  public void uniquePerParent() {
    NumericSuffixDeduplicator deduplicator = new NumericSuffixDeduplicator();
    // The first use of an id under a parent keeps it bare, and each later one gets the next
    // number.
    assertEquals("a", deduplicator.deduplicate("p", "a"));
    assertEquals("a2", deduplicator.deduplicate("p", "a"));
    assertEquals("a3", deduplicator.deduplicate("p", "a"));
    // Parent "q" keeps its own record, so "a" is free there again.
    assertEquals("a", deduplicator.deduplicate("q", "a"));
    // a suffixed id taken as given is skipped
    assertEquals("a2", deduplicator.deduplicate("r", "a2"));
    assertEquals("a", deduplicator.deduplicate("r", "a"));
    assertEquals("a3", deduplicator.deduplicate("r", "a"));
  }

  @Test
  public void suffixesRunOutAtHundred() {
    NumericSuffixDeduplicator deduplicator = new NumericSuffixDeduplicator();
    // Uses "a" and then "a2" through "a100" under one parent.
    for (int i = 1; i <= 100; i++) {
      assertEquals(i == 1 ? "a" : "a" + i, deduplicator.deduplicate("p", "a"));
    }
    try {
      // The 101st request fails, with parent and id joined by "/" in the message.
      deduplicator.deduplicate("p", "a");
      fail();
    }
    catch (IllegalStateException e) {
      assertEquals("Unable to deduplicate id=p/a", e.getMessage());
    }
  }
}
