/*
 * Runs one wizard step where the user either picks a template from a tree built by scanning a
 * template directory, or picks an existing configuration directory on a second tab. doBefore
 * resolves the scan directory and the initial tab from properties or from objects stored in the
 * controller proxy. setupTabbedPane then builds the two tabs, and okNext checks whatever the
 * active tab holds. doAfter writes the directory, template, tab and chosen domain directory back
 * to the proxy so that a Back navigation restores them. doAfter also returns a string naming which
 * kind of choice was made.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.gui.CheckTreeCellRenderer;
import com.oracle.cie.common.ui.gui.CheckTreeTreeImpl;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.JDirectoryChooser;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.TemplateCategory;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.gui.DomainDirectorySelector;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicTabbedGUITask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.Position;
import javax.swing.tree.TreePath;

/**
 * Holds the state that the tab builders, listeners and navigation callbacks share: _dir is the
 * scan directory, _checkTree shows its templates, _selectedTemplate is set by the tree listener or
 * by okNext, and _afterString records the outcome that doAfter returns.
 */
public class TemplateSelectionGUITask extends BasicTabbedGUITask implements TemplateSelectionGUITaskProperties {

    /**
     * Outcome strings returned by doAfter: the first when the directory tab passed its checks, the
     * second when a template was chosen in the tree.
     */
    public static final String DIRECTORY_SELECTED_BY_USER = "directory";
    public static final String TEMPLATE_SELECTED_BY_USER = "template";

    /**
     * Proxy keys. doBefore, getDefaultTreePath and doAfter append '.' and the task id to the first
     * three, so each task keeps its own values, while SELECTED_DIRECTORY_KEY is used as it stands.
     */
    public static final String SCAN_DIRECTORY_KEY = "TemplateSelectionTask.directory";
    public static final String SELECTED_TEMPLATE_INFO_KEY = "TemplateSelectionTask.template.selected.info";
    public static final String SELECTED_TAB_KEY = "TemplateSelectionTask.tab.selected.index";
    public static final String SELECTED_DIRECTORY_KEY = "TemplateSelectionTask.dir.selected.dir";

    /**
     * Name looked up in the tree when the proxy holds no stored selection for this task; setting
     * it to null turns that lookup off.
     */
    private String _defaultTemplateName = "BEA";

    /**
     * Set by setDir, doBefore or the Browse action, and reset to null by doAfter, so the next
     * doBefore resolves it again.
     */
    protected File _dir = null;  // directory from which to scan
    protected DomainDirectorySelector _dirSelector = null;

    /**
     * Kind of template listed; it is passed to the catalog query and set on a template created
     * from a directory in okNext.
     */
    private TemplateType.Enum _templateType = TemplateType.DOMAIN_TEMPLATE;

    private CheckTreeTreeImpl _checkTree = null;

    private TemplateInfoHolder _selectedTemplate = null;
    /**
     * Fallback tree icon for packed templates whose own icon is missing or is not 16 by 16 pixels.
     */
    private final ImageIcon _defaultIcon = GUIUtilities.loadIcon("resources/config/images/template.gif", this.getClass().getClassLoader());
    /**
     * Passed through subI18nString to label the tree root; no default is set here.
     */
    private String _treeRootText;

    /**
     * Set by okNext to one of the outcome constants and returned by doAfter; it stays empty until
     * a Next succeeds.
     */
    protected String _afterString = "";

    public void setDefaultTemplateName(String name) {
        this._defaultTemplateName = name;
    }

    /**
     * The string is converted with TemplateType.Enum.forString and stored as returned.
     */
    public void setTemplateType(String type) {
        this._templateType = TemplateType.Enum.forString(type);
    }

    public void setTemplateType(TemplateType.Enum templateType) {
        this._templateType = templateType;
    }

    /**
     * A null argument leaves the current directory as it is; whether the directory exists is
     * checked later, in doBefore.
     */
    public void setDir(String dir) {
        if (dir != null) {
            this._dir = new File(dir);
        }
    }

    public void setTreeRootText(String treeRootText) {
        _treeRootText = treeRootText;
    }

