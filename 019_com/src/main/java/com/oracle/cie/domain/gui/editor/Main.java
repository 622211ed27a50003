/*
 * Standalone Swing editor that loads a domain template and edits its configuration through
 * operation tables. main parses options, builds the template from the "-template" file, then
 * builds the frame: menu, a split pane with a config element tree on the left, and a bottom bar
 * with a path label and a "Save Operations" button. All state lives in static fields shared by the
 * actions and the tree listener: the current template, the current OperationTableGroup and the
 * widgets. Selecting a tree node builds a table group for that element path, shows it on the right
 * and enables saving. The element tree comes from config aspects alone, so opening another
 * template replaces only cDomainTemplate.
 */
package com.oracle.cie.domain.gui.editor;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.comdev.ArrayTable;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainChecker;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.gui.table.OperationTableGroup;
import com.oracle.cie.domain.script.RunScript;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is the driver of the Domain Editor
 */
public class Main {
    /**
     * the Logger for this class
     */
    private static Logger s_logger = Logger.getLogger(RunScript.class.getName());
    
    private static TreeDataModel cTreeModel;
    private static DomainTemplate cDomainTemplate;
    /**
     * Replaced on every tree selection; "Save Operations" always saves the most recently built
     * group.
     */
    private static OperationTableGroup cGrouper;
    
    /**
     * This is the main method for starting the Domain Editor
     */
    public static void main(String[] args) {
        ArrayTable options = initEnv(args);
        /* setup domain template */
        String fname = (String) options.get("-template");
        // Runs before buildFrame, so a parse error is shown with a null parent frame. A failed
        // parse also leaves cDomainTemplate null, which makes tree selections do nothing.
        parseDomainTemplate(new File(fname)); 
        
        buildFrame();
        
        cFrame.setBounds(10, 10, 900, 600);
        cFrame.setVisible(true);
        cFrame.setVisible(true);
    }
    
    private static JFrame cFrame;
    private static JTree cElementTree;
    private static JLabel cPrompt;
    private static JComponent cTableGroup;
    private static JSplitPane cSplit;
    private static JLabel cPathLabel;
    private static JButton cSaveGroupButton;
    
