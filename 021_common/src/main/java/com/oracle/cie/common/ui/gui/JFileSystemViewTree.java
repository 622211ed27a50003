package com.oracle.cie.common.ui.gui;

import java.awt.Component;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JTree;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A tree of the file system: the nodes are {@link File}s, from the file system roots down.
 * It shows directories only, or directories and files (those that the file filter accepts), as
 * the file selection mode of {@link JFileChooser} says; hidden files are left out. A directory's
 * entries are read when it is first opened and again after {@link #refresh()}.
 */
public class JFileSystemViewTree extends JTree {

    private static final long serialVersionUID = 1L;

    private final FileSystemView _fsv = FileSystemView.getFileSystemView();
    private final int _fileSelectionMode;
    private FileFilter _fileFilter;
    private boolean _noFileCreation;
    private final FileTreeModel _fileModel;

    /**
     * @param fileSelectionMode {@link JFileChooser#DIRECTORIES_ONLY} shows directories only,
     *        any other mode files as well
     * @param multiSelection whether several nodes may be selected
     */
    public JFileSystemViewTree(int fileSelectionMode, boolean multiSelection) {
        _fileSelectionMode = fileSelectionMode;
        _fileModel = new FileTreeModel();
        setModel(_fileModel);
        setRootVisible(_fileModel.getRoot() instanceof File);
        setShowsRootHandles(true);
        getSelectionModel().setSelectionMode(multiSelection ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION
                                                            : TreeSelectionModel.SINGLE_TREE_SELECTION);
        setCellRenderer(new FileRenderer(this));
    }

    public FileSystemView getFileSystemView() {
        return _fsv;
    }

    /** The filter of the files shown (directories are always shown); null shows all files. */
    public void setFileFilter(FileFilter filter) {
        _fileFilter = filter;
    }

    /** Whether the user may not create directories from this tree's chooser. */
    public void setNoFileCreation(boolean b) {
        _noFileCreation = b;
    }

    public boolean isNoFileCreation() {
        return _noFileCreation;
    }

    /** Reads the directories again, keeping the selection. */
    public void refresh() {
        File[] selected = getSelectedFiles().toArray(new File[0]);
        _fileModel.clear();
        for (File f : selected) {
            addSelectionPath(pathOf(f));
        }
    }

    /** Selects a file (opening the directories above it) and scrolls to it. */
    public void setSelectedFile(File f) {
        if (f == null) {
            clearSelection();
            return;
        }
        File file;
        try {
            file = f.getCanonicalFile();
        } catch (java.io.IOException e) {
            file = f.getAbsoluteFile();
        }
        TreePath path = pathOf(file);
        if (path != null) {
            setSelectionPath(path);
            scrollPathToVisible(path);
        }
    }

    /** The selected file, or null. */
    public File getSelectedFile() {
        TreePath path = getSelectionPath();
        return path != null && path.getLastPathComponent() instanceof File ? (File) path.getLastPathComponent() : null;
    }

    public ArrayList<File> getSelectedFiles() {
        ArrayList<File> files = new ArrayList<File>();
        TreePath[] paths = getSelectionPaths();
        if (paths != null) {
            for (TreePath p : paths) {
                if (p.getLastPathComponent() instanceof File) {
                    files.add((File) p.getLastPathComponent());
                }
            }
        }
        return files;
    }

    /** The path of the tree's nodes down to the file, or null when the tree does not show it. */
    private TreePath pathOf(File f) {
        List<File> chain = new ArrayList<File>();
        for (File p = f; p != null; p = _fsv.getParentDirectory(p)) {
            chain.add(0, p);
            if (_fileModel.isRoot(p)) {
                break;
            }
        }
        if (chain.isEmpty() || !_fileModel.isRoot(chain.get(0))) {
            return null;
        }
        Object rootNode = _fileModel.getRoot();
        TreePath path = new TreePath(rootNode);
        Object at = rootNode;
        for (File step : chain) {
            Object child = _fileModel.find(at, step);
            if (child == null) {
                return null;
            }
            if (child != rootNode) {
                path = path.pathByAddingChild(child);
            }
            at = child;
        }
        return path;
    }

    /** Shows a file with its file system name and icon. */
    public static class FileRenderer extends DefaultTreeCellRenderer {

        private static final long serialVersionUID = 1L;
        private final JFileSystemViewTree _tree;

        public FileRenderer(JFileSystemViewTree tree) {
            _tree = tree;
        }

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                      boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            if (value instanceof File) {
                File f = (File) value;
                FileSystemView fsv = _tree.getFileSystemView();
                String name = fsv.getSystemDisplayName(f);
                setText(name == null || name.isEmpty() ? f.getPath() : name);
                javax.swing.Icon icon = fsv.getSystemIcon(f);
                if (icon != null) {
                    setIcon(icon);
                }
            }
            return this;
        }
    }

    private class FileTreeModel implements TreeModel {

        private final Object _root;
        private final File[] _roots;
        private final Map<File, File[]> _children = new HashMap<File, File[]>();
        private final EventListenerList _listeners = new EventListenerList();

        FileTreeModel() {
            _roots = _fsv.getRoots();
            _root = _roots.length == 1 ? _roots[0] : "";
        }

        boolean isRoot(File f) {
            for (File r : _roots) {
                if (r.equals(f)) {
                    return true;
                }
            }
            return false;
        }

        /** The child of a node that is the file (or the node itself when it is that file). */
        Object find(Object node, File f) {
            if (node instanceof File && node.equals(f)) {
                return node;
            }
            for (Object c : children(node)) {
                if (c.equals(f)) {
                    return c;
                }
            }
            return null;
        }

        void clear() {
            _children.clear();
            TreeModelEvent e = new TreeModelEvent(this, new Object[] { _root });
            for (TreeModelListener l : _listeners.getListeners(TreeModelListener.class)) {
                l.treeStructureChanged(e);
            }
        }

        private File[] children(Object node) {
            if (!(node instanceof File)) {
                return _roots;
            }
            File dir = (File) node;
            File[] files = _children.get(dir);
            if (files == null) {
                List<File> list = new ArrayList<File>();
                if (dir.isDirectory()) {
                    for (File f : _fsv.getFiles(dir, true)) {
                        boolean isDir = f.isDirectory();
                        if (isDir || (_fileSelectionMode != JFileChooser.DIRECTORIES_ONLY
                                      && (_fileFilter == null || _fileFilter.accept(f)))) {
                            list.add(f);
                        }
                    }
                }
                files = list.toArray(new File[list.size()]);
                Arrays.sort(files, new Comparator<File>() {
                    public int compare(File a, File b) {
                        boolean da = a.isDirectory();
                        boolean db = b.isDirectory();
                        return da != db ? (da ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName());
                    }
                });
                _children.put(dir, files);
            }
            return files;
        }

        public Object getRoot() {
            return _root;
        }

        public Object getChild(Object parent, int index) {
            return children(parent)[index];
        }

        public int getChildCount(Object parent) {
            return children(parent).length;
        }

        public boolean isLeaf(Object node) {
            return node instanceof File && !((File) node).isDirectory();
        }

        public int getIndexOfChild(Object parent, Object child) {
            return Arrays.asList(children(parent)).indexOf(child);
        }

        public void valueForPathChanged(TreePath path, Object newValue) {
        }

        public void addTreeModelListener(TreeModelListener l) {
            _listeners.add(TreeModelListener.class, l);
        }

        public void removeTreeModelListener(TreeModelListener l) {
            _listeners.remove(TreeModelListener.class, l);
        }
    }
}
