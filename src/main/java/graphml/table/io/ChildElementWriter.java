package graphml.table.io;

import app.table.GraphElement;
import b.g.a.output.WriteContext;
import b.g.a.output.XmlWriter;

/**
 * Writes a child element of a table node as a <code>ShapeNode</code> or <code>GenericNode</code>
 * element in no namespace.
 */
class ChildElementWriter {

  static final String SHAPE_NODE = "ShapeNode";
  static final String GENERIC_NODE = "GenericNode";

  private final boolean shape;

  ChildElementWriter(boolean shape) {
    this.shape = shape;
  }

  void write(GraphElement graphElement, XmlWriter writer, WriteContext context) {
    writer.writeStartElement(shape ? SHAPE_NODE : GENERIC_NODE, "").writeEndElement();
  }
}
