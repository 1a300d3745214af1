/*
 * Builds Cluster objects with the inherited BaseTypeHandler behaviour, adding no fields.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.Cluster;

public final class ClusterBuilder extends BaseTypeHandler<Cluster> {
  public ClusterBuilder() {
    super(Cluster.class);
  }
}
