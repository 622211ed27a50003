/*
 * Lets the user enter a file or directory path by typing it or by picking it in a file chooser.
 * The chooser writes the chosen absolute path back into the same text field that getPath reads and
 * that document listeners watch.
 */
package com.oracle.cie.wizard.ext.panel;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * A file input of a custom panel: a path field with a Browse button.
 */
public class FileTypeComponent extends JPanel {

    private final JTextField _path = new JTextField(30);
    private final JButton _browse;

    public FileTypeComponent(String browseText) {
        super(new BorderLayout(5, 0));
        _browse = new JButton(browseText);
        _browse.addActionListener(e -> {
            // The chooser opens at whatever path is typed, and it accepts directories as well as
            // files.
            JFileChooser chooser = new JFileChooser(_path.getText());
            chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                // Setting the text fires the document listeners, so a chosen path is reported the
                // same way as a typed one; cancelling leaves the field unchanged.
                _path.setText(chooser.getSelectedFile().getAbsolutePath());
            }
        });
        add(_path, BorderLayout.CENTER);
        add(_browse, BorderLayout.EAST);
    }

    public String getPath() {
        return _path.getText();
    }

    public void setPath(String path) {
        _path.setText(path);
    }

    /**
     * @param listener told of every change of the path
     */
    public void addDocumentListener(DocumentListener listener) {
        _path.getDocument().addDocumentListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling the panel alone does not disable its children, so the field and the button are
        // switched with it.
        super.setEnabled(enabled);
        _path.setEnabled(enabled);
        _browse.setEnabled(enabled);
    }
}
