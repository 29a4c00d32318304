package graphml.table.io;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives columns and rows their ids: the same object always gets the same id.
 */
class IdMapper {

  private final Map ids = new HashMap();

  String getId(Object object) {
    String id = (String) ids.get(object);
    if (id == null) {
      id = "id" + ids.size();
      ids.put(object, id);
    }
    return id;
  }
}
