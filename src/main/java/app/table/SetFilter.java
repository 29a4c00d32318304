/*
 * Accepts an object exactly when the given set contains it, using the set's own equality; accept
 * never reads the owner.
 */
package app.table;

import java.util.Set;

import app.filter.Filter;

class SetFilter implements Filter {
  private final FilterOwner owner;
  private final Set allowed;

  SetFilter(final FilterOwner owner, final Set allowed) {
      this.owner = owner;
      this.allowed = allowed;
  }

  public boolean accept(Object object) {
      return allowed.contains(object);
  }
}
