package com.melrotor.thinkehr.jackson;

import com.a.a.a.C;
import com.a.a.c.e_2;
import com.a.a.c.i.a.o;
import com.a.a.c.j_2;
import com.a.a.c.m.j;
import com.a.a.c.m.m;
import com.melrotor.thinkehr.rm.RmReflection;
import com.melrotor.version.rm.RmVersion;

/**
 * Type ids for RmVersion types go through RmReflection. Any other id must still resolve to an
 * RmVersion subtype.
 */
public final class RmTypeIdResolver extends o
{
  private final m typeFactory;

  public RmTypeIdResolver(final m typeFactory)
  {
    this.typeFactory = typeFactory;
  }

  @Override
  public final j_2 bt(final String id)
  {
    // Passes a null context, so the fallback uses the stored typeFactory.
    return a(null, id);
  }

  @Override
  public final j_2 a(final e_2 context, final String id)
  {
    try
    {
      return j.ax(RmReflection.classForRmType(id));
    }
    catch (final ClassNotFoundException exception)
    {
      // With a context, its type factory is used. Without one, the factory given to the
      // constructor is used.
      final com.a.a.c.i.a.j classNameIdResolver = new com.a.a.c.i.a.j(null,
          context != null ? context.gY() : typeFactory);
      final j_2 type = context != null ? classNameIdResolver.a(context, id) : classNameIdResolver.bt(id);
      // This rejects unresolved ids and any class outside the RmVersion hierarchy, so an id cannot
      // select an arbitrary class.
      if (type == null || !RmVersion.class.isAssignableFrom(type.fv()))
      {
        throw new IllegalArgumentException("Invalid type id '" + id + "'");
      }
      return type;
    }
  }

  @Override
  public final String S(final Object value)
  {
    final Class<?> clazz = value.getClass();
    // The runtime class doubles as the suggested type.
    return c(value, clazz);
  }

  @Override
  public final String c(final Object value, final Class<?> suggestedType)
  {
    String typeName;
    // This branch is taken if either the suggested type or the runtime class is an RmVersion. The
    // name is always taken from suggestedType.
    if (RmVersion.class.isAssignableFrom(suggestedType) || RmVersion.class.isAssignableFrom(value.getClass()))
    {
      typeName = RmReflection.rmTypeName(suggestedType);
    }
    else
    {
      final com.a.a.c.i.a.j classNameIdResolver = new com.a.a.c.i.a.j(typeFactory.b(value.getClass()), typeFactory);
      typeName = classNameIdResolver.c(value, suggestedType);
    }

    return typeName;
  }

  @Override
  public final C.b ob()
  {
    return C.b.CLASS;
  }
}
