/*
 * Shows a screen title in bold, four points larger than the label's default font, with an optional
 * logo on the right, inside a ten-pixel empty margin.
 */
package com.oracle.cie.wizard.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The top of the wizard window: the title of the current screen and a logo.
 */
public class TitlePanel extends JPanel
{
  private final JLabel _title = new JLabel();
  private final JLabel _logo = new JLabel();

  public TitlePanel()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    _title.setFont(_title.getFont().deriveFont(Font.BOLD, _title.getFont().getSize2D() + 4f));
    add(_title, BorderLayout.CENTER);
    add(_logo, BorderLayout.EAST);
  }

  public String getTitle()
  {
    return _title.getText();
  }

  public void setTitle(String title)
  {
    _title.setText(title);
  }

  public void setLogoImage(Image image)
  {
    // A null image clears the logo instead of wrapping null in an ImageIcon.
    _logo.setIcon(image == null ? null : new ImageIcon(image));
  }
}
