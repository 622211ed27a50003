/*
 * Runs a wizard page where the user picks templates to apply. The standard option is a list of
 * checkboxes backed by a dependency-aware selection target. The custom option is a single template
 * file chosen on disk. configure builds or restores the target and mirrors its items into
 * SelectableInfo records grouped by category, and createUI renders the options plus category and
 * topology profile combos. Each tick goes through itemStateChanged, which resyncs every checkbox.
 * okNext or canBypass resolves the final list, hands it to the delegate and saves a TaskState that
 * okPrev or a later return visit uses to restore earlier work.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.CheckBoxComboComponent;
import com.oracle.cie.common.ui.gui.DefaultCheckBoxComboModel;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigGroupsException;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateResourceManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.TemplateInspectionResult;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.domain.helpers.TemplateSelectionTaskDelegate;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

/**
 * This class implements an advanced logic for selecting multiple templates.
 *
 */
@TaskDescription(
   name = "applicationTemplateSelection_gui"
)
public class MultipleTemplateSelectionGUITask extends AbstractGUITask implements ItemListener {
    
    /**
     * Key for the TaskState saved in this task's namespace. processTemplate writes it, configure
     * reads it back to detect a return visit, and processPrevious removes it when the user goes
     * back.
     */
    private static final String       STATE_KEY = MultipleTemplateSelectionGUITask.class.getName()+"_STATE";
    
    /**
     * Both option flags default to true. needsToRun skips the page when both are false, and
     * createUI shows radio buttons only when both are true; with one alone it shows a fixed label
     * instead.
     */
    private boolean                   _standardOptionEnabled = true;
    private boolean                   _customOptionEnabled = true;
    /**
     * When true, enableNext always enables forward navigation, and okNext and canBypass accept an
     * empty template list instead of reporting an error.
     */
    private boolean                   _allowEmptySelection = false;
    // True if the required templates must be always selected.
    // If alwaysSelectRequired is false, required templates are only selected
    // implicitly by the calls to selectWithPrerequisites().
    private boolean                   _alwaysSelectRequired = false;
    /**
     * Literal path that configure expands through context substitution; it becomes the chooser's
     * starting folder only if it names an existing directory, otherwise the home directory is
     * used.
     */
    private String                    _dir = null;
    private String                    _defaultLabelKey;
    private String                    _customLabelKey;
    /**
     * Class name that configure instantiates reflectively; a blank value or any load failure
     * leaves the default no-override delegate in place.
     */
    private String                    _helperClass;
    /**
     * Defaults to extension. Only the extension case copies the incoming template in configure and
     * saves that copy in TaskState.
     */
    private TemplateType.Enum         _templateType = TemplateType.EXTENSION_TEMPLATE;
    /**
     * Components enabled only while the standard option is chosen; createUI and both radio
     * listeners flip all of them together. Locked checkboxes are never added, so switching options
     * can't re-enable them.
     */
    List<JComponent>                  _standardJComps  = new ArrayList<JComponent>();
    /**
     * Components of the custom location row (label, path field, browse button), enabled only while
     * the custom option is chosen.
     */
    List<JComponent>                  _customJComps  = new ArrayList<JComponent>();
    /**
     * True when okNext should use the checkbox selection rather than the path field; set in
     * createUI, by the radio buttons, and recomputed in canBypass.
     */
    private boolean                   _standardOptionSelected;
    /**
     * Scroll pane of the checkbox list; warnAboutHiddenSelection attaches its message to it, so
     * createStandardPanel must have built it first.
     */
    private JScrollPane               _tmplSelScroll;
    /**
     * Path field of the custom option; enableNext reads it in custom mode, so it must exist
     * whenever custom mode can be active.
     */
    private JTextField                _custTemplateTF;
    /**
     * Built lazily on the first browse and reused so the filter and labels are set only once.
     */
    private JFileChooser              _custTemplChooser;
    /**
     * This is the default location where the custom location chooser will
     * display at the first invocation.
     */
    private File                      _defaultCustTemplatePath;
    
    /** State object that is used when the user returns to this panel. */
    private TaskState                 _prevState;
    /**
     * Global template catalog for the home directory found in configure; used for required
     * templates, the selection target, custom lookups and inspection results.
     */
    private GlobalTemplateCatalog     _templCat;
    private List<TemplateInfoHolder>  _requiredTemplates;
    /**
     * Template being extended, read from the context on a first visit or from the saved copy on a
     * return visit; the profile combo and processTemplate work on this object.
     */
    private Template        _extDomTemplate;
    /**
     * Copy taken in configure before any change, saved in TaskState so that going back can put an
     * unmodified template into the context.
     */
    private Template        _extDomTemplateCopy;
    /**
     * Selection model behind the checkboxes. On a return visit after a standard choice it is the
     * same object saved in TaskState, so earlier ticks survive.
     */
    private TemplateSelectionTarget   _defaultSelTarget;
    
    /**
     * When true the profile row is omitted and the bottom padding moves to the last option row.
     */
    private boolean                   _disableProfilePanel = false;
    /**
     * One entry per selectable item of the target, in the target's order; createStandardPanel
     * builds one checkbox per entry.
     */
    private List<SelectableInfo>      _selectableList;
    /**
     * Pseudo category for the all-templates combo item; it is added to the combo but never put in
     * _categoriesMap, so it owns no checkboxes.
     */
    private CategoryInfo              _allCategories;
    /**
     * Lists of SelectableInfo keyed by category; lookups rely on CategoryInfo equals and hashCode,
     * so templates whose categories compare equal share one list.
     */
    private Map<CategoryInfo, List<SelectableInfo>> _categoriesMap;

    private TemplateSelectionTaskDelegate _delegate;

    /**
     * Whether Control is currently held, maintained by the global key listener so that a later G
     * press can be recognised as Control+G.
     */
    private boolean ctrlKeyPressed = false;
    /**
     * Global AWT key listener; addGraphViewerTrigger removes the old one before adding a new one,
     * so repeated UI builds keep only one.
     */
    private AWTEventListener _graphViewerListener;
    /**
     * Created on the first Control+G and reused for later presses.
     */
    private URLClassLoader _graphViewerLoader;

    
    /**
     * Name of the properties file that okNext looks for above a custom template's folders to tell
     * whether it sits inside an installed product.
     */
    private static final String PROD_PROPS = ".product.properties";

    @TaskAttribute(
            type=TaskAttributeType.BOOLEAN,
            defaultValue = "true"
    )
    public void setStandardOptionEnabled(String value) {
        // Boolean.parseBoolean gives false for any text other than true in any letter case, so a
        // misspelt value turns the option off.
        _standardOptionEnabled = Boolean.parseBoolean(value);
    }

    @TaskAttribute(
            type=TaskAttributeType.BOOLEAN,
            defaultValue = "true"
    )
    public void setCustomOptionEnabled(String value) {
        _customOptionEnabled = Boolean.parseBoolean(value);
    }

    @TaskAttribute(
            type = TaskAttributeType.BOOLEAN,
            defaultValue = "false"
    )
    public void setAllowEmptySelection(String value) {
        _allowEmptySelection = Boolean.parseBoolean(value);
    }
    
    @TaskAttribute(
            type = TaskAttributeType.BOOLEAN,
            defaultValue = "false"
    )
    public void setAlwaysSelectRequired(String value) {
        _alwaysSelectRequired = Boolean.parseBoolean(value);
    }

    @TaskAttribute(
            type=TaskAttributeType.RESOURCE_KEY,
            required=true
    )
    public void setDefaultLabelKey(String defaultLabel) {
        _defaultLabelKey = defaultLabel;
    }

    @TaskAttribute(
            type=TaskAttributeType.RESOURCE_KEY,
            required=true
    )
    public void setCustomLabelKey(String customLabel) {
        _customLabelKey = customLabel;
    }

    @TaskAttribute(
            type = TaskAttributeType.BOOLEAN,
            defaultValue="false"
    )
    public void setDisableProfilePanel(String show) {
        _disableProfilePanel = Boolean.parseBoolean(show);
    }

    @TaskAttribute(
            type=TaskAttributeType.ENUM,
            typeConstraints={"Extension Template",
                             "Domain Template"},
            defaultValue = "Extension Template"
    )
    public void setTemplateType(String type) {
        // Maps one of the two constraint strings to the template type checked throughout
        // configure, the profile combo and itemStateChanged.
        _templateType = TemplateType.Enum.forString(type);
    }

