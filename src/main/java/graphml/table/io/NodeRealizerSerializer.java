package graphml.table.io;

import app.table.GraphElement;
import app.table.NodeContainer;
import b.g.a.input.ParseContext;
import b.g.a.input.ParseException;
import b.g.a.output.WriteContext;
import b.g.a.output.WriteException;
import b.g.a.output.XmlWriter;

import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes and reads the child elements of a node container. The <code>Table</code> element is left
 * to the subclass.
 */
public abstract class NodeRealizerSerializer {

  /**
   * Returns the name of the element a caller wraps the written node in.
   */
  public abstract String getTagName();

  public abstract Class getTableNodeClass();

  /**
   * Writes each child of the container through {@link #writeChild}.
   */
  public void writeNode(
          NodeContainer nodeContainer,
          XmlWriter writer,
          WriteContext context
  ) throws WriteException {
    for (Iterator it = nodeContainer.getChildren().iterator(); it.hasNext();) {
      writeChild((GraphElement) it.next(), writer, context);
    }
  }

  protected void writeChild(
          GraphElement graphElement,
          XmlWriter writer,
          WriteContext context
  ) throws WriteException {
    throw new WriteException("Cannot write a child of style " + graphElement.getStyle());
  }

  /**
   * Reads each child element other than <code>Table</code> through {@link #readChild}.
   */
  public void readNode(
          NodeContainer nodeContainer,
          Node xmlNode,
          ParseContext context
  ) throws ParseException {
    final NodeList children = xmlNode.getChildNodes();
    for (int i = 0, len = children.getLength(); i < len; i++) {
      final Node child = children.item(i);
      if (Node.ELEMENT_NODE == child.getNodeType() && !"Table".equals(child.getLocalName())) {
        readChild(nodeContainer, child, context);
      }
    }
  }

  protected void readChild(
          NodeContainer nodeContainer, Node xmlNode, ParseContext context
  ) throws ParseException {
    throw new ParseException("Unknown element " + xmlNode.getNodeName());
  }
}
