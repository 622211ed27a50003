/*
 * Lets the user copy files from the local file system into a domain template's view. A file-system
 * tree with a wildcard filter sits on the left. On the right, a tree has a localized root whose
 * children 0 and 1 are the domain tree and the application tree from the DomainView. Add copies
 * the selected files recursively under the selected node and registers each path with the
 * DomainView. Remove deletes nodes and unregisters their paths. configure must run before
 * createUI, because the panel builders read _template and _domainView. One shared selection
 * listener sets the button states and limits multi-selection to siblings.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.JFileSystemViewTree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.WildcardFileFilter;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ReservedFileHelper;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.gui.DomainViewTreeCellRenderer;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

@TaskDescription(
	name="domainBuilder_gui"
)
public class DomainBuilderGUITask extends AbstractGUITask {
	/**
	 * Set in configure and read by every builder and helper below to resolve actual files,
	 * reserved names and app-tree membership.
	 */
	private DomainTemplate         _template       = null;

	private JPanel                 _panel          = null;
	private JTree                  _domainViewTree = null;
	private JFileSystemViewTree    _fileChooser    = null;
	private DomainView             _domainView     = null;
	private JButton                _addButton      = null;
	private JButton                _removeButton   = null;
	/**
	 * Node taken from the DomainView and grafted at index 0 of _rootTree; the add, remove and
	 * listener code identify it only by that index.
	 */
	private DefaultMutableTreeNode _domainTree     = null;
	/**
	 * Application tree from the DomainView, grafted at index 1 of _rootTree; nodes below it are
	 * registered as default app files instead of plain files.
	 */
	private DefaultMutableTreeNode _appTree        = null;
	private DefaultMutableTreeNode _rootTree       = null;
	private DefaultComboBoxModel   _filterModel    = null;
	private JComboBox              _filterBox      = null;
	/**
	 * Current file filter, or null for no filtering; its toString is compared with the combo text
	 * to skip reapplying an unchanged pattern.
	 */
	private FileFilter             _fileFilter     = null;

	@Override
	public void configure(GUITaskContext context) throws TaskExecutionException {
		super.configure(context);

		_template = (DomainTemplate)_context.retrieveObject(_namespace, "TEMPLATE");
		if(_template.getInternalPaths().size() < 1) {
			WLSGeneratorHelper.setInternalPaths(_template);
		}

		try {
			_domainView = ApplicationBuilderHelper.getDomainView(_template);
		} catch (NullPointerException npe) {
			throw new TaskExecutionException(this, ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60882", new Object[] {_template.getLocation()}).getFullMessage(), npe);
		}
	}

	/**
	 * Lays out three grid columns: the file view in column 0, the add and remove buttons in column
	 * 1 between vertical glue, and the domain view in column 2. The file panel is built before the
	 * buttons, and the buttons before the domain panel. The domain panel's selection listener
	 * fires during its build and touches both buttons, so they must already exist.
	 */
	public JComponent createUI() {
		String text = null;
		GridBagConstraints gbc = new GridBagConstraints();
		int borderSpacing = 10;

		_panel = new JPanel(new GridBagLayout());
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.insets.left = borderSpacing;
		text = _context.getI18nString(_namespace, "DomainBuilderGUITask.border.fileview.text");
		JLabel fileViewLabel = new JLabel(text);
		_panel.add(fileViewLabel, gbc);
		gbc.gridx = 1;
		_panel.add(Box.createHorizontalGlue(), gbc);
		gbc.gridx = 2;
		text = _context.getI18nString(_namespace, "DomainBuilderGUITask.border.domainview.text");
		JLabel domainViewLabel = new JLabel(text);
		gbc.insets.left = borderSpacing;
		_panel.add(domainViewLabel, gbc);

		// Create dimensions to hold tree panels.  This will prevent the UI from resizing if the tree's
		// get too big.
		Dimension equalDimension = new Dimension(Math.max(fileViewLabel.getPreferredSize().width, domainViewLabel.getPreferredSize().width), 1);

		// Row 1 downwards holds the stretching content; weights of 1.0 let both tree panels absorb
		// all extra space.
		gbc.gridy++;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.gridx = 0;
		// This panel fills the rest of column 0 beside the button rows.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		JPanel fiewViewPanel =  buildFileViewPanel();
		fiewViewPanel.setPreferredSize(equalDimension);
		fiewViewPanel.setMinimumSize(equalDimension);
		fiewViewPanel.setMaximumSize(equalDimension);
		_panel.add(fiewViewPanel, gbc);

		//Build Button Panel
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		// Buttons start again at row 1 in column 1; glue at rows 1 and 4 keeps the add button (row
		// 2) and remove button (row 3) vertically centred.
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 1;
		gbc.insets.top = 0;
		gbc.insets.left = borderSpacing;
		gbc.insets.right = borderSpacing;
		_panel.add(Box.createVerticalGlue(), gbc);
		gbc.gridy++;
		_addButton = getAddButton();
		_addButton.setMargin(new Insets(1,1,1,1));
		_panel.add(_addButton, gbc);
		gbc.gridy++;
		_removeButton = getRemoveButton();
		_removeButton.setMargin(new Insets(1,1,1,1));
		_panel.add(_removeButton, gbc);
		gbc.gridy++;
		_panel.add(Box.createVerticalGlue(), gbc);

		// Restores the stretching constraints the button rows turned off, so the domain view fills
		// column 2 like the file view fills column 0.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.gridx = 2;
		gbc.gridy = 1;
		// The domain view fills column 2 from row 1 down.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		JScrollPane domainViewPanel = buildDomainViewPanel();
		domainViewPanel.setPreferredSize(equalDimension);
		domainViewPanel.setMinimumSize(equalDimension);
		domainViewPanel.setMaximumSize(equalDimension);
		_panel.add(domainViewPanel, gbc);
		gbc.gridy++;
		gbc.gridx = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		return _panel;
	}

	public void postConfigureUI() {
		_context.setMessagePanelText(null, MessageType.INFORMATION, _context.getI18nString(_namespace, "DomainBuilderGUITask.textarea.banner.text"));
	}

	/**
	 * Navigation is never blocked by this step, whatever the trees contain; the three methods
	 * below all return true unconditionally.
	 */
	public boolean canBypass(TraversalMode mode) {
		return true;
	}

	public boolean okPrev() {
		return true;
	}

	public boolean okNext() {
		return true;
	}

	/**
	 * Wraps the DomainView's domain and application trees under a new localized root at indices 0
	 * and 1. It renders them with DomainViewTreeCellRenderer and enables tooltips. It starts with
	 * row 1 selected, which is the domain tree node directly under the visible root.
	 */
	protected JScrollPane buildDomainViewPanel() {
		_domainTree = (DefaultMutableTreeNode)_domainView.getTree();
		_appTree = (DefaultMutableTreeNode)_domainView.getApplicationTree();
		
		_rootTree = new DefaultMutableTreeNode(_context.getI18nString(_namespace, "DomainBuilderGUITask.tree.root.text"));
		_rootTree.insert(_domainTree, 0);
		_rootTree.insert(_appTree, 1);

		DefaultTreeModel model =  new DefaultTreeModel(_rootTree);
		_domainViewTree = new JTree(model);
		_domainViewTree.addTreeSelectionListener(new ExplorerTreeSelectionListener());
		ToolTipManager.sharedInstance().registerComponent(_domainViewTree);
		_domainViewTree.setCellRenderer(new DomainViewTreeCellRenderer(_template, true));
		// Fires the listener, which enables add and disables remove because row 1 is one of the
		// two top nodes.
		_domainViewTree.setSelectionInterval(1, 1);

		final JScrollPane domainViewPane = new JScrollPane(_domainViewTree);
		domainViewPane.setWheelScrollingEnabled(true);
		Dimension d = new Dimension(295, 355); // Same size as file view tree.
		domainViewPane.setMinimumSize(d);

		return domainViewPane;
	}

	/**
	 * Builds a file-system tree preselected and scrolled to the template's location, with an
	 * editable filter combo below it. The tree shares the selection listener with the domain view
	 * tree, so selecting files also updates button state and sibling-only selection.
	 */
	protected JPanel buildFileViewPanel() {
		_fileChooser = new JFileSystemViewTree(JFileChooser.CUSTOM_DIALOG, true);
		_fileChooser.addTreeSelectionListener(new ExplorerTreeSelectionListener());
		_fileChooser.setSelectedFile(_template.getLocation());

		JScrollPane filePane = new JScrollPane(_fileChooser);
		_fileChooser.scrollPathToVisible(_fileChooser.getSelectionPath());

		ArrayList filters = new ArrayList();
		filters.add("*");                //$NON-NLS-1$
		filters.add("*.cmd");            //$NON-NLS-1$
		filters.add("*.sh");             //$NON-NLS-1$
		filters.add("*.cmd,*.sh");       //$NON-NLS-1$
		filters.add("*.xml");            //$NON-NLS-1$
		_filterModel = new DefaultComboBoxModel(filters.toArray());
		_filterBox = new JComboBox(_filterModel);
		_filterBox.setEditable(true);
		// Applies the typed or chosen pattern. If it equals the current filter's text, nothing
		// happens. A null or empty entry clears filtering. A new pattern is appended to the combo
		// model so it can be picked again. For example, typing "*.properties" adds a sixth entry
		// after the five defaults, then installs a WildcardFileFilter and refreshes the tree.
		_filterBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				String s = (String)_filterBox.getSelectedItem();
				if (s != null && _fileFilter != null && s.equals(_fileFilter.toString())) {
					return;
				}
				if (s != null && !"".equals(s)) { //$NON-NLS-1$
					if (_filterModel.getIndexOf(s) == -1) {
						_filterModel.addElement(s);
					}
					_fileFilter = new WildcardFileFilter(s);
				} else {
					_fileFilter = null;
				}
				_fileChooser.setFileFilter(_fileFilter);
				_fileChooser.refresh();
			}
		});

		// Filter row laid out left to right: label, a 5-pixel gap, then the combo.
		JPanel filterPanel = new JPanel();
		filterPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		filterPanel.setLayout(new BoxLayout(filterPanel, BoxLayout.X_AXIS));
		filterPanel.add(new JLabel(_context.getI18nString(_namespace, "DomainBuilderGUITask.label.filters.text")));
        filterPanel.add(Box.createRigidArea(new Dimension(5, 20)));
		filterPanel.add(_filterBox);

		JPanel fileViewPanel = new JPanel(new BorderLayout());
		fileViewPanel.add(filePane, BorderLayout.CENTER);
		fileViewPanel.add(filterPanel, BorderLayout.SOUTH);
		Dimension d = new Dimension(295, 355);
		fileViewPanel.setMinimumSize(d);

		return fileViewPanel;
	}

	/**
	 * Builds the button column as a standalone GridBag panel with the same constraints createUI
	 * uses for column 1. Fresh buttons are created here and replace the _addButton and
	 * _removeButton fields.
	 */
	protected JPanel buildButtonPanel() {
		_addButton = getAddButton();
		_removeButton = getRemoveButton();

		GridBagConstraints gbc = new GridBagConstraints();
		int borderSpacing = 10;
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 1;
		gbc.insets.top = 0;
		gbc.insets.left = borderSpacing;
		gbc.insets.right = borderSpacing;
		buttonPanel.add(Box.createVerticalGlue(), gbc);
		gbc.gridy++;
		_addButton.setMargin(new Insets(1,1,1,1));
		buttonPanel.add(_addButton, gbc);
		gbc.gridy++;
		_removeButton.setMargin(new Insets(1,1,1,1));
		buttonPanel.add(_removeButton, gbc);
		gbc.gridy++;
		buttonPanel.add(Box.createVerticalGlue(), gbc);
		return buttonPanel;
	}

	/**
	 * The action uses only the first selected domain node. With nothing selected in either tree,
	 * or with the root selected, it posts a validation message against the relevant tree.
	 * Otherwise it adds each selected file and then selects and scrolls to the node just added for
	 * it. The target is resolved as in addFiles: a selected leaf backed by a regular file sends
	 * the new file to that leaf's parent. For example, with "config.xml" selected under "config",
	 * adding "a.txt" places it beside config.xml.
	 */
	protected JButton getAddButton() {
		Action addAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				TreePath treePath = _domainViewTree.getSelectionPath();
				if (treePath != null) {
					ArrayList files = _fileChooser.getSelectedFiles();
					if(files != null && !files.isEmpty()) {
						DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
						if(currentNode == _domainViewTree.getModel().getRoot()) {
							_context.addValidationMessage(_context.getPublishedMessage(_namespace, "60880", new Object[0]), new JComponent[] { _domainViewTree });
						} else {
							for(Iterator it = files.iterator(); it.hasNext();) {
								File f = (File)it.next();
								addFiles(f, currentNode);
								DefaultMutableTreeNode target = currentNode;
								File actual = ApplicationBuilderHelper.getActualFile(currentNode, _template);
								if(currentNode.isLeaf() && actual != null && !actual.isDirectory()) {
									target = (DefaultMutableTreeNode)currentNode.getParent();
								}
								DefaultMutableTreeNode child = getChild(target, f.getName());
								if(child != null) {
									TreePath path = new TreePath(child.getPath());
									_domainViewTree.setSelectionPath(path);
									_domainViewTree.scrollPathToVisible(path);
								}
							}
						}
					} else {
						// nothing selected
						_context.addValidationMessage(_context.getPublishedMessage(_namespace, "60878", new Object[0]), new JComponent[] { _fileChooser });
					}
				} else {
					// nothing selected
					_context.addValidationMessage(_context.getPublishedMessage(_namespace, "60879", new Object[0]), new JComponent[] { _domainViewTree });
				}
			}
		};
		// The action is attached only as a listener, so the button shows just the shuttle icon
		// loaded below and takes no text from the action.
		GUIUtilities.configureAction(addAction, _context.getI18nString(_namespace, "DomainBuilderGUITask.button.add.text"));
		addAction.putValue(_context.getI18nString(_namespace, "DomainBuilderGUITask.button.add.text"), new ImageIcon(DomainBuilderGUITask.class.getClassLoader().getResource("resources/" + _namespace + "/images/toright.gif")));

		JButton addButton = new JButton(GUIUtilities.loadIcon("resources/config/images/shuttleright_ena.png")); /* No I18N */
		addButton.addActionListener(addAction);
		return addButton;
	}

	/**
	 * Resolves where the file lands: the selected node itself, or its parent if the node is a leaf
	 * mapped to an existing non-directory file. It passes along the template's reserved names and
	 * whether that target lies under the application tree.
	 */
	private void addFiles(File file, DefaultMutableTreeNode currentNode) {
		DefaultMutableTreeNode node = currentNode;
		File f = ApplicationBuilderHelper.getActualFile(currentNode, _template);
		if(currentNode.isLeaf() && f != null && !f.isDirectory()) {
			node = (DefaultMutableTreeNode)currentNode.getParent();
		}
		addFilesToTreeAndView(file, node, ApplicationBuilderHelper.getReservedFiles(_template), ApplicationBuilderHelper.isUnderAppTree(node, _template));
	}

	/**
	 * Joins the node's relative path and the file name. For example, node path "./config" plus
	 * "a.txt" gives "./config/a.txt", and "config/a.txt" is checked against reserved names. A
	 * reserved path outside the app tree stops before any node is made, so a reserved directory
	 * skips its whole contents. An existing child with the same name is reused, so re-adding a
	 * directory merges into it. Children are registered before the directory's own path.
	 */
	private void addFilesToTreeAndView(File file, DefaultMutableTreeNode node, String[] reserved, boolean appTree) {
		String path = ApplicationBuilderHelper.getRelativePath(node);
		if(!path.endsWith("/")) { // Not root //$NON-NLS-1$
			path += "/"; //no i18n //$NON-NLS-1$
		}
		path += file.getName();
		// Reserved names are enforced only outside the application tree; under it every name is
		// accepted.
		if(!appTree && ReservedFileHelper.isReserved(path.substring(2), reserved)) { // [2] == "./" //$NON-NLS-1$
			_context.addValidationMessage(_context.getPublishedMessage(_namespace, "60879", new Object[0]), new JComponent[] { _domainViewTree });
			return;
		}
		DefaultMutableTreeNode child = getChild(node, file.getName());
		if(child == null) {
			child = new DefaultMutableTreeNode(file.getName());
			((DefaultTreeModel)_domainViewTree.getModel()).insertNodeInto(child, node, node.getChildCount());
		}
		if(file.isDirectory()) {
			File[] files = file.listFiles();
			// listFiles() returns null when the directory cannot be read
			if(files != null) {
				for(int x = 0; x < files.length; x++) {
					addFilesToTreeAndView(files[x], child, reserved, appTree);
				}
			}
		}
		if(appTree)
			_domainView.addDefaultAppFile(path, file.getPath(), false);
		else
			_domainView.addFile(path, file.getPath(), false);
	}

	/**
	 * Linear scan of direct children comparing each node's toString with the name; returns the
	 * first match or null. Add relies on it to avoid duplicate siblings and to find the node to
	 * select.
	 */
	private DefaultMutableTreeNode getChild(DefaultMutableTreeNode parent, String name) {
		Enumeration children = parent.children();
		while(children.hasMoreElements()) {
			DefaultMutableTreeNode nextChild = (DefaultMutableTreeNode)children.nextElement();
			if(name.equals(nextChild.toString())) {
				return nextChild;
			}
		}
		return null;
	}

    /**
     * Handles every selected path in turn. The root and both top nodes are refused. So is any node
     * whose subtree holds a non-default app file. For any other node it picks the next selection,
     * unregisters all files under the node from the DomainView, and detaches the node from the
     * model.
     */
    protected JButton getRemoveButton() {
        Action removeAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                TreePath[] treePath = _domainViewTree.getSelectionPaths();
                if (treePath != null) {
                    for (int x = 0; x < treePath.length; x++) {
                        DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)treePath[x].getLastPathComponent();
                        if(currentNode == _domainViewTree.getModel().getRoot() || currentNode == _domainViewTree.getModel().getChild(_domainViewTree.getModel().getRoot(),0) || currentNode == _domainViewTree.getModel().getChild(_domainViewTree.getModel().getRoot(),1)) {
                            _context.addValidationMessage(_context.getPublishedMessage(_namespace, "60875", new Object[0]), new JComponent[] { _domainViewTree });
                        } else {
                            if(!containsAppFile(currentNode)) {
                                // Must run before removeNodeFromParent, because it reads the
                                // node's parent and siblings, which detaching clears.
                                TreePath selectPath = getRemainingPath(currentNode);
                                removeFiles(_domainView, currentNode);
                                ((DefaultTreeModel)_domainViewTree.getModel()).removeNodeFromParent(currentNode);
                                _domainViewTree.setSelectionPath(selectPath);
                            } else {
                                _context.addValidationMessage(_context.getPublishedMessage(_namespace, "60876", new Object[0]), new JComponent[] { _domainViewTree });
                            }
                        }
                    }
                } else {
                    // nothing selected
                    _context.addValidationMessage(_context.getPublishedMessage(_namespace, "60877", new Object[0]), new JComponent[] { _domainViewTree });
                }

            }
        };
        // Gives the action a localized name and a delete icon; the button below displays only its
        // own icon.
        GUIUtilities.configureAction(removeAction, _context.getI18nString(_namespace, "DomainBuilderGUITask.button.remove.text"), null, new ImageIcon(DomainBuilderGUITask.class.getClassLoader().getResource("resources/" + _namespace + "/images/delete_row.gif")));

		JButton removeButton = new JButton(GUIUtilities.loadIcon("resources/config/images/shuttleright_rtl_ena.png")); /* No I18N */
		removeButton.addActionListener(removeAction);
		return removeButton;
    }

	/**
	 * Picks what to select after removing a node: the next sibling, else the previous sibling,
	 * else the parent. For example, with children a, b and c, removing b selects c, removing c
	 * selects b, and removing an only child selects the parent.
	 */
	private TreePath getRemainingPath(DefaultMutableTreeNode node) {
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
		if(parent.getChildCount() > 0) {
			Enumeration children = parent.children();
			DefaultMutableTreeNode nextChild = null, prevChild = null;
			while(children.hasMoreElements()) {
				nextChild = (DefaultMutableTreeNode)children.nextElement();
				if(node == nextChild) {
					if(children.hasMoreElements()) {
						return new TreePath(((DefaultMutableTreeNode)children.nextElement()).getPath());
					} else {
						if(prevChild != null) {
							return new TreePath(prevChild.getPath());
						} else {
							return new TreePath(parent.getPath());
						}
					}
				}
				prevChild = nextChild;
			}
		}
		// Always return the parent
		return new TreePath(parent.getPath());
	}

	/**
	 * Walks down to the leaves and returns true as soon as any leaf's relative path is a
	 * non-default app file in the DomainView. A directory node with no children counts as a leaf
	 * and is checked by its own path.
	 */
	private boolean containsAppFile(DefaultMutableTreeNode node) {
		if(!node.isLeaf()) {
			Enumeration children = node.children();
			while(children.hasMoreElements()) {
				if(containsAppFile((DefaultMutableTreeNode)children.nextElement())) {
					return true;
				}
			}
			return false;
		} else {
			return _domainView.isNonDefaultAppFile(ApplicationBuilderHelper.getRelativePath(node));
		}
	}

	/**
	 * Unregisters depth-first, children before the node itself. Each path is removed with
	 * removeDefaultAppFile under the application tree, and with removeFile elsewhere. A node whose
	 * relative path is null is skipped.
	 */
	private void removeFiles(DomainView dv, DefaultMutableTreeNode node) {
		if(!node.isLeaf()) {
			for(int x = 0; x < node.getChildCount(); x++) {
				removeFiles(dv, (DefaultMutableTreeNode)node.getChildAt(x));
			}
		}
		String key = ApplicationBuilderHelper.getRelativePath(node);
		if(key != null) {
			if(ApplicationBuilderHelper.isUnderAppTree(node, _template))
				dv.removeDefaultAppFile(key);
			else
				dv.removeFile(key);
		}
	}

	/**
	 * Shared by both trees; events in which the first path was only deselected are ignored.
	 */
	class ExplorerTreeSelectionListener implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent e) {
			if (!e.isAddedPath()) {
				return;
			}

			TreePath firstPath = e.getPath();
			JTree    tree = (JTree)e.getSource();
			TreePath pPaths[] = tree.getSelectionModel().getSelectionPaths();
			if(pPaths != null && firstPath != null) {

				// Setup buttons
				Object obj = firstPath.getLastPathComponent();
				if(obj instanceof DefaultMutableTreeNode) {
					DefaultMutableTreeNode lastPathComponent = (DefaultMutableTreeNode)obj;
					// The root disables both buttons. The two top nodes allow add only, since they
					// cannot be removed. Any other node enables both, including a file-tree node,
					// which matches none of the three.
					if(lastPathComponent == _domainViewTree.getModel().getRoot()) {
						_addButton.setEnabled(false);
						_removeButton.setEnabled(false);
					} else if(lastPathComponent == _domainViewTree.getModel().getChild(_domainViewTree.getModel().getRoot(),0) || lastPathComponent == _domainViewTree.getModel().getChild(_domainViewTree.getModel().getRoot(),1)) {
						_addButton.setEnabled(true);
						_removeButton.setEnabled(false);
					} else {
						_addButton.setEnabled(true);
						_removeButton.setEnabled(true);
					}
				}

				// Clear any validation messages
				_context.clearValidationMessages((JComponent)e.getSource());

				// Verify that only siblings are selected
				if(pPaths.length > 1) {
					// Multi-selection is limited to nodes that share the first path's parent.
					// Paths whose parent path is not equal to it are deselected.
					TreePath parent = firstPath.getParentPath();
					ArrayList list = new ArrayList();
					for(TreePath pPath : pPaths) {
						// When the first path is a root, its parent is null, so only other
						// root-level paths are kept. For example, with the first path under the
						// domain tree, any selected path under the application tree has a
						// different parent and is deselected.
						if(parent == null ? pPath.getParentPath() != null : !parent.equals(pPath.getParentPath())) {
							list.add(pPath);
						}
					}
					if(list.size() > 0) {
						TreePath[] paths = (TreePath[])list.toArray(new TreePath[list.size()]);
						tree.getSelectionModel().removeSelectionPaths(paths);
					}
				}
			}
		}
	}
}
