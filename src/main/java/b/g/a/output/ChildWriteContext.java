package b.g.a.output;

import java.util.HashMap;
import java.util.Map;

/**
 * A write context with lookups of its own; the others are asked of the parent.
 */
public class ChildWriteContext extends WriteContext {

  private final WriteContext parent;
  private final Map lookups = new HashMap();

  public ChildWriteContext(WriteContext parent) {
    this.parent = parent;
  }

  public void putLookup(Class type, Object value) {
    lookups.put(type, value);
  }

  @Override
  public Object getLookup(Class type) {
    final Object value = lookups.get(type);
    return value != null ? value : parent.getLookup(type);
  }
}
