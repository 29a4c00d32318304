package graph.layout.force;

import graph.layout.grid.Column;
import graph.layout.grid.Row;
import graph.layout.grid.ShapeBase;
import java.util.Map;

/**
 * Position settings of a force layout, and the grid state of a run: the grid, its columns and
 * rows by index, their border nodes and the entry of each node.
 */
class LayoutModel
{
  int getIterations()
  {
    return iterations;
  }

  int getSpacing()
  {
    return spacing;
  }

  double getExponent()
  {
    return exponent;
  }

  Object getIterationsParam()
  {
    return Integer.valueOf(iterations);
  }

  Object getSpacingParam()
  {
    return Integer.valueOf(spacing);
  }

  Object getExponentParam()
  {
    return Double.valueOf(exponent);
  }

  static ShapeBase grid(LayoutModel model)
  {
    return model.grid;
  }

  static void setGrid(LayoutModel model, ShapeBase grid)
  {
    model.grid = grid;
  }

  static Column[] hBounds(LayoutModel model)
  {
    return model.hBounds;
  }

  static void setHBounds(LayoutModel model, Column[] bounds)
  {
    model.hBounds = bounds;
  }

  static Row[] vBounds(LayoutModel model)
  {
    return model.vBounds;
  }

  static void setVBounds(LayoutModel model, Row[] bounds)
  {
    model.vBounds = bounds;
  }

  /**
   * Returns column i, or null outside the grid.
   */
  static Column hBoundAt(LayoutModel model, int i)
  {
    return i < 0 || i >= model.hBounds.length ? null : model.hBounds[i];
  }

  /**
   * Returns row i, or null outside the grid.
   */
  static Row vBoundAt(LayoutModel model, int i)
  {
    return i < 0 || i >= model.vBounds.length ? null : model.vBounds[i];
  }

  static HorizontalNode[] hNodes(LayoutModel model)
  {
    return model.hNodes;
  }

  static void setHNodes(LayoutModel model, HorizontalNode[] nodes)
  {
    model.hNodes = nodes;
  }

  static VerticalNode[] vNodes(LayoutModel model)
  {
    return model.vNodes;
  }

  static void setVNodes(LayoutModel model, VerticalNode[] nodes)
  {
    model.vNodes = nodes;
  }

  static Map entries(LayoutModel model)
  {
    return model.entries;
  }

  static void setEntries(LayoutModel model, Map entries)
  {
    model.entries = entries;
  }

  static void setScale(LayoutModel model, double scale)
  {
    model.scale = scale;
  }

  private int iterations = 100;
  private int spacing = 20;
  private double exponent = 2.0;

  private ShapeBase grid;
  private Column[] hBounds;
  private Row[] vBounds;
  private HorizontalNode[] hNodes;
  private VerticalNode[] vNodes;
  private Map entries;
  private double scale;
}
