package app.table;

import javax.swing.JLabel;

/**
 * Label that renders the text of a render context.
 */
class RenderLabel extends JLabel {
}
