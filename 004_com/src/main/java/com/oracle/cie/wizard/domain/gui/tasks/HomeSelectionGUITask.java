/*
 * Shows a wizard page that asks for a home directory, fills the field in ahead of time, and checks
 * it when the user presses Next. On the first pass, needsToRun looks up the home already stored
 * under _homeKey and skips the page if that directory exists and isValidHome accepts it; it then
 * sets HOME_CHECK_DONE. On later passes it always shows the page and loads the stored home into
 * _defaultHome, which getDisplayPanel uses to fill the field. When the user presses Next, okNext
 * publishes the absolute path as a system property and in the object store, both under _homeKey.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
 * A task to set up the home directory.
 *
 */
@TaskDescription(name="home_selection_gui")
public class HomeSelectionGUITask extends AbstractGUITask {

    /**
     * Stored as the string "true" in the task namespace; once it is set, needsToRun stops checking
     * and the page is always shown.
     */
    public static final String HOME_CHECK_DONE="HOME_CHECK_DONE";
    /**
     * Written on every needsToRun call as "true" or "false", so it always matches the last answer
     * given.
     */
    public static final String DISPLAYED_HOME_TASK="DISPLAYED_HOME_TASK";

    private JPanel _mainPanel;
    /**
     * Built with the task and never replaced, so okNext and postConfigureUI can read it without a
     * null check on the field itself.
     */
    private JTextField _homeField = new JTextField(30);
    /**
     * Name of the environment variable that getDefaultHome falls back to; it also labels the log
     * lines.
     */
    private String _homeEnvVar;
    /**
     * One key serves both the object store entry and the system property name.
     */
    private String _homeKey;
    /**
     * Only set on a return pass through needsToRun; otherwise it stays null and the environment
     * variable is used.
     */
    private String _defaultHome;

