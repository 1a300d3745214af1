/*
 * Converts between Java types and type id strings for RM objects. For RM values the id is
 * RmReflection.rmTypeName of the suggested type, while non-RM values get Jackson's class-name id.
 * Reading an id first tries RmReflection.classForRmType. If that fails, it falls back to a class
 * name, accepted only when the class is an RmVersion subtype.
 */
package com.melrotor.thinkehr.jackson;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.ClassNameIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.fasterxml.jackson.databind.type.SimpleType;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.melrotor.thinkehr.rm.RmReflection;
import com.melrotor.version.rm.RmVersion;

public final class RmTypeIdResolver extends TypeIdResolverBase
{
  private final TypeFactory typeFactory;

  public RmTypeIdResolver(final TypeFactory typeFactory)
  {
    this.typeFactory = typeFactory;
  }

  @Override
  public final JavaType typeFromId(final String id)
  {
    // With a null context, the fallback path uses the TypeFactory passed to the constructor.
    return typeFromId(null, id);
  }

  @Override
  public final JavaType typeFromId(final DatabindContext context, final String id)
  {
    try
    {
      return SimpleType.construct(RmReflection.classForRmType(id));
    }
    catch (final ClassNotFoundException exception)
    {
      // Reached only when the id is not a known RM type name, and treats it as a Java class name.
      final ClassNameIdResolver classNameIdResolver = new ClassNameIdResolver(TypeFactory.unknownType(),
          context != null ? context.getTypeFactory() : typeFactory);
      final JavaType type = context != null ? classNameIdResolver.typeFromId(context, id) : classNameIdResolver.typeFromId(id);
      // A fallback class is accepted only if it is an RmVersion subtype; anything else, or an
      // unresolved type, throws IllegalArgumentException with the id in the message.
      if (type == null || !RmVersion.class.isAssignableFrom(type.getRawClass()))
      {
        throw new IllegalArgumentException("Invalid type id '" + id + "'");
      }
      return type;
    }
  }

  @Override
  public final String idFromValue(final Object value)
  {
    final Class<?> clazz = value.getClass();
    return idFromValueAndType(value, clazz);
  }

  @Override
  public final String idFromValueAndType(final Object value, final Class<?> suggestedType)
  {
    String typeName;
    // Either the suggested type or the value's own class being RM selects the RM name, which is
    // always derived from suggestedType.
    if (RmVersion.class.isAssignableFrom(suggestedType) || RmVersion.class.isAssignableFrom(value.getClass()))
    {
      typeName = RmReflection.rmTypeName(suggestedType);
    }
    else
    {
      // Non-RM values are named by Jackson's class-name resolver, built for the value's runtime
      // class.
      final ClassNameIdResolver classNameIdResolver = new ClassNameIdResolver(typeFactory.constructType(value.getClass()), typeFactory);
      typeName = classNameIdResolver.idFromValueAndType(value, suggestedType);
    }

    return typeName;
  }

  @Override
  public final JsonTypeInfo.Id getMechanism()
  {
    // Reported as CLASS so that EhrTypeResolverBuilder's CLASS-id branch and Jackson treat these
    // ids as class-style.
    return JsonTypeInfo.Id.CLASS;
  }
}
