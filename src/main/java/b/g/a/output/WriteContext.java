package b.g.a.output;

/**
 * The context of a write. A context of its own holds no lookups; see {@link ChildWriteContext}.
 */
public class WriteContext {

  public WriteContext() {
  }

  /**
   * Returns the object registered for the given type, or <code>null</code>.
   */
  public Object getLookup(Class type) {
    return null;
  }
}
