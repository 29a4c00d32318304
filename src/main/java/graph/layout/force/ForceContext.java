/*
 * Adds a run's force settings to ClusterContext; the static accessors read and write the inherited
 * hierarchy and cluster set of the given context. The spacing param boxes limit, so it and
 * getLimit report the same value.
 */
package graph.layout.force;

import graph.base.NodeCollection;
import graph.layout.grouping.Grouping;

/**
 * Cluster context of a run, with the force state settings.
 */
class ForceContext extends ClusterContext
{
  /**
   * Each static accessor takes the context as an argument; either field is null until its setter
   * has run.
   */
  static Grouping getHierarchy(ForceContext context)
  {
    return context.hierarchy;
  }

  static void setHierarchy(ForceContext context, Grouping hierarchy)
  {
    context.hierarchy = hierarchy;
  }

  static NodeCollection getClusterSet(ForceContext context)
  {
    return context.clusterSet;
  }

  static void setClusterSet(ForceContext context, NodeCollection nodes)
  {
    context.clusterSet = nodes;
  }

  double getExponent()
  {
    return exponent;
  }

  int getIterations()
  {
    return iterations;
  }

  double getLimit()
  {
    return limit;
  }

  Object getSpacingParam()
  {
    return Double.valueOf(limit);
  }

  Object getExponentParam()
  {
    return Double.valueOf(exponent);
  }

  private double exponent = 1.0;
  private int iterations = 50;
  // largest spacing, also the value of the spacing param
  private double limit = 100.0;
}
