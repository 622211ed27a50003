package com.oracle.cie.common.ui.gui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * A label look that writes its text on several lines: at its line breaks, and between words so
 * that no line is longer than the word wrap (in characters) when one is set. A word longer than
 * the wrap stands on a line of its own.
 */
public class MultiLineLabelUI extends BasicLabelUI {

    private int _wordWrap;

    /** The longest line in characters; 0 wraps only at line breaks. */
    public void setWordWrap(int chars) {
        _wordWrap = chars;
    }

    /** The lines that the text is written on. */
    static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<String>();
        if (text == null) {
            return lines;
        }
        for (String paragraph : text.split("\r?\n", -1)) {
            if (width <= 0) {
                lines.add(paragraph);
                continue;
            }
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.trim().split("\\s+")) {
                if (line.length() > 0 && line.length() + 1 + word.length() > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        JLabel label = (JLabel) c;
        FontMetrics fm = label.getFontMetrics(label.getFont());
        Insets in = label.getInsets();
        int w = 0;
        List<String> lines = wrap(label.getText(), _wordWrap);
        for (String line : lines) {
            w = Math.max(w, fm.stringWidth(line));
        }
        return new Dimension(w + in.left + in.right, fm.getHeight() * Math.max(1, lines.size()) + in.top + in.bottom);
    }

    @Override
    public Dimension getMinimumSize(JComponent c) {
        return getPreferredSize(c);
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        JLabel label = (JLabel) c;
        FontMetrics fm = g.getFontMetrics(label.getFont());
        Insets in = label.getInsets();
        g.setFont(label.getFont());
        g.setColor(label.isEnabled() ? label.getForeground() : label.getBackground().darker());
        int y = in.top + fm.getAscent();
        for (String line : wrap(label.getText(), _wordWrap)) {
            g.drawString(line, in.left, y);
            y += fm.getHeight();
        }
    }
}
