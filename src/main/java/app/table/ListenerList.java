/*
 * An ArrayList that rebroadcasts each property event to its elements in index order; every element
 * must be a PropertyChangeListener or the cast fails.
 */
package app.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

final class ListenerList extends ArrayList implements PropertyChangeListener {

  ListenerList() {
  }

  public void propertyChange(final PropertyChangeEvent evt) {
      // size() is read on every pass, so listeners appended during dispatch are also called.
      for(int i = 0; i < this.size(); ++i) {
              ((PropertyChangeListener)this.get( i )).propertyChange( evt );
      }
  }
}
