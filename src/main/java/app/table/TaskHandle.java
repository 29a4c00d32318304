/*
 * Exposes a BackgroundTask through TaskControl: release cancels it, isDone negates its running
 * state, and failure, thread and monitor are read fresh on each call.
 */
package app.table;

import app.task.Monitor;

class TaskHandle implements TaskControl {
  private final BackgroundTask owner;

  TaskHandle(final BackgroundTask owner) {
      this.owner = owner;
  }

  public void release() {
      owner.cancel();
  }

  public Throwable getFailure() { return owner.failure; }
  public Thread getThread() { return BackgroundTask.threadOf(owner); }
  public boolean isDone() { return !BackgroundTask.isRunning(owner); }
  public Monitor getMonitor() { return owner.monitor; }
}
