/*
 * A node style with no members of its own.
 */
package b.j.a;

import b.style.NodeStyle;

public class ShapeNodeStyle implements NodeStyle {
}