    /**
     * Resolution order is: the configured _dir if it is an existing directory, then the directory
     * stored for this task by an earlier doAfter, then the template directory of the product
     * catalog found through the BEAHOME and CONFIGWIZ_HOME proxy objects. If BEAHOME is absent,
     * _dir keeps its current value.
     */
    public boolean doBefore(IControllerProxy proxy) {
        super.doBefore(proxy);

        if ((this._dir == null) || (!this._dir.exists()) || (!this._dir.isDirectory())) {
            //
            // If the _dir property isn't supplied or if it points to a non-existent
            // directory, then see if there is a per-task property in the proxy.  If
            // so, then use it.
            //
            File prevDir =
                    (File) this._proxy.retrieveObject(this._namespace, TemplateSelectionGUITask.SCAN_DIRECTORY_KEY + '.' +
                    this.getId());
            if (prevDir != null && prevDir.isDirectory()) {
                //
                // A previous user-selected directory exists, so use it and
                // clear it out so that if the user clicks Back, it isn't used.
                //
                this._dir = prevDir;
                this._proxy.removeObject(this._namespace, TemplateSelectionGUITask.SCAN_DIRECTORY_KEY + '.' +
                        this.getId());
            } else {

                //
                // If that doesn't exist (or a previous user-specified
                // directory isn't there), then use the product template
                // catalog to get the appropriate dir to scan.
                //
                String beaHome =
                        (String) this._proxy.retrieveObject(this._namespace, "BEAHOME");
                if (beaHome != null) {
                    GlobalTemplateCatalog globalTmplCat =
                        TemplateCatalogFactory.getGlobalCatalog(beaHome);
                    ProductTemplateCatalog prodTmplCat =
                            globalTmplCat.getProductCatalog((String) this._proxy.retrieveObject(this._namespace,
                        "CONFIGWIZ_HOME"));
                    if (prodTmplCat != null) {
                        // If no product catalog matches, _dir keeps its earlier value.
                        this._dir = prodTmplCat.getTemplateDir(this._templateType);
                    }
                    // This branch also drops any template stored for this task, so
                    // getDefaultTreePath finds nothing and the default-name lookup decides the
                    // first selection.
                    this._proxy.removeObject(this._namespace, TemplateSelectionGUITask.SELECTED_TEMPLATE_INFO_KEY + '.' +
                            this.getId());
                }
            }
        }

        //
        // If an initial tab is specified as a per-task selection, then
        // use it.
        //
        Integer selTab =
            (Integer) this._proxy.retrieveObject(this._namespace, TemplateSelectionGUITask.SELECTED_TAB_KEY + '.' +
                this.getId());
        // The stored tab index is read but not removed, so it applies on every doBefore until
        // doAfter overwrites it.
        if (selTab != null) {
            this._initialTab = selTab;
        }

        // A new selector is made on each entry because doAfter nulls the old one;
        // setupDirectorySelectionPane and okNext both need it to be non-null.
        this._dirSelector = new DomainDirectorySelector();

        return true;
    }

    /**
     * Tab indexes are fixed: 0 is the template tree and 1 is the configuration-directory selector,
     * matching the cases okNext checks. Any other index gets an empty panel.
     */
    public JComponent setupTabbedPane(int idx) {
        JComponent component;

        switch (idx) {
            case 0:
                component = setupTemplateSelectionPane();
                break;
            case 1:
                component = setupDirectorySelectionPane();
                break;
            default:
                component = new JPanel();
                break;
        }
        return component;
    }

