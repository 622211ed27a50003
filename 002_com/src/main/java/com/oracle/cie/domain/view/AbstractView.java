package com.oracle.cie.domain.view;

import com.oracle.cie.domain.gui.AbstractCheckTreeComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Base abstract for views.
 */
public abstract class AbstractView implements IView {
    /**
     * The root of the files.
     */
    protected String _root = "<Root Directory>";

    /**
     * The mapping of destination location to source location.
     */
    protected Map<String, String> _files = new HashMap<String, String>();

    /**
     * The temporary directory where this view resides.
     */
    private File _indexTmpDir;

    /**
     * Builds the tree of files for this view.
     * @return The tree.
     */
    public abstract TreeNode getTree();

    /**
     * Sets a new root for the files.
     * @param root The root.
     */
    public void setRoot(String root) {
        // Null or empty roots are ignored, so the previous root stays in place. Initially that is
        // "<Root Directory>".
        if(root != null && !"".equals(root)) {
            this._root = root;
        }
    }

    /**
     * Retrieves the mapping of files.
     * @return The mapping of files.
     */
    public Map<String, String> getFiles() {
        // Returns the live map, not a copy, so callers that change it change this view.
        return _files;
    }

    /**
     * Computes the size of this view.
     * @return The size of the view.
     */
    public long getSize() {
        // Sources that no longer exist on disk add nothing to the total instead of failing the
        // sum.
        long s = 0L;
        for(String f : _files.keySet()) {
            File c = new File(_files.get(f));
            if(c.exists()) {
                s += c.length();
            }
        }
        return s;
    }

    /**
     * Removes a file from the view.
     * @param dest The name of the destination file.
     * @return The value of the removed object.
     */
    public String removeFile(String dest) {
        return _files.remove(dest);
    }

    /**
     * Adds files to the view for an entire directory
     * or specific file.
     * @param dest The destination file.
     * @param src The source file.
     * @param recurseDirectory true if the file is a directory
     * False if it's just a file.
     */
    public void addFile(String dest, String src, boolean recurseDirectory) {
        // When true, src is walked on disk and every entry below it is mapped. When false, only
        // this one pair is stored.
        if(recurseDirectory) {
            addFile(dest, src);
        } else {
            _files.put(dest, src);
        }
    }

    /**
     * Specifies the temporary directory where this view resides.
     * @param indexTmpDir The temporary directory.
     */
    public void setIndexTmpDir(File indexTmpDir) {
        _indexTmpDir = indexTmpDir;
    }

    /**
     * Gets the temporary directory where this view resides.
     * @return The temporary directory.
     */
    public File getIndexTmpDir() {
        return _indexTmpDir;
    }

    /**
     * Adds a file on a recursive scale.
     * @param dest The destination file.
     * @param src The source file.
     */
    public void addFile(String dest, String src) {
        // A directory is mapped itself and then each child is mapped, joined with "/" on both
        // sides. For example, dest "lib" and src "/tmp/x" holding "a.jar" give "lib/a.jar" ->
        // "/tmp/x/a.jar". Existing keys are overwritten.
        File sf = new File(src);
        if(sf.isDirectory()) {
            _files.put(dest, src);
            String[] children = sf.list();
            for(String subFile : children) {
                addFile(dest + "/" + subFile, src + "/" + subFile);
            }
        } else {
            _files.put(dest, src);
        }
    }

    /**
     * Move a directory to a new location.
     * @param newPath The new path.
     * @param oldPath The old path.
     */
    public void move(String newPath, String oldPath) {
        if(newPath.equals(oldPath)) {
            return;
        }
        // Keys are copied first because entries are put and removed inside the loop. Iterating
        // keySet directly would throw ConcurrentModificationException.
        List<String> keys = new ArrayList<String>(_files.keySet());
        for(String key : keys) {
            // Only the directory's own key and the keys under it, past a "/" boundary, are moved.
            if(key.equals(oldPath) || key.startsWith(oldPath.endsWith("/") ? oldPath : oldPath + "/")) {
                String newKey;
                // oldPath "./", key "./a/b" and newPath "ext" give "ext/a/b".
                if(oldPath.equals("./")) {
                    newKey = newPath + "/" + key.substring(oldPath.length());
                } else if(!newPath.endsWith("/")) {
                    newKey = newPath + key.substring(oldPath.length());
                } else {
                    newKey = newPath + key.substring(Math.min(oldPath.length() + 1, key.length()));
                }

                _files.put(newKey, _files.get(key));
                _files.remove(key);
            }
        }
    }

