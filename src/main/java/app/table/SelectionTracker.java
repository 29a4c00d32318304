/*
 * Coalesces selection and graph change events into applySelection calls. Outside a change bracket
 * each event triggers it at once; inside, events only set pending, and the CHANGE_END that brings
 * depth back to zero runs it once.
 */
package app.table;

import app.graph.GraphEvent;
import app.graph.GraphListener;

/**
 * Helper for keeping track of complex selection operations.
 */
public class SelectionTracker implements SelectionListener, GraphListener {

  /**
   * depth counts nested CHANGE_BEGIN/CHANGE_END brackets. pending records a change seen while
   * inside one.
   */
  int depth = 0;
  boolean pending = false;

  public void onGraph2DSelectionEvent(SelectionEvent e) {
      pending = true;
      if( depth == 0 ) {
        applySelection(e.getGraph());
        pending = false;
      }
  }

  /**
   * The four hex types and the created/removed types all count as changes; unlisted types are
   * ignored.
   */
  public void onGraphEvent(GraphEvent e) {
      switch( e.getType() ){
      case 0x000B:
      case 0x000A:
      case 0x0007:
      case 0x0006:
      case GraphEvent.EDGE_REMOVED:
      case GraphEvent.NODE_REMOVED:
      case GraphEvent.EDGE_CREATED:
      case GraphEvent.NODE_CREATED:
          pending = true;
          if( depth == 0 ) {
              applySelection((DisplayGraph)e.getGraph());
              pending = false;
          }
          return;
      case GraphEvent.CHANGE_BEGIN:
          ++depth;
          return;
      case GraphEvent.CHANGE_END:
          // An unmatched CHANGE_END takes depth below zero, and no event triggers applySelection
          // until depth returns to zero.
          --depth;
          if( pending && depth == 0 ) {
              applySelection((DisplayGraph)e.getGraph());
              pending = false;
          }
          return;
      }
  }

  /**
   * Empty hook; subclasses override it to act on the coalesced change.
   */
  protected void applySelection(DisplayGraph graph) {
  }
}
