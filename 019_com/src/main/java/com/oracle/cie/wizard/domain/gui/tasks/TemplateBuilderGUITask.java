/*
 * Builds and validates a wizard page where the user picks a template type (domain or extension), a
 * source (an existing domain directory or an existing template), and a target jar path for the new
 * template. createUI lays out the widgets and wires listeners that swap combo models, tooltips and
 * enabled state, then restores earlier choices from the task context. okNext runs ordered checks
 * on source and destination, then loads the source through loadTemplate. For a jar source it
 * unpacks the jar with extractTemplate. On success it stores the template, its ConfigTarget and
 * the source kind back in the context, so a later createUI call can rebuild the same selections.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.TemplateTarget;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.MWDomainInfo;
import com.oracle.cie.external.domain.info.MWDomainInfoFactory;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.JTextComponent;


/**
 * createUI must run before okNext, because okNext reads the radio buttons, combos and text field
 * that createUI creates and replaces. The instance fields carry state between the two calls.
 */
@TaskDescription(name="templateBuilder_gui")
public class TemplateBuilderGUITask extends AbstractGUITask {
    
    
    /**
     * Token handed to _context.substitute to get the middleware home path. It is different from
     * the plain "MW_HOME" key that getFwHome reads with _context.getString.
     */
    public static final String      MW_HOME                                 = "$MW_HOME$";
    
    /**
     * Groups the domain and extension radios so that only one template type is selected at a time.
     */
    private ButtonGroup             _templateTypeGroup                      = new ButtonGroup();
    private JRadioButton            _domainTemplateRadio                    = new JRadioButton();
    private JRadioButton            _extensionTemplateRadio                 = new JRadioButton();
    private JRadioButton            _domainSrcRadio                         = new JRadioButton();
    private JRadioButton            _templateSrcRadio                       = new JRadioButton();
    
    private ButtonGroup             _templateSrcGroup                       = new ButtonGroup();
    private JLabel                  _domainLabel                            = null;
    private JComboBox               _domainList                             = null;
    private JLabel                  _templateTargetLocLabel                 = new JLabel();
    private JTextField              _templateTargetLoc                      = new JTextField();
    private JComboBox               _templateList                           = new JComboBox();
    private JButton                 _browseButton                           = null;
    private JButton                 _browseTemplateLoc                      = null;
    private JFileChooser            _chooser                                = null;
    private JFileChooser            _templateLocChooser                     = null;
    /**
     * Read only in loadTemplate. This class never reassigns it, so it keeps its initial
     * DOMAIN_TEMPLATE value.
     */
    private TemplateType.Enum       _templateType                           = TemplateType.DOMAIN_TEMPLATE;
    /**
     * Created in okNext from the chosen source file before loadTemplate runs; loadTemplate
     * dereferences it without a null check.
     */
    private TemplateInfoHolder      _selectedTemplate                       = null;
    /**
     * Result of loadTemplate. extractTemplate may later point its location at a temporary
     * directory, and okNext stores it under the TEMPLATE key.
     */
    private AbstractTemplate        _loadedtemplate;
    private JPanel                  _panel                                  = null;
    /**
     * Models for the template combo, one per template type, built once in createUI and swapped in
     * by the type radio listeners.
     */
    private ComboBoxModel           domainComboboxModel                     = null; 
    private ComboBoxModel           extensionComboboxModel                  = null;
    
    /**
     * Context key under which okNext stores "DOMAIN" or "TEMPLATE". createUI compares it
     * case-insensitively to reselect the source radio.
     */
    public static final String  SELECTED_TEMPLATE_SRC               = "TemplateBuilderGUITask.template.src.selected.id";

    /**
     * Cached by getFwHome on first successful lookup; later calls return it without consulting the
     * context again.
     */
    protected String                _fwHome;
    private GlobalTemplateCatalog   _globalTemplateCatalog;
    /**
     * Path list of the model currently shown in the template combo. The renderer receives this
     * same list so tooltip indexes line up with combo rows.
     */
    private List<String>            catTmplList                             = null;
    
    /**
     * Shared renderer for the template combo; the type radio listeners replace its tooltip list
     * whenever they swap models.
     */
    ComboBoxListRenderer            tmplListRenderer                        = null;
    
