/*
 * Builds a wizard page that shows a template's domain and application files in a check tree and
 * lets the user open one in a token editor, which works on a prefixed substitution copy kept
 * beside the original file. configure must run before createUI: it loads the selection map, either
 * restored from an earlier pass or built from macro rules, and wraps it in the SelectedState
 * shared by the tree renderer, the cell editor and the file editor. Tree clicks set the three
 * current-file fields that the Edit and Reset actions read. updateDomainView points domain view
 * entries at existing copies, and the navigation hooks save pending edits and then store or clear
 * the selection and the copies.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.cleanup.CleanupTaskHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.MacroRuleProcessorException;
import com.oracle.cie.domain.MacroRuleProcessorHelper;
import com.oracle.cie.domain.gui.CheckTreeCellEditor;
import com.oracle.cie.domain.gui.CheckTreeComponent;
import com.oracle.cie.domain.gui.SelectedState;
import com.oracle.cie.domain.gui.StringSubsFileEditor;
import com.oracle.cie.domain.gui.StringSubsFileEditorHelper;
import com.oracle.cie.domain.gui.StringSubsTreeCellRenderer;
import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This GUI task lets the user select domain configuration files and edit
 * string substitution copies of them, where attributes of no fixed values
 * can be replaced by tokens.
 */
@TaskDescription(name = "stringSubsFileBuilder_gui")
public class StringSubsFileBuilderGUITask extends AbstractGUITask {
    
    // DomainTemplate: the template object
    private DomainTemplate _template = null;

    // main panel
    private JPanel _panel = null;
    /**
     * Check tree of the domain and application files; it is built in createDomainViewPanel, and
     * the mouse listener, the editor and the refresh calls all read it.
     */
    private JTree _domainViewTree = null;
    
    // DomainView: the domain view of the template
    private DomainView _domainView = null;
    
    // the "editable" file editor
    private StringSubsFileEditor editor = null;
    /**
     * Right-hand pane holding the editor; createUI builds it, and the Edit action swaps it into
     * the split pane in place of the instruction pane.
     */
    private JPanel _editorView = null;
    /**
     * Right-hand pane with the instructions, shown until a file is loaded; it is also handed to
     * the editor.
     */
    private JPanel _instView = null;
    
    // the label that displays the name of the file under edit
    private JLabel _statusLabel = new JLabel();
    
    /**
     * Created disabled; selecting a leaf enables it, and a double left-click on a tree row
     * triggers it through doClick.
     */
    private JButton _edit = null;
    /**
     * Enabled only while the selected file's prefixed copy exists, so a reset always has a copy to
     * remove.
     */
    private JButton _reset = null;

    // status
    private String _currentViewFile = null;
    /**
     * Full path of the original file behind the selected entry, taken from the domain view's file
     * map and turned back into its unprefixed name; null when the entry is not in that map.
     */
    private String _currentLinkFile = null;
    /**
     * Path of the prefixed substitution copy of _currentLinkFile; it is set only when a link file
     * is found, so it can still hold the previous selection's copy.
     */
    private String _currentEditFile = null;
    /**
     * Editor file recorded by cacheFile on each Next or Previous.
     */
    private File _lastEditFile = null;
    
    /**
     * Selection map that seeds _model; when navigating away, updateObjectStore stores the model's
     * data under INIT_SELECTED_STATES so the next configure can reuse it.
     */
    private Map<String, String> _toBeSubsFiles = null;
    
    /**
     * Horizontal split: the tree panel on the left, and the instruction or editor pane on the
     * right.
     */
    private JSplitPane _jsp = null;

    // model: the selection state model
    private SelectedState _model = null;
    
    // object store key of the selection state from a previous run, so the
    // macro rules don't have to be processed again
    public final static String INIT_SELECTED_STATES = "StringSubsFileBuilderGUITask.TREE_SELECTED_STATES";
    
    // font
    private Font _labelFont = null;
    
    // layout constants
    private int _borderSpace = 10;
    /**
     * Gap in pixels between the two buttons; each button gets half of it as left and right inset,
     * so 6 gives 3 on each side.
     */
    private int _buttonsGap = 6;

    // leading space of the footer status label text
    private int _statusLabelTextLeadingSpace = 6;

