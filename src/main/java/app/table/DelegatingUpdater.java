/*
 * Maps dispose() to the target graph's beginChange() and refresh() to its endChange(); the target
 * is fixed at construction.
 */
package app.table;

import app.graph.Graph;

/**
 * Forwards update notifications to a graph.
 */
class DelegatingUpdater extends BaseListener {
  private Graph target;

  DelegatingUpdater(final Graph target) {
      this.target = target;
  }

  public void dispose() {
      target.beginChange();
  }

  public void refresh() {
      target.endChange();
  }
}
