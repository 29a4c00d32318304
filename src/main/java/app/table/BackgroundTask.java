package app.table;

import app.task.Monitor;

/**
 * Runs a piece of work on a thread of its own.
 */
class BackgroundTask implements Runnable {
  private final Runnable work;
  private Thread thread;
  volatile Throwable failure;
  final Monitor monitor = new Monitor();

  BackgroundTask(final Runnable work) {
      this.work = work;
  }

  /**
   * Starts the work on a new thread and returns the control of this task.
   */
  TaskControl start() {
      thread = new Thread(this);
      thread.start();
      return new TaskHandle(this);
  }

  public void run() {
      try {
          work.run();
      }
      catch(Throwable t) {
          failure = t;
      }
  }

  /**
   * Interrupts the thread of the work; the work stops when it heeds the interrupt.
   */
  void cancel() {
      if( thread != null ) {
          thread.interrupt();
      }
  }

  static Thread threadOf(final BackgroundTask task) {
      return task.thread;
  }

  static boolean isRunning(final BackgroundTask task) {
      return task.thread != null && task.thread.isAlive();
  }
}
