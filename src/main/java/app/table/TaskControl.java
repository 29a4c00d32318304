package app.table;

import app.task.Monitor;

/**
 * Control of a started background task.
 */
interface TaskControl {
  /**
   * Cancels the task.
   */
  void release();

  /**
   * Returns what the work threw, or null.
   */
  Throwable getFailure();

  Thread getThread();

  boolean isDone();

  Monitor getMonitor();
}
