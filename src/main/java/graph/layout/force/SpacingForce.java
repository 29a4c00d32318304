package graph.layout.force;

/**
 * Setting of the spacing of a settings object, held as a force that adds nothing.
 */
final class SpacingForce implements ForceFunction
{
  SpacingForce(SettingsBase settings)
  {
    this.settings = settings;
  }

  public int getSpacing()
  {
    return spacing;
  }

  public void setSpacing(int newValue)
  {
    spacing = newValue;
  }

  public Point3 computeForce(
    NodeState fromNode, LayoutContext context, ForceAccumulator accumulator)
  {
    return accumulator;
  }

  private final SettingsBase settings;
  private int spacing = 20;
}
