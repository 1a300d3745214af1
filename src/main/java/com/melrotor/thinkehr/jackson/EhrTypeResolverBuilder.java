/*
 * A default-typing builder that limits polymorphic type handling to RmVersion types and plain
 * Object. For those types it supplies RmTypeIdResolver when ids are class-based and
 * EhrObjectSerializer when the id goes in a property. Other inclusion styles fall back to
 * Jackson's default serializer construction.
 */
package com.melrotor.thinkehr.jackson;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.melrotor.version.rm.RmVersion;

import java.util.Collection;

public final class EhrTypeResolverBuilder extends ObjectMapper.DefaultTypeResolverBuilder
{
  public EhrTypeResolverBuilder(final ObjectMapper.DefaultTyping baseInit)
  {
    super(baseInit);
  }

  @Override
  public final TypeSerializer buildTypeSerializer(
      final SerializationConfig config,
      final JavaType baseType,
      final Collection<NamedType> subtypes)
  {
    // With id type NONE no type information is written, so no serializer is built.
    if (_idType == JsonTypeInfo.Id.NONE)
    {
      return null;
    }
    // Object passes this check because its runtime value may still be an RM object;
    // EhrObjectSerializer then decides per value.
    if (!useForType(baseType))
    {
      return null;
    }
    // property inclusion uses a serializer that writes type ids only for RM objects
    if (_includeAs == JsonTypeInfo.As.PROPERTY)
    {
      // Builds the resolver for serialization only, with forSer true and forDeser false.
      final TypeIdResolver idRes = idResolver(config, baseType, subtypes, true, false);
      return new EhrObjectSerializer(idRes, null, _typeProperty);
    }

    return super.buildTypeSerializer(config, baseType, subtypes);
  }

  @Override
  public final boolean useForType(final JavaType type)
  {
    if (RmVersion.class.isAssignableFrom(type.getRawClass()) || type.getRawClass().equals(Object.class))
    {
      // The superclass still applies the DefaultTyping rule given to the constructor, so passing
      // this check is necessary but not sufficient.
      return super.useForType(type);
    }

    return false;
  }

  @Override
  protected final TypeIdResolver idResolver(
      final MapperConfig<?> config,
      final JavaType baseType,
      final Collection<NamedType> subtypes,
      final boolean forSer,
      final boolean forDeser)
  {
    // Only class-based ids use the RM resolver; other id types keep Jackson's resolvers.
    if (_idType == JsonTypeInfo.Id.CLASS)
    {
      if (RmVersion.class.isAssignableFrom(baseType.getRawClass()) || baseType.getRawClass().equals(Object.class))
      {
        return new RmTypeIdResolver(config.getTypeFactory());
      }
    }
    return super.idResolver(config, baseType, subtypes, forSer, forDeser);
  }
}
