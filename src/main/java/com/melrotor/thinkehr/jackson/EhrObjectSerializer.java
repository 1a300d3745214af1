/*
 * A Jackson property-style type serializer that writes a type id only for values whose runtime
 * class is assignable to RmVersion. For any other value, the object and array prefixes and
 * suffixes just open or close the JSON structure, and the scalar ones write nothing, so those
 * values appear without a type property. EhrTypeResolverBuilder creates it for PROPERTY inclusion
 * with no bound property. forProperty then makes per-property copies that share the same id
 * resolver and type property name.
 */
package com.melrotor.thinkehr.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeSerializer;
import com.melrotor.version.rm.RmVersion;

import java.io.IOException;

public final class EhrObjectSerializer extends AsPropertyTypeSerializer
{
  /**
   * The property may be null when built by the resolver builder; Jackson binds it later through
   * forProperty.
   */
  public EhrObjectSerializer(final TypeIdResolver idRes, final BeanProperty property, final String propName)
  {
    super(idRes, property, propName);
  }

  @Override
  public final AsPropertyTypeSerializer forProperty(final BeanProperty prop)
  {
    // Returns the same instance when the property is unchanged. Otherwise it copies the id resolver
    // and the type property name into a new serializer for the new property.
    if (_property == prop)
    {
      return this;
    }
    return new EhrObjectSerializer(_idResolver, prop, _typePropertyName);
  }

  /**
   * Tests the runtime class, not the declared type, so an RmVersion subtype held in an
   * Object-typed property still gets a type id; a null value throws NullPointerException here.
   */
  private static boolean isEhrObject(final Object value)
  {
    return RmVersion.class.isAssignableFrom(value.getClass());
  }

  @Override
  public final void writeTypePrefixForObject(final Object value, final JsonGenerator jgen) throws IOException
  {
    // Non-RM objects are opened without a type property; writeTypeSuffixForObject takes the same
    // branch for the same value, so the braces stay balanced.
    if (isEhrObject(value))
    {
      super.writeTypePrefixForObject(value, jgen);
    }
    else
    {
      // The plain object is opened directly here rather than by the superclass.
      jgen.writeStartObject();
    }
  }

  @Override
  public final void writeTypePrefixForObject(final Object value, final JsonGenerator jgen, final Class<?> cls) throws IOException
  {
    if (isEhrObject(value))
    {
      super.writeTypePrefixForObject(value, jgen, cls);
    }
    else
    {
      jgen.writeStartObject();
    }
  }

  @Override
  public final void writeCustomTypePrefixForObject(final Object value, final JsonGenerator jgen, final String name) throws IOException
  {
    if (isEhrObject(value))
    {
      super.writeCustomTypePrefixForObject(value, jgen, name);
    }
    else
    {
      jgen.writeStartObject();
    }
  }

  @Override
  public final void writeTypePrefixForArray(final Object value, final JsonGenerator jgen) throws IOException
  {
    // Non-RM arrays are opened as a bare JSON array, with no type wrapper.
    if (isEhrObject(value))
    {
      super.writeTypePrefixForArray(value, jgen);
    }
    else
    {
      jgen.writeStartArray();
    }
  }

  @Override
  public final void writeTypePrefixForArray(final Object value, final JsonGenerator jgen, final Class<?> cls) throws IOException
  {
    if (isEhrObject(value))
    {
      super.writeTypePrefixForArray(value, jgen, cls);
    }
    else
    {
      jgen.writeStartArray();
    }
  }

  @Override
  public final void writeTypePrefixForScalar(final Object value, final JsonGenerator jgen) throws IOException
  {
    // Non-RM scalars get no prefix at all, and writeTypeSuffixForScalar likewise writes nothing
    // for them, so the scalar is written bare.
    if (isEhrObject(value))
    {
      super.writeTypePrefixForScalar(value, jgen);
    }
  }

  @Override
  public final void writeTypePrefixForScalar(final Object value, final JsonGenerator jgen, final Class<?> cls) throws IOException
  {
    if (isEhrObject(value))
    {
      super.writeTypePrefixForScalar(value, jgen, cls);
    }
  }

  @Override
  public final void writeTypeSuffixForObject(final Object value, final JsonGenerator jgen) throws IOException
  {
    // Since isEhrObject depends only on the value's class, the suffix always takes the same branch
    // as the prefix written for that value.
    if (isEhrObject(value))
    {
      super.writeTypeSuffixForObject(value, jgen);
    }
    else
    {
      jgen.writeEndObject();
    }
  }

  @Override
  public final void writeTypeSuffixForScalar(final Object value, final JsonGenerator jgen) throws IOException
  {
    if (isEhrObject(value))
    {
      super.writeTypeSuffixForScalar(value, jgen);
    }
  }

  @Override
  public final void writeCustomTypePrefixForArray(final Object value, final JsonGenerator jgen, final String name) throws IOException
  {
    // The custom variants follow the same rule, using the caller-supplied type id name only for RM
    // values.
    if (isEhrObject(value))
    {
      super.writeCustomTypePrefixForArray(value, jgen, name);
    }
    else
    {
      jgen.writeStartArray();
    }
  }

  @Override
  public final void writeCustomTypePrefixForScalar(final Object value, final JsonGenerator jgen, final String name) throws IOException
  {
    if (isEhrObject(value))
    {
      super.writeCustomTypePrefixForScalar(value, jgen, name);
    }
  }

  @Override
  public final void writeCustomTypeSuffixForObject(final Object value, final JsonGenerator jgen, final String name) throws IOException
  {
    // Closes the plain object opened by writeCustomTypePrefixForObject for non-RM values.
    if (isEhrObject(value))
    {
      super.writeCustomTypeSuffixForObject(value, jgen, name);
    }
    else
    {
      jgen.writeEndObject();
    }
  }

  @Override
  public final void writeCustomTypeSuffixForScalar(final Object value, final JsonGenerator jgen, final String name) throws IOException
  {
    // Nothing was written by the custom scalar prefix for non-RM values, so nothing is closed
    // here.
    if (isEhrObject(value))
    {
      super.writeCustomTypeSuffixForScalar(value, jgen, name);
    }
  }
}
