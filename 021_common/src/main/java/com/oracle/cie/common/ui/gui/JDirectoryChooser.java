package com.oracle.cie.common.ui.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A dialog that chooses a directory from a tree of the file system
 * ({@link JFileSystemViewTree}). Unless the tree forbids it, the user may also create a
 * directory below the selected one.
 */
public class JDirectoryChooser extends JPanel {

    private static final long serialVersionUID = 1L;

    public static final int APPROVE_OPTION = JFileChooser.APPROVE_OPTION;
    public static final int CANCEL_OPTION = JFileChooser.CANCEL_OPTION;

    private final JFileSystemViewTree _tree = new JFileSystemViewTree(JFileChooser.DIRECTORIES_ONLY, false);
    private File _currentDirectory;
    private File _selectedFile;
    private String _borderTitle;

    public JDirectoryChooser() {
        super(new BorderLayout());
    }

    public JFileSystemViewTree getFileSystemViewTree() {
        return _tree;
    }

    /** The directory selected when the dialog opens. */
    public void setCurrentDirectory(File dir) {
        _currentDirectory = dir;
    }

    /** The title of the frame around the tree. */
    public void setBorderTitle(String title) {
        _borderTitle = title;
    }

    /** The directory chosen with OK in the last dialog, or null. */
    public File getSelectedFile() {
        return _selectedFile;
    }

    /**
     * Shows the modal dialog.
     *
     * @return {@link #APPROVE_OPTION} when a directory was chosen with OK, else
     *         {@link #CANCEL_OPTION}
     */
    public int showDialog(Component parent, String title) {
        _selectedFile = null;
        final int[] result = { CANCEL_OPTION };
        Window owner = parent == null ? null
            : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        final JDialog dialog = owner instanceof Frame ? new JDialog((Frame) owner, title, true)
            : new JDialog(owner, title, java.awt.Dialog.ModalityType.APPLICATION_MODAL);

        removeAll();
        JScrollPane scroll = new JScrollPane(_tree);
        scroll.setPreferredSize(new Dimension(360, 320));
        if (_borderTitle != null) {
            scroll.setBorder(new MiniFrameBorder(_borderTitle));
        }
        add(scroll, BorderLayout.CENTER);
        _tree.setSelectedFile(_currentDirectory);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        if (!_tree.isNoFileCreation()) {
            JButton create = new JButton(newFolderText());
            create.addActionListener(e -> createDirectory());
            buttons.add(create);
        }
        JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
        ok.addActionListener(e -> {
            _selectedFile = _tree.getSelectedFile();
            if (_selectedFile != null) {
                result[0] = APPROVE_OPTION;
                dialog.dispose();
            }
        });
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        cancel.addActionListener(e -> dialog.dispose());
        buttons.add(ok);
        buttons.add(cancel);
        GUIUtilities.sameSizeButtons(new JButton[] { ok, cancel });
        add(buttons, BorderLayout.SOUTH);
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));

        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.setContentPane(this);
        dialog.pack();
        GUIUtilities.centerInParent(owner, dialog);
        dialog.setVisible(true);
        return result[0];
    }

    private static String newFolderText() {
        String s = UIManager.getString("FileChooser.newFolderActionLabelText");
        return s != null ? s : "New Folder";
    }

    /** Asks for a name and creates that directory below the selected one. */
    private void createDirectory() {
        File parent = _tree.getSelectedFile();
        if (parent == null) {
            return;
        }
        String name = JOptionPane.showInputDialog(this, newFolderText());
        if (name == null || name.trim().isEmpty()) {
            return;
        }
        File dir = new File(parent, name.trim());
        if (!dir.mkdirs() && !dir.isDirectory()) {
            GUIHelper.showMessageDialog(this, dir.getPath(), JOptionPane.ERROR_MESSAGE);
            return;
        }
        _tree.refresh();
        _tree.setSelectedFile(dir);
    }
}
