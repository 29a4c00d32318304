package b.g.a.output;

/**
 * Thrown when something cannot be written.
 */
public class WriteException extends RuntimeException {

  public WriteException(String message) {
    super(message);
  }

  public WriteException(Throwable cause) {
    super(cause);
  }
}