    /* setup logging, PLAF and resources */
    private static ArrayTable initEnv(String[] args) {
        // Each recognised option is registered with its default before the command line is parsed:
        // no template, log file "editor.log", priority INFO.
        ArrayTable options = new ArrayTable();
        options.put("-template", null);
        options.put("-log", "editor.log");
        options.put("-log_priority", Level.INFO.getName());
        
        ComdevHelper.parseArgs(options, args);
        
        // If logging cannot be set up, the process ends with status 1 before any window is built.
        try {
            LogFactory.getFactory().setupLogging(
                    (String)options.get("-log"),
                    (String)options.get("-log_priority"),
                    new String[] {"com.oracle"});
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        s_logger = Logger.getLogger("com.oracle");
        
        GUIHelper.initPLAF();
        ResourceBundleManager.manageBundles("comdev", ICommonConstants.COMMON_BUNDLES);
        ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_BUNDLES);
        ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_GUI_BUNDLES);
        // the product properties (MW_HOME, WL_HOME...) that reading a template looks up
        ProductDirectoryHelper.loadAllProductProperties(DomainConstants.DOMAIN_NAMESPACE);
        return options;
    }
    
    /* build the Config element tree, will activate aspect builders */
    private static Tree populateConfigTree(Tree root, ConfigAspect aspect) {
        // On the first call, null arguments start a "Config" root and the "Domain" aspect. For
        // each element it builds a value of the element's type, takes that value's aspect, and
        // adds a child only when the aspect class differs from the parent's. That check is what
        // stops recursion on elements of the same aspect class.
        if (root == null) {
            root = new GeneralTree("Config");
        }
        if (aspect == null) {
            aspect = WLSXBeanConfigAspectBuilder.getInstance().createAspect("Domain", 2);
        }
        String[] elements = aspect.getElementNames();
        for (int e = 0; e < elements.length; e++) {
            // Null element names are skipped, so gaps in the returned array add no nodes.
            if (elements[e] != null) {
                Object o = ConfigAspectManager.getTypeBuilder().create(aspect.getValueType(elements[e]));
                ConfigAspect as = WLSXBeanConfigAspectBuilder.getInstance().createAspect(o, 2);
                if (!aspect.getAspectClass().equals(as.getAspectClass())) {
                    Tree child = new GeneralTree(elements[e]);
                    root.addSubtree(child);
                    
                    populateConfigTree(child, as);
                }
            }
        }
        return root;
    }
    
    private static void buildElementTree() {
        Tree root = populateConfigTree(null, null);

        cTreeModel = new TreeDataModel(root);        
        TreeJTreeModel guiModel = new TreeJTreeModel(cTreeModel);
        cElementTree = new JTree(guiModel);

        TreeSelectionModel sm = cElementTree.getSelectionModel();
        // Single selection makes the lead selection path the only selected node, which the
        // listener relies on.
        sm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        sm.addTreeSelectionListener(new ElementTreeSelectionListener());
    }
    
    private static void parseDomainTemplate(File f) {
        try {
            cDomainTemplate = WLSTemplateBuilder.buildDomainTemplate(f);
            // fix admin server
            cDomainTemplate.setAdminServer(cDomainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)[0]);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(cFrame,
                StringUtil.getErrorMessage(e),
                "Error",
                JOptionPane.ERROR_MESSAGE);
        }
    }
    
    private static void buildFrame() {
        cFrame = new JFrame("Domain Editor");
        cFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        cFrame.getContentPane().setLayout(new BorderLayout());
        
        // buildSplit must precede buildControl only in that the listener later uses
        // cSaveGroupButton; selections can happen only once the frame is visible, after both have
        // run.
        buildMenu();
        buildSplit();
        buildControl();
    }

    private static void buildSplit() {
        buildElementTree();
        
        cPrompt = new JLabel("Select a path from left tree");

        cSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, 
            new JScrollPane(cElementTree),
            cPrompt);
        // Gives the element tree 40 percent of the width.
        cSplit.setDividerLocation(0.4);
        cFrame.getContentPane().add(cSplit, BorderLayout.CENTER);
    }
    
    private static void buildControl() {
        cPathLabel = new JLabel("Empty path");

        Action save = new AbstractAction("Save Operations") {
            public void actionPerformed(ActionEvent ev) {
                cGrouper.saveChanges();
            }
        };
        // Stays disabled until a selection yields a non-empty operation table.
        save.setEnabled(false);
        cSaveGroupButton = new JButton(save);
        
        Box b = Box.createHorizontalBox();
        b.add(cPathLabel);
        b.add(Box.createHorizontalGlue());
        b.add(cSaveGroupButton);
        
        cFrame.getContentPane().add(b, BorderLayout.SOUTH);
    }
    
    private static void buildMenu() {
        JMenuBar mb = new JMenuBar();
        cFrame.setJMenuBar(mb);
        
        JMenu m = new JMenu("File");
        Action open = new AbstractAction("Open Template") {
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser = new JFileChooser();
                int returnVal = chooser.showOpenDialog(cFrame);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    // Resets the right pane and drops the old template before parsing. Clearing
                    // the selection then hits the null-template check in the listener, and a
                    // failed parse leaves the editor with no data.
                    cSplit.setRightComponent(cPrompt);
                    cDomainTemplate = null;
                    cElementTree.clearSelection();
                    parseDomainTemplate(chooser.getSelectedFile());
                }
            }
        };
        m.add(new JMenuItem(open));
        
        Action save = new AbstractAction("Save Domain") {
            public void actionPerformed(ActionEvent ev) {
                try {
                    JFileChooser chooser = new JFileChooser();
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    // Cancelling returns before any validation or preprocessing.
                    if (chooser.showSaveDialog(cFrame) != JFileChooser.APPROVE_OPTION) {
                        return;
                    }
                    // Invalid sections are only reported on stderr; the save still goes ahead.
                    Iterator itt = DomainChecker.getInvalidSectionsDetails(cDomainTemplate).iterator();
                    while (itt.hasNext()) {
                        System.err.println("invalid section " + ((WLSValidationResult) itt.next()).getResultType());                        
                    }
                    DomainChecker.preprocessOutput(cDomainTemplate, new ConfigTarget());
                    WLSTemplateBuilder.saveTemplateConfig(
                        cDomainTemplate,
                        chooser.getSelectedFile());
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(cFrame,
                        StringUtil.getErrorMessage(e),
                        "Error",
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        };
        m.add(new JMenuItem(save));
        
        mb.add(m);
    }
    
    private static class ElementTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent e) {
            // Disabled first so every early return leaves saving off until a valid table is shown.
            cSaveGroupButton.getAction().setEnabled(false);
            if (cDomainTemplate == null) {
                return; // no data
            }
            TreePath selPath = e.getNewLeadSelectionPath(); 
            if (selPath == null) {
                return;
            }
            
            String path = getPathString( (Tree) selPath.getLastPathComponent() );
            if ((path != null) && updateTable(path)) {
                cPathLabel.setText("Current Path: " + path);
                cSaveGroupButton.getAction().setEnabled(true);
            }
        }
        
        private boolean updateTable(String path) {
            // The operation path is the config schema, a slash, and the element path. For a node
            // under "Config" > "Server" > "SSL" it is the schema followed by "/Server/SSL".
            cGrouper = new OperationTableGroup(
                null,
                cDomainTemplate,
                new String[] {ConfigAspectManager.getTypeBuilder().getConfigSchema() + '/' + path},
                true, false
                );
            // With no operations the error dialog appears, the previous right component stays, and
            // the save button remains disabled.
            if (cGrouper.getOperations().size() == 0) {
                JOptionPane.showMessageDialog(cFrame, "This operation is not available now", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            
            cTableGroup = cGrouper.createMainComponent();
            cSplit.setRightComponent(cTableGroup);
            return true;
        }
        
        /**
         * Joins the keys from the root's child down to the node, skipping the root: "Config" >
         * "Server" > "SSL" gives "Server/SSL". The root itself maps to "Domain".
         */
        private String getPathString(Tree node) {
            if (node.getParent() == null) {
                // DOMAIN or CONFIG ELEMENT
                return "Domain";
            }
            Tree[] path = node.getPath(null);
            StringBuffer sb = new StringBuffer();
            for (int i = 1; i < path.length; i++) {
                sb.append(path[i].getKey()).append('/');
            }
            // remove the last /
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            } else {
                return null;
            }
        }
    }
}
