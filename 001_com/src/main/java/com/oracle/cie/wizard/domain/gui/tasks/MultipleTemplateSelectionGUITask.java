package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.CheckBoxComboComponent;
import com.oracle.cie.common.ui.gui.DefaultCheckBoxComboModel;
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
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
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

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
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
 * Task to select one or more templates to extend the domain.
 */
@TaskDescription(stopOnPrevious = true)
public class MultipleTemplateSelectionGUITask extends AbstractGUITask implements ItemListener
{
    /*
     * This task can be configured in three different modes.
     * a) Only standard template selection option is enabled
     * b) Only custom template selection option is enabled
     * c) Both standard & custom selection options are enabled
     * 
     * It processes only the selection corresponding to the enabled/active options.
     */

    private static final String STATE_KEY = MultipleTemplateSelectionGUITask.class.getName() + "_STATE";

    // Enabled/disabled state of selection options
    private boolean _standardOptionEnabled = true;
    /**
     * When both flags are false, needsToRun skips the task; createUI shows radio buttons only when
     * both are true and a plain label when just one is.
     */
    private boolean _customOptionEnabled = true;
    
    // Controls allowing empty selection as a valid option
    private boolean _allowEmptySelection = false;
    
    // Indicates whether required templates should be selected atomatically
    private boolean _alwaysSelectRequired = false;

    // custom templates base directory
    private String _dir = null;
    
    // Default template selection label
    private String _defaultLabelKey;
    // Custom template selection label
    private String _customLabelKey;
    
    // Task delegate class name
    private String _helperClass;
    
    // Template type - Extension or Domain
    private TemplateType.Enum _templateType = TemplateType.EXTENSION_TEMPLATE;

    // Components enabled only while the standard or the custom option is selected
    List<JComponent> _standardJComps = new ArrayList<JComponent>();
    /**
     * Both lists are filled while createUI builds the panels and are toggled wholesale by the
     * radio buttons; a checkbox that is required, already configured or conflicting is never
     * added, so its enabled state never changes.
     */
    List<JComponent> _customJComps   = new ArrayList<JComponent>();
    // Indicates wether standard option is currently selected in panel
    private boolean _standardOptionSelected;

    // Panel containing list of available templates
    private JScrollPane _tmplSelScroll;

    // Panel containing custom template location text field
    private JTextField _custTemplateTF;
    // Custom template location file browser      
    private JFileChooser _custTemplChooser;
    // Custom template location default in case no template is specified
    private File _defaultCustTemplatePath;

    // Task state instance from the previous run. Null means that there was no previous run
    private TaskState _prevState;

    // Template catalog

    private GlobalTemplateCatalog _templCat;

    // List of required Templates
    private List<TemplateInfoHolder> _requiredTemplates;
    // Extension domain template we are working on
    private Template _extDomTemplate;
    // Copy of the original extension domain template we are working on
    private Template _extDomTemplateCopy;
    // Dependency info for the selectable items
    private TemplateSelectionTarget _defaultSelTarget;
    
    // by default, topology profile selection is shown
    private boolean _disableProfilePanel = false;

    /**
     * One entry per selectable item of _defaultSelTarget, in the order the target returns them;
     * each entry gets its checkbox attached when createStandardPanel constructs a
     * SelectionJCheckBox for it.
     */
    private List<SelectableInfo> _selectableList;
    /**
     * Pseudo-category for the "all templates" combo entry; it is added to the combo array but is
     * never a key of _categoriesMap.
     */
    private CategoryInfo _allCategories;
    /**
     * Groups entries by category for the combo filter; CategoryInfo keys compare by localized
     * label or case-insensitive name, so templates whose categories differ only in letter case
     * share one list.
     */
    private Map<CategoryInfo, List<SelectableInfo>>  _categoriesMap;
    
    // helper class/delegate
    private TemplateSelectionTaskDelegate _delegate;

    /**
     * File name okNext looks for in the directory above a product templates folder, to detect a
     * jar that sits inside a product home.
     */
    private static final String PROD_PROPS = ".product.properties";

