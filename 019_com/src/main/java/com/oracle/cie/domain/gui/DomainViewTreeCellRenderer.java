/*
 * Renders domain view tree nodes with folder or file icons and a path tooltip. Each node is
 * resolved to a file, either directly when the value is a File or through the template's
 * application-builder mapping for tree nodes. The root node gets a folder icon with its own label
 * text as tooltip. Missing files get icons guessed from their name, and existing files get system
 * icons on JDK 1.4/1.5 or look-and-feel icons otherwise. With coloring enabled, non-default files
 * under the application tree are painted red.
 */
package com.oracle.cie.domain.gui;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainTemplate;

import java.awt.Color;
import java.awt.Component;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This class renders app source files in different colors
 */
public class DomainViewTreeCellRenderer extends DefaultTreeCellRenderer {

  private DomainTemplate _template;
  /**
   * When false, no node is recolored; the single-argument constructor leaves it false.
   */
  private boolean _colorAppFiles = false;
  private FileSystemView _fileSystemView;

  public DomainViewTreeCellRenderer(DomainTemplate template) {
    this(template, false);
  }

  public DomainViewTreeCellRenderer(DomainTemplate template,
                                    boolean colorAppFiles) {
    super();
    _fileSystemView = FileSystemView.getFileSystemView();
    _template = template;
    _colorAppFiles = colorAppFiles;
  }

  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                boolean sel, boolean expanded,
                                                boolean leaf, int row,
                                                boolean hasFocus) {
    Component comp =
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,
                                         hasFocus);
    File f = null;
    // Values that are not File must be DefaultMutableTreeNode instances, since they are cast
    // without a check.
    if (value instanceof File)
      f = (File)value;
    else
      f =
        ApplicationBuilderHelper.getActualFile((DefaultMutableTreeNode)value, _template);
    if (comp instanceof JLabel) {
      JLabel label = (JLabel)comp;
      // The root returns early here, so it is never colored red.
      if (value == tree.getModel().getRoot()) {
        label.setIcon(UIManager.getIcon("FileView.directoryIcon"));
        label.setToolTipText(label.getText());
        return comp;
      }
      if (f == null || !f.exists()) {
        if (f != null) {
          // For a missing file, a leaf whose name contains a dot, such as config.xml, is shown as
          // a file, and anything else is shown as a folder.
          if (leaf && f.getName().indexOf(".") != -1)
            label.setIcon(UIManager.getIcon("FileView.fileIcon"));
          else
            label.setIcon(UIManager.getIcon("FileView.directoryIcon"));
          label.setToolTipText(f.getName());
        } else {
          label.setIcon(UIManager.getIcon("FileView.directoryIcon"));
          label.setToolTipText(label.getText());
        }
      } else if (ComdevHelper.cIsJDK14 || ComdevHelper.cIsJDK15) {
        // on JDK 1.4/1.5 use the system icon for files and a generic folder
        // icon for folders

        if (value != tree.getModel().getRoot() && !f.isDirectory()) {
          label.setIcon(_fileSystemView.getSystemIcon(f));
          label.setToolTipText(f.getPath());
        } else {
          label.setIcon(UIManager.getIcon("FileView.directoryIcon"));
          label.setToolTipText(f.getPath());
        }
      } else {
        String fileName = f.getName();
        // A filesystem root such as C:\ has an empty name, so the full path is used instead, which
        // the drive-letter checks below then compare.
        if (fileName.equals(""))
          fileName = f.getPath();

        Icon icon = null;

        if (leaf) {
          icon = UIManager.getIcon("FileView.fileIcon");
        } else {
          icon = UIManager.getIcon("FileView.directoryIcon");
        }

        if (ComdevHelper.cIsWin32 && _fileSystemView.isRoot(f)) {
          // root folder on Windows gets a drive icon
          if (!fileName.equals("A:\\") && !fileName.equals("B:\\")) {
            icon = UIManager.getIcon("FileView.hardDriveIcon");
          } else {
            icon = UIManager.getIcon("FileView.floppyDriveIcon");

          }
        }
        if (value != tree.getModel().getRoot()) {
          label.setIcon(icon);
          if (f.exists())
            label.setToolTipText(f.getPath());

        }
      }
      if (_colorAppFiles &&
          ApplicationBuilderHelper.isUnderAppTree((DefaultMutableTreeNode)value,
                                                  _template) &&
          ApplicationBuilderHelper.isNonDefaultAppFile((DefaultMutableTreeNode)value,
                                                       _template))
        label.setForeground(Color.red);
    }
    return comp;
  }


}
