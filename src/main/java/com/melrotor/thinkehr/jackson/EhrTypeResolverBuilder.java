package com.melrotor.thinkehr.jackson;

import com.a.a.c.C;
import com.a.a.c.i.a_2;
import com.a.a.c.i.f;
import com.a.a.c.j_2;
import com.a.a.c.u;
import com.melrotor.version.rm.RmVersion;

import java.util.Collection;

public final class EhrTypeResolverBuilder extends u.a
{
  public EhrTypeResolverBuilder(final u.b baseInit)
  {
    super(baseInit);
  }

  @Override
  public final f a(
      final C config,
      final j_2 baseType,
      final Collection<a_2> subtypes)
  {
    // A null result means no type information is written for this base type.
    if (xL == com.a.a.a.C.b.NONE)
    {
      return null;
    }
    if (!q(baseType))
    {
      return null;
    }
    // property inclusion uses a serializer that writes type ids only for RM objects
    if (xM == com.a.a.a.C.a.PROPERTY)
    {
      final com.a.a.c.i.d idRes = a(config, baseType, subtypes, true, false);
      return new EhrObjectSerializer(idRes, null, xN);
    }

    return super.a(config, baseType, subtypes);
  }

  @Override
  public final boolean q(final j_2 type)
  {
    // Only RmVersion subtypes and exactly Object are eligible. For these, super still applies its
    // own check.
    if (RmVersion.class.isAssignableFrom(type.fv()) || type.fv().equals(Object.class))
    {
      return super.q(type);
    }

    return false;
  }

  @Override
  protected final com.a.a.c.i.d a(
      final com.a.a.c.b.f<?> config,
      final j_2 baseType,
      final Collection<a_2> subtypes,
      final boolean forSer,
      final boolean forDeser)
  {
    // RmTypeIdResolver is used only with CLASS ids on an eligible base type. Every other
    // combination keeps the default resolver.
    if (xL == com.a.a.a.C.b.CLASS)
    {
      if (RmVersion.class.isAssignableFrom(baseType.fv()) || baseType.fv().equals(Object.class))
      {
        // The type factory comes from the config being resolved, not from a shared one.
        return new RmTypeIdResolver(config.gY());
      }
    }
    return super.a(config, baseType, subtypes, forSer, forDeser);
  }
}
