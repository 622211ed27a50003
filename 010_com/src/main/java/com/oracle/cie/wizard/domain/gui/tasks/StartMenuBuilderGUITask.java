/*
 * Lets the user edit a domain template's Windows start menu entries in a wizard screen, one tab
 * per entry. doBefore decides whether the screen appears, and setupMainPanel builds the tabbed
 * pane, loads the template's entry list into tabs through init, and adds an add/delete toolbar.
 * Each tab's fields write edits straight into their StartMenuEntry. The add and delete actions
 * change the shared entry list and the tabs together, so tab i shows list entry i. okNext
 * validates the entries and stores them on the template as XML. Program choices come from
 * getFileList and are cached in programFiles, which isThisInTheList reads.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.ui.gui.FileChooserFilter;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.StartMenuEntry;
import com.oracle.cie.domain.StartScriptContainer;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.startscripts.Script;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class StartMenuBuilderGUITask extends BasicGUITask implements StartMenuBuilderGUITaskProperties {

	private Log _log = LogFactory.getLog(StartMenuBuilderGUITask.class);
	private ConfigTarget _target;
	public static String STARTMENU_HTML_NODE = "StartMenuBuilderGUITask.htmlnode.string";
	/**
	 * Column width of the text fields; doBefore lowers it to 38 for the template builder off
	 * Windows, which only takes effect because it runs before setupMainPanel creates the fields.
	 */
	private int FIELD_SIZE = 50;
	/**
	 * Counts tabs created, loaded ones included, and is never decremented on delete, so generated
	 * link names keep rising: after 3 loaded entries and one delete, the next added entry is
	 * numbered 4.
	 */
	private int _totalTabCreated = 0;
	private JTabbedPane _tabpan = null;
	/**
	 * The same list object the template holds, so edits and additions here reach the template
	 * without copying back.
	 */
	private List _startMenuEntries = null;
	private DomainTemplate _template = null;
	private String _installDir = "";
	private String _newTitleName = null;
	private String _tipPrefix = null;
	private JPanel _mainPanel = null;
	/**
	 * Suffixes matched with endsWith against lower-cased names, both when scanning template files
	 * and in the file chooser filter.
	 */
	private String[] _extList = new String[] {"exe", "cmd", "bat"};
	/**
	 * True while the only tab is the "no entries" placeholder; addStartMenuEntry removes that tab
	 * before adding a real one.
	 */
	private boolean _blankState = false;
	private int mode = 0;
	/**
	 * Built once on the first createTabContent call and shared by every tab's combo box;
	 * isThisInTheList needs it to be set.
	 */
	private Object[] programFiles = null;
	private Color defFieldColor = null;
	private Color defPanelColor = null;
	/**
	 * Maps a program string to the working directory last typed for it, so switching the combo
	 * back to a custom program restores that directory.
	 */
	private Hashtable htable = new Hashtable();

	private int _borderSpacing = UIManager.getInt("General.borderSpacing");
	private int _buttonSpacing = UIManager.getInt("General.interSpacing");

	/**
	 * Tab titles and header labels longer than this are cut to 60 characters plus "...", so a
	 * 75-character link shows as 63 characters.
	 */
	private int maxTabTitleLength = 60;

	public StartMenuBuilderGUITask() {
	}

	/**
	 * Returns whether the screen is shown: always for the template builder, otherwise only on
	 * Windows and when the target asks for shortcuts.
	 */
	public boolean doBefore(final IControllerProxy proxy) {
		super.doBefore(proxy);
		// Must follow super.doBefore, which supplies the _proxy and _namespace used here.
		_target = (ConfigTarget)_proxy.retrieveObject(_namespace, "CONFIG_TARGET");
		mode = _target.getType();

		if (mode == ConfigTarget.TEMPLATE_BUILDER) {
			if (!ComdevHelper.isWindows()) FIELD_SIZE = 38;
			return true;
		}

		if (ComdevHelper.isWindows()) {
			return _target.getCreateWindowsShortcuts();
		} else {
			return false;
		}
      
	}

	public void setupMainPanel(JPanel mainPanel) {
		_mainPanel = mainPanel;

		// Default field and panel colours are captured so the working-directory field can be
		// switched between an enabled and a disabled look later.
		defFieldColor = (new JTextField("")).getBackground();
		defPanelColor = _mainPanel.getBackground();

		// The tabbed pane has to exist before init, because init adds one tab per loaded entry to
		// it.
		_tabpan = constructTabbedPane();

		init();

		JPanel all = new JPanel(new BorderLayout()); 
		all.add(createToolBar(createActions()), BorderLayout.NORTH);
		all.add(_tabpan, BorderLayout.CENTER);
 
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(all);

	}

	/**
	 * Create a JToolbar that contains the icons provided by the Actions.
	 */
	private JToolBar createToolBar(Action[] actions) {	 
		JToolBar toolBar = new JToolBar(); 

		// Mnemonics are chosen by comparing each action's name with the bundle labels, so the add
		// and delete names must match those strings exactly.
		for (int i = 0; i < actions.length; i++) {	 
			JButton btn = toolBar.add(actions[i]);	 
			String actName = (String)actions[i].getValue(Action.NAME);

			btn.setText(actName);
			btn.setVerticalTextPosition(SwingConstants.CENTER);

			if (ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "StartMenuBuilder.add" ).equals(actName) ) {
			btn.setMnemonic(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "StartMenuBuilder.add.mnemonic").charAt(0) );
			}

			if (ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "StartMenuBuilder.delete" ).equals(actName) ) {
			btn.setMnemonic(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "StartMenuBuilder.delete.mnemonic").charAt(0) );
			}


			btn.setHorizontalTextPosition(SwingConstants.TRAILING);	 

			//add a separator if it is not the last item
			if (i != actions.length - 1) {	 
				toolBar.addSeparator();	 
			}
		}	 

		// Here, we don't want the toolbar to be movable or float out from main window.
		toolBar.setRollover(true);	 
		toolBar.setFloatable(false);	 
		Border emptyBorder = BorderFactory.createEmptyBorder(_borderSpacing, _borderSpacing, _borderSpacing, _borderSpacing);	 
		toolBar.setBorder(emptyBorder);

		return toolBar;	 
	}

	/**
	 * Returns the add and delete actions in that order; the toolbar shows them in array order.
	 */
	private Action[] createActions() {	 
		Action addAction = null;	 
		Action deleteAction = null;	 

		Action[] actions = new Action[2]; 
		String name = null;
		Icon icon = null;

		// [1] the add action
		name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "StartMenuBuilder.add" );
		icon = GUIUtilities.loadIcon("resources/config/images/add_row.gif");
		// The anonymous actions call back into the outer task, so they always act on the current
		// tabbed pane and entry list.
		addAction = new AbstractAction(name, icon) {
			public void actionPerformed(ActionEvent evt) {
				addStartMenuEntry();
			}
		};
		// [2] the delete action
		name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "StartMenuBuilder.delete" );
		icon = GUIUtilities.loadIcon("resources/config/images/delete_row.gif");
		deleteAction = new AbstractAction(name, icon) {
			public void actionPerformed(ActionEvent evt) {
				delStartMenuEntry();
			}
		};

		addAction.setEnabled(true);
		deleteAction.setEnabled(true);

		actions[0] = addAction;	 
		actions[1] = deleteAction;	 

		return actions;	 
	}

	/**
	 * Builds one tab from 18 components laid out three per row: a header row, then link, program,
	 * arguments, working directory and description rows, with the third column holding a browse
	 * button or the empty label jk. Each field's listener copies its trimmed text into sme as the
	 * user edits.
	 */
	private JPanel createTabContent(final StartMenuEntry sme)
	{
		JComponent[] comp = new JComponent[18];
		JTextField wdirField = new JTextField(FIELD_SIZE);
		String program = sme.getProgram();
		String args = sme.getArgs();
		String linkname = sme.getLink();
		String wdir = sme.getWDir();
		String tooltip = sme.getTooltip();
		JButton wdirBrowseButton = new JButton();


		Icon icon = null;
		icon = GUIUtilities.loadIcon("resources/config/images/addSMenu_Y.gif");

		// The icon of every entry shown here is reset to an empty string.
		sme.setIcon("");

		JLabel jk = new JLabel("");
		JLabel iconLabel = new JLabel(icon);



		String linkName_short = linkname;
		if ( linkName_short.length() > maxTabTitleLength ) {
			linkName_short = linkName_short.substring(0, maxTabTitleLength) + "...";
		}

		final JLabel label = new JLabel(linkName_short);

		int borderSize = 24;
		Border b = BorderFactory.createEmptyBorder(borderSize, 0, borderSize, 0);
		label.setBorder(b);
		label.setFont(s_largeBoldNormalFont);

		comp[0] = iconLabel;
		comp[1] = label;
		comp[2] = jk;

		comp[3] = new JLabel(_proxy.getI18nString(_namespace, "StartMenuBuilder.left.link"), JLabel.RIGHT);

		final JTextField linktext = new JTextField(linkname, FIELD_SIZE);

		comp[4] = linktext;

		// Runs on every caret move or edit and renames the selected tab, since the field being
		// typed in belongs to it; the title is shortened but the tooltip and stored link keep the
		// full text.
		linktext.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				String titleStr = linktext.getText();
				// shorten long link names in the tab title
				if ( titleStr.length() > StartMenuBuilderGUITask.this.maxTabTitleLength ) {
					titleStr = titleStr.substring(0, StartMenuBuilderGUITask.this.maxTabTitleLength) + "...";
				}
				label.setText(titleStr);

				_tabpan.setTitleAt(_tabpan.getSelectedIndex(), titleStr);

				_tabpan.setToolTipTextAt(_tabpan.getSelectedIndex(),
							 _tipPrefix + linktext.getText());

				sme.setLink(linktext.getText().trim());
			}
		});

		comp[5] = jk;

		comp[6] = new JLabel(_proxy.getI18nString(_namespace, "StartMenuBuilder.left.prog"), JLabel.RIGHT);

		// Computed only for the first tab; later tabs reuse the same array.
		if (programFiles == null) {
			programFiles = getFileList();
		}

		final JComboBox cmdList = new JComboBox(programFiles);

		LookAndFeel.installColorsAndFont(cmdList, "ComboBox.background", "ComboBox.foreground", "TextField.font");
		// Empty program: nothing selected and the working directory disabled. A program found in
		// the list also disables it. A program not in the list is added to this combo and left
		// with the directory enabled.
		if (program.trim().equals("")) {
			cmdList.setSelectedIndex(-1);
			wdirField.setBackground(defPanelColor);
			wdirField.setEnabled(false);
			wdirBrowseButton.setEnabled(false);
		} else {
			if (!isThisInTheList(program)) {
				cmdList.addItem(program);
			} else {
				wdirField.setBackground(defPanelColor);
				wdirField.setEnabled(false);
				wdirBrowseButton.setEnabled(false);
			}
			cmdList.setSelectedItem(program);
		}

		cmdList.setEditable(true);
		// On selection the trimmed text becomes the entry's program; listed programs clear and
		// disable the working directory, while custom ones restore any directory remembered in
		// htable.
		cmdList.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (cmdList.getSelectedItem() != null) {
					String theSelected = ((String) cmdList.getSelectedItem()).trim();
					sme.setProgram(theSelected);
					if (isThisInTheList(theSelected)) {
						wdirField.setText("");
						wdirField.setEnabled(false);
						wdirField.setBackground(defPanelColor);
						if (wdirBrowseButton != null) {
							wdirBrowseButton.setEnabled(false);
						}
					} else {
						String wdirStuff = (String) htable.get(theSelected);
						if (wdirStuff != null) wdirField.setText(wdirStuff);
						wdirField.setBackground(defFieldColor);
						wdirField.setEnabled(true);
						if (wdirBrowseButton != null) {
							wdirBrowseButton.setEnabled(true);
						}
					}
				}
			}
		});

		comp[7] = cmdList;

		JButton progBrowseButton = null;
		String browseButtonText, browseButtonMne;

		browseButtonText = _proxy.getI18nString(_namespace, "StartMenuBuilder.browseprog");
		browseButtonMne = _proxy.getI18nString(_namespace, "StartMenuBuilder.browseprog.prog.mnemonic");

		// Outside English the mnemonic is shown in parentheses after the label; in English the
		// first character of the label is used, but only when the mnemonic string is not empty.
		if ( !_proxy.getLocale().getLanguage().equals("en") ) {
			progBrowseButton = new JButton(new MyBrowseButton(browseButtonText+"("+browseButtonMne+")", cmdList, wdirField, sme));

			if ( browseButtonMne.length() > 0 ) {
				progBrowseButton.setMnemonic(browseButtonMne.charAt(0) );
			}

		} else {
			progBrowseButton = new JButton(new MyBrowseButton(browseButtonText, cmdList, wdirField, sme));

			if ( browseButtonMne.length() > 0 ) {
				progBrowseButton.setMnemonic( browseButtonText.charAt(0) );
			}
		}

		// Browse buttons appear only outside the template builder; otherwise jk fills the cell so
		// the three-column grid stays aligned.
		if (mode != ConfigTarget.TEMPLATE_BUILDER) {
			comp[8] = progBrowseButton;
		} else {
			comp[8] = jk;
		}

		comp[9] = new JLabel(_proxy.getI18nString(_namespace, "StartMenuBuilder.left.arg"), JLabel.RIGHT);

		JTextField argList = new JTextField();
		if ((args != null) && (!args.trim().equals(""))) {
			argList.setText(args);
		} else {
			argList.setText("");
		}

		argList.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				sme.setArgs(argList.getText().trim());
			}
		});

		comp[10] = argList;

		comp[11] = jk;

		comp[12] = new JLabel(_proxy.getI18nString(_namespace, "StartMenuBuilder.left.wdir"), JLabel.RIGHT);
		wdirField.setText(wdir);
		comp[13] = wdirField;

		// Besides updating the entry, remembers the directory under the combo's current text for
		// the htable lookup above.
		wdirField.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				sme.setWDir(wdirField.getText().trim());
				String key = (String) cmdList.getSelectedItem();
				if (key != null) htable.put(key, wdirField.getText().trim());
			}
		});

		comp[14] = jk;

		String wdirButtonText = _proxy.getI18nString(_namespace, "StartMenuBuilder.browseprog");
		String wdirButtonMne = null;

		if ( !_proxy.getLocale().getLanguage().equals("en") ) {
			wdirButtonMne = _proxy.getI18nString(_namespace, "StartMenuBuilder.browseprog.workdir.mnemonic");
			wdirBrowseButton.setAction(new MyBrowseButton(wdirButtonText+"("+wdirButtonMne+")", null, wdirField, sme));

			if ( wdirButtonMne.length() > 0 ) {
				wdirBrowseButton.setMnemonic( wdirButtonMne.charAt(0) );
			}
		} else {
			wdirBrowseButton.setAction(new MyBrowseButton(wdirButtonText, null, wdirField, sme));
			// In English the working-directory button takes the second character of the browse
			// label as mnemonic, so that label needs at least two characters.
			wdirBrowseButton.setMnemonic( _proxy.getI18nString(_namespace, "StartMenuBuilder.browseprog").charAt(1) );
		}

		if (mode != ConfigTarget.TEMPLATE_BUILDER) {
			comp[14] = wdirBrowseButton;
		} else {
			comp[14] = jk;
		}


		// This final enable state overrides the earlier setup: the directory browse button is
		// disabled for an empty or listed program.
		if (isThisInTheList(program) || program.equals("")) {
			wdirBrowseButton.setEnabled(false);
		} else {
			wdirBrowseButton.setEnabled(true);
		}

		comp[15] = new JLabel(_proxy.getI18nString(_namespace, "StartMenuBuilder.left.desc"), JLabel.RIGHT);

		JTextField descriptionField = new JTextField(tooltip, FIELD_SIZE); 
		comp[16] = descriptionField;

		descriptionField.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				sme.setTooltip(descriptionField.getText().trim());
			}
		});

		comp[17] = jk;

		JPanel mytabpanel = new JPanel(new BorderLayout());

		// Three columns turn the 18 components into six rows; the panel sits at NORTH so the rows
		// keep their preferred height.
		mytabpanel.add(layoutComponents(3, new Insets(_buttonSpacing, 0, 0, 10), comp), BorderLayout.NORTH);

		return mytabpanel;
	}

	/**
	 * Places component i at column i % columns and row i / columns, so with 3 columns index 7
	 * lands at column 1, row 2; reusing one constraints object works because GridBagLayout copies
	 * the constraints on each add.
	 */
	private JPanel layoutComponents(int columns, Insets insets, JComponent[] component)
	{
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = insets;
		constraints.fill = GridBagConstraints.BOTH;


		for (int i = 0; i < component.length; i++) {
			constraints.gridx = i % columns;
			constraints.gridy = i / columns;
			panel.add(component[i], constraints);
		}

		return panel;
	}

	/**
	 * The counter is raised first, so the first entry added to an empty screen is named "<title> -
	 * 1". The entry gets a default cmd.exe shell and is appended to the list and the tabs
	 * together, keeping indices aligned, and its tab is selected.
	 */
	private void addStartMenuEntry()
	{
		_totalTabCreated++;
		if (_blankState) {
			_tabpan.removeAll();
			_blankState = false;
		}	

		String linkname=_newTitleName + " - " + _totalTabCreated;
		StartMenuEntry sme = new StartMenuEntry();

		// Set default values
		sme.setLink(linkname);
		sme.setShell("%SystemRoot%\\system32\\cmd.exe");

		_startMenuEntries.add(sme);

		_tabpan.addTab(linkname, null, createTabContent(sme), _tipPrefix + linkname);
	 	_tabpan.setSelectedIndex(_tabpan.getTabCount()-1);
	}

	/**
	 * With one tab left, which may be the placeholder, the list is cleared and the placeholder
	 * shown again; with no tabs nothing happens. Otherwise the selected index is removed from the
	 * list first and then from the tabs, both using the same index.
	 */
	private void delStartMenuEntry()
	{
		if (_tabpan.getTabCount() == 1 || _tabpan.getTabCount() == 0) {
			if (_tabpan.getTabCount() == 1) {
				_tabpan.setSelectedIndex(-1);
				_startMenuEntries.clear();
				_tabpan.removeAll();
				addNoStartMenuDispalyLabel(_tabpan);
				_blankState = true;
			}
		} else {
			_startMenuEntries.remove(_tabpan.getSelectedIndex());
			_tabpan.removeTabAt(_tabpan.getSelectedIndex());
			_blankState = false;
		}

	}

	private JTabbedPane constructTabbedPane()
	{
		JTabbedPane tp = new JTabbedPane(JTabbedPane.TOP); 
		tp.addChangeListener(new MyTabbedPaneListener());
		Border emptyBorder = BorderFactory.createEmptyBorder(_borderSpacing, _borderSpacing, _borderSpacing, _borderSpacing);

		tp.setBorder(emptyBorder);

		return tp;
	} 

	/**
	 * Keeps the last selected index and makes sure both the new and the previous tab are enabled;
	 * an index of -1, seen while tabs are removed, is ignored.
	 */
	class MyTabbedPaneListener implements ChangeListener
	{
		int selectedIndex = -1; 
		JTabbedPane tp;

		public void stateChanged(ChangeEvent ce)
		{
			tp = (JTabbedPane)ce.getSource(); 

			if (tp.getSelectedIndex() == -1)
		    		return;

			if (selectedIndex == -1 || selectedIndex != tp.getSelectedIndex()) {
			    	// enable the new current tab.
			    	tp.setEnabledAt(tp.getSelectedIndex(), true); 
			    	if (selectedIndex != -1) {
					tp.setEnabledAt(selectedIndex, true); 
			    	}
			}

			selectedIndex = tp.getSelectedIndex();
		}

	}

	/**
	 * Adds a single message tab; because it counts as a tab, delStartMenuEntry treats a count of
	 * one specially.
	 */
	private void addNoStartMenuDispalyLabel(JTabbedPane jtab) {
		JPanel noStuff = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 100));
		noStuff.setFont(s_largeBoldNormalFont);
		noStuff.add(new JLabel(_proxy.getI18nString(_namespace, "StartMenuBuilder.nolinkcase.display.text")));
		jtab.addTab(_proxy.getI18nString(_namespace, "StartMenuBuilder.nolinkcase.display.Title"), noStuff);

	}

	/**
	 * Reads localized labels and the install directory, then takes the template's entry list,
	 * creating and attaching an empty one if it is missing so that later additions reach the
	 * template. It creates one tab per entry, and the placeholder when there are none.
	 */
	private void init() {

		_tipPrefix = _proxy.getI18nString(_namespace, "StartMenuBuilder.pretabtip");
		_newTitleName = _proxy.getI18nString(_namespace, "StartMenuBuilder.newtabtitle");

		_installDir = _proxy.getString(_namespace, "CONFIGWIZ_HOME");

		_template = (DomainTemplate)_proxy.retrieveObject(_namespace, "TEMPLATE");
		_startMenuEntries = _template.getStartMenuEntries();

		if ( _startMenuEntries == null ) {
			_startMenuEntries = new ArrayList();
			_template.setStartMenuEntries(_startMenuEntries);
		}

		for (int i=0; i < _startMenuEntries.size(); i++) {
			StartMenuEntry sme = (StartMenuEntry)_startMenuEntries.get(i);

			String tStr = sme.getLink();
			if (tStr.length() > maxTabTitleLength) {
				tStr = tStr.substring(0, maxTabTitleLength) + "...";
			}
			_tabpan.addTab(tStr, null, createTabContent(sme), _tipPrefix + sme.getLink() );
			_totalTabCreated++;
		}
		

		if (_startMenuEntries.size() == 0 ) {	//No items, display just a curtesy message.
			_blankState = true;
			addNoStartMenuDispalyLabel(_tabpan);

		} else {
			_blankState = false;
		}
	}

	public boolean okPrev() {
		return true;
	}

	/**
	 * validateField returns -1 when every entry is valid, else the index of the first entry with a
	 * blank program or link. On success, any program ending in startnodemanager.cmd, case ignored,
	 * is put in the localized folder or the default one, and the XML is stored. On failure an
	 * error dialog is shown and the offending tab is selected later on the event thread, since tab
	 * and list indices match.
	 */
	public boolean okNext() {

		final int validCode = validateField();
		if (validCode == -1) {
			for (int i=0; i < _startMenuEntries.size(); i++) {
				StartMenuEntry sme = (StartMenuEntry)_startMenuEntries.get(i);
				String folderName = _proxy.getI18nString(_namespace, "StartMenuBuilder.startnodemanager.folder");
				if (folderName == null || folderName.trim().equals("")) folderName = "Development and Admin Tools";

				if (sme.getProgram().toLowerCase().endsWith("startnodemanager.cmd")) sme.setFolder(folderName);
			}

			_template.setStartMenuXML(dumpStartMenuXML(_startMenuEntries));
		} else {

			JOptionPane.showMessageDialog(
				JOptionPane.getFrameForComponent(_mainPanel),
				_proxy.getI18nString(_namespace, "StartMenuBuilder.validation.text-60860"),
				_proxy.getI18nString(_namespace, "StartMenuBuilder.validation.error"),
				JOptionPane.ERROR_MESSAGE
			);

			SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_tabpan.setSelectedIndex(validCode);
			}});

			return false;
		}

		return true;
	}

	/**
	 * Concatenates an XML header, each entry's own XML and the closing tag; an empty list yields
	 * just the empty startMenuInfo element.
	 */
	public String dumpStartMenuXML(List startMenuList) {
		String retStr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
		retStr += "   <startMenuInfo>\n";

		for (int i=0; i < startMenuList.size(); i++) {
			StartMenuEntry sme = (StartMenuEntry)startMenuList.get(i);
			retStr += sme.genXMLEntry();
		}
		retStr += "   </startMenuInfo>\n\n";
		return retStr;
	}

   /**
    * Collects the known start scripts and all exe, cmd and bat files of the template.
    * @return a sorted array of the file paths found.
    */
   private Object[] getFileList() {

		List retList = getScriptFromStartScriptObject();

		// Domain configuration scans the template jar's entries; if the jar cannot be opened, only
		// the script list is returned, unsorted. The template builder scans the domain view's
		// template file names instead.
		if (mode == ConfigTarget.DOMAIN_CONFIGURATION) {
			JarHelper dtiJar = null;

			try {
				dtiJar = new JarHelper(_template.getLocation());
	    		} catch (Exception e) {
				return retList.toArray();
			}

			Collection allList = dtiJar.getEntries();
			Iterator it = allList.iterator();

			while (it.hasNext()) {
				String et = (String)it.next();

				for (int ii=0; ii < _extList.length; ii++) {
					if (et.toLowerCase().endsWith(_extList[ii])) {
						retList.add(et);
					}
				}
			}
		} else if (mode == ConfigTarget.TEMPLATE_BUILDER) {
			// If dependencies come from an existing domain
			// Scan the list to determine which ones are scripts

			DomainView domainView = _template.getDomainView();
			Map files  = domainView.getTemplateFiles();
			Iterator it = files.keySet().iterator();

			while (it.hasNext()) {
				String file = (String) it.next();
				// Strips a leading "./", so "./bin/setup.cmd" becomes "bin/setup.cmd".
				if (file.startsWith("./")) file = file.substring(2);
				for (int ii=0; ii < _extList.length; ii++) {
					if (file.toLowerCase().endsWith(_extList[ii])) {
						retList.add(file);
					}
				}
			}
		}

		Object[] entryList = retList.toArray();
		// The elements are all Strings, so this sorts them in natural string order.
		Arrays.sort(entryList);

		return entryList;
	}

	/**
	 * Opens a chooser in the given selection mode and filters by the executable suffixes in both
	 * modes, with only the description differing. Returns the chosen path as text, or null when
	 * the dialog is not approved.
	 */
	public String browseRunableFileAndDirectory(Component frameOfThisComp, String startingDir, int fileOrDir)
	{
		String buttonStr = _proxy.getI18nString(_namespace, "StartMenuBuilder.filebrowse.button.text");

		JFileChooser fileChooser = new JFileChooser(startingDir);
		fileChooser.setFileSelectionMode(fileOrDir);        
		fileChooser.setControlButtonsAreShown(true);
		fileChooser.setDialogTitle( _proxy.getI18nString(_namespace, "StartMenuBuilder.filebrowse.title") );
		fileChooser.setApproveButtonMnemonic( _proxy.getI18nString(_namespace, "StartMenuBuilder.filebrowse.button.mnemonic").charAt(0) );
		fileChooser.setApproveButtonToolTipText( _proxy.getI18nString(_namespace, "StartMenuBuilder.filebrowse.button.toolptip") );

		FileChooserFilter fFilter = new FileChooserFilter();
		for (int i=0; i < _extList.length; i++) {
			fFilter.addExtension(_extList[i]);
		}

		if (fileOrDir == JFileChooser.DIRECTORIES_ONLY) {
			fFilter.setDescription(_proxy.getI18nString(_namespace, "StartMenuBuilder.directory.text"));
		} else {
			fFilter.setDescription(_proxy.getI18nString(_namespace, "StartMenuBuilder.executable.text"));
		}

		fileChooser.setFileFilter(fFilter);

		int retCode = fileChooser.showDialog(JOptionPane.getFrameForComponent(frameOfThisComp), buttonStr);

		if ( retCode == JFileChooser.APPROVE_OPTION ) {
			return fileChooser.getSelectedFile().toString();
		}

		return null;
	}

	/**
	 * Serves both browse buttons: a null combo means the button picks a working directory,
	 * otherwise it picks a program.
	 */
	class MyBrowseButton extends AbstractAction {
	private JComboBox _cmdList = null;
	private JTextField _wdirField = null;
	private StartMenuEntry _sme = null;

		public MyBrowseButton(String buttonName, JComboBox cmdList, JTextField wdirField, StartMenuEntry sme) {
			super(buttonName);
			_cmdList = cmdList;
			_wdirField = wdirField;
			_sme = sme;
		}

		/**
		 * The combo is made editable while browsing and left non-editable afterwards.
		 */
		public void actionPerformed(ActionEvent e) {
			if (_cmdList != null) _cmdList.setEditable(true);

			try {
				String startupDir = null;
				String selected = null;

				// Start folder: a non-empty typed working directory in directory mode; the parent
				// of the selected program when that parent exists, e.g. C:\app\bin for
				// C:\app\bin\run.cmd; otherwise the install directory.
				if (_cmdList == null && !_wdirField.getText().trim().equals("")) {
					startupDir = _wdirField.getText().trim();
				} else if (_cmdList != null && _cmdList.getSelectedIndex() == -1) {
					startupDir = _installDir;
				} else if ( _cmdList != null && !( (String)_cmdList.getSelectedItem()).trim().equals("") ) {
					File f = new File((String)_cmdList.getSelectedItem());
	    				File parentDirFile = f.getParentFile();

					if (parentDirFile != null && parentDirFile.exists()) {
						startupDir = "" + parentDirFile;
					} else {
						startupDir = _installDir;
					}
				} else {
					startupDir = _installDir;
				}


				if (_cmdList != null) {
					selected = browseRunableFileAndDirectory(_mainPanel, startupDir, JFileChooser.FILES_ONLY);

					// Adds the chosen path to the combo only if absent, then selects it, which
					// fires the combo listener. The working directory is set afterwards, so the
					// program's parent folder replaces any value that listener restored.
					if (selected != null) {
						int count = _cmdList.getItemCount();
						boolean flag = false;
						for(int i = 0; i < count; i++) {
							String oneItem = (String)_cmdList.getItemAt(i);
							if (selected.equals(oneItem)) {
								flag = true;
								break;
							}
						}

						if (flag == false) {
							_cmdList.addItem(selected);
						}

						_cmdList.setSelectedItem(selected);

						_sme.setProgram(selected);
						_wdirField.setText(new File(selected).getParent());
					}
				} else {
					selected = browseRunableFileAndDirectory(_mainPanel, startupDir, JFileChooser.DIRECTORIES_ONLY);

					if (selected != null) {
						_wdirField.setText(selected);
					}
				}
			} catch (Exception e2) {
				_log.debug("error in startmenu browse!", e2);
			}

			if (_cmdList != null) _cmdList.setEditable(false);
		}
      }

	/**
	 * Returns the first index with a blank program or link, or -1 when all entries pass; an empty
	 * list passes.
	 */
	private int validateField() {
		StartMenuEntry sme = null;
		int validCode = -1;

		for (int i=0; i<_startMenuEntries.size(); i++) {
			sme = (StartMenuEntry) _startMenuEntries.get(i);

			if (sme.getProgram().trim().equals("") || sme.getLink().trim().equals("")) return i;
		}

		return validCode;
	}

	/**
	 * Case-sensitive exact match against the cached program list.
	 */
	private boolean isThisInTheList(String item) {
		for (int i=0; i < programFiles.length; i++) {
			if (item.equals(programFiles[i])) return true;
		}
		return false;
	}

	/**
	 * Does nothing for a null list or when an entry already runs startnodemanager.cmd. Otherwise
	 * it appends a Node Manager entry under the install directory with arguments "<host> 5555",
	 * falling back to "localhost" when the host name lookup fails.
	 */
	private void addNodeManagerStartMenuEntry(List startMenuList) {
		StartMenuEntry sme = null;

		if (startMenuList == null) return;

		for (int i=0; i < startMenuList.size(); i++) {
			sme = (StartMenuEntry)startMenuList.get(i);
			if (sme.getProgram().toLowerCase().endsWith("startnodemanager.cmd")) return;
		}

		sme = new StartMenuEntry();
		String host = "localhost";
		try {
			host = InetAddress.getLocalHost().getHostName();
		} catch (Exception x) {
			// keep "localhost"
		}
		sme.setShell("%SystemRoot%\\system32\\cmd.exe");
		sme.setProgram(_installDir + File.separator +
			       "server" + File.separator + 
			       "bin" + File.separator +
		    	       "startNodeManager.cmd");
		sme.setLink("Start Node Manager");
		sme.setArgs(host + " " + "5555");
		sme.setWDir(_installDir + File.separator +
			    "common" + File.separator +
			    "nodemanager");

		String folderName = _proxy.getI18nString(_namespace, "StartMenuBuilder.startnodemanager.folder");
		if (folderName == null || folderName.trim().equals("")) folderName = "Development and Admin Tools";
		sme.setFolder(folderName);

		startMenuList.add(sme);
	}

	/**
	 * Returns a new list holding only entries whose program matches a file from getFileList, case
	 * ignored; the input list is left unchanged. The file list is rebuilt for every entry.
	 */
	private List delNonExistingProgramEntries(List startMenuEntryList) {
		List retList = new ArrayList();
		StartMenuEntry sme = null;
		String program = null;

		for (int i=0; i < startMenuEntryList.size(); i++) {
			sme = (StartMenuEntry)startMenuEntryList.get(i);
			program  = sme.getProgram();

			Object[] progList = getFileList();
			boolean isInList = false;
			for (int j=0; j < progList.length; j++) {
				String p = (String)progList[j];
				if (p.equalsIgnoreCase(program)) {
					isInList = true;
					break;
				}
			}

			if (isInList) {
				retList.add(sme);
			}
		}

		return retList;
	}

	// The following method reads the list of known scripts from the 
	// template's DomainTemplate object, and adds them to
	// the list of files rendered by this screen.

	private List getScriptFromStartScriptObject() {
		List list = new ArrayList();

		String scriptFile = null;
		StartScriptContainer ssc = _template.getStartScript();

		// A template without start scripts contributes no files.
		if ( ssc == null ) { return list; }

		Iterator it = ssc.iterator();

		while (it.hasNext()) {
			Script script = (Script)it.next();
			if ( script.getPath() != null ) {
				// Builds "<path>/<name>.cmd", e.g. path "bin" and name "startX" give
				// "bin/startX.cmd", or "<name>.cmd" when there is no path.
				scriptFile = script.getPath() + "/" + script.getName() + ".cmd";
			} else {
				scriptFile = script.getName() + ".cmd";
			}
			list.add(scriptFile);
		}

		return list;
	}
}
