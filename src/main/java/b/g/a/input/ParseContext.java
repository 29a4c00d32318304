package b.g.a.input;

/**
 * The context of a read. A context of its own holds no lookups; see {@link ChildParseContext}.
 */
public class ParseContext {

  public ParseContext() {
  }

  /**
   * Returns the object registered for the given type, or <code>null</code>.
   */
  public Object getLookup(Class type) {
    return null;
  }
}
