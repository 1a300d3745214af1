/*
 * Splits a path text into PathSegment values with one regular expression, one segment per
 * "/element[...]" step. It also provides the camelCase-to-snake_case conversion that
 * PathSegment.toXPath uses to rebuild each step. A predicate holds an archetype node id and
 * optionally a quoted name, given either after a comma or as "and attribute='name'". Escaped
 * quotes inside that name are undone.
 */
package com.melrotor.thinkehr.path;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public final class PathParser {

  /**
   * Group 1 is the element, 3 the node id, 7 the "and attr=" clause, 9 the opening quote and 10
   * the quoted text. The backreference closes on the same quote, and the lookbehind skips quotes
   * escaped with a backslash.
   */
  private static final Pattern PATH_SEGMENT_PATTERN = Pattern.compile("/([a-zA-Z-.0-9_]+)(\\[\\s*([a-zA-Z-.0-9_]+)(((\\s*,\\s*)|(\\s+and\\s+[^\\s]+\\s*=\\s*))((['\"])(.*?(?<!\\\\))\\9))?\\s*\\])?", Pattern.CASE_INSENSITIVE);
  private static final Pattern PREDICATE_PATTERN = Pattern.compile("\\s*and\\s+([^\\s=]+)\\s*=\\s*", Pattern.CASE_INSENSITIVE);

  public static List<PathSegment> parsePath(String path) {
    final List<PathSegment> segments = new ArrayList<>();
    if (StringUtils.isNotBlank(path)) {
      // Each match must begin with "/", so a path like "content[at0001]" still yields its first
      // step. An extra leading slash is passed over by find, because "/" must be followed by a
      // name character.
      path = "/" + path;
      final Matcher matcher = PATH_SEGMENT_PATTERN.matcher(path);
      while (matcher.find()) {
        PathSegment pathSegment;
        if (matcher.groupCount() == 1) {
          pathSegment = new PathSegment(matcher.group(1), null);
        }
        else if (matcher.groupCount() >= 10) {
          final String quotedName = matcher.group(10);
          if (quotedName == null) {
            pathSegment = new PathSegment(matcher.group(1), matcher.group(3));
          }
          else {
            // Example: the quoted text O\'Brien yields O'Brien.
            String name = quotedName.replace("\\'", "'")
              .replace("\\\"", "\"").replace("\\\\", "\\");
            final String predicateClause = matcher.group(7);
            if (predicateClause == null) {
              pathSegment = new PathSegment(matcher.group(1), matcher.group(3), name, null);
            }
            else {
              final Matcher predicateMatcher = PREDICATE_PATTERN.matcher(predicateClause);
              // Example: " and NAME/VALUE=" gives name/value after lowercasing, which is stored as
              // a null prefix so it behaves like the comma form.
              String predicate = predicateMatcher.matches() ? predicateMatcher.group(1).toLowerCase() : null;
              pathSegment = new PathSegment(matcher.group(1), matcher.group(3), name, "name/value".equals(predicate) ? null : predicate);
            }
          }
        }
        else {
          pathSegment = new PathSegment(matcher.group(1), matcher.group(3));
        }
        segments.add(pathSegment);
      }
    }
    return segments;
  }

  public static String toSnakeCaseName(String camelCaseName) {
    final StringBuilder builder = new StringBuilder();
    final String[] nameParts = StringUtils.splitByCharacterTypeCamelCase(camelCaseName);
    for (String namePart : nameParts) {
      if (!"_".equals(namePart)) {
        builder.append('_').append(namePart.toLowerCase());
      }
    }
    // Drops the leading underscore, so "otherDetails" becomes other_details. Input "ehr_id" stays
    // ehr_id because lone "_" parts are skipped; empty input gives "".
    return builder.length() > 0 ? builder.substring(1) : "";
  }

}