    /**
     * Must run before createUI, since the tree, the cell editor, the renderer and the editor all
     * use _domainView and _model built here.
     */
    public void configure(GUITaskContext context) throws TaskExecutionException {
        // Save the context.
        super.configure(context);
        // The template comes from the object store under this namespace; the domain view built
        // from it below supplies the file map used by every lookup in this task.
        _template = 
            (DomainTemplate) 
                _context.retrieveObject(_namespace, "TEMPLATE");
        _domainView = ApplicationBuilderHelper.getDomainView(_template);

        // initialize label font
        _labelFont = UIManager.getFont("Label.font");

        // Macro rules are read from the helper's default directory only when no saved selection
        // exists.
        String xmlFilePath = MacroRuleProcessorHelper.getDefaultMacroRulesFileDir();
        // removeObject takes the saved map out of the store, so a stored selection is used for one
        // configure; updateObjectStore writes it back when the user moves on.
        try {
            // RETRIEVE THE OBJECT:
            _toBeSubsFiles = (Map<String, String>) 
                _context.removeObject(_namespace, INIT_SELECTED_STATES);
            if (_toBeSubsFiles == null) {
                // if it isn't there, build a new one
                _toBeSubsFiles = 
                    MacroRuleProcessorHelper.processMacroRules(xmlFilePath, _domainView, _template);    
            }
        } catch (MacroRuleProcessorException e) {
            // if there is a problem building it, simply initialize it to an empty map.
            _toBeSubsFiles = new HashMap<String, String>(); 
            // The failure is logged and the page still opens, with nothing pre-selected.
            _logger.log(Level.SEVERE, "Initial stringsubs process error !", e);
        }
        // The same SelectedState instance is later passed to the cell editor, the renderer and the
        // file editor, so a change made through any of them shows in the others.
        _model = new SelectedState(_template, _toBeSubsFiles);
        // Refreshes the view before the tree is built, so substitution copies already on disk are
        // listed and selected in place of their originals.
        updateDomainView(_domainView, _model);

    }