    @TaskAttribute(
            type = TaskAttributeType.CLASS,
            typeConstraints = { "com.oracle.cie.wizard.domain.helpers.TemplateSelectionTaskDelegate" }
    )
    public void setHelperClass(String helperClass) {
        _helperClass = helperClass;
    }

    @TaskAttribute(
            type = TaskAttributeType.LITERAL
    )
    public void setDir(String dir) {
        _dir = dir;
    }

    /**
     * Builds all state the UI needs and must run before createUI. The order matters: the catalog
     * and delegate come first because the required templates and the selection target depend on
     * them, and the template copy is taken before anything on this page can alter the original.
     */
    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException
    {
        super.configure(context);
        // The home directory comes from MW_HOME, falling back to BEAHOME when the first is null or
        // blank; it feeds the catalog and the default chooser folder.
        String fwHome = _context.getString(_namespace, "MW_HOME");
        if(fwHome == null || fwHome.trim().length() < 1) {
            fwHome = _context.getString(_namespace, "BEAHOME");
        }
        _templCat = TemplateCatalogFactory.getGlobalCatalog(fwHome);
        // Non-null only when the user has already passed this page and come back; most restore
        // decisions below and in createUI depend on it.
        _prevState = (TaskState)_context.retrieveObject(_namespace, STATE_KEY);
        if(_helperClass != null && !_helperClass.trim().isEmpty())
        {
            try {
                // newInstance needs an accessible no-argument constructor. A missing class, a
                // failing constructor or a class of another type all land in the catch and are
                // only logged.
                Class clazz = Class.forName(_helperClass);
                _delegate = (TemplateSelectionTaskDelegate) clazz.newInstance();
            }
            catch (Exception x) {
                _logger.log(Level.SEVERE, "Unable to load class from " + _helperClass, x);
            }
        }
        if (_delegate == null) {
            // An anonymous subclass with no overrides, so every hook falls back to the delegate
            // base class behaviour.
            _delegate = new TemplateSelectionTaskDelegate () {};
        }

        _requiredTemplates = _delegate.getRequiredTemplates(
                                                _templCat);

        if (_templateType == TemplateType.EXTENSION_TEMPLATE) {
        // On a return visit the template in the context may have been changed since,
        // so prefer the copy saved on the previous occurrence.
            _extDomTemplate = _prevState != null
                              ? _prevState.getExtTemplateCopy()
                              : (AbstractTemplate) context.retrieveObject(_namespace, "TEMPLATE");
            // The copy is made from whichever template was chosen above. On a return visit it is a
            // copy of the saved copy, so the original stays intact across repeated visits; a
            // failure stops the task.
            try {
                _extDomTemplateCopy = ConfigManager.getTemplateBuilder()
                                    .copyTemplate ((AbstractTemplate)_extDomTemplate);
            }
            catch (Exception ex) {
                _logger.log(Level.SEVERE, "Unable to make copy of the original template", ex);
                throw new TaskExecutionException(this,
                    _context.getPublishedMessage(_namespace, "64021", new Object[]{ex}).getFullMessage(), ex);
            }
        }
        // substitute expands context variables in the attribute before the directory test below.
        File dfltDir = _dir == null ? null : new File (_context.substitute(_namespace, _dir));
        
        _defaultCustTemplatePath = dfltDir != null && dfltDir.isDirectory()
                                   ? dfltDir
                                   : new File(fwHome);
        
        // A saved standard choice restores the same target object. A saved custom choice or a
        // first visit builds a new one, and required templates are preselected there for domain
        // templates or when alwaysSelectRequired is set.
        if (_prevState != null && _prevState.getSelType() == TaskState.SelectionType.STANDARD) {
            _defaultSelTarget = _prevState.getSelTarget();
        }
        else {
            try {
                 _defaultSelTarget = _delegate.createSelectionTarget(_templCat, _extDomTemplate, _requiredTemplates,
                                         _templateType == TemplateType.DOMAIN_TEMPLATE ||
                                         _alwaysSelectRequired);
            }
            catch (DependencyException ex) {
                _logger.log(Level.SEVERE, "Unable to select required template", ex);
                throw new TaskExecutionException(this,
                    _context.getPublishedMessage(_namespace, "64021", new Object[]{ex}).getFullMessage(), ex);
            }
        }
        _defaultSelTarget.dumpGraph();
        _selectableList = new ArrayList<SelectableInfo>();
        // Built from an already translated label, so CategoryInfo derives a second key from that
        // text and keeps the label itself when the lookup yields nothing.
        _allCategories =  new CategoryInfo (_context.
                getI18nString(_namespace, "MultipleTemplateSelectionGUITask.category.info.alltemplates"));
        _categoriesMap = new HashMap<CategoryInfo,List<SelectableInfo>>();
        // Copies each item's installed, conflict, selected and required flags at configure time;
        // later tick changes reach SelectableInfo only through itemStateChanged.
        for (TemplateInfoHolder templ: _defaultSelTarget.getSelectableItems()) {
            SelectableInfo selInfo = new SelectableInfo(templ);
            selInfo.setAlreadyConfigured(_defaultSelTarget.isInstalled(templ));
            selInfo.setConflicting(_defaultSelTarget.isConflict(templ));
            selInfo.setSelected(_defaultSelTarget.isSelected(templ));
            selInfo.setRequired(_defaultSelTarget.isRequired(templ));
            _selectableList.add(selInfo);
            // A null or blank category becomes the uncategorized group. Equal CategoryInfo objects
            // share one list, e.g. two templates in category Core end up in the same list.
            CategoryInfo category = new CategoryInfo(templ.getInfo().getCategory());
            List<SelectableInfo> tmplList = _categoriesMap.get(category);
            if (tmplList == null)
            {
                tmplList = new ArrayList<SelectableInfo>();
                _categoriesMap.put(category, tmplList);
            }
            tmplList.add(selInfo);
        }

        // Called last so the delegate sees the finished catalog, target and category data.
        _delegate.postConfigure(this, _extDomTemplate);
    }
    
    /**
     * Skips the page when no option is enabled, or when the saved state used an option that is now
     * disabled, e.g. a saved CUSTOM choice while only standard is enabled.
     */
    public boolean needsToRun(TraversalMode mode) {
        if (!_standardOptionEnabled && !_customOptionEnabled) {
            _logger.severe("Neither standard nor custom option is enabled. Skipping the task.");
            return false;
        }
        if (_prevState != null &&
                ((_prevState.getSelType() == TaskState.SelectionType.STANDARD && !_standardOptionEnabled) ||
                 (_prevState.getSelType() == TaskState.SelectionType.CUSTOM && !_customOptionEnabled))
           ) {
            _logger.severe("Previous state enabled options mismatch. Skipping the task.");
            return false;
        }
        return true;
    }

