package com.oracle.cie.domain.view;

import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * An application of a domain as a template takes it: its name, where it is now, the path the
 * template keeps it under, whether that path lies inside the domain or an Oracle home (internal),
 * whether it is taken, and its files (template path to source path).
 */
public class ApplicationView extends AbstractView {

    private final String _name;
    private final String _currentPath;
    private final String _importedPath;
    private final boolean _internalPath;
    private boolean _selected = true;

    public ApplicationView(String name, String currentPath, String importedPath, boolean internalPath) {
        _name = name;
        _currentPath = currentPath;
        _importedPath = importedPath;
        _internalPath = internalPath;
    }

    public String getName() {
        return _name;
    }

    public String getCurrentPath() {
        return _currentPath;
    }

    public String getImportedPath() {
        return _importedPath;
    }

    public boolean isInternalPath() {
        return _internalPath;
    }

    public boolean isSelected() {
        return _selected;
    }

    public void setSelected(boolean selected) {
        _selected = selected;
    }

    public Map<String, String> getAllFiles() {
        return _files;
    }

    public TreeNode getTree() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(_name);
        for (String dest : _files.keySet()) {
            addNodes(root, DomainView.stripRoot(dest));
        }
        return root;
    }
}
