/*
 * Maps a grid of columns and rows onto the force layout and writes the result back. initialize
 * finds the grid, indexes its columns and rows, and adds one helper node per column border and per
 * row border. apply turns those helpers into horizontal and vertical border nodes, registers them
 * and the unlocked real nodes as entries in the shared LayoutModel, and records pinned nodes.
 * adjustBounds reads border positions back into column widths and row heights, removes the
 * helpers, stretches the outer columns and rows over the used area and clears all per-run state.
 * The calls must come in that order.
 */
package graph.layout.force;

import graph.base.Cursor;
import graph.base.DataProvider;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.base.NodeMap;
import graph.layout.BoundsUtil;
import graph.layout.LayoutGraph;
import graph.layout.grid.Cell;
import graph.layout.grid.Column;
import graph.layout.grid.Row;
import graph.layout.grid.ShapeBase;
import graph.util.Maps;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;

//
// Helper to read new bounds back into the grid
//
final class PositionUpdater implements LayoutStep, LayoutHooks
{
  /**
   * Create a new instance.
   */
  PositionUpdater(LayoutModel model)
  {
    this.model = model;
  }

  /**
   * Read in current bounds and adjust them so nothing overlaps and the
   * layout area is just filled.
   */
  public void adjustBounds(LayoutGraph graph)
  {
    boolean dump = LayoutBase.enabled;

    // Without a grid, initialize created no helpers and there is nothing to write back.
    if (LayoutModel.grid(model) == null)
    {
      return;
    }

    // Read bounds
    for (int i = 0; i < LayoutModel.hBounds(model).length; ++i)
    {
      // Column i lies between border i and border i+1. hNodes has one more entry than hBounds, so
      // i+1 stays in range.
      Column bounds = LayoutModel.hBounds(model)[i];
      bounds.setPosition(LayoutModel.hNodes(model)[i].getPos());
      double delta = LayoutModel.hNodes(model)[i+1].getPos() -
        LayoutModel.hNodes(model)[i].getPos();

      bounds.setWidth(Math.max(0, delta));
      if (dump)
      {
        break;
      }
      // A column narrower than its minimum pushes its right border outward, but only while that
      // border may still move there. Borders at 0 and 30 with minimum width 50 move the right
      // border to 50 and set width 50, provided 50 is below that border's maxPos; otherwise the
      // width stays 30.
      if (delta < bounds.getMinWidth())
      {
        double pos = LayoutModel.hNodes(model)[i].getPos() + bounds.getMinWidth();
        if (pos < LayoutModel.hNodes(model)[i+1].maxPos)
        {
          LayoutModel.hNodes(model)[i+1].moveTo(pos);
          bounds.setWidth(Math.max(0, bounds.getMinWidth()));
        }
      }
    }        // for
    // Rows are handled the same way, using vertical borders, heights and minimum heights.
    for (int i = 0; i < LayoutModel.vBounds(model).length; ++i)
    {
      Row bounds = LayoutModel.vBounds(model)[i];
      bounds.setPosition(LayoutModel.vNodes(model)[i].getPos());
      double delta = LayoutModel.vNodes(model)[i+1].getPos() -
        LayoutModel.vNodes(model)[i].getPos();

      bounds.setHeight(Math.max(0, delta));
      if (dump)
      {
        break;
      }
      if (delta < bounds.getMinHeight())
      {
        double pos = LayoutModel.vNodes(model)[i].getPos() + bounds.getMinHeight();
        if (pos < LayoutModel.vNodes(model)[i+1].maxPos)
        {
          LayoutModel.vNodes(model)[i+1].moveTo(pos);
          bounds.setHeight(Math.max(0, bounds.getMinHeight()));
        }
      }
    }        // for

    // Remove the helper nodes
    for (int i = 0; i < columnBorders.length; ++i)
    {
      // The border helper nodes are removed before the bounding box is taken, so only real content
      // counts as used area.
      graph.removeNode(columnBorders[i]);
      if (dump)
      {
        break;
      }
    }
    for (int i = 0; i < rowBorders.length; ++i)
    {
      graph.removeNode(rowBorders[i]);
      if (dump)
      {
        break;
      }
    }

    // Calculate the area actually used
    Rectangle2D actual = BoundsUtil.getBoundingBox(
      graph, graph.nodes(), graph.edges(), true);

    // Adjust outer bounds to contain real area
    Column hb = LayoutModel.hBounds(model)[0];
    // The first column keeps its right edge and may only grow to the left. At position 100 and
    // width 80 (right edge 180), content starting at 90 with left inset 10 and minimum width 50
    // gives a new left of min(80, 130) = 80 and a width of 100.
    double effectiveMaxX = hb.getPosition() + hb.getWidth();
    double effectiveMinX = actual.getMinX() - hb.getLeftInset();
    double actualMinX = Math.min(
      effectiveMinX, effectiveMaxX - hb.getMinWidth());

    hb.setPosition(actualMinX);
    hb.setWidth(Math.max(0, effectiveMaxX - actualMinX));

    hb = LayoutModel.hBounds(model)[LayoutModel.hBounds(model).length - 1];
    // The last column keeps its position and stretches to the content's right edge plus its right
    // inset, never below its minimum width. With a single column, both adjustments apply to the
    // same column in this order.
    hb.setWidth(Math.max(hb.getMinWidth(), actual.getMaxX() + hb.getRightInset() - hb.getPosition()));

    Row vb = LayoutModel.vBounds(model)[0];
    double effectiveMaxY = vb.getPosition() + vb.getHeight();
    double effectiveMinY = actual.getMinY() - vb.getTopInset();
    double actualMinY = Math.min(
      effectiveMinY, effectiveMaxY - vb.getMinHeight());

    vb.setPosition(actualMinY);
    vb.setHeight(Math.max(0, effectiveMaxY - actualMinY));

    vb = LayoutModel.vBounds(model)[LayoutModel.vBounds(model).length - 1];
    vb.setHeight(Math.max(vb.getMinHeight(), actual.getMaxY() + vb.getBottomInset() - vb.getPosition()));

    // After finishing, all per-run state is cleared, so initialize must run again before the next
    // apply.
    LayoutUtil.finish(graph, dirty, null, null);
    dirty = false;
    columnBorders = null;
    rowBorders = null;
    LayoutModel.setHBounds(model, null);
    LayoutModel.setVBounds(model, null);
    LayoutModel.setHNodes(model, null);
    LayoutModel.setVNodes(model, null);
    LayoutModel.setGrid(model, null);
    tracker = null;
  }