    /**
     * Enables or disables the default template selection option.
     * @param value true value enables default template selection.
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "true")
    public void setStandardOptionEnabled(String value)
    {
        // Boolean.parseBoolean yields true only for the text "true" in any letter case; null or
        // any other value turns the option off, and the two setters that follow behave the same.
        _standardOptionEnabled = Boolean.parseBoolean(value);
    }

    /**
     * Enables or disables the custom template selection option.
     * @param value true value enables custom template selection.
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "true")
    public void setCustomOptionEnabled(String value)
    {
        _customOptionEnabled = Boolean.parseBoolean(value);
    }

    /**
     * Enables or disables the allow empty selection option.
     * @param value true value enables allow emtpy selection option.
     * If it's true, next button will be enabled even if no templates are selected.
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
    public void setAllowEmptySelection(String value)
    {
        _allowEmptySelection = Boolean.parseBoolean(value);
    }
    
    /**
     * Enables or disables the always select required option.
     * @param value true value enables always select required option.
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
    public void setAlwaysSelectRequired(String value)
    {
        _alwaysSelectRequired = Boolean.parseBoolean(value);
    }

    /**
     * Sets the label of standard option.
     * @param defaultLabel
     */
    @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY, required = true)
    public void setDefaultLabelKey(String defaultLabel)
    {
        _defaultLabelKey = defaultLabel;
    }

    /**
     * Sets the label of custom option.
     * @param customLabel
     */
    @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY, required = true)
    public void setCustomLabelKey(String customLabel)
    {
        _customLabelKey = customLabel;
    }

    /**
     * Sets whether the topology profile selection is hidden.
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
    public void setDisableProfilePanel(String show)
    {
        _disableProfilePanel = Boolean.parseBoolean(show);
        
    }

    /**
     * Sets the template type.
     * @param type template type EXTENSION_TEMPLATE or DOMAIN_TEMPLATE
     */
    @TaskAttribute(type = TaskAttributeType.ENUM,
               typeConstraints = { "Extension Template", "Domain Template" },
               defaultValue = "Extension Template")
    public void setTemplateType(String type)
    {
        // Later code compares _templateType with == against the TemplateType.Enum constants, so
        // this value decides between extension and domain handling throughout the task.
        _templateType = TemplateType.Enum.forString(type);
    }

    /**
     * Helper class name/delegate.
     * @param helperClass
     */
    @TaskAttribute(type = TaskAttributeType.CLASS, typeConstraints = { "com.oracle.cie.wizard.domain.helpers.TemplateSelectionTaskDelegate" })
    public void setHelperClass(String helperClass)
    {
        // Loaded reflectively in configure; a blank name or a failed load leaves the task with a
        // delegate that uses only the interface's default methods.
        _helperClass = helperClass;
    }

    /**
     * Custom templates location directory - default location where the custom templates should be
     * @param dir
     */
    @TaskAttribute(type = TaskAttributeType.LITERAL)
    public void setDir(String dir)
    {
        // The value may hold context variables; configure passes it through _context.substitute
        // and falls back to the home directory when the result is not an existing directory.
        _dir = dir;
    }

    /** {@inheritDoc} */
    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException
    {
        // Base configuration runs first, before anything below reads _context or _namespace.
        super.configure(context);

        // MW_HOME is preferred; a value that is null or only whitespace counts as missing, and
        // BEAHOME is then read instead, which may itself be null.
        String fwHome = _context.getString(_namespace, "MW_HOME");
        if (fwHome == null || fwHome.trim().length() < 1)
        {
            // let's use default to BEAHOME when MW_HOME is not found
            fwHome = _context.getString(_namespace, "BEAHOME");
        }

        // The global catalog for that home supplies every template listed here and is queried
        // again in itemStateChanged and okNext.
        _templCat = TemplateCatalogFactory.getGlobalCatalog(fwHome);

        // Non-null only when an earlier forward pass stored a TaskState through processTemplate
        // and no backward pass has removed it since.
        _prevState  = (TaskState) _context.retrieveObject(_namespace, STATE_KEY);
        
        // A null or blank class name skips reflection entirely and goes straight to the default
        // delegate below.
        if (_helperClass != null && !_helperClass.trim().isEmpty())
        {
            try
            {
                // Class.forName plus newInstance needs a public no-argument constructor; any
                // failure, including a ClassCastException when the class is not a
                // TemplateSelectionTaskDelegate, is logged and leaves _delegate null.
                Class<?> clazz = Class.forName(_helperClass);
                _delegate = (TemplateSelectionTaskDelegate) clazz.newInstance();
            }
            catch (Exception x)
            {
                _log.error("Unable to load class from " + _helperClass, x);
            }
        }
        
        // paranoia, just in case we can't read an expected class and need to fall back
        if (_delegate == null)
        {
            // The anonymous subclass overrides nothing, so every hook this task calls (required
            // templates, selection target, postConfigure, addSelectedTemplates and the navigation
            // hooks) runs the interface's default behaviour.
            _delegate = new TemplateSelectionTaskDelegate() {};   // anonymous class using the default methods
        }
        
        // Fetched once per configure; the same list seeds the selection target, is checked after
        // each checkbox change and is passed to addSelectedTemplates in processTemplate.
        _requiredTemplates = _delegate.getRequiredTemplates(_templCat);

        // _prevState != null means that wizard navigation occurred to the previous panel
        // this. In this case we need to re-use previously created or selected Extension 
        // domain template 
        if (_templateType == TemplateType.EXTENSION_TEMPLATE)
        {
            // On a revisit the copy saved in the previous state is used instead of the context's
            // "TEMPLATE" object, so the page starts from the template as it was before this task's
            // earlier forward pass changed it.
            _extDomTemplate = _prevState != null ? _prevState.getExtTemplateCopy() : (AbstractTemplate) context.retrieveObject(_namespace, "TEMPLATE");
            
            // Save a copy of the original template so it can be restored if the user
            // goes back.
            try
            {
                // A fresh copy is taken on every configure; processTemplate stores it in TaskState
                // so that a later backward move can put it back into the context.
                _extDomTemplateCopy = ConfigManager.getTemplateBuilder().copyTemplate((AbstractTemplate) _extDomTemplate);
            }
            catch (Exception ex)
            {
                _log.fatal("Unable to make copy of the original template", ex);
                // Without a copy there is nothing to restore on a backward move, so configure
                // aborts with a TaskExecutionException carrying the localized message.
                throw new TaskExecutionException(this, ((GUITaskContext)_context).getPublishedMessage(_namespace,
                                                                                                      "64021",
                                                                                                      new Object[] { ex }).getFullMessage(), ex);
            }
        }


        // Example: with _dir set to a variable-based path that resolves to an existing folder,
        // that folder becomes the custom default; when _dir is null or resolves to a plain file or
        // nothing, the home directory is used instead.
        File dfltDir = _dir == null ? null : new File(_context.substitute(_namespace, _dir));
        _defaultCustTemplatePath = dfltDir != null && dfltDir.isDirectory() ? dfltDir : new File(fwHome);

        // Reusing the previous standard target keeps every tick the user made before going back;
        // after a custom choice or on a first visit a new target is built from the catalog, with
        // required templates forced on for domain templates or when _alwaysSelectRequired is set.
        if (_prevState != null && _prevState._selType == TaskState.SelectionType.STANDARD)
        {
            _defaultSelTarget = _prevState._selTarget;
        }
        else
        {
            
            // Initialize aggregated selection target
            try 
            {
                // For domain templates alwaysSelect will always be set to true
                // to select required templates
                _defaultSelTarget = _delegate.createSelectionTarget(_templCat, _extDomTemplate, _requiredTemplates, _templateType == TemplateType.DOMAIN_TEMPLATE || _alwaysSelectRequired);
            }
            catch (DependencyException ex)
            {
                // Failing to build the target leaves nothing to show, so configure stops with a
                // TaskExecutionException.
                _log.fatal("Unable to select required template", ex);
                throw new TaskExecutionException(this, ((GUITaskContext)_context).getPublishedMessage(_namespace,
                                                                                                      "64021",
                                                                                                      new Object[] { ex }).getFullMessage(), ex);
            }
        }
        
        _defaultSelTarget.dumpGraph();

        // Rebuilt on every configure, so entries and categories always match the current target
        // rather than an earlier run.
        _selectableList = new ArrayList<SelectableInfo>();
        
        // Label of the combo entry that shows every category at once.
        _allCategories = new CategoryInfo(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.category.info.alltemplates"));
        
        _categoriesMap = new HashMap<CategoryInfo, List<SelectableInfo>>();

        // Each entry copies its installed, conflict, selected and required flags from the target
        // at this moment; later changes reach the entries only through itemStateChanged.
        for (TemplateInfoHolder templ : _defaultSelTarget.getSelectableItems())
        {
            final SelectableInfo selInfo = new SelectableInfo(templ);
            
            selInfo.setAlreadyConfigured(_defaultSelTarget.isInstalled(templ));
            selInfo.setConflicting(_defaultSelTarget.isConflict(templ));     
            selInfo.setSelected(_defaultSelTarget.isSelected(templ));
            selInfo.setRequired(_defaultSelTarget.isRequired(templ));
             
            _selectableList.add(selInfo);
            // A null or blank category becomes the uncategorized group; an equal CategoryInfo
            // already in the map reuses its list instead of adding a new key.
            CategoryInfo category = new CategoryInfo(templ.getInfo().getCategory());
            List<SelectableInfo> tmplList = _categoriesMap.get(category);
            if (tmplList == null)
            {
                tmplList = new ArrayList<SelectableInfo>(); 
                _categoriesMap.put(category, tmplList);
            }
            tmplList.add(selInfo);
        }
        
        // Delegate hook runs last, once the target, entries and category map are all in place.
        _delegate.postConfigure(this, _extDomTemplate);
    }

    /** {@inheritDoc} */
    public boolean needsToRun(TraversalMode mode)
    {
        // With both options off there is nothing to show, so the task is skipped.
        if (!_standardOptionEnabled && ! _customOptionEnabled)
        {
            _log.error("Neither standard nor custom option is enabled. Skipping the task.");
            return false;
        }
        
        // A saved state whose selection type now belongs to a disabled option cannot be shown, so
        // the task is skipped rather than displayed with a choice the user cannot see.
        if (_prevState != null &&
            ((_prevState._selType == TaskState.SelectionType.STANDARD && !_standardOptionEnabled) ||
             (_prevState._selType == TaskState.SelectionType.CUSTOM && !_customOptionEnabled)))
        {
            _log.error("Previous state enabled options mismatch. Skipping the task.");
            return false;
        }
        
        return true;
    }
    
    /** {@inheritDoc} */
    public JComponent createUI()
    {
        JPanel panel = new JPanel();
        
        // Labels for radio buttons (they may be JLabels if only one option is enabled)
        JComponent standardSectionComp = null;
        JComponent customSectionComp = null;
        

        // Both options enabled: radio buttons choose between them and the matching component list
        // is toggled on each click.
        if (_standardOptionEnabled && _customOptionEnabled)
        {
            // First panel section - radio buttons to select appropriate option
            // _prevState can be null if the work flow has not reached the configured
            // angle card, or it can be nonNull if the angle card was visited previously.
            // If user selected custom option previously and went ahead with the installation, 
            // we don't need to complain about no default template selection. 
            _standardOptionSelected = !_selectableList.isEmpty() && (_prevState == null || _prevState._selType == TaskState.SelectionType.STANDARD); 

            // The standard option starts selected only when the list has items and either this is
            // a first visit or the previous choice was standard; for example, an empty list always
            // starts on the custom option, and the standard button is then disabled below.
            JRadioButton standardBtn = new JRadioButton(_context.getI18nString(_namespace, _defaultLabelKey),
                                                        _standardOptionSelected);
            
            // Mnemonic comes from the "<label key>.mnemonic" resource; setBtnMnemonics quietly
            // skips it when that resource cannot give a first character.
            setBtnMnemonics(standardBtn, _defaultLabelKey);
            standardBtn.addActionListener(new ActionListener()
            {

                /** {@inheritDoc} */
                public void actionPerformed(ActionEvent e)
                {
                    // Switching option clears all validation messages, rechecks whether Next may
                    // be enabled, swaps which component list is enabled and recounts hidden
                    // selections.
                    _standardOptionSelected = true;
                    ((GUITaskContext)_context).clearAllValidationMessages();
                    enableNext();
                    for (JComponent c: _standardJComps)
                    {
                        c.setEnabled(true); 
                    }

                    for (JComponent c: _customJComps)
                    {
                        c.setEnabled(false);    
                    }
                    
                    warnAboutHiddenSelection();
                }
            });
            // An empty template list disables the standard button, so the user cannot switch to a
            // choice that could never yield a selection.
            standardBtn.setEnabled(!_selectableList.isEmpty());
            
            standardSectionComp = standardBtn;
            
            JRadioButton customBtn = new JRadioButton(_context.getI18nString(_namespace,
                                                                             _customLabelKey),
                                                      !_standardOptionSelected);
            setBtnMnemonics(customBtn, _customLabelKey);
            customBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Mirror of the standard handler: custom widgets are enabled, standard ones
                    // disabled, and Next then depends on the location text.
                    _standardOptionSelected = false;
                    ((GUITaskContext)_context).clearAllValidationMessages();
                    enableNext();
                    for (JComponent c: _standardJComps)
                    {
                        c.setEnabled(false); 
                    }

                    for (JComponent c: _customJComps)
                    {
                        c.setEnabled(true);     
                    }
                    
                    warnAboutHiddenSelection();
                }
            });

            customSectionComp = customBtn;

            // The group makes the two buttons mutually exclusive, so exactly one of the handlers
            // above runs per switch.
            ButtonGroup bg = new ButtonGroup();
            bg.add(standardBtn);
            bg.add(customBtn);
        }
        else if (_standardOptionEnabled)
        {
            // Standard only: a plain label replaces the radio button and the standard option stays
            // selected for the whole visit.
            JLabel standardLabel = new JLabel(_context.getI18nString(_namespace, _defaultLabelKey));
            standardSectionComp = standardLabel;
            _standardOptionSelected = true;
        }
        else if (_customOptionEnabled)
        {
            // Custom only: enableNext and okNext then read the location field, since the standard
            // flag is fixed to false.
            JLabel customLabel = new JLabel(_context.getI18nString(_namespace, _customLabelKey));
            customSectionComp = customLabel;
            
            _standardOptionSelected = false;
        }
        
        // Container for two option panels and selection
        panel.setLayout(new GridBagLayout());

        // gridy starts at -1 because each section increments it before adding, so the first row
        // lands at 0.
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.gridx = 0;
        gbc.gridy = -1;

        // Column 0 with full horizontal fill; the inset values set here are the defaults that the
        // sections below adjust and restore.
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        gbc.weightx = 1;
        
        gbc.insets.left = 10;
        gbc.insets.right = 10;
        gbc.insets.top = 16;

        // Add standard template panel if enabled
        if (_standardOptionEnabled)
        {
            // The section label or radio button takes its own row, then the list panel takes the
            // next row with vertical weight so it absorbs spare height.
            gbc.gridy ++;
            panel.add(standardSectionComp, gbc);
            
            gbc.gridy ++;
            gbc.fill = GridBagConstraints.BOTH;

            gbc.weighty = 1;
            gbc.insets.top = 8;
            // Indents the template list under its radio button: the left inset grows from 10 to 26
            // pixels.
            gbc.insets.left += 16;
            
            // If neither the custom option nor the profile panel follows, put buttom margin 
            // at the bottom of the panel. 
            if (!_customOptionEnabled && _disableProfilePanel)
            {
                // The bottom margin goes on whichever row ends up last in the panel.
                gbc.insets.bottom = 16;
            }
            
            panel.add(createStandardPanel(), gbc);
            
            // Fill and weight go back to the row defaults so the custom rows below do not stretch
            // vertically.
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weighty = 0;
        }
        
        // Add custom template panel if enabled
        if (_customOptionEnabled)
        {
            // Custom section: radio button or label on one row, the location field and browse
            // button on the next.
            gbc.gridy ++;
            
            // If both options are enabled we need to restore 
            // inset value for the radio button, which was 
            // modified for the standard option panel
            if (_standardOptionEnabled)
            {
                // The standard section left the insets at 26 left and 8 top, so they are set back
                // to 10 and 16; with the standard section absent they still hold those starting
                // values.
                gbc.insets.left = 10;
                gbc.insets.top = 16;
            }
            
            panel.add(customSectionComp, gbc);
            
            gbc.gridy++;
            gbc.insets.top = 8;
            // Same 16-pixel indent as the standard list: 10 becomes 26 under the custom radio
            // button.
            gbc.insets.left += 16;
            
            // If the profile panel is disabled, the custom location panel is the last one,
            // so the buttom margin needs to be set here.
            if (_disableProfilePanel)
            {
                gbc.insets.bottom = 16;
            }
            
            panel.add(createCustomPanel(), gbc);
        }
        
        // The profile panel always comes last, so it resets every inset, including a 16-pixel
        // bottom margin.
        if (!_disableProfilePanel)
        {
            //
            // add topology profile panel 
            //
            gbc.gridy ++;
            gbc.insets.left = 10;
            gbc.insets.right = 10;
            gbc.insets.top = 16;
            gbc.insets.bottom = 16;
            
            panel.add(createProfilePanel(), gbc);
        }

        // Initiate enable/disable state for the components based on the selection type
        if (_standardOptionSelected)
        {
            // The component lists are complete only after both panels are built, so the initial
            // disabling happens here; when only one option is enabled the other list is empty and
            // the loop does nothing.
            for (JComponent c: _customJComps)
            {
                c.setEnabled(false);    
            }
        }
        else
        {
            for (JComponent c: _standardJComps)
            {
                c.setEnabled(false);    
            }
        }
        
        return panel;
    }
    
    /** {@inheritDoc} */
    public void postConfigureUI()
    {
        // Standard option enabled but nothing selectable: a warning is shown in the message panel,
        // while the page still renders.
        if (_standardOptionEnabled && _selectableList.isEmpty())
        {
            ((GUITaskContext)_context).setMessagePanelText(null, 
                                                           MessageType.WARNING, 
                                                           ((GUITaskContext)_context).getPublishedMessage(_namespace, "42057", new Object[0]).getFullHTMLMessage());
        }

        // enable Next button if necessary
        enableNext();
    }
    
    private void setBtnMnemonics(AbstractButton btn, String property)
    {
        try
        {
            // The first character of the "<key>.mnemonic" resource becomes the mnemonic; a missing
            // or empty resource throws inside this call and is swallowed, leaving the button
            // without one.
            btn.setMnemonic(_context.getI18nString(_namespace, property + ".mnemonic").charAt(0));
        }
        catch (Throwable ignore)
        {
        }
    }

    /**
     * Creates a panel with template selection checkboxes with labels
     */
    private JComponent createStandardPanel()
    {
        // Three rows: the category filter, a caption, and the scrolling checkbox list, which takes
        // all extra height.
        JPanel panel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.gridx = 0;
        gbc.gridy = 0;
        
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        panel.add(createCategoriesPanel(), gbc);

        gbc.gridy++;
        gbc.insets.top = 6;
        
        panel.add(new JLabel(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.available.templates.text")), gbc);

        Box box = new ScrollableBox();
        
        for (SelectableInfo info: _selectableList)
        {
            // The constructor links the checkbox to its entry, so the entry's getCheckBox works
            // from here on.
            SelectionJCheckBox cb = new SelectionJCheckBox(info);
            
            // Only optional, not yet configured templates can be toggled, and of those only
            // non-conflicting ones start enabled and join the standard component list.
            if (!info.isRequired() && !info.isAlreadyConfigured())
            {
                cb.setEnabled(!info.isConflicting());
                cb.setSelected(info.isSelected());
                
                // Conflicting items stay disabled, so they are not
                // toggled together with the standard option
                if (!info.isConflicting())
                {
                    _standardJComps.add(cb);
                }
            }
            else
            {
                // Required and already configured templates are shown ticked and locked, whatever
                // their flag in the target says.
                cb.setSelected(true);
                cb.setEnabled(false);
                
                // Both required and already configured components should be 
                // focusable false, as they stay selected sicne the panel
                // was created.
                cb.setFocusable(false);
            }
            
            // Every checkbox gets the listener, including locked ones; itemStateChanged relies on
            // the entry flag to ignore events that change nothing.
            cb.addItemListener(this);
            
            box.add(cb);
        }
        
        // No horizontal scrollbar; ScrollableBox follows the viewport width instead.
        _tmplSelScroll = new JScrollPane(box, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.gridy++;
        
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        
        panel.add(_tmplSelScroll, gbc);

        return panel;
    }

    private Component createCategoriesPanel()
    {
        Box panel = new Box(BoxLayout.X_AXIS);
        panel.add(new JLabel(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.template.categories")));
        panel.add(Box.createHorizontalStrut(8));
        // The array has one slot more than the number of categories; toArray fills the first slots
        // and the last is then set to the all-templates entry, so with 3 categories the array has
        // 4 items and index 3 holds _allCategories.
        CategoryInfo categoryInfos[] = new CategoryInfo[_categoriesMap.keySet().size()+1];
        categoryInfos = _categoriesMap.keySet().toArray(categoryInfos);
        categoryInfos[categoryInfos.length - 1] = _allCategories; // append the "all templates" category to the end.
        // The model sorts this array in place, so after construction the all-templates entry sits
        // wherever its label sorts.
        CategoryComboModel model = new CategoryComboModel(categoryInfos);
        final JComboBox catBox = new CheckBoxComboComponent(model);
        // Vetoes a "selectionChanges" event that unticks an item while at most one item is ticked,
        // so at least one category always stays checked; the new value is read as a boolean from
        // its text.
        catBox.addVetoableChangeListener(new VetoableChangeListener()
        {
            @Override
            public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
            {
                if (evt.getPropertyName().equals("selectionChanges"))
                {
                    CheckBoxComboComponent component = (CheckBoxComboComponent)evt.getSource();
                    if (!(component.getSelectedItemCount() > 1) && !Boolean.valueOf(evt.getNewValue().toString()))
                    {
                        throw new PropertyVetoException("Un-selection of last item is not permitted", evt);
                    }
                }
            }
        });
        panel.add(catBox);
        // The filter is disabled together with the checkboxes whenever the custom option is
        // active.
        _standardJComps.add(catBox);
        return panel;
    }

    /**
     * Creates a panel with field allowing entry of custom location
     */
    private JComponent createCustomPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.gridx = 0;
        gbc.gridy = 0;
        
        // Label for the template location field
        JLabel lbl = new JLabel(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.template.location.text"));

        panel.add(lbl, gbc);
        
        // The label is toggled together with the field and button so the whole custom row greys
        // out as one.
        _customJComps.add(lbl);
        
        gbc.gridx++;

        gbc.insets.left = 6;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        // 40 columns is only the preferred width; the horizontal fill stretches the field to the
        // space available.
        _custTemplateTF = new JTextField(40);
        
        // Use previous selection if exists.
        if (_prevState != null && _prevState._selType == TaskState.SelectionType.CUSTOM)
        {
            // A custom choice saved with an empty location stores a null file, so the field then
            // stays empty instead of showing a path.
            if (_prevState._custTemplateLocation != null)
            {
                _custTemplateTF.setText(_prevState._custTemplateLocation.getAbsolutePath());
            }
        }
        else
        {
            // First visit, or a previous standard choice: the field starts with the default custom
            // location resolved in configure.
            _custTemplateTF.setText(_defaultCustTemplatePath.getAbsolutePath());
        }
        
        // Every edit, whether typing, deleting or an attribute change, clears the field's and the
        // panel's validation messages and rechecks whether Next can be enabled.
        _custTemplateTF.getDocument().addDocumentListener(new DocumentListener()
        {
            /** {@inheritDoc} */
            public void insertUpdate(DocumentEvent e)
            {
                ((GUITaskContext)_context).clearValidationMessages(_custTemplateTF);
                ((GUITaskContext)_context).clearPanelValidationMessages();
                enableNext();
            }
            
            /** {@inheritDoc} */
            public void removeUpdate(DocumentEvent e)
            {
                ((GUITaskContext)_context).clearValidationMessages(_custTemplateTF);
                ((GUITaskContext)_context).clearPanelValidationMessages();
                enableNext();
            }
            
            /** {@inheritDoc} */
            public void changedUpdate(DocumentEvent e)
            {
                ((GUITaskContext)_context).clearValidationMessages(_custTemplateTF);
                ((GUITaskContext)_context).clearPanelValidationMessages();
                enableNext();
            }
        });
        
        panel.add(_custTemplateTF, gbc);
        
        _customJComps.add(_custTemplateTF);
        
        gbc.gridx++;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        
        JButton browseBtn = new JButton(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.text"));
        browseBtn.setToolTipText(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.tooltip"));
        // The mnemonic is the first character of its resource string.
        browseBtn.setMnemonic(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.mnemonic").charAt(0));
        
        browseBtn.addActionListener(new ActionListener()
        {
            /** {@inheritDoc} */
            public void actionPerformed(ActionEvent e)
            {
                // Opens the chooser that writes its result back into the location field.
                showFileChoolser();
            }
        });
        
        panel.add(browseBtn, gbc);
        
        _customJComps.add(browseBtn);
        
        return panel;
    }

    /**
     * Creates a topology profile panel allowing to select topology profile.
     */
    private JComponent createProfilePanel()
    {
        Box fixedPanel = new Box(BoxLayout.X_AXIS);
        
        fixedPanel.add(new JLabel(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.topology.profile.text")));
        
        // The combo lists every topology profile type the config groups engine reports.
        JComboBox topologyProfileCombo = new JComboBox(ConfigGroupsEngine.getProfileTypes().toArray());

        // For an extension template that already has config groups, the combo starts on that
        // template's current profile.
        if (_templateType == TemplateType.EXTENSION_TEMPLATE &&
            _extDomTemplate.hasConfigGroups())
        {
            // Pre-select the domain's topology profile
            topologyProfileCombo.setSelectedItem(_extDomTemplate.getConfigGroups().getTopologyProfile());
        }

        // if profile is already set, prevent user from changing
        if (_extDomTemplate != null
            && _extDomTemplate.hasConfigGroups()
            && _extDomTemplate.getConfigGroups().wasTopologyProfileSet())
        {
            // A profile that was already set explicitly is fixed, so the combo is shown but
            // disabled and gets no listener.
            topologyProfileCombo.setEnabled(false);
        }
        else
        {
            // The combo fires events for both the item left and the item chosen; only the SELECTED
            // event is acted upon.
            topologyProfileCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // We're either working on an extension template or a new domain
                        // (and therefore a template that will eventually become the domain)
                        // template
                        if (_templateType == TemplateType.DOMAIN_TEMPLATE || _extDomTemplate == null)
                        {
                            // This will be applied to any domain template we build later
                            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
                            // For a domain template, or when no template exists, the chosen
                            // profile is parked in the domain object store for templates built
                            // later; for an extension template with config groups it is applied
                            // directly, together with its messaging and persistence settings, and
                            // a ConfigGroupsException is only logged while the combo keeps the new
                            // value.
                            objstr.storeObject("config.groups.topology.profile", e.getItem().toString());
                        }
                        else if (_extDomTemplate.hasConfigGroups())
                        {
                            // Just attempting to set the new profile will generate an error if
                            // it cannot be changed.
                            try 
                            {
                                // Set the topology profile
                                _extDomTemplate.getConfigGroups().setTopologyProfile(e.getItem().toString());
                                
                                // If necessary, also update the JMS and persistent store config.
                                ConfigManager.getConfigJms().setTopologyProfileMessagingType(_extDomTemplate, e.getItem().toString());
                                ConfigSecurityHelper.setTopologyProfilePersistenceType(_extDomTemplate, e.getItem().toString());
                            }
                            catch (ConfigGroupsException e1)
                            {
                                _log.error("Error setting config-groups topology profile on existing configuration.", e1);
                            }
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
     * Shows file chooser for selecting custom template location.
     */
    public void showFileChoolser()
    {
        // Created once and reused, so its settings and last directory carry over between clicks.
        if (_custTemplChooser == null)
        {
            _custTemplChooser = new JFileChooser();
            
            _custTemplChooser.setDialogTitle(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.panel.templatechooser.label"));
            _custTemplChooser.setApproveButtonText(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.ok.text"));
            _custTemplChooser.setApproveButtonMnemonic(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.ok.mnemonic").charAt(0));
            
            // Only files can be picked and the accept-all filter is removed, so the pattern filter
            // below is the only one offered.
            _custTemplChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            _custTemplChooser.setAcceptAllFileFilterUsed(false);

            _custTemplChooser.setFileFilter(new FileFilter()
            {
                // The file name pattern comes from a resource and must match a whole file name;
                // directories always pass so the user can still move between folders.
                Pattern ptrn = Pattern.compile(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.filter.pattern"));
                
                /** {@inheritDoc} */
                @Override
                public boolean accept(File f)
                {
                    return f.isDirectory() || ptrn.matcher(f.getName()).matches();
                }

                /** {@inheritDoc} */
                @Override
                public String getDescription()
                {
                    return ((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.filter.text");
                }
            });
        }
        
        // The chooser starts from the typed path when that path exists and has an existing parent;
        // otherwise, including an empty field, it starts from the default custom location.
        String path = _custTemplateTF.getText();
        
        File selection;

        if (path == null || path.length() == 0)
        {
            // Use default.
            selection = _defaultCustTemplatePath;
        }
        else
        {
            selection = new File(path);
            
            if (!selection.exists() || !selection.getParentFile().exists())
            {
                selection = _defaultCustTemplatePath;
            }
        }

        // A directory is opened as it is, while a file opens its parent folder; clearing the
        // selected file keeps an old pick from showing up again.
        _custTemplChooser.setCurrentDirectory(selection.isDirectory() ? selection : selection.getParentFile());
        _custTemplChooser.setSelectedFile(null);
        
        // Passing null as the button text keeps the approve text set when the chooser was created;
        // only an approved dialog changes the field, and a cancel leaves it untouched.
        if (_custTemplChooser.showDialog(((GUITaskContext)_context).getTaskUIComponent(), null) == JFileChooser.APPROVE_OPTION)
        {
            File file = _custTemplChooser.getSelectedFile();
            _custTemplateTF.setText(file.getAbsolutePath());

            enableNext();
        }
    }

    /**
     * Event handler for selection (checkbox check/uncheck) changes.
     * @param e
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        
        // The workflow input map: template inspector results keyed by property name
        Map<String,TemplateInspectionResult> workflowMap = new HashMap<String,TemplateInspectionResult>();
        
        // Only SelectionJCheckBox instances register this listener, so the cast gives access to
        // the entry behind the clicked box.
        SelectionJCheckBox chkbox = (SelectionJCheckBox) SelectionJCheckBox.class.cast(e.getSource());
        // The entry's flag holds the last state this handler accepted, so an event that agrees
        // with it carries no real change and is ignored below.
        final SelectableInfo source = chkbox.getInfo();

        // Both handlers can't be called since the check/uncheck event doesn't 
        // cycle - it's either checked or unchecked
        if ((e.getStateChange() == ItemEvent.SELECTED && source.isSelected()) ||
            (e.getStateChange() == ItemEvent.DESELECTED && !source.isSelected()))
        {
            // Circular change - ignore
            return;
        }

        //
        // Temporary block the listeners
        //
        
        for (SelectableInfo info: _selectableList)
        {
            // Listeners are removed so that the programmatic setSelected calls during the resync
            // and any rollback do not re-enter this handler; they are added back before returning.
            info.getCheckBox().removeItemListener(this);
        }

        ((GUITaskContext)_context).clearAllValidationMessages();
        
        Exception exception = null;
        String exceptionCause = null;

        try
        {
            // Compute set of items to process to maintain/recover dependency
            List<TemplateInfoHolder> selection;
            
            // Ticking asks the target to add the template's prerequisites, and unticking to drop
            // everything that depends on it; the returned list is then treated as the complete set
            // of selected templates, so ticking A that needs B also ticks B.
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                // Selected - add required components if any are missing
                selection = _defaultSelTarget.selectWithPrerequisites(source.getTemplate());
            }
            else
            {
                // Deselected - compute the set of items that need to be removed
                // to maintain the same level of dependency
                selection = _defaultSelTarget.unselectWithDependents(source.getTemplate());
            }

            // Only logs a required template that is neither installed nor selected; the selection
            // itself is left as it is.
            for (TemplateInfoHolder requiredTmpl: _requiredTemplates)
            {
                if (requiredTmpl != null && 
                    !_defaultSelTarget.isInstalled(requiredTmpl) &&
                    !_defaultSelTarget.isSelected(requiredTmpl))
                {
                    // Should not really happen
                    _log.error("Required template was unselected " + requiredTmpl);
                }
            }
            
            //
            // Adjust selection state for all selectable items
            //
            
            for (SelectableInfo info: _selectableList)
            {
                // Never change state of required and already configured items 
                if ((info.isRequired() && info.isSelected()) || 
                    (info.isAlreadyConfigured()) ||
                    (info.isConflicting()))
                {
                    // Required-and-selected, installed and conflicting entries are locked in the
                    // UI, so their flags and boxes are never rewritten.
                    continue;
                }
                
                // contains relies on TemplateInfoHolder equality to match the target's list
                // against each entry.
                boolean isSelected = selection.contains(info.getTemplate());
                
                info.setSelected(isSelected);
                info.getCheckBox().setSelected(isSelected);
            }
            
            //According to the change of one template need to change the template inspectors input
            List<TemplateInfoHolder> templates = _templCat.getTemplates();
            
            // Rebuilds the inspector map over every catalog template that is not installed: a
            // selected template's result replaces an existing non-override entry when it is "true"
            // or an override, an override entry is never replaced, and an unselected template only
            // fills absent keys with "false". Example for one key: an unselected template puts
            // "false", a selected one with "true" replaces it, and a later selected one with a
            // plain "false" leaves it at "true".
            for(TemplateInfoHolder tih: templates)
            {
                if (!_defaultSelTarget.isInstalled(tih))
                {
                    for(Map.Entry<String, TemplateInspectionResult> m:tih.getTemplateInspectorInfo().entrySet())
                    {
                         if(_defaultSelTarget.isSelected(tih))
                         {
                             if(workflowMap.containsKey(m.getKey()))
                             {
                                 //do not replace an overriding result
                                 if((!workflowMap.get(m.getKey()).isOverride()))
                                 {
                                     if(m.getValue().getResult().equals(String.valueOf(Boolean.TRUE))||m.getValue().isOverride())
                                     {
                                         //skip a false, non-overriding result
                                         workflowMap.put(m.getKey(),m.getValue());
                                     }
                                 }                             
                             }
                             else
                             {
                                 workflowMap.put(m.getKey(),m.getValue());
                             }                             
                         }
                         //not selected
                         else 
                         {
                             if(!workflowMap.containsKey(m.getKey()))
                             {
                                 //put false into the map
                                 workflowMap.put(m.getKey(), new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
                             }                            
                         }
                    }
                }
                //this is a extension template
                if(_templateType == TemplateType.EXTENSION_TEMPLATE)
                {
                    // The domain template being extended is merged with the same rules; this sits
                    // inside the catalog loop, so the merge repeats once per catalog template.
                    TemplateInfoHolder extTemplate = (TemplateInfoHolder)TemplateInfoHolder.class.cast(_extDomTemplate);
                    for(Map.Entry<String, TemplateInspectionResult> m:extTemplate.getTemplateInspectorInfo().entrySet())
                    {
                        if(workflowMap.containsKey(m.getKey()))
                        {
                            if((!workflowMap.get(m.getKey()).isOverride()))
                            {
                                if(m.getValue().getResult().equals(String.valueOf(Boolean.TRUE))||m.getValue().isOverride())
                                {
                                    workflowMap.put(m.getKey(),m.getValue());
                                }                               
                            }
                        }
                        else
                        {
                            workflowMap.put(m.getKey(), m.getValue());
                        }
                    }                   
                }
            }          
            // Each merged key becomes a workflow property set to the result's text.
            for(Map.Entry<String, TemplateInspectionResult> m:workflowMap.entrySet())
            {
                ((GUITaskContext)_context).setWorkflowProperty(m.getKey(), m.getValue().getResult().toString());
            }
            
            // A prerequisite may have been ticked inside a hidden category, so the
            // hidden-selection count is refreshed after each successful change.
            warnAboutHiddenSelection();
        }
        catch (TemplateDependencyException ex)
        {
            // Each published message adds its text and its substituted cause on separate lines,
            // and consecutive messages are separated by one more newline.
            exception = ex;

            // Contains message subclasses - use it
            StringBuilder sb = new StringBuilder();

            for (PublishedMessage msg: ex.getPublishedMessages())
            {
                if (sb.length() > 0)
                {
                    sb.append("\n");
                }
                
                sb.append(msg.getMessageText()).append("\n").append(msg.getSubstitutedCause());
            }
            
            exceptionCause = sb.toString();
        }
        catch (DependencyException ex)
        {
            exception = ex;
            exceptionCause = ex.getMessage();
        }
        
        // On failure the panel shows a message naming the checkbox text and the cause, and both
        // the box and its entry return to the state before the click: a failed tick ends unticked
        // and a failed untick ends ticked.
        if (exception != null)
        {
            // Template processing failure of any type will result in the check/uncheck flip back
            // and error message

            _log.error("Unable to " + (e.getStateChange() == ItemEvent.SELECTED ? "select" : "unselect") + " template " + source.getTemplate(), exception);
            ((GUITaskContext)_context).addPanelValidationMessage(ResourceBundleManager.
                                                                  getPublishedMessage(_namespace,
                                                                                      e.getStateChange() == ItemEvent.SELECTED ? "42062" :
                                                                                                                                 "42063",
                                                                                      new Object[] {
                                                                                                    source.getCheckBox().getText(),
                                                                                                    exceptionCause
                                                                                                   }));
            boolean wasSelected = e.getStateChange() == ItemEvent.DESELECTED;
            
            chkbox.setSelected(wasSelected); 
            source.setSelected(wasSelected);
            
        }

        //
        // Engage the listeners
        //
        
        for (SelectableInfo info: _selectableList)
        {
            info.getCheckBox().addItemListener(this);
        }
        
        // Runs on both the success and the failure path, since the set of selected items may have
        // changed either way.
        enableNext();
    }

    private void enableNext()
    {
        // With empty selection allowed Next is always enabled; otherwise the standard option needs
        // at least one item selected in the target, and the custom option needs a location that is
        // not blank.
        if (_allowEmptySelection)
        {
            ((GUITaskContext)_context).enableForwardNavigation(true);
        }
        else
        {
            if (_standardOptionSelected)
            {
                ((GUITaskContext)_context).enableForwardNavigation(!_defaultSelTarget.getSelectedItems().isEmpty());
            }
            else
            {
                String loc = _custTemplateTF.getText();
  
                ((GUITaskContext)_context).enableForwardNavigation(loc != null && loc.trim().length() > 0);
            }
        }
    }
    
    /** {@inheritDoc} */
    public boolean okPrev()
    {
        // Going back always succeeds; processPrevious undoes what the last forward pass stored.
        return processPrevious();
    }
    
    /**
     * Restores the template of the previous run, if any, and clears the saved state.
     * @return always true
     */
    private boolean processPrevious()
    {
        // The saved copy goes back into the context under "TEMPLATE", so earlier pages see the
        // template without this task's additions; after a domain-template run the copy is null,
        // and null is what gets stored.
        if (_prevState != null)
        {
            ((GUITaskContext)_context).storeObject(_namespace, "TEMPLATE", _prevState.getExtTemplateCopy());
            _delegate.postOkPrev(this, _prevState.getExtTemplateCopy());
        }
        else
        {
            _delegate.postOkPrev(this, null);
        }
        
        ((GUITaskContext)_context).removeObject(_namespace, STATE_KEY);
        
        // The state is removed before returning, so the next configure starts from scratch rather
        // than reusing it.
        return true;
    }

    private boolean processTemplate(List<TemplateInfoHolder> selectedTemplates, File custTemplLocFile)
    {
        if (_log.isDebugEnabled())
        {
            _log.debug("Selected templates: " + selectedTemplates);
        }
        
        // When the delegate reports failure, navigation stops and no state is saved, so a later
        // visit still sees the state from before this attempt.
        boolean processTemplateOK = _delegate.addSelectedTemplates(_extDomTemplate,
                                                                   _requiredTemplates,
                                                                   this,
                                                                   selectedTemplates,
                                                                   _templateType);
        
        if (!processTemplateOK)
        {
            return false;
        }

        // let the delegate decide whether this is a New angle card and act accordingly
        Template domTemplate = (Template)((GUITaskContext)_context).retrieveObject(_namespace, "TEMPLATE");

        // The template is read back from the context after addSelectedTemplates rather than taken
        // from _extDomTemplate, and that object is what the delegate's postOkNext receives.
        _delegate.postOkNext(this, domTemplate);

        // A standard choice saves the live selection target, so a revisit shows the same ticks; a
        // custom choice saves only the file, which is null when an empty location was allowed.
        TaskState savedState = new TaskState();
        
        if (_standardOptionSelected)
        {
            savedState.setSelType(TaskState.SelectionType.STANDARD);
            savedState.setSelTarget(_defaultSelTarget);
        }
        else
        {
            savedState.setSelType(TaskState.SelectionType.CUSTOM);
            savedState.setCustTemplateLocation(custTemplLocFile);
        }
        
        // Only extension templates have an original copy to restore on a backward move.
        if (_templateType == TemplateType.EXTENSION_TEMPLATE)
        {
            savedState.setExtTemplateCopy(_extDomTemplateCopy);
        }
        
        ((GUITaskContext)_context).storeObject(_namespace, STATE_KEY, savedState);

        return true;
    }
    
    /** {@inheritDoc} */
    public boolean canBypass(TraversalMode mode)
    {
        // A forward bypass always takes the standard selection from the target, whichever option
        // the page would have shown.
        if (TraversalMode.FORWARD.equals(mode))
        {
            List<TemplateInfoHolder> selectedTemplates = null;
            File custTemplLocFile = null;
            // Default template selection
            _log.debug("Processing default selection.");

            // List of templates to select
            selectedTemplates = _defaultSelTarget.getOrderedSelection();

            // With empty selection not allowed, an empty list adds a panel validation message and
            // blocks the bypass.
            if (!_allowEmptySelection && 
                selectedTemplates.isEmpty())
            {
                ((GUITaskContext)_context).addPanelValidationMessage(((GUITaskContext)_context).getPublishedMessage(_namespace,
                                                                                                       "64065",
                                                                                                       new Object[0]));
                return false;
            }
            
            // createUI may not have run during a bypass, so the flag is recomputed with the same
            // rule; processTemplate uses it to choose the saved state type, and when it comes out
            // false the state records CUSTOM with the default location.
            _standardOptionSelected = !_selectableList.isEmpty() && (_prevState == null || _prevState._selType == TaskState.SelectionType.STANDARD); 
            custTemplLocFile = new File(_defaultCustTemplatePath.getAbsolutePath());
            return processTemplate(selectedTemplates, custTemplLocFile);
        }
        else if (TraversalMode.REVERSE.equals(mode))
        {
            // A reverse bypass restores the saved template exactly as going back through the page
            // would.
            return processPrevious();
        }
        
        // Any other traversal mode does not bypass the page.
        return false; 
    }
    
    /** {@inheritDoc} */
    public boolean okNext()
    {
        // The result depends on the option selected when Next was pressed: the standard branch
        // reads the target, and the custom branch resolves the location into a template list.
        List<TemplateInfoHolder> selectedTemplates = null;
        File custTemplLocFile = null;
        
        // Determine which panel was selected and process selected items
        
        if (_standardOptionSelected)
        {
            // Default template selection
            _log.debug("Processing default selection.");
            
            // List of templates to select
            selectedTemplates = _defaultSelTarget.getOrderedSelection();
            
            // Same empty-selection check as canBypass, reported as a panel-level validation
            // message.
            if (!_allowEmptySelection && 
                selectedTemplates.isEmpty())
            {
                ((GUITaskContext)_context).addPanelValidationMessage(((GUITaskContext)_context).getPublishedMessage(_namespace,
                                                                                                       "64065",
                                                                                                       new Object[0]));
                return false;
            }
        }
        else
        {
            // Custom selection
            _log.debug("Processing custom selection.");

            String custTemplPath = _custTemplateTF.getText();
            
            // A blank location is an error on the field unless empty selection is allowed, in
            // which case an empty list and a null file go on to processTemplate.
            if (custTemplPath == null || custTemplPath.trim().length() == 0)
            {
                if (!_allowEmptySelection)
                {
                    ((GUITaskContext)_context).addValidationMessage(((GUITaskContext)_context).getPublishedMessage(_namespace,
                                                                                                                   "64066",
                                                                                                                   new Object[0]),
                                                                                                                   _custTemplateTF);
                    
                    return false;
                }
                else 
                {
                    // empty selection
                    selectedTemplates = new ArrayList<TemplateInfoHolder>();
                }
            }
            else
            {
                custTemplLocFile = new File(custTemplPath);
                // The location must be an existing regular file; a directory or a missing path is
                // reported on the field.
                if (!custTemplLocFile.isFile())
                {
                    ((GUITaskContext)_context).addValidationMessage(((GUITaskContext)_context).getPublishedMessage(_namespace,
                                                                                                                   "64040",
                                                                                                                   new Object[] { custTemplLocFile }),
                                                                                                                   _custTemplateTF);
                    
                    return false;
                    
                }
                
                // A non-null result means the jar is a template the global catalog already knows,
                // so its prerequisites can be worked out like those of a standard choice.
                TemplateInfoHolder produtTemplate = _templCat.getTemplate(custTemplLocFile);
                // To enable custom selection support
                //
                // (1) the location should be the central catalog directory, the jar should be in the right place
                // 
                // Otherwise it doesn't seem like the jar is a valid template loaded from the central catalog
                //
                if (produtTemplate != null)
                {
                    // If it's a product template learn its selection target
                    TemplateSelectionTarget customSelTarget = new TemplateSelectionTarget(_templCat, _extDomTemplate == null ? null : _extDomTemplate.getDomainInfo());
                    
                    // A separate target, tied to the current domain info or to null without a
                    // template, resolves the prerequisites of just this template without touching
                    // the standard selection.
                    List<PublishedMessage> errors = new ArrayList<PublishedMessage>();
                    
                    try 
                    {
                        // Passing true asks the target to select the template together with its
                        // prerequisites; on success the ordered selection includes them.
                        customSelTarget.selectWithPrerequisites(produtTemplate, true);
                        
                        selectedTemplates = customSelTarget.getOrderedSelection();
                    }
                    catch (TemplateDependencyException ex)
                    {
                        _log.error("Unable to select template " + custTemplLocFile, ex);
                        errors.addAll(ex.getPublishedMessages());
                    }
                    catch (DependencyException ex)
                    {
                        _log.error("Unable to select template " + custTemplLocFile, ex);
                        errors.add(ResourceBundleManager.getPublishedMessage(_namespace, "64078", new Object[] { ex }));
                    }
                    
                    // Every error is attached to the location field and also joined into one text
                    // for a confirmation dialog; OK carries on with the chosen template alone,
                    // without prerequisites, and any other answer keeps the user on the page.
                    if (!errors.isEmpty())
                    {
                        // The joined text starts and ends with a newline, and each error adds its
                        // text and cause on their own lines.
                        StringBuilder sb = new StringBuilder("\n");
                        for (PublishedMessage error: errors)
                        {
                            ((GUITaskContext)_context).addValidationMessage(error, _custTemplateTF);
                            sb.append('\n').append(error.getMessageText())
                                 .append('\n').append(error.getSubstitutedCause());
                        }
                        sb.append('\n');
                        
                        int userOption = ((GUITaskContext)_context).showConfirmDialog(((GUITaskContext)_context).getPublishedMessage(_namespace, 
                                                    "64059",
                                                    new Object[] { sb.toString() }),
                                ((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.dependencyError.title"), 
                                JOptionPane.OK_CANCEL_OPTION,
                                MessageFormat.format(((GUITaskContext)_context).getI18nString(_namespace, "Generic.confirm.dialog.OK.CANCEL.additional.text"),
                                                     ((GUITaskContext)_context).getTitlePanel().getTitle()));
                        if (userOption != JOptionPane.OK_OPTION)
                        {
                            return false;
                        }

                        selectedTemplates = new ArrayList<TemplateInfoHolder>();
                        
                        selectedTemplates.add(produtTemplate);
                    }
                }
                else
                {
                    // Not in the central catalog - check that it's not within 
                    // a product home (which typically means that it's a DISCOVERED template)
                    boolean flag = false;
                    // The jar is not in the catalog: before loading it directly, the code checks
                    // whether it sits inside a product home, which is rejected below.
                    try 
                    {
                        // The canonical parent of the jar is resolved and then climbed one more
                        // level before any segment is compared.
                        File tmplFile = custTemplLocFile.getParentFile().getCanonicalFile();
                        
                        // The trailing segments of the jar's directory path are compared with
                        // ProductTemplateCatalog.TEMPLATES_DIR; if they match, the directory
                        // above them is checked for <home>/.product.properties

                        tmplFile = tmplFile.getParentFile();
                        
                        // now comparing path segments
                        String dirs[] = ProductTemplateCatalog.TEMPLATES_DIR.split(Pattern.quote(File.separator), 0);
                        

                        // Segments of ProductTemplateCatalog.TEMPLATES_DIR are compared from last
                        // to first against the current directory name, climbing one level on each
                        // match. Two consecutive matches stop the loop with the flag set;
                        // otherwise the flag is reset and the segment is tested on its own, so
                        // after the loop the flag is set only when that last test matched.
                        for (int i = dirs.length - 1; i >=0; i--)
                        {
                            if (dirs[i].isEmpty())
                            {
                                continue;
                            }
                            
                            if (flag && dirs[i].equals(tmplFile.getName()))
                            {
                                // found one dir down - go one more level down since
                                // <home>/.product.properties is the thing that we are looking for
                                tmplFile = tmplFile.getParentFile();
                                break;
                            }
                            
                            // didn't find in the first check - zero this
                            flag = false;
                            if (!flag && dirs[i].equals(tmplFile.getName()))
                            {
                                // found one dir down
                                tmplFile = tmplFile.getParentFile();
                                flag = true;
                            }
                            
                        }

                        // The directory reached after climbing is checked for a PROD_PROPS file
                        // directly inside it; the flag stays set only when that file exists.
                        if (flag)
                        {
                            // found it - now look for .product.properties there
                            File prodPathFile = new File(tmplFile.getAbsolutePath(), File.separator + PROD_PROPS);
                            
                            flag = prodPathFile.exists();
                        }
                    }
                    catch (IOException ioe)
                    {
                        // the check could not be performed - go on loading the template
                        _log.error("Unable to perform middleware home check on " + custTemplLocFile);
                        // When the canonical path cannot be resolved the check is skipped and the
                        // jar is loaded as usual.
                        flag = false;
                    }
                    
                    // A jar inside a product home is refused with a validation message on the
                    // location field.
                    if (flag)
                    {
                        ((GUITaskContext)_context).addValidationMessage(((GUITaskContext)_context).getPublishedMessage(_namespace,
                                                                                                                       "64067",
                                                                                                                       new Object[0]),
                                                                                                                       _custTemplateTF);
                        
                        return false;
                    }
                    
                    selectedTemplates = new ArrayList<TemplateInfoHolder>();

                    try
                    {
                        // A standalone jar is loaded on its own; a load failure shows the holder's
                        // published message on the field and stops navigation.
                        selectedTemplates.add(TemplateInfoHolder.loadFromJar(custTemplLocFile));
                    }
                    catch (TemplateInfoHolderException ex)
                    {
                        _log.error("Unable to load template from " + custTemplLocFile, ex);
                        ((GUITaskContext)_context).addValidationMessage(ex.getPublishedMessage(), _custTemplateTF);
                        
                        return false;
                    }
                }
            }
        }
        
        // Both the standard and the custom branches end here; processTemplate applies the list and
        // saves the state for a later visit.
        return processTemplate(selectedTemplates, custTemplLocFile);
    }
    
    private void warnAboutHiddenSelection()
    {
        // Without the standard option there is no template list, so there is nothing to count or
        // clear.
        if (!_standardOptionEnabled)
        {
            return;
        }
        
        int hiddenSelectedCount = 0;
        
        // Counts entries that are selected, not already configured and whose checkbox is hidden by
        // the category filter, only while the standard option is active; otherwise the count stays
        // 0 and any earlier warning is just cleared. Example: two ticked templates in an unticked
        // category give a warning with the number 2.
        if (_standardOptionSelected)
        {
            for (SelectableInfo info: _selectableList)
            {
                if (!info.isAlreadyConfigured() && info.isSelected() && info.getCheckBox() != null && !info.getCheckBox().isVisible())
                {
                    hiddenSelectedCount++;
                }
            }
            
        }
        
        ((GUITaskContext)_context).clearValidationMessages(_tmplSelScroll);
        
        if (hiddenSelectedCount > 0)
        {
            ((GUITaskContext)_context).addValidationMessage(((GUITaskContext)_context).getPublishedMessage(_namespace,
                            "42064",
                            new Object[]{hiddenSelectedCount}),
                            _tmplSelScroll);
        }
    }

    /**
     * Holds what processTemplate saves in the context between visits: the option chosen, the
     * selection target or the custom file, and the original template copy.
     */
    private static class TaskState
    {
        enum SelectionType
        {
            STANDARD, CUSTOM;
        }

        /**
         * The outer class reads these fields directly as well as through the accessors below.
         */
        SelectionType _selType;
        Template _extTemplateCopy;
        TemplateSelectionTarget _selTarget;
        File _custTemplateLocation;
        
        public TaskState()
        {
        }

        public SelectionType getSelType()
        {
            return _selType;
        }

        public void setSelType(SelectionType selType)
        {
            _selType = selType;
        }

        public TemplateSelectionTarget getSelTarget()
        {
            return _selTarget;
        }

        public void setSelTarget(TemplateSelectionTarget selTarget)
        {
            _selTarget = selTarget;
        }

        public Template getExtTemplateCopy()
        {
            return _extTemplateCopy;
        }

        public void setExtTemplateCopy(Template extTemplateCopy)
        {
            _extTemplateCopy = extTemplateCopy;
        }

        public File getCustTemplateLocation()
        {
            return _custTemplateLocation;
        }

        public void setCustTemplateLocation(File custTemplateLocation)
        {
            _custTemplateLocation = custTemplateLocation;
        }
    }
    
    /**
     * UI-side state for one selectable template; configure sets the flags from the target, and
     * only itemStateChanged changes the selected flag afterwards.
     */
    private static class SelectableInfo
    {
        TemplateInfoHolder _template;

        boolean _alreadyConfigured;
        boolean _conflicting;
        boolean _required;
        boolean _selected;

        /**
         * Set by the SelectionJCheckBox constructor, so it is null until createStandardPanel has
         * run.
         */
        SelectionJCheckBox _checkBox;
        
        private SelectableInfo(TemplateInfoHolder template)
        {
            _template = template;
        }

        public TemplateInfoHolder getTemplate()
        {
            return _template;
        }

        public boolean isRequired()
        {
            return _required;
        }

        public void setRequired(boolean required)
        {
            _required = required;
        }

        public boolean isAlreadyConfigured()
        {
            return _alreadyConfigured;
        }

        public void setAlreadyConfigured(boolean alreadyConfigured)
        {
            _alreadyConfigured = alreadyConfigured;
        }

        public boolean isConflicting()
        {
            return _conflicting;
        }

        public void setConflicting(boolean conflicting)
        {
            _conflicting = conflicting;
        }

        public boolean isSelected()
        {
            return _selected;
        }

        public void setSelected(boolean selected)
        {
            _selected = selected;
        }

        public SelectionJCheckBox getCheckBox()
        {
            return _checkBox;
        }

        public void setCheckBox(SelectionJCheckBox checkBox)
        {
            _checkBox = checkBox;
        }
    }
    
    /**
     * Checkbox bound to one entry; building it links the entry back to the box and computes the
     * label and tooltip from the template info.
     */
    private class SelectionJCheckBox extends JCheckBox
    {
        SelectableInfo _info;
        private SelectionJCheckBox(SelectableInfo info)
        {
            _info = info;
            _info.setCheckBox(this);
            TemplateInfo tInfo = _info.getTemplate().getInfo();
            LocalTemplateCatalog cat = _info.getTemplate().getCatalog();
            // A product catalog is recognised only when the template's catalog is a
            // ProductTemplateCatalog; any other catalog, or none, leads to the shorter label
            // format.
            ProductTemplateCatalog prodCat = (cat != null && ProductTemplateCatalog.class.isAssignableFrom(cat.getClass())) ? (ProductTemplateCatalog)ProductTemplateCatalog.class.cast(cat) : null;
            String text;
            // Registry and inventory product catalogs add the product home's folder name as a
            // third value in the label; every other template shows only its name and version.
            if (prodCat != null && (prodCat.getType() == ProductTemplateCatalog.Type.REGISTRY_PROD_CAT 
                                    || prodCat.getType() == ProductTemplateCatalog.Type.INVENTORY_PROD_CAT))
            {
                text = MessageFormat.format(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.label.template.name.format"), 
                                                                                     tInfo.getName(),
                                                                                     tInfo.getVersion(),
                                                                                     prodCat.getProductHome().getName());
            }
            else
            {
                text = MessageFormat.format(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.label.templ.comp.name.format"),
                                                                                                         tInfo.getName(),
                                                                                                         tInfo.getVersion());
            }
            // Already configured templates are shown in italics, on top of being ticked and locked
            // by createStandardPanel.
            if (info.isAlreadyConfigured())
            {
                setFont(getFont().deriveFont(Font.ITALIC));
            }
            
            String tooltip;
            // The tooltip always carries the template's description and adds its location when the
            // template has one.
            if (info.getTemplate().getLocation()==null)
            {
                tooltip = MessageFormat.format(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.tooltip.templ.comp.name.format"), _info.getTemplate().getTemplateInfoDescription());
            }
            else
            {
                tooltip = MessageFormat.format(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.tooltip.template.name.format"), _info.getTemplate().getTemplateInfoDescription(), _info.getTemplate().getLocation());
            }
            // Mark required ones by adding the suffix to the text
            setText(text + (info.isRequired() ? ((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.required.sfx") : "")); 
            
            setToolTipText(tooltip);
        }
        
        public SelectableInfo getInfo()
        {
            return _info;
        }
    }

    /**
     * Vertical box that a scroll pane can size: it scrolls vertically, one checkbox row at a time,
     * and always fits the viewport width.
     */
    private class ScrollableBox extends Box implements Scrollable
    {
        /**
         * Creates a box laying components out along the Y axis.
         */
        private ScrollableBox()
        {
            super(BoxLayout.Y_AXIS);
        }

        /** {@inheritDoc} */
        @Override
        public Dimension getPreferredScrollableViewportSize()
        {
            // The preferred viewport size is the full content size, so the surrounding layout
            // decides how much of the list is visible.
            return super.getPreferredSize();
        }

        /** {@inheritDoc} */
        @Override
        public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            Component comps[] = getComponents();
            // One scroll step is the height of the first checkbox, or a tenth of the visible
            // height when the box is empty.
            return comps != null && comps.length > 0 ? comps[0].getSize().height : visibleRect.height/10;
        }

        /** {@inheritDoc} */
        @Override
        public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            // A page step scrolls by the whole visible height.
            return visibleRect.height;
        }

        /** {@inheritDoc} */
        @Override
        public boolean getScrollableTracksViewportWidth()
        {
            // Tracking the viewport width makes checkboxes fit the visible width, which is why the
            // scroll pane never shows a horizontal bar.
            return true;
        }

        /** {@inheritDoc} */
        @Override
        public boolean getScrollableTracksViewportHeight()
        {
            // The box stretches to the viewport height only when the viewport is taller than the
            // content; otherwise it keeps its own height and scrolls.
            return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
        }
    }
    
    /**
     * Category entry of the combo filter; it also serves as a key of _categoriesMap, and changing
     * its selected state shows or hides that category's checkboxes.
     */
    public class CategoryInfo implements Comparable
    {
        private String   _category;
        private String  _i18ncategory;
        private boolean _selected;

        public CategoryInfo(String category)
        {
            // A null or blank category name is stored as null and is treated as the uncategorized
            // group everywhere else.
            _category = category != null && !category.trim().isEmpty() ? category : null;
            // The resource key is built from the lower-cased name with all whitespace removed; for
            // example, "Web Services" looks up
            // "MultipleTemplateSelectionGUITask.category.info.webservices", and a null name looks
            // up "...uncategorized".
            String key = "MultipleTemplateSelectionGUITask.category.info." + ((_category == null) ? "uncategorized" : _category.toLowerCase().replaceAll("\\s*", ""));
            _i18ncategory = ((GUITaskContext)_context).getI18nString(_namespace, key);
            if (_i18ncategory == null || _i18ncategory.isEmpty())
            {
                // When the resource is missing or empty, the raw name is shown, or "Uncategorized"
                // for a null name.
                _i18ncategory = _category == null ? "Uncategorized" : _category;
            }
        }

        public String getCategory()
        {
            return _category;
        }

        public String getI18ncategory()
        {
            return _i18ncategory;
        }

        public boolean isSelected()
        {
            return _selected;
        }

        /**
         * Shows or hides every checkbox of this category found through the map's equality lookup,
         * then recounts selected templates that are now hidden.
         */
        public void setSelected(boolean selected)
        {
            _selected = selected;
            List<SelectableInfo> templateInfoList = _categoriesMap.get(this);
            if (templateInfoList != null)
            {
                for (SelectableInfo info: templateInfoList)
                {
                    JCheckBox checkBox = info.getCheckBox();
                    if (checkBox != null)
                    {
                        checkBox.setVisible(_selected);
                    }
                }
            }
            warnAboutHiddenSelection();
        }

        @Override
        public int compareTo(Object o)
        {
            // Named categories sort before the uncategorized one; otherwise the order follows the
            // localized labels, and any object that is not a CategoryInfo compares as equal.
            if (o instanceof CategoryInfo)
            {
                CategoryInfo that = (CategoryInfo)o;
                if (_category == null && that.getCategory() != null)
                {
                    return 1;
                }
                if (_category != null && that.getCategory() == null)
                {
                    return -1;
                }
                return _i18ncategory.compareTo(((CategoryInfo)o).getI18ncategory());
            }
            return 0;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof CategoryInfo))
            {
                return false;
            }

            CategoryInfo that = (CategoryInfo)o;

            // Two entries are equal when their labels match, when their names match ignoring case,
            // or when both names are null.
            return ((_i18ncategory != null && _i18ncategory.equals(that.getI18ncategory())) ||
                    (_category != null && _category.equalsIgnoreCase(that._category)) ||
                    (_category == null && that._category == null));
        }

        @Override
        public int hashCode()
        {
            // The hash uses the lower-cased name, so names differing only in case land in the same
            // bucket; a null name hashes to 0.
            return _category != null ? _category.toLowerCase().hashCode() : 0;
        }

        @Override
        public String toString()
        {
            // The marker shows the selected state, [+] or [-], in front of the label.
            return (_selected ? "[+]" : "[-]") + _i18ncategory;
        }
    }
    
    /**
     * Combo model that keeps the category entries in step with the checked items and keeps the
     * all-templates item consistent with the rest.
     */
    private class CategoryComboModel extends DefaultCheckBoxComboModel
    {
        private CategoryInfo[] _categoryInfos;

        public CategoryComboModel(CategoryInfo[] categories)
        {
            // Keeps the caller's array and sorts it in place with compareTo, so uncategorized
            // comes last and the all-templates entry lands wherever its label sorts.
            _categoryInfos = categories;
            Arrays.sort(_categoryInfos);
            for (CategoryInfo c: _categoryInfos)
            {
                // Every category starts checked in the combo, matching the checkboxes, which all
                // start visible.
                addElement(c.getI18ncategory(), true);
                
            }
        }

        @Override
        public String getDisplayValue()
        {
            // When every item is checked, the closed combo shows just the all-templates label
            // instead of the list of checked items.
            return allItemSelected() ? _allCategories.getI18ncategory() : super.getDisplayValue();
        }

        protected void setSelectedValue()
        {
            List<Object> itemList = getValue();
            // Choosing the all-templates item checks every item and shows every category's
            // checkboxes.
            if (getSelectedItem().equals(_allCategories.getI18ncategory()))
            {
                updateStatus(_allCategories.getI18ncategory(), true);
                for (CategoryInfo categoryInfo: _categoryInfos)
                {
                    updateStatus(categoryInfo.getI18ncategory(), true);
                    categoryInfo.setSelected(true);
                }
            }
            else
            {
                // Otherwise each entry, including the all-templates one, is shown or hidden
                // according to whether its label is among the checked items.
                for (CategoryInfo categoryInfo: _categoryInfos)
                {
                    if (itemList.contains(categoryInfo.getI18ncategory()))
                    {
                        categoryInfo.setSelected(true);
                    }
                    else
                    {
                        categoryInfo.setSelected(false);
                    }
                }
                // The all-templates item is checked only when every real category is checked and
                // it is not: with 3 categories plus the all-templates item, 3 checked items give 4
                // - 1, so it becomes checked; any other count unchecks it.
                if (itemList.size() == _categoryInfos.length - 1 && !itemList.contains(_allCategories.getI18ncategory()))
                {
                    updateStatus(_allCategories.getI18ncategory(), true);
                    _allCategories.setSelected(true);
                }
                else
                {
                    updateStatus(_allCategories.getI18ncategory(), false);
                    _allCategories.setSelected(false);
                }
            }
            
        }
    }
}
