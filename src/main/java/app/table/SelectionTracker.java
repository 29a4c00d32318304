package app.table;

import app.graph.GraphEvent;
import app.graph.GraphListener;

/**
 * Helper for keeping track of complex selection operations.
 */
public class SelectionTracker implements SelectionListener, GraphListener {

  /**
   * depth counts nested 0x000C/0x000D brackets. pending records a change seen while inside one.
   */
  int depth = 0;
  boolean pending = false;

  public void onGraph2DSelectionEvent(SelectionEvent e) {
      pending = true;
      // Outside any bracket the selection is applied at once.
      if( depth == 0 ) {
        applySelection(e.getGraph());
        pending = false;
      }
  }

  public void onGraphEvent(GraphEvent e) {
      switch( e.getType() ){
      case 0x000B:
      case 0x000A:
      case 0x0007:
      case 0x0006:
      case 0x0005:
      case 0x0003:
      case 0x0001:
      case 0x0000:
          pending = true;
          if( depth == 0 ) {
              applySelection((DisplayGraph)e.getGraph());
              pending = false;
          }
          return;
      case 0x000C:
          ++depth;
          return;
      case 0x000D:
          --depth;
          // Only the outermost closing bracket applies, and only if something changed inside it,
          // so many changes collapse into one applySelection call.
          if( pending && depth == 0 ) {
              applySelection((DisplayGraph)e.getGraph());
              pending = false;
          }
          return;
      }
  }

  protected void applySelection(DisplayGraph evt) {
  }
}
