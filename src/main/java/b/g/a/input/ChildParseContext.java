package b.g.a.input;

import java.util.HashMap;
import java.util.Map;

/**
 * A parse context with lookups of its own; the others are asked of the parent.
 */
public class ChildParseContext extends ParseContext {

  private final ParseContext parent;
  private final Map lookups = new HashMap();

  public ChildParseContext(ParseContext parent) {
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
