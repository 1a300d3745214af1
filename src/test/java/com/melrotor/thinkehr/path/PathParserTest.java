/*
 * Checks that PathParser.parsePath splits a path into PathSegments and that writing them back with
 * toXPath gives a canonical path which parses to the same text.
 */
package com.melrotor.thinkehr.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PathParserTest {

  /**
   * Each segment gets a leading slash, so an empty list gives an empty string.
   */
  private static String toPath(List<PathSegment> segments) {
    StringBuilder path = new StringBuilder();
    for (PathSegment segment : segments) {
      path.append('/').append(segment.toXPath());
    }
    return path.toString();
  }

  @Test
  public void roundTrip() {
    List<PathSegment> segments = PathParser.parsePath(
        "/content[valneBex-EHR-OBSERVATION.bp.v1 and name/value='Mother\\'s BP']/data[at0001]"
            + "/events[at0006, \"Say \\\"hi\\\"\"]/otherParticipations[at0002 and archetype_id/value='x']/value");
    List<PathSegment> expected = new ArrayList<>();
    // The and name/value form and the comma form both yield a name with backslash escapes removed;
    // any other attribute keeps its path in the fourth field.
    expected.add(new PathSegment("content", "valneBex-EHR-OBSERVATION.bp.v1", "Mother's BP", null));
    expected.add(new PathSegment("data", "at0001"));
    expected.add(new PathSegment("events", "at0006", "Say \"hi\"", null));
    expected.add(new PathSegment("otherParticipations", "at0002", "x", "archetype_id/value"));
    expected.add(new PathSegment("value", null));
    assertEquals(expected, segments);

    String written = toPath(segments);
    // Output uses the comma form with single quotes, re-escapes the apostrophe, leaves double
    // quotes bare and writes the camel-case attribute with underscores.
    assertEquals("/content[valneBex-EHR-OBSERVATION.bp.v1,'Mother\\'s BP']/data[at0001]"
        + "/events[at0006,'Say \"hi\"']/other_participations[at0002 and archetype_id/value='x']/value", written);
    assertEquals(written, toPath(PathParser.parsePath(written)));
    assertTrue(PathParser.parsePath(" ").isEmpty());
  }
}
