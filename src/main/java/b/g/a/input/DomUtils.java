package b.g.a.input;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class DomUtils {

  private DomUtils() {
  }

  /**
   * Returns the first child element with the given local name and namespace, or <code>null</code>.
   */
  public static Node findChild(Node node, String name, String namespace) {
    final NodeList children = node.getChildNodes();
    for (int i = 0, len = children.getLength(); i < len; i++) {
      final Node child = children.item(i);
      if (Node.ELEMENT_NODE == child.getNodeType() && name.equals(child.getLocalName()) &&
              namespace.equals(child.getNamespaceURI())) {
        return child;
      }
    }
    return null;
  }
}
