/*
 * Checks how ForceLayoutSettings and ForceLayout fill a SettingsTarget, and that a layout run
 * reads its iteration count from that target.
 */
package graph.layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import graph.base.Node;
import graph.layout.LayoutGraph;
import org.junit.jupiter.api.Test;

class ForceLayoutSettingsTest
{
  @Test
  void settingsGiveBackIterationsAndSpacing()
  {
    // With false, applying the settings adds five params to a target; with true it adds seven.
    ForceLayoutSettings settings = new ForceLayoutSettings(false);
    settings.setIterations(7);
    settings.setSpacing(9);

    assertEquals(7, settings.getIterations());
    assertEquals(9, settings.getSpacing());
  }

  @Test
  void applySettingsFillsTarget()
  {
    SettingsTarget target = new SettingsTarget();
    new ForceLayoutSettings(false).applySettings(target);

    LayoutModel model = new LayoutModel();
    assertEquals(model.getIterations(), target.getIterations());
    assertEquals(model.getSpacing(), target.getSpacing());
    assertEquals(model.getExponent(), target.getExponent());
    assertEquals(5, target.getParams().size());
    // The fifth and last param carries the model's exponent param, with a maximum of 200.
    Param last = (Param)target.getParams().get(4);
    assertEquals(model.getExponentParam(), last.get());
    assertEquals(200.0, last.getMax());

    SettingsTarget full = new SettingsTarget();
    // The flag is set to true beforehand, so reading false afterwards shows that applySettings
    // writes the flag rather than leaving it.
    full.set(true);
    new ForceLayoutSettings(true).applySettings(full);

    ForceContext context = new ForceContext();
    assertFalse(full.getFlag());
    assertEquals(context.getIterations(), full.getIterations());
    assertEquals(context.getLimit(), full.getLimit());
    assertEquals(context.getExponent(), full.getExponent());
    assertEquals(7, full.getParams().size());
  }

  @Test
  void runFollowsIterationsOfConfiguredTarget()
  {
    SettingsTarget target = new SettingsTarget();
    new ForceLayout().configure(target);
    assertEquals(new LayoutModel().getIterations(), target.getIterations());
    assertEquals(7, target.getParams().size());

    // Limiting the subclass to one iteration leaves the pair less separated than the default count
    // does, which shows doLayout takes its iterations from the configured target.
    assertTrue(separation(new ForceLayout() {
        protected void configure(SettingsTarget t)
        {
          super.configure(t);
          t.setIterations(1);
        }
      }) < separation(new ForceLayout()));
  }

  private static double separation(ForceLayout layout)
  {
    LayoutGraph graph = new LayoutGraph();
    Node a = graph.createNode();
    Node b = graph.createNode();
    // b starts at x=5 and is 30 wide. The returned value is the x gap between the two boxes after
    // the layout.
    graph.getBox(b).setRect(5, 0, 30, 30);

    layout.doLayout(graph);
    return graph.getBox(b).getX() - graph.getBox(a).getX();
  }
}
