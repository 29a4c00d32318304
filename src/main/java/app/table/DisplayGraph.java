package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.graph.Graph;
import graph.base.Cursor;
import graph.base.Edge;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.geom.Box;

/**
 * Graph shown in a view. It adds the selection of nodes, a renderer per node and per edge, and
 * the backup of nodes and edges before they change.
 */
public class DisplayGraph extends Graph {
  private final List selectionListeners = new ArrayList();
  private final Set selected = new HashSet();

  /**
   * The nodes and edges handed to backup, oldest first. Nothing restores them yet.
   */
  final List backup = new ArrayList();

  public void addSelectionListener(final SelectionListener listener) {
      selectionListeners.add(listener);
  }

  /**
   * Selects or deselects a node. Only a change is told to the selection listeners.
   */
  public void setSelected(final Node node, final boolean state) {
      if( state ? selected.add(node) : selected.remove(node) ) {
          final SelectionEvent event = new SelectionEvent(this);
          for(int i = 0; i < selectionListeners.size(); ++i) {
              ((SelectionListener)selectionListeners.get(i)).onGraph2DSelectionEvent(event);
          }
      }
  }

  public boolean isSelected(final Node node) {
      return selected.contains(node);
  }

  /**
   * Returns the first node created of those left, or null.
   */
  public Node firstNode() {
      final NodeCursor nodes = nodes();
      return nodes.ok() ? nodes.node() : null;
  }

  public Edge firstEdge() {
      final Cursor edges = edges();
      return edges.ok() ? (Edge)edges.current() : null;
  }

  /**
   * Returns the smallest rectangle holding the boxes of all nodes, an empty one if there are none.
   */
  public Rectangle getBoundingBox() {
      Rectangle box = null;
      for(NodeCursor nodes = nodes(); nodes.ok(); nodes.next()) {
          final Rectangle nodeBox = getBox(nodes.node()).getBounds();
          if( box == null ) {
              box = nodeBox;
          }
          else {
              box.add(nodeBox);
          }
      }
      return box == null ? new Rectangle() : box;
  }

  /**
   * Keeps the nodes or edges of the cursor before they change.
   */
  public void backup(final Cursor elements) {
      for(; elements.ok(); elements.next()) {
          backup.add(elements.current());
      }
  }

  /**
   * Returns the renderer that fills the box of the node.
   */
  public Drawable getNodeRenderer(final Node node) {
      return new Drawable() {
          public void paint(final Graphics2D g) {
              g.setColor(Color.GRAY);
              g.fill(getBox(node));
          }

          public Rectangle getBounds() {
              return getBox(node).getBounds();
          }
      };
  }

  /**
   * Returns the renderer that draws the edge as a line between the centers of its nodes.
   */
  public Drawable getEdgeRenderer(final Edge edge) {
      return new Drawable() {
          public void paint(final Graphics2D g) {
              g.setColor(Color.BLACK);
              g.draw(line());
          }

          public Rectangle getBounds() {
              // grown by one for the width of the line
              final Rectangle bounds = line().getBounds();
              bounds.grow(1, 1);
              return bounds;
          }

          private Line2D line() {
              final Box source = getBox(edge.source());
              final Box target = getBox(edge.target());
              return new Line2D.Double(source.getCenterX(), source.getCenterY(),
                      target.getCenterX(), target.getCenterY());
          }
      };
  }
}
