package graph.layout.force;

import graph.base.NodeCursor;
import graph.geom.Box;
import graph.layout.LayoutGraph;
import java.util.Map;

/**
 * Base of a force layout: its settings and its run.
 */
public abstract class LayoutBase extends SettingsBase
{
  /**
   * When true, every loop of a run stops at once.
   */
  static boolean enabled = false;

  ForceFunction createDefaultForce()
  {
    return new BaseForce();
  }

  ForceFunction createAlternativeForce()
  {
    return new SpacingForce(this);
  }

  /**
   * Apply the layout's own settings to target.
   */
  protected void configure(SettingsTarget target)
  {
    applySettings(target);
  }

  /**
   * Apply the settings of settingsClass, a settings class built from a boolean, to target.
   */
  void applyTo(SettingsTarget target, Class settingsClass)
  {
    try
    {
      ((SettingsBase)settingsClass.getConstructor(boolean.class).newInstance(Boolean.FALSE))
        .applySettings(target);
    }
    catch (ReflectiveOperationException ex)
    {
      throw new IllegalArgumentException(ex);
    }
  }

  /**
   * Lay out graph. The iteration count and spacing come from the target that configure fills.
   * After the steps, each iteration moves every node that is neither fixed nor anchored by its
   * force over its mass (inside its grid cell, if any); the centres are then written back to
   * the boxes.
   */
  public void doLayout(LayoutGraph graph)
  {
    boolean dump = LayoutBase.enabled;
    SettingsTarget target = new SettingsTarget();

    configure(target);
    LayoutModel model = new LayoutModel();
    ForceContext forceContext = new ForceContext();
    PositionUpdater updater = new PositionUpdater(model);

    updater.initialize(graph);
    GraphInfo graphInfo = new GraphInfo(graph);
    LayoutContext context = new LayoutContext(graphInfo, target.getSpacing(), target.getSpacing());
    LayoutStep[] steps = {new ClusterSizer(forceContext), new WeightScaler(), updater};

    for (int i = 0; i < steps.length; ++i)
    {
      steps[i].apply(context, graphInfo);
    }

    ForceFunction force = (ForceFunction)forceParam.get();
    ForceFunction edgeForce = new EdgeForce(forceContext);
    Map entries = LayoutModel.entries(model);

    for (int i = 0; i < target.getIterations(); ++i)
    {
      for (NodeCursor it = graph.nodes(); it.ok(); it.next())
      {
        NodeMetrics metrics = graphInfo.metricsOf(it.node());

        if (dump)
        {
          break;
        }
        if (ForceLayoutSettings.isLocked(metrics))
        {
          continue;
        }
        ForceAccumulator accumulator = new ForceAccumulator();

        force.computeForce(metrics, context, accumulator);
        if (metrics.group)
        {
          edgeForce.computeForce(metrics, context, accumulator);
        }
        metrics.position.x += accumulator.x / metrics.getMass();
        metrics.position.y += accumulator.y / metrics.getMass();
        if (entries != null && entries.get(metrics) != null)
        {
          ((NodeEntry)entries.get(metrics)).constrain();
        }
      }
      if (dump)
      {
        break;
      }
    }

    for (NodeCursor it = graph.nodes(); it.ok(); it.next())
    {
      Box box = graph.getBox(it.node());
      NodeState state = graphInfo.getState(it.node());

      box.setRect(state.getX() - box.getWidth() / 2.0, state.getY() - box.getHeight() / 2.0,
                  box.getWidth(), box.getHeight());
    }
    updater.adjustBounds(graph);
  }
}