    /**
     * Moves a file to a new location.
     * @param newPath The new path.
     * @param oldPath The old path.
     */
    public void moveFile(String newPath, String oldPath) {
        // Only an exact key match is moved. Any mapping already at newPath is replaced.
        List<String> keys = new ArrayList<String>(_files.keySet());
        for(String key : keys) {
            if(key.equals(oldPath)) {
                String value = _files.get(key);
                _files.put(newPath, value);
                _files.remove(key);
            }
        }
    }

    /**
     * Finds a file given its location.
     * @param dest The destination path.
     * @return The source path mapped to the destination.
     */
    public String findFile(String dest) {
        return _files.get(dest);
    }

    /**
     * Gets the location of a destination from the source.
     * @param src The source.
     * @return The destination.
     */
    public String getDestFromSrc(String src) {
        // This is a linear scan. When several destinations share one source, which one is returned
        // depends on HashMap iteration order.
        if(src != null) {
            for(String dest : _files.keySet()) {
                if(src.equals(_files.get(dest))) {
                    return dest;
                }
            }
        }
        return null;
    }

    /**
     * Adds nodes to a tree given their paths.
     * @param top The node root.
     * @param path The path of the node.
     * @return The tree root.
     */
    protected DefaultMutableTreeNode addNodes(DefaultMutableTreeNode top, String path) {
        // Nodes built this way hold plain String labels.
        return addNodes(top, path, false);
    }

    /**
     * Adds nodes to a tree given their paths.
     * @param top The node root.
     * @param path The path of the node.
     * @param isWrappered true if we should use an AbstractCheckTreeComponent.Wrapper.
     * @return The tree root.
     */
    @SuppressWarnings("unchecked")
    protected DefaultMutableTreeNode addNodes(DefaultMutableTreeNode top, String path, boolean isWrappered) {
        // Each call consumes one "/" segment. For example, "a/b/c.txt" under root "r" yields r ->
        // a -> b -> c.txt.
        DefaultMutableTreeNode next;
        int position;
        if(path.indexOf("/") != -1) {
            String dir = path.substring(0, path.indexOf("/"));
            String theRest = path.substring(path.indexOf("/") + 1);
            if(isWrappered) {
                next = new DefaultMutableTreeNode(new AbstractCheckTreeComponent.Wrapper(dir, false, false, false));
            } else {
                next = new DefaultMutableTreeNode(dir);
            }
            // A leading segment equal to the root's label is skipped, so a path may start with the
            // root name without adding a duplicate level.
            if(top.isRoot() && top.toString().equals(dir)) {
                return addNodes(top, theRest, isWrappered);
            } else if((position = nodeExists(top.children(), dir)) != -1) {
                return addNodes((DefaultMutableTreeNode) top.getChildAt(position), theRest, isWrappered);
            } else {
                top.add(next);
                return (addNodes(next, theRest, isWrappered));
            }
        } else {
            // An empty last segment, as after a trailing "/", adds nothing. A leaf that already
            // exists also adds nothing.
            if(path.length() > 0 && nodeExists(top.children(), path) == -1) {
                if(isWrappered) {
                    next = new DefaultMutableTreeNode(new AbstractCheckTreeComponent.Wrapper(path, false, false, false));
                } else {
                    next = new DefaultMutableTreeNode(path);
                }
                top.add(next);
            }
            // Returns the root of the whole tree, not top.
            return (DefaultMutableTreeNode) top.getRoot();
        }
    }

    /**
     * Checks wether a node exists and returns its position.
     * @param children The children to check.
     * @param node The name of the node.
     * @return The position of the node.
     */
    @SuppressWarnings("unchecked")
    protected int nodeExists(Enumeration children, String node) {
        // Children are matched by toString(). The index counts in enumeration order, which is the
        // child index when given top.children(), so getChildAt can use it.
        DefaultMutableTreeNode child;
        int count = 0;
        while(children.hasMoreElements()) {
            child = (DefaultMutableTreeNode) children.nextElement();
            if(node.equals(child.toString())) {
                return count;
            }
            count++;
        }
        return -1;
    }
}
