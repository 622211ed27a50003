/*
 * Builds a two-column Swing form with one label and one editor per row of a
 * VConfigAspectTableModel, and routes each edit through per-property validation into that model.
 * Construction runs in a fixed order: createComponents picks an editor for each row,
 * orderComponents permutes the rows by an optional ORDER property, and layoutComponents places
 * them with GridBagLayout using spacing read from optional properties resources. The editors call
 * back into startEditing, validateAndSetValue and validate. A shared EDITING/ERROR state decides
 * whether validation messages are cleared for one component or for all of them. Save, discard and
 * dispose are forwarded to the model or to the VTableEditOperation.
 */
package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.ResourceLoaderHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.AspectProperty;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.gui.table.config.ConfigTableWidget;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This panel provides a simple GUI layer for generating a editable GUI representation 
 * of the {@link ConfigAspect} subclasses, supporting validation functionality
 * and a number of other utilities related to GUI operation. 
 * The user of this class should provide a subclass of {@link VTableEditOperation} and provide
 * an instance in the constructor.
 */
public class ConfigVPanel extends JPanel implements ConfigTableWidget 
{
    protected final static Log s_logger = LogFactory. getLog(ConfigTableWidget.class); 

    private VTableEditOperation _operation;
    private GUITaskContext _context;
    private VConfigAspectTableModel _vmodel;
    private ArrayList<VComponent> _labels = new ArrayList<VComponent>();
    private ArrayList<VComponent> _components = new ArrayList<VComponent>();
    private ArrayList<JComponent> _orderedLabels = new ArrayList<JComponent>();
    private ArrayList<JComponent> _orderedComponents = new ArrayList<JComponent>();
    /**
     * Static and shared by every instance. It is loaded only once, by the first instance built
     * from an operation. Keys of the form "AspectSimpleName.property" map to custom editor class
     * names, and the file may also set the default spacings.
     */
    private static Properties _customVComponentProperties;
    /**
     * Per-instance properties for the operation's class (ORDER, spacing). They stay null when the
     * panel is built from a model, or when loading fails.
     */
    private Properties _customVOperationProperties;
    private final static String DEFAULT_COL_SPACING = "DEFAULT_COL_SPACING";
    private final static String DEFAULT_ROW_SPACING = "DEFAULT_ROW_SPACING";
    private final static String ROW_SPACING = "ROW_SPACING";
    /**
     * ERROR is set by validateAll after a whole-model failure, and is cleared only by the next
     * startEditing.
     */
    private State _state;
    /**
     * Indexed by model row. True means the row's editor keeps its preferred width instead of
     * filling the column horizontally.
     */
    private boolean [] _customCompWidths;
    /**
     * The same flags as _customCompWidths, but indexed by display position after orderComponents
     * has applied ORDER.
     */
    private boolean _orderedCustomCompWidths[];
    private enum State {EDITING, ERROR};
    /**
     * Maps each row's aspect and property to its editor, so that displayErrorMessages can mark
     * every editor tied to one failing exception.
     */
    private Map<AspectProperty,JComponent> _componentMap = new HashMap<AspectProperty,JComponent>();

    /**
     * Constructs a new instance of ConfigVPanel.
     * @param context the tracker context
     * @param operation the VTableEditOperation corresponding to this panel
     */
    public ConfigVPanel(GUITaskContext context, VTableEditOperation operation)
    {
        _operation = operation;

        if(_customVComponentProperties == null) {
            try {
                // A load failure is only logged at debug level and leaves the properties null, so
                // every row falls back to a default editor and default spacing.
                _customVComponentProperties = ResourceLoaderHelper.getResourceAsProperties(ConfigVPanel.class, null);
            }
            catch (IOException ex) {
                s_logger.debug("Failed to load custom VComponent properties for class " + ConfigVPanel.class);
            }
        }
        try {
            // Loaded anew for each instance, from the concrete operation class rather than from
            // this panel's class.
            _customVOperationProperties = ResourceLoaderHelper.getResourceAsProperties(_operation.getClass(), null);
        }
        catch (IOException ex) {
            s_logger.debug("Failed to load custom VOperation properties for class " + _operation.getClass());
        }
        init(context, new VConfigAspectTableModel(operation));
    }
    
