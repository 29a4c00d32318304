package b.style;

/**
 * The style of a node element.
 */
public interface NodeStyle {
}
