/*
 * Adds a column to the section for each Column child of a Columns element and passes it to the
 * serializer to read its children. Any other child is skipped.
 */
package graphml.table.io;

import b.g.a.input.ParseContext;
import b.j.a.Section;

import org.w3c.dom.Node;

/**
 * Reads the children of a <code>Columns</code> element: a column per <code>Column</code>.
 */
class SectionReader implements NodeVisitor {

  private final TableNodeSerializer serializer;
  private final Section section;
  private final ParseContext context;

  SectionReader(TableNodeSerializer serializer, Section section, ParseContext context) {
    this.serializer = serializer;
    this.section = section;
    this.context = context;
  }

  public boolean visit(Node xmlNode) {
    if ("Column".equals(xmlNode.getLocalName())) {
      serializer.readColumn(section.addColumn(), xmlNode, context);
    }
    // Keeps walking whatever the child was.
    return true;
  }
}
