/*
 * Builds a wizard panel from a parsed configuration resource and validates its input through a
 * helper class that is loaded by name. configure creates the helper, parses the config file into a
 * PanelType, and picks up any component-wrapper map stored earlier under this task's namespace.
 * createUI lays out each wrapper's Swing component in a GridBagLayout and registers wrappers that
 * have an id in that map. okNext collects id-to-value pairs, runs the helper's validation, reports
 * errors and warnings, and stores the map when the user may proceed; okPrev stores it
 * unconditionally. configure must run before createUI and okNext.
 */
package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.wizard.ext.ComponentMessage;
import com.oracle.cie.wizard.ext.GUICustomPanelHelper;
import com.oracle.cie.wizard.ext.panel.ChoiceTypeComponentWrapper;
import com.oracle.cie.wizard.ext.panel.ComponentWrapper;
import com.oracle.cie.wizard.ext.panel.CustomComponentFactory;
import com.oracle.cie.wizard.ext.panel.CustomPanelParser;
import com.oracle.cie.wizard.ext.panel.FileTypeComponent;
import com.oracle.cie.wizard.ext.panel.xml.ComponentsType;
import com.oracle.cie.wizard.ext.panel.xml.PanelType;
import com.oracle.cie.wizard.ext.panel.xml.UIType;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Custom Panel Task, this helps to render a custom panel on the wizard based on the UI 
 * configuration file provided.
 * 
 *
 */
@TaskDescription(name="custom_panel")
public class CustomPanelGUITask extends AbstractGUITask
{
    private String _configFile;
    private PanelType _panel;
    /**
     * Maps each component id to its wrapper; the map is kept in the context under
     * CUSTOM_COMPONENTS so it can be picked up again by a later configure.
     */
    private Map<String, ComponentWrapper> _customCompWrappers;
    private GUICustomPanelHelper _helper;
    private String _panelHelperClass;
    /**
     * Key for the wrapper map in the context, scoped by this task's namespace.
     */
    private static final String CUSTOM_COMPONENTS = "CUSTOM_COMPONENTS";
            
    @TaskAttribute(required=true, type = TaskAttributeType.LITERAL)
    public void setConfigFile(String configFile)
    {
        _configFile = configFile;
    }
    
    /**
     * Set the helper class to handle the application specific validation and other things.
     * 
     * @param helperClassName name of custom panel helper
     */
    @TaskAttribute(type = TaskAttributeType.CLASS, 
                   typeConstraints="com.oracle.cie.wizard.ext.GUICustomPanelHelper", 
                   required=true)
    public void setPanelHelperClass(String helperClassName)
    {
        _panelHelperClass = helperClassName;
    }
    
    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException
    {
        super.configure(context);
        try
        {
            ClassLoader classLoader = CustomPanelGUITask.class.getClassLoader();
            // The helper is resolved through this class's own class loader and built with its
            // public no-argument constructor; a missing class or constructor ends in the catch
            // block below.
            Class<?> loaderClass = classLoader.loadClass(_panelHelperClass);
            _helper =  (GUICustomPanelHelper)loaderClass.getConstructor().newInstance();
            if(_helper == null)
            {
                throw new TaskExecutionException(this, _context.getPublishedMessage("64040", new Object[]{_panelHelperClass}).getFullMessage());
            }
            // The config file is opened as a classpath resource from the same loader, so its path
            // is relative to the classpath root.
            _panel = new CustomPanelParser().parse(classLoader.getResourceAsStream(_configFile));
        }
        catch (Exception e)
        {
            _logger.log(Level.SEVERE, e.getMessage(), e);
            // A TaskExecutionException is rethrown unchanged so it is not wrapped twice; any other
            // failure becomes a new one with message 64041, naming the config file and the cause's
            // message.
            if(e instanceof TaskExecutionException)
            {
               throw (TaskExecutionException)e; 
            }
            else
            {
                throw new TaskExecutionException(this, 
                                                 _context.getPublishedMessage("64041", new Object[]{_configFile, e.getMessage()}).getFullMessage(), 
                                                 e);
            }
        }
        // A map stored earlier by okNext or okPrev is reused; otherwise a new empty map is
        // created. The cast is unchecked, so whatever was stored under this key must be a Map of
        // id to ComponentWrapper.
        Object obj = _context.retrieveObject(_namespace, CUSTOM_COMPONENTS);                
        _customCompWrappers = (obj != null)? ((Map<String, ComponentWrapper>)obj) : 
                                             new HashMap<String, ComponentWrapper>();
    }
    
