/*
 * Carries the node states and spacing bounds of a run, each set once in the constructor; doLayout
 * passes the same spacing as both minimum and maximum.
 */
package graph.layout.force;

/**
 * Spacing and node states of a run.
 */
final class LayoutContext
{
  LayoutContext(GraphInfo states, double minSpacing, double maxSpacing)
  {
    this.states = states;
    this.minSpacing = minSpacing;
    this.maxSpacing = maxSpacing;
  }

  double getMinSpacing()
  {
    return minSpacing;
  }

  double getMaxSpacing()
  {
    return maxSpacing;
  }

  GraphInfo getStates()
  {
    return states;
  }

  private final GraphInfo states;
  private final double minSpacing;
  private final double maxSpacing;
}
