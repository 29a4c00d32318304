package app.table;

import graph.base.Edge;
import graph.base.Node;

/**
 * Edge that carries a profile. All profiled edges share one registry, and a new edge has its
 * default profile.
 */
public class ProfiledEdge extends Edge {
  private static final ProfileRegistry registry = new ProfileRegistry();

  private EdgeProfile profile = registry.getDefaultProfile();

  /**
   * Cleared by invalidate: the edge must be computed and drawn anew.
   */
  boolean valid = true;

  public ProfiledEdge(final Node source, final Node target) {
      super(source, target);
  }

  /**
   * Returns the registry of the profiles of all profiled edges.
   */
  public static ProfileRegistry getRegistry() {
      return registry;
  }

  static EdgeProfile getProfile(final ProfiledEdge edge) {
      return edge.profile;
  }

  static void setProfile(final ProfiledEdge edge, final EdgeProfile profile) {
      edge.profile = profile;
  }

  public void invalidate() {
      valid = false;
  }
}
