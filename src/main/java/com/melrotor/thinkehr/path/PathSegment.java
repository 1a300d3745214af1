/*
 * Immutable value for one parsed path step, holding the element, the node id, and an optional name
 * predicate with its attribute prefix. toXPath turns it back into path text. equals and hashCode
 * cover all four fields, so segments parsed from equivalent paths compare equal.
 */
package com.melrotor.thinkehr.path;

import org.apache.commons.lang.builder.ToStringBuilder;

public final class PathSegment {

  /**
   * path element name
   */
  private final String element;
  /**
   * archetype node id, may be null
   */
  private final String archetypeNodeId;
  /**
   * one of:
   * <ul>
   * <li>null -- the short name predicate of the form <code>[id,'name']</code>
   * <li>otherwise the attribute compared with the name in a predicate of the form <code>[id and prefix='name']</code>
   * </ul>
   *
   * @see #getName()
   */
  private final String prefix;
  /**
   * value of the name predicate, or null if there is none
   */
  private final String name;

  public PathSegment(String element, String archetypeNodeId) {
    this(element, archetypeNodeId, null, null);
  }

  /**
   * Parameter order is name before prefix, unlike the field order; any argument may be null.
   */
  public PathSegment(String element, String archetypeNodeId, String name, String prefix) {
    this.element = element;
    this.archetypeNodeId = archetypeNodeId;
    this.name = name;
    this.prefix = prefix;
  }

  public final String getElement() {
    return element;
  }

  public final String getArchetypeNodeId() {
    return archetypeNodeId;
  }

  public final String getName() {
    return name;
  }

  public final String toXPath() {
    // Example: element otherDetails, id at0001, name O'Brien and prefix null give
    // other_details[at0001,'O\'Brien']. With prefix value, the same segment gives
    // other_details[at0001 and value='O\'Brien'].
    StringBuilder path = new StringBuilder(PathParser.toSnakeCaseName(element));
    // Without a node id no brackets are written, so a name held by such a segment does not appear
    // in the output.
    if (archetypeNodeId != null) {
      path.append('[').append(archetypeNodeId);
      if (name != null) {
        if (prefix == null) {
          path.append(",'");
        }
        else {
          path.append(" and ").append(prefix).append('=').append('\'');
        }
        // Only single quotes are escaped, because the name is always wrapped in single quotes;
        // this matches the escape PathParser undoes when reading.
        path.append(name.replace("'", "\\'")).append('\'');
      }
      path.append(']');
    }
    return path.toString();
  }

  @Override
  public final String toString() {
    return new ToStringBuilder(this).append("element", element).append("archetypeNodeId", archetypeNodeId)
        .append("prefix", prefix).append("name", name).toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PathSegment that = (PathSegment) o;

    if (archetypeNodeId != null ? !archetypeNodeId.equals(that.archetypeNodeId) : that.archetypeNodeId != null) {
      return false;
    }
    if (element != null ? !element.equals(that.element) : that.element != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (prefix != null ? !prefix.equals(that.prefix) : that.prefix != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the same four fields that equals compares, so equal segments hash alike.
    int result = element != null ? element.hashCode() : 0;
    result = 31 * result + (archetypeNodeId != null ? archetypeNodeId.hashCode() : 0);
    result = 31 * result + (prefix != null ? prefix.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }

}
