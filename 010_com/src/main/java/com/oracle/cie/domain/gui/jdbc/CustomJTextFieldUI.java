package com.oracle.cie.domain.gui.jdbc;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.plaf.TextUI;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

/**
 * A text field look that shows a prompt (e.g. "leave blank to keep the values") in grey while the
 * field is empty and has no focus. The look it replaces is kept for InstallCustomUIHelper.uninstallUI
 * to put back; uninstallUI itself only undoes installUI, as JComponent.setUI calls it while it
 * swaps this look for another.
 */
public class CustomJTextFieldUI extends BasicTextFieldUI {
  private final TextUI _delegateUI;
  private final int _style;
  private final String _promptText;

  /**
   * @param style the font style of the prompt (Font.PLAIN, Font.ITALIC, ...)
   */
  public CustomJTextFieldUI(TextUI delegateUI, int style, String promptText) {
    _delegateUI = delegateUI;
    _style = style;
    _promptText = promptText;
  }

  /** The look this one replaced. */
  TextUI getDelegateUI() {
    return _delegateUI;
  }

  @Override
  protected void paintSafely(Graphics g) {
    super.paintSafely(g);
    JTextComponent c = getComponent();
    if (_promptText != null && c.getText().length() == 0 && !c.hasFocus()) {
      Insets in = c.getInsets();
      g.setFont(c.getFont().deriveFont(_style));
      g.setColor(Color.gray);
      g.drawString(_promptText, in.left + 2, in.top + g.getFontMetrics().getAscent());
    }
  }
}
