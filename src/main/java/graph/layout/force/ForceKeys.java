package graph.layout.force;

/**
 * Keys of the node data a force layout reads from the graph. FIXED, ANCHORED and SIZE_FIXED
 * are read as booleans, PIN_FRACTION and WEIGHT as doubles; a node without data is free, unpinned
 * and of weight 0. Where a graph has WEIGHT, each node's mass is scaled by its weight, so every
 * node needs a weight above 0.
 */
public final class ForceKeys
{
  private ForceKeys()
  {
  }

  public static final Object WEIGHT = "ForceKeys.WEIGHT";
  public static final Object FIXED = "ForceKeys.FIXED";
  public static final Object ANCHORED = "ForceKeys.ANCHORED";
  public static final Object PIN_FRACTION = "ForceKeys.PIN_FRACTION";
  public static final Object SIZE_FIXED = "ForceKeys.SIZE_FIXED";
}
