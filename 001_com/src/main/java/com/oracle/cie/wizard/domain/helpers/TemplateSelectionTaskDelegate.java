/*
 * Builds the domain template for a wizard run from the templates the user picked, and exposes
 * hooks the wizard calls after its configure and navigation steps. getRequiredTemplates and
 * createSelectionTarget prepare the selection model from a template catalog. addSelectedTemplates
 * then chooses or receives the domain template and builds the remaining selected templates. It
 * resolves component conflicts through ConflictDialog prompts followed by a silent warning pass,
 * merges config groups and child templates, and stores the result in the task context.
 * setJDBCFlags resets the shared DBTypeState singleton and reprocesses JDBC datasource info on
 * each post hook.
 */
package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.ui.gui.GUILayoutConstants;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ConfigGroupsException;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DBTypeState;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.tasks.Task;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public abstract class TemplateSelectionTaskDelegate implements GUILayoutConstants {
    protected final Log _log = LogFactory.getLog(getClass());

    /** 
     * The default implementation returns a list containing the default domain 
     * template. 
     */
    public List<TemplateInfoHolder> getRequiredTemplates(GlobalTemplateCatalog templCat) 
        throws TaskExecutionException {
        List<TemplateInfoHolder> requiredTemplates = new ArrayList<TemplateInfoHolder>();        
        TemplateInfoHolder requiredDomTmpl = templCat.getDefaultTemplate();

        if (requiredDomTmpl != null) {
            requiredTemplates.add(requiredDomTmpl);
        }
        else {
            _log.info("Found no required templates.");
        }

        return requiredTemplates;
    }

    /**
     * The default implementation creates a selection target based on the
     * available templates in the supplied catalog and supplied required domain
     * template(s).
     */
    public TemplateSelectionTarget createSelectionTarget(GlobalTemplateCatalog templCat, Template extendedTemplate, 
                                                         List<TemplateInfoHolder> requiredTemplates, 
                                                         boolean selectRequired) throws DependencyException {
        TemplateSelectionTarget target = new TemplateSelectionTarget(templCat, extendedTemplate == null ? null : extendedTemplate.getDomainInfo());
        target.setSelectableItems(templCat.getSelectableTemplates());

        if (!requiredTemplates.isEmpty()) {
            if (selectRequired) {                
                target.setRequiredItems(requiredTemplates);
                _log.debug("Selected required templates: " + requiredTemplates);

                for (TemplateInfoHolder req : requiredTemplates) {
                    if (!target.isInstalled(req) && !target.isSelected(req)) {                                    
                        target.selectWithPrerequisites(req, true);
                    }
                }
            }   // if (selectRequired) 
            // Non-installed requirements are not made to appear as
            // suggested selections
            else {
                List<TemplateInfoHolder> installedRequired = new ArrayList<TemplateInfoHolder>();

                for (TemplateInfoHolder reqTmpl : requiredTemplates) {
                    if (target.isInstalled(reqTmpl)) {
                        installedRequired.add(reqTmpl);
                    }
                }

                target.setRequiredItems(installedRequired);
            }
        }

        return target;
    }

    public void postConfigure(Task<?> task, Template template) {
        this.setJDBCFlags(task, template);
    }

    public void postOkPrev(Task<?> task, Template template) {
        this.setJDBCFlags(task, template);
    }

    public void postOkNext(Task<?> task, Template template) {
        this.setJDBCFlags(task, template);
    }

    /**
     * Shared by all three post hooks. The template is cast to AbstractTemplate, so a non-null
     * template of another type throws ClassCastException.
     */
    protected void setJDBCFlags(Task<?> task, Template template) {
        // reset the database type state for the current wizard context
        DBTypeState.getInstance().setWizardContext(task.getContext());
        DBTypeState.getInstance().resetState();
        
        if (template != null) {
            // clear the datasource info before it is processed again
            ((AbstractTemplate)template).setDatasourceInfo(null);

            CommonDBHelper.processJdbcDatasourceInfo((AbstractTemplate)template);            
        }
    }

    /**
     * Both conflict passes must return true before anything is merged. If either fails, the domain
     * template gets no config groups and no children from this call. All application config groups
     * are added before any application is attached as a child template.
     */
    private boolean addApplicationsToDomain(GUITaskContext context, String namespace, Template template,
                                           ArrayList<Template> listOfTemplates)
        throws CommonException, ConfigGroupsException {
        // resolve conflicts between the domain template and the application templates
        if (!resolveConflicts(context, namespace, listOfTemplates, template)) {
            return false;
        }
        
        if (!resolveConflictsWarning(context, namespace, listOfTemplates, template)) {
            return false;
        }

        for (Template appTemplate : listOfTemplates) {
            template.addConfigGroups(appTemplate.getConfigGroups());
        }

        for (Template appTemplate : listOfTemplates) {
            template.addChildTemplate(appTemplate, false);            
            _log.debug("The name of application is: " + appTemplate.getInfo().getName());
        }

        return true;
    }

    /**
     * The dialog is created lazily on the first conflict and reused for every later one. Because
     * it is modal, setVisible(true) blocks until OK or Cancel hides it. Once the apply-to-all
     * check box is ticked, isPromptRequired is false, so later conflicts skip the prompt and reuse
     * the last chosen option. Returns false as soon as a conflict ends with CANCEL_OPTION. Earlier
     * KEEP removals stay applied to their application templates.
     */
    private boolean resolveConflicts(GUITaskContext context, String namespace,
                                     List<Template> listOfTemplates, Template template) {
        ConflictDialog conflictDialog = null;
        
        for (Template appTemplate : listOfTemplates) {
            Map<String, Set<String>> conflictMap =
                ConfigManager.getTemplateBuilder().getConflictingComponents(template, appTemplate);
            
            for (String key : conflictMap.keySet()) {
                Set<String> conflicts = conflictMap.get(key);

                if (!conflicts.isEmpty()) {
                    // The map key is a type name. It is turned into a class so the component can
                    // be removed by class and its display name looked up.
                    Class componentClazz = ConfigAspectManager.getTypeBuilder().getClassFromTypeName(key);
                    String componentType = getComponentDisplayString(context, namespace, componentClazz);
                    
                    for (String componentName : conflicts) {
                        // First conflict: on a brand-new dialog the option is still the field's
                        // initial CANCEL_OPTION, so closing the window without OK rejects the
                        // selection.
                        if (conflictDialog == null) {
                            /* We need to find a parent frame for the dialog
                             * to allow for proper focus control, etc. So let's
                             * try finding the parent frame of the current GUI
                             * task's panel before creating the dialog
                             */
                            Frame parent =
                            (Frame) SwingUtilities.getAncestorOfClass(Frame.class,context.getTaskUIComponent());

                            conflictDialog =
                                    new ConflictDialog(parent,
                                                       context.getI18nString(namespace,
                                                                             "MultipleTemplateSelectionGUITask.dialog.conflict.title.text"),
                                                       true, context, namespace);
                            conflictDialog.setConflictAttributes(appTemplate.getInfo().getName(),
                                                                 componentName, componentType);
                            conflictDialog.pack();
                            GUIUtilities.centerInParent(parent, conflictDialog);
                            conflictDialog.setVisible(true);
                        } else if (conflictDialog.isPromptRequired()) {
                            conflictDialog.setConflictAttributes(appTemplate.getInfo().getName(),
                                                                 componentName, componentType);
                            conflictDialog._selectedOption = ConflictDialog.CANCEL_OPTION;
                            conflictDialog.setVisible(true);
                        }

                        // The option is reset before each prompt. If the dialog is closed without
                        // OK, it stays CANCEL_OPTION and the whole selection is rejected.
                        switch (conflictDialog.getSelectedOption()) {
                            case ConflictDialog.KEEP_OPTION:
                                // KEEP drops the component from the application template, so the
                                // domain template's own component is the one that survives the
                                // merge.
                                appTemplate.removeComponent(componentClazz, componentName);
                                // Keep the existing component.
                                break;
                            case ConflictDialog.REPLACE_OPTION:
                                // REPLACE leaves the application's component in the application
                                // template.
                                break;
                            default:
                                conflictDialog.dispose();
                                return false;
                        }
                    }
                }
            }

        }
        if (conflictDialog != null) {
            conflictDialog.dispose();
        }
        return true;
    }

    /**
     * Looks up "component.<class name>.display.name" in the namespace's strings. An empty result
     * falls back to the class's simple name with a trailing "Type" removed, for example ServerType
     * gives Server.
     */
    private String getComponentDisplayString(GUITaskContext context, String namespace,
                                             Class componentClazz) {
        String typeProperty = "component." + componentClazz.getName() + ".display.name";
        String componentType = context.getI18nString(namespace, typeProperty);

        if ("".equals(componentType)) {
            _log.warn("Component type property \"" + typeProperty + "\" is not defined.");
            componentType = componentClazz.getSimpleName();
            if (componentType.endsWith("Type")) {
                componentType = componentType.substring(0, componentType.length() - "Type".length());
            }
        }
        return componentType;
    }
    
    /**
     * Second pass using getConflictingComponentsSet. Every conflict found here is removed from its
     * application template without asking. All removals are then reported together in a single
     * warning dialog, using message 42001 and the same title as the prompt dialog. No dialog
     * appears when nothing conflicts.
     */
    private boolean resolveConflictsWarning(GUITaskContext context, String namespace,
                                     List<Template> listOfTemplates, Template template) {
        boolean resolved = true;
        StringBuilder message = null;

        for (Template appTemplate : listOfTemplates) {
            Map<String, Set<String>> conflictMap =
                ConfigManager.getTemplateBuilder().getConflictingComponentsSet(template, appTemplate);

            for (String key : conflictMap.keySet()) {
                Set<String> conflicts = conflictMap.get(key);

                if (!conflicts.isEmpty()) {
                    for (String componentName : conflicts) {
                        appTemplate.removeComponent(ConfigAspectManager.getTypeBuilder().getClassFromTypeName(key),
                                                    componentName);

                        if (message == null) {
                            message = new StringBuilder();
                        }

                        // Each removed component adds a line of the form "<type name> : <component
                        // name>", which becomes the message's substitution argument.
                        message.append('\n').append(key).append(" : ").append(componentName);
                    }
                }
            }

        }

        if (message != null) {
            context.showMessageDialog(context.getPublishedMessage(namespace,
                                                                  "42001",
                                                                  new Object[] { message }),
                                      context.getI18nString(namespace,
                                                            "MultipleTemplateSelectionGUITask.dialog.conflict.title.text"),
                                      JOptionPane.WARNING_MESSAGE);
        }

        return resolved;
    }


    /**
     * Builds a Template for each holder of extension or domain type, with 1 or 0 as the first
     * builder argument respectively. Holders of any other type are skipped, so the result can be
     * shorter than the input. Builder exceptions propagate to the caller.
     */
    private ArrayList<Template> createApplicationTemplates(List<TemplateInfoHolder> appTemplates)
        throws Exception {
        ArrayList<Template> templateList = new ArrayList<Template>();
        for (TemplateInfoHolder infoHolder : appTemplates) {
            Template apptemplate;
            if (infoHolder.getInfo().getType() == TemplateType.EXTENSION_TEMPLATE) {
                apptemplate =
                        ConfigManager.getTemplateBuilder().buildTemplate(1,
                                                                         infoHolder);
                templateList.add(apptemplate);

            }
            if (infoHolder.getInfo().getType() ==
                TemplateType.DOMAIN_TEMPLATE) {
                apptemplate =
                        ConfigManager.getTemplateBuilder().buildTemplate(0,
                                                                         infoHolder);
                templateList.add(apptemplate);
            }
        }
        return templateList;
    }
    
    /**
     * For DOMAIN_TEMPLATE, the domain template is built from the selection. For other types,
     * extDomTemplate is used as given. Failures add a panel validation message, except a null
     * extDomTemplate, which only logs, and return false. On success the merged template is stored
     * under "TEMPLATE" in the namespace and true is returned.
     */
    public boolean addSelectedTemplates(Template extDomTemplate,
                                        List<TemplateInfoHolder> requiredTemplates,
                                        Task<?> task,
                                        List<TemplateInfoHolder> selectedTemplates,
                                        TemplateType.Enum templateType) {
        String namespace = task.getNamespace();
        GUITaskContext context = (GUITaskContext) task.getContext();
        Template domTemplate = null;
        TemplateInfoHolder domainTemplateHolder = null;

        if (templateType == TemplateType.DOMAIN_TEMPLATE) {
            _log.debug("Selecting domain template");

            // Either one required should be selected
            for (TemplateInfoHolder requiredTmpl : requiredTemplates) {
                if (selectedTemplates.contains(requiredTmpl)) {
                    domainTemplateHolder = requiredTmpl;
                    break;
                }
            }

            if (domainTemplateHolder == null) {
                for (TemplateInfoHolder t : selectedTemplates) {
                    if (t.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
                        domainTemplateHolder = t;
                        break;
                    }
                }
            }

            if (domainTemplateHolder == null) {

                _log.error("Selection doesn't contain Domain Templates");

                context.addPanelValidationMessage(context.getPublishedMessage(namespace, "64064", new Object[] {}));

                return false;
            }

            try {
                domTemplate =
                        ConfigManager.getTemplateBuilder().buildTemplate(0,
                                                                         domainTemplateHolder,
                                                                         true);
            } catch (Exception ex) {
                _log.error("There was an exception while building the domain", ex);

                context.addPanelValidationMessage(context.getPublishedMessage(namespace, "64062",
                                                                              new Object[] { domainTemplateHolder,
                                                                                             ex }));

                return false;
            }
        } // if (templateType == TemplateType.DOMAIN_TEMPLATE)
        else {
            // In extension mode domainTemplateHolder stays null, so the remove call below has no
            // holder to take out.
            domTemplate = extDomTemplate;
        }

        if (domTemplate == null) {
            _log.error("Domain template not found.....");

            return false;
        }

        // Separate the component (empty) templates from the application templates
        _log.debug("Sorting selection...");

        List<TemplateInfoHolder> emptyTemplateHolders = new ArrayList<TemplateInfoHolder>();

        for (TemplateInfoHolder t : selectedTemplates) {
            if (t.getInfo().getType() == TemplateType.EMPTY_TEMPLATE) {
                emptyTemplateHolders.add(t);
            }            
        }

        // Everything selected except the chosen domain holder and the empty templates is treated
        // as an application template. Example: selected [D, A, E], with D the domain and E empty,
        // leaves [A].
        List<TemplateInfoHolder> appTemplateHolders =
            new ArrayList<TemplateInfoHolder>(selectedTemplates);

        appTemplateHolders.remove(domainTemplateHolder);
        appTemplateHolders.removeAll(emptyTemplateHolders);

        if (_log.isDebugEnabled()) {
            _log.debug("Domain template: " + domTemplate);
            _log.debug("Domain template holder: " + domainTemplateHolder);
            _log.debug("Application templates: " + appTemplateHolders);
            _log.debug("Empty templates (components): " + emptyTemplateHolders);
        }

        if (!appTemplateHolders.isEmpty()) {
            try {
                ArrayList<Template> listOfTemplates = createApplicationTemplates(appTemplateHolders);
                // Incompatible templates stop the whole addition with message 64058. A failed
                // warning-level check is not fatal; duplicate libraries are removed and processing
                // goes on.
                if (!ConfigManager.getTemplateBuilder().areTemplatesCompatible(listOfTemplates)) {
                    context.addPanelValidationMessage(context.getPublishedMessage(namespace, "64058",
                                                                                  new Object[] {}));
                    return false;
                }

                if (!ConfigManager.getTemplateBuilder().areTemplatesCompatibleWarning(listOfTemplates)) {
                    ConfigManager.getTemplateBuilder().removeDuplicateLibraries(listOfTemplates);
                }
                boolean success = addApplicationsToDomain(context, namespace, domTemplate, listOfTemplates);
                if (!success) {
                    return false;
                }
            } catch (Exception x) {
                _log.error("Unable to add the templates!", x);
                context.addPanelValidationMessage(context.getPublishedMessage(namespace, "64056",
                                                                              new Object[] { x }));

                return false;
            }
        }

        // Config group targeting and the subclass hook run only when a new domain template was
        // built or applications were merged. An extension run with only empty templates skips
        // them.
        if (templateType == TemplateType.DOMAIN_TEMPLATE || !appTemplateHolders.isEmpty()) {   
            _log.debug("processing config groups...");

            // wrap the server templates into a list.
            List mgdSvrs = Arrays.asList(domTemplate.getManagedServers());

            ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(domTemplate);

            processDomainTemplate(domTemplate, mgdSvrs);
        }

        // Also add the "user-visible" information about the components to
        // the applied domain template
        DomainInfo domainInfo = domTemplate.getDomainInfo();

        if (domainInfo == null) {
            _log.error("DomainInfo is not set!");
        } else {
            // The empty (component) templates are never merged as templates. They only add their
            // info to the domain info, and only when the template has domain info.
            domainInfo.addComponentInfos(emptyTemplateHolders);
        }

        // store the new template in context
        context.storeObject(namespace, "TEMPLATE", domTemplate);

        return true;
    }
    
    /**
     * Empty by default. Subclasses receive the merged domain template and its managed servers
     * after config group targeting.
     */
    protected void processDomainTemplate(Template domTemplate, List mgdSvrs) {        
        // hook for subclasses
    }

    /**
     * Modal prompt for one component conflict. Callers set the labels with setConflictAttributes
     * before each showing and read getSelectedOption after setVisible returns. OK records KEEP or
     * REPLACE from the radio buttons, and Cancel records CANCEL_OPTION. Both only hide the dialog,
     * so the same instance can be shown again until the caller disposes it.
     */
    private static class ConflictDialog extends JDialog {

        public static final int CANCEL_OPTION = -1;
        public static final int KEEP_OPTION = 1;
        public static final int REPLACE_OPTION = 2;

        /**
         * Starts as CANCEL_OPTION, so a dialog closed without pressing either button reports a
         * cancel.
         */
        protected int _selectedOption = CANCEL_OPTION;

        protected JLabel _extNameLabel;
        protected JLabel _compNameLabel;
        protected JLabel _compTypeLabel;

        protected JRadioButton _keepButton;
        protected JRadioButton _replaceButton;

        protected JCheckBox _alwaysPromptCheckBox;
        
        private GUITaskContext _context;
        private String _namespace;

        private ConflictDialog(Frame owner, String title, boolean modal, GUITaskContext context,
            String namespace) {
            super(owner, title, modal);
            
            _context = context;
            _namespace = namespace;

            // makeConflictPanel assigns the label and button fields. Calling setConflictAttributes
            // or isPromptRequired before this would hit null fields.
            getContentPane().add(makeConflictPanel());
        }

        public void setConflictAttributes(String extName,
                                          String compName, String compType) {
            _extNameLabel.setText(extName);
            _compNameLabel.setText(compName);
            _compTypeLabel.setText(compType);
        }


        /**
         * Lays out one GridBag column pair row by row, reusing a single constraints object. Each
         * row inherits the previous row's insets, width and weight unless they are reset. Rows
         * are: message text, substituted cause, extension, type, name, action text, keep, replace,
         * check box, glue, buttons. All texts come from message 42061 and the namespace's strings.
         */
        public JPanel makeConflictPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createEmptyBorder(16, 10, 16, 10));
            GridBagConstraints gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;

            PublishedMessage msg = _context.getPublishedMessage(_namespace, "42061", new Object[] {});
            panel.add(new JLabel(msg.getMessageText()), gbc);

            JTextPane msgTextPane = new JTextPane();
            // Without an opaque background the text pane blends into the panel, and setText shows
            // the cause text from message 42061.
            msgTextPane.setOpaque(false);    // make the JTextPane behave like a JLabel
            msgTextPane.setText(msg.getSubstitutedCause());

            gbc.gridy++;
            gbc.insets.top = 6;
            panel.add(msgTextPane, gbc);

            // Extension Name
            gbc.gridy++;
            // The three label rows use two cells. The caption sits in column 0 and the value label
            // in column 1, with a wider left inset on the caption to indent it.
            gbc.gridwidth = 1;
            gbc.insets.left = 16;

            panel.add(new JLabel(_context.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.label.extenstion.text")),
                      gbc);

            _extNameLabel = new JLabel();

            gbc.gridx++;
            // Only the first value cell gets horizontal weight, which lets column 1 absorb extra
            // dialog width. Later rows reset weightx to 0 without affecting this.
            gbc.weightx = 1.0;
            gbc.insets.left = 8;

            panel.add(_extNameLabel, gbc);

            // Component Type
            gbc.gridy++;
            gbc.gridx = 0;
            gbc.weightx = 0.0;
            gbc.insets.left = 16;

            panel.add(new JLabel(_context.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.label.type.text")),
                      gbc);

            _compTypeLabel = new JLabel();

            gbc.gridx++;
            gbc.insets.left = 8;

            panel.add(_compTypeLabel, gbc);

            // Component name
            gbc.gridy++;
            gbc.gridx = 0;
            gbc.insets.left = 16;

            panel.add(new JLabel(_context.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.label.name.text")),
                      gbc);

            _compNameLabel = new JLabel();

            gbc.gridx++;
            gbc.insets.left = 8;

            panel.add(_compNameLabel, gbc);

            // Message instruction
            gbc.gridy++;
            gbc.gridx = 0;
            // REMAINDER restores full-row spanning for the instruction, radio buttons, check box
            // and buttons.
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets.top = 16;
            gbc.insets.left = 0;

            panel.add(new JLabel(msg.getAction()), gbc);

            // Keep radio button
            _keepButton =
                    new JRadioButton(_context.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.button.keep.text"));

            gbc.gridy++;
            gbc.insets.top = 6;
            gbc.insets.left = 16;

            panel.add(_keepButton, gbc);

            // Replace radio button
            _replaceButton =
                    new JRadioButton(_context.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.button.replace.text"));

            gbc.gridy++;

            panel.add(_replaceButton, gbc);

            // Apply-to-all check box
            _alwaysPromptCheckBox =
                    new JCheckBox(_context.getI18nString(_namespace,
                                                         "MultipleTemplateSelectionGUITask.dialog.conflict.checkbox.applyall.text"));

            gbc.gridy++;
            gbc.insets.top = 16;
            gbc.insets.left = 0;

            panel.add(_alwaysPromptCheckBox, gbc);

            // Make the radio buttons exclusive
            ButtonGroup bg = new ButtonGroup();

            bg.add(_keepButton);
            bg.add(_replaceButton);
            // REPLACE is preselected, so pressing OK without touching the radio buttons records
            // REPLACE_OPTION.
            _replaceButton.setSelected(true);

            JButton okButton = new JButton(_context.getI18nString(_namespace, "common.button.ok.text"));
            String mnemonic = _context.getI18nString(_namespace, "common.button.ok.mnemonic");

            // An empty mnemonic string leaves the button without a mnemonic. Otherwise only its
            // first character is used.
            if (mnemonic.length() > 0) {
                okButton.setMnemonic(mnemonic.charAt(0));
            }

            okButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        _selectedOption = _keepButton.isSelected() ? KEEP_OPTION : REPLACE_OPTION;
                        setVisible(false);
                    }
                });

            JButton cancelButton =
                new JButton(_context.getI18nString(_namespace, "common.button.cancel.text"));

            mnemonic = _context.getI18nString(_namespace, "common.button.cancel.mnemonic");

            if (mnemonic.length() > 0) {
                cancelButton.setMnemonic(mnemonic.charAt(0));
            }

            cancelButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        _selectedOption = CANCEL_OPTION;
                        setVisible(false);
                    }
                });

            gbc.gridy++;
            // The glue row takes all extra vertical space, which pushes the button row to the
            // bottom of the dialog.
            gbc.weighty = 1.0;
            gbc.insets.top = 0;
            panel.add(Box.createGlue(), gbc);

            Box buttonPanel = new Box(BoxLayout.X_AXIS);

            GUIUtilities.sameSizeButtons(new JButton[] { okButton, cancelButton });

            buttonPanel.add(okButton);
            buttonPanel.add(Box.createHorizontalStrut(8));
            buttonPanel.add(cancelButton);

            gbc.gridy++;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.SOUTH;
            // NONE with SOUTH keeps the buttons at their equalized preferred size instead of
            // stretching them across the row.
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets.top = 16;

            panel.add(buttonPanel, gbc);

            return panel;
        }

        public int getSelectedOption() {
            return _selectedOption;
        }

        /**
         * True while the check box is unticked. Once it is ticked, resolveConflicts stops showing
         * the dialog and applies the last selected option to all remaining conflicts.
         */
        public boolean isPromptRequired() {
            return !_alwaysPromptCheckBox.isSelected();
        }
    }

}
