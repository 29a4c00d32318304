package app.table;

/**
 * Decorator of an edge profile: told when the profile is attached to an edge.
 */
public interface ProfileListener {
  void profileApplied(ProfiledEdge edge);
}
