package app.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

import app.graph.EdgeList;
import app.graph.NodeList;

/**
 * Holds the handler, graph and label weakly, so registering this listener does not keep them
 * reachable.
 */
class WeakPropertyListener implements PropertyChangeListener {

  private final WeakReference graphRef; 
  private final WeakReference panelRef; 
  private final WeakReference stateRef;

  WeakPropertyListener(final LabelTextHandler graph, final DisplayGraph node, final TextLabel state) {
      graphRef = new WeakReference(graph);
      panelRef = new WeakReference(node);
      stateRef = new WeakReference(state);
  }

  public void propertyChange(final PropertyChangeEvent evt) {
      // The new value is cast to String, so a value of any other type throws ClassCastException.
      notifyChange(
                  (LabelTextHandler)graphRef.get(), 
                  (DisplayGraph)panelRef.get(), 
                  (TextLabel)stateRef.get(), 
                  (String)evt.getNewValue());
  }

  private static void notifyChange(final LabelTextHandler generator, final DisplayGraph source, final TextLabel dispatcher, final String property) {
      // Once the graph or the label has been collected, the event is dropped. A collected handler
      // only falls back to setText.
      if( source == null || dispatcher == null) 
          return;

      // The backup of the label's node or edge and the text change share one change bracket. The
      // finally block closes it even if setting the text throws.
      source.beginChange();

      try {
          if(dispatcher instanceof NodeLabel ) {
              source.backup(new NodeList(((NodeLabel)dispatcher).getNode()).nodes());
          }
          else if( dispatcher instanceof EdgeLabel ) {
              source.backup(new EdgeList(((EdgeLabel)dispatcher).getEdge()).edges());
          }

          if( generator == null ) {
              dispatcher.setText(property);
          } 
          else {
                  generator.applyText(dispatcher, property);
          }
      } 
      finally {
              source.endChange();
      }
  }
}
