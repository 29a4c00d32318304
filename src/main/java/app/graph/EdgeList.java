/*
 * Keeps edges in a list that starts with one given edge, and hands out a cursor over them.
 */
package app.graph;

import java.util.ArrayList;

import graph.base.Cursor;
import graph.base.Edge;

/**
 * List of edges.
 */
public class EdgeList extends ArrayList {
  public EdgeList(final Edge edge) {
      add(edge);
  }

  public Cursor edges() {
      return new Cursor(this);
  }
}
