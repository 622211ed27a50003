package com.oracle.cie.common.ui.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

/**
 * Icons, button texts with mnemonics, borders and window placement for the Swing screens.
 * <p>
 * A text may mark its mnemonic with '&amp;' before the letter ("&amp;Browse"); "&amp;&amp;"
 * stands for a plain '&amp;'.
 */
public class GUIUtilities {

    private GUIUtilities() {
    }

    /** An icon from a resource of the class path, or null when there is none. */
    public static ImageIcon loadIcon(String path) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        ImageIcon icon = loadIcon(path, cl);
        return icon != null || cl == GUIUtilities.class.getClassLoader() ? icon
            : loadIcon(path, GUIUtilities.class.getClassLoader());
    }

    /** An icon from a resource of the class loader, or null when there is none. */
    public static ImageIcon loadIcon(String path, ClassLoader loader) {
        if (path == null) {
            return null;
        }
        String name = path.startsWith("/") ? path.substring(1) : path;
        URL url = (loader != null ? loader : GUIUtilities.class.getClassLoader()).getResource(name);
        return url == null ? null : new ImageIcon(url);
    }

    /**
     * An icon stored in a jar (or zip) file.
     *
     * @throws IllegalArgumentException when the file cannot be read or holds no such entry
     */
    public static ImageIcon loadIconFromJar(String name, File jar) {
        if (name == null || jar == null) {
            throw new IllegalArgumentException("No icon " + name + " in " + jar);
        }
        try (ZipFile zip = new ZipFile(jar)) {
            ZipEntry entry = zip.getEntry(name.startsWith("/") ? name.substring(1) : name);
            if (entry == null) {
                throw new IllegalArgumentException("No icon " + name + " in " + jar);
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return new ImageIcon(readAll(in), name);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read icon " + name + " from " + jar, e);
        }
    }

    /** An icon read from a stream (which is closed), or null when it cannot be read. */
    public static Icon loadIconFromStream(String name, InputStream in) {
        try {
            ImageIcon icon = new ImageIcon(readAll(in), name);
            return icon.getIconWidth() > 0 ? icon : null;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The text without its mnemonic mark. */
    public static String stripMnemonic(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&' && i + 1 < text.length()) {
                c = text.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** The index of the mnemonic letter in the text without its mark, or -1. */
    private static int getMnemonicIndex(String text) {
        if (text == null) {
            return -1;
        }
        int stripped = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '&' && i + 1 < text.length()) {
                i++;
                if (text.charAt(i) != '&') {
                    return stripped;
                }
            }
            stripped++;
        }
        return -1;
    }

    /** The key code of the text's mnemonic letter, or 0 when it has none. */
    public static int getMnemonicKeyCode(String text) {
        int index = getMnemonicIndex(text);
        if (index < 0) {
            return 0;
        }
        return KeyEvent.getExtendedKeyCodeForChar(stripMnemonic(text).charAt(index));
    }

    /** Sets a button's text and mnemonic from a text with a mnemonic mark. */
    public static void configureButton(AbstractButton button, String text) {
        configureButton(button, text, null);
    }

    /** Sets a button's text, mnemonic and (when not null) tool tip. */
    public static void configureButton(AbstractButton button, String text, String toolTip) {
        button.setText(stripMnemonic(text));
        int index = getMnemonicIndex(text);
        if (index >= 0) {
            button.setMnemonic(getMnemonicKeyCode(text));
            button.setDisplayedMnemonicIndex(index);
        }
        if (toolTip != null) {
            button.setToolTipText(toolTip);
        }
    }

    /** Sets an action's name and mnemonic from a text with a mnemonic mark. */
    public static void configureAction(Action action, String text) {
        configureAction(action, text, null, null);
    }

    /** Sets an action's name, mnemonic and (when not null) tool tip and icon. */
    public static void configureAction(Action action, String text, String toolTip, Icon icon) {
        action.putValue(Action.NAME, stripMnemonic(text));
        int index = getMnemonicIndex(text);
        if (index >= 0) {
            action.putValue(Action.MNEMONIC_KEY, Integer.valueOf(getMnemonicKeyCode(text)));
            action.putValue(Action.DISPLAYED_MNEMONIC_INDEX_KEY, Integer.valueOf(index));
        }
        if (toolTip != null) {
            action.putValue(Action.SHORT_DESCRIPTION, toolTip);
        }
        if (icon != null) {
            action.putValue(Action.SMALL_ICON, icon);
        }
    }

    /** Gives the buttons the size of the largest of them. */
    public static void sameSizeButtons(AbstractButton[] buttons) {
        Dimension max = new Dimension(0, 0);
        for (AbstractButton b : buttons) {
            if (b != null) {
                Dimension d = b.getPreferredSize();
                max.width = Math.max(max.width, d.width);
                max.height = Math.max(max.height, d.height);
            }
        }
        for (AbstractButton b : buttons) {
            if (b != null) {
                b.setPreferredSize(new Dimension(max));
                b.setMinimumSize(new Dimension(max));
                b.setMaximumSize(new Dimension(max));
            }
        }
    }

    /** A titled border with an etched line. */
    public static Border makeTitledBorder(String title) {
        return BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), title);
    }

    /** Places a window (or other component) in the middle of the screen. */
    public static void centerOnScreen(Component c) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = c.getSize();
        c.setLocation(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
    }

    /** Places a window in the middle of its parent (of the screen when there is no parent). */
    public static void centerInParent(Component parent, Component c) {
        if (parent == null || !parent.isShowing()) {
            centerOnScreen(c);
            return;
        }
        Rectangle p = parent.getBounds();
        java.awt.Point at = parent.getLocationOnScreen();
        Dimension size = c.getSize();
        c.setLocation(Math.max(0, at.x + (p.width - size.width) / 2), Math.max(0, at.y + (p.height - size.height) / 2));
    }

    public static int showConfirmationDialog(Component parent, Object message, String title, int optionType,
                                             int messageType) {
        return JOptionPane.showConfirmDialog(parent, message, title, optionType, messageType);
    }
}
