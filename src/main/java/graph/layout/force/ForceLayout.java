/*
 * Force-driven layout whose constructor sets up the force and spacing parameters. Its configure
 * step adds the extra settings class to the target after the base configuration has run.
 */
package graph.layout.force;

import app.table.PackedKey;

/**
 * Force based layout.
 */
public class ForceLayout extends LayoutBase
{
  /**
   * Create layout with dimension parameters.
   */
  public ForceLayout()
  {
    forceParam = new Param(new ForceWrapper(
      new BaseForce()), Param.DEFAULT_KIND, 0.0, 50.0);
    forceParam.set(Param.ALT_KIND);
    spacingParam.set(Param.DEFAULT_KIND);
  }

  //
  // Specialize the default force
  //
  ForceFunction createDefaultForce()
  {
    return new ForceWrapper((BaseForce)super.createDefaultForce());
  }

  //
  // Configure the target and register the extra settings class
  //
  protected void configure(SettingsTarget target)
  {
    long key = hashKey ^ 0x257592c7839aL;

    super.configure(target);
    // The settings class is looked up by name on first use and kept in the static cachedClass for
    // later calls.
    applyTo(target,
            (cachedClass == null ?
             (cachedClass = loadClass("graph.layout.force.ForceLayoutSettings")) :
             cachedClass));
  }

  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // A missing class is rethrown as the unchecked NoClassDefFoundError, so callers need no
      // checked-exception handling.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class cachedClass;
  private static final long hashKey = PackedKey.createKey(
    -3028740608982059804L, 5126280634673863819L, null).
    advance(53360233149878L);
}
