/*
 * Immutable lookup key pairing a class with a property name; both equality and hashing are built
 * from the two fields.
 */
package com.melrotor.thinkehr.template.node;

public final class PropertyKey
{
  private final Class<?> clazz;
  private final String property;

  public PropertyKey(Class<?> clazz, String property)
  {
    this.clazz = clazz;
    this.property = property;
  }

  @Override
  public final boolean equals(final Object other)
  {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    PropertyKey that = (PropertyKey) other;

    // Both fields must be non-null, since equals and hashCode dereference them.
    if (!clazz.equals(that.clazz)) return false;
    if (!property.equals(that.property)) return false;

    return true;
  }

  @Override
  public final int hashCode()
  {
    int result = clazz.hashCode();
    result = 31 * result + property.hashCode();
    return result;
  }
}