    /**
     * Builds a left panel (label, tree, buttons) and a right pane that starts with the
     * instructions. The same GridBagConstraints object is reused for all three panels, so the
     * label row and the content row get matching constraints in each.
     */
    public JComponent createUI() {
        // "Domain View" panel
        JPanel domainViewPanel = createDomainViewPanel();
        
        // control/labels
        JLabel domainViewLabel = new JLabel(
             _context.getI18nString(_namespace, 
                 "StringSubsFileBuilderGUITask.title.dmview"));
        // Shown above the editor pane in row 0.
        JLabel editorLabel = new JLabel(
                _context.getI18nString(_namespace, 
                    "StringSubsFileBuilderGUITask.title.editor"));
        // Shown above the instruction text in row 0.
        JLabel instructionLabel = new JLabel(
                _context.getI18nString(_namespace, 
                    "StringSubsFileBuilderGUITask.title.instruction"));
        
        // (1) left panel pane, for the label, tree view, and two buttons.
        JPanel leftPanel = new JPanel(new GridBagLayout());
        
        // (2) right pane, shows either the instructions or the editor
        // (2.1) Instruction View Pane
        _instView = new JPanel(new GridBagLayout());
        
        // (2.2) Editor pane
        _editorView = new JPanel(new GridBagLayout());
        
        // Shared by all three panels; changing it between add calls changes only the components
        // added after the change.
        GridBagConstraints gbc = new GridBagConstraints();
          
        // main Panel
        _panel = new JPanel(new BorderLayout());
        
        // Jsplitpane
        _jsp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        // Matches the split pane background to ordinary panels.
        _jsp.setBackground(UIManager.getColor("Panel.background"));
        
        // Adjust the space next to the divider with a compound border,
        // keeping each panel's own border.
        int gap = (_borderSpace - _jsp.getDividerSize()) / 2;
        // Each panel keeps its own border inside an empty right margin, so the space beside the
        // divider comes to about _borderSpace. Example: with a divider of 6 pixels, gap is (10 -
        // 6) / 2 = 2; integer division drops the remainder, so a divider of 7 also gives 1.
        Border compoundBorder = BorderFactory.createCompoundBorder(
            BorderFactory.createEmptyBorder(0,0,0,gap), domainViewPanel.getBorder());
        domainViewPanel.setBorder(compoundBorder);
        // Same margin for the instruction pane, which is the first right-hand component shown.
        compoundBorder = BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(0,0,0,gap), _instView.getBorder());
        _instView.setBorder(compoundBorder);
        // Same margin for the editor pane, so the layout does not shift when Edit swaps it in.
        compoundBorder = BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(0,0,0,gap), _editorView.getBorder());
        _editorView.setBorder(compoundBorder);
        
        // (1) Left Panel (DV label, DV tree panel, reset/edit buttons)
        
        gbc.gridy = 0;
        // anchor the labels to the left
        gbc.anchor = GridBagConstraints.WEST;
        // DV label
        gbc.gridx = 0;
        // A 10 pixel left inset for the label in row 0 of each panel; it is set back to 0 for the
        // content row below.
        gbc.insets.left = 10;
        leftPanel.add(domainViewLabel, gbc);
        _instView.add(instructionLabel,gbc);
        _editorView.add(editorLabel,gbc);

        // tree
        gbc.gridy++;
        // Row 1 content grows in both directions and takes all spare space, while the labels keep
        // their preferred size.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.gridx = 0;
        // The content fills the rest of its column.
        gbc.gridheight = GridBagConstraints.REMAINDER;
        leftPanel.add(domainViewPanel, gbc);

        // _panel was created above, and createInstructionsPanel reads its background, so this call
        // must stay after the _panel assignment.
        _instView.add(createInstructionsPanel(_context.
            getI18nString(_namespace, 
                "StringSubsFileBuilderGUITask.instruction.text")), gbc);
        // createEditor also sets the editor field, which the Edit and Reset actions and cacheFile
        // use; _jsp and _instView must exist before it runs because they are passed to the editor.
        _editorView.add(createEditor(), gbc);
        
        // Puts the divider 190 pixels from the left edge.
        _jsp.setDividerLocation(190);

        // JSplitpane for two panels
        _jsp.setTopComponent(leftPanel);
        // The instruction pane stays on the right until the Edit action loads a file.
        _jsp.setRightComponent(_instView);
        _jsp.setOneTouchExpandable(true);
        // Transparent, so the parent panel's background shows around the divider.
        _jsp.setOpaque(false);
        
        _panel.add(_jsp, BorderLayout.CENTER);

        return _panel;
    }
    
    /**
     * Puts the domain tree and the application tree under one synthetic root, so every file path
     * starts with the root entry and then a subtree entry. The tree is editable so that
     * CheckTreeCellEditor can toggle selection; the renderer and the cell editor both read _model.
     */
    private JPanel createDomainViewPanel() {
        DefaultMutableTreeNode domainTree, appTree, rootTree;
        domainTree = 
            (DefaultMutableTreeNode)_domainView.getTree(true);    
        appTree = 
            (DefaultMutableTreeNode)_domainView.getApplicationTree(true);    

        // root
        rootTree = new DefaultMutableTreeNode(
            new CheckTreeComponent.Wrapper(
                _context.getI18nString(_namespace, 
                    "DomainBuilderGUITask.tree.root.text"), 
                        false, false, false));
        // The domain tree is child 0 and the application tree is child 1, which decides the order
        // of rows after expandTree.
        rootTree.insert(domainTree,0);
        rootTree.insert(appTree,1);

        // model
        DefaultTreeModel model = new DefaultTreeModel(rootTree);
        
        // tree
        _domainViewTree = new JTree(model);
        _domainViewTree.setRootVisible(true);
        // Clicks are handled by SelectionMouseListener, which works out the selected file and
        // triggers Edit or Reset.
        _domainViewTree.addMouseListener(new SelectionMouseListener());
        // Single selection, so the current-file fields always describe one node.
        _domainViewTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        // Editing here means toggling a node's check box through the cell editor.
        _domainViewTree.setEditable(true);
        _domainViewTree.setShowsRootHandles(true);
        
        // register the tree to the tool tip manager.
        ToolTipManager.sharedInstance().registerComponent(_domainViewTree);
        
        //cell editor
        _domainViewTree.setCellEditor(new CheckTreeCellEditor(_model));
        //cell renderer
        _domainViewTree.setCellRenderer(new StringSubsTreeCellRenderer(_model, "*", null));
        // Expands the root and then row 1, the domain subtree; the application subtree stays
        // collapsed (see expandTree).
        expandTree(_domainViewTree, 2);
        
        // Set focus initially on tree
        _domainViewTree.setSelectionInterval(0, 0);

        // scroll pane
        final JScrollPane domainViewPane;
        domainViewPane = new JScrollPane(_domainViewTree);
        
        // Passes the scroll pane as both arguments of the helper's focus setup.
        StringSubsFileEditorHelper.transferFocus(domainViewPane, domainViewPane);
        domainViewPane.setWheelScrollingEnabled(true);
        
        // domainView panel
        JPanel domainViewPanel = new JPanel(new BorderLayout());
        domainViewPanel.add(domainViewPane, BorderLayout.CENTER);
        
        // buttons, with a handler to deal with focus when the back-ground is clicked
        JPanel buttonPanel = createTwoButtons();
        // A click on the button panel background moves focus back to the tree's scroll pane.
        buttonPanel.addMouseListener(new MouseAdapter() {               

            @Override
            public void mouseClicked(MouseEvent e) {
                domainViewPane.requestFocus();
            }
        });
        
        domainViewPanel.add(buttonPanel, BorderLayout.SOUTH);
        
        return domainViewPanel;        
    }
    
    private JPanel createTwoButtons() {
        // two buttons
        JPanel buttonsPanel = new JPanel(new GridBagLayout());

        // edit button
        AbstractAction editAction = new AbstractAction() {

            // Loads the selected file into the editor and, when the load succeeds, shows the
            // editor pane and updates the status line. The tree is refreshed after every attempt,
            // including a failed one, so new copies appear at once.
            public void actionPerformed(ActionEvent e) {
                try {
                    // Title and message for the file type check; the published message gets ": *."
                    // appended.
                    String err =               
                        _context.getI18nString(_namespace, 
                            "StringSubsFileBuilderGUITask.error");

                    String msg = _context.
                        getPublishedMessage(_namespace, "60865", new Object[0]).
                            getFullMessage();
                    msg += ": *.";
                     
                    // The check runs before the null tests, so validateFileType receives
                    // _currentViewFile even when it is null.
                    boolean isValidFile = StringSubsFileEditorHelper.
                        validateFileType(_panel, _currentViewFile, err, msg);
                    
                    // nothing to edit unless a valid file is selected
                    if (_currentViewFile == null || !isValidFile || _currentLinkFile == null) {
                        return;
                    }
                    
                    // prompt user to confirm user's action, if any.
                    boolean retCode = editor.loadFile(new File(_currentLinkFile),
                        _context.
                        getI18nString(_namespace,
                                "StringSubsFileBuilderGUITask.tip.nextprev.confirm.title"),
                        _context.
                        getI18nString(_namespace,
                                "StringSubsFileBuilderGUITask.tip.nextprev.confirm.msg"));
                    
                    if (retCode) {
                        // The pane is swapped only once; setting the divider to its own location
                        // again keeps the swap from moving it.
                        if (_jsp.getRightComponent() != _editorView) {
                            _jsp.setRightComponent(_editorView);
                            _jsp.setDividerLocation(_jsp.getDividerLocation());
                        }
                            
                        // the status label
                        File prevFile = new File(_currentEditFile);
                        if (prevFile.canRead()) {
                            _statusLabel.setText(
                                _context.
                                    getI18nString(_namespace,
                                        "StringSubsFileEditor.status.edit") + " " +
                                        _currentEditFile);                            
                        } else {
                            _statusLabel.setText(
                                    _context.
                                        getI18nString(_namespace,
                                            "StringSubsFileEditor.status.edit") + " " +
                                        _currentViewFile + " " +
                                        _context.
                                            getI18nString(_namespace,
                                                "StringSubsFileBuilderGUITask.status.notsaveyet"));
                        }
                        
                        // register cleanup handler
                        prevFile.deleteOnExit();
                        // Registers the copy for deletion by the cleanup task; deleteOnExit just
                        // above also removes it when the JVM exits.
                        CleanupTaskHelper.register("CleanupDeleteTask",
                            "com.oracle.cie.common.cleanup.tasks.CleanupDeleteTask",
                            "delete=" + _currentEditFile,
                            true,
                            _namespace);                                                
                        
                    }
                } catch(Exception e2) {
                    // Any failure is logged and shown as an error dialog; the tree refresh after
                    // the catch still runs.
                    _logger.log(Level.SEVERE, "Unable to load the file for editing", e2);
                    JOptionPane.showMessageDialog(_panel, e2.toString(),
                        _context.getI18nString(_namespace,
                            "StringSubsFileBuilderGUITask.error"),
                        JOptionPane.ERROR_MESSAGE);
                }
                updateDomainView(_domainView, _model);
                _domainViewTree.updateUI();
                
            }
        };
        _edit = new JButton(editAction);
        GUIUtilities.configureButton(_edit,
            _context.
                getI18nString(_namespace, 
                    "StringSubsFileBuilderGUITask.button.edit"), 
            _context.
                getI18nString(_namespace, 
                    "StringSubsFileBuilderGUITask.tip.editbtn"));

        // reset button
        AbstractAction resetAction = new AbstractAction() {

            // Does nothing when the selected entry has no file in the domain view. Otherwise
            // resetSelectedFile may ask for confirmation and then removes the copy; the button is
            // disabled only if the copy is really gone, so declining the prompt keeps it enabled.
            public void actionPerformed(ActionEvent e) {
                try {
                    if (_currentLinkFile == null) {
                        return;
                    }

                    // The revert button
                    resetSelectedFile(_currentLinkFile);
 
                    // refreshing selected file
                    if (_currentLinkFile != null) {
                        // disable the button once the substitution file is gone
                        File f = new File(_currentEditFile);
                        if (!f.exists()) {
                            _reset.setEnabled(false);
                        }
                    }
                } catch(Exception e2) {
                    _logger.log(Level.SEVERE, "Unable to reset the file", e2);
                    JOptionPane.showMessageDialog(_panel, e2.toString(),
                        _context.getI18nString(_namespace,
                            "StringSubsFileBuilderGUITask.error"),
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        };
        _reset = new JButton(resetAction);
        GUIUtilities.configureButton(_reset,
                _context.
                    getI18nString(_namespace, 
                        "StringSubsFileBuilderGUITask.button.reset"),
                _context.
                    getI18nString(_namespace, 
                        "StringSubsFileBuilderGUITask.tip.resetbtn"));     
        // Both buttons use the label font read in configure.
        _edit.setFont(_labelFont);
        _reset.setFont(_labelFont);

        _edit.setIcon(GUIUtilities.loadIcon("resources/config/images/edit_ena.png"));
        _reset.setIcon(GUIUtilities.loadIcon("resources/config/images/reverttab_ena.png"));
        
        // Both start disabled until a tree selection enables them.
        _edit.setEnabled(false);
        _reset.setEnabled(false);

        JButton[] buttons = new JButton[2];
        buttons[0] = _edit;
        buttons[1] = _reset;

        // Gives both buttons the same size so their labels and icons line up.
        GUIUtilities.sameSizeButtons(buttons);

        // anchor the buttons to the left
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        // Half the gap on each side of each button gives a full _buttonsGap between the two.
        gbc.insets = new Insets(0, _buttonsGap / 2, 0, _buttonsGap / 2);
        gbc.fill = GridBagConstraints.BOTH;
        // first row, left
        gbc.gridx = 0;
        gbc.gridy = 0;
        buttonsPanel.add(_edit, gbc);
        
        // first row, right
        gbc.gridx = 1;
        buttonsPanel.add(_reset, gbc);

        // empty border around the button pane
        Border emptyBorder = BorderFactory.createEmptyBorder(_borderSpace, _borderSpace,
            _borderSpace, _borderSpace);

        buttonsPanel.setBorder(emptyBorder);
        
        return buttonsPanel;        
    }

    /**
     * Builds a titled, single-selection list of the names returned by getTokenArray with 0, the
     * same argument createEditor uses for its name array.
     */
    private JPanel createTokenList() {
        // token list
        String[] tokens = StringSubsFileEditorHelper.getTokenArray(_template, 0);
        JList list = new JList(tokens); 
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JPanel listPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 15));
        listPanel.setBorder(BorderFactory.createTitledBorder(
            _context.
                getI18nString(_namespace, 
                    "StringSubsFileBuilderGUITask.tokenlist.title.text")));
        listPanel.add(list);  

        return listPanel;
    }

    /**
     * Row indexes shift as rows open, so the loop expands the first depth rows as they are after
     * each expansion. Example with depth 2: the tree starts with just the root; expanding row 0
     * shows root, domain tree and application tree; row 1 is then the domain tree, which opens,
     * while the application tree stays closed.
     */
    private void expandTree(JTree tree, int depth) {
        for (int row = 0; row < depth; ++row) {
            tree.expandRow(row);
        }   
    }
    
    /*** Reverts the selected file by removing its string substitution copy ***/
    private void resetSelectedFile(String file) {
        // Concatenation with an empty string gives a string even when getEditFile returns null, so
        // the comparisons below always compare text forms of paths.
        String fileInEditor = "" + editor.getEditFile();
        // The file is normalized both ways: origFile is the unprefixed original and subsFile is
        // the prefixed copy next to it.
        File origFile = new File(StringSubsFileEditorHelper.getOriginalFileFulleName(file));
        String thisFile = "" + origFile;
        int retCode = -100;
        File subsFile = new File(StringSubsFileEditorHelper.getPrefixFileFulleName(file));
        
        // Unsaved edits in the editor always prompt first, whatever the files on disk look like;
        // cancel leaves everything untouched.
        if (fileInEditor != null && fileInEditor.equals(thisFile) && editor.getDirtyFlag()) {
            // the file is in the editor with unsaved edits
            retCode = StringSubsFileEditorHelper.promptConfirmMessage(_panel,
                    _context.
                        getI18nString(_namespace, 
                            "StringSubsFileBuilderGUITask.reset.dirtyflag.title"),
                    _context.
                        getPublishedMessage(_namespace, 
                            "40865", new Object[0]).getFullMessage());                    
            if (retCode != JOptionPane.OK_OPTION) {
                return;
            }
        } else if (origFile.length() != subsFile.length()
            || origFile.lastModified() != subsFile.lastModified()) {
            // the substitution file differs from the original
            retCode = StringSubsFileEditorHelper.promptConfirmMessage(_panel,
                _context.
                    getI18nString(_namespace, 
                        "StringSubsFileBuilderGUITask.reset.filemodified.title"),
                _context.
                    getPublishedMessage(_namespace, 
                        "40866", new Object[0]).getFullMessage());                                      
            if (retCode != JOptionPane.OK_OPTION) {
                return;
            }
        }
        
        // A copy that is missing or read-only is left alone, and the selection model is changed
        // only when the delete branch runs.
        if (subsFile.exists() && subsFile.canWrite()) {
            subsFile.delete();
            _model.remove(subsFile);   
            // The tree refresh is queued on the event thread so it runs after this action
            // finishes.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateDomainView(_domainView, _model);
                    _domainViewTree.updateUI();
                }
            });            
		}
        
        // the file is in the editor: revert the editor to the original file
        if (fileInEditor != null && fileInEditor.equals(thisFile)) {
            editor.revertFile();        
        }
    }

    /**
     * Always allows skipping the page; a forward skip still writes the current selection and
     * builds the substitution data, so later pages see them.
     */
    public boolean canBypass(TraversalMode mode) {
        if (TraversalMode.FORWARD.equals(mode)) {
            updateObjectStore();
        }
        
        return true;
    }

    /**
     * Moving forward stores the selection before saving edits; the move goes ahead only if
     * cacheFile returns true.
     */
    public boolean okNext() {
        // we have to update or this same task will be bypassed in the future
        updateObjectStore();

        // cache edits
        if (cacheFile()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Going back first clears the stored selection and deletes every prefixed file under the
     * template location, and then handles unsaved edits.
     */
    public boolean okPrev() {
        resetScriptFileTokenBuilderState(_template.getLocation());

        // cache edits
        return cacheFile();
    }
    
    /**
     * Returns true at once when the editor has nothing unsaved; otherwise the result of the save
     * prompt decides whether the wizard may leave the page.
     */
    public boolean cacheFile() {

        // Recorded before the dirty check, so it is set whether or not there is anything to save.
        _lastEditFile = editor.getEditFile();

        // check dirty
        if (editor.getDirtyFlag() == false) {
            return true;
        }
        
        return editor.promptSaveEditFile(
            _context.
                getI18nString(_namespace,
                    "StringSubsFileBuilderGUITask.tip.nextprev.confirm.title"),
            _context.
                getI18nString(_namespace,
                    "StringSubsFileBuilderGUITask.tip.nextprev.confirm.msg"));
    }

    /**
     * Builds the editor from two token arrays, names (argument 0) and values (argument 1), and
     * hands it the split pane, both right-hand views, the domain view, the tree and the shared
     * model. Below it sits a status bar holding _statusLabel, which both the Edit action and the
     * editor write to.
     */
    private JPanel createEditor() {
        // token list
        String[] tokensName = StringSubsFileEditorHelper.getTokenArray(_template, 0);
        String[] tokensValue = StringSubsFileEditorHelper.getTokenArray(_template, 1);
        editor = new StringSubsFileEditor(tokensName,
            tokensValue,
            _jsp,
            _instView,
            _domainView,
            _domainViewTree, _model);
        JPanel editorPanel = new JPanel(new BorderLayout());
        editorPanel.add(editor, BorderLayout.CENTER);
    
        JPanel backg = new JPanel(new FlowLayout(FlowLayout.LEFT, 
                    0, 5));
        /**
          * Moves the focus to the editor when the status panel is clicked.
          */
        backg.addMouseListener(new MouseAdapter() {               

            // Clicking the status bar gives keyboard focus to the editor's text component.
            @Override
            public void mouseClicked(MouseEvent e) {
                editor.getEditor().requestFocus();
            }
        });
        
        // An empty left border indents the status text by _statusLabelTextLeadingSpace pixels.
        _statusLabel.setBorder(BorderFactory.createEmptyBorder(0, 
            _statusLabelTextLeadingSpace, 0, 0));
        _statusLabel.setText(
            _context.
                getI18nString(_namespace,
                    "StringSubsFileBuilderGUITask.status.nofile"));
        backg.add(_statusLabel);
        // Shares the status label with the editor; this must happen before any file is loaded.
        editor.setStatusLabel(_statusLabel);
        editor.setFont(_labelFont);
        editorPanel.add(backg, BorderLayout.SOUTH);
        
        return editorPanel;        
    }
    
    /**
     * Converts a selected leaf into a relative path by joining every user object after index 0.
     * Example: path [root, a, b.xml] gives "./a/b.xml". That key is looked up in the domain view's
     * file map to set the current-file fields and the button states.
     */
    class SelectionListener implements javax.swing.event.TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent tse) {
            JTree tree = (JTree)tse.getSource();
            DefaultMutableTreeNode selectedNode = 
                (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();

            // Non-leaf nodes and empty selections clear all three fields and disable both buttons.
            if (selectedNode != null && selectedNode.isLeaf()) {
                Object[] objs = selectedNode.getUserObjectPath();
                String relPathFileName = ".";

                for (int i = 1; i < objs.length; ++i) {
                    relPathFileName += ("/" + objs[i]);
                } 

                _currentViewFile = relPathFileName;

                Map<String, String> ftable = _domainView.getAllFiles();
                _currentLinkFile = ftable.get(_currentViewFile);
                // Entries missing from the file map leave _currentLinkFile null, which makes Edit
                // and Reset return early.
                if (_currentLinkFile != null) {
                    _currentLinkFile = 
                        StringSubsFileEditorHelper.getOriginalFileFulleName(_currentLinkFile);
                    _currentEditFile = 
                        StringSubsFileEditorHelper.getPrefixFileFulleName(_currentLinkFile);
                }

                // Edit is enabled for any leaf; the Edit action itself rejects leaves without a
                // file or with an invalid type.
                if (_edit != null) { 
                    _edit.setEnabled(true);
                } 
                if (_currentLinkFile != null) {
                    // reset is only possible when a substitution file exists
                    File f = new File(_currentEditFile);
                    if (f.exists()) {
                        if (_reset != null) {
                            _reset.setEnabled(true);
                        }
                    } else {
                        if (_reset != null) {
                            _reset.setEnabled(false);
                        }
                    }
                }

            } else {
                _currentViewFile = null;
                _currentLinkFile = null;
                _currentEditFile = null;

                if (_edit != null) { 
                    _edit.setEnabled(false); 
                }
                if (_reset != null) {
                    _reset.setEnabled(false); 
                }
            }
        }
    }

    /**
     * Mouse listener version of selection listener.
     */
    class SelectionMouseListener extends MouseAdapter implements TreeSelectionListener {

		/**
		 * Selects the row under the pointer, then works out the file as a selection would. It
		 * skips the first two path entries, the synthetic root and the subtree top. Example:
		 * [root, domainTop, config, config.xml] gives "./config/config.xml". A double left-click
		 * then triggers Edit, and a press with any other button on a row triggers Reset.
		 */
		public void mousePressed(MouseEvent e) {
            JTree tree = _domainViewTree;
 
            // Both are looked up at the same point; a null path means the press missed every row,
            // and nothing changes.
            int selRow = tree.getRowForLocation(e.getX(), e.getY());
            TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());

            if (selPath ==  null) {
                return;
            }

            // The clicked row is selected before the fields are computed, so the tree's highlight
            // and the fields agree.
            tree.setSelectionPath(selPath);

            DefaultMutableTreeNode selectedNode = 
                (DefaultMutableTreeNode)selPath.getLastPathComponent();

            if (selectedNode != null && selectedNode.isLeaf()) {
                Object[] objs = selectedNode.getUserObjectPath();
                String relPathFileName = ".";

                for (int i = 2; i < objs.length; ++i) {
                    relPathFileName += ("/" + objs[i]);
                } 

                _currentViewFile = relPathFileName;

                Map<String, String> ftable = _domainView.getAllFiles();
                _currentLinkFile = ftable.get(_currentViewFile);
                // The map value is normalized to the original, and the copy path is derived from
                // it.
                if (_currentLinkFile != null) {
                    _currentLinkFile = 
                        StringSubsFileEditorHelper.getOriginalFileFulleName(_currentLinkFile);
                    _currentEditFile = 
                        StringSubsFileEditorHelper.getPrefixFileFulleName(_currentLinkFile);
                }

                if (_edit != null) { 
                    _edit.setEnabled(true);
                } 
                if (_currentLinkFile != null) {
                    File f = new File(_currentEditFile);
                    if (f.exists()) {
                        if (_reset != null) {
                            _reset.setEnabled(true);
                        }
                    } else {
                        if (_reset != null) {
                            _reset.setEnabled(false);
                        }
                    }
                }
            } else {
                _currentViewFile = null;
                _currentLinkFile = null;
                _currentEditFile = null;

                if (_edit != null) { 
                    _edit.setEnabled(false); 
                }
                if (_reset != null) {
                    _reset.setEnabled(false); 
                }
            }
            
            // doClick on a disabled button fires no action, so these shortcuts do nothing when the
            // selection turned the buttons off.
            if (selRow != -1) {
                if (e.getClickCount() == 2) {
                    if (e.getButton() == MouseEvent.BUTTON1) {
                        // double left-click opens the file in the editor
                        _edit.doClick();
                    }
                }
                // any other button resets the file
                if (e.getButton() != MouseEvent.BUTTON1) {
                    _reset.doClick();
                }
            }
		}

        /**
         * Queues an empty task on the event thread; the work on selection happens in mousePressed.
         */
        public void valueChanged(TreeSelectionEvent tse) {
            SwingUtilities.invokeLater(new Runnable() {
				public void run() {
				}
			});
        }
   }

    /**
     * Refreshes the view, builds the substitution data from the selected files, and stores the
     * same map under INIT_SELECTED_STATES, which configure later takes back out.
     */
    private void updateObjectStore() {
        // re-build the candidate list
        _logger.fine("updating DV tree to the object store..");
        updateDomainView(_domainView, _model);

        // save into the object store
        WlsStringSubstitutionHelper.buildStringsubs(_template, _domainView, _model.getData());
        _context.storeObject(_namespace, INIT_SELECTED_STATES, _model.getData());        

    }
    
    // Points the domain view entries to the existing string substitution files
    // (or back to the originals when they are gone) and moves the selected
    // state to the substitution files.
    public static synchronized void updateDomainView(DomainView domainView, 
        SelectedState selectedState) {

            // work on a copy of the entries, since the domain view is updated
            Map<String, String> allFiles = domainView.getAllFiles();
            // Entries are copied into a Hashtable, which rejects null keys and values, and the
            // loop walks that copy so updateAllFiles can change the view's entries during the
            // loop.
            Hashtable workCopy = new Hashtable();
            Iterator keyIt = allFiles.keySet().iterator();
            while (keyIt.hasNext()) {
                String key = (String) keyIt.next();
                String value = allFiles.get(key);
                workCopy.put(key, value);
            }
            Iterator workIt = workCopy.keySet().iterator();
            while(workIt.hasNext()) {
                String fileKey = (String) workIt.next();
                String fileVal = (String) workCopy.get(fileKey);
                File fileValFile = new File(fileVal);
                // Directory entries have no copies and are skipped.
                if (fileValFile.isDirectory()) {
                    continue;
                }
                File ssfile = new File(
                    StringSubsFileEditorHelper.getPrefixFileFulleName(fileVal));
                
                // When the prefixed copy exists, the entry points to it. If the entry still named
                // the original and the original was selected, the selection moves to the copy, so
                // the selection follows the file that will be used.
                if (ssfile.getName().startsWith(StringSubsFileEditorHelper.FILE_PREFIX) 
                    && ssfile.exists()) {
                    domainView.updateAllFiles(fileKey, "" + ssfile);
                    if (!fileValFile.getName().startsWith(StringSubsFileEditorHelper.FILE_PREFIX)) {
                        // replace the selected original file with the substitution file
                        if (selectedState.hashtableContains(fileValFile)) {
                            selectedState.remove(fileValFile);
                            selectedState.add(ssfile);
                        }
                    }
                    continue;
                }
                
                // When the prefixed copy is gone, for example after a reset, the entry points back
                // to the original file.
                if (ssfile.getName().startsWith(StringSubsFileEditorHelper.FILE_PREFIX)
                    && !ssfile.exists()) {
                    domainView.updateAllFiles(fileKey, 
                        "" + StringSubsFileEditorHelper.getOriginalFileFulleName(fileVal));
                    // the selected state is left as it is.
                }
            }
    }
    
    /**
     * Shows the HTML instruction text read-only, in a scroll pane. A CSS body rule copies the
     * label font, so the text matches the labels; for a 12 point font in family Dialog the rule
     * reads "body { font-family: Dialog; font-size: 12pt; }".
     */
    private JScrollPane createInstructionsPanel(String instructionText) {
        _logger.fine("creating instruction panel ...");
 
        String bodyRule = "body { font-family: " + 
            _labelFont.getFamily() + "; " +
            "font-size: " + _labelFont.getSize() + "pt; }";
        
        JEditorPane instructionPane = new JEditorPane("text/html", instructionText);
        instructionPane.setMargin(new Insets(15, 15, 15, 15));
        instructionPane.setEditable(false);
        // Takes _panel's background, so _panel must exist before this call.
        instructionPane.setBackground(_panel.getBackground());
        instructionPane.setFocusable(true);
        // With no highlighter, selected text is not highlighted.
        instructionPane.setHighlighter(null);
        instructionPane.setFont(_labelFont);
        ((HTMLDocument)instructionPane.getDocument()).getStyleSheet().addRule(bodyRule);

        JScrollPane scroll = new JScrollPane(instructionPane);
        return (scroll);
    }
    
    /**
     * Clears the stored selection state and deletes all string substitution
     * files (the ones with the prefix) found under the given location.
     */
    public void resetScriptFileTokenBuilderState(File loc) {

        // Collects every regular file under loc and deletes those whose names start with the
        // prefix; failed deletes are only logged.
        List<File> domainFiles = new ArrayList<File>();

        _logger.fine("Reseting the state for the Prepare Script and Files with Replacement Variable Tokens task...");
        // Remove the selected state from the object store.
        _context.storeObject(_namespace, INIT_SELECTED_STATES, null);  
        
        // Delete all the files with the prefix from template domain.
        getFileList(loc, domainFiles);
        for (int i = 0; i < domainFiles.size(); i++) {
            File editFile = domainFiles.get(i);

            /* Only delete substitution files (prefixed). */

            if ((null != editFile) && ((editFile).exists())) {
                String fname = editFile.getName();

                if (fname.startsWith(StringSubsFileEditorHelper.FILE_PREFIX)) {
                    boolean canDelete = editFile.delete();
                    if (!canDelete) {
                        _logger.fine("Temp file, " + editFile + ", can not be deleted/cleaned up.");
                    }
                }
            }
        }
    }
    
    /**
     * Get all files in the given directory (including sub folders underneath)
     * 
     * @param inDir
     * @param allFiles
     * 
     */
    private void getFileList(File inDir, List<File> allFiles) {
        // Recursion is depth-first; listFiles returns null for a non-directory or an unreadable
        // directory, and that branch adds nothing.
        if ((null == inDir) || (null == allFiles)) {
            // Nothing to do, so return.
            return;
        }
        File[] fList = inDir.listFiles();

        if (null != fList) {
            for (File file : fList) {
                if (file.isDirectory()) {
                    getFileList(file, allFiles);
                } else {
                    allFiles.add(file);
                }
            }
        }
    }
}
