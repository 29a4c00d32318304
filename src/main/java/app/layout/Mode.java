package app.layout;

/**
 * Mode of an interactive edit, handed to the guides drawn while it runs.
 */
public class Mode {
}