  /**
   * Initialize things, e.g. ids, before the layout is computed.
   */
  public void initialize(LayoutGraph graph)
  {
    boolean dump = LayoutBase.enabled;

    LayoutModel.setGrid(model, ShapeBase.find(graph));
    if (LayoutModel.grid(model) == null)
    {
      return;
    }
    // The bounds arrays are indexed by each column's and row's own getIndex, so those indices must
    // cover 0 to count-1 without gaps.
    int cols = LayoutModel.grid(model).getColumns().size();

    LayoutModel.setHBounds(model, new Column[cols]);
    for (Cursor it = LayoutModel.grid(model).getColumns().cursor(); it.ok(); it.next())
    {
      Column hb = (Column)it.current();

      if (dump)
      {
        break;
      }
      LayoutModel.hBounds(model)[hb.getIndex()] = hb;
    }

    int rows = LayoutModel.grid(model).getRows().size();

    LayoutModel.setVBounds(model, new Row[rows]);
    for (Cursor it = LayoutModel.grid(model).getRows().cursor(); it.ok(); it.next())
    {
      Row vb = (Row)it.current();

      LayoutModel.vBounds(model)[vb.getIndex()] = vb;
      if (dump)
      {
        break;
      }
    }

    // There is one helper node per border, hence columns plus one and rows plus one.
    columnBorders = new Node[cols + 1];
    for (int i = 0; i < columnBorders.length; ++i)
    {
      columnBorders[i] = graph.createNode();
      if (dump)
      {
        break;
      }
    }

    rowBorders = new Node[rows + 1];
    for (int i = 0; i < rowBorders.length; ++i)
    {
      rowBorders[i] = graph.createNode();
      if (dump)
      {
        break;
      }
    }
  }