    protected JPanel setupDirectorySelectionPane() {
        // removeObject consumes the directory saved by doAfter, so it is reused once and then
        // cleared from the proxy.
        File defaultDir =
                (File) this._proxy.removeObject(this._namespace, TemplateSelectionGUITask.SELECTED_DIRECTORY_KEY);
        if (defaultDir == null) {
            //
            // If there is still no default dir, then get the dir's that
            // we want to look in for the default selected dir
            //
            String[] paths = { "$BEAHOME$$/$user_projects$/$domains", "$BEAHOME$", "$WAS_HOME$$/$profiles", "$WAS_HOME$", "$ORACLE_HOME$" };
            String path = null;

            for (int i = 0; i < paths.length; i++) {
                path = paths[i];
                path = _iProxy.substitute(_namespace, path);
                if (path.trim().length() > 0) {
                    File dir = new File(path);
                    if (dir.exists()) {
                        defaultDir = dir;
                        break;
                    }
                }
            }
            // Only this fallback branch expands the selection path, so a computed default opens in
            // the tree while a restored directory is only selected.
            _dirSelector.setSelectedFile(defaultDir);
            TreePath selPath = _dirSelector.getSelectionPath();
            _dirSelector.expandPath(selPath);
        } else {
            _dirSelector.setSelectedFile(defaultDir);
        }

        JScrollPane selectorPane = new JScrollPane(_dirSelector);
        selectorPane.setBorder(new MiniFrameBorder(this._proxy.subI18nString(this._namespace,
                "TemplateSelectionTask.panel.directory.domain")));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(selectorPane, BorderLayout.CENTER);

        // The same UI spacing value is used on all four sides.
        int borderSize = UIManager.getInt("General.borderSpacing");
        panel.setBorder(BorderFactory.createEmptyBorder(borderSize, borderSize, borderSize, borderSize));
        return panel;
    }

