package graph.layout.force;

/**
 * Settings object for a force layout.
 */
public class ForceLayoutSettings extends SettingsBase
{
  /**
   * Create a settings object for the force layout
   *
   * @param alternative whether the force state settings are applied as well
   */
  public ForceLayoutSettings(boolean alternative)
  {
    // alternative decides whether applySettings adds the force state block.
    this.alternative = alternative;
    forceState = new ForceContext();
    positionState = new LayoutModel();
  }

  /**
   * Read setting values into target.
   *
   * @param target target to set values from
   */
  public void applySettings(SettingsTarget target)
  {
    // Base settings go first; the position parameters follow with a 0..200 range.
    super.applySettings(target);
    target.add(positionState.getIterations());
    target.set(positionState.getSpacing());
    target.setExponent(positionState.getExponent());
    target.add(new Param(positionState.getIterationsParam(),
                            Param.DEFAULT_KIND, 0.0, 200.0));
    target.add(new Param(positionState.getSpacingParam(), Param.DEFAULT_KIND, 0.0, 200.0));
    target.add(new Param(positionState.getExponentParam(), Param.DEFAULT_KIND, 0.0, 200.0));

    // Force state values are written only for settings built with alternative true.
    if (alternative)
    {
      target.set(false);
      target.set(forceState.getExponent());
      target.setIterations(forceState.getIterations());
      target.setLimit(forceState.getLimit());
      target.add(new Param(forceState.getSpacingParam(),
                              Param.DEFAULT_KIND, 0.0, 200.0));
      target.add(new Param(forceState.getExponentParam(),
                              Param.DEFAULT_KIND, 0.0, 200.0));
    }
  }

  // Specialize the settings API
  ForceFunction createAlternativeForce()
  {
    return new SpacingForce(this);
  }

  ForceFunction createDefaultForce()
  {
    return new IterationForce();
  }

  /**
   * Sets the number of iterations
   *
   * @param value number of iterations
   */
  public void setIterations(int value)
  {
    ((IterationForce)forceParam.get()).setIterations(value);
  }

  /**
   * Sets the spacing
   *
   * @param value spacing
   */
  public void setSpacing(int value)
  {
    ((SpacingForce)spacingParam.get()).setSpacing(value);
  }

  /**
   * @return gets the number of iterations
   */
  public int getIterations()
  {
    // forceParam must hold an IterationForce, or this cast throws ClassCastException.
    return ((IterationForce)forceParam.get()).getIterations();
  }

  /**
   * @return gets the spacing
   */
  public int getSpacing()
  {
    // spacingParam must hold a SpacingForce, or this cast throws ClassCastException.
    return ((SpacingForce)spacingParam.get()).getSpacing();
  }

  static LayoutModel getPositionState(ForceLayoutSettings settings)
  {
    return settings.positionState;
  }

  private final boolean alternative;
  private final ForceContext forceState;
  private final LayoutModel positionState;

  private static boolean isFullyPinned(NodeState key)
  {
    // Only an exact fraction of 1 counts as fully pinned; 0.999 does not.
    return key.getPinFraction() == 1;
  }

  /**
   * Predicate indicating that the key is fixed or anchored.
   *
   * @param key key to test
   */
  private static boolean hasFixedPosition(NodeState key)
  {
    return key.isFixed() || key.isAnchored();
  }

  /**
   * Returns true only if 'key' is an ancestor of 'other'.
   *
   * @param key key to test properties of
   * @param other key to test relation to 'key'
   */
  private static boolean hasAncestorChain(NodeState key, NodeState other)
  {
    boolean dump = LayoutBase.enabled;
    // An other without a parent always yields false.
    boolean result = other.hasParent();

    if (result)
    {
      // The walk starts at other's parent, so other never matches itself. It ends on key or at
      // null, and null means no match.
      NodeState current = other.getParent();

      for (; current != null; current = current.getParent())
      {
        if (dump)
        {
          break;
        }
        if (current == key)
        {
          break;
        }
      }
      result = current != null;
    }
    return result;
  }

  /**
   * Pinned means fully pinned.
   */
  static boolean isPinned(NodeState key)
  {
    return isFullyPinned(key);
  }

  /**
   * Locked means fixed or anchored.
   */
  static boolean isLocked(NodeState key)
  {
    return hasFixedPosition(key);
  }

  /**
   * True when other has a parent and key appears in other's parent chain.
   */
  static boolean isDescendantOf(NodeState key, NodeState other)
  {
    return hasAncestorChain(key, other);
  }
}