    @Override
    public JComponent createUI()
    {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weighty = 1.0;
        // This leading glue and the matching trailing glue are the only cells with vertical
        // weight, so spare height is split above and below the components, keeping them vertically
        // centred.
        mainPanel.add(Box.createGlue(), gbc);
        List<ComponentsType> cTypes = _panel.getComponents();
        for (ComponentsType cType : cTypes)
        {
            List<UIType> uiTypes = cType.getTextInputOrLabelOrText();
            int noOfUIComps = uiTypes.size();            
            gbc.weighty = 0.0;
            // A new factory is created for each components group; it gets the namespace and
            // helper, and it turns each UIType into one row of wrappers.
            CustomComponentFactory factory = new CustomComponentFactory(_namespace, _helper);
            for (UIType type : uiTypes)
            {
                gbc.gridy ++;
                gbc.gridx = 0; // start at the first column again
                // noOfUIComps starts at the group size and is post-decremented, so the test holds
                // only for the first UIType; with three entries, the first row gets top inset 10
                // and the next two get 8.
                gbc.insets = new Insets((noOfUIComps-- == uiTypes.size())?10:8, 10, 0, 0);
                List<ComponentWrapper> compWrappers = factory.getComponents(type);
                // num of ui components in the subgroup.
                int noOfComponents = compWrappers.size();
                for(final ComponentWrapper compWrapper : compWrappers)
                {
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    // noOfComponents is only decremented further down, so it still equals the size
                    // for the first wrapper of a row; that wrapper gets no horizontal weight,
                    // while later ones get 1.0 and take up the spare width.
                    gbc.weightx = (noOfComponents == compWrappers.size())? 0.0 : 1.0;
                    JComponent component = compWrapper.getComponent();
                    // Editing a text field or file component clears the validation messages
                    // attached to it, through ComponentDocumentListener.
                    if (component instanceof JTextComponent)
                    {
                        ((JTextComponent)component).getDocument().addDocumentListener(
                                new ComponentDocumentListener(component));
                    }
                    else if (component instanceof FileTypeComponent)
                    {
                        ((FileTypeComponent)component).addDocumentListener(
                                new ComponentDocumentListener(component));
                    }
                    // Ignore if id is not found(e.g. JLabel)
                    if(!StringUtil.isNullOrEmpty(compWrapper.getID(), true))
                    {
                        // When an earlier wrapper has the same id, its value is copied into the
                        // new wrapper before the new one replaces it, so values entered earlier
                        // show up again in the rebuilt component.
                        if(_customCompWrappers.containsKey(compWrapper.getID()))
                        {
                            compWrapper.setValue(_customCompWrappers.get(compWrapper.getID()).getValue());
                        }
                        _customCompWrappers.put(compWrapper.getID(), compWrapper);
                    }
                    // if the ui component is the only component in the sub group, span the remaining columns.  
                    if (compWrappers.size() == 1 ||                            
                        component instanceof JRadioButton) // radio buttons are laid out vertically
                    {
                       // Because gbc.insets is a new Insets for each row and is changed here in
                       // place, the top and bottom values set here apply to all later components
                       // in the same row.
                       gbc.gridwidth = GridBagConstraints.REMAINDER;
                       // UI components are placed very close to the text block
                       gbc.insets.top = 8; 
                       gbc.insets.bottom = 0;
                    }
                    else
                    {
                        gbc.gridwidth = 1;
                    }
                    // update right insets, if we are using the last component from the group.
                    if (noOfComponents-- == 1)
                    {
                        gbc.insets.right = 10;
                    }
                    mainPanel.add(component, gbc);
                    // A radio button moves down to the next row, while any other component moves
                    // one column to the right; gridx is reset to 0 at the start of each UIType
                    // row.
                    if (component instanceof JRadioButton)
                    {
                        gbc.gridy++;
                    }
                    else                    
                    {
                        gbc.gridx ++; // update column for next component (if any) in the subgroup.
                    }
                }
            }            
        }
        // The trailing glue goes in a new row below the last component and spans all columns.
        gbc.gridx = 0;
        gbc.gridy ++;
        gbc.gridwidth = GridBagConstraints.REMAINDER; 
        gbc.weighty = 1.0;
        mainPanel.add(Box.createGlue(), gbc);
        return mainPanel;
    }
    
