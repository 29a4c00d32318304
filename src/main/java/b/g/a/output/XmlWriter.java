package b.g.a.output;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes XML text through the JDK's stream writer. Each element is written in the given namespace,
 * declared as the default namespace where it changes; "" is no namespace. Stream errors become
 * {@link WriteException}s.
 */
public class XmlWriter {

  private final XMLStreamWriter writer;

  public XmlWriter(Writer out) {
    try {
      writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
    } catch (XMLStreamException e) {
      throw new WriteException(e);
    }
  }

  public XmlWriter writeStartElement(String name, String namespace) {
    try {
      final String current = writer.getNamespaceContext().getNamespaceURI("");
      writer.writeStartElement(name);
      if (!namespace.equals(current == null ? "" : current)) {
        writer.writeDefaultNamespace(namespace);
      }
    } catch (XMLStreamException e) {
      throw new WriteException(e);
    }
    return this;
  }

  public XmlWriter writeAttribute(String name, double value) {
    return writeAttribute(name, String.valueOf(value));
  }

  public XmlWriter writeAttribute(String name, boolean value) {
    return writeAttribute(name, String.valueOf(value));
  }

  public XmlWriter writeAttribute(String name, String value) {
    try {
      writer.writeAttribute(name, value);
    } catch (XMLStreamException e) {
      throw new WriteException(e);
    }
    return this;
  }

  public XmlWriter writeEndElement() {
    try {
      writer.writeEndElement();
    } catch (XMLStreamException e) {
      throw new WriteException(e);
    }
    return this;
  }

  /**
   * Passes all written text on to the underlying writer.
   */
  public void flush() {
    try {
      writer.flush();
    } catch (XMLStreamException e) {
      throw new WriteException(e);
    }
  }
}
