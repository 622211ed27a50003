/*
 * Builds a wizard page that lists the endpoints of each application server in the domain template
 * and lets the user edit their hosts (column 1), ports (column 2) and a Boolean flag (column 3).
 * doBefore loads the template, keeps only application servers and fills one shared table model
 * with the first server's endpoints. setupMainPanel then builds a toolbar with a discard button, a
 * server/node combo box, the table and a common host name check box. Switching the combo refills
 * the shared model with that server's endpoints, and a table model listener validates each host or
 * port as it is edited. okNext commits any open edit, validates every server and applies the
 * changes, while okPrev skips validation.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.AbstractTableModelListener;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasPortValidator;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.gui.endpoint.EndPointJTable;
import com.oracle.cie.domain.gui.endpoint.EndPointTableModel;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableModel;

public class EndPointGUITask extends BasicGUITask
                             implements EndPointGUITaskProperties {

    /**
     * Loaded from the proxy in doBefore; the port validator and the server list are both built
     * from it.
     */
    private WasTemplate _template = null;
    /**
     * Application servers only, in template order; combo box index i always refers to _servers[i].
     */
    private ConfigAspect[] _servers = null;
    private EndPointJTable _jtable = null;
    private Log _logger = LogFactory.getLog ( EndPointGUITask.class );
    protected int         _borderSize = UIManager.getInt("General.borderSpacing");
    private JComboBox     _comboBox  = null;
    private JCheckBox     _checkBox  = null;
    private JComponent    _parentPanel;
    private JComponent    _buttonPanel;
    private int           _leadingsp = 10;
    private int           _downGap = 10;
    /**
     * One model is shared by all servers and is refilled with a server's endpoints whenever the
     * combo selection changes.
     */
    private EndPointTableModel _model;
    private Action              _discardAction;
    private PortValidator _validator    = null;

    /**
     * Preferred size in pixels of the scroll pane around the endpoint table.
     */
    private int TABLEWIDTH   = 680;
    private int TABLEHEIGHT  = 216;

    /**
     * Remembers the common host name check box state per server, so switching back to a server
     * restores it; servers never toggled show the box unchecked.
     */
    Map<ConfigAspect, Boolean> _checkBoxMap = new HashMap<ConfigAspect, Boolean>();

    /**
     * Returns false when the template has no application server, before any model is created.
     */
    public boolean doBefore(IControllerProxy proxy) {

        super.doBefore(proxy);

        _template = ( WasTemplate )_proxy.retrieveObject( _namespace, "TEMPLATE" );
        _validator = new WasPortValidator(_template);

        _servers = getServers();
        if (_servers == null || _servers.length < 1) return false;

        // The model starts with the first server's endpoints to match the combo box, which selects
        // index 0 when it is built.
        _model = new EndPointTableModel(getEndPoints(_servers[0]));
        return true;
    }

    /**
     * A single grid cell with both weights at 1.0 and BOTH fill makes the root component grow with
     * the panel.
     */
    protected void setupMainPanel ( JPanel mainPanel ) {
        _parentPanel = mainPanel;
        mainPanel.setLayout ( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        int borderSpacing = UIManager.getInt("General.borderSpacing");
        gbc.insets = new Insets(borderSpacing,
                                borderSpacing,
                                borderSpacing,
                                borderSpacing );

        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        mainPanel.add ( createRootComponent(), gbc );
    }
 
    /**
     * Creates the whole panel:
     * tool-bar
     * main component
     */
    protected JComponent createRootComponent() {
        // Build the tool bar first.
        buildTableActions();
        // buildToolBar wraps _discardAction in its button and reads its name, so buildTableActions
        // must run first.
        buildToolBar();

        JPanel rootPanel = new JPanel();

        BorderLayout l = new BorderLayout();
        l.setVgap(UIManager.getInt("General.borderSpacing"));

        rootPanel.setLayout(l);
        rootPanel.add(_buttonPanel, BorderLayout.NORTH);
        // The main component goes in its own scroll pane, so the whole form scrolls when the page
        // is smaller than it.
        rootPanel.add(new JScrollPane(createMainComponent()), BorderLayout.CENTER);


        return rootPanel;
    }

    /**
     * Lays out three grid rows: the server label and combo box in row 0, the endpoint table in row
     * 1 and the common host check box in row 2.
     */
    private JComponent createMainComponent() {

        JPanel compPanel = new JPanel();
        compPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        // The extra 45 pixels of bottom inset set the server row apart from the table below it.
        c.insets.bottom = _downGap + 45;
        c.insets.left   = _leadingsp ;
        c.anchor = GridBagConstraints.WEST;
        JLabel name = new JLabel(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.server.node.name") + " : ");
        compPanel.add(name, c);


        DefaultComboBoxModel model = new DefaultComboBoxModel();
        int adminIndex=0;
        for (ConfigAspect server : _servers) {
            // Each entry reads "serverName/nodeName" and is added in _servers order, which is what
            // lets the listeners map a selected index back to its server.
            model.addElement(server.getString(AspectTypeMap.NAME)+ "/" + server.getString(WasAspectTypeMap.NODE_NAME));
        }

        _comboBox = new JComboBox(model);
        // adminIndex is never changed, so the first server is selected, matching the model filled
        // in doBefore.
        _comboBox.setSelectedIndex(adminIndex);
        ComboBoxEditor edVendor = _comboBox.getEditor();
        // The cast assumes the editor component is a JTextField; its caret is hidden.
        JTextField serverTextField = (JTextField)edVendor.getEditorComponent();
        serverTextField.getCaret().setVisible(false);
        _comboBox.setFocusable(true);
        _comboBox.addActionListener(new ServerNameListener());
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets.bottom = _downGap + 45;
        c.insets.right =_leadingsp;
        compPanel.add(_comboBox, c);
   
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets.bottom = _downGap - 5;
        c.insets.left   = _leadingsp ;
        c.insets.right = _leadingsp;
        c.anchor = GridBagConstraints.WEST;
        compPanel.add(createDisplayTable(), c);
        
   
        c.gridx = 0;
        c.gridy = 2;
        c.insets.left   = _leadingsp-3 ;
        c.insets.right = _leadingsp;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.WEST;
        _checkBox = new JCheckBox(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.same.host.name"));
        _checkBox.addActionListener(new CheckBoxListener());
        compPanel.add(_checkBox, c);

        
        // The listener is attached after the table exists, since its handlers reselect cells in
        // _jtable and read the combo and check box.
        TableValueUpdateListener _listener = new TableValueUpdateListener();
        _model.addTableModelListener(_listener);
        return compPanel;
        
    }

    private JComponent createDisplayTable() {

        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new BoxLayout(tablePanel, BoxLayout.Y_AXIS));
        tablePanel.setBackground(UIManager.getColor("Panel.background"));
        // The table is bound to the shared model, so later model refills show up without
        // rebuilding the table.
        _jtable = new EndPointJTable(_model);
        JScrollPane scrollPane = new JScrollPane(_jtable); 
        scrollPane.setPreferredSize(new Dimension(TABLEWIDTH, TABLEHEIGHT));
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBackground(UIManager.getColor("Panel.background"));
        return scrollPane;
    }

    /**
     * Creates a horizontal toolbar holding one button for the discard action, drawn without border
     * or filled content area.
     */
    private void buildToolBar() {

        // Layout tool bar buttons.
        _buttonPanel = new JPanel();
        _buttonPanel.setLayout(new BoxLayout(_buttonPanel, BoxLayout.X_AXIS));
        _buttonPanel.add(Box.createHorizontalStrut(1));


        JButton button;
        button = new JButton(_discardAction);
        _buttonPanel.add(button);
        button.setRequestFocusEnabled(false);
        // The action's name is copied onto the button as its visible text, with the icon placed
        // before it.
        button.setText((String) _discardAction.getValue(Action.NAME));
        button.setVerticalTextPosition(SwingConstants.CENTER);
        button.setHorizontalTextPosition(SwingConstants.TRAILING);
        button.setMnemonic('c');
        button.setBackground(_buttonPanel.getBackground());
        button.setBorder(null);
        button.setContentAreaFilled(false);

    }

    /**
     * Creates the discard action with a localized name and an icon; triggering it calls
     * discardChanges.
     */
    private void buildTableActions() {

        String name;
        Icon icon;

        name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.discard");
        icon = GUIUtilities.loadIcon("resources/config/images/discard_changes.gif");

        _discardAction = new AbstractAction ( name, icon ) {
            public void actionPerformed( ActionEvent evt ) {
                discardChanges ( );
            }
        };

        _discardAction.setEnabled ( true );

    }

    /**
     * Keeps only servers that the helper reports as application server type; returns an empty
     * array, not null, when none match.
     */
    private ConfigAspect[] getServers() {
        ArrayList<ConfigAspect> appServers = new ArrayList();
        for ( ConfigAspect server : _template.getServers()) {
            if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType ( server ))
                appServers.add(server);
        }

        return appServers.toArray(new ConfigAspect[appServers.size()]);
    }

    /**
     * Loads each server's endpoints into the shared model in turn and calls reset(false) on it, so
     * after the loop the model holds the last server's endpoints.
     */
    private void discardChanges() {
        try {
            for (ConfigAspect server : _servers) {
                _jtable.getEndPointTableModel().setEndPoints(getEndPoints(server));
                _jtable.getEndPointTableModel().reset(false);
            }

            // Return the selection to the first server.
            _comboBox.setSelectedIndex(0);
            // When rows exist, selection moves to the host cell of row 0; a ValidateException from
            // the model is only logged.
            int count = _jtable.getEndPointTableModel().getRowCount();
            if (count > 0) {
                _jtable.changeSelection(0, 1, false, false);
            }
        } catch ( ValidateException e ) {
            _logger.debug ( e, e );
        }
    }

    /**
     * Returns true when there is no table or no cell is being edited; otherwise commits the open
     * editor and returns false if the editor rejects its value.
     */
    private boolean stopEditing() {
        final JTable table = _jtable;

        if (table == null || !table.isEditing())
            return true;

        // The cell editor is only touched on the event dispatch thread; from another thread
        // invokeAndWait blocks until the commit has run there.
        if (SwingUtilities.isEventDispatchThread()) {
            return table.getCellEditor().stopCellEditing();
        } else {
            // Stop the cell editing on the event dispatch thread and wait for the result.
            final boolean result[] = new boolean[1];
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        result[0] = table.getCellEditor().stopCellEditing();
                    }
                });
            } catch (Exception e) {
                _logger.debug(e, e);
            }

            // If invokeAndWait throws, result[0] keeps its default false, so the caller treats the
            // edit as not committed.
            return result[0];
        }
    }
    /**
     * Disables Next and Previous while checking and re-enables them only when a check fails.
     * Committing the open edit comes first so its value reaches the model, and validation comes
     * before saveState so nothing is applied while an endpoint is invalid.
     */
    public boolean okNext() {
        enableNavigation(false);
        if (!stopEditing()) {
            enableNavigation(true);
            return false;
        }

        if (!validateAllHostsAndPorts()) {
            enableNavigation(true);
            return false;
        }

        saveState();

        return true;
    }

    /**
     * Commits any open edit and saves without validating hosts or ports, then sets the inherited
     * _okPrev flag.
     */
    public boolean okPrev() {

        enableNavigation(false);
        if (!stopEditing()) {
            enableNavigation(true);
            return false;
        }

        saveState();

        _okPrev = true;

        return true;
    }

    /**
     * Turns both wizard navigation buttons on or off together.
     */
    public void enableNavigation(boolean b) {
        _proxy.enableNext(b);
        _proxy.enablePrevious(b);
    }

    /**
     * Applies the shared model's changes to each server's endpoints; an exception is only logged,
     * so the caller still sees success.
     */
    private void saveState() {
        try {
            for (ConfigAspect server : _servers) {
                _jtable.getEndPointTableModel().applyChanges(getEndPoints(server));
            }
        } catch ( Exception e ) {
            _logger.debug( e, e );
        }
    }

    /**
     * Builds a new endpoint array for the server from the helper on each call.
     */
    private ConfigAspect[] getEndPoints(ConfigAspect server) {
        return WasConfigHelper.buildEndPoints(server, true, 0);
    }

    /**
     * Returns null when the host is valid. Values equal to "*" or starting with "${" pass without
     * checks. Otherwise a non-null result from StringUtil is a resource key whose localized value
     * is itself used as a second key, so the message goes through two lookups.
     */
    private String validateHost ( String host ) {
        // Wildcard hosts and variable references are accepted as they are.
        if (host != null && (host.equals("*") || host.startsWith("${"))) return null;
        String message =  StringUtil.validateHost(host, false);
        if (message != null) {
            String wasKey = ResourceBundleManager.getString (DomainConstants.NAME_SPACE, message );
            return ResourceBundleManager.getString ( DomainConstants.NAME_SPACE, wasKey);
        }
        return message;
    }

    /**
     * Returns null when the port is valid. A non-numeric value such as "abc" gives the format
     * error, and a ValidateException from the endpoint's own validate() gives the range error,
     * both localized with the port text.
     */
    private String validatePort( ConfigAspect currentEndPointAspect, ConfigAspect serverAspect, String port ) {
        Integer portIn = null;
        if (port != null) {
            try {
                portIn = Integer.parseInt(port);

                currentEndPointAspect.validate();

            } catch (NumberFormatException ne) {
                return WasConfigHelper.getI18nString("endpoint.port.number.format.error-68029", port);
            } catch (ValidateException ve) {
                return WasConfigHelper.getI18nString("endpoint.port.number.range.error-68028", port);
            }
        }

        // Checks the port against the server's other internal ports; a non-null result is prefixed
        // with the localized duplicate-port header.
        String error = _validator.validateInternal(portIn.intValue(), currentEndPointAspect, serverAspect);

        if (error != null)
            return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Generator.error.duplicate.internal.listen.ports-68001") + error;

        // Records in the domain object store that internal port validation has run; this happens
        // only when no duplicate was found.
        IObjectStore objectStore = ObjectStoreManager.getObjectStore( DomainConstants.DOMAIN_NAMESPACE );
        objectStore.storeObject( "PortValidator.INTERNAL_PORT_VALIDATION_DONE", "true");

        return error;

    }


    /**
     * Refills the shared model with the selected server's endpoints, restores that server's check
     * box state (unchecked if never set) and fires a data change so every row repaints.
     */
    private class ServerNameListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            JComboBox jcb = (JComboBox)e.getSource();
            int index = jcb.getSelectedIndex();
            ConfigAspect server = _servers[index];
            _model.setEndPoints(getEndPoints(server));
            _model.refresh();
            _jtable.setEndPointTableModel(_model);
            if (_checkBoxMap.containsKey(server)) {
                _checkBox.setSelected(_checkBoxMap.get(server));
            } else {
                _checkBox.setSelected(false);
            }
            _jtable.getEndPointTableModel().fireTableDataChanged();
        }
    }

    /**
     * Stores the new state for the current server before updating the table. Checking turns on
     * common host mode in the model and renderers; unchecking turns it off and resets the HOST
     * value of every endpoint after the first. Either way the host cell of row 0 ends up selected.
     */
    private class CheckBoxListener implements ActionListener {

        public void actionPerformed(ActionEvent ev) {
            JCheckBox source = (JCheckBox)ev.getSource();
            boolean selected = source.isSelected();
            _checkBoxMap.put(_servers[_comboBox.getSelectedIndex()], selected);
            if (selected) {
                _jtable.getEndPointTableModel().setCommonHostNameEnable(selected);
                _jtable.setTableRenderers(selected);
                _jtable.getEndPointTableModel().fireTableDataChanged();
                _jtable.changeSelection(0, 1, false, false);
            } else {
                try {
                    _jtable.getEndPointTableModel().setCommonHostNameEnable(selected);
                    _jtable.setTableRenderers(selected);
                    ConfigAspect[] aspects = getEndPoints(_servers[_comboBox.getSelectedIndex()]);
                    for (int i = 1; i < aspects.length; i++) {
                        _jtable.getEndPointTableModel().reset(aspects[i], WasAspectTypeMap.HOST);
                    }
                    _jtable.getEndPointTableModel().fireTableDataChanged();
                    _jtable.changeSelection(0, 1, false, false);
                } catch (Exception ex) {
                    // Only logged; the check box keeps its new state even if the reset fails.
                    _logger.debug(ev, ex);
                }
            }
        }
    }

    /**
     * Checks the host and then the port of every endpoint of every server and stops at the first
     * error. It shows the message, moves the combo to the failing server so its endpoints are
     * displayed, and returns false.
     */
    public boolean validateAllHostsAndPorts() {
        for (int i=0; i < _servers.length; i++) {
            ConfigAspect server = _servers[i];
            ConfigAspect[] aspects = getEndPoints(server);
            for (ConfigAspect aspect : aspects) {
                String host = (String)aspect.getValue(WasAspectTypeMap.HOST, false);
                // The PORT value must be non-null here, since toString is called on it directly.
                String port = aspect.getValue(WasAspectTypeMap.PORT, false).toString();
                String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.common.error.title");

                String errOut = validateHost(host);
                if (errOut != null && !errOut.equals("")) {
                    try {
                        // Forces black message text for this dialog only; setting the key back to
                        // null returns other dialogs to the look-and-feel default.
                        UIManager.put("OptionPane.messageForeground", Color.BLACK);
                        JOptionPane.showMessageDialog(_parentPanel, errOut, title, JOptionPane.ERROR_MESSAGE);
                        UIManager.put("OptionPane.messageForeground", null);
                        _comboBox.setSelectedIndex(i);
                        return false;
                    } catch (Exception e) {
                        _logger.debug(e, e);
                    }
                }
                errOut = validatePort(aspect, server, port);
                if (errOut != null && !errOut.equals("")) {
                    try {
                        UIManager.put("OptionPane.messageForeground", Color.BLACK);
                        JOptionPane.showMessageDialog(_parentPanel, errOut, title, JOptionPane.ERROR_MESSAGE);
                        UIManager.put("OptionPane.messageForeground", null);
                        _comboBox.setSelectedIndex(i);
                        return false;
                    } catch (Exception e) {
                        _logger.debug(e, e);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Validates single cell edits as they happen; only the first row of a changed range is
     * checked. On an error it shows a dialog, reselects the bad cell and returns, which also skips
     * the common host copy below.
     */
    class TableValueUpdateListener extends AbstractTableModelListener {

        protected void cellsChanged( TableModel source, int first, int last, int column ) {
            
            if (column == 1) {
                String errOut = validateHost((String)source.getValueAt(first, column));
                String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.common.error.title");
                if (errOut != null && !errOut.equals("")) {
                    try {
                        UIManager.put("OptionPane.messageForeground", Color.BLACK);
                        JOptionPane.showMessageDialog(_parentPanel, errOut, title, JOptionPane.ERROR_MESSAGE);
                        UIManager.put("OptionPane.messageForeground", null);

                        _jtable.changeSelection(first, column, false, false);
                        return;
                    } catch (Exception e) {
                        _logger.debug(e, e);
                    }
                }
            }

            if (column == 2) {
                // The endpoint comes from the model's array at the edited row, and the server from
                // the current combo selection.
                ConfigAspect aspect = _jtable.getEndPointTableModel().getEndPoints()[first];
                String errOut = validatePort(aspect, _servers[_comboBox.getSelectedIndex()], source.getValueAt(first, column).toString());
                String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.common.error.title");
                if (errOut != null && !errOut.equals("")) {
                    try {
                        UIManager.put("OptionPane.messageForeground", Color.BLACK);
                        JOptionPane.showMessageDialog(_parentPanel, errOut, title, JOptionPane.ERROR_MESSAGE);
                        UIManager.put("OptionPane.messageForeground", null);

                        _jtable.changeSelection(first, column, false, false);

                        return;
                    } catch (Exception e) {
                        _logger.debug(e, e);
                    }
                }
            }

            // Column 3 holds a Boolean. After a change the renderers go back to non-common mode,
            // and selection moves to the flag cell when it is true or to row 0's host cell when it
            // is false.
            if (column == 3) {
                _jtable.setTableRenderers(false);
                _jtable.getEndPointTableModel().fireTableDataChanged();
                if ((Boolean)source.getValueAt(first, column)) 
                    _jtable.changeSelection(first, column, false, false);
                else
                    _jtable.changeSelection(0, 1, false, false);
            }
   
            // Copy the first row's host to all other rows when a common host name is used.
            if ((first==0) && (column==1)) {
                if ( _checkBox.isSelected()) {
                    // Copies row 0's host into rows 1 to rowCount-1 and fires a cell update for
                    // each copied cell.
                    for (int n = 1; n < _model.getRowCount(); n++) {
                        _jtable.getEndPointTableModel().setValueAt(source.getValueAt(0, 1), n, 1);
                        _jtable.getEndPointTableModel().fireTableCellUpdated(n, 1);
                    }
                } 
            }
        }
        
        /**
         * Row additions, row changes, removals, whole-data changes and structure changes need no
         * handling; only cell edits are validated.
         */
        protected void rowsAdded( TableModel source, int first, int last ) {
                
        }
        
        protected void rowsChanged( TableModel source, int first, int last ) {
                
        }
        
        protected void rowsRemoved( TableModel source, int first, int last ) {
        
        }
        
        protected void dataChanged( TableModel source ) {
        }
        
        protected void structureChanged( TableModel source ) {
                
            
        }
    }
}