    protected JComponent setupTemplateSelectionPane() {

        JPanel tabPanel = new JPanel(new GridBagLayout());
        //
        // Create tree and initilize it
        //

        TreeJTreeModel guiTreeModel = updateTemplateDirectory(this._dir, this._templateType);

        // The tree is built from a fresh scan of _dir, so it shows the directory contents as they
        // are when the tab is built.
        this._checkTree = new CheckTreeTreeImpl(guiTreeModel);
        // JTree.getNextMatch searches the rows from row 0 for a label starting with the prefix,
        // ignoring case. The first hit is expanded; no hit leaves the tree collapsed.
        TreePath path = this._checkTree.getNextMatch("BEA", 0, Position.Bias.Forward);
        if (path != null) {
            this._checkTree.expandPath(path);
        }
        // Register the tree for tooltips
        ToolTipManager.sharedInstance().registerComponent(this._checkTree);
        // Set a component renderer

        this._checkTree.setCellRenderer(new CheckTreeCellRenderer() {
            // Icons are keyed by template location, so each packed template's icon is loaded once
            // for the life of this renderer, including the fallback stored when loading failed.
            private HashMap<File, ImageIcon> _cachedIcons = new HashMap<File, ImageIcon>();

            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected,
                    boolean expanded, boolean leaf, int row, boolean hasFocus) {

                // The superclass call prepares the shared _label and this component; the code
                // below only overrides text, icon and tooltip for template nodes.
                super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);

                if (value instanceof GeneralTree) {
                    Object key = ((GeneralTree) value).getKey();
                    if (key instanceof TemplateInfoHolder) {
                        TemplateInfoHolder templateInfoHolder = (TemplateInfoHolder) key;

                        // Template nodes show the template's name instead of the node's default
                        // text.
                        _label.setText(templateInfoHolder.getInfo().getName());
                        File location = templateInfoHolder.getLocation();

                        // Templates packed in a jar get their icon and tooltip
                        if (!location.isDirectory()) {
                            ImageIcon icon;
                            // On a cache miss the icon is read from the template's archive. An
                            // IllegalArgumentException leaves icon null, and any null or
                            // non-16-by-16 result is replaced by _defaultIcon before caching; for
                            // example, a 32 by 32 icon gets the default icon cached in its place.
                            if ((icon = _cachedIcons.get(location)) == null) {
                                try {
                                    icon = GUIUtilities.loadIconFromJar(templateInfoHolder.getInfo().getIconName(),
                                            templateInfoHolder.getLocation());
                                } catch (IllegalArgumentException iae) {
                                    // Ignore icon not found
                                }
                                if ((icon == null) || (icon.getIconHeight() != 16) || (icon.getIconWidth() != 16)) {
                                    icon = _defaultIcon;
                                }
                                _cachedIcons.put(location, icon);
                            }
                            _label.setIcon(icon);
                            // Packed templates show their archive path as a tooltip; templates
                            // stored as directories show none.
                            setToolTipText(location.toString());
                        } else {
                            setToolTipText(null);
                        }
                    }
                }

                // Category and root nodes never keep a tooltip, whatever an earlier render of the
                // shared component set.
                if (!leaf) {
                    setToolTipText(null);
                }
                return this;
            }
        });

        // Declared final so that the selection listener and the Browse action can update them.
        final JTextArea descriptionArea = new JTextArea();
        final JLabel authorText = new JLabel(" ");

        this._checkTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                // Update description and author

                Object key = ((GeneralTree) e.getPath().getLastPathComponent()).getKey();

                //Set the default values

                String author = " ";
                String description = " ";

                // The selection is cleared first, so choosing a category or the root leaves no
                // template selected, and okNext on the tree tab then shows an error and returns
                // false.
                TemplateSelectionGUITask.this._selectedTemplate = null;

                if (key instanceof TemplateInfoHolder) {
                    TemplateSelectionGUITask.this._selectedTemplate = (TemplateInfoHolder) key;

                    author =
                            TemplateSelectionGUITask.this._selectedTemplate.getInfo().getAuthor();
                    // A null or empty author is shown as Unknown.
                    if (author == null || author.equals("")) {
                        author = "Unknown";
                    }
                    description = TemplateSelectionGUITask.this._selectedTemplate.getInfo().getDescription();

                } else if (key instanceof TemplateCategory) {
                    TemplateCategory category = (TemplateCategory) key;
                    // The category's first part is stored just before the subI18nString call and
                    // removed right after it, so it exists in the proxy only while the category
                    // text is built.
                    TemplateSelectionGUITask.this._proxy.storeObject(TemplateSelectionGUITask.this._namespace,
                            "TemplateSelectionTask.category", category.getPart(0));
                    description =
                            TemplateSelectionGUITask.this._proxy.subI18nString(TemplateSelectionGUITask.this._namespace,
                            "TemplateSelectionTask.label.category.text");
                    TemplateSelectionGUITask.this._proxy.removeObject(TemplateSelectionGUITask.this._namespace,
                            "TemplateSelectionTask.category");
                }

                // Both fields are always set; when the node is not a template they fall back to
                // single spaces, or to the category text for the description.
                authorText.setText(author);
                descriptionArea.setText(description);
            }
        });

        int topPadding = UIManager.getInt("General.TopPadding");
        int leftPadding = UIManager.getInt("General.LeftPadding");

        // Add tree to a scroll pane
        JScrollPane scrollPane = new JScrollPane(this._checkTree);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.getViewport().setBackground(Color.white);
        // The minimum size keeps the tree at least 300 by 100 pixels when the panel shrinks.
        scrollPane.setMinimumSize(new Dimension(300, 100));
        // One GridBagConstraints is reused for every cell, so each later block sets only what
        // changes; fields it does not reset, such as weightx, carry over.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        // The tree takes column 0 across rows 0 and 1, beside the description and author cells.
        gbc.gridheight = 2;
        gbc.insets.right = UIManager.getInt("General.borderSpacing");
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // Provide a border
        scrollPane.setBorder(new MiniFrameBorder(this._proxy.subI18nString(this._namespace,
                "TemplateSelectionTask.panel.templates.title")));
        tabPanel.add(scrollPane, gbc);

        // Add the description area
        descriptionArea.setBackground(tabPanel.getBackground());
        descriptionArea.setWrapStyleWord(true);
        descriptionArea.setLineWrap(true);
        descriptionArea.setEditable(false);
        descriptionArea.setRows(5);
        descriptionArea.setBorder(BorderFactory.createCompoundBorder(new MiniFrameBorder(this._proxy.subI18nString(this._namespace,
                "TemplateSelectionTask.panel.description.text")), BorderFactory.createEmptyBorder(topPadding, leftPadding,
                topPadding, leftPadding)));

        // The description cell takes all spare width and height through its 1.0 weights, and its
        // bottom inset separates it from the author cell.
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets.bottom = UIManager.getInt("General.borderSpacing");
        gbc.insets.right = 0;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        tabPanel.add(descriptionArea, gbc);

        authorText.setBorder(BorderFactory.createCompoundBorder(new MiniFrameBorder(this._proxy.subI18nString(this._namespace,
                "TemplateSelectionTask.panel.author.text")), BorderFactory.createEmptyBorder(topPadding, leftPadding,
                topPadding, leftPadding)));
        // The author cell sits under the description with weighty 0, so extra height goes to the
        // description; its weightx of 1.0 is inherited from the previous cell.
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.insets.bottom = 0;
        tabPanel.add(authorText, gbc);

        JPanel templateLocationPanel = new JPanel(new BorderLayout());
        // The label starts with the plain path and switches to the canonical path when that
        // resolves; an IOException leaves the plain path.
        final JLabel locationLabel = new JLabel(this._dir.toString());
        try {
            locationLabel.setText(this._dir.getCanonicalPath());
        } catch (IOException iox) {
        }

        // Lets the user choose another template directory. After approval it rebuilds the tree
        // model, expands the first prefix match as at startup, and clears the selection and the
        // description and author texts, since the old nodes are gone.
        AbstractAction browseAction =
                new AbstractAction(this._proxy.getI18nString(this._namespace, "common.button.browse.text")) {

                    public void actionPerformed(ActionEvent e) {
                        JFrame parent =
                                (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, tabPanel);
                        String title =
                                TemplateSelectionGUITask.this._proxy.getI18nString(TemplateSelectionGUITask.this._namespace,
                                "TemplateSelectionTask.panel.filechooser.title");
                        // The chooser opens at the current scan directory with file creation
                        // turned off in its tree.
                        JDirectoryChooser dlg = new JDirectoryChooser();
                        dlg.getFileSystemViewTree().setNoFileCreation(true);
                        dlg.setCurrentDirectory(TemplateSelectionGUITask.this._dir);
                        dlg.setBorderTitle(TemplateSelectionGUITask.this._proxy.getI18nString(TemplateSelectionGUITask.this._namespace,
                                "TemplateSelectionTask.panel.directory.template"));

                        if (dlg.showDialog(parent, title) == JDirectoryChooser.APPROVE_OPTION) {
                            TemplateSelectionGUITask.this._dir = dlg.getSelectedFile();
                            try {
                                locationLabel.setText(TemplateSelectionGUITask.this._dir.getCanonicalPath());
                            } catch (IOException iox) {
                                locationLabel.setText(TemplateSelectionGUITask.this._dir.toString());
                            }

                            TreeJTreeModel model = updateTemplateDirectory(TemplateSelectionGUITask.this._dir, TemplateSelectionGUITask.this._templateType);
                            TemplateSelectionGUITask.this._checkTree.setModel(model);
                            TreePath path =
                                    TemplateSelectionGUITask.this._checkTree.getNextMatch("BEA", 0, Position.Bias.Forward);
                            if (path != null) {
                                TemplateSelectionGUITask.this._checkTree.expandPath(path);
                            }

                            // This reset runs after setModel. The selection clearing in setModel
                            // can fire the listener with the old path, so without the reset the
                            // old template could stay selected.
                            TemplateSelectionGUITask.this._selectedTemplate = null;
                            authorText.setText(" ");
                            descriptionArea.setText(" ");
                        }
                    }
                };

        JButton browseButton = new JButton(browseAction);

        // Pad the location label on both sides
        locationLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));

        // Only the first character of the localized mnemonic text is used.
        browseButton.setMnemonic(this._proxy.getI18nString(this._namespace, "common.button.browse.mnemonic").charAt(0));
        browseButton.setToolTipText(this._proxy.getI18nString(this._namespace, "common.button.browse.tooltip"));

        templateLocationPanel.setBorder(BorderFactory.createCompoundBorder(new MiniFrameBorder(this._proxy.getI18nString(this._namespace,
                "TemplateSelectionTask.label.location.text")), BorderFactory.createEmptyBorder(topPadding, leftPadding,
                topPadding, leftPadding)));
        templateLocationPanel.add(browseButton, BorderLayout.WEST);
        templateLocationPanel.add(locationLabel, BorderLayout.CENTER);

        // Add directory component
        gbc.gridx = 0;
        // Row 3, below the tree, spanning both columns; it stretches only horizontally and is
        // anchored to the left.
        gbc.gridy = 3;
        gbc.gridheight = 1;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets.top = UIManager.getInt("General.borderSpacing");
        gbc.insets.bottom = 0;
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        tabPanel.add(templateLocationPanel, gbc);


        // Select the template stored for this task, if any; otherwise
        // select the default template by name, if it is in the tree.
        TreePath tp = this.getDefaultTreePath();
        // A template stored by an earlier doAfter for this task takes priority over the default
        // name; in either case nothing is selected when no node matches.
        if (tp != null) {
            this._checkTree.setSelectionPath(tp);
        } else if (this._defaultTemplateName != null) {
            TreePath tpath = getTreePathForTemplateNamed(this._defaultTemplateName);
            if (tpath != null) {
                this._checkTree.setSelectionPath(tpath);
               
            }
        }


        // Add border around the panel

        int borderSpacing = UIManager.getInt("General.borderSpacing");
        tabPanel.setBorder(BorderFactory.createEmptyBorder(borderSpacing, borderSpacing, borderSpacing, borderSpacing));

        return tabPanel;
    }

    /**
     * Walks only the two levels built by updateTemplateDirectory, categories then templates, and
     * returns the path to the first template whose name equals templateName exactly, or null. With
     * categories X [A, C] and Unknown [A], a search for A returns root, X, A.
     */
    private TreePath getTreePathForTemplateNamed(String templateName) {
        if (templateName == null) {
            return null;
        }

        TreePath tPath = null;

        TreeJTreeModel model = (TreeJTreeModel) _checkTree.getModel();
        Object root = model.getRoot();
        int numChildren = model.getChildCount(root);
        // Category nodes are copied into an array first, and numChildren is then reused for each
        // category's child count.
        Object[] categories = new Object[numChildren];
        for (int i = 0; i < numChildren; i++) {
            categories[i] = model.getChild(root, i);
        }

        for (Object category : categories) {
            numChildren = model.getChildCount(category);
            for (int j = 0; j < numChildren; j++) {
                GeneralTree child = (GeneralTree) model.getChild(category, j);
                TemplateInfoHolder info = (TemplateInfoHolder) child.getKey();
                if (info.getInfo().getName().equals(templateName)) {
                    tPath = new TreePath(new Object[] { root, category, child });
                    return tPath;
                }
            }
        }
        return tPath;
    }

    /**
     * Matches the stored holder against each template node's key using equals, searching the same
     * two levels as getTreePathForTemplateNamed, and returns the first match or null.
     */
    private TreePath getDefaultTreePath() {
        //
        // See if there is a per-task default template specified in
        // the proxy.  If so, take it up and remove it from the
        // proxy so that it isn't used again in case that the user
        // clicks Back and this task is re-shown.
        //
        TemplateInfoHolder info =
            (TemplateInfoHolder) this._proxy.removeObject(this._namespace,
                TemplateSelectionGUITask.SELECTED_TEMPLATE_INFO_KEY + '.' +
                this.getId());
        if (info != null) {
            TreeJTreeModel model = (TreeJTreeModel) this._checkTree.getModel();
            Object root = model.getRoot();
            int numChildren = model.getChildCount(root);
            Object[] categories = new Object[numChildren];
            for (int i = 0; i < numChildren; i++) {
                categories[i] = model.getChild(root, i);
            }

            for (Object category : categories) {
                numChildren = model.getChildCount(category);
                for (int j = 0; j < numChildren; j++) {
                    GeneralTree child = (GeneralTree) model.getChild(category, j);
                    if (info.equals(child.getKey())) {
                        return new TreePath(new Object[] { root, category, child });
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a three-level model (root, one node per category, then templates) from the templates
     * of the given type found by a standalone catalog over dir. Templates without a category go
     * under a localized unknown-category node. Categories appear in the order of their first
     * template: templates A in X, B with no category and C in X give X holding A and C, then the
     * unknown node holding B.
     */
    private TreeJTreeModel updateTemplateDirectory(File dir, TemplateType.Enum type) {
        List<TemplateInfoHolder> listOfTemplates = TemplateCatalogFactory.createStandaloneUserCatalog(dir).getTemplates(type);

        Tree root = new GeneralTree(this._proxy.subI18nString(this._namespace, this._treeRootText));
        // Each node, whether root, category or template, is marked not selectable through
        // TreeAttrHelper.
        TreeAttrHelper.setSelectable(root, false);

        // Grouping depends on TemplateCategory equality, since equal categories map to one node.
        HashMap<TemplateCategory, GeneralTree> mapOfCategories = new HashMap<TemplateCategory, GeneralTree>();
        for (TemplateInfoHolder templateInfo : listOfTemplates) {
            Tree templateChild = new GeneralTree(templateInfo);
            TreeAttrHelper.setSelectable(templateChild, false);

            TemplateCategory category =
                    (templateInfo.getInfo().isSetCategory()) ? new TemplateCategory(templateInfo.getInfo().getCategory())
                    : new TemplateCategory(this._proxy.subI18nString(this._namespace,
                    "TemplateSelectionTask.category.unknown.text"));

            GeneralTree catTree = mapOfCategories.get(category);
            if (catTree == null) {
                // Create a category
                catTree = new GeneralTree(category);
                root.addSubtree(catTree);
                TreeAttrHelper.setSelectable(catTree, false);
                mapOfCategories.put(category, catTree);
            }

            // Add template to the category
            catTree.addSubtree(templateChild);
        }

        // Create JTree model
        TreeDataModel dataModel = new TreeDataModel(root);
        TreeJTreeModel guiTreeModel = new TreeJTreeModel(dataModel);
        return guiTreeModel;
    }

    /**
     * Reapplies the selector's current file and repaints it; it always returns 0.
     */
    public int execute() {
        _dirSelector.setSelectedFile(_dirSelector.getSelectedFile());
        _dirSelector.repaint();
        return 0;
    }

    /**
     * Going back removes the TEMPLATE object from the proxy, but only for domain templates; this
     * method never blocks navigation.
     */
    public boolean okPrev() {
        if (this._templateType == TemplateType.DOMAIN_TEMPLATE) {
            this._proxy.removeObject(this._namespace, "TEMPLATE");
        }

        return true;
    }

    /**
     * Navigation, the directory selector and the tabs are disabled during the checks and
     * re-enabled only when a check fails, so they stay disabled on success. Tab 1 must hold a
     * configuration directory that parses and is supported, and that directory becomes a new
     * TemplateInfoHolder of the current type. Every other tab needs a template picked in the tree.
     */
    public boolean okNext() {
        this._okNext = false;

        // Disable the navigation buttons while the selection is validated.
        this._proxy.enablePrevious(false);
        this._proxy.enableNext(false);
        this._dirSelector.setEnabled(false);
        setTabsEnabled(false);

        switch (this._tabbedPane.getSelectedIndex()) {
            case 1:
                // Each failed check shows its own error dialog and leaves _okNext false; the
                // breaks in the catch blocks leave the switch before the support check runs.
                if (!ConfigManager.getTemplateBuilder().isConfigurationDirectory(_dirSelector.getSelectedFile())) {
                    GUIHelper.showMessageDialog(this._tabbedPane,
                            this._proxy.getI18nString(this._namespace, "TemplateSelectionTask.error.message.nodomain-64051"),
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    try {
                        ConfigManager.getTemplateBuilder().validateConfig(_dirSelector.getSelectedFile());
                    }catch (ConfigParsingException c){
                        GUIHelper.showMessageDialog(this._tabbedPane,
                                this._proxy.getI18nString(this._namespace, "MultipleTemplateSelectionGUITask.dialog.invalid.config.error.text-64063"),
                                JOptionPane.ERROR_MESSAGE);
                        break;
                    } catch (Exception e) {
                        GUIHelper.showMessageDialog(this._tabbedPane, this._proxy.getI18nString(this._namespace, "TemplateSelectionTask.error.message.invalidconfig-64052") +
                                e.getMessage(), JOptionPane.ERROR_MESSAGE);
                        break;
                    }
                    if (!ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(_dirSelector.getSelectedFile())) {
                        GUIHelper.showMessageDialog(this._tabbedPane,
                                this._proxy.getI18nString(this._namespace, "TemplateSelectionTask.error.message.baddomainversion-64054"),
                                JOptionPane.ERROR_MESSAGE);
                    } else {
                        // The directory choice replaces any template selected in the tree, so
                        // doAfter stores this holder for the task.
                        this._selectedTemplate = TemplateInfoHolder.createNew(_dirSelector.getSelectedFile());
                        this._selectedTemplate.getInfo().setType(this._templateType);
                        this._okNext = true;
                        this._afterString = TemplateSelectionGUITask.DIRECTORY_SELECTED_BY_USER;
                    }
                }

                break;
            case 0:
            default:
                // The tree tab passes only when the selection listener has set _selectedTemplate
                // to a template node.
                if (this._selectedTemplate == null) {
                    GUIHelper.showMessageDialog(this._tabbedPane, this._proxy.getI18nString(this._namespace, "TemplateSelectionTask.error.message.notemplate-64050"),
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    this._okNext = true;
                    this._afterString = TemplateSelectionGUITask.TEMPLATE_SELECTED_BY_USER;
                }
                break;
        }

        if (!this._okNext) {
            this._proxy.enablePrevious(true);
            this._proxy.enableNext(true);
            this._dirSelector.setEnabled(true);
            setTabsEnabled(true);
        }

        return this._okNext;
    }

    /**
     * Saves the scan directory, the template and the tab index under keys ending in this task's
     * id, and the domain directory under the shared key. It then drops the directory, selector and
     * tree so that the next doBefore and tab setup rebuild them. It returns the outcome string
     * last set by okNext, which is empty if okNext has never succeeded.
     */
    public String doAfter() {
        //
        // Store the current scan directory in case that the
        // user presses back and returns to this task, so that
        // the directory they chose is used again.
        //
        this._proxy.storeObject(this._namespace, TemplateSelectionGUITask.SCAN_DIRECTORY_KEY + '.' + this.getId(), this._dir);

        //
        // Store the selected template in case that the user clicks
        // back, and we want the same one to be highlighted.
        //
        this._proxy.storeObject(this._namespace, TemplateSelectionGUITask.SELECTED_TEMPLATE_INFO_KEY + '.' +
                this.getId(), this._selectedTemplate);

        //
        // Store the currently selected tab so that if the user
        // clicks Back, we can re-show the same tab.
        //
        this._proxy.storeObject(this._namespace, TemplateSelectionGUITask.SELECTED_TAB_KEY + '.' + this.getId(), new Integer(this._tabbedPane.getSelectedIndex()));

        //
        // Store the currently selected domain directory in case
        // that the user clicks Back and comes back to this task,
        // so that the same directory is shown again.
        //
        if (this._dirSelector != null) {
            // This key carries no task id, so the value is shared with any code that reads that
            // key in this namespace.
            this._proxy.storeObject(this._namespace, TemplateSelectionGUITask.SELECTED_DIRECTORY_KEY,
                    _dirSelector.getSelectedFile());
        }

        // Clearing _dir makes the next doBefore fall back to the stored directory or the catalog
        // lookup, unless setDir is called again first.
        this._dir = null;
        this._dirSelector = null;
        this._checkTree = null;

        return this._afterString;
    }

    /**
     * Enables or disables every tab; a null pane makes this do nothing.
     */
    protected void setTabsEnabled(boolean enabled) {
        if (_tabbedPane != null) {
            for (int x = 0; x < this._tabbedPane.getTabCount(); x++) {
                this._tabbedPane.setEnabledAt(x, enabled);
            }
        }
    }
}