    /**
     * Lays out rows top to bottom: standard heading and list, custom heading and path row, then
     * the topology profile row unless it is disabled. It reads _selectableList and the saved
     * state, so configure must have run.
     */
    public JComponent createUI() {
        JPanel panel = new JPanel();
        JComponent standardSectionComp = null;
        JComponent customSectionComp = null;
        if (_standardOptionEnabled && _customOptionEnabled) {
            // This means the requirement was to have both radio buttons
            // and let the user choose between standard and custom.

            // Initialize the radio button selection
            _standardOptionSelected = !_selectableList.isEmpty() && (_prevState == null
                          || _prevState._selType == TaskState.SelectionType.STANDARD);

            JRadioButton standardBtn = new JRadioButton();
            standardBtn.setSelected(_standardOptionSelected);
            GUIUtilities.configureButton(standardBtn,
                                         _context.getI18nString(_namespace, _defaultLabelKey));
            // Switching options clears validation messages, recomputes the Next button, flips
            // which component group is enabled and then rechecks hidden selections.
            standardBtn.addActionListener(new ActionListener() {
                                              public void actionPerformed(ActionEvent e) {
                                                  _standardOptionSelected = true;
                                                  _context.clearAllValidationMessages();
                                                  enableNext();
                                                  // Enable standard panel and disable custom
                                                  for (JComponent c : _standardJComps) {
                                                      c.setEnabled(true);
                                                  }
                                                  for (JComponent c : _customJComps) {
                                                      c.setEnabled(false);
                                                  }
                                                  warnAboutHiddenSelection();
                                              }
                                          });
            // With nothing to select the standard button is disabled, which leaves custom as the
            // only usable choice.
            standardBtn.setEnabled(!_selectableList.isEmpty());
            standardSectionComp = standardBtn;

            JRadioButton customBtn = new JRadioButton();
            customBtn.setSelected(!_standardOptionSelected);
            GUIUtilities.configureButton(customBtn, _context.
                    getI18nString(_namespace, _customLabelKey));
            customBtn.addActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            _standardOptionSelected = false;
                            _context.clearAllValidationMessages();
                            enableNext();
                            // Enable custom panel and disable standard
                            for (JComponent c : _standardJComps) {
                                c.setEnabled(false);
                            }
                            for (JComponent c : _customJComps) {
                                c.setEnabled(true);
                            }
                            warnAboutHiddenSelection();
                        }
                    });
            customSectionComp = customBtn;

            // The group makes the two buttons mutually exclusive; the listeners keep
            // _standardOptionSelected in step with the choice.
            ButtonGroup bg = new ButtonGroup();
            bg.add(standardBtn);
            bg.add(customBtn);

        }
        else if (_standardOptionEnabled) {
            // If only standard template option is enabled add a label.
            // No point in disabling the option that is always true
            // and no point in allowing the user to change the text.
            standardSectionComp = new JLabel(_context.
                    getI18nString(_namespace, "MultipleTemplateSelectionGUITask.standard.template.label"));
            // With a single option there is nothing to choose, so the mode is fixed here and the
            // headings are plain labels.
            _standardOptionSelected = true;
        }
        else if (_customOptionEnabled) {
            customSectionComp = new JLabel(_context.
                    getI18nString(_namespace, "MultipleTemplateSelectionGUITask.custom.template.label"));
            _standardOptionSelected = false;
        }
        
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // Starting at -1 lets every row increment gridy before adding, so the first row lands at
        // 0.
        gbc.gridy = -1;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.insets.left = 10;
        gbc.insets.right = 10;
        gbc.insets.top = 16;
        if (_standardOptionEnabled) {
            gbc.gridy++;
            panel.add(standardSectionComp, gbc);


            gbc.gridy++;
            gbc.fill = GridBagConstraints.BOTH;
            // Only the list row takes extra vertical space, so resizing the window grows the
            // checkbox list.
            gbc.weighty = 1;
            gbc.insets.top = 8;
            // Indents the standard list 16 pixels beyond its heading.
            gbc.insets.left += 16;
            // Bottom padding goes on whichever row ends the panel; here only when neither the
            // custom row nor the profile row follows.
            if (!_customOptionEnabled && _disableProfilePanel) {
                gbc.insets.bottom = 16;
            }
            panel.add(createStandardPanel(), gbc);
            // Reset so the later heading rows stretch only horizontally and take no extra height.
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weighty = 0;
        }
        if (_customOptionEnabled) {
            gbc.gridy++;

            // No need to indent the label
            if (_standardOptionEnabled) {
                // Restores heading insets changed for the standard list; when standard is absent
                // they still hold their initial values of 10 and 16.
                gbc.insets.left = 10;
                gbc.insets.top = 16;
            }
            panel.add(customSectionComp, gbc);
            gbc.gridy++;
            gbc.insets.top = 8;
            gbc.insets.left += 16;
            if (_disableProfilePanel) {
                gbc.insets.bottom = 16;
            }
            panel.add(createCustomPanel(), gbc);
        }
        if (!_disableProfilePanel) {
        gbc.gridy++;
        gbc.insets.left = 10;
        gbc.insets.right = 10;
        gbc.insets.top = 16;
        gbc.insets.bottom = 16;
        panel.add(createProfilePanel(), gbc);
        }
        
        // Disables the unchosen option's group. It must run after both panels are built, because
        // the component lists are filled while building them.
        if (_standardOptionSelected) {
            for (JComponent c : _customJComps) {
                c.setEnabled(false);
            }
         }
        else {
            for (JComponent c : _standardJComps) {
                c.setEnabled(false);
            }
        }
        // Any failure installing the Control+G listener is ignored so the page still appears.
        try {
            addGraphViewerTrigger();
        }
        catch (Exception x)
        {}
        return panel;
    }


    /**
     * Installs a global key listener that opens a dependency graph viewer on Control+G. The
     * previous listener is removed first so rebuilding the UI doesn't stack listeners. The viewer
     * class is loaded by reflection from a jar beside this class's code location; every error
     * while opening it is swallowed.
     */
    private void addGraphViewerTrigger() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        if (_graphViewerListener != null) {
            toolkit.removeAWTEventListener(_graphViewerListener);
        }
        _graphViewerListener = new AWTEventListener() {
            public void eventDispatched(AWTEvent event) {
                // An exact class match skips subclasses of KeyEvent.
                if(event.getClass().equals(KeyEvent.class)) {
                    KeyEvent ke = (KeyEvent) event;
                    if (ke.getID() == KeyEvent.KEY_PRESSED) {
                       if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                           ctrlKeyPressed = true;
                       }
                       else if (ctrlKeyPressed && ke.getKeyCode() == KeyEvent.VK_G) {
                           try {
                              URL classUrl = getClass().getProtectionDomain().getCodeSource().getLocation();
                              URL[] urls = new URL[1];
                              if (classUrl != null) {
                                  // The jar is looked up in the folder holding this class's code,
                                  // e.g. code in /x/lib/a.jar gives
                                  // /x/lib/dependency-graph-viewer.jar.
                                  String classDir = new File(classUrl.getFile()).getParent();
                                  File file = new File (classDir + "/dependency-graph-viewer.jar");
                                  URL url = file.toURI().toURL();
                                  urls[0] = url;
                              }
                              // Created once with this class's loader as parent, so later presses
                              // reuse the same loaded viewer classes.
                              if (_graphViewerLoader == null) {
                                  _graphViewerLoader = new URLClassLoader(urls, getClass().getClassLoader());
                              }
                              ClassLoader cl = _graphViewerLoader;
                              final Class graphViewerClass = cl.loadClass("com.oracle.cie.dependency.gv.GraphViewer");
                              Constructor<?>[] constructors = graphViewerClass.getConstructors();
                              // Uses the first public constructor, passing the selection target's
                              // graph, then calls layoutGraph on the new viewer.
                              Object graphViewer = constructors[0].newInstance(_defaultSelTarget.getGraph());
                              Method method = graphViewer.getClass().getMethod("layoutGraph");
                              method.invoke(graphViewer);
                           }
                           catch(Throwable t)
                           {
                           }
                       }
                    }
                    else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                        // Releasing Control ends the chord, so a later G alone does nothing.
                        if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                            ctrlKeyPressed = false;
                        }
                    }

                }
            }
        };
        toolkit.addAWTEventListener(_graphViewerListener, AWTEvent.KEY_EVENT_MASK);
    }

    /**
     * Runs after the UI exists. It warns when the standard option is enabled but offers no
     * templates, then sets the initial Next button state.
     */
    public void postConfigureUI() {
        if (_standardOptionEnabled && _selectableList.isEmpty()) {
            _context.setMessagePanelText(null, MessageType.WARNING,
                    _context.getPublishedMessage(_namespace,
                                                                        "42057",
                                                                        new Object[]{}).getFullHTMLMessage());
        }
        enableNext();
    }

    /**
     * Builds the category filter, a caption and a scrolling column with one checkbox per
     * selectable template. Required or already configured templates are shown ticked and locked;
     * conflicting ones are disabled but keep the target's selection state. Every checkbox, locked
     * or not, gets this task as its item listener.
     */
    private JComponent createStandardPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(createCategoriesPanel(), gbc);
        gbc.gridy++;
        gbc.insets.top = 6;
        panel.add(new JLabel(_context.getI18nString(_namespace,
                "MultipleTemplateSelectionGUITask.label.available.templates.text")), gbc);
        Box box = new ScrollableBox();
        for (SelectableInfo info: _selectableList) {
            // The constructor links the checkbox back into its SelectableInfo, which
            // itemStateChanged and warnAboutHiddenSelection rely on.
            SelectionJCheckBox cb = new SelectionJCheckBox(info);
            if (!info.isRequired() && !info.isAlreadyConfigured()) {
                // Allow user choice unless the template is conflicting.
                cb.setEnabled(!info.isConflicting());
                cb.setSelected(info.isSelected());
                if (!info.isConflicting()) {
                    // Only user-changeable boxes join the standard group, so switching options
                    // never enables locked ones.
                    _standardJComps.add(cb);
            }
            }
            else {
                // Disable required templates or already configured.
                cb.setSelected(true);
                cb.setEnabled(false);
                cb.setFocusable(false);
            }
            cb.addItemListener(this);
            box.add(cb);
        }
        // No horizontal bar; ScrollableBox tracks the viewport width instead, so only vertical
        // scrolling occurs.
        _tmplSelScroll = new JScrollPane(box, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.gridy++;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        panel.add(_tmplSelScroll, gbc);
        return panel;
    }


    /**
     * Builds a multi-select category combo listing each category once plus the all-templates
     * entry, with a veto that keeps at least one item ticked.
     */
    private Component createCategoriesPanel ()
    {
        Box panel = new Box (BoxLayout.X_AXIS);
        panel.add(new JLabel(_context.getI18nString(_namespace,
                    "MultipleTemplateSelectionGUITask.label.template.categories")));
        panel.add(Box.createHorizontalStrut(8));
        // Sized one larger than the map so the last slot can hold the all-templates entry; e.g.
        // two categories give a three-element array, which the model then sorts.
        CategoryInfo[] categoryInfos = _categoriesMap.keySet().toArray(new CategoryInfo[_categoriesMap.keySet().size() + 1]);
        categoryInfos[categoryInfos.length - 1] = _allCategories;
        CategoryComboModel model = new CategoryComboModel(categoryInfos);
        JComboBox catBox = new CheckBoxComboComponent(model);
        // Vetoes a change that would untick the only remaining ticked item, so at least one
        // category stays chosen and some checkboxes stay visible.
        catBox.addVetoableChangeListener(new VetoableChangeListener()
        {
           public void vetoableChange(PropertyChangeEvent evt)
               throws PropertyVetoException {
           if(evt.getPropertyName().equals("selectionChanges")) {
               CheckBoxComboComponent component = (CheckBoxComboComponent)evt.getSource();
               if(component.getSelectedItemCount() <= 1 && !(Boolean.valueOf(evt.getNewValue().toString()))) {
                   throw new PropertyVetoException("Un-selection of last item is not permitted", evt);
               }
            }
           }
        });
        panel.add(catBox);
        // Joins the standard group so it is disabled together with the list.
        _standardJComps.add (catBox);
        return panel;
    }

    /**
     * Builds the custom location row of label, path field and browse button; all three join the
     * custom group.
     */
    private JComponent createCustomPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        JLabel lbl = new JLabel(_context.getI18nString(_namespace,
                "MultipleTemplateSelectionGUITask.label.template.location.text"));
        panel.add(lbl, gbc);
        _customJComps.add(lbl);
        gbc.gridx++;
        gbc.insets.left = 6;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        _custTemplateTF = new JTextField(40);
        // A return visit after a custom choice shows the saved path, or leaves the field empty if
        // none was saved; any other case shows the default folder.
        if (_prevState != null && _prevState.getSelType() == TaskState.SelectionType.CUSTOM) {
          if (_prevState.getCustTemplateLocation() != null) {
            _custTemplateTF.setText(_prevState.getCustTemplateLocation().getAbsolutePath());
          }
        }
        else {
          _custTemplateTF.setText(_defaultCustTemplatePath.getAbsolutePath());
        }
        // Every edit clears messages on the field and the panel and rechecks whether Next can be
        // enabled, so blanking the field disables Next at once.
        _custTemplateTF.getDocument().addDocumentListener(new DocumentListener() {
                                                            public void insertUpdate(DocumentEvent e) {
                                                                _context.clearValidationMessages(_custTemplateTF);
                                                                _context.clearPanelValidationMessages();
                                                                enableNext();
                                                            }
                                                            public void removeUpdate(DocumentEvent e) {
                                                                _context.clearValidationMessages(_custTemplateTF);
                                                                _context.clearPanelValidationMessages();
                                                                enableNext();
                                                            }
                                                            public void changedUpdate(DocumentEvent e) {
                                                                _context.clearValidationMessages(_custTemplateTF);
                                                                _context.clearPanelValidationMessages();
                                                                enableNext();
                                                            }
                                                        });

        panel.add(_custTemplateTF, gbc);
        _customJComps.add(_custTemplateTF);
        gbc.gridx++;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        JButton browseBtn = new JButton();
        GUIUtilities.configureButton(browseBtn, _context.
                getI18nString(_namespace,
                              "MultipleTemplateSelectionGUITask.button.location.text"),
                              _context.
                getI18nString(_namespace,
                              "MultipleTemplateSelectionGUITask.button.location.tooltip"));
        browseBtn.addActionListener(new ActionListener() {
                                        public void actionPerformed(ActionEvent e) {
                                            showFileChoolser();
                                        }
                                    });
        panel.add(browseBtn, gbc);
        _customJComps.add(browseBtn);
        return panel;
    }

    /**
     * Builds the topology profile combo from the profile types the config groups engine reports.
     * The combo is locked when the extended template already has a profile set. Otherwise a chosen
     * profile goes into the extension template's config groups, messaging and persistence
     * settings, or for domain templates into the domain object store.
     */
    private JComponent createProfilePanel() {
        Box fixedPanel = new Box(BoxLayout.X_AXIS);
        fixedPanel.add(new JLabel(_context.getI18nString(_namespace,
                "MultipleTemplateSelectionGUITask.label.topology.profile.text")));
        JComboBox topologyProfileCombo = new JComboBox(ConfigGroupsEngine.getProfileTypes().toArray());
        //TODO: set the selection only when coming from a context where we process an already existing template.
        if ((_templateType == TemplateType.EXTENSION_TEMPLATE)
             && _extDomTemplate.hasConfigGroups()) {
            topologyProfileCombo.setSelectedItem(_extDomTemplate.getConfigGroups().getTopologyProfile());
        }
        // If the topology profile was set on the domain, disable the combo box to prevent changing it.
        if (_extDomTemplate != null && _extDomTemplate.hasConfigGroups()
                && _extDomTemplate.getConfigGroups().wasTopologyProfileSet()) {
            topologyProfileCombo.setEnabled(false);
        }
        else {
            topologyProfileCombo.addItemListener(new ItemListener() {
                                                     public void itemStateChanged (
                                                        ItemEvent e) {
                                                         // Only SELECTED events act, since changing the item
                                                         // also fires DESELECTED for the previous one.
                                                         if (e.getStateChange() == ItemEvent.SELECTED) {
                                                             // case for config-groups based templates.
                                                             if ((_templateType != TemplateType.DOMAIN_TEMPLATE)
                                                                 && (_extDomTemplate != null)) {
                                                                 if (_extDomTemplate.hasConfigGroups()) {
                                                                     try {
                                                                         // The same profile name is applied to config groups,
                                                                         // messaging type and persistence type; a
                                                                         // ConfigGroupsException is only logged and the combo
                                                                         // keeps the new value.
                                                                         _extDomTemplate.getConfigGroups().setTopologyProfile(e.getItem().toString());
                                                                         ConfigManager.getConfigJms().setTopologyProfileMessagingType(_extDomTemplate, e.getItem().toString());
                                                                         ConfigSecurityHelper.setTopologyProfilePersistenceType(_extDomTemplate, e.getItem().toString());
                                                                     } catch (ConfigGroupsException e1) {
                                                                         _logger.log(Level.SEVERE,
                                                                                     "Error setting config-groups topology profile on existing configuration.",
                                                                                     e1);
                                                                     }
                                                                 }
                                                             } else {
                                                                 // case for domain template which doesn't have config-groups.
                                                                 IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
                                                                 objstr.storeObject("config.groups.topology.profile",
                                                                                     e.getItem().toString());
                                                             }
                                                         }
                                                     }
                                                 });
        }
        fixedPanel.add(Box.createHorizontalStrut(8));
        fixedPanel.add(topologyProfileCombo);
        return fixedPanel;
    }

    /**
     * Opens a file chooser for the custom template and writes the approved file's absolute path
     * into the field. The chooser is built once and reused. Its filter shows folders for
     * navigation and files whose names match a pattern read from the resource bundle.
     */
    public void showFileChoolser() {
        if (_custTemplChooser == null) {
            _custTemplChooser = new JFileChooser();
            _custTemplChooser.setDialogTitle(_context.
                    getI18nString(_namespace,
                    "MultipleTemplateSelectionGUITask.panel.templatechooser.label"));
            _custTemplChooser.
            setApproveButtonText(GUIUtilities.stripMnemonic((_context.
                    getI18nString(_namespace,
                                  "MultipleTemplateSelectionGUITask.browse.ok.text"))));
            _custTemplChooser.
            setApproveButtonMnemonic(GUIUtilities.getMnemonicKeyCode((_context.
                    getI18nString(_namespace,
                                  "MultipleTemplateSelectionGUITask.browse.ok.text"))));
            _custTemplChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            _custTemplChooser.setAcceptAllFileFilterUsed(false);
            _custTemplChooser.setFileFilter(new FileFilter() {
                // The pattern must match the whole file name, because accept uses matches rather
                // than find.
                Pattern ptrn = Pattern.compile(_context.
                                               getI18nString(_namespace,
                                                             "MultipleTemplateSelectionGUITask.browse.filter.pattern"));
                @Override
                public boolean accept(File f) {
                    return f.isDirectory() || ptrn.matcher(f.getName()).matches();
                }
                @Override
                public String getDescription() {
                    return _context.
                    getI18nString(_namespace,
                              "MultipleTemplateSelectionGUITask.browse.filter.text");
                }
            });
        }
        // The start folder comes from the field. A blank field or a path that doesn't exist falls
        // back to the default; e.g. an existing /t/a.jar opens in /t, while a missing /t/b.jar
        // opens the default folder.
        String path = _custTemplateTF.getText();
        File selection;
        if (path == null || path.length() == 0) {
                selection = _defaultCustTemplatePath;
        }
        else {
            selection = new File(path).getAbsoluteFile();
            if (!selection.exists() || (!selection.isDirectory() && !selection.getParentFile().exists())) {
                selection = _defaultCustTemplatePath;
            }
        }
        // A folder opens as itself; a file opens its parent folder.
        _custTemplChooser.setCurrentDirectory(selection.isDirectory() ? selection :
                                              selection.getParentFile());
        // Clearing the selected file stops an earlier pick from being preselected.
        _custTemplChooser.setSelectedFile(null);
        if (_custTemplChooser.
            showDialog(_context.getTaskUIComponent(), null) == JFileChooser.APPROVE_OPTION) {
            File file = _custTemplChooser.getSelectedFile();
            _custTemplateTF.setText(file.getAbsolutePath());
            enableNext();
        }
    }
    
    /**
     * Handles a user tick or untick of a template checkbox. Selecting pulls in prerequisites and
     * unselecting removes dependents through the selection target, and the returned list becomes
     * the new ticked set. It then merges template inspection results into workflow properties. On
     * a dependency error the box is reverted and a panel message is shown.
     */
    public void itemStateChanged(ItemEvent e) {
        Map <String, TemplateInspectionResult> workflowMap = new HashMap<String, TemplateInspectionResult>();
        SelectionJCheckBox chkbox = SelectionJCheckBox.class.cast(e.getSource());
        SelectableInfo source = chkbox.getInfo();
        // Events where SelectableInfo already holds the new state are ignored, so a checkbox
        // change that only mirrors the model does nothing.
        if (
            ((e.getStateChange() == ItemEvent.SELECTED) && source.isSelected()) ||
            ((e.getStateChange() == ItemEvent.DESELECTED) && !source.isSelected()) 
           ) {
            return; 
        }
        // Listeners are detached while boxes are updated below so those updates don't re-enter
        // this method; they are reattached at the end, also after an error.
        for (SelectableInfo info: _selectableList) {
            info.getCheckBox().removeItemListener(this);
        }
        _context.clearAllValidationMessages();
        Exception exception = null;
        String exceptionCause = null;
        try {
            List<TemplateInfoHolder> selection;
            if (e.getStateChange() == ItemEvent.SELECTED) {
                selection = _defaultSelTarget.selectWithPrerequisites(source.getTemplate());
            }
            else {
                selection = _defaultSelTarget.unselectWithDependents(source.getTemplate());
            }
            // Required templates left neither installed nor selected are only logged; the
            // selection is not changed back.
            for(TemplateInfoHolder requiredTmpl: _requiredTemplates)
            {
                if(requiredTmpl == null)continue;
                if((_defaultSelTarget.isInstalled(requiredTmpl) || _defaultSelTarget.isSelected(requiredTmpl)))
                            continue;
                _logger.severe("Required template was unselected "+requiredTmpl);
            }
            for (SelectableInfo info: _selectableList) {
                // Updates every box the user may affect; a required box is updated only while
                // unticked, and installed or conflicting ones keep their state. Each box ends
                // ticked exactly when its template is in the returned list, e.g. a list [A, B]
                // ticks A and B and unticks the rest.
                if ((!info.isRequired() || !info.isSelected()) && !info.isAlreadyConfigured() && !info.isConflicting()) {
                    boolean isSelected = selection.contains(info.getTemplate());
                    info.setSelected(isSelected);
                    info.getCheckBox().setSelected(isSelected);
                }
            }
            // Merges inspection results of every catalog template that isn't installed. For
            // selected templates a new key is added, and an existing non-override result is
            // replaced by a true or override one; unselected templates only add false for keys not
            // yet seen. E.g. a key first false from one selected template, then true from another,
            // ends true.
            List<TemplateInfoHolder> templates = _templCat.getTemplates();
            for (TemplateInfoHolder tih : templates)
            {
                if(!_defaultSelTarget.isInstalled(tih)){
                for(Entry<String, TemplateInspectionResult> m :tih.getTemplateInspectorInfo().entrySet())
                {
                    if (_defaultSelTarget.isSelected(tih))
                    {
                        if(workflowMap.containsKey(m.getKey()))
                        {
                            if(!workflowMap.get(m.getKey()).isOverride() && (m.getValue().getResult().equals(String.valueOf(Boolean.TRUE)) || m.getValue().isOverride()))
                                workflowMap.put(m.getKey(), m.getValue());
                            }
                        else
                        {
                            workflowMap.put(m.getKey(), m.getValue());
                        }
                                }
                    else
                    {
                        if(!workflowMap.containsKey(m.getKey()))
                        workflowMap.put(m.getKey(), new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
                    }
                }
                }

                // For extension templates the extended template's inspection results are merged
                // with the same replace rule.
                if (_templateType == TemplateType.EXTENSION_TEMPLATE) {
                    TemplateInfoHolder extTemplate = TemplateInfoHolder.class.cast((TemplateInfoHolder)_extDomTemplate);
                    // Also take the extended template's inspection results into account.
                    for(Entry<String, TemplateInspectionResult> m :extTemplate.getTemplateInspectorInfo().entrySet())
                    {
                        if(workflowMap.containsKey(m.getKey()))
                        {
                            if(!workflowMap.get(m.getKey()).isOverride() && (m.getValue().getResult().equals(String.valueOf(Boolean.TRUE)) || m.getValue().isOverride()))
                                workflowMap.put(m.getKey(), m.getValue());
                            }
                        else
                        {
                            workflowMap.put(m.getKey(), m.getValue());
                        }
                    }
                }
            }
            // Each merged result becomes a workflow property named by its key.
            for(Entry<String, TemplateInspectionResult> m :workflowMap.entrySet())
            {
                _context.setWorkflowProperty(m.getKey(), m.getValue().getResult().toString());
            }
            warnAboutHiddenSelection();
        }
        catch (TemplateDependencyException ex) {
            // The dependency exception carries published messages; each contributes its text and
            // its substituted cause, with newlines between them.
            exception = ex;
            StringBuilder sb = new StringBuilder();
            for (PublishedMessage msg: ex.getPublishedMessages()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(msg.getMessageText()).append("\n").append(msg.getSubstitutedCause());
            }
            exceptionCause = sb.toString();
        }
        catch (DependencyException ex) {
            exception = ex;
            exceptionCause = ex.getMessage();
        }
        if (exception != null) {
            _logger.log(Level.SEVERE,
                        "Unable to " + (e.getStateChange() == ItemEvent.SELECTED ? "select" : "unselect") + " template " + source.getTemplate(),
                        exception);
            _context.addPanelValidationMessage(ResourceBundleManager.getPublishedMessage(_namespace,
                    e.getStateChange() == ItemEvent.SELECTED ? "42062" : "42063",
                    new Object[]{ source.getCheckBox().getText(),
                                  exceptionCause}));
            // Restores the box and the model to their state before the event: a failed select
            // leaves them unticked, a failed unselect leaves them ticked.
            boolean wasSelected = (e.getStateChange() == ItemEvent.DESELECTED);
            chkbox.setSelected (wasSelected);
            source.setSelected (wasSelected);
        }
        
        for (SelectableInfo info: _selectableList) {
            info.getCheckBox().addItemListener(this);
        }
        enableNext();
    }

    /**
     * Next is always enabled when an empty selection is allowed. Otherwise standard mode needs a
     * non-empty target selection and custom mode a path that isn't blank; e.g. a path of only
     * spaces keeps Next disabled.
     */
    private void enableNext() {
        if (_allowEmptySelection) {
            _context.enableForwardNavigation(true);
        }
        else {
            if (_standardOptionSelected) {
                _context.enableForwardNavigation(!_defaultSelTarget.getSelectedItems().isEmpty());
            }
            else {
                String loc = _custTemplateTF.getText();
                _context.enableForwardNavigation(loc != null && loc.trim().length() > 0);
            }
        }
    }
    
    public boolean okPrev() {
        return processPrevious();
    }
    
    /**
     * Going back puts the saved template copy into the context, lets the delegate react, and
     * removes the saved state, so the next configure starts as a first visit.
     */
    private boolean processPrevious() {
        if (_prevState != null) {
            // Put back the template copy saved before this task processed it.
            _context.storeObject(_namespace, "TEMPLATE", _prevState.getExtTemplateCopy());
            _delegate.postOkPrev(this, _prevState.getExtTemplateCopy());
        }
        else {
            _delegate.postOkPrev(this, null);
        }
        _context.removeObject(_namespace, STATE_KEY);
        return true;
    }
    
    /**
     * Hands the chosen templates to the delegate and returns false, saving nothing, if it rejects
     * them. On success it saves a TaskState: the selection target for standard mode or the file
     * for custom mode, plus the unchanged template copy for extension templates.
     */
    private boolean processTemplate (List<TemplateInfoHolder> selectedTemplates,
                                     File                     custTemplLocFile)
    {
        if (_logger.isLoggable(Level.FINE)) {
            _logger.fine("Selected templates: "+selectedTemplates);
        }

        boolean processTemplateOK = _delegate.addSelectedTemplates(_extDomTemplate,
                                                     _requiredTemplates,
                                                     this,
                                                     selectedTemplates,
                                                     _templateType);
        if (!processTemplateOK) {
            return false;
        }
        // Read from the context after addSelectedTemplates has run, and passed to the delegate's
        // postOkNext hook.
        Template domTemplate = (Template)_context.retrieveObject( _namespace, "TEMPLATE");
        _delegate.postOkNext(this, domTemplate);

        // Save state for when the user returns to this panel.
        TaskState savedState = new TaskState();
        if (_standardOptionSelected) {
            savedState.setSelType(TaskState.SelectionType.STANDARD);
            savedState.setSelTarget(_defaultSelTarget);
        }
        else {
            savedState.setSelType(TaskState.SelectionType.CUSTOM);
            savedState.setCustTemplateLocation(custTemplLocFile);
        }
        if (_templateType == TemplateType.EXTENSION_TEMPLATE) {
            savedState.setExtTemplateCopy(_extDomTemplateCopy);
        }
        _context.storeObject(_namespace, STATE_KEY, savedState);
        return true;
    }
    
    /**
     * When the page is skipped going forward, applies the target's current selection without
     * showing the UI; going backward undoes the page the way okPrev does. Other modes return
     * false.
     */
    public boolean canBypass(TraversalMode mode) {
        if (TraversalMode.FORWARD.equals(mode)) {
            List<TemplateInfoHolder> selectedTemplates = null;
            File custTemplLocFile = null;
             _logger.fine("Processing default selection.");
            selectedTemplates = _defaultSelTarget.getOrderedSelection();
            // Fails with a panel message when nothing is selected and an empty selection isn't
            // allowed.
            if (!_allowEmptySelection && selectedTemplates.isEmpty()) {
                _context.addPanelValidationMessage(_context.getPublishedMessage(_namespace, "64065", new Object[]{}));
                return false;
            }
            if(selectedTemplates!=null
                    && !selectedTemplates.isEmpty())
            {
               // Preloads each selected template's resource bundles before processing.
               for (TemplateInfoHolder templateInfoHolder : selectedTemplates)
               {
                  TemplateResourceManager.preLoadTemplateResourceBundles(templateInfoHolder);
               }
            }
             // Recomputes the option choice with the same rule as createUI, which may not have
             // run; processTemplate uses it to decide what state to save.
             _standardOptionSelected = !_selectableList.isEmpty() && (_prevState == null
                           || _prevState.
                   _selType ==
                                                                    TaskState.SelectionType.
                   STANDARD);
                   // The default chooser folder stands in as the custom location; processTemplate
                   // saves it only when the custom option ended up chosen.
                   custTemplLocFile = new File(_defaultCustTemplatePath.getAbsolutePath());
                   return processTemplate(selectedTemplates, custTemplLocFile);
        }
        else if (TraversalMode.REVERSE.equals(mode)) {
            return processPrevious();
        }
        return false;
    }
    
    /**
     * Resolves the final template list from the chosen option and passes it to processTemplate.
     * Standard mode uses the target's ordered selection. Custom mode accepts a catalog file,
     * selected with its prerequisites or, after confirmed dependency errors, alone. Otherwise it
     * accepts a standalone template jar, but rejects a file found inside an installed product's
     * template folders.
     */
    public boolean okNext() {
        ConfigTarget target = (ConfigTarget)_context.retrieveObject( _namespace, "CONFIG_TARGET");
        AbstractTemplate domTemplate = (AbstractTemplate)_context.retrieveObject( _namespace, "TEMPLATE");
        ConfigManager.getTemplateBuilder().getFileDefinition(domTemplate, target, false);
        List<TemplateInfoHolder> selectedTemplates = null;
        File custTemplLocFile = null;
        if (_standardOptionSelected) {
            _logger.fine("Processing default selection.");
            selectedTemplates = _defaultSelTarget.getOrderedSelection();
            if (!_allowEmptySelection && selectedTemplates.isEmpty()) {
                _context.addPanelValidationMessage(_context.getPublishedMessage(_namespace, "64065", new Object[]{}));
                return false;
            }
        }
        else {
            _logger.fine("Processing custom selection.");
            String custTemplPath = _custTemplateTF.getText();
            // A blank path is an error on the field unless an empty selection is allowed, in which
            // case an empty list is processed.
            if (custTemplPath == null || custTemplPath.trim().length() == 0) {
                if (!_allowEmptySelection) {
                    _context.addValidationMessage(_context.getPublishedMessage(_namespace,
                                                                          "64066",
                                                                          new Object[]{}),
                                                                    _custTemplateTF);
                    return false;
                }
                else
                {
                    selectedTemplates = new ArrayList<TemplateInfoHolder>();
                }
            }
            else {
                custTemplLocFile = new File(custTemplPath);
                // The path must name an existing regular file; a folder or a missing path is
                // rejected on the field.
                if (!custTemplLocFile.isFile()) {
                    _context.addValidationMessage(_context.getPublishedMessage(_namespace,
                                                                          "64040",
                                                                          new Object[]{custTemplLocFile}),
                                                                    _custTemplateTF);
                    return false;
                }
                // Non-null when the file is known to the global catalog, which allows its
                // dependencies to be resolved.
                TemplateInfoHolder produtTemplate = _templCat.getTemplate(custTemplLocFile);
                if (produtTemplate != null) {
                    // This template is in the product catalog, can be configured
                    // together with its dependencies.
                    TemplateSelectionTarget customSelTarget = new TemplateSelectionTarget(
                                                _templCat,
                                                _extDomTemplate == null
                                                ? null
                                                : _extDomTemplate.getDomainInfo());
                    List<PublishedMessage> errors = new ArrayList<PublishedMessage>();
                    try {
                        customSelTarget.selectWithPrerequisites(produtTemplate, true);
                        selectedTemplates = customSelTarget.getOrderedSelection();
                    }
                    catch (TemplateDependencyException ex) {
                        _logger.log(Level.SEVERE, "Unable to select template " + custTemplLocFile, ex);
                        errors.addAll(ex.getPublishedMessages());
                    }
                    catch (DependencyException ex) {
                        _logger.log(Level.SEVERE, "Unable to select template " + custTemplLocFile, ex);
                        errors.add(ResourceBundleManager.getPublishedMessage(_namespace, "64078", new Object[]{ex}));
                    }
                    // Errors are attached to the field and also listed in a confirm dialog. OK
                    // continues with only the chosen template and none of its prerequisites; any
                    // other answer keeps the user on the page.
                    if (!errors.isEmpty()) {
                        StringBuilder sb = new StringBuilder("\n");
                        for (PublishedMessage error: errors) {
                            _context.addValidationMessage(error, _custTemplateTF);
                            sb.append('\n').append(error.getMessageText()).append('\n').append(error.getSubstitutedCause());
                        }
                        sb.append('\n');
                        int userOption = _context.showConfirmDialog(
                                                _context.getPublishedMessage(_namespace, "64059", new Object[]{sb.toString()}),
                                                _context.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.dependencyError.title"),
                                                JOptionPane.OK_CANCEL_OPTION,
                                                MessageFormat.format(_context.getI18nString(_namespace, "Generic.confirm.dialog.OK.CANCEL.additional.text"),
                                                                     _context.getTitlePanel().getTitle()));
                        if (userOption != JOptionPane.OK_OPTION) {
                            return false;
                        }
                        selectedTemplates = new ArrayList<TemplateInfoHolder>();
                        selectedTemplates.add(produtTemplate);
                    }
                }
                else {
                    try {
                        // Step up from the template's location while its directory names
                        // match the segments of TEMPLATES_DIR. If a product properties file
                        // is found above them, the template belongs to an installed product.
                        File tmplFile = custTemplLocFile.getAbsoluteFile().getParentFile().getCanonicalFile();
                        // E.g. if TEMPLATES_DIR were a/b and the file is /p/a/b/x/t.jar, the walk
                        // starts at /p/a/b, matches b then a, ends at /p and checks /p for the
                        // properties file.
                        tmplFile = tmplFile.getParentFile();
                        String[] dirs = ProductTemplateCatalog.TEMPLATES_DIR.split(Pattern.quote(File.separator), 0);
                        boolean flag = false;
                        for (int i = (dirs.length - 1); i >= 0; i--) {
                            if (!dirs[i].isEmpty()) {
                                if (flag && (dirs[i].equals(tmplFile.getName()))) {
                                    tmplFile = tmplFile.getParentFile();
                                    break;
                                }
                                flag = false;
                                if (!flag && (dirs[i].equals(tmplFile.getName()))) {
                                    tmplFile = tmplFile.getParentFile();
                                    flag = true;
                                }                                
                            }
                        }
                        if (flag) {
                            // The leading separator on the child name still resolves to the file
                            // directly inside the found folder.
                            File prodPathFile = new File(tmplFile.getAbsolutePath() , File.separator + PROD_PROPS);
                             if (prodPathFile.exists()) {
                                 _context.addValidationMessage(_context.
                                                                                  getPublishedMessage(_namespace, "64067",
                                                                                                      new Object[]{}),
                                                                                                      _custTemplateTF);
                                 return false;
                             }
                        }
                    }
                    catch (IOException ioe) {
                        _logger.severe("Unable to perform middleware home check on " + custTemplLocFile);
                    }
                    // If not in the product catalog this must be an individual
                    // template. It has no dependencies.
                    selectedTemplates = new ArrayList<TemplateInfoHolder>();
                    try {
                        // A load failure puts the exception's own message on the field and keeps
                        // the user on the page.
                        selectedTemplates.add(TemplateInfoHolder.loadFromJar(custTemplLocFile));
                    }
                    catch (TemplateInfoHolderException ex) {
                        _logger.log(Level.SEVERE, "Unable to load template from " + custTemplLocFile, ex);
                        _context.addValidationMessage(ex.getPublishedMessage(), _custTemplateTF);
                        return false;
                    }
                }
            }
        }

        return processTemplate(selectedTemplates, custTemplLocFile);
    }

    /**
     * Counts ticked templates whose checkboxes are hidden by the category filter and shows the
     * count as a message on the list; e.g. two selected templates in an unticked category give 2.
     * Already configured templates are not counted, and in custom mode the count stays 0, so the
     * old message is only cleared.
     */
    private void warnAboutHiddenSelection() {
        if (!_standardOptionEnabled) {
            return;
        }

        int hiddenSelectedCount = 0;
        if (_standardOptionSelected) {
            for (SelectableInfo info: _selectableList) {
                if (!info.isAlreadyConfigured() && info.isSelected()
                        && info.getCheckBox() != null && !info.getCheckBox().isVisible()) {
                    hiddenSelectedCount++;
                }
            }
        }
        _context.clearValidationMessages(_tmplSelScroll);
        if (hiddenSelectedCount > 0) {
            _context.addValidationMessage(
                    _context.getPublishedMessage(_namespace, "42064", new Object[]{ hiddenSelectedCount }),
            _tmplSelScroll);
        }
    }

    /**
     * Saved under STATE_KEY between visits. It holds which option was used, either the selection
     * target or the custom file, and the untouched extension template copy.
     */
    private static class TaskState {
        enum SelectionType {STANDARD, CUSTOM}
    
        SelectionType  _selType;
        Template _extTemplateCopy;
        TemplateSelectionTarget _selTarget;
        File _custTemplateLocation;
        
        public SelectionType getSelType() {
            return _selType;
        }
    
        public void setSelType(SelectionType selType) {
            this._selType = selType;
        }
    
        public TemplateSelectionTarget getSelTarget() {
            return _selTarget;
        }
    
        public void setSelTarget(TemplateSelectionTarget selTarget) {
            this._selTarget = selTarget;
        }
    
        public Template getExtTemplateCopy() {
            return _extTemplateCopy;
        }
    
        public void setExtTemplateCopy(Template extTemplateCopy) {
            this._extTemplateCopy = extTemplateCopy;
        }
    
        public File getCustTemplateLocation() {
            return _custTemplateLocation;
        }
    
        public void setCustTemplateLocation(File custTemplateLocation) {
            this._custTemplateLocation = custTemplateLocation;
        }
    }
    
    /**
     * Per-template UI model. Its status flags are copied from the target in configure, its ticked
     * state is kept in step by itemStateChanged, and a back-link to its checkbox is set when the
     * checkbox is built.
     */
    private static class SelectableInfo {
        TemplateInfoHolder _template;
        boolean _alreadyConfigured;
        boolean _conflicting;
        boolean _required;
        boolean _selected;
        SelectionJCheckBox _checkBox;

        private SelectableInfo(TemplateInfoHolder template) {
            this._template = template;
        }

        public TemplateInfoHolder getTemplate() {
            return _template;
        }

        public boolean isRequired() {
            return _required;
        }
    
        public void setRequired(boolean required) {
            this._required = required;
        }
    
        public boolean isAlreadyConfigured() {
            return _alreadyConfigured;
        }
    
        public void setAlreadyConfigured(boolean alreadyConfigured) {
            this._alreadyConfigured = alreadyConfigured;
        }
    
        public boolean isConflicting() {
            return _conflicting;
        }
    
        public void setConflicting(boolean conflicting) {
            this._conflicting = conflicting;
        }
    
        public boolean isSelected() {
            return _selected;
        }
    
        public void setSelected(boolean selected) {
            this._selected = selected;
        }
    
        public SelectionJCheckBox getCheckBox() {
            return _checkBox;
        }
    
        public void setCheckBox(SelectionJCheckBox checkBox) {
            this._checkBox = checkBox;
        }
    }
    
    /**
     * Checkbox bound to one SelectableInfo. The label is the name and version, plus the product
     * home folder name for templates from a registry or inventory product catalog, and a suffix
     * when the template is required. Already configured templates show in italics, and the tooltip
     * adds the location when there is one.
     */
    private class SelectionJCheckBox extends JCheckBox {
        SelectableInfo _info;
        
        private SelectionJCheckBox(SelectableInfo info) {
            this._info = info;
            this._info.setCheckBox(this);
            TemplateInfo tInfo = _info.getTemplate().getInfo();
            LocalTemplateCatalog cat = _info.getTemplate().getCatalog();
            ProductTemplateCatalog prodCat =
              cat != null && ProductTemplateCatalog.class.isAssignableFrom(cat.getClass())
              ? ProductTemplateCatalog.class.cast(cat)
              : null;
            String text;
            if (prodCat!=null &&
                (prodCat.getType()==ProductTemplateCatalog.Type.REGISTRY_PROD_CAT ||
                 prodCat.getType()==ProductTemplateCatalog.Type.INVENTORY_PROD_CAT)) {
                text =
                  MessageFormat.format(_context.getI18nString(_namespace,
                    "MultipleTemplateSelectionGUITask.template.label.template.name.format"),
                    tInfo.getName(), tInfo.getVersion(),prodCat.getProductHome().getName());
            } else {
              text =
                MessageFormat.format(_context.getI18nString(_namespace,
                  "MultipleTemplateSelectionGUITask.template.label.templ.comp.name.format"),
                  tInfo.getName(), tInfo.getVersion());
             }
            if(info.isAlreadyConfigured())
            {
                setFont(getFont().deriveFont(Font.ITALIC));
            }
            String tooltip;
            if(info.getTemplate().getLocation() == null)
            //custom template.
            {
                tooltip = 
                    MessageFormat.format(_context.getI18nString(_namespace,
                            "MultipleTemplateSelectionGUITask.template.tooltip.templ.comp.name.format"), 
                            _info.getTemplate().getTemplateInfoDescription());
            }
            else
            {
                tooltip = 
                    MessageFormat.format(_context.getI18nString(_namespace,
                            "MultipleTemplateSelectionGUITask.template.tooltip.template.name.format"), 
                            _info.getTemplate().getTemplateInfoDescription(),
                            _info.getTemplate().getLocation());
            }


            
            
            setText(text + (info.isRequired() ? _context.getI18nString(_namespace,
                "MultipleTemplateSelectionGUITask.template.required.sfx") : ""));
            setToolTipText(tooltip);
        }

        public SelectableInfo getInfo() {
            return _info;
        }
    }
    
    /**
     * Vertical box used as the scroll view of the checkbox list, with arrow and page steps sized
     * to its rows and visible area.
     */
    private class ScrollableBox extends Box implements Scrollable {

        private ScrollableBox() {
            super(BoxLayout.Y_AXIS);
        }

        public Dimension getPreferredScrollableViewportSize() {
            return super.getPreferredSize();
        }

        public int getScrollableUnitIncrement(Rectangle visibleRect,
                                              int orientation, int direction) {
            Component[] comps = getComponents();
            // The first child's height is the arrow step, e.g. 22-pixel rows scroll 22 pixels per
            // click; an empty box falls back to a tenth of the visible height.
            return comps != null && comps.length > 0
                    ? comps[0].getSize().height
                    : visibleRect.height/10;
        }

        public int getScrollableBlockIncrement(Rectangle visibleRect,
                                               int orientation, int direction) {
            // A page step scrolls by the full visible height.
            return visibleRect.height;
        }

        public boolean getScrollableTracksViewportWidth() {
            // Matching the viewport width removes horizontal scrolling, so long labels are cut off
            // rather than scrolled.
            return true;
        }

        public boolean getScrollableTracksViewportHeight() {
            // Stretches to the viewport only when the viewport is taller than the content, so a
            // short list fills the area and a long list scrolls.
            return getParent() instanceof JViewport &&
                   getParent().getHeight() > getPreferredSize().height;
        }
        
    }
    /**
     * Category filter entry. The raw name is null for blank categories. The display name is looked
     * up under a key derived from the raw name and falls back to the raw name or Uncategorized.
     * Ticking or unticking an entry shows or hides every checkbox in its category.
     */
    public class CategoryInfo implements Comparable
    {
        private String _category;
        private String _i18ncategory;
        private boolean _selected;
        public CategoryInfo(String category) {
            _category = category != null && !category.trim().isEmpty() ? category : null;
            // The key uses the lower-cased name with all whitespace removed, e.g. Core Services
            // gives MultipleTemplateSelectionGUITask.category.info.coreservices.
            String key = "MultipleTemplateSelectionGUITask.category.info."+(_category == null ? "uncategorized" : _category.toLowerCase().replaceAll("\\s*",""));
            _i18ncategory = _context.getI18nString(_namespace, key);
            if(_i18ncategory == null || _i18ncategory.isEmpty())
                _i18ncategory = _category == null ? "Uncategorized" : _category ;
        }

        public String getCategory() {
            return _category;
        }
        
        public String getI18ncategory()
        {
            return _i18ncategory;
        }
        
        public boolean isSelected() {
            return _selected;
        }
    
        /**
         * Shows or hides the category's checkboxes and rechecks the hidden-selection warning. The
         * all-templates entry has no list in the map, so for it only the warning is rechecked.
         */
        public void setSelected(boolean selected) {
            this._selected = selected;
            List<SelectableInfo> templateInfoList = _categoriesMap.get(this);
            if(templateInfoList != null)
            {
                for(SelectableInfo info: templateInfoList)
                {
                    JCheckBox checkBox = info.getCheckBox();
                    if(checkBox != null)
                        checkBox.setVisible(_selected);
                }
            }
            warnAboutHiddenSelection();
        }

        /**
         * Named categories sort by display name and uncategorized entries go last, e.g. Core, Web,
         * Uncategorized; a non-CategoryInfo compares as equal.
         */
        public int compareTo(Object o) {
            if (o instanceof CategoryInfo) {
                CategoryInfo that = (CategoryInfo)o;
                if(this._category == null && that.getCategory() != null)return 1;
                if(this._category != null && that.getCategory() == null)return -1;
                return this._i18ncategory.compareTo(((CategoryInfo)o).getI18ncategory());
            }
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CategoryInfo)) return false;
            CategoryInfo that = (CategoryInfo) o;
            // Equal when display names match, when raw names match ignoring case, or when both are
            // uncategorized.
            return (this._i18ncategory !=null && this._i18ncategory.equals(that.getI18ncategory())) ||
                   _category != null && _category.equalsIgnoreCase(that._category) ||
                   _category == null && that._category == null;
        }

        /**
         * The hash uses the lower-cased display name, so display names that match and raw names
         * that differ only in case share a bucket.
         */
        @Override
        public int hashCode() {
            return _i18ncategory != null ? _i18ncategory.toLowerCase().hashCode() : 0;
        }


        @Override
        public String toString() {
            // Prefixes [+] or [-] for the ticked state, e.g. [+]Core.
            return "["+(_selected?"+":"-")+"]"+_i18ncategory;
        }
    }

    /**
     * Checkbox combo model over the sorted categories, all ticked at the start. It keeps the
     * all-templates item and the real categories in step.
     */
    private class CategoryComboModel extends DefaultCheckBoxComboModel
    {
        private CategoryInfo[] _categoryInfos;

        public CategoryComboModel(CategoryInfo[] categories)
        {
            super();
            _categoryInfos = categories;
            // Sorts the caller's array in place, so item order follows compareTo.
            Arrays.sort(_categoryInfos);
            for(CategoryInfo c : _categoryInfos)
                addElement(c.getI18ncategory(), true);
        }

        @Override
        public String getDisplayValue() {
            // When every item is ticked the closed combo shows the all-templates label instead of
            // the joined list.
            if(allItemSelected()) {
                return MultipleTemplateSelectionGUITask.this._allCategories.getI18ncategory();
            }
            return super.getDisplayValue();
        }

        /**
         * Runs on a selection change. Choosing the all-templates item ticks everything and shows
         * every checkbox. Otherwise each category's visibility follows its tick, and all-templates
         * becomes ticked only when every other item is; e.g. with three real categories, ticking
         * the third ticks all-templates too.
         */
        protected void setSelectedValue() {
            List<Object> itemList = getValue();
            if(getSelectedItem().equals(MultipleTemplateSelectionGUITask.this._allCategories.getI18ncategory())) {
               updateStatus(MultipleTemplateSelectionGUITask.this._allCategories.getI18ncategory(), true);
                for (CategoryInfo categoryInfo : _categoryInfos) {
                    updateStatus(categoryInfo.getI18ncategory(), true);
                    categoryInfo.setSelected(true);
                }
            } else {
                for (CategoryInfo categoryInfo : _categoryInfos) {
                    if (itemList.contains(categoryInfo.getI18ncategory())) {
                        categoryInfo.setSelected(true);
                    } else {
                        categoryInfo.setSelected(false);
                    }
                }
                if ((itemList.size() == (_categoryInfos.length - 1)) &&
                    (!itemList.contains(MultipleTemplateSelectionGUITask.this._allCategories.getI18ncategory())) ) {
                    updateStatus(MultipleTemplateSelectionGUITask.this._allCategories.getI18ncategory(), true);
                    MultipleTemplateSelectionGUITask.this._allCategories.setSelected(true);
                } else {
                    updateStatus(MultipleTemplateSelectionGUITask.this._allCategories.getI18ncategory(), false);
                    MultipleTemplateSelectionGUITask.this._allCategories.setSelected(false);
                }
            }
        }
    }
}
