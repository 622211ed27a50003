/*
 * Runs a wizard page where the user chooses templates to add to a domain. The choice comes either
 * from a checkbox list of catalog templates (the standard option) or from one template file typed
 * or browsed to (the custom option). configure loads the catalog, the delegate, the working
 * template and a dependency selection target, then turns the target's selectable items into
 * SelectableInfo records grouped by category. createUI and postConfigureUI build the panels and
 * set focus, and each checkbox toggle runs through itemStateChanged, which re-syncs every box with
 * the target. okNext resolves the final list, hands it to the delegate and stores a TaskState in
 * the context, which a later configure or okPrev reads back.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.CheckBoxComboComponent;
import com.oracle.cie.common.ui.gui.DefaultCheckBoxComboModel;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.JAWSHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ConfigDynamicServerGroup;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigGroupsException;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;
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

import java.awt.AWTEvent;
import java.awt.Color;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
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

@TaskDescription(name="applicationTemplateSelection_gui")
public class MultipleTemplateSelectionGUITask extends AbstractGUITask implements ItemListener {
  
  /**
   * Context key for the TaskState of this task. processTemplate writes it, configure reads it and
   * processPrevious removes it, so its presence means the user last left this page forward through
   * okNext.
   */
  private static final String STATE_KEY = MultipleTemplateSelectionGUITask.class.getName() + "_STATE";
  
  /**
   * When false, createUI builds no checkbox list and only the custom file section can appear.
   * configure logs a severe error if both this flag and the custom flag are false, but it goes on
   * running.
   */
  private boolean _standardOptionEnabled = true;
  
  @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
  public void setStandardOptionEnabled(String value) {
    // Boolean.parseBoolean yields true only for "true" in any letter case, so any other string,
    // including null, turns the standard option off.
    _standardOptionEnabled = Boolean.parseBoolean(value);
  }
  
  /**
   * When false, no custom file section is built, so _custTemplateTF stays null and
   * _standardOptionSelected is forced true by createUI.
   */
  private boolean _customOptionEnabled = true;
  
  @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
  public void setCustomOptionEnabled(String value) {
    _customOptionEnabled = Boolean.parseBoolean(value);
  }
  
  /**
   * When true, enableNext always enables Next, and okNext accepts an empty standard selection or a
   * blank custom path; a blank path then goes on as an empty list with no file.
   */
  private boolean _allowEmptySelection = false;
  
  @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="false")
  public void setAllowEmptySelection(String value) {
    _allowEmptySelection = Boolean.parseBoolean(value);
  }
  
  /**
   * Passed to createSelectionTarget, OR-ed with the domain-template check, so required templates
   * are preselected for domain templates even when this stays false.
   */
  private boolean _alwaysSelectRequired = false;
  
  @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="false")
  public void setAlwaysSelectRequired(String value) {
    _alwaysSelectRequired = Boolean.parseBoolean(value);
  }
  
  /**
   * Raw directory string that configure passes through the context's substitute before testing it.
   * If the result is not an existing directory, the middleware home is used as the default custom
   * location instead.
   */
  private String _dir = null;
  
  @TaskAttribute(type=TaskAttributeType.LITERAL)
  public void setDir(String dir) {
    _dir = dir;
  }
  
  /**
   * Resource key for the standard radio button's label; it is read only when both options are
   * enabled, since a single option is headed by a fixed label instead.
   */
  private String _defaultLabelKey;
  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY, required=true)
  public void setDefaultLabelKey(String defaultLabel) {
    _defaultLabelKey = defaultLabel;
  }
  
  private String _customLabelKey;
  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY, required=true)
  public void setCustomLabelKey(String customLabel) {
    _customLabelKey = customLabel;
  }
  
  /**
   * When true, createUI adds no topology profile row and gives the last section a 16-pixel bottom
   * inset instead.
   */
  private boolean _disableProfilePanel = false;
  @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue = "false")
  public void setDisableProfilePanel(String show) {
    _disableProfilePanel = Boolean.parseBoolean(show);
  }
  
  private TemplateType.Enum _templateType = TemplateType.EXTENSION_TEMPLATE;
  @TaskAttribute(type=TaskAttributeType.ENUM,
                 typeConstraints={"Extension Template", "Domain Template"},
                 defaultValue="Extension Template")
  public void setTemplateType(String type) {
    _templateType = TemplateType.Enum.forString(type);
  }
  
  /**
   * Fully qualified class name, loaded by reflection in configure. The class needs an accessible
   * no-argument constructor; if loading fails for any reason, the anonymous default delegate is
   * used.
   */
  private String _helperClass;
  @TaskAttribute(type=TaskAttributeType.CLASS, typeConstraints="com.oracle.cie.wizard.domain.helpers.TemplateSelectionTaskDelegate")
  public void setHelperClass(String helperClass) {
    _helperClass = helperClass;
  }
  
  /**
   * Components enabled only while the standard option is chosen. The radio listeners and the end
   * of createUI switch them as one group. Required, installed and conflicting checkboxes are never
   * added, so they keep the disabled state createStandardPanel gave them.
   */
  List<JComponent> _standardJComps = new ArrayList<JComponent>();
  /**
   * Custom-section counterpart: the location label, the path field and the browse button.
   */
  List<JComponent> _customJComps = new ArrayList<JComponent>();
  /**
   * Decides which section okNext and enableNext read. createUI sets it from the enabled options
   * and the saved state, and the radio buttons change it afterwards.
   */
  private boolean _standardOptionSelected;
  private JScrollPane _tmplSelScroll;
  private JTextField _custTemplateTF;
  private JComboBox _catBox;
  private JFileChooser _custTemplChooser;
  
  private File _defaultCustTemplatePath;
  
  /**
   * TaskState saved by the last okNext, or null on a first visit or after okPrev removed it.
   */
  private TaskState _prevState;
  private GlobalTemplateCatalog _templCat;
  /**
   * Templates the delegate reports as required. itemStateChanged logs any of them that ends up
   * neither installed nor selected.
   */
  private List<TemplateInfoHolder> _requiredTemplates;
  /**
   * Template the selection is added to. For extension templates it is either the session's config
   * template or, on a revisit, the copy saved in the previous state; for domain templates
   * configure leaves it null.
   */
  private Template _extDomTemplate;
  /**
   * Copy made in configure before this page applies any selection. processTemplate saves it in
   * TaskState, so a revisit or okPrev starts from the template as it was before this page.
   */
  private Template _extDomTemplateCopy;
  /**
   * Dependency-aware selection state behind the checkbox list. It is reused from the saved state
   * when the last exit was a standard selection, so earlier ticks survive a revisit.
   */
  private TemplateSelectionTarget _defaultSelTarget;
  private List<SelectableInfo> _selectableList;
  private boolean _showSelectedTemplates = false;
  private boolean _showInstalledTemplates = false;
  /**
   * Synthetic "all templates" category. It is never a key of _categoriesMap; createCategoriesPanel
   * appends it to the combo separately.
   */
  private CategoryInfo _allCategories;

  /**
   * Groups the rows by category. Lookup relies on CategoryInfo.equals and hashCode, so templates
   * whose categories resolve to the same label, or differ only in letter case, share one list.
   */
  private Map<CategoryInfo, List<SelectableInfo>> _categoriesMap;

  private TemplateSelectionTaskDelegate _delegate;
  /**
   * Holds the two radio buttons when both options are enabled; postConfigureUI scans it to focus
   * the selected one.
   */
  ButtonGroup bg = new ButtonGroup();
  /**
   * Whether Control is currently held, set and cleared by the global key listener so that a later
   * G press can be recognised as Ctrl+G.
   */
  private boolean ctrlKeyPressed = false;
  /**
   * Kept so a repeated addGraphViewerTrigger call can remove the earlier listener before adding a
   * new one.
   */
  private AWTEventListener _graphViewerListener;
  /**
   * Created on the first Ctrl+G and reused afterwards, so the viewer jar is opened by one loader.
   */
  private URLClassLoader _graphViewerLoader;
  

  /**
   * Loads the template catalog, the previous state of the task and
   * the selectable templates.
   *
   * @param context
   * @throws com.oracle.cie.wizard.tasks.TaskExecutionException
   */
  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException {
    // The base configuration runs before anything below reads _context or _namespace.
    super.configure(context);
    // Only logged: configuration continues, and createUI then adds neither option section.
    if(!(_standardOptionEnabled || _customOptionEnabled)) {
      _logger.severe("Error occurred in task [" +
                     MultipleTemplateSelectionGUITask.class.getName() +
                     "] execution. Neither standard nor custom option enabled.");
    }
    _prevState = (TaskState) ((GUITaskContext)_context).retrieveObject(_namespace, STATE_KEY);
    // Checks the saved choice against the options enabled now. A mismatch is only logged and the
    // saved state is still used below.
    if(_prevState!=null &&
                     ((_prevState.getSelType() == TaskState.SelectionType.STANDARD &&
                      !_standardOptionEnabled) ||
                     (_prevState.getSelType() == TaskState.SelectionType.CUSTOM &&
                      !_customOptionEnabled))) {
      _logger.severe("Error occurred in task [" +
                     MultipleTemplateSelectionGUITask.class.getName() +
                     "] execution. Previous state enabled options mismatch.");
    }
    
    // The middleware home is read from MW_HOME, falling back to BEAHOME when that is missing or
    // blank. It locates the global catalog and is the last-resort default directory for the custom
    // path.
    String fwHome = ((GUITaskContext)_context).getString(_namespace, "MW_HOME");
    if(fwHome == null || fwHome.trim().length() < 1) {
      fwHome = ((GUITaskContext)_context).getString(_namespace, "BEAHOME");
    }
    
    _templCat = TemplateCatalogFactory.getGlobalCatalog(fwHome);
    _prevState = (TaskState) ((GUITaskContext)_context).retrieveObject(_namespace, STATE_KEY);
    
    // load the helper class
    if (_helperClass != null && !_helperClass.trim().isEmpty()) {
      try {
        // Class.forName resolves the name through this class's loader. A missing class, a failing
        // constructor or a failed cast is caught and logged, which leaves _delegate null for the
        // fallback below.
        Class clazz = Class.forName(_helperClass);
        _delegate = (TemplateSelectionTaskDelegate) clazz.newInstance();
      }
      catch (Exception x) {
        _logger.log(Level.SEVERE, "Unable to load class from " + _helperClass, x);
      }
    }
    // if unable to load from CLASSPATH, use the default delegate
    if (_delegate == null) {
      // Anonymous subclass with no overrides, so every hook call runs
      // TemplateSelectionTaskDelegate's own method bodies.
      _delegate = new TemplateSelectionTaskDelegate() {
        // nothing here
      };
    }
    
    // get the list of required templates
    _requiredTemplates = _delegate.getRequiredTemplates(_templCat);
    
    // init extension template
    if (_templateType == TemplateType.EXTENSION_TEMPLATE) {
      // On a revisit the saved copy becomes the working template, so whatever the earlier okNext
      // added to the session template is not seen here. On a first visit the session's current
      // template is used.
      _extDomTemplate = _prevState != null ?
                        _prevState.getExtTemplateCopy() :
                        (AbstractTemplate) ConfigManager.getConfigSessionFactory().getSession().getConfigTemplate();
      // keep a copy of the original template
      try {
        // The copy is taken before this page adds anything and is what TaskState later saves. A
        // failure in copying or in the dynamic server group call ends the task with a
        // TaskExecutionException carrying a published message.
        _extDomTemplateCopy = ConfigManager.getTemplateBuilder().copyTemplate((AbstractTemplate) _extDomTemplate);
        ConfigDynamicServerGroup.getInstance().setDynamicServerGroup(_extDomTemplateCopy );
      }
      catch (Exception ex) {
        _logger.log(Level.SEVERE, "Unable to make copy of the original template", ex);
        throw new TaskExecutionException(this, ((GUITaskContext)_context)
                        .getPublishedMessage(_namespace, "64021", ex)
                        .getFullMessage(), ex);
      }
    }
    
    // _dir is optional; when given it is expanded by substitute and used only if it names an
    // existing directory, otherwise the default falls back to the middleware home.
    File dfltDir = _dir == null ?
                   null :
                   new File(((GUITaskContext)_context).substitute(_namespace, _dir));
    _defaultCustTemplatePath = (dfltDir != null && dfltDir.isDirectory() ?
                                dfltDir :
                                new File(fwHome));
    
    // A saved standard target is reused as is. Otherwise a fresh target is built from the catalog,
    // the working template (null for domain templates) and the required list. For example, an
    // extension template with _alwaysSelectRequired at its default false passes false as the last
    // argument, so required templates are not preselected.
    if (_prevState != null && _prevState.getSelType() == TaskState.SelectionType.STANDARD) {
      _defaultSelTarget = _prevState.getSelTarget();
    }
    else {
      try {
        _defaultSelTarget = _delegate.createSelectionTarget(_templCat,
                                                            _extDomTemplate,
                                                            _requiredTemplates,
                                                            _templateType == TemplateType.DOMAIN_TEMPLATE ||
                                                            _alwaysSelectRequired);
      }
      catch (DependencyException ex) {
        _logger.log(Level.SEVERE, "Unable to select required template", ex);
        throw new TaskExecutionException(this, ((GUITaskContext)_context)
                        .getPublishedMessage(_namespace, "64021", ex)
                        .getFullMessage(), ex);
      }
    }
    _defaultSelTarget.dumpGraph();
    
    // construct the information about selectable objects
    
    _selectableList = new ArrayList<SelectableInfo>();
    // The all-templates entry is built from a localized label and kept out of the map built below.
    _allCategories = new CategoryInfo(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.category.info.alltemplates"));
    _categoriesMap = new HashMap<CategoryInfo, List<SelectableInfo>>();
    // obtain information about all templates
    for (TemplateInfoHolder templ : _defaultSelTarget.getSelectableItems()) {
      SelectableInfo selInfo = new SelectableInfo(templ);
      selInfo.setAlreadyConfigured(_defaultSelTarget.isInstalled(templ));
      selInfo.setConflicting(_defaultSelTarget.isConflict(templ));
      selInfo.setSelected(_defaultSelTarget.isSelected(templ));
      selInfo.setRequired(_defaultSelTarget.isRequired(templ));
      _selectableList.add(selInfo);
      // A new CategoryInfo is made per template and the map lookup finds an earlier equal one. For
      // example, two templates in category "Web Tier" land in one list, and a blank category joins
      // the uncategorized list.
      CategoryInfo category = new CategoryInfo(templ.getInfo().getCategory());
      List<SelectableInfo> tmplList = _categoriesMap.get(category);
      if(tmplList == null) {
        tmplList = new ArrayList<SelectableInfo>();
        _categoriesMap.put(category, tmplList);
      }
      tmplList.add(selInfo);
    }
    // The delegate hook runs last, when the target, the rows and the category map are all ready.
    _delegate.postConfigure(this, _extDomTemplate);
  }
  
  /**
   * Builds the GUI.
   *
   * @return An instance of the GUI. Must not be null.
   */
  public JComponent createUI() {
    
    JComponent standardSectionComp = null;
    JComponent customSectionComp = null;
    JPanel panel = new JPanel();

    // With both options enabled, each section is headed by a radio button. With only one, a plain
    // label heads it and the choice is fixed.
    if((_standardOptionEnabled && _customOptionEnabled)) {
      // Standard starts chosen only when there is something to select and the last exit was not
      // custom. For example, an empty list leaves the custom button selected and the standard
      // button disabled.
      _standardOptionSelected = !_selectableList.isEmpty() && (_prevState == null ||
                                                                _prevState._selType == TaskState.SelectionType.STANDARD);
      JRadioButton standardBtn = new JRadioButton();
      standardBtn.setSelected(_standardOptionSelected);
      GUIUtilities.configureButton(standardBtn, ((GUITaskContext)_context).getI18nString(_namespace, _defaultLabelKey));
      // Switching sections clears messages, re-evaluates Next and flips the enabled state of both
      // component lists. Those lists are filled by the create*Panel calls further down, before any
      // click can arrive.
      standardBtn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          _standardOptionSelected = true;
          ((GUITaskContext)_context).clearAllValidationMessages();
          enableNext();
          for(JComponent c : _standardJComps) {
            c.setEnabled(true);
          }
          for(JComponent c : _customJComps) {
            c.setEnabled(false);
          }
        }
      });
      standardBtn.setEnabled(!_selectableList.isEmpty());
      standardSectionComp = standardBtn;

      JRadioButton customBtn = new JRadioButton();
      customBtn.setSelected(!_standardOptionSelected);
      GUIUtilities.configureButton(customBtn, ((GUITaskContext)_context).getI18nString(_namespace, _customLabelKey));
      customBtn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          _standardOptionSelected = false;
          ((GUITaskContext)_context).clearAllValidationMessages();
          enableNext();
          for(JComponent c : _standardJComps) {
            c.setEnabled(false);
          }
          for(JComponent c : _customJComps) {
            c.setEnabled(true);
          }
        }
      });
      customSectionComp = customBtn;
      bg.add(standardBtn);
      bg.add(customBtn);

    } else if(_standardOptionEnabled) {
      standardSectionComp = new JLabel(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.standard.template.label"));
      standardSectionComp.getAccessibleContext().setAccessibleName(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.standard.template.label"));
      
      _standardOptionSelected = true;
    } else if(_customOptionEnabled) {
      customSectionComp = new JLabel(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.custom.template.label"));
      customSectionComp.getAccessibleContext().setAccessibleName(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.custom.template.label"));

      _standardOptionSelected = false;
    }

    panel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx=0;
    // gridy starts at -1, so each pre-increment puts the next added component on rows 0, 1, 2 and
    // so on, in the order they are added.
    gbc.gridy=-1;
    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.insets.left=10;
    gbc.insets.right=10;
    gbc.insets.top=16;
    if(_standardOptionEnabled) {
      ++gbc.gridy;
      panel.add(standardSectionComp, gbc);

      ++gbc.gridy;
      // The list panel is the only row given weighty, so it takes all extra vertical space when
      // the page grows.
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weighty = 1.0;
      gbc.insets.top=8;
      // Indents the section body 16 pixels beyond its heading. The insets object is shared by
      // every add, so later rows must reset the values changed here.
      gbc.insets.left+=16;
      // A bottom inset is needed only when this body is the last row on the page.
      if(!_customOptionEnabled && _disableProfilePanel) {
        gbc.insets.bottom = 16;  
      }
      
      panel.add(createStandardPanel(), gbc);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weighty = 0;
    }
    
     if(_customOptionEnabled) {
       ++gbc.gridy;
       // Undoes the indent and spacing the standard section left in gbc, so both headings line up.
       if(_standardOptionEnabled) {
         gbc.insets.left=10;
         gbc.insets.top=16;
       }
       panel.add(customSectionComp, gbc);
       
       ++gbc.gridy;
       gbc.insets.top=8;
       gbc.insets.left+=16;
       if(_disableProfilePanel) {
         gbc.insets.bottom = 16;
       }
       panel.add(createCustomPanel(), gbc);
      }
      // The profile row, when present, is always last and resets every inset it relies on.
      if(!_disableProfilePanel) {
        ++gbc.gridy;
        gbc.insets.left=10;
        gbc.insets.right=10;
        gbc.insets.top=16;
        gbc.insets.bottom = 16;  
        panel.add(createProfilePanel(), gbc);
      }
     
      // Initial enablement mirrors the radio listeners: the section that is not chosen starts
      // disabled.
      if(_standardOptionSelected) {
        for(JComponent c : _customJComps) {
          c.setEnabled(false);
        }
      } else {
        for(JComponent c : _standardJComps) {
          c.setEnabled(false);
        }
      }
    // The Ctrl+G hook is optional; any exception while registering it is ignored so the page is
    // still returned.
    try {
      addGraphViewerTrigger();
    }catch(Exception e) {
    }
    return panel;
  }


  
  /**
   * Registers a toolkit-wide key listener that, on Ctrl+G, opens a graph viewer over the selection
   * target's dependency graph. Any listener from an earlier call is removed first, so only one is
   * registered at a time.
   */
  private void addGraphViewerTrigger() {
    Toolkit toolkit =  Toolkit.getDefaultToolkit ();
    if (_graphViewerListener != null) {
      toolkit.removeAWTEventListener(_graphViewerListener);
    }
    _graphViewerListener = new AWTEventListener() {
      public void eventDispatched ( AWTEvent event ) {
        // Matches the exact KeyEvent class with equals rather than instanceof, so events of
        // KeyEvent subclasses are skipped.
        if(event.getClass().equals(KeyEvent.class)) {
          KeyEvent ke = (KeyEvent)event;
          if(ke.getID()==KeyEvent.KEY_PRESSED) {
            // A Control press sets the flag, a G press while it is set opens the viewer, and a
            // Control release clears the flag.
            if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
              ctrlKeyPressed = true;
            } else
            if (ctrlKeyPressed && ke.getKeyCode() == KeyEvent.VK_G) {
              // Ctrl+G opens the dependency graph viewer when its jar is available
              try {
                // The viewer jar is looked for, under a fixed file name, in the parent directory
                // of the path this class's code source points to.
                URL classUrl = this.getClass().getProtectionDomain().getCodeSource().getLocation();
                URL[] urls = new URL[1];
                if(classUrl!=null) {
                  String classDir = new File(classUrl.getFile()).getParent();
                  File file = new File(classDir + "/dependency-graph-viewer.jar");
                  URL url = file.toURI().toURL();
                  urls[0] = url;
                }
                // The loader's parent is this class's loader, so the viewer can see the graph
                // classes passed to it.
                if (_graphViewerLoader == null) {
                  _graphViewerLoader = new URLClassLoader(urls, this.getClass().getClassLoader());
                }
                ClassLoader cl =  _graphViewerLoader;
                final Class graphViewerClass = cl.loadClass("com.oracle.cie.dependency.gv.GraphViewer");
                Constructor[] constructors = graphViewerClass.getConstructors();
                // The viewer's first public constructor receives the target's graph, then
                // layoutGraph is called by reflection. Any Throwable, including a missing jar or
                // class, just ends the handling of this key event.
                Object graphViewer = constructors[0].newInstance(_defaultSelTarget.getGraph());
                Method method = graphViewer.getClass().getMethod("layoutGraph");
                method.invoke(graphViewer);
              } catch (Throwable e) {
                return;
              }
            }
          } else if (ke.getID()==KeyEvent.KEY_RELEASED&& ke.getKeyCode()== KeyEvent.VK_CONTROL) {
              ctrlKeyPressed = false;
          }
        }
      }
    };
    toolkit.addAWTEventListener(_graphViewerListener, AWTEvent.KEY_EVENT_MASK);
  }
  
  /**
   * Runs after createUI: moves focus to the first useful control, warns when the standard list is
   * empty, and sets the initial state of Next.
   */
  public void postConfigureUI() {
    if(_standardOptionEnabled && _customOptionEnabled) {
      // Focus goes to whichever radio button createUI selected.
      Enumeration<AbstractButton> buttons = bg.getElements();
      while(buttons.hasMoreElements()) {
        AbstractButton button = buttons.nextElement();
        if(button.isSelected()) {
          button.requestFocus();
          break;
        }
      }
    }
    // With only one option, focus goes to that section's first control; the null checks cover a
    // section that was never built.
    if(!_standardOptionEnabled && _customOptionEnabled && _custTemplateTF != null) {
      _custTemplateTF.requestFocusInWindow();
    }
    if(_standardOptionEnabled && !_customOptionEnabled && _catBox != null) {
      _catBox.requestFocusInWindow();
    }
    // An empty standard list shows a warning instead of blocking the page; Next still follows
    // enableNext.
    if(_standardOptionEnabled && _selectableList.isEmpty()) {
      ((GUITaskContext)_context).setMessagePanelText(null,
                                                     MessageType.WARNING,
                                                     ((GUITaskContext)_context)
                                                       .getPublishedMessage(_namespace, "42057")
                                                       .getFullHTMLMessage());
    }
    enableNext();
  }
  
  /**
   * Stacks the filter row, the show-selected and show-installed toggles, a label and the scrolling
   * checkbox list. Each SelectionJCheckBox registers itself in its SelectableInfo when built,
   * which the filter, the toggles and itemStateChanged depend on.
   */
  private JComponent createStandardPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(createFilterPanel(), gbc);
    
    ++gbc.gridy;
    gbc.insets.top=6;
    panel.add(createSelectionPanel(), gbc);
    
    ++gbc.gridy;
    gbc.insets.top=6;
    JLabel availableTemp = new JLabel();
    availableTemp.setText(((GUITaskContext)_context).getI18nString(_namespace,
                                                          "MultipleTemplateSelectionGUITask.label.available.templates.text"));
    availableTemp.setFocusable(true);
    JAWSHelper.setAccessibleText(availableTemp,
                                 ((GUITaskContext)_context).getI18nString(_namespace,
                                                          "MultipleTemplateSelectionGUITask.label.available.templates.text"));
    panel.add(availableTemp, gbc);
    
    Box box = new ScrollableBox();
    for(SelectableInfo info : _selectableList) {
      SelectionJCheckBox cb = new SelectionJCheckBox(info);
      // Required or installed templates are shown ticked and locked, and kept out of
      // _standardJComps so the radio listeners never re-enable them.
      if(info.isRequired() || info.isAlreadyConfigured()) {
        cb.setSelected(true);
        cb.setEnabled(false);
        cb.setFocusable(false);
      }
      else {
        // Conflicting templates are disabled and likewise left out of _standardJComps; every other
        // box mirrors the target's selection.
        cb.setEnabled(!info.isConflicting());
        cb.setSelected(info.isSelected());
        if(!info.isConflicting()) {
          _standardJComps.add(cb);
        }
      }
      // Every box, locked ones included, reports to itemStateChanged, because setSelected calls
      // also fire item events.
      cb.addItemListener(this);
      box.add(cb);
    }
    // Horizontal scrolling is off and ScrollableBox tracks the viewport width, so checkbox rows
    // are laid out to the visible width.
    _tmplSelScroll = new JScrollPane(box, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                     JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    ++gbc.gridy;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    panel.add(_tmplSelScroll, gbc);
    
    return panel;
  }
  
  private Component createFilterPanel() {
    Box panel = new Box(BoxLayout.X_AXIS);
    String templateFilterText = ((GUITaskContext)_context)
                    .getI18nString(_namespace,
                             "MultipleTemplateSelectionGUITask.label.template.filter");
    JLabel templateFilterLabel = new JLabel();
    templateFilterLabel.setText(templateFilterText);
    panel.add(templateFilterLabel);
    
    panel.add(Box.createHorizontalStrut(8));
    
    // The field starts with grey placeholder text. A click clears it only while it still equals
    // the placeholder, and gaining focus turns the text black. The placeholder is set before the
    // document listener is attached, so it does not trigger a filter pass.
    final JTextField filterTextBox = new JTextField();
    final String defaultText = ((GUITaskContext)_context).getI18nString(_namespace,
                                                            "MultipleTemplateSelectionGUITask.label.template.filter.text");
    filterTextBox.setText(defaultText);
    filterTextBox.setForeground(Color.LIGHT_GRAY);
    JAWSHelper.setAccessibleText(filterTextBox, templateFilterText);
    filterTextBox.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent evt) {
        if(filterTextBox.getText().equals(defaultText)) {
          filterTextBox.setText("");
        }
      }
    });
    filterTextBox.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent e) {
        filterTextBox.setForeground(Color.BLACK);
      }
      public void focusLost(FocusEvent e) {
      }
    });
    // Insertions and removals re-filter; attribute-only changes are ignored. Replacing the whole
    // text fires a removal and an insertion, so filter can run twice for one edit.
    filterTextBox.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        filter();
      }
      
      public void removeUpdate(DocumentEvent e) {
        filter();
      }
      
      public void changedUpdate(DocumentEvent e) {
      }
      
      private void filter() {
        String filter = filterTextBox.getText();
        JAWSHelper.setAccessibleText(filterTextBox, templateFilterText + " " + filter);
        for(SelectableInfo info : _selectableList) {
          SelectionJCheckBox cb = info.getCheckBox();
          String displayText = info.getDisplayText();
          // A ticked box stays visible only when the filter is empty, Show Selected is on, or it
          // is installed while Show Installed is on. Otherwise it is hidden even if its text
          // matches. For example, with filter "Web" and both toggles off, a ticked "Web Server"
          // box is hidden.
          if(cb.isSelected()) {
            // If there is no filter, or "Show Selected" is checked, or installed templates are shown, don't hide the checkbox
            cb.setVisible(filter.isEmpty() || _showSelectedTemplates ||
                          (info.isAlreadyConfigured() && _showInstalledTemplates));
          }
          else {
              // Unticked boxes are shown when the display text contains the filter,
              // case-sensitively. For example, "web" does not match "Web Server", and an empty
              // filter matches every box.
              cb.setVisible(displayText.contains(filter));
          }
        }
      }
    });
    panel.add(filterTextBox);
    // The filter field is enabled and disabled together with the rest of the standard section.
    _standardJComps.add(filterTextBox);
    
    return panel;
  }
  
  private Component createSelectionPanel() {
    Box panel = new Box(BoxLayout.X_AXIS);
    
    // A fixed 100-pixel strut moves the two toggles right of the filter label.
    panel.add(Box.createHorizontalStrut(100));

    JCheckBox showSelectedCheckBox = new JCheckBox();
    showSelectedCheckBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent actionEvent) {
  
        AbstractButton abstractButton = (AbstractButton) actionEvent.getSource();
        // Applies only to rows whose template is selected, required ones included: turning the
        // toggle off hides those boxes and turning it on shows them again. Other boxes are left as
        // they are.
        _showSelectedTemplates = abstractButton.getModel().isSelected();
        
        for(SelectableInfo info : _selectableList) {
          SelectionJCheckBox cb = info.getCheckBox();
          if(info.isSelected()) {
            cb.setVisible(_showSelectedTemplates);
          }
        }
      }
    
    });

    String showSelectedText = ((GUITaskContext)_context)
                    .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.template.showselected");
    showSelectedCheckBox.setText(showSelectedText);
    GUIUtilities.configureButton(showSelectedCheckBox, showSelectedText);
    JAWSHelper.setAccessibleText(showSelectedCheckBox, showSelectedText);
    panel.add(showSelectedCheckBox);

    panel.add(Box.createHorizontalStrut(24));

    JCheckBox showInstalledCheckBox = new JCheckBox();
    showInstalledCheckBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent actionEvent) {

        AbstractButton abstractButton = (AbstractButton) actionEvent.getSource();
        // Same pattern keyed on isAlreadyConfigured, so installed rows are hidden or shown as a
        // group.
        _showInstalledTemplates = abstractButton.getModel().isSelected();

        for (SelectableInfo info : _selectableList) {
          SelectionJCheckBox cb = info.getCheckBox();
          if (info.isAlreadyConfigured()) {
            cb.setVisible(_showInstalledTemplates);
          }
        }
      }

    });
    String showInstalledText = ((GUITaskContext) _context)
            .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.template.showinstalled");
    showInstalledCheckBox.setText(showInstalledText);
    GUIUtilities.configureButton(showInstalledCheckBox, showInstalledText);
    JAWSHelper.setAccessibleText(showInstalledCheckBox, showInstalledText);
    panel.add(showInstalledCheckBox);
    

    return panel;
  }
  
  private Component createCategoriesPanel() {
    Box panel = new Box(BoxLayout.X_AXIS);

    final String templateCategoriesText = ((GUITaskContext)_context)
                    .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.template.categories");
    final JLabel templateCategoriesLabel = new JLabel();
    templateCategoriesLabel.setText(templateCategoriesText);
    templateCategoriesLabel.setFocusable(true);
    JAWSHelper.setAccessibleText(templateCategoriesLabel, templateCategoriesText);
    panel.add(templateCategoriesLabel);
    
    panel.add(Box.createHorizontalStrut(8));

    // The array is one slot longer than the key set so the all-templates entry fits at the end.
    // For example, 3 categories give an array of 4 with the all entry at index 3;
    // CategoryComboModel then sorts it.
    CategoryInfo[] categoryInfos = _categoriesMap.keySet().toArray(new CategoryInfo[_categoriesMap.keySet().size() + 1]);
    categoryInfos[categoryInfos.length - 1] = _allCategories;
    CategoryComboModel model = new CategoryComboModel(categoryInfos);
    _catBox = new CheckBoxComboComponent(model);
    _catBox.addVetoableChangeListener(new VetoableChangeListener() {
      public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException {
        if(evt.getPropertyName().equals("selectionChanges")){
          CheckBoxComboComponent component = (CheckBoxComboComponent)evt.getSource();
          // Vetoes an untick when at most one item is still ticked, so the combo never ends with
          // nothing ticked.
          if (component.getSelectedItemCount() <= 1 && !Boolean.valueOf(evt.getNewValue().toString())) {
            throw new PropertyVetoException("Un-selection of last item is not permitted", evt);
          }
        }
      }
    });
    
    // On focus, the label's accessible text gets the all-templates label appended.
    _catBox.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent e) {
        String allTemplatesText = ((GUITaskContext)_context).getI18nString(_namespace,
                                                               "MultipleTemplateSelectionGUITask.category.info.alltemplates");
        JAWSHelper.setAccessibleText(templateCategoriesLabel, templateCategoriesText + " " + allTemplatesText);
      }
      
      public void focusLost(FocusEvent e) {
      }
    });
    
    panel.add(_catBox);
    
    // The combo is enabled and disabled with the standard section.
    _standardJComps.add(_catBox);
    return panel;
  }
  
  private JComponent createCustomPanel() {
    
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx=0;
    gbc.gridy=0;
    JLabel lbl = new JLabel(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.template.location.text"));
    panel.add(lbl, gbc);
    _customJComps.add(lbl);
    
    ++gbc.gridx;
    gbc.insets.left=6;
    gbc.weightx=1.0;
    gbc.fill=GridBagConstraints.HORIZONTAL;
    
    _custTemplateTF = new JTextField(40);
    // A revisit after a custom exit restores the saved path, or leaves the field blank if none was
    // saved. Any other case starts from the default directory. This text is set before the
    // document listener is attached.
    if(_prevState!=null && _prevState.getSelType() == TaskState.SelectionType.CUSTOM) {
      if(_prevState.getCustTemplateLocation()!= null) {
        _custTemplateTF.setText(_prevState.getCustTemplateLocation().getAbsolutePath());
      }
    } else {
      _custTemplateTF.setText(_defaultCustTemplatePath.getAbsolutePath());
    }
    // Every edit clears the field's and the panel's messages and re-evaluates Next, so clearing
    // the field disables Next unless empty selection is allowed.
    _custTemplateTF.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        ((GUITaskContext)_context).clearValidationMessages(_custTemplateTF);
        ((GUITaskContext)_context).clearPanelValidationMessages();
        enableNext();
      }
      
      public void removeUpdate(DocumentEvent e) {
        ((GUITaskContext)_context).clearValidationMessages(_custTemplateTF);
        ((GUITaskContext)_context).clearPanelValidationMessages();
        enableNext();
      }
      
      public void changedUpdate(DocumentEvent e) {
        ((GUITaskContext)_context).clearValidationMessages(_custTemplateTF);
        ((GUITaskContext)_context).clearPanelValidationMessages();
        enableNext();
      }
    });
    panel.add(_custTemplateTF, gbc);
    _customJComps.add(_custTemplateTF);
    
    ++gbc.gridx;
    gbc.weightx=0;
    gbc.fill=GridBagConstraints.NONE;
    
    JButton browseBtn = new JButton();
    GUIUtilities.configureButton(browseBtn,
                                 ((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.text"),
                                 ((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.tooltip"));
    browseBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        showFileChoolser();
      }
    });
    panel.add(browseBtn, gbc);
    _customJComps.add(browseBtn);
    return panel;
  }
  
  private JComponent createProfilePanel() {
    
    Box fixedPanel = new Box(BoxLayout.X_AXIS);
    fixedPanel.add(new JLabel(((GUITaskContext)_context).getI18nString(_namespace,
                                                           "MultipleTemplateSelectionGUITask.label.topology.profile.text")));
    // Choices come from ConfigGroupsEngine.getProfileTypes, and the first one shows unless the
    // template already has a profile.
    JComboBox topologyProfileCombo = new JComboBox(ConfigGroupsEngine.getProfileTypes().toArray());
    // Preselection happens before the item listener is added below, so it writes nothing back.
    if(_templateType == TemplateType.EXTENSION_TEMPLATE && _extDomTemplate.hasConfigGroups()) {
      topologyProfileCombo.setSelectedItem(_extDomTemplate.getConfigGroups().getTopologyProfile());
    }
    
    // A working template whose profile was already set gets a disabled combo, so the profile
    // cannot change here.
    if((_extDomTemplate != null && _extDomTemplate.hasConfigGroups() && _extDomTemplate.getConfigGroups().wasTopologyProfileSet())) {
     // cannot change Profile if is set already
      topologyProfileCombo.setEnabled(false);
    } else {
      // Changes are applied at once, not in okNext. Domain templates, or no working template,
      // store the profile string in the domain object store under config.groups.topology.profile.
      // Extension templates with config groups write it into their groups and pass it to the
      // messaging and security helpers.
      topologyProfileCombo.addItemListener(new ItemListener(){
        public void itemStateChanged(ItemEvent e) {
          // Only SELECTED events act; changing the combo also fires DESELECTED for the old item.
          if(e.getStateChange()==ItemEvent.SELECTED) {
            if(_templateType == TemplateType.DOMAIN_TEMPLATE || _extDomTemplate == null) {
              IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
              objstr.storeObject("config.groups.topology.profile", e.getItem().toString());
            }
            else if (_extDomTemplate.hasConfigGroups()) {
              // A ConfigGroupsException is only logged, and the combo keeps the new choice.
              try {
                _extDomTemplate.getConfigGroups().setTopologyProfile(e.getItem().toString());
                ConfigManager.getConfigJms().setTopologyProfileMessagingType(_extDomTemplate,e.getItem().toString());
                ConfigSecurityHelper.setTopologyProfilePersistenceType(_extDomTemplate,e.getItem().toString());
              }
              catch (ConfigGroupsException e1) {
                _logger.log(Level.SEVERE, "Error setting config-groups topology profile on existing configuration.",e1);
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
  
  public void showFileChoolser() {
    // The chooser is built once and reused; its title, approve button, mnemonic and filter come
    // from resource strings.
    if(_custTemplChooser == null) {
      _custTemplChooser=new JFileChooser();
      _custTemplChooser.setDialogTitle(((GUITaskContext)_context).getI18nString(_namespace,
                                                     "MultipleTemplateSelectionGUITask.panel.templatechooser.label"));
      
      _custTemplChooser.setApproveButtonText(GUIUtilities.stripMnemonic(((GUITaskContext)_context)
                      .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.ok.text")));
      _custTemplChooser.setApproveButtonMnemonic(GUIUtilities.getMnemonicKeyCode(((GUITaskContext)_context)
                      .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.ok.text")));
      
      _custTemplChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      _custTemplChooser.setAcceptAllFileFilterUsed(false);
      _custTemplChooser.setFileFilter(new FileFilter() {
        // The filter pattern is a resource string matched against the whole file name with
        // matches. Directories always pass so the user can still navigate.
        Pattern ptrn = Pattern.compile(((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.filter.pattern"));
        public boolean accept(File f) {
          return f.isDirectory() || ptrn.matcher(f.getName()).matches();
        }
        
        public String getDescription() {
          return ((GUITaskContext)_context).getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.filter.text");
        }
      });
    }
    // start the dialog at the location from the text field, or at the default location
    String path = _custTemplateTF.getText();
    File selection;
    // Picks where the dialog opens. A blank field uses the default. A path that exists opens in
    // itself if it is a directory, or in its parent if it is a file; a missing path falls back to
    // the default. For example, an existing /opt/t/a.jar opens in /opt/t, while a missing
    // /opt/t/b.jar opens the default even if /opt/t exists.
    if (path == null || path.length() == 0) {
      selection = _defaultCustTemplatePath;
    }
    else {
      selection = new File(path).getAbsoluteFile();
      if (!selection.exists() || (!selection.isDirectory() && !selection.getParentFile().exists())) {
        selection = _defaultCustTemplatePath;
      }
    }
    _custTemplChooser.setCurrentDirectory(selection.isDirectory() ? selection : selection.getParentFile());
    // Clearing the selected file stops the chooser preselecting the previous pick.
    _custTemplChooser.setSelectedFile(null);
    // Passing null as the approve text keeps the text set above. Only an approved pick changes the
    // field, whose document listener and the explicit enableNext then update Next.
    if(_custTemplChooser.showDialog(((GUITaskContext)_context).getTaskUIComponent(),
                                    null) == JFileChooser.APPROVE_OPTION) {
      File file = _custTemplChooser.getSelectedFile();
      _custTemplateTF.setText(file.getAbsolutePath());
      enableNext();
    }
  }
  
  /**
   * Handles a checkbox toggle by asking the target to add prerequisites or remove dependents,
   * re-syncing every unlocked box, then rebuilding the workflow properties. A failed change is
   * rolled back and reported on the panel.
   */
  public void itemStateChanged(ItemEvent e) {
    // workflow properties collected from the template inspectors of the selected templates;
    // properties of unselected templates default to false,
    // "override" entries replace non "override" ones
    Map<String, TemplateInspectionResult> workflowMap = new HashMap<String, TemplateInspectionResult>();
    // Only SelectionJCheckBox sources are expected; the cast throws ClassCastException for any
    // other source.
    SelectionJCheckBox chkbox = SelectionJCheckBox.class.cast(e.getSource());
    SelectableInfo source = chkbox.getInfo();
    // Runs only when the event disagrees with the row's stored flag. For example, ticking a box
    // whose row is unselected proceeds, while an event where box and row already agree is ignored.
    if(!((e.getStateChange() == ItemEvent.SELECTED && source.isSelected()) ||
                        (e.getStateChange() == ItemEvent.DESELECTED && !source.isSelected() ))) {
      // Listeners are detached while boxes are set by code and reattached at the end, so the
      // re-sync cannot re-enter this method.
      for(SelectableInfo info : _selectableList) {
        info.getCheckBox().removeItemListener(this);
      }
      ((GUITaskContext)_context).clearAllValidationMessages();
      
      List<TemplateInfoHolder> selection;
      Exception exception = null;
      String exceptionCause = null;
      try {
        if(e.getStateChange() == ItemEvent.SELECTED) {
          // Selecting pulls in prerequisites and unselecting drops dependents. The returned list
          // is then compared against every unlocked row.
          selection = _defaultSelTarget.selectWithPrerequisites(source.getTemplate());
        } else {
          selection = _defaultSelTarget.unselectWithDependents(source.getTemplate());
        }
        // A required template that ends up neither installed nor selected is only logged; the
        // change is not undone.
        for (TemplateInfoHolder requiredTmpl : _requiredTemplates) {
          if (requiredTmpl != null &&
              !_defaultSelTarget.isInstalled(requiredTmpl) &&
              !_defaultSelTarget.isSelected(requiredTmpl)) {
            _logger.severe("Required template was unselected " + requiredTmpl);
          }
        }
        
        for(SelectableInfo info : _selectableList) {
          // Rows that are required and selected, installed, or conflicting keep their state. Every
          // other row is ticked exactly when its template is in the returned list; for example, if
          // [A, C] comes back, A and C are ticked and every other unlocked box is unticked.
          if((info.isRequired() && info.isSelected()) || info.isAlreadyConfigured() ||
             info.isConflicting()) continue;
          
          boolean isSelected = selection.contains(info.getTemplate());
          info.setSelected(isSelected);
          info.getCheckBox().setSelected(isSelected);
        }
        //
        // accumulate workflowProperties from selected templates
        // property that override will override the one that do not
        //
        
        List<TemplateInfoHolder> templates = _templCat.getConfigurationTemplates(TemplateEnvironmentHelper.getInstance().getTemplateFilter());

        // Workflow properties are rebuilt from scratch over every configuration template the
        // catalog returns for the current filter, not only the one that changed.
        for( TemplateInfoHolder tih : templates )
        {
          // Installed templates contribute no inspector entries.
          if(!_defaultSelTarget.isInstalled(tih))
          {
            for (Map.Entry<String,TemplateInspectionResult> m : tih.getTemplateInspectorInfo().entrySet())
            {
              // Merge rule per key: the first value stays until a value that is not override meets
              // a true or override one, which replaces it, and an override value is never
              // replaced. For example, selected X gives false, then selected Y gives true, so true
              // is kept; a later false from Z without override changes nothing.
              if(_defaultSelTarget.isSelected(tih))
              {
                // if map contains already entry switch to override as needed
                if(workflowMap.containsKey(m.getKey()))
                {
                  // we will overwrite false not override by override entries
                  if(!workflowMap.get(m.getKey()).isOverride() &&
                     (m.getValue().getResult().equals(String.valueOf(Boolean.TRUE)) ||
                      m.getValue().isOverride()))
                    workflowMap.put(m.getKey(), m.getValue());
                }
                else // there is no yet a workflowProperty
                  workflowMap.put(m.getKey(), m.getValue());
              }
              else  // template not selected
              {
                // Unselected templates only supply a false default for keys not yet set, so a
                // selected template met later can still replace that default if the default is not
                // override.
                if(!workflowMap.containsKey(m.getKey()))
                  workflowMap.put(m.getKey(), new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
              }
            }
          }
          
          //
          // Add the workflowProperties from the extension template
          //
          
          if(_templateType == TemplateType.EXTENSION_TEMPLATE)
          {
            // For extension templates, the working template's own inspector entries are merged by
            // the same rule, so its true or override values can win over the catalog's.
            TemplateInfoHolder extTemplate = TemplateInfoHolder.class.cast(_extDomTemplate);
            for (Map.Entry<String,TemplateInspectionResult> m : extTemplate.getTemplateInspectorInfo().entrySet())
            {
              if(workflowMap.containsKey(m.getKey()))
              {
                // we will overwrite false not override by override entries
                if(!workflowMap.get(m.getKey()).isOverride() &&
                   (m.getValue().getResult().equals(String.valueOf(Boolean.TRUE)) ||
                    m.getValue().isOverride()))
                  workflowMap.put(m.getKey(), m.getValue());
              }
              else // there is no yet a workflowProperty
                workflowMap.put(m.getKey(), m.getValue());
            }
          }
        }
        // Each merged key is pushed to the context as a workflow property holding the result's
        // string, such as "true" or "false".
        for (Map.Entry<String,TemplateInspectionResult> m : workflowMap.entrySet())
        {
          ((GUITaskContext)_context).setWorkflowProperty(m.getKey(), m.getValue().getResult().toString());
        }
        
      } catch(TemplateDependencyException ex) {
        exception = ex;
        // Builds the cause from every published message as its text, a newline and its substituted
        // cause, with entries separated by a further newline.
        StringBuilder sb = new StringBuilder();
        for(PublishedMessage msg : ex.getPublishedMessages()) {
          if(sb.length() > 0) {
            sb.append("\n");
          }
          sb.append(msg.getMessageText()).append("\n").append(msg.getSubstitutedCause());
        }
        exceptionCause = sb.toString();
      } catch(DependencyException ex) {
        exception = ex;
        exceptionCause = ex.getMessage();
      }
      // On failure the panel shows a select or unselect message naming the box's label. The box
      // and its row are then put back as they were before the click; for example, a failed
      // SELECTED event leaves both unticked.
      if(exception != null) {
        _logger.log(Level.SEVERE, "Unable to "+
                                  (e.getStateChange() == ItemEvent.SELECTED ? "select" : "unselect") +
                                  " template " + source.getTemplate(), exception);
        ((GUITaskContext)_context)
                        .addPanelValidationMessage(ResourceBundleManager.
                        getPublishedMessage(_namespace,
                                            e.getStateChange() == ItemEvent.SELECTED ?
                                            "42062" :
                                            "42063",
                                            source.getCheckBox().getText(), exceptionCause));
        boolean wasSelected = (e.getStateChange() == ItemEvent.DESELECTED);
        chkbox.setSelected(wasSelected);
        source.setSelected(wasSelected);
      }
      for(SelectableInfo info : _selectableList) {
        info.getCheckBox().addItemListener(this);
      }

      // Next is re-evaluated after every handled toggle, failed ones included.
      enableNext();
    }
  }
  
  private void enableNext() {
    // Next is enabled when empty selection is allowed. Otherwise it follows the chosen section: a
    // non-empty selection in the target, or a custom path containing non-whitespace text.
    if(_allowEmptySelection) {
      ((GUITaskContext)_context).enableForwardNavigation(true);
    }
    else if (_standardOptionSelected) {
      ((GUITaskContext)_context).enableForwardNavigation(!_defaultSelTarget.getSelectedItems().isEmpty());
    }
    else {
      String loc = _custTemplateTF.getText();
      ((GUITaskContext)_context).enableForwardNavigation(loc != null && loc.trim().length() > 0);
    }
  }
  
  /**
   * Going back always succeeds; see processPrevious.
   */
  public boolean okPrev() {
      return processPrevious() ;
  }
  private boolean processPrevious() {
    // With a saved state, the session gets the saved pre-selection copy back before the delegate
    // is told. Without one, the delegate is told with null.
    if(_prevState!=null) {
      // restore the template saved when leaving this task
      ConfigManager.getConfigSessionFactory().getSession().setConfigTemplate(_prevState.getExtTemplateCopy());
      _delegate.postOkPrev(this, _prevState.getExtTemplateCopy());
    } else {
      _delegate.postOkPrev(this, null);
    }
    ((GUITaskContext)_context).removeObject(_namespace, STATE_KEY);
    // The saved state is removed first, so the next configure builds a fresh selection target and
    // takes the session's template.
    return true;
  }

  /**
   * Hands the list to the delegate to add. A false from the delegate stops here with nothing
   * saved. On success postOkNext gets the session's template and a TaskState is stored: the target
   * for standard, the file for custom, and for extension templates the copy taken in configure.
   */
  private boolean processTemplate( List<TemplateInfoHolder> selectedTemplates, File custTemplLocFile){
    if(_logger.isLoggable(Level.FINE)) {
        _logger.fine("Selected templates: " + selectedTemplates);
      }
      boolean  processTemplateOK = _delegate.addSelectedTemplates(_extDomTemplate,
                                                _requiredTemplates,
                                                this,
                                                selectedTemplates,
                                                _templateType);
      if(!processTemplateOK)
      {
        return false;
      }
      Template domTemplate = ConfigManager.getConfigSessionFactory().getSession().getConfigTemplate();
      _delegate.postOkNext(this, domTemplate);
      
    // A new TaskState replaces any earlier one, so only the last forward exit is remembered.
    TaskState savedState = new TaskState();
    if(_standardOptionSelected) {
      savedState.setSelType(TaskState.SelectionType.STANDARD);
      savedState.setSelTarget(_defaultSelTarget);
    } else {
      savedState.setSelType(TaskState.SelectionType.CUSTOM);
      savedState.setCustTemplateLocation(custTemplLocFile);
    }
    if(_templateType == TemplateType.EXTENSION_TEMPLATE) {
      savedState.setExtTemplateCopy(_extDomTemplateCopy);
    }
    ((GUITaskContext)_context).storeObject(_namespace, STATE_KEY, savedState);

    return true;
  }
  
  public boolean okNext() {
    ConfigSession<AbstractTemplate>  target = ConfigManager.getConfigSessionFactory().getSession();
    AbstractTemplate domTemplate = target.getConfigTemplate();
    ConfigManager.getTemplateBuilder().getFileDefinition(domTemplate, target, false);
    List<TemplateInfoHolder> selectedTemplates = null;
    File custTemplLocFile = null;
    // Standard: the target supplies its selection in the order it returns.
    if(_standardOptionSelected) {
      _logger.fine("Processing default selection.");
      selectedTemplates = _defaultSelTarget.getOrderedSelection();
      // An empty selection is refused with a panel message unless empty selection is allowed.
      if(!_allowEmptySelection && selectedTemplates.isEmpty()) {
        ((GUITaskContext)_context)
                        .addPanelValidationMessage(((GUITaskContext)_context)
                        .getPublishedMessage(_namespace, "64065"));
        return false;
      }
    }
    else {
      _logger.fine("Processing custom selection.");
      String custTemplPath = _custTemplateTF.getText();
      // A blank custom path is an error on the field unless empty selection is allowed; then an
      // empty list goes on and custTemplLocFile stays null.
      if(null == custTemplPath || custTemplPath.trim().length() == 0) {
        if(!_allowEmptySelection) {
          ((GUITaskContext)_context)
                        .addValidationMessage(((GUITaskContext)_context)
                        .getPublishedMessage(_namespace, "64066"),
                        _custTemplateTF);
          return false;
        }
        selectedTemplates = new ArrayList<TemplateInfoHolder>();
        
      } else {
        custTemplLocFile = new File(custTemplPath);
        // isFile rejects directories and missing paths alike.
        if(!custTemplLocFile.isFile()) {
          ((GUITaskContext)_context)
                        .addValidationMessage(((GUITaskContext)_context)
                        .getPublishedMessage(_namespace,
                                             "64040",
                                             custTemplLocFile),
                        _custTemplateTF);
          return false;
        }
        // A file the catalog knows gets its own selection target, bound to the working template's
        // domain info (null for domain templates), so its prerequisites come along in the returned
        // order.
        TemplateInfoHolder produtTemplate = _templCat.getTemplate(custTemplLocFile);
        if(produtTemplate != null) {
          TemplateSelectionTarget customSelTarget = new TemplateSelectionTarget(_templCat,
                                                                                _extDomTemplate == null ?
                                                                                null :
                                                                                _extDomTemplate.getDomainInfo());

          List<PublishedMessage> errors = new ArrayList<PublishedMessage>();
          try {
              customSelTarget.selectWithPrerequisites(produtTemplate, true);
              selectedTemplates = customSelTarget.getOrderedSelection();
          } catch(TemplateDependencyException ex) {
            _logger.log(Level.SEVERE, "Unable to select template "+custTemplLocFile, ex);
            errors.addAll(ex.getPublishedMessages());
          } catch(DependencyException ex) {
            _logger.log(Level.SEVERE, "Unable to select template "+custTemplLocFile, ex);
            errors.add(ResourceBundleManager.getPublishedMessage(_namespace,
                                                                    "64078",
                                                                    ex));
          }
          // Dependency errors go on the field and are summarised in an OK/Cancel dialog. Cancel
          // keeps the user on the page; OK goes on with the chosen template alone, without
          // prerequisites.
          if(!errors.isEmpty()) {
            StringBuilder sb = new StringBuilder("\n");
            for(PublishedMessage error : errors) {
              ((GUITaskContext)_context).addValidationMessage(error, _custTemplateTF);
              sb.append('\n').append(error.getMessageText()).append('\n').append(error.getSubstitutedCause());
            }
            sb.append('\n');
            int userOption = ((GUITaskContext)_context)
                            .showConfirmDialog(((GUITaskContext)_context)
                                                .getPublishedMessage(_namespace,
                                                                     "64059",
                                                                     sb.toString()),
                                               ((GUITaskContext)_context)
                                                 .getI18nString(_namespace,
                                                                "MultipleTemplateSelectionGUITask.dialog.dependencyError.title"),
                                                JOptionPane.OK_CANCEL_OPTION,
                                                MessageFormat.format(((GUITaskContext)_context)
                                                                      .getI18nString(_namespace,
                                                                                     "Generic.confirm.dialog.OK.CANCEL.additional.text"),
                                                ((GUITaskContext)_context).getTitlePanel().getTitle()));
            if(userOption != JOptionPane.OK_OPTION) {
              return false;
            } else {
              selectedTemplates=new ArrayList<TemplateInfoHolder>();
              selectedTemplates.add(produtTemplate);
            }
          }
        } else {
          try {
            // For a file the catalog does not know, this starts at the canonical grandparent of
            // the file. For example, .../h/p/q/x/t.jar gives .../h/p/q.
            File tmplFile = custTemplLocFile.getAbsoluteFile().getParentFile().getCanonicalFile();
            tmplFile = tmplFile.getParentFile();

            // Walks TEMPLATES_DIR's non-empty segments from last to first, stepping tmplFile up on
            // each name match. For example, with segments [p, q] and .../h/p/q, it steps up twice
            // to .../h and leaves flag true; if the last segment does not match, flag stays false
            // and tmplFile is unchanged.
            final String[] dirs = ProductTemplateCatalog.TEMPLATES_DIR.split(Pattern.quote(File.separator), 0);
            boolean flag = false;
            for (int i = dirs.length - 1; i >= 0; i--) {
              if(!dirs[i].isEmpty()) {
                if (flag && dirs[i].equals(tmplFile.getName())) {
                  tmplFile = tmplFile.getParentFile();
                  break;
                }
                flag = false;
                if(!flag && dirs[i].equals(tmplFile.getName())) {
                  tmplFile = tmplFile.getParentFile();
                  flag = true;
                }
              }
            }
            // Only a matched layout lets the delegate validate the file against the derived
            // directory. A returned message blocks Next, while a TemplateInfoHolderException is
            // logged and loading goes on.
            if(flag) {
              try {
                PublishedMessage publishedMessage = _delegate.validateSelectedTemplate(_context, tmplFile, custTemplLocFile,  _namespace);
                if(publishedMessage != null) {
                  ((GUITaskContext)_context).addValidationMessage(publishedMessage, _custTemplateTF);
                  return false;
                }
              } catch (TemplateInfoHolderException e) {
                _logger.log(Level.SEVERE, "Unable to select template "+custTemplLocFile, e);
              }
            }
          } catch (IOException ioe) {
            // If canonicalisation fails, the check is skipped and the jar is still loaded below.
            _logger.severe("Unable to perform middleware home check on "+custTemplLocFile);
          }
          // The jar is loaded as a single template with no prerequisites. A load failure shows the
          // exception's published message on the field.
          selectedTemplates = new ArrayList<TemplateInfoHolder>();
          try {
            selectedTemplates.add(TemplateInfoHolder.loadFromJar(custTemplLocFile));
          } catch(TemplateInfoHolderException ex) {
            _logger.log(Level.SEVERE, "Unable to load template from "+custTemplLocFile, ex);
            ((GUITaskContext)_context).addValidationMessage(ex.getPublishedMessage(), _custTemplateTF);
            return false;
          }
        }
      }
    }

    // Every path that reaches here has a non-null list, possibly empty.
    return processTemplate(selectedTemplates, custTemplLocFile);
  }
  
  /**
   * Counts rows that are selected and not installed but whose boxes are hidden by the filter,
   * toggles or categories, and reports the count on the list's scroll pane after clearing its
   * earlier message. When custom is chosen the count stays 0, so only the clear happens.
   */
  private void warnAboutHiddenSelection() {
    if(!_standardOptionEnabled) {
      return;
    }
    int hiddenSelectedCount = 0;
    if(_standardOptionSelected) {
      for(SelectableInfo info : _selectableList) {
        if(!info.isAlreadyConfigured() && info.isSelected() &&
           info.getCheckBox() != null && !info.getCheckBox().isVisible()) {
          ++hiddenSelectedCount;
        }
      }
    }
    ((GUITaskContext)_context).clearValidationMessages(_tmplSelScroll);
    if(hiddenSelectedCount > 0) {
      ((GUITaskContext)_context).addValidationMessage(((GUITaskContext)_context)
                      .getPublishedMessage(_namespace,
                                           "42064",
                                           hiddenSelectedCount),
                                                      _tmplSelScroll);
    }
  }
  
  /**
   * What okNext leaves in the context for the next configure or okPrev: the section chosen, the
   * target or the custom file, and for extension templates the copy made before selection.
   */
  private static class TaskState {
    enum SelectionType {
      STANDARD,
      CUSTOM
    }
    SelectionType _selType;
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
    
    public void setCustTemplateLocation(File _custTemplateLocation) {
      this._custTemplateLocation = _custTemplateLocation;
    }
  }
  
  /**
   * Per-template row state shared by its checkbox, the filter, the toggles and itemStateChanged.
   * The flags start from the target in configure; afterwards only itemStateChanged, including its
   * rollback, changes selected.
   */
  private static class SelectableInfo {
    TemplateInfoHolder _template;
    boolean _alreadyConfigured;
    boolean _conflicting;
    boolean _required;
    boolean _selected;
    /**
     * Label without the required suffix; the filter tests this text with contains.
     */
    String _displayText;
    SelectionJCheckBox _checkBox;
    
    private SelectableInfo(TemplateInfoHolder template) {
      _template = template;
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
    
    public String getDisplayText() {
      return _displayText;
    }
    
    public void setDisplayText(String text) {
      this._displayText = text;
    }
    
    public SelectionJCheckBox getCheckBox() {
      return _checkBox;
    }
    
    public void setCheckBox(SelectionJCheckBox checkBox) {
      _checkBox = checkBox;
    }
  }
  
  private class SelectionJCheckBox extends JCheckBox {
    SelectableInfo _info;

    /**
     * Links box and row both ways on construction; this must happen before any code calls
     * getCheckBox on the row.
     */
    private SelectionJCheckBox(SelectableInfo info) {
      _info = info;
      _info.setCheckBox(this);
      TemplateInfo tInfo = _info.getTemplate().getInfo();
      String text;
      LocalTemplateCatalog cat = _info.getTemplate().getCatalog();
      // Templates from a product catalog of registry or inventory type show name, version and the
      // product home's directory name. All others show name and version.
      ProductTemplateCatalog prodCat = cat != null && ProductTemplateCatalog.class.isAssignableFrom(cat.getClass()) ?
                                       ProductTemplateCatalog.class.cast(cat) :
                                       null;
      if (prodCat != null &&
          (prodCat.getType() == ProductTemplateCatalog.Type.REGISTRY_PROD_CAT ||
           prodCat.getType() == ProductTemplateCatalog.Type.INVENTORY_PROD_CAT)) {
        text = MessageFormat.format(((GUITaskContext)_context)
                        .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.label.template.name.format"),
                        tInfo.getName(), tInfo.getVersion(), prodCat.getProductHome().getName());
      }
      else {
        text = MessageFormat.format(((GUITaskContext)_context)
                        .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.label.templ.comp.name.format"),
                        tInfo.getName(), tInfo.getVersion());
      }
      if(info.isAlreadyConfigured()) {
        // Installed templates are shown in italics.
        setFont(getFont().deriveFont(Font.ITALIC));
      }

      String tooltip;
      // The tooltip includes the template location only when it has one.
      if (info.getTemplate().getLocation() == null) {
        tooltip = MessageFormat.format(((GUITaskContext)_context)
                        .getI18nString(_namespace,
                                       "MultipleTemplateSelectionGUITask.template.tooltip.templ.comp.name.format"),
                        _info.getTemplate().getTemplateInfoDescription());
      } else {
        tooltip = MessageFormat.format(((GUITaskContext)_context)
                                    .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.tooltip.template.name.format"),
                                    _info.getTemplate().getTemplateInfoDescription(),
                                    _info.getTemplate().getLocation());
      }
      _info.setDisplayText(text);
      // The required suffix is added to the visible text only, so filtering never matches on it.
      setText(text+(info.isRequired()?((GUITaskContext)_context)
                        .getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.required.sfx"):""));
      setToolTipText(tooltip);
    }
    
    public SelectableInfo getInfo() {
      return _info;
    }
  }
  /**
   * Vertical box made Scrollable so the scroll pane sizes and steps it by rows. Its width follows
   * the viewport, and its height stretches only when the viewport is taller than the content.
   */
  private class ScrollableBox extends Box implements Scrollable {
    private ScrollableBox() {
      super(BoxLayout.Y_AXIS);
    }
    
    public Dimension getPreferredScrollableViewportSize() {
      return super.getPreferredSize();
    }
    
    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
      Component[] comps = getComponents();
      // One unit is the first child's height; for example, 22-pixel checkbox rows scroll one row
      // per arrow click. With no children it is a tenth of the visible height.
      return comps != null && comps.length > 0 ? comps[0].getSize().height : visibleRect.height/10;
    }
    
    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
      // One block is one visible page.
      return visibleRect.height;
    }
    
    public boolean getScrollableTracksViewportWidth() {
      return true;
    }
    
    /**
     * Stretching only into a taller viewport keeps a short list filling the view without a
     * scrollbar.
     */
    public boolean getScrollableTracksViewportHeight() {
      return getParent() instanceof JViewport &&
             getParent().getHeight() > getPreferredSize().height;
    }
  }
  
  public class CategoryInfo implements Comparable {
    private String _category;
    private String _i18ncategory;
    private boolean _selected;
    
    public CategoryInfo(String category) {
      // Null or blank categories become null, meaning uncategorized.
      _category = (category == null || category.trim().isEmpty()) ? null : category;
      // The lookup key is the category lower-cased with whitespace removed, for example "Web Tier"
      // gives ...category.info.webtier. A missing or empty lookup falls back to the raw category,
      // or to "Uncategorized".
      String key = "MultipleTemplateSelectionGUITask.category.info." +
                    (_category == null ? "uncategorized" : _category.toLowerCase().replaceAll("\\s*",""));
      _i18ncategory = ((GUITaskContext)_context).getI18nString(_namespace, key);
      if( _i18ncategory == null || _i18ncategory.isEmpty()) {
        _i18ncategory = _category == null ? "Uncategorized" : _category;
      }
    }
    
    public String getCategory() {
      return _category;
    }
    
    public String getI18ncategory() {
      return _i18ncategory;
    }
    
    public boolean isSelected() {
      return _selected;
    }
    
    /**
     * Shows or hides every checkbox in this category's list. When no list is mapped to this entry,
     * only the flag changes.
     */
    public void setSelected(boolean selected) {
      _selected = selected;
      List<SelectableInfo> templateInfoList = _categoriesMap.get(this);
      if(templateInfoList != null) {
        for(SelectableInfo info : templateInfoList) {
          JCheckBox checkBox = info.getCheckBox();
          if (checkBox != null) {
            checkBox.setVisible(_selected);
          }
        }
      }
    }
    
    /**
     * Uncategorized sorts after everything, and the rest sort by label with case-sensitive String
     * order, so "Zeta" comes before "alpha". Non-CategoryInfo arguments compare as equal.
     */
    public int compareTo(Object o) {
      if (o instanceof CategoryInfo) {
        CategoryInfo that = (CategoryInfo) o;
        // uncategorized last
        if(_category == null && that.getCategory() != null) {
          return 1;
        } else if(_category != null && that.getCategory() == null) {
          return -1;
        }
        
        return _i18ncategory.compareTo(((CategoryInfo) o).getI18ncategory());
      }
      return 0;
    }
    
    public boolean equals(Object o) {
      if(this == o) {
        return true;
      }
      if(!(o instanceof CategoryInfo)) {
        return false;
      }
      CategoryInfo that = (CategoryInfo) o;
      // Equal when the labels match, when the raw categories match ignoring case, or when both are
      // uncategorized.
      return (_i18ncategory != null && _i18ncategory.equals(that.getI18ncategory())) ||
             (_category != null && _category.equalsIgnoreCase(that._category)) ||
             (_category == null && that._category == null);
    }


    public int hashCode() {
      // Hashing the lower-cased label keeps the hash consistent with both the label match and the
      // case-insensitive category match.
      return _i18ncategory != null ? _i18ncategory.toLowerCase().hashCode() : 0;
    }
  
    public String toString() {
      return "["+(_selected ? "+" : "-")+"]"+_i18ncategory;
    }
  }
  
  private class CategoryComboModel extends DefaultCheckBoxComboModel {
    private CategoryInfo[] _categoryInfos;
    /**
     * Sorts the given array in place, then adds every label as a ticked item, so all categories
     * start visible.
     */
    public CategoryComboModel(CategoryInfo[] categories) {
      _categoryInfos = categories;
      Arrays.sort(_categoryInfos);
      for (CategoryInfo c : _categoryInfos){
        this.addElement(c.getI18ncategory(), true);
      }
    }
    /**
     * When every item is ticked, the combo shows only the all-templates label.
     */
    public String getDisplayValue() {
       if (allItemSelected()){
          return _allCategories.getI18ncategory();
      } else {
          return super.getDisplayValue();
      }
    }
  
    /**
     * Called when the ticked set changes: turns each category's checkboxes on or off to match and
     * keeps the all-templates entry consistent with the rest.
     */
    protected void setSelectedValue() {
      List<Object> itemList = getValue();
      
      // Picking the all-templates item ticks every entry and shows every category.
      if(getSelectedItem().equals(_allCategories.getI18ncategory())) {
        updateStatus(_allCategories.getI18ncategory(), true);
        for(MultipleTemplateSelectionGUITask.CategoryInfo categoryInfo : _categoryInfos) {
          updateStatus(categoryInfo.getI18ncategory(), true);
          categoryInfo.setSelected(true);
        }
      } else {
        // Otherwise each category follows whether its label is in the ticked list.
        for(MultipleTemplateSelectionGUITask.CategoryInfo categoryInfo : _categoryInfos) {
          if(itemList.contains(categoryInfo.getI18ncategory())) {
            categoryInfo.setSelected(true);
          } else {
            categoryInfo.setSelected(false);
          }
        }
        // The all entry is ticked only when every other entry is. For example, with 3 categories
        // plus all, 3 ticked labels that do not include all make the all entry ticked.
        if(itemList.size() == _categoryInfos.length - 1 &&
           !itemList.contains(_allCategories.getI18ncategory())) {
          updateStatus(_allCategories.getI18ncategory(), true);
          _allCategories.setSelected(true);
        } else {
          updateStatus(_allCategories.getI18ncategory(), false);
          _allCategories.setSelected(false);
        }
      }
    }

  }
}