  /**
   * Prepare the layout context for this layout so the layout algorithm can
   * do its work.
   */
  public void apply(LayoutContext context, GraphInfo graphInfo)
  {
    boolean dump = LayoutBase.enabled;

    if (LayoutModel.grid(model) == null)
    {
      return;
    }

    LayoutModel.setEntries(model, new HashMap());

    // Create nodes for the column and row borders
    LayoutModel.setHNodes(model, new HorizontalNode[columnBorders.length]);
    for (int i = 0; i < columnBorders.length; ++i)
    {
      NodeMetrics nodeMetrics = graphInfo.metricsOf(columnBorders[i]);

      nodeMetrics.prepareHorizontal();

      // Border i separates column i-1 from column i, so the two outer borders ask hBoundAt for
      // indices -1 and cols.
      HorizontalNode node = new HorizontalNode(nodeMetrics, i,
                                               LayoutModel.hBoundAt(model, i - 1),
                                               LayoutModel.hBoundAt(model, i));

      LayoutModel.hNodes(model)[i] = node;
      // Each border is registered under its metrics in the same entries map that receives the real
      // nodes below.
      LayoutModel.entries(model).put(nodeMetrics, new NodeEntry(model, nodeMetrics, node, node));
      if (dump)
      {
        break;
      }
    }

    LayoutModel.setVNodes(model, new VerticalNode[rowBorders.length]);
    for (int i = 0; i < rowBorders.length; ++i)
    {
      NodeMetrics nodeMetrics = graphInfo.metricsOf(rowBorders[i]);

      nodeMetrics.prepareVertical();

      VerticalNode node = new VerticalNode(nodeMetrics, i,
                                           LayoutModel.vBoundAt(model, i - 1),
                                           LayoutModel.vBoundAt(model, i));

      LayoutModel.vNodes(model)[i] = node;
      LayoutModel.entries(model).put(nodeMetrics, new NodeEntry(model, nodeMetrics, node, node));
      if (dump)
      {
        break;
      }
    }

    LayoutModel.setScale(model, 0.0);

    LayoutGraph graph = graphInfo.getGraph();
    DataProvider cells = graph.getDataProvider(ShapeBase.GRID_KEY);

    tracker = Maps.createNodeMap();
    for (NodeCursor nodes = graph.nodes(); nodes.ok(); )
    {
      Node node = nodes.node();
      NodeMetrics metrics = graphInfo.metricsOf(node);
      // A node is pinned when its pin fraction is exactly 1. dirty becomes true once any such node
      // is seen and stays true until adjustBounds hands it to LayoutUtil.finish.
      boolean pinned = ForceLayoutSettings.isPinned(metrics);

      tracker.setBool(node, pinned);
      dirty = dirty || pinned;
      // Fixed or anchored nodes get no entry; every other node is entered with its grid cell from
      // the GRID_KEY provider.
      if (!ForceLayoutSettings.isLocked(metrics))
      {
        Cell cell = (Cell)cells.get(node);

        // Remember this entry in the layout state for later use
        LayoutModel.entries(model).put(metrics,
                                       new NodeEntry(model, metrics, cell));
      }
      nodes.next();
      if (dump)
      {
        break;
      }
    }
  }

  // Helper nodes created for the column and row borders
  private Node[] columnBorders;
  /**
   * These are the helper border nodes created by initialize and removed by adjustBounds; they are
   * null outside a run.
   */
  private Node[] rowBorders;

  private boolean dirty;
  /**
   * Holds a per-node flag, filled by apply, telling whether the node is fully pinned.
   */
  private NodeMap tracker;

  private final LayoutModel model;
}
