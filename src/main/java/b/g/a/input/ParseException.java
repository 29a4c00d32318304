package b.g.a.input;

/**
 * Thrown when an element cannot be read.
 */
public class ParseException extends Exception {

  public ParseException(String message) {
    super(message);
  }
}