    @Override
    public boolean okNext()
    {
        // Proceed with task traversal, if no error occurs
        boolean canProceed = true;
        // Sizing the map to the entry count with load factor 1 means it never needs to rehash
        // while it is filled.
        Map<String, Object> componentIdValueMap = new HashMap<String, Object>(_customCompWrappers.size(), 1);
        for(Map.Entry<String, ComponentWrapper> entry : _customCompWrappers.entrySet())
        {
            // place all provided values against their id in the map so we can pass it to validation
            ComponentWrapper compWrapper = entry.getValue();
            componentIdValueMap.put(entry.getKey(), compWrapper.getValue());
            // A choice wrapper bound to a workflow property writes its value's string form before
            // validation runs, so the property is set even when validation then blocks moving on.
            if(compWrapper instanceof ChoiceTypeComponentWrapper)
            {
                ChoiceTypeComponentWrapper choiceTypeWrap = (ChoiceTypeComponentWrapper)compWrapper;
                // is the selected choice mapped to some workflow property?
                String workflowProp = choiceTypeWrap.getWorkFlowProperty();
                if(!StringUtil.isNullOrEmpty(workflowProp, true))
                {
                    _context.setWorkflowProperty(workflowProp, choiceTypeWrap.getValue().toString());
                }
            }
        }
        
        // The helper sees every tracked id with its current value; a null or empty result counts
        // as no messages, and canProceed then stays true.
        List<ComponentMessage> compMessages = _helper.validate(componentIdValueMap);
        boolean hasValidationMessage = (compMessages != null && !compMessages.isEmpty());
        List<PublishedMessage> warningMessages = null;        
        if(hasValidationMessage)
        {
            warningMessages = new ArrayList<PublishedMessage>(compMessages.size());
            for (ComponentMessage compMessage : compMessages)
            {
                String message = getLocalizedMessage(compMessage);
                String compId = compMessage.getComponentId();
                // A message naming a tracked component is attached to that component, with key
                // 64042 for errors and 42001 for warnings. A message with no id, or an unknown id,
                // goes to the panel as a whole with 64043 or 42002.
                if (compId != null && _customCompWrappers.containsKey(compId))
                {
                    if (compMessage.isErrorMessage())
                    {
                        _context.addValidationMessage(_context.getPublishedMessage("64042",new Object[]{compId, message}), 
                                                      _customCompWrappers.get(compId).getComponent());
                    }
                    else
                    {
                        // add a published message
                        PublishedMessage pv = 
                            _context.getPublishedMessage("42001", new Object[]{compId, message});
                        _context.addValidationMessage(pv, _customCompWrappers.get(compId).getComponent());
                        // Only warnings are collected for the confirmation dialog; errors are
                        // shown but not collected.
                        warningMessages.add(pv);
                    }
                    _logger.log(Level.INFO, "Problem occurred in custom panel validation, Component-Id:'" + compId + "', Validation Message:" + message);
                }
                else
                {
                    if (compMessage.isErrorMessage())
                    {
                        _context.addPanelValidationMessage(_context.getPublishedMessage("64043", new Object[]{message}));
                    }
                    else
                    {
                        PublishedMessage pv = 
                            _context.getPublishedMessage("42002", new Object[]{message});
                        _context.addPanelValidationMessage(pv);
                        warningMessages.add(pv);
                    }
                    _logger.log(Level.INFO, "Problem occurred in custom panel validation '" + message + "'");
                }
                // A single error is enough to block moving on, however many warnings there are.
                if(compMessage.isErrorMessage())
                {
                    // If any of the validation is failing, do not proceed with task traversal
                    canProceed = false;
                }
                _logger.log(Level.INFO, message, compMessage.getCause());
            }
        }
        
        // This holds only when every message was a warning; the user is asked to confirm, and any
        // answer other than OK stays on the panel without storing the map.
        if (hasValidationMessage && canProceed)
        {
            // Only warning messages are present, ask if the user wishes to continue
            if (warningMessages != null && !warningMessages.isEmpty())
            {
                // only show confirmation if there are warning messages
                if((JOptionPane.OK_OPTION != _context.showConfirmDialog(warningMessages,
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, MessageFormat.
                    format(_context.getI18nString("Generic.confirm"+
                                                  ".dialog.OK.CANCEL.additional.text"),
                                                  _context.getTitlePanel().getTitle()))))
                {
                    return false;
                }
            }
        }
        if(canProceed)
        {
           // Storing the map on success lets a later configure of this task recover the same
           // wrappers and their values.
           _context.storeObject(_namespace, CUSTOM_COMPONENTS, _customCompWrappers);
        }
        return canProceed;
    }
    