    /**
     * Values read from the context are those okNext stored on an earlier pass, so revisiting the
     * page shows the previous type, source and destination. The radio setSelected calls near the
     * end must stay after every component is created, because they fire listeners that touch
     * _domainList, _templateList and the browse buttons.
     */
    public JComponent createUI() {

        /*
         * check and see if the template is passed in as one of our inputs.
         * This is generally done when editing a template.
         */

        Template existingTemplate = (Template) _context.retrieveObject(_namespace, "TEMPLATE");
        // The key spelling here must match the one used in okNext and extractTemplate exactly, or
        // the original jar location is never found.
        File selectedSrcLoc = (File) _context.retrieveObject(_namespace, "ORGINAL_TEMPLATE_JAR");
        GridBagConstraints gbc = new GridBagConstraints();
        String selectedTemplateSrc = (String)_context.retrieveObject(_namespace, SELECTED_TEMPLATE_SRC);
        ConfigTarget target = (ConfigTarget) _context.retrieveObject(_namespace, "CONFIG_TARGET");
        
        // create the ConboBoxModel here based on template type
        domainComboboxModel = buildComboboxModelByTemplateType(TemplateType.DOMAIN_TEMPLATE);
        // Both models exist before any radio listener can fire, because the listeners cast them to
        // TemplateListComboBoxModel to read their path lists.
        extensionComboboxModel = buildComboboxModelByTemplateType(TemplateType.EXTENSION_TEMPLATE);
 
        // With no stored jar location, an existing template's own location becomes the path that
        // is later reselected in the source combo.
        if (null == selectedSrcLoc && null != existingTemplate) {
            selectedSrcLoc = existingTemplate.getLocation();
        }
        
        // One GridBagConstraints object is reused for every add, so each field changed for one
        // widget carries over to the next unless reset.
        _panel = new JPanel(new GridBagLayout());

        // Template type radio buttons
        gbc.gridx = 0;
        // Rows are assigned by incrementing gridy after each add; the source section below keeps
        // counting from where the type radios stop.
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.top = 16;
        gbc.insets.left = 10;
        gbc.insets.bottom = 0;
        gbc.insets.right = 10;

        // Radio labels come from i18n keys under the task namespace.
        GUIUtilities.configureButton(_domainTemplateRadio, _context.getI18nString(_namespace,
                "TemplateBuilderGUITask.template.type.domain"));
        GUIUtilities.configureButton(_extensionTemplateRadio, _context.getI18nString(_namespace,
                "TemplateBuilderGUITask.template.type.extension"));

        _templateTypeGroup.add(_domainTemplateRadio);
        _panel.add(_domainTemplateRadio, gbc);
        gbc.insets.top = 6;
        gbc.gridy++;
        
        // Must exist before the type listeners are attached, since they call setTooltips on it as
        // soon as a radio becomes selected.
        tmplListRenderer = new ComboBoxListRenderer();
        
        // Selecting the domain type records it as a workflow property, retitles the roadmap step
        // and shows the domain-template paths in the template combo. Unlike the extension
        // listener, it leaves the source radios' enabled state unchanged.
        _domainTemplateRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // update the workflow context map w/ what type was selected
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    _context.setWorkflowProperty("templateType", "domainTemplate");
                    _context.setCurrentStepDisplayTitleForRoadmap(
                            _context.getI18nString(_namespace, "TemplateBuilderGUITask.template.roadmap.type.domain"));
                    // update tooltip based on the selected option
                                        
                    catTmplList = TemplateListComboBoxModel.class.cast(domainComboboxModel).getTemplateList();
                    tmplListRenderer.setTooltips(catTmplList);
                    _templateList.setModel(domainComboboxModel);
                 }
            }
        });
        // Adding the extension radio to the same group makes selecting it deselect the domain
        // radio, which fires both listeners in turn.
        _templateTypeGroup.add(_extensionTemplateRadio);
        _panel.add(_extensionTemplateRadio, gbc);
        gbc.gridy++;

        // Mirrors the domain listener with the extension model and also re-enables both source
        // radios.
        _extensionTemplateRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // update the workflow context map w/ what type was selected
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    _context.setWorkflowProperty("templateType", "extensionTemplate");
                    _context.setCurrentStepDisplayTitleForRoadmap(
                            _context.getI18nString(_namespace, "TemplateBuilderGUITask.template.roadmap.type.extension"));
                   // update tooltip based on the selected option
                    catTmplList = TemplateListComboBoxModel.class.cast(extensionComboboxModel).getTemplateList();
                    tmplListRenderer.setTooltips(catTmplList);
                    _templateList.setModel(extensionComboboxModel);
                    _domainSrcRadio.setEnabled(true);
                    _templateSrcRadio.setEnabled(true);
                 }
            }
        });

        // Template source radio buttons
        gbc.gridx = 0;
        // The larger top inset of 48 opens a visual gap between the type section and the source
        // section.
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.top = 48;
        gbc.insets.left = 10;
        gbc.insets.bottom = 0;
        gbc.insets.right = 10;

        GUIUtilities.configureButton(_domainSrcRadio, _context.getI18nString(_namespace,
                "TemplateBuilderGUITask.template.src.domain"));
        GUIUtilities.configureButton(_templateSrcRadio, _context.getI18nString(_namespace,
                "TemplateBuilderGUITask.template.src.template"));

        // Separate group from the type radios, so one type and one source can be selected
        // together.
        _templateSrcGroup.add(_domainSrcRadio);
        _panel.add(_domainSrcRadio, gbc);
        gbc.insets.top = 6;
        gbc.gridy++;

        // Domain source shows the domain combo and hides the template combo. Both combos occupy
        // the same grid cell, so only one is visible at a time. Pending validation messages on
        // either combo are cleared so stale errors do not linger after switching.
        _domainSrcRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    _domainList.setVisible(true);
                    _domainLabel.setEnabled(true);
                    _domainList.setEnabled(true);
                    _templateTargetLocLabel.setEnabled(true);
                    _templateTargetLoc.setEnabled(true);
                    _browseButton.setEnabled(true);
                    _browseTemplateLoc.setEnabled(true);
                    // Hiding rather than removing keeps the template combo in the layout for when
                    // the template source is chosen again.
                    _templateList.setVisible(false);
                    _context.clearValidationMessages(_domainList);
                    _context.clearValidationMessages(_templateList);
                 }
            }
        });
 
     
        _templateSrcGroup.add(_templateSrcRadio);
        _panel.add(_templateSrcRadio, gbc);
        gbc.insets.top = 6;
        gbc.gridy++;

        // Template source reverses the visibility swap and enables the same label, target field
        // and browse buttons as the domain source.
        _templateSrcRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    _templateList.setVisible(true);
                    _templateList.setEnabled(true);
                    _templateTargetLocLabel.setEnabled(true);
                    _templateTargetLoc.setEnabled(true);
                    // _domainLabel acts as the single label for whichever source combo is showing,
                    // so it is enabled for both sources.
                    _domainLabel.setEnabled(true);
                    _browseButton.setEnabled(true);
                    _browseTemplateLoc.setEnabled(true);
                    _domainList.setVisible(false);
                   _context.clearValidationMessages(_domainList);
                   _context.clearValidationMessages(_templateList);
                 }
            }
        });
 
        /* template panel */
        _domainLabel = new JLabel();
        // The label text is a generic source location string shared by both combos.
        _domainLabel.setText(_context.getI18nString(_namespace, "TemplateBuilderGUITask.template.src.location"));
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gbc.insets.right = 8;
        gbc.insets.bottom = 0;
        _panel.add(_domainLabel, gbc);
        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        gbc.weightx = .5;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        // Collects domain directory paths under the middleware home. If DomainInfoException is
        // thrown, the list stays empty and the combo starts with no items but remains editable.
        List<String> paths = new ArrayList<String>();
        try {
            List<DomainInformation> domains = null;
            // The middleware home is resolved by substituting the MW_HOME token through the
            // context.
            MWDomainInfo info = MWDomainInfoFactory.getMiddlewareDomainInfo(_context.substitute(_namespace, MW_HOME));
            domains = info.getDomainList();
            for (DomainInformation domain : domains) {
                paths.add(domain.getDomainPath());
            }
        } catch (DomainInfoException e) {
            _logger.fine("Unable to obtain list of existing domains in the middleware home");
        }
        // Created here, after the radio listeners were registered; those listeners only run once
        // the setSelected calls at the end of createUI fire.
        _domainList = new JComboBox();
        ComboBoxListRenderer domListRenderer = new ComboBoxListRenderer();
        _domainList.setRenderer(domListRenderer);
        for (String path : paths) {
            _domainList.addItem(path);
        }
        // Tooltips are the same paths in the same order as the items added above, so row i's
        // tooltip is paths.get(i).
        domListRenderer.setTooltips(paths);
        
      
        // For validation
        _domainList.setEditable(true);
        // Being editable lets the user type a path. The editor document listener clears validation
        // messages on each keystroke, and the item listener clears them when the selection
        // changes.
        ComboBoxEditor domainEditor = _domainList.getEditor();
        if (domainEditor != null) {
            JTextComponent comp = (JTextComponent)domainEditor.getEditorComponent();
            if (comp != null) {
                comp.getDocument().addDocumentListener(new ComponentDocumentListener(_domainList));
            }
        }
        
        _domainList.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                Component comp = (Component) e.getSource();
                _context.clearValidationMessages((JComponent)comp);
          }
        });
        // A minimum width of 1 lets GridBagLayout shrink the combo when the panel is narrow
        // instead of being held open by a long path.
        _domainList.setMinimumSize(new Dimension(1, (int)_domainList.getMinimumSize().getHeight()));
        _panel.add(_domainList, gbc);

        // initially disabled till a source is selected
        _templateList = new JComboBox();
        // Replaces the instance created in the field initializer. Listeners read the field when
        // they fire, so they see this new combo.
        _templateList.setRenderer(tmplListRenderer);
        
        // For validation
        _templateList.setEditable(true);
        // Same typing and clearing setup as the domain combo.
        ComboBoxEditor templateEditor = _templateList.getEditor();
        if (templateEditor != null) {
            JTextComponent comp = (JTextComponent)templateEditor.getEditorComponent();
            if (comp != null) {
                comp.getDocument().addDocumentListener(new ComponentDocumentListener(_templateList));
            }
        }
        
        _templateList.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                Component comp = (Component) e.getSource();
                _context.clearValidationMessages((JComponent)comp);
          }
        });
        // Added with the unchanged constraints, so it shares the domain combo's grid cell.
        _templateList.setMinimumSize(new Dimension(1, (int)_templateList.getMinimumSize().getHeight()));
        _panel.add(_templateList, gbc);
        // Both combos and the label start disabled; selecting a source radio later enables the
        // relevant ones.
        _templateList.setEnabled(false);
        _domainList.setEnabled(false);
        _domainLabel.setEnabled(false);

        _browseButton = new JButton();
        GUIUtilities.configureButton(_browseButton, 
                _context.getI18nString(_namespace, "common.button.browse.text"));

        // Opens a chooser for the source. Domain sources allow directories only; template sources
        // allow files only. The starting directory is the typed path if it exists. Otherwise it is
        // the default location, walked up to the nearest existing ancestor, or the middleware home
        // when nothing exists.
        _browseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Stays null when neither source radio is selected, so loc also stays null and the
                // middleware home is used.
                String dir = null;
                String name = _context.getI18nString(_namespace, "default.domain.name");

                if (null == _chooser) {
                    _chooser = new JFileChooser();
                }

                _chooser.setDialogTitle(_context.getI18nString(_namespace, 
                        "TemplateBuilderGUITask.panel.filechooser.title.text"));
                _chooser.setApproveButtonText(_context.getI18nString(_namespace, 
                        "TemplateBuilderGUITask.panel.filechooser.addfile.text"));
                
                File loc = null;
                // For domains the default is the default domain directory plus the default domain
                // name from i18n.
                if (_domainSrcRadio.isSelected()) {
                            // get the default dir
                            dir = WLSGeneratorHelper
                                    .getDefaultDomainDir((String) null)
                                    + File.separator + name;
                    String path = (String)_domainList.getSelectedItem();
                    // A null selection becomes new File(""), which does not exist, so the fallback
                    // path below is taken.
                    loc = new File(path == null ? "" : path);
                    // Hardcode the selection mode to directories only
                    _chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                } else if (_templateSrcRadio.isSelected()) {
                    // get the default dir
                    dir = WLSGeneratorHelper.getDefaultTemplateDir();
                    String tmplPath = (String)_templateList.getSelectedItem();
                    loc = new File(tmplPath == null ? "" : tmplPath);
                    _chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                }
                
                // may be the loc exists -- folder selected.
                if (null == loc || !loc.exists()) {
                    // A non-blank default replaces the typed path. With a blank default, the
                    // walk-up starts from the typed path instead: typing /a/b/c when only /a
                    // exists ends at /a.
                    if ((dir != null) && (dir.trim().length() > 0)) {
                        loc = new File(dir.trim());
                    }

                    // find the closest directory that exists
                    for ( ; ((loc != null) && !loc.exists()) ; loc = loc.getParentFile());
                    
                    // Reached when every ancestor was missing, for example starting from new
                    // File(""), whose getParentFile is null.
                    if (loc == null) {
                        // value is null or could not build a valid path, use the $MW_HOME
                        loc = new File(_context.substitute(_namespace, MW_HOME));
                    }
                }
                
                // The chooser is created once and reused, so its current directory is reset on
                // every click.
                _chooser.setCurrentDirectory(loc);

                // Passing null as approve text keeps the text set by setApproveButtonText above.
                // On approval, the chosen path is written into whichever combo matches the
                // selected source.
                if (_chooser.showDialog(_context.getTaskUIComponent(),
                        null) == JFileChooser.APPROVE_OPTION) {
                    if (_domainSrcRadio.isSelected()) {
                        _domainList.setSelectedItem(_chooser.getSelectedFile().getPath());
                    } else if (_templateSrcRadio.isSelected()) {
                        _templateList.setSelectedItem(_chooser.getSelectedFile().getPath());
                    }
                }
            }
        });
        // Browse button sits in the third column of the source row.
        gbc.gridx++;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.insets.left = 8;
        gbc.insets.right = 10;
        _panel.add(_browseButton, gbc);
        // Disabled until a source radio's listener enables it.
        _browseButton.setEnabled(false);

        // The destination row is placed one row below the source combos, with the larger 48 top
        // inset.
        String templateLocLabelName = _context.getI18nString(_namespace, "TemplateBuilderGUITask.template.location");

        gbc.insets.top = 48;
        gbc.insets.right = 8;
        gbc.weightx = 0;
        gbc.gridy++;
        gbc.gridx = 0;
        _templateTargetLocLabel.setText(templateLocLabelName);
        _panel.add(_templateTargetLocLabel, gbc);
        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        gbc.weightx = .5;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        
        // Editing the destination text clears any validation messages attached to the field.
        _templateTargetLoc.getDocument().addDocumentListener(new ComponentDocumentListener(_templateTargetLoc));
        _panel.add(_templateTargetLoc, gbc);
        // Label and field start disabled; either source listener enables them.
        _templateTargetLocLabel.setEnabled(false);
        _templateTargetLoc.setEnabled(false);
        
        
        // A stored target restores its absolute location. Otherwise the default is the framework
        // home plus user_projects, templates and template.jar, for example
        // /opt/mw/user_projects/templates/template.jar.
        if (target != null)
            _templateTargetLoc.setText(target.getLocation().getAbsolutePath());
        else
            _templateTargetLoc.setText(getFwHome() + File.separator + "user_projects" + File.separator + "templates"+ File.separator + "template.jar");

        // Destination chooser: preselects the typed or default jar path, starts in the nearest
        // existing ancestor and writes back the chosen file's canonical path.
        Action a = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Lazily created once and reused on later clicks.
                if (null == _templateLocChooser) {
                    _templateLocChooser = new JFileChooser();
                }
                // Hardcode the selection mode to files only
                _templateLocChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                _templateLocChooser.setDialogTitle(_context.getI18nString(_namespace,
                        "ConfigurationTypeGUITask.panel.filechooser.title.text"));

                // A blank field gets the same default jar path that createUI uses.
                String selectedDestination = _templateTargetLoc.getText();
                if (null == selectedDestination || "".equals(selectedDestination.trim())) {
                    selectedDestination = getFwHome()+ File.separator + "user_projects" + File.separator + "templates"+ File.separator + "template.jar";
                }
                // setSelectedFile runs before the walk-up, so the proposed file name is kept even
                // though the starting directory may be an ancestor.
                File loc = new File(selectedDestination);
                _templateLocChooser.setSelectedFile(loc);

                // find the closest directory that exists
                for (; (loc != null && !loc.exists()); loc = loc.getParentFile())
                    ;

                // If no ancestor exists, loc is null here and the chooser receives a null
                // directory.
                _templateLocChooser.setCurrentDirectory(loc);
                _logger.fine("Setting selected file to " + loc.getAbsolutePath());
                // The dialog title doubles as the approve button text.
                if (_templateLocChooser.showDialog(_context.getTaskUIComponent(),
                                          _templateLocChooser.getDialogTitle()) == JFileChooser.APPROVE_OPTION) {
                    File dir = _templateLocChooser.getSelectedFile();
                    try {
                        // Canonical form resolves relative segments; if that fails with
                        // IOException, the raw path string is used.
                        _templateTargetLoc.setText(dir.getCanonicalPath());
                    } catch (IOException iox) {
                        _templateTargetLoc.setText(dir.toString());
                    }
                    
                } else {
                    _logger.fine("Not accepted");
                }
            }
        };

        // The action's name comes from the same i18n key that configureButton applies below,
        // together with a tooltip.
        GUIUtilities.configureAction(a, _context.getI18nString(_namespace,
                "TemplateBuilderGUITask.dest.button.browse"));
        _browseTemplateLoc = new JButton(a);

        // Reapplies the label and adds the tooltip to the button built from the action.
        GUIUtilities.configureButton(_browseTemplateLoc,
                                _context.getI18nString(_namespace,
                                                          "TemplateBuilderGUITask.dest.button.browse"),
                                _context.getI18nString(_namespace,
                                                 "common.button.browse.tooltip"));
        gbc.gridx++;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.insets.left = 8;
        gbc.insets.right = 10;
        _panel.add(_browseTemplateLoc, gbc);
        _browseTemplateLoc.setEnabled(false);

        // select the domain template radio button by default
        if (null == target) {
            // With no stored target this is the first visit, so the domain type is the default.
            _domainTemplateRadio.setSelected(true);
        }

        // target type 2 is a domain template, 3 an extension template
        if (null != target && ConfigTarget.TEMPLATE_BUILDER == target.getType()) {
            // An existing target's type decides the type radio. A target whose type matches
            // neither constant leaves both unselected, and okNext then treats the type as domain.
            _domainTemplateRadio.setSelected(true);
        } else if (null != target && ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER == target.getType()) {
            _extensionTemplateRadio.setSelected(true);
        }

        // select the domain source radio button by default
        if (null == target) {
            // First visit defaults to a domain source, whose listener enables the domain combo and
            // both browse buttons.
            _domainSrcRadio.setSelected(true);
        }

        // restore the previously selected source
        if (null != selectedTemplateSrc && "DOMAIN".equalsIgnoreCase(selectedTemplateSrc)) {
            // Restoring a source selects the stored original path in the matching combo. This
            // relies on selectedSrcLoc having been set from the context or from the existing
            // template.
            _domainSrcRadio.setSelected(true);
            _domainList.setSelectedItem(selectedSrcLoc.getAbsolutePath());
        } else if (null != selectedTemplateSrc && "TEMPLATE".equalsIgnoreCase(selectedTemplateSrc)) {
            _templateSrcRadio.setSelected(true);
            _templateList.setSelectedItem(selectedSrcLoc.getAbsolutePath());
        }

        return _panel;
    }           

    /**
     * There is nothing to prepare back to.
     * @return true
     */
    public boolean okPrev() {
        return true;
    }

    /**
     * Checks run in a fixed order: source selection, source existence, domain directory validity,
     * then destination. okNext collects failure, while proceedValidating stops later source steps
     * once one fails. Destination checks always run, so several messages can appear at once. Only
     * when all pass does it build the holder, load and possibly extract the template, then store
     * results in the context.
     */
    public boolean okNext() {
        String selectedFileName = null;
        File selectedFile = null;
        boolean okNext = true;
        boolean proceedValidating = true;
        boolean isDomainTemplateType = true;
        boolean isDomainSrc = true;
        
        
        // determine the selected template type
        if (_domainTemplateRadio.isSelected()) {
            // Neither type radio selected keeps isDomainTemplateType true, so the domain type is
            // assumed.
            _logger.fine("Domain Template selected");
        } else if (_extensionTemplateRadio.isSelected()) {
            _logger.fine("Extension Template selected");
            isDomainTemplateType = false;
        } else {
            _logger.fine("Domain and Extension template type were not selected");
        }

        // test to see if domain or template was the selection source
        // for our workflow, then test if the user entered a valid domain location
        // before trying to validate the location later
        if (_domainSrcRadio.isSelected()) {
            // Neither source radio selected keeps isDomainSrc true, so the domain combo is
            // validated.
            _logger.fine("Domain was selected as Source");
        } else if (_templateSrcRadio.isSelected()) {
            _logger.fine("Template was selected as Source");
            isDomainSrc = false;
        } else {
            _logger.fine("Domain and Template weren't selected as source");
        }

        // The selected item of an editable combo is what the user typed or picked; an empty string
        // counts as missing.
        if (isDomainSrc) {
            selectedFileName = (String)_domainList.getSelectedItem();
            if (null == selectedFileName || "".equals(selectedFileName)) {
                _context.addValidationMessage(
                                        _context.getPublishedMessage(_namespace,
                                                                  "64051"), new JComponent[] { _domainList });

                proceedValidating = false;
                okNext = false;
            }
        } else {
            // Template sources use a separate message id and attach it to the template combo.
            selectedFileName = (String)_templateList.getSelectedItem();
            if (null == selectedFileName || "".equals(selectedFileName)) {
                _context.addValidationMessage(
                        _context.getPublishedMessage(_namespace,
                                "64050"), new JComponent[] { _templateList });

                proceedValidating = false;
                okNext = false;
            }
        }

        if (proceedValidating) {
            // A non-existent path reuses the same message id as an empty selection for that
            // source.
            selectedFile = new File(selectedFileName);
            if (!selectedFile.exists()) {
                _context.addValidationMessage(
                                        _context.getPublishedMessage(_namespace,
                                                                  isDomainSrc? "64051" : "64050"),
                                        new JComponent[] { isDomainSrc?_domainList : _templateList });
                proceedValidating = false;
                okNext = false;
            }
        }

        // if you can't directly validate the configuration directory, issue a message.
        if (isDomainSrc && proceedValidating) {
            // Domain sources must be a configuration directory recognized by the template builder
            // before parsing is attempted.
            if (!ConfigManager.getTemplateBuilder().isConfigurationDirectory(selectedFile)) {
                _context.addValidationMessage(
                                        _context.getPublishedMessage(_namespace,
                                                                  "64051"), new JComponent[] { _domainList });
                okNext = false;
                proceedValidating = false;
            } else {
                // A parse failure and any other failure during validateConfig get different
                // message ids. Both leave isValidConfig false, so the support check below is
                // skipped.
                boolean isValidConfig = false;
                try {
                    isValidConfig = ConfigManager.getTemplateBuilder().validateConfig(selectedFile);
                } catch (ConfigParsingException c) {
                    _context.addValidationMessage(
                            _context.getPublishedMessage(_namespace,
                                    "64063"), new JComponent[] { _domainList });
                    okNext = false;
                    proceedValidating = false;
                } catch (Exception e) {
                    _context.addValidationMessage(
                                            _context.getPublishedMessage(_namespace,
                                                                      "64052"), new JComponent[] { _domainList });
                    okNext = false;
                    proceedValidating = false;
                }
                
                // The support check runs only on a configuration that validated, so at most one
                // domain-directory message is added per call.
                if (isValidConfig && !ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(selectedFile)) {
                    _context.addValidationMessage(
                                            _context.getPublishedMessage(_namespace,
                                                                      "64054"), new JComponent[] { _domainList });
                    okNext = false;
                    proceedValidating = false;
                }
            }
        }
        
        // Destination checks do not depend on proceedValidating: a missing .jar suffix still lets
        // the name and parent directory checks run and add their own messages.
        String templateDestination = _templateTargetLoc.getText();
        File destination = null;
        // An empty or null destination skips all file checks and takes the else branch with its
        // own message.
        if (null != templateDestination && !templateDestination.equals("")) {
            if(!templateDestination.endsWith(".jar")) {
                _context.addValidationMessage(
                        _context.getPublishedMessage(_namespace,
                                "64055"), new JComponent[] { _templateTargetLoc });
                okNext = false;
                proceedValidating = false;             
            }
            // The name check receives only the last path element, and the directory check receives
            // its parent, which is null for a bare file name.
            destination = new File(templateDestination);
            WLSValidationResult result = WLSGeneratorHelper.validateTemplateName(destination.getName());
            if (result.containsMessage()) {
                _context.addValidationMessage(result.getPublishedMessage(),
                                        new JComponent[] { _templateTargetLoc });
                okNext = false;
                proceedValidating = false;
            }
            result = WLSGeneratorHelper.validateTemplateDirectory(destination.getParent());
            if (result.containsMessage()) {
                _context.addValidationMessage(result.getPublishedMessage(),
                                        new JComponent[] { _templateTargetLoc });
                okNext = false;
                proceedValidating = false;
            }
            // The overwrite prompt appears only when every earlier check passed; Cancel or closing
            // the dialog keeps the user on this page.
            if (okNext && destination.exists()) {
                // Anything other than OK, including Cancel or closing the dialog, blocks the step.
                if (JOptionPane.OK_OPTION != _context.showConfirmDialog(
                 _context.getPublishedMessage(_namespace, "40905"),
                 JOptionPane.OK_CANCEL_OPTION,
                 JOptionPane.WARNING_MESSAGE,
                 MessageFormat.format(_context.getI18nString(_namespace, "Generic.confirm.dialog.OK.CANCEL.additional.text"),
                                      new Object[] {_context.getTitlePanel().getTitle()}))) {
            
                    okNext = false;
                    proceedValidating = false;
                }
            }
        } else {
            // The destination is required; its absence alone is enough to fail okNext.
            _context.addValidationMessage(
                    _context.getPublishedMessage(_namespace,
                                    "60315"), new JComponent[] { _templateTargetLoc });
            okNext = false;
            proceedValidating = false;
        }

        // based on the file type, given we have actually received
        // validation, set the type on our helper object to either
        // the application or domain holder
        if (proceedValidating) {

            // The holder's type comes from the type radio, not from the source, and loadTemplate
            // branches on this value.
            _selectedTemplate = TemplateInfoHolder.createNew(selectedFile);
            // the template source type is set
            // depending on what the user chooses
            if (isDomainTemplateType) {
                _selectedTemplate.getInfo().setType(TemplateType.DOMAIN_TEMPLATE);
            } else {
                _selectedTemplate.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
            }

            // Built before loading so loadTemplate can copy its action type onto the loaded
            // template.
            TemplateTarget target = new TemplateTarget();
            // 2 marks a domain template, 3 an extension template
            target.setType(_domainTemplateRadio.isSelected() ? 2 : 3);
            
            // load the template based on the selected source location
            okNext = loadTemplate(_domainSrcRadio.isSelected() ? _domainList : _templateList,
                                  target);

            // loadTemplate replaces okNext, so a failed load blocks storing anything below.
            if (okNext) {
                // if the selected template is not a directory and if it is from a template source
                // then extract it
                if  ((!selectedFile.isDirectory()) && !isDomainSrc) {
                    okNext = extractTemplate(selectedFile);
                } else {
                    _context.removeObject(_namespace, "ORGINAL_TEMPLATE_JAR");
                }
                
                // Set after the extraction branch, whatever its result.
                target.setLocation(destination);
            }
            
            if (okNext) {
                // store the object
                _context.storeObject(_namespace, "TEMPLATE", _loadedtemplate);
                // These three entries are what createUI reads back on the next visit.
                _context.storeObject(_namespace, "CONFIG_TARGET", target);
                _context.storeObject(_namespace, SELECTED_TEMPLATE_SRC, (isDomainSrc ? "DOMAIN" : "TEMPLATE"));

                // Decides the workflow property that skips or includes the application step; the
                // cast requires the loaded template to be a DomainTemplate.
                if(!ApplicationBuilderHelper.hasApplications((DomainTemplate)_loadedtemplate)) {
                    // Set the workflow property to skip the application builder step
                    _logger.fine("No applications found in the template, skipping...");
                    _context.setWorkflowProperty("isAppBuilderNeeded", "false");
                } else {
                    _logger.fine("Applications found in the template");
                    _context.setWorkflowProperty("isAppBuilderNeeded", "true");
                }
                
            }
        }
        
        // True only if every validation passed and the template was loaded and, where needed,
        // extracted.
        return okNext;
    }
    
    /**
     * Clears validation messages for the wrapped component on every kind of document change, so an
     * error is removed as soon as the user edits the text.
     */
    private class ComponentDocumentListener implements DocumentListener {
        private Component _source = null;
        
        public ComponentDocumentListener(Component comp) {
            _source = comp;
        }
        
        @Override public void changedUpdate(DocumentEvent e) {
            _context.clearValidationMessages((JComponent)_source);
        }

        @Override public void insertUpdate(DocumentEvent e) {
            _context.clearValidationMessages((JComponent)_source);
        }

        @Override public void removeUpdate(DocumentEvent e) {
            _context.clearValidationMessages((JComponent)_source);
        }
    }
    
    /**
     * Renderer that puts a per-row tooltip on the popup list, taken by row index from a parallel
     * list of strings.
     */
    private class ComboBoxListRenderer extends BasicComboBoxRenderer {
        /**
         * Must be in the same order as the combo's items; setTooltips replaces it without copying.
         */
        List<String> _tooltips = null;
        
        @Override
        public Component getListCellRendererComponent(
                JList list, Object value, int index, 
                boolean isSelected, boolean cellHasFocus) {
            JComponent comp = (JComponent) super.getListCellRendererComponent(
                    list, value, index, isSelected, cellHasFocus);

            // Index -1 is the closed combo's display area, so no tooltip is set there. Rows beyond
            // the list length, or a null tooltip list, also leave the tooltip unchanged.
            if (value != null && _tooltips != null
                    && index > -1 && index < _tooltips.size()) {
                // The tooltip is set on the JList itself, so it changes as the mouse moves across
                // rows.
                list.setToolTipText(_tooltips.get(index));
            }
            return comp;
        }

        public void setTooltips(List<String> tooltips) {
            _tooltips = tooltips;
        }
    }
    
    
    /**
     * Combo model that keeps the source path list alongside its items, so listeners can hand the
     * same list to the renderer.
     */
    private class TemplateListComboBoxModel extends DefaultComboBoxModel{ 
        List<String> templatesList = null;
        
        public TemplateListComboBoxModel(List<String> templateList){
            
            // Items come from toArray's array, while templatesList keeps the original list for
            // tooltip lookup.
            super(templateList.toArray());
            templatesList = templateList;
        }
        
        public List<String> getTemplateList() {
            return templatesList;
        }
    }
    

    protected ComboBoxModel buildComboboxModelByTemplateType(TemplateType.Enum templateType){
       
        // A null list, from a catalog failure, becomes an empty list so every model can be built
        // and cast by the listeners.
        List<String> templatesList = getTemplatesByType(templateType);
        if (templatesList == null) {
            templatesList = new ArrayList<String>();
        }
        ComboBoxModel comboBoxModel =  new TemplateListComboBoxModel(templatesList);        
        return comboBoxModel; 
    }

    
    /**
     * Lazily loads the global catalog for the framework home on first call and returns the cached
     * instance afterwards.
     */
    protected GlobalTemplateCatalog getGlobalTemplateCatalog() {
        if (null == _globalTemplateCatalog) {
            _globalTemplateCatalog = TemplateCatalogFactory.getGlobalCatalog(getFwHome());
            _logger.fine("GlobalTemplateCatalog loaded");
        }
        return _globalTemplateCatalog;
    }
    
    /**
     * Reads MW_HOME from the context and falls back to BEAHOME when it is null or blank. For
     * example, "  " trims to length 0, so BEAHOME is used. A null result is not cached, so the
     * next call tries again.
     */
    protected String getFwHome() {
        if (null == _fwHome) {
            _fwHome = _context.getString(_namespace, "MW_HOME");
            if (_fwHome == null || _fwHome.trim().length() < 1) {
                _fwHome = _context.getString(_namespace, "BEAHOME");
            }
            if (_fwHome == null) {
                _logger.fine("MHW Home not found");
            }
        }
        return _fwHome;
    }
    

    /**
     * Returns the absolute paths of the catalog's templates of the given type, or null if anything
     * in the lookup throws.
     */
    protected List<String> getTemplatesByType(TemplateType.Enum type) {
        
        List<String> list = null;
        try {
            list = getTemplatesList(getGlobalTemplateCatalog()
                    .getTemplates(type));
        } catch (Exception e1) {
            _logger.fine("Unable to obtain list of existing templates");
        }
        return list;
    }

    /**
     * Keeps the catalog's order, which becomes both the combo item order and the tooltip order.
     */
    private List<String> getTemplatesList(List<TemplateInfoHolder> selectableList) {
        List<String> templatesList = new LinkedList<String>();
        for (TemplateInfoHolder template : selectableList) {
            templatesList.add(template.getLocation().getAbsolutePath());
        }
        return templatesList;
    }
    
    /**
     * Builds _loadedtemplate from _selectedTemplate according to its type and copies the target's
     * action type onto it. Any exception adds a message naming the exception text to comp and
     * returns false. A null result returns false without a message.
     */
    protected boolean loadTemplate(JComponent comp, TemplateTarget target) {
        // Cleared first, so a failed call never leaves a template from an earlier click behind.
        _loadedtemplate = null;

        try {
            if (_selectedTemplate.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
                _logger.fine("Selected template was a domain template");
                _loadedtemplate = WLSTemplateBuilder.buildDomainTemplate(_selectedTemplate);
                // Security information is parsed only for domain directories; when the directory
                // yields none, the default security info is used.
                if (_selectedTemplate.isDomainDirectory()) {
                    SecurityInfo si = SecurityHelper
                            .parseSecurityFromDir(_selectedTemplate.getLocation());
                    if (si == null) {
                        si = SecurityHelper.parseDefaultSecurityInfo();
                    }
                    _loadedtemplate.setSecurityInfo(si);
                }
                // Records whether the source was a template jar.
                _loadedtemplate.setWasTemplateJar(_selectedTemplate.isTemplateJar());
            } else {
                _logger.fine("Selected template was an application template");
                _loadedtemplate = WLSTemplateBuilder.buildApplicationTemplate(_selectedTemplate);
                _loadedtemplate.setWasTemplateJar(_selectedTemplate.isTemplateJar());
                // With _templateType at DOMAIN_TEMPLATE, an application template is rebuilt as a
                // domain template.
                if(_loadedtemplate != null && _templateType == TemplateType.DOMAIN_TEMPLATE) {
                    _loadedtemplate = WLSTemplateBuilder.buildDomainTemplate((ApplicationTemplate)_loadedtemplate);
                }
            }
            // The action type is 2 or 3, as chosen in okNext.
            if (_loadedtemplate != null && target != null) {
                _loadedtemplate.setActionType(target.getType());
            }
        } catch (Exception x) {
            _logger.log(Level.SEVERE, "Unable to create template from template-info", x);
            _context.addValidationMessage(
                    _context.getPublishedMessage(_namespace,
                                            "64053", new Object[] { x.getMessage() }),
                                            new JComponent[] { comp });
            return false;
        }

        // A builder returning null with no exception fails the step without a validation message.
        if (_loadedtemplate == null) {
            return false;
        }
        return true;
    }
    
    
    /**
     * Unpacks the jar into a new temporary directory registered for deletion at exit, records the
     * applications subdirectory, rewrites config paths and repoints _loadedtemplate at the
     * extracted copy. It returns false and attaches a message to the template combo if extraction
     * throws.
     */
    protected boolean extractTemplate(File selectedFile) {
        boolean failure = false;
        File destination = null;
        try {
            destination = DomainHelper.getTempDirectory();
            // The helper is closed in finally, so the jar is released even when extract throws.
            JarHelper helper = new JarHelper(selectedFile);
            if (_logger.isLoggable(Level.FINE)) {
                _logger.fine("Extracting: " + selectedFile + " to " + destination);
            }
            try {
                helper.extract(destination);
            } finally {
                helper.close();
            }
            // Registers the extracted tree for removal when the JVM exits.
            deleteOnExit(destination);
        } catch (Exception e) {
            _logger.log(Level.SEVERE, e.getMessage(), e);
            _context.addValidationMessage(
                        _context.getPublishedMessage(_namespace, "60885"),
                                               new JComponent[] { _templateList });
            failure = true;
        }

        // After a failure, any partly extracted directory is removed at once.
        if (failure && destination != null && destination.exists()) {
            delete(destination);
        }

        // Stored whether or not extraction succeeded: the _apps_ folder inside the temporary
        // directory.
        _context.storeObject(_namespace, "APPLICATIONS_DIRECTORY", new File(destination, "_apps_").getPath());

        // Paths are substituted using the object store of the template's original location, so
        // this must happen before setLocation below changes it.
        WLSGeneratorHelper.substituteConfigPaths(_loadedtemplate.getDomainConfig(),
                                                 TemplateObjectStore.getTemplateObjectStore(_loadedtemplate.getLocation()));

        // Keeps the jar location so createUI can reselect it on the next visit.
        _context.storeObject(_namespace, "ORGINAL_TEMPLATE_JAR", _loadedtemplate.getLocation());
        _loadedtemplate.setLocation(destination);
        return !failure;
    }

    
    /**
     * Depth-first delete: children go first because File.delete fails on a non-empty directory.
     * Anything that cannot be deleted now is scheduled for deletion at JVM exit.
     */
    public void delete(File file) {
        if (!file.exists()) {
            return; // do nothing;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (null != files && files.length > 0) {
                for (File singleFile : files) {
                    delete(singleFile);
                }
            }
        }
        // A directory still holding undeletable children fails here too and is queued with
        // deleteOnExit.
        if (!file.delete()) {
            file.deleteOnExit();
        }
    }

    /**
     * Registers a whole tree for deletion at exit. Missing paths are ignored.
     */
    public void deleteOnExit(File file) {
        if (!file.exists()) {
            return; // do nothing;
        }

        // The parent is registered before its children. File.deleteOnExit runs in reverse
        // registration order, so children are deleted first and their directory is empty by the
        // time it is removed.
        file.deleteOnExit();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (null != files && files.length > 0) {
                for (File singleFile : files) {
                    deleteOnExit(singleFile);
                }
            }
        }
    }

}