    @TaskAttribute(type=TaskAttributeType.LITERAL, required=true)
    public void setHomeEnvVar(String envVar) {
        _homeEnvVar = envVar;
    }

    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY,required=true)
    public void setHomeKey(String key) {
        _homeKey = key;
    }

    /**
     * Example: first pass, stored home exists and is valid, so this returns false and the page is
     * skipped. If the stored home is null or missing on disk, it returns true. On any later pass
     * it returns true and the field is filled from the store.
     */
    public boolean needsToRun(TraversalMode mode) {
        boolean displayedHomeTask = true;
        String doneValue = (String)
            _context.retrieveObject(_namespace, HOME_CHECK_DONE);
        // parseBoolean turns a missing (null) value into false, so a missing flag means this is
        // the first pass.
        boolean homeCheckDone = Boolean.parseBoolean(doneValue);

        if(!homeCheckDone) {
            // first time through, so we need to check whether we can 
            // bypass this UI task
            String home = (String) _context.retrieveObject(_namespace, _homeKey);
            if(home != null) {
                File homeFile = new File(home);
                if(homeFile.exists()) {
                    if(ConfigManager.getTemplateBuilder().isValidHome(homeFile)) {
                        // This is the only path that skips the page.
                        displayedHomeTask = false;
                    }
                }
            }
            // update the object store to indicate that we have
            // done the check for whether we should run this
            // task, so we don't have to check again
            _context.storeObject(_namespace, 
                                             HOME_CHECK_DONE, 
                                             "true");
        } else {
            // we have been back through on task traversal so, instead 
            // of forcing the user to type in the home again, will use 
            // the exisiting home that was specified
            _defaultHome = (String) _context.retrieveObject(_namespace, _homeKey);
        }

        // store object, displayed home task, in object store

        _context.storeObject(_namespace, 
                                             DISPLAYED_HOME_TASK,
                                             ""+displayedHomeTask);
        // return value
        return displayedHomeTask;
    }

    public boolean okPrev() {
        // prev is always OK
        return true;
    }

    /**
     * Existence is checked first, so isValidHome only sees directories that exist. Each failure
     * attaches its own published message to the field, moves focus back to it and keeps the wizard
     * on this page.
     */
    public boolean okNext() {
        // set the home as a system property and put in obj store
        String path = _homeField.getText();
        File home = new File(path);
        if(!home.exists()) {
            _context.addValidationMessage(_context.getPublishedMessage(_namespace, "68008"), new JComponent[]{ _homeField });
            _homeField.requestFocus();
            return false;
        }
        if(!ConfigManager.getTemplateBuilder().isValidHome(home)) {
            _context.addValidationMessage(_context.getPublishedMessage(_namespace, "68009"), new JComponent[]{ _homeField });
            _homeField.requestFocus();
            return false;
        }

        // getAbsolutePath resolves a relative entry against the working directory, so the property
        // and the stored value hold the same full path.
        System.setProperty(_homeKey, home.getAbsolutePath());
        _context.storeObject(_namespace, _homeKey, home.getAbsolutePath());
        return true;
    }

    /**
     * A home stored on an earlier pass wins over the environment variable; if that variable is
     * unset, getenv returns null and the field stays empty.
     */
    private String getDefaultHome() {
        if(_defaultHome != null) {
            return _defaultHome;
        }
        String home = System.getenv(_homeEnvVar);
        _logger.fine("env " + _homeEnvVar + "=" + home);
        return home;
    }

    private JPanel getDisplayPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        
        Action browseAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // The chooser opens at whatever path is typed in the field now.
                JFileChooser chooser = new JFileChooser(_homeField.getText());
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                int returnVal = chooser.showOpenDialog(_mainPanel);
                String file = null;
                if(returnVal == JFileChooser.APPROVE_OPTION) {
                    _logger.fine(_homeEnvVar + " chosen is " + 
                       chooser.getSelectedFile().getAbsolutePath());
                    file = chooser.getSelectedFile().getAbsolutePath();
                }
                // Cancelling leaves file null, so the typed text is kept.
                if(file != null && !"".equals(file)) {
                    _homeField.setText(file);
                }
            }
        };
        GUIUtilities.configureAction(browseAction, 
                                     _context.getI18nString(_namespace, "HomeSelectionGUITask.button.browse.text"));

        // The label spans columns 0 to 2 of row 0. The field takes the same columns in row 1 and
        // stretches with weightx, and the browse button sits at column 3.
        GridBagConstraints c = GUIHelper.getGridBagConstraints(0,0,3,1);
        JLabel label = 
            new JLabel(_context.getI18nString(_namespace, "HomeSelectionGUITask.panel.home.label"), JLabel.LEFT);
        panel.add(label, c);
        c = GUIHelper.getGridBagConstraints(0,1,3,1);
        c.insets = new Insets(8,0,0,8);
        c.weightx = 1.0;
        panel.add(_homeField, c);
        //add a listener so we can clear validation message as soon
        //as the user begins typing into field
        _homeField.getDocument().addDocumentListener(new ComponentDocumentListener(_homeField));

        JButton homeBrowse = new JButton(browseAction);
        GUIUtilities.configureButton(homeBrowse, 
                                     _context.getI18nString(_namespace, "HomeSelectionGUITask.button.browse.text"),
                                     _context.getI18nString(_namespace, "HomeSelectionGUITask.button.browse.tooltip"));
        c = GUIHelper.getGridBagConstraints(3,1,1,1);
        c.insets = new Insets(8,0,0,0);
        panel.add(homeBrowse,c);

        // default to value found in obj store or the env var
        String defaultWasHome = getDefaultHome();
        if(defaultWasHome != null) {
            _homeField.setText(defaultWasHome);
        }

        return panel;
    }

    /**
     * Runs after the UI is built, putting the cursor in the home field.
     */
    public void postConfigureUI() {
        if(_homeField != null) {
          _homeField.requestFocus();
        }
    }


    /**
     * The display panel sits inside a wrapper that adds 10-pixel side insets, and the main panel
     * makes that wrapper fill all the space.
     */
    public JComponent createUI() {
        _mainPanel = new JPanel();

        JPanel wrapper = new JPanel();
        wrapper.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(0, 10, 0, 10);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 1.0;
        wrapper.add(getDisplayPanel(), c);
        _mainPanel.setLayout(new GridBagLayout());
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 1.0;
        _mainPanel.add(wrapper, c);

        return _mainPanel;
    }

    // class to listen to text field so we can clear the validation 
    // message once the user starts typing in text field 
    class ComponentDocumentListener implements DocumentListener {
        /**
         * Holds the field whose validation messages every document event clears, so messages tied
         * to other components stay.
         */
        private Component _source = null;
        public ComponentDocumentListener(Component comp) {
            _source = comp;
        }

        public void changedUpdate(DocumentEvent e) {
            GUITaskContext ctx = _context;
            ctx.clearValidationMessages((JComponent)_source);
        }

        public void insertUpdate(DocumentEvent e) {
            GUITaskContext ctx = _context;
            ctx.clearValidationMessages((JComponent)_source);
        }

        public void removeUpdate(DocumentEvent e) {
            GUITaskContext ctx = _context;
            ctx.clearValidationMessages((JComponent)_source);
        }
    }
}
