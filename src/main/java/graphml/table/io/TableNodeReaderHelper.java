package graphml.table.io;

import app.table.GraphElement;
import b.g.a.input.ParseContext;
import b.j.a.GenericNodeStyle;
import b.j.a.ShapeNodeStyle;
import b.j.a.TableNode;

import org.w3c.dom.Node;

/**
 * Reads the child elements that {@link ChildElementWriter} writes.
 */
class TableNodeReaderHelper {

  /**
   * Creates a helper for the children of the given table; reading them needs nothing of it.
   */
  TableNodeReaderHelper(TableNode table) {
  }

  static boolean accepts(Node xmlNode) {
    final String name = xmlNode.getLocalName();
    return ChildElementWriter.SHAPE_NODE.equals(name) || ChildElementWriter.GENERIC_NODE.equals(name);
  }

  GraphElement readElement(ParseContext context, Node xmlNode) {
    return new GraphElement();
  }

  /**
   * Gives the element the style its XML element names.
   */
  void configure(ParseContext context, Node xmlNode, GraphElement element) {
    if (ChildElementWriter.SHAPE_NODE.equals(xmlNode.getLocalName())) {
      element.setStyle(new ShapeNodeStyle());
    } else {
      element.setStyle(new GenericNodeStyle());
    }
  }
}