    @Override
    public boolean okPrev()
    {
        // Going back stores the map without validating, so entered values are kept even if they
        // are invalid.
        _context.storeObject(_namespace, CUSTOM_COMPONENTS, _customCompWrappers);
        return true;
    }

    /**
     * Returns the map having component ids against their values.
     * 
     * @return map.
     */
    protected Map<String, Object> getComponentIdWithValues() 
    {
        // Returns null rather than an empty map when no component is tracked or configure has not
        // yet run.
        if(_customCompWrappers != null && !_customCompWrappers.isEmpty())
        {
            Map<String, Object> componentIdValueMap = new HashMap<String, Object>(_customCompWrappers.size(), 1);
            for(Map.Entry<String, ComponentWrapper> entry : _customCompWrappers.entrySet())
            {
                // place all provided values against their id in the map
                ComponentWrapper compWrapper = entry.getValue();
                componentIdValueMap.put(entry.getKey(), compWrapper.getValue());
            }
            return componentIdValueMap;
        }
        return null;
    }
    
    /**
     * Returns the custom panel helper class
     * 
     * @return returns custom panel helper class
     */
    protected GUICustomPanelHelper getHelper()
    { 
    	// Null until configure has loaded and instantiated the helper class.
    	return _helper;
    }
    
    private String getLocalizedMessage(ComponentMessage compMessage)
    {		
	Object[] params = compMessage.getParams();
	// The message key is looked up in this task's namespace, and the key itself is used when
	// nothing is found; parameters, when present, are filled in with MessageFormat, so a key text
	// containing {0} gets the first parameter.
	String message = _context.getI18nString(_namespace, compMessage.getMessageKey());
	message = ((message != null && !message.isEmpty())? message : compMessage.getMessageKey());
	return ((params == null)?message:MessageFormat.format(message, params));
    }
    
    /**
     * Clears a component's validation messages on any insert, removal or attribute change in its
     * document, so a marker goes away as soon as the user edits the field.
     */
    private class ComponentDocumentListener implements DocumentListener
    {

        private Component _source = null;
        
        public ComponentDocumentListener(Component comp)
        {
            _source = comp;
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
            _context.clearValidationMessages((JComponent) _source);
        }

        @Override
        public void insertUpdate(DocumentEvent e)
        {
            _context.clearValidationMessages((JComponent) _source);
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
            _context.clearValidationMessages((JComponent) _source);
        }
        
    }
    
}
