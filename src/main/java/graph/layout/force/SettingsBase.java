package graph.layout.force;

/**
 * Base of settings: holds a force param and a spacing param and applies them to a target.
 */
public abstract class SettingsBase
{
  SettingsBase()
  {
    forceParam = new Param(createDefaultForce(), Param.DEFAULT_KIND, 0.0, 50.0);
    spacingParam = new Param(createAlternativeForce(), Param.ALT_KIND, 0.0, 50.0);
  }

  /**
   * Add the two params to target.
   */
  public void applySettings(SettingsTarget target)
  {
    target.add(forceParam);
    target.add(spacingParam);
  }

  abstract ForceFunction createDefaultForce();

  abstract ForceFunction createAlternativeForce();

  Param forceParam;
  Param spacingParam;
}
