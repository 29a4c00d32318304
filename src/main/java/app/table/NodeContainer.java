package app.table;

import java.util.List;

/**
 * A node that holds child elements.
 */
public interface NodeContainer {
  void addChild(GraphElement element);

  /**
   * Returns the child elements in the order they were added.
   */
  List getChildren();
}
