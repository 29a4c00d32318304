package app.task;

/**
 * Monitor of a background task.
 */
public class Monitor {
}
