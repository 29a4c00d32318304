package graphml.table.io;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the columns and rows read, by id.
 */
class IdRegistry {

  private final Map objects = new HashMap();

  void register(String id, Object object) {
    objects.put(id, object);
  }
}
