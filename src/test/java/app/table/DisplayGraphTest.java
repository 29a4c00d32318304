/*
 * Checks when DisplayGraph tells a SelectionTracker to apply the selection: once per change, and
 * only at the outer end of nested begin/end brackets or an updater's dispose/refresh pair. It also
 * checks label updates driven by property changes and the pixels a CompositeDrawable paints.
 */
package app.table;

import static org.junit.jupiter.api.Assertions.*;

import app.graph.GraphEvent;
import graph.base.Edge;
import graph.base.Node;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class DisplayGraphTest {
  /**
   * Counts applySelection calls instead of acting on them, so a test can read how many
   * notifications got through.
   */
  static class Counter extends SelectionTracker {
    int calls;

    protected void applySelection(DisplayGraph graph) {
      calls++;
    }
  }

  static Counter track(DisplayGraph graph) {
    Counter tracker = new Counter();
    graph.addSelectionListener(tracker);
    graph.addGraphListener(tracker);
    return tracker;
  }

  @Test
  void trackerIsToldOncePerChangeOrOutermostBracket() {
    DisplayGraph graph = new DisplayGraph();
    Node a = graph.createNode();
    Node b = graph.createNode();
    Counter tracker = track(graph);
    graph.setSelected(a, true);
    // Selecting a node that is already selected adds no call.
    graph.setSelected(a, true);
    assertEquals(1, tracker.calls);
    graph.beginChange();
    graph.setSelected(b, true);
    graph.beginChange();
    graph.createEdge(a, b);
    // Closing the inner bracket is not enough: the count stays at 1 until the outer bracket ends.
    graph.endChange();
    assertEquals(1, tracker.calls);
    graph.endChange();
    assertEquals(2, tracker.calls);
    graph.beginChange();
    graph.endChange();
    // The empty bracket and the removal of the selected node b together raise the count from 2 to
    // 4.
    graph.removeNode(b);
    assertEquals(4, tracker.calls);
  }

  @Test
  void propertyChangeSetsLabelTextsInOneBracket() {
    DisplayGraph graph = new DisplayGraph();
    Node node = graph.createNode();
    Edge edge = graph.createEdge(node, graph.createNode());
    NodeLabel nodeLabel = new NodeLabel(node);
    EdgeLabel edgeLabel = new EdgeLabel(edge);
    List types = new ArrayList();
    graph.addGraphListener(e -> types.add(e.getType()));
    new WeakPropertyListener(null, graph, nodeLabel)
        .propertyChange(new PropertyChangeEvent(this, "text", null, "plain"));
    ListenerList list = new ListenerList();
    list.add(new WeakPropertyListener((label, text) -> label.setText(text + "!"), graph, edgeLabel));
    list.propertyChange(new PropertyChangeEvent(this, "text", null, "handled"));
    assertEquals("plain", nodeLabel.getText());
    assertEquals("handled!", edgeLabel.getText());
    // backup lists the owners of the changed labels in the order they changed.
    assertEquals(Arrays.asList(node, edge), graph.backup);
    // Each of the two property changes yields exactly one begin/end pair and no other graph event.
    assertEquals(Arrays.asList(GraphEvent.CHANGE_BEGIN, GraphEvent.CHANGE_END,
        GraphEvent.CHANGE_BEGIN, GraphEvent.CHANGE_END), types);
  }

  @Test
  void updaterBracketsTheChangesBetweenDisposeAndRefresh() {
    DisplayGraph graph = new DisplayGraph();
    Counter tracker = track(graph);
    DelegatingUpdater updater = new DelegatingUpdater(graph);
    // dispose opens a bracket that refresh closes. The two node creations in between produce no
    // call until refresh, and then just one.
    updater.dispose();
    graph.createNode();
    graph.createNode();
    assertEquals(0, tracker.calls);
    updater.refresh();
    assertEquals(1, tracker.calls);
  }

  @Test
  void compositePaintsFirstNodeAndEdgeWithinItsBounds() {
    CompositeDrawable drawable = new CompositeDrawable();
    Node a = drawable.createNode();
    Node b = drawable.createNode();
    drawable.getBox(a).setRect(10, 10, 30, 30);
    drawable.getBox(b).setRect(100, 60, 30, 30);
    drawable.createEdge(a, b);
    BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
    new DrawableAdapter(drawable).drawTo(image.createGraphics());
    Rectangle bounds = drawable.getBounds();
    // The bounds are the union of both 30x30 boxes, from (10,10) to (130,90), so 120 by 80.
    assertEquals(new Rectangle(10, 10, 120, 80), bounds);
    assertNotEquals(0, image.getRGB(12, 38), "first node");
    // The edge joins the centres (25,25) and (115,75). At x=70 it passes y = 25 + 45*50/90 = 50,
    // so this pixel lies on it.
    assertNotEquals(0, image.getRGB(70, 50), "edge");
    assertEquals(0, image.getRGB(102, 88), "second node is not painted");
    for (int x = 0; x < 200; x++) {
      for (int y = 0; y < 200; y++) {
        assertTrue(image.getRGB(x, y) == 0 || bounds.contains(x, y));
      }
    }
  }
}