    /**
     * Constructs a new instance of ConfigVPanel.
     * @param context The GUI context
     * @param model The VConfigAspectTableModel for internal operation. 
     */
    public ConfigVPanel(GUITaskContext context, VConfigAspectTableModel model)
    {
        // _operation and _customVOperationProperties stay null here. As a result there is no ORDER
        // or per-operation spacing, no row messages are looked up, and discardChanges resets the
        // model directly.
        init(context, model);
    }

    private void init(GUITaskContext context, VConfigAspectTableModel model)
    {
        _context = context;
        _vmodel = model;
        _state = State.EDITING;
        // Allocated before createComponents because editors such as VCheckBox set their row's flag
        // while they are being constructed.
        _customCompWidths = new boolean[model.getRowCount()];
        createComponents();
        orderComponents();
        layoutComponents();
    }
    
    private void createComponents()
    {
        for(int row=0; row < _vmodel.getRowCount(); row++) {

            ConfigAspect ca = _vmodel.getConfigAspect(row);
            String p = _vmodel.getPropertyName(row);
            String aspectType = ca.getAspectClassSimpleName();
            String valueType = ca.getValueType(p).getName();

            VLabel label = new VLabel(this, _context, _vmodel, row, ca, p);
            String labelText = 
                ConfigAspectManager.getAspectHelper().getDisplayPropertyName(ca, p, (row != 0) /* checkVersion */); 
            label.setText(labelText);
            _labels.add(label);

            VComponent comp = null;

            // For example, aspect type "Foo" and property "bar" give the key "Foo.bar".
            String lookupName = aspectType + "."+p;
            if(_customVComponentProperties != null && _customVComponentProperties.containsKey(lookupName)) {
                try {
                    Class c = Class.forName((String)_customVComponentProperties.get(lookupName));
                    // The custom class needs a public constructor with exactly these five
                    // parameter types. Any reflection or constructor failure is logged and leaves
                    // comp null.
                    comp = (VComponent)c.getConstructor(
                        ConfigVPanel.class, GUITaskContext.class, 
                        int.class, ConfigAspect.class, 
                        String.class).newInstance(this, _context, row, ca, p);	
                }
                catch(Exception e) {
                    s_logger.error("Error creating custom VComponent \n" + e, e);
                }
            }
            if(comp != null) {
                // the custom editor stands; one that fails to load falls back to the property's
                // default editor below
            }
            else if(valueType.endsWith("Enum")) {
                s_logger.debug("Enum aspect encountered!");
                // The anonymous combo box model lists only the property's current value; no other
                // enum constants are offered.
                comp = new VComboBox(this, _context, row, ca, p) {
                    protected void populate() {
                        DefaultComboBoxModel model = (DefaultComboBoxModel)getModel();
                        Object value = getAspect().getValue(getProperty());
                        model.addElement(value);
                        if (value != null) {
                            model.setSelectedItem(value);
                        }
                        else if(model.getSize() > 0) {
                            model.setSelectedItem(model.getElementAt(model.getSize() - 1));
                        }
                    }};
            }
            else if(valueType.endsWith("Boolean")) {
                comp = new VCheckBox(this, _context, row, ca, p);	 
            }
			else if(p.endsWith("PasswordEncrypted")) {
				comp = new VPasswordField(this, _context, row, ca, p);
			} 
			else if(p.endsWith("Password")) {
				comp = new VPasswordField(this, _context, row, ca, p);
			} 
            else {
                // Every other value type falls through to a formatted text field, which also
                // receives the table model.
                comp = new VFormattedTextField(this, _context, row, ca, p, _vmodel);	 
            }
            _components.add(comp);
            // The key is a new AspectProperty object, so lookups in displayErrorMessages rely on
            // AspectProperty equality for the same aspect and property.
            _componentMap.put(new AspectProperty(ca, p), (JComponent)comp);

            // If an operation has been specified, and if there is a
            // non-validation message specified for the row, add it to
            // the message queue for the component.
            if (_operation != null) {
                String operationName = _operation.getClass().getName();
                // Keeps the simple class name: "a.b.MyOp" becomes "MyOp", giving keys such as
                // "MyOp.row.2.nvmessage.type".
                operationName = operationName.substring(operationName.lastIndexOf('.')+1);
                String msgTypeStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, operationName + ".row." + row + ".nvmessage.type");
                String msgBodyStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, operationName + ".row." + row + ".nvmessage.body");

                if ((msgTypeStr != null) && (!msgTypeStr.equals(""))
                    && (msgBodyStr != null) && (!msgBodyStr.equals(""))) {
                    try {
                        // valueOf throws for a name that is not a MessageType constant. That
                        // exception is caught and logged, and the row is still shown.
                        MessageType msgType = MessageType.valueOf(msgTypeStr);
                        _context.setMessagePanelText(comp, msgType, msgBodyStr);
                    }
                    catch (Exception e) {
                        s_logger.error("error adding non-validation message for "
                                       + operationName + " row " + row + "\n" + e);
                    }
                }
            }
        }
    }

    private void orderComponents()
    {
        _orderedCustomCompWidths = new boolean[_vmodel.getRowCount()];
        ArrayList<Integer> order = new ArrayList<Integer>();

        if(_customVOperationProperties != null && _customVOperationProperties.containsKey("ORDER")) {
            ArrayList<Integer> tentativeOrder = new ArrayList<Integer>();
            String o = (String)_customVOperationProperties.get("ORDER");
            s_logger.debug("Ordering for " + _operation.getTag() + ":" + o);
            // ORDER must be comma-separated integers without spaces. Any other entry makes
            // Integer.valueOf throw NumberFormatException, which is not caught here and so escapes
            // the constructor.
            for(String s : o.split(",")) {
                tentativeOrder.add(Integer.valueOf(s));
            }

            // If the user did not specify a 0 index then assume 1-based.
            if (!tentativeOrder.contains(0)) {
                for(int i=0; i < tentativeOrder.size(); i++) {
                    // For example, "3,1,2" contains no 0, so it becomes 2,0,1.
                    tentativeOrder.set(i, tentativeOrder.get(i) - 1);
                }
                s_logger.debug("Adjusted ordering for " + _operation.getTag() + ":" + tentativeOrder);
            }

            // Validate the tentative ordering and add it to the field.
            // Eliminate duplicates or any out of range indices and warn about them.
            for(Integer i : tentativeOrder) {
                // Indices outside 0..componentCount-1 are skipped with a warning rather than
                // failing the build.
                if(i < 0 || i >= _components.size()) {
                    s_logger.warn("Ajusted ordering index " + i + " is out of bounds.");
                    continue;
                }
                if(order.contains(i)) {
                    s_logger.warn("Duplicate ordering index [" + i + "] for " + _operation.getTag());
                }
                else {
                    order.add(i);
                }
            }

            // Make sure all components are represented by index.
            for(int i = 0; i < _components.size(); i++) {
                // Continuing the example with four rows: 2,0,1 gets 3 appended, giving 2,0,1,3.
                // After this loop, order holds each row index exactly once.
                if(!order.contains(i)) {
                    s_logger.info("Adding missing ordering index " + i + " for " + _operation.getTag());
                    order.add(i);
                }
            }
        }

        for(int i=0; i < _components.size(); i++) {
            // order is empty only when there is no ORDER property or there are no components; in
            // that case the natural model order is used.
            if(order.size() > 0) {
                int j = order.get(i);
                _orderedLabels.add((JComponent)_labels.get(j));
                _orderedComponents.add((JComponent)_components.get(j));
                _orderedCustomCompWidths[i] = _customCompWidths[j];
            }
            else {
                _orderedLabels.add((JComponent)_labels.get(i));
                _orderedComponents.add((JComponent)_components.get(i));
                _orderedCustomCompWidths[i] = _customCompWidths[i];
            }
        }
    }
    
    private void layoutComponents()
    {
        int defaultColSpacing = 6;
        int defaultRowSpacing = 6;
        ArrayList<Integer> rowSpaces = new ArrayList<Integer>();

        if(_customVComponentProperties != null) {
            if(_customVComponentProperties.containsKey(DEFAULT_COL_SPACING)) {
                // Operation-level values are applied after these, so they override the class-wide
                // defaults. Both override the built-in 6.
                defaultColSpacing = Integer.valueOf((String)
                    _customVComponentProperties.get(DEFAULT_COL_SPACING));
            }
            if(_customVComponentProperties.containsKey(DEFAULT_ROW_SPACING)) {
                defaultRowSpacing = Integer.valueOf((String)
                    _customVComponentProperties.get(DEFAULT_ROW_SPACING));
            }
        }
        if(_customVOperationProperties != null) {
            if(_customVOperationProperties.containsKey(DEFAULT_COL_SPACING)) {
                defaultColSpacing = Integer.valueOf((String)
                    _customVOperationProperties.get(DEFAULT_COL_SPACING));
            }
            if(_customVOperationProperties.containsKey(DEFAULT_ROW_SPACING)) {
                defaultRowSpacing = Integer.valueOf((String)
                    _customVOperationProperties.get(DEFAULT_ROW_SPACING));
            }
            if(_customVOperationProperties.containsKey(ROW_SPACING)) {
                String rs = (String) _customVOperationProperties.get(ROW_SPACING);
                // ROW_SPACING is a comma-separated list of integer gaps, one per displayed row.
                for(String s : rs.split(","))
                    rowSpaces.add(Integer.valueOf(s));
            }
        }

        int xPads[] = new int[2];
        for(int i=0 ; i < xPads.length; i++) {
            xPads[i] = defaultColSpacing;
        }
        // Indexed by display position. Missing entries use the default, and extra entries are
        // ignored: "4,12" with three rows gives 4,12,6.
        int yPads[] = new int[_components.size()];
        for(int i=0; i < yPads.length; i++) {
            if(rowSpaces.size() > i)
                yPads[i] = rowSpaces.get(i);
            else
                yPads[i] = defaultRowSpacing;
        }
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // Set resizing constraint
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weighty = 1;
        // This glue and the trailing glue both have weighty 1, so spare height is split above and
        // below the rows, keeping them vertically centred.
        add(Box.createGlue(), gbc);
        gbc.weighty = 0;

        // components
        for(int i=0; i < _components.size(); i++) {
            gbc.gridx = 0;
            // Row i lands at gridy i+1, because gridy 0 holds the top glue.
            gbc.gridy++;
            gbc.weightx = 0; 
            // The bottom inset is the gap below the row. Only the first row gets a 16-pixel top
            // inset.
            gbc.insets = new Insets(i == 0 ? 16 : 0, i==0 ? 10 : 10, yPads[i], 0);
            add(_orderedLabels.get(i), gbc);
            gbc.gridx++;
            gbc.insets = new Insets(i == 0 ? 16 : 0, xPads[0], yPads[i], 10);
            // Set horizontal resizing constraint
            gbc.weightx = 1;
            // Rows flagged by setCustomCompWidth keep their preferred width; all others stretch
            // across the column.
            gbc.fill = _orderedCustomCompWidths[i] ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL ;
            add(_orderedComponents.get(i), gbc);
        }

        // Set resizing constraint
        gbc.gridx = 0;
        gbc.gridy++;
        // The trailing glue spans all remaining columns so it can take the bottom share of the
        // spare height.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weighty = 1;
        add(Box.createGlue(), gbc);
    }

    void startEditing(EventObject e) 
    {
        // Called by every editor before it validates a change. After a whole-panel failure it
        // clears all messages once; otherwise it clears only the source editor's messages.
        if(_state.equals(State.ERROR)) {
            _context.clearAllValidationMessages();
            _state = State.EDITING;
        }
        else if(_state.equals(State.EDITING)) {
            _context.clearValidationMessages((JComponent)e.getSource());
        }
    }

    /**
     * See {@link ConfigTableWidget}.
     */
    public boolean validateAll()
    {
        try {
            // Validates the whole model. On success every message is cleared, whatever the state.
            _vmodel.validate();
            _context.clearAllValidationMessages();
            return true;
        } 
        catch(ConfigAspectValidateException e) {
            JComponent errorComp = null;
            String ep = e.getProperty();
            // Finds the failing row by its default property name. If no row matches, errorComp
            // stays null and only the exception's associated properties can place the message.
            for(int row=0; row < _vmodel.getRowCount(); row++) {
                String p = _vmodel.getDefaultPropertyName(row);
                if(p.equals(ep)) {
                    errorComp = (JComponent)_components.get(row);
                    break;
                }
            }
            displayErrorMessages(errorComp, e);
            // While in ERROR, single-row validations keep the existing messages, even when they
            // pass.
            _state = State.ERROR;
            return false;
        }
    }

    boolean validate(int row) 
    {
        // Re-validates the value already stored for the row, using the row's own editor.
        return validate(row, (JComponent)_components.get(row));
    }

    protected boolean validateAndSetValue(int row, Object val, JComponent comp)
    {
        if(validate(row, val, comp)) {
            // Column 1 holds the value. It is written only after the candidate value passes
            // validation.
            _vmodel.setValueAt(val, row, 1);
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean validate(int row, JComponent comp)
    {
        ConfigAspect c = _vmodel.getConfigAspect(row);
        String p = _vmodel.getPropertyName(row);
        try {
            c.validate(p);
            if(_state != State.ERROR) {
                _context.clearValidationMessages(comp);
            }
            return true;
        }
        catch(ConfigAspectValidateException e1) {
            displayErrorMessages(comp, e1);
            return false;
        }
    }

    private boolean validate(int row, Object val, JComponent comp)
    {
        // Unlike validate(row, comp), this checks the candidate val before it is stored in the
        // model.
        ConfigAspect c = _vmodel.getConfigAspect(row);
        String p = _vmodel.getPropertyName(row);
        try {
            c.validate(p, val);
            if(_state != State.ERROR) {
                _context.clearValidationMessages(comp);
            }
            return true;
        }
        catch(ConfigAspectValidateException e1) {
            displayErrorMessages(comp, e1);
            return false;
        }
    }

    /**
     * marks that the components in the specified row should not be resized
     */
    public void setCustomCompWidth(int row, boolean b)
    {
        // Takes effect only during construction: orderComponents copies the flags before layout,
        // so later calls do not change fill. row must be below the model's row count.
        _customCompWidths[row] = b;
    }

    public void setValueWithoutValidation(int row, Object val, boolean isValueAdjusting, boolean commit)
    {
        ConfigAspect c = _vmodel.getConfigAspect(row);
        String p = _vmodel.getPropertyName(row);
        try {
            // Validation is bypassed by the false third argument. Any exception is printed and
            // swallowed, so the caller gets no signal.
            c.setValue(p, val, false, isValueAdjusting, commit);
        }
        catch (ConfigAspectValidateException e) {
            e.printStackTrace();
        }
    }

    public void setModel(VConfigAspectTableModel m)
    {
        // Replaces only the model reference. The editors and label arrays built in init keep their
        // original row bindings.
        _vmodel = m;
    }

    public VConfigAspectTableModel getModel()
    {
        return _vmodel;
    }

    /**
     * See {@link ConfigTableWidget}.
     */
    public boolean stopEditing()
    {
        // Editors write through on each change, so there is never pending editor state to stop.
        return true;
    }

    /**
     * See {@link ConfigTableWidget}.
     */
    public boolean saveChanges(boolean validate)
    {
        try {
            // On failure, validateAll runs to mark the offending editor and switch to the ERROR
            // state.
            _vmodel.applyChanges(validate);
            return true;
        }
        catch(ConfigAspectValidateException e1) {
            validateAll();
            return false;
        }
    }

    /**
     * See {@link ConfigTableWidget}.
     */
    public boolean discardChanges()
    {
        try {
            // With an operation, the operation handles the discard; otherwise the model is reset
            // directly.
            if(_operation != null)
                _operation.discardChanges();
            else
                _vmodel.reset(false);
            return true;
        }
        catch(ConfigAspectValidateException e1) {
            validateAll();
            return false;
        }
    }

    /**
     * See {@link ConfigTableWidget}.
     */
    public void dispose()
    {
        if(_operation != null)
            _operation.disposeListeners();
    }

    /*
     * Sets a message indicating the error in the panel/button.
     */
    private void displayErrorMessages(JComponent comp, ConfigAspectValidateException cve) {
        // When the exception names related aspect properties, each one that has an editor on this
        // panel is marked. Properties that are not shown here are skipped.
        if (cve.getAssociatedAspectProperties() != null && !cve.getAssociatedAspectProperties().isEmpty()) {
            Set<JComponent> compSet = new HashSet<JComponent>();
            for (AspectProperty aspProp: cve.getAssociatedAspectProperties()) {
                JComponent errComp = _componentMap.get(aspProp);
                if (errComp != null && !compSet.contains(errComp)) {
                    compSet.add(errComp);
                }
            }

            // If there is no entry in the set yet, use comp
            if (compSet.isEmpty() && comp != null) {
                // If none of the named properties is on this panel, the message falls back to
                // comp, provided comp is not null.
                compSet.add(comp);
            }
            _context.addValidationMessage(cve.getPublishedMessage(),
                                          compSet.toArray(new JComponent[0]));
        }
        else {
            // Without associated properties, the message targets comp alone, even if it is null.
            _context.addValidationMessage(cve.getPublishedMessage(), new JComponent[]{comp});
        }
    }
}
