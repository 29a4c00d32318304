/*
 * Property listener that holds the handler, graph and label only through weak references, so
 * registering it does not keep them reachable. Each event's new value becomes the label's text
 * inside a beginChange/endChange bracket, after the label's node or edge has been backed up.
 */
package app.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

import app.graph.EdgeList;
import app.graph.NodeList;

class WeakPropertyListener implements PropertyChangeListener {

  private final WeakReference handlerRef; 
  private final WeakReference graphRef; 
  private final WeakReference labelRef;

  WeakPropertyListener(final LabelTextHandler handler, final DisplayGraph graph, final TextLabel label) {
      handlerRef = new WeakReference(handler);
      graphRef = new WeakReference(graph);
      labelRef = new WeakReference(label);
  }

  public void propertyChange(final PropertyChangeEvent evt) {
      // A new value that is not a String throws ClassCastException before anything changes.
      notifyChange(
                  (LabelTextHandler)handlerRef.get(), 
                  (DisplayGraph)graphRef.get(), 
                  (TextLabel)labelRef.get(), 
                  (String)evt.getNewValue());
  }

  private static void notifyChange(final LabelTextHandler handler, final DisplayGraph graph, final TextLabel label, final String text) {
      // If the graph or label has been collected the event is dropped; if only the handler has
      // been collected, setText is used instead.
      if( graph == null || label == null) 
          return;

      // endChange sits in finally so the bracket stays balanced even if the backup or the text
      // update throws.
      graph.beginChange();

      try {
          if(label instanceof NodeLabel ) {
              graph.backup(new NodeList(((NodeLabel)label).getNode()).nodes());
          }
          else if( label instanceof EdgeLabel ) {
              graph.backup(new EdgeList(((EdgeLabel)label).getEdge()).edges());
          }

          if( handler == null ) {
              label.setText(text);
          } 
          else {
                  handler.applyText(label, text);
          }
      } 
      finally {
              graph.endChange();
      }
  }
}
