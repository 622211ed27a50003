/*
 * Shows a Swing tree of directories only and marks configuration directories with a domain icon.
 * The icon is loaded once, in the constructor, from the class path. When the resource or the icon
 * cannot be loaded, the tree keeps the renderer set up by its superclass. Each time a row is
 * drawn, the renderer asks the template builder whether that directory is a configuration
 * directory.
 */
package com.oracle.cie.domain.gui;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.JFileSystemViewTree;
import com.oracle.cie.domain.ConfigManager;

import java.awt.Component;
import java.io.File;
import java.io.InputStream;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.filechooser.FileSystemView;

/**
 * Directory tree that marks configuration directories with
 * a special icon.
 *
 */

public class DomainDirectorySelector extends JFileSystemViewTree { 

    public DomainDirectorySelector() {
        super(JFileChooser.DIRECTORIES_ONLY,false);
        createRenderer();
    }

    protected void createRenderer() {
        // The class loader resolves the path from the class path root, so it has no leading slash.
        InputStream is = DomainDirectorySelector.class.getClassLoader().getResourceAsStream("resources/config/images/domain_dir.gif");
        if (is != null) {
            Icon domainIcon = GUIUtilities.loadIconFromStream("domain_dir.gif", is);
            if(domainIcon != null) {
                // The custom renderer is installed only when an icon was actually obtained.
                setCellRenderer(new DomainFileRenderer(domainIcon));
            }
        }
    }

    /**
     * This class overrides the renderer for files and directories. Here,
     * I check to see if a directory is a 'valid' domain directory. If so, it
     * gets the domain icon.
     */
    private class DomainFileRenderer extends FileRenderer {

        private Icon _dIcon = null;

        public DomainFileRenderer(Icon domainIcon) {
            super(DomainDirectorySelector.this);
            _dIcon = domainIcon;
        }

        public Component getTreeCellRendererComponent(JTree tree,
                                                      Object    node,
                                                      boolean   selected,
                                                      boolean   expanded,
                                                      boolean   leaf,
                                                      int       row,
                                                      boolean   hasFocus) {
            // The superclass builds the usual label and icon first; only the icon is replaced
            // below.
            Component comp = super.getTreeCellRendererComponent(tree,node,selected,expanded,leaf,row,hasFocus);
            if ((comp instanceof JLabel) && (node instanceof File)) {
                FileSystemView fv = getFileSystemView();
                File f = (File)node;
                // Drives and nodes outside the real file system are skipped, so the configuration
                // check only runs on ordinary directories.
                if (!fv.isDrive(f) && fv.isFileSystem(f)) {
                    // This check runs on every render call for the row.
                    if (ConfigManager.getTemplateBuilder().isConfigurationDirectory(f)) {
                        JLabel label = (JLabel)comp;
                        label.setIcon(_dIcon);
                    }
                }
            }
            return comp;
        }

    }

}
