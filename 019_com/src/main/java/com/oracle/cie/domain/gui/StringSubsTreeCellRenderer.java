/*
 * Renders each tree node as an icon label with a tooltip and a check state that says whether the
 * node's file is one to be substituted. For a DefaultMutableTreeNode it resolves the node to a
 * file through ApplicationBuilderHelper.getActualFile and the model's template. If that file is
 * missing, it falls back to the original file name. Membership of the file in the model's
 * hashtable sets the check state, and prefixed names can get a custom colour. The result goes to
 * the checkbox and back into the node's Wrapper, with the chosen icon. One instance is reused for
 * every cell, so each call sets its text, foreground and icon afresh.
 */
package com.oracle.cie.domain.gui;

import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainTemplate;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * Class Name: StringSubsTreeCellRenderer.java
 * This class defines to render checkbox tree cell GUI information.
 */
public class StringSubsTreeCellRenderer extends CheckTreeComponent 
    implements TreeCellRenderer {
    /**
     * UIManager key for the look-and-feel directory icon, used for the root, directories and nodes
     * that resolve to no file.
     */
    private static String DIRECTORY_ICON_ID = "FileView.directoryIcon";
    private DomainTemplate _template = null;
    /**
     * Scratch result of each render call: true only when the resolved file is in the model's
     * hashtable; the root returns before it is set.
     */
    private Hashtable _toBeSubsFiles = null;
    private String _stringsubFilePrefix = null;
    private Color _stringsubFileColor = null;
    private JCheckBox _checkbox = new JCheckBox();
    private FileSystemView _fileSystemView = FileSystemView.getFileSystemView();
    protected boolean _disabled;
    protected boolean _selectable = true;
    protected boolean _selected;
    /**
     * Supplies the template used to resolve nodes to files and the hashtable of files to be
     * substituted.
     */
    protected SelectedState _model = null;
    
    /**
     * This constructor defines to construct StringSubsTreeCellRenderer Object.
     * @param model SelectedState
     */
    public StringSubsTreeCellRenderer(SelectedState model,
                                      String stringsubFilePrefix,
                                      Color stringsubFileColor) {
        _model = model;
        _stringsubFilePrefix = stringsubFilePrefix;
        _stringsubFileColor = stringsubFileColor;
    }
    
    /**
     * This method is to set background.
     * @param color Color, which is background
     */
    public void setBackground(Color color) {
        // Look-and-feel default colours arrive as ColorUIResource; turning them into null lets the
        // component inherit its parent's background instead of painting the default.
        if(color instanceof ColorUIResource)
            color = null;
        super.setBackground(color);
    }
    
    /**
     * This method is to get tree cell renderer component.
     * @param tree       JTree
     * @param value      Object
     * @param isSelected boolean
     * @param expanded   boolean
     * @param leaf        boolean
     * @param row        int
     * @param hasFocus   boolean
     */
    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean isSelected,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean hasFocus) {
        String stringValue = null;
        DefaultMutableTreeNode nodeTemp = null;
        Object object = null;
        Wrapper wr = null;
        
        // First pass: when the node's user object is a Wrapper, its toString becomes the label
        // text and the checkbox starts from the Wrapper's stored state.
        if(value instanceof DefaultMutableTreeNode) {
            stringValue = value.toString();
            nodeTemp = new DefaultMutableTreeNode(stringValue);
            object = ((DefaultMutableTreeNode)value).getUserObject();
            if(object instanceof Wrapper) {
                wr = (Wrapper)object;
                stringValue = object.toString();
                if (cb != null) {
                    cb.setSelected(wr.isCBSelected());
                }
            }
        }
        
        setTree(tree);
        File f = null;
        if(value instanceof DefaultMutableTreeNode) {
            // A resolved file that does not exist is replaced by the path from
            // getOriginalFileFulleName. If that file is also missing, the node falls to the
            // non-existing-file branch below.
            f = ApplicationBuilderHelper.getActualFile((DefaultMutableTreeNode)value,
                                            (DomainTemplate)_model.getTemplate());
            if((f!=null)&&(!f.exists()))
               f = new File(StringSubsFileEditorHelper.getOriginalFileFulleName(""+f));
            this.hasFocus = hasFocus;     
            
            label.setText(stringValue);
            label.setForeground(tree.getForeground());
            // The root is matched by identity and returns early, so its check state, the checkbox
            // and the Wrapper are left as the first pass set them.
            if(value == tree.getModel().getRoot()) {
                label.setIcon(UIManager.getIcon(DIRECTORY_ICON_ID));
                setToolTipText(label.getText()); 
                return this;
            } else if((f != null)&&(f.exists())) {
                if((value == tree.getModel().getRoot())||(f.isDirectory())) {
                    label.setIcon(UIManager.getIcon(DIRECTORY_ICON_ID));
                    setToolTipText(f.getPath());
                } else {
                    label.setIcon(_fileSystemView.getSystemIcon(f));
                    setToolTipText(f.getPath());
                }
                
                // Only files the model's hashtable contains are rendered as selected; every other
                // existing file is unselected.
                boolean isToBeSubsFile = _model.hashtableContains(f);
                if(isToBeSubsFile) {
                    String baseNameOri = f.getName();
                    String baseName = new String(baseNameOri);
                    
                    if(baseName.startsWith(StringSubsFileEditorHelper.FILE_PREFIX)) {
                        baseName = baseName.substring(StringSubsFileEditorHelper.FILE_PREFIX.length());
                    }
                    
                    _selected = true;
                    
                    /* Set label property for StringSubs file */
                    setToolTipText(StringSubsFileEditorHelper.getPrefixFileFulleName(f.getPath()));
                    // The colour applies only when a colour was given and the file name on disk
                    // starts with FILE_PREFIX, so unprefixed substitution files keep the tree's
                    // foreground.
                    if((_stringsubFileColor != null) && 
                       (baseNameOri.startsWith(StringSubsFileEditorHelper.FILE_PREFIX))) {
                        label.setForeground(_stringsubFileColor);
                    }
                    if(baseNameOri.startsWith(StringSubsFileEditorHelper.FILE_PREFIX)) {
                        setToolTipText(StringSubsFileEditorHelper.getPrefixFileFulleName(f.getPath()));
                    } else {
                        setToolTipText(f.getPath());
                    }
                } else {
                    _selected = false;
                }
            } else if(f != null) {
                _selected = false;
                // For a file that does not exist, a leaf whose name has a dot gets the generic
                // file icon and anything else the directory icon: "config.xml" as a leaf shows a
                // file, "lib" shows a folder.
                if ((leaf) && (f.getName().indexOf(".")!=-1)) {
                    label.setIcon(UIManager.getIcon("FileView.fileIcon"));
                    setToolTipText(f.getName());
                } else {
                    label.setIcon(UIManager.getIcon(DIRECTORY_ICON_ID));
                    setToolTipText(f.getName());
                }
            } else {
                _selected = false;
                label.setIcon(UIManager.getIcon(DIRECTORY_ICON_ID));
                setToolTipText(label.getText());
            }
            
            this.hasFocus = hasFocus;

            if (cb != null) {
                cb.setSelected(_selected);
            }
            // Writes the computed state and icon back into the node's Wrapper, so the stored check
            // state always follows file membership rather than user toggles.
            if(wr != null) {
                wr.setCBSelected(_selected);
                wr.setNodeIcon(label.getIcon());
            }
            invalidate();
            return this;
        }
        // Values that are not DefaultMutableTreeNode produce no component.
        return null;
    }    
}
