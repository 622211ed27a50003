package com.oracle.cie.domain.view;

import com.oracle.cie.domain.gui.AbstractCheckTreeComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The files a template made from a domain takes, by their path in the template ("./..."): the
 * domain's own files, the files added to the application tree (default application files), and
 * the files of the applications taken (application views).
 */
public class DomainView extends AbstractView {

    /** The label of the application tree's root. */
    public static final String APPLICATION_ROOT = "<Applications>";

    private final Map<String, String> _defaultAppFiles = new HashMap<String, String>();
    private final List<ApplicationView> _appViews = new ArrayList<ApplicationView>();

    public void addApplicationView(ApplicationView view) {
        _appViews.add(view);
    }

    public List<ApplicationView> getApplicationViews() {
        return _appViews;
    }

    public void clearAppViews() {
        _appViews.clear();
    }

    /** Adds a file (and, when asked, a directory's files) to the application tree. */
    public void addDefaultAppFile(String dest, String src, boolean recurseDirectory) {
        _defaultAppFiles.put(dest, src);
        String[] children = recurseDirectory ? new File(src).list() : null;
        if (children != null) {
            for (String child : children) {
                addDefaultAppFile(dest + "/" + child, src + "/" + child, true);
            }
        }
    }

    public String removeDefaultAppFile(String dest) {
        return _defaultAppFiles.remove(dest);
    }

    /**
     * Whether the path is a file of an application taken rather than one added to the application
     * tree.
     */
    public boolean isNonDefaultAppFile(String path) {
        if (path == null || _defaultAppFiles.containsKey(path)) {
            return false;
        }
        for (ApplicationView view : _appViews) {
            if (view.isSelected() && view.getAllFiles().containsKey(path)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the domain file (or directory with its files) at the path. */
    public void removeDomainFile(String path) {
        String prefix = path.endsWith("/") ? path : path + "/";
        for (String dest : new ArrayList<String>(_files.keySet())) {
            if (dest.equals(path) || dest.startsWith(prefix)) {
                _files.remove(dest);
            }
        }
    }

    /** Points the file at the path to another source, wherever the view holds it. */
    public void updateAllFiles(String dest, String src) {
        if (_files.containsKey(dest)) {
            _files.put(dest, src);
        }
        if (_defaultAppFiles.containsKey(dest)) {
            _defaultAppFiles.put(dest, src);
        }
        for (ApplicationView view : _appViews) {
            if (view.getAllFiles().containsKey(dest)) {
                view.getAllFiles().put(dest, src);
            }
        }
    }

    /** All the files: the domain's, the application tree's and those of the applications taken. */
    public Map<String, String> getAllFiles() {
        Map<String, String> all = new LinkedHashMap<String, String>(_files);
        all.putAll(getApplicationFiles());
        return all;
    }

    /** The files that go into the template (a new map the caller may change). */
    public Map<String, String> getTemplateFiles() {
        return getAllFiles();
    }

    private Map<String, String> getApplicationFiles() {
        Map<String, String> files = new LinkedHashMap<String, String>(_defaultAppFiles);
        for (ApplicationView view : _appViews) {
            if (view.isSelected()) {
                files.putAll(view.getAllFiles());
            }
        }
        return files;
    }

    public TreeNode getTree() {
        return getTree(false);
    }

    /** The tree of the domain's files; with check-box wrappers when wrappered. */
    public TreeNode getTree(boolean wrappered) {
        return buildTree(_root, _files, wrappered);
    }

    public TreeNode getApplicationTree() {
        return getApplicationTree(false);
    }

    /** The tree of the application files. */
    public TreeNode getApplicationTree(boolean wrappered) {
        return buildTree(APPLICATION_ROOT, getApplicationFiles(), wrappered);
    }

    private DefaultMutableTreeNode buildTree(String label, Map<String, String> files, boolean wrappered) {
        DefaultMutableTreeNode root = wrappered
            ? new DefaultMutableTreeNode(new AbstractCheckTreeComponent.Wrapper(label, false, false, false))
            : new DefaultMutableTreeNode(label);
        for (String dest : files.keySet()) {
            addNodes(root, stripRoot(dest), wrappered);
        }
        return root;
    }

    /** The path without its leading "./" (the template's root). */
    static String stripRoot(String dest) {
        return dest.startsWith("./") ? dest.substring(2) : dest;
    }
}
