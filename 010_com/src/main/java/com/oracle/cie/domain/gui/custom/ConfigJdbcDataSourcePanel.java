/*
 * Builds a single-row editor for a JDBC data source. It reads one row of a horizontal
 * config-aspect table model and lays it out as text fields, combo boxes, password fields and a
 * transaction-protocol checkbox with radio buttons, in three stacked sub-panels. Each edit goes
 * back to that row through setValueAt, which finds the owning aspect with getConfigAspect and the
 * column with getCol, optionally validates, and on failure shows a dialog and restores the field.
 * The vendor and driver listeners carry a selection through to the driver list, class name,
 * transaction settings, connection defaults, additional properties, URL and known properties, and
 * URLFocusHandler rebuilds URL and known properties when a connection field loses focus. init must
 * run first, because it loads the model, the name arrays and the widget fields that every listener
 * and the custom focus manager read.
 */
package com.oracle.cie.domain.gui.custom;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.DelegateConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;

/**
 * JPanel Subclass rendering of complex JDBCDataSource editor.
 */
public class ConfigJdbcDataSourcePanel extends JPanel
{
    /**
     * Wrapper given to the constructor or to setModel; init reads the table model from it once,
     * and setValidationMode and getModel reach it again later.
     */
    private RotatedHTableModelWrapper _hwrapper;
    /**
     * Table model holding the edited data; every read and every write in this panel targets row
     * _row of it.
     */
    private HConfigAspectTableModel _hmodel;

    /**
     * Per-column property names from the model, parallel to _displayNames; getDisplayName loops
     * over _displayNames' length but reads this array, so both are expected to have the same
     * length.
     */
    private String[] _propertyNames;
    private String[] _displayNames;
    /**
     * Model row this panel edits; fixed at construction and passed to every aspect lookup and
     * write.
     */
    private int _row;
    /**
     * Column count of the Name field; that field's preferred size is then copied onto the JNDI,
     * vendor and driver combos so all four line up.
     */
    private final int TEXTFIELD_WIDTH = 50;

    /**
     * Sentinel kept at index 0 of the JNDI combo; selecting it only returns focus to the combo,
     * and it is skipped when the list of names is written back.
     */
    private final String ADD_NEW = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.add.new.combo.box.item.text"); //NOI18N
    /**
     * The six connection fields live in fields rather than locals because the vendor listener and
     * the Tab rerouting in setCurrentKeyboardFocusManager use them after init returns.
     */
    private JTextField userName;
    private JPasswordField confirmUserPass;
    private JPasswordField userPass;
    private JTextField dbmsName;
    private JTextField dbmsHost;
    private JTextField dbmsPort;
    /**
     * Pixel offset of the focus rectangle drawn around the checkbox text from the top edge; it is
     * also taken off the rectangle's height.
     */
    public static final int DASHED_RECT_GAP = 2;

    /**
     * Stores the wrapper and row and builds the whole UI at once, so the model must already hold
     * that row and its aspects when the panel is created.
     */
    public ConfigJdbcDataSourcePanel(RotatedHTableModelWrapper model, int row)
    {
        _hwrapper = model;
        _row = row;

        // init reads _hwrapper and _row, which is why both are assigned before it runs.
        init();
    }

    /**
     * Builds three GridBagLayout panels stacked in this panel's BorderLayout: driver and
     * transaction settings, then connection fields and URL, then property strings. One
     * GridBagConstraints per panel is reused and mutated between add calls, which works because
     * GridBagLayout copies the constraints on each add, so later changes never move components
     * already added.
     */
    private void init()
    {
        // _hmodel and the two name arrays are loaded only here; replacing the wrapper later
        // through setModel does not refresh them.
        _hmodel = _hwrapper.getModel();
        _displayNames = _hmodel.getDisplayNames();
        _propertyNames = _hmodel.getPropertyNames();

        // Vendor 'Other' means no known driver, so further down the driver combo is left empty and
        // disabled.
        boolean isOther = "Other".equals(_hmodel.getValue(_row, "Vendor"));

        JPanel driverPanel = new JPanel();
        JPanel urlPanel = new JPanel();
        JPanel propPanel = new JPanel();

        driverPanel.setLayout(new GridBagLayout());
        urlPanel.setLayout(new GridBagLayout());
        propPanel.setLayout(new GridBagLayout());
        GridBagConstraints driverCons = new GridBagConstraints();
        GridBagConstraints urlCons = new GridBagConstraints();
        GridBagConstraints propCons = new GridBagConstraints();

        setBackground(UIManager.getColor("Panel.background"));
        setLayout(new BorderLayout());

        driverCons.gridx = 0;
        driverCons.gridy = 0;

        final int prefferedWidth = 27;

        // An XA driver forces global transactions with two-phase commit; this flag sets the
        // starting state of the checkbox and all four radio buttons.
        boolean isXa = JdbcXBeanAspectHelper.isXADriverSelected( getConfigAspect(_row, WLSAspectTypeMap.DRIVERNAME) );
        // Column 5 holds the checkbox and radio buttons to the right of the form, and column 4 the
        // vertical separator made from bordered empty labels.
        driverCons.gridx = 5;
        final boolean isWorkshopLookAndFeel = UIManager.getLookAndFeel().getClass().getName().equalsIgnoreCase(
                "workshop.core.plaf.WorkshopLookAndFeel");

        // Under the look-and-feel matched above, focus is shown by a gray rectangle around the
        // text right of the icon. Example: icon width 13 in a 200 by 20 checkbox gives a rectangle
        // at (19, 2) sized 179 by 16. Any exception while drawing it is dropped, so the checkbox
        // itself still paints.
        final JCheckBox globalCb = new JCheckBox(getDisplayName("GlobalTransactionsProtocol", false)) {
            public void paintComponent(Graphics g) {
                super.paintComponent(g);

                if ( hasFocus() && isWorkshopLookAndFeel ) {
                    //Draw a broken rectangle
                    try {
                        g.setColor(Color.gray);
                        g.drawRect(getIcon().getIconWidth() + 6, DASHED_RECT_GAP,
                                getWidth() - getIcon().getIconWidth() - 2 - 6, getHeight() - 2 - DASHED_RECT_GAP  );
                    } catch (Exception e) {}
                }
            }
        };
        // The stored protocol is 'None' or one of the radio button names, because
        // TransactionActionListener writes the clicked button's name into this property.
        Object globalSelection = _hmodel.getValue(_row, "GlobalTransactionsProtocol");
        // Checked when the driver is XA or a protocol other than 'None' is stored; a null stored
        // value counts as unchecked.
        globalCb.setSelected(isXa || (globalSelection != null && ! "None".equals(globalSelection)));
        globalCb.setName("GlobalTransactionsProtocol");

        // Two-phase commit is offered only for XA drivers, and for them it is preselected whatever
        // value is stored.
        JRadioButton twoPhaseRB = new JRadioButton(ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.TwoPhaseCommit.label.text")); //NOI18N
        // The mnemonic is the first non-blank character of the bundle entry; a missing or blank
        // entry leaves the button without one. Each radio button below follows the same pattern.
        String twoPhCommitMnemonic = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.TwoPhaseCommit.button.mnemonic");
        if (twoPhCommitMnemonic != null && twoPhCommitMnemonic.trim().length() > 0) {
            twoPhaseRB.setMnemonic(twoPhCommitMnemonic.trim().charAt(0));
        }
        twoPhaseRB.setEnabled(isXa);
        twoPhaseRB.setSelected(isXa);
        twoPhaseRB.setName("TwoPhaseCommit");
        // Clicking any radio button stores that button's name under the checkbox's name,
        // GlobalTransactionsProtocol, with validation.
        twoPhaseRB.addActionListener(new TransactionActionListener(globalCb.getName()));

        JRadioButton loggingLastResourceRB = new JRadioButton(ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.LoggingLastResource.label.text")); //NOI18N
        String loggingMnemonic = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.LoggingLastResource.button.mnemonic");
        if (loggingMnemonic != null && loggingMnemonic.trim().length() > 0) {
            loggingLastResourceRB.setMnemonic(loggingMnemonic.trim().charAt(0));
        }
        // The three non-XA protocols start enabled only when global transactions are already on,
        // that is, a non-null stored value other than 'None', for a non-XA driver.
        loggingLastResourceRB.setEnabled(! isXa && globalSelection != null && ! "None".equals(globalSelection));
        loggingLastResourceRB.setName("LoggingLastResource");
        loggingLastResourceRB.addActionListener(new TransactionActionListener(globalCb.getName()));
        // Selected only when the stored protocol equals this button's name exactly, e.g. a stored
        // 'LoggingLastResource'.
        loggingLastResourceRB.setSelected( ! isXa && globalSelection != null &&
                loggingLastResourceRB.getName().equals(globalSelection));

        JRadioButton emulateTwoPhaseRB = new JRadioButton(ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.EmulateTwoPhaseCommit.label.text")); //NOI18N
        String emulateMnemonic = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.EmulateTwoPhaseCommit.button.mnemonic");
        if (emulateMnemonic != null && emulateMnemonic.trim().length() > 0) {
            emulateTwoPhaseRB.setMnemonic(emulateMnemonic.trim().charAt(0));
        }
        emulateTwoPhaseRB.setEnabled(! isXa && globalSelection != null && ! "None".equals(globalSelection));
        emulateTwoPhaseRB.setName("EmulateTwoPhaseCommit");
        emulateTwoPhaseRB.addActionListener(new TransactionActionListener(globalCb.getName()));
        emulateTwoPhaseRB.setSelected( ! isXa && globalSelection != null &&
                emulateTwoPhaseRB.getName().equals(globalSelection));

        JRadioButton onePhaseRB = new JRadioButton(ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.OnePhaseCommit.label.text")); //NOI18N
        String onePhaseMnemonic = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "ConfigJdbcDataSourcePanel.OnePhaseCommit.button.mnemonic");
        if (onePhaseMnemonic != null && onePhaseMnemonic.trim().length() > 0) {
            onePhaseRB.setMnemonic(onePhaseMnemonic.trim().charAt(0));
        }
        onePhaseRB.setEnabled( ! isXa && globalSelection != null && ! "None".equals(globalSelection));
        onePhaseRB.setName("OnePhaseCommit");
        onePhaseRB.addActionListener(new TransactionActionListener(globalCb.getName()));
        onePhaseRB.setSelected( ! isXa && globalSelection != null &&
                onePhaseRB.getName().equals(globalSelection));
        
        // The group allows at most one protocol to be selected; the listeners call clearSelection
        // on it to show that none is chosen.
        ButtonGroup group = new ButtonGroup();
        group.add(twoPhaseRB);
        group.add(loggingLastResourceRB);
        group.add(emulateTwoPhaseRB);
        group.add(onePhaseRB);

        // The checkbox sits in row 0 of column 5 with a 15 pixel indent, and the radio buttons in
        // rows 1 to 4 with a 30 pixel indent so they appear nested under it.
        driverCons.weightx = 1.0;
        driverCons.insets.left = 15;
        driverCons.anchor = GridBagConstraints.WEST;
        driverPanel.add(globalCb, driverCons);
        driverCons.gridy++;

        driverCons.insets.left = 30;
        driverPanel.add(twoPhaseRB, driverCons);
        driverCons.gridy++;
        driverCons.insets.left = 30;
        driverPanel.add(loggingLastResourceRB, driverCons);
        driverCons.gridy++;
        driverCons.insets.left = 30;
        driverPanel.add(emulateTwoPhaseRB, driverCons);
        driverCons.gridy++;
        driverCons.insets.left = 30;
        driverPanel.add(onePhaseRB, driverCons);
        driverCons.insets.left = 15;

        // Five empty labels in column 4, rows 0 to 4, each with only a 1 pixel gray left border
        // and vertical fill, join into one vertical line between the form and the transaction
        // controls.
        driverCons.weightx = 0.0;
        driverCons.insets.left = 0;
        driverCons.gridx = 4;
        driverCons.gridy = 0;
        driverCons.gridheight = 1;
        driverCons.fill = GridBagConstraints.VERTICAL;

        driverCons.insets.top = 3;
        JLabel emptyLabel = new JLabel("");
        emptyLabel.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Color.GRAY));
        driverPanel.add(emptyLabel, driverCons);
        driverCons.insets.top = 0;
        driverCons.gridy++;

        JLabel emptyLabel2 = new JLabel("");
        emptyLabel2.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Color.GRAY));
        driverPanel.add(emptyLabel2, driverCons);
        driverCons.gridy++;

        JLabel emptyLabel3 = new JLabel("");
        emptyLabel3.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Color.GRAY));
        driverPanel.add(emptyLabel3, driverCons);
        driverCons.gridy++;

        JLabel emptyLabel4 = new JLabel("");
        emptyLabel4.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Color.GRAY));
        driverPanel.add(emptyLabel4, driverCons);

        driverCons.gridy++;
        JLabel emptyLabel5 = new JLabel("");
        emptyLabel5.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Color.GRAY));
        driverPanel.add(emptyLabel5, driverCons);
        // Back to column 0, row 0 for the five label-and-field rows, each with a 5 pixel top gap.
        driverCons.gridx = 0;
        driverCons.gridy = 0;
        driverCons.fill = GridBagConstraints.NONE;
        int spaceBetweenRows = 5;

        driverCons.insets.top = spaceBetweenRows;
        urlCons.insets.top = spaceBetweenRows;
        propCons.insets.top = spaceBetweenRows;

        driverCons.insets.left = 10;
        driverCons.insets.right = 0;
        driverCons.weightx = 0.0;
        driverCons.anchor = GridBagConstraints.EAST;
        // In every driver row the label is right-aligned in column 0 and the field spans columns 1
        // to 3, left-aligned.
        driverPanel.add(new JLabel(getDisplayName("Name")), driverCons);

        driverCons.insets.left = 15;
        driverCons.insets.right = 15;
        driverCons.anchor = GridBagConstraints.WEST;
        driverCons.gridx++;
        driverCons.gridwidth = 3;
        JTextField tf = getTextField(TEXTFIELD_WIDTH, "Name");
        driverPanel.add(tf, driverCons);
        // Preferred size of the 50-column Name field, reused for the three combos below.
        Dimension d = tf.getPreferredSize();
        //First row done ...

        driverCons.insets.left = 10;
        driverCons.insets.right = 0;
        driverCons.weightx = 0.0;
        driverCons.anchor = GridBagConstraints.EAST;
        driverCons.gridwidth = 1;
        driverCons.gridx = 0;
        driverCons.gridy++;
        driverPanel.add(new JLabel(getDisplayName("JNDIName")), driverCons);

        driverCons.insets.left = 15;
        driverCons.insets.right = 15;
        driverCons.anchor = GridBagConstraints.WEST;
        driverCons.gridx++;
        driverCons.gridwidth = 3;
        // getJNDICombo returns an editable combo listing the ADD_NEW sentinel followed by the
        // stored JNDI names.
        JComboBox jndiCombo = getJNDICombo("JNDIName");
        jndiCombo.setPreferredSize(d);
        driverPanel.add(jndiCombo, driverCons);
        //Second row done ...

        driverCons.insets.left = 10;
        driverCons.insets.right = 0;
        driverCons.weightx = 0.0;
        driverCons.anchor = GridBagConstraints.EAST;
        driverCons.gridwidth = 1;
        driverCons.gridx = 0;
        driverCons.gridy++;
        driverPanel.add(new JLabel(getDisplayName("Vendor")), driverCons);


        driverCons.insets.left = 15;
        driverCons.insets.right = 15;
        driverCons.anchor = GridBagConstraints.WEST;
        driverCons.gridx++;
        driverCons.gridwidth = 3;
        // The stored vendor is selected here, before the action listener is attached at the end of
        // init, so the initial selection starts no cascade.
        JComboBox vendors = new JComboBox(JdbcXBeanAspectHelper.getAllVendors());
        vendors.setName("Vendor");
        vendors.setSelectedItem(_hmodel.getValue(_row, "Vendor"));
        vendors.setPreferredSize(d);
        driverPanel.add(vendors, driverCons);
        //Third row done ...

        driverCons.insets.left = 10;
        driverCons.insets.right = 0;
        driverCons.anchor = GridBagConstraints.EAST;
        driverCons.gridwidth = 1;
        driverCons.gridx = 0;
        driverCons.gridy++;
        driverCons.weightx = 0.0;
        driverPanel.add(new JLabel(getDisplayName("Driver")), driverCons);

        driverCons.insets.left = 15;
        driverCons.insets.right = 15;
        driverCons.anchor = GridBagConstraints.WEST;
        driverCons.gridx++;
        driverCons.gridwidth = 3;
        // Any vendor but 'Other' gets its own driver list with the stored driver selected; 'Other'
        // gets an empty, disabled combo.
        String vendor = (String) _hmodel.getValue(_row, "Vendor");
        JComboBox drivers = isOther ? new JComboBox() : new JComboBox(JdbcXBeanAspectHelper.getAllDrivers(vendor));
        drivers.setName("Driver");
        drivers.setEnabled( ! isOther);
        if ( ! isOther) {
            drivers.setSelectedItem(_hmodel.getValue(_row, "Driver"));
        }
        drivers.setPreferredSize(d);
        driverPanel.add(drivers, driverCons);
        //Fourth row done ...

        driverCons.insets.left = 10;
        driverCons.insets.right = 0;
        driverCons.weightx = 0.0;
        driverCons.anchor = GridBagConstraints.EAST;
        driverCons.gridwidth = 1;
        driverCons.gridx = 0;
        driverCons.gridy++;
        driverPanel.add(new JLabel(getDisplayName("ClassName")), driverCons);

        driverCons.insets.left = 15;
        driverCons.insets.right = 15;
        driverCons.anchor = GridBagConstraints.WEST;
        driverCons.gridx++;
        driverCons.gridwidth = 3;
        // Same 50 columns as Name; getTextField makes it read-only when the aspect reports the
        // class name not editable.
        JTextField classname = getTextField(50, "ClassName");
        driverPanel.add(classname, driverCons);
        //Fifth row done ...

        JLabel emptyLabel1 = new JLabel(" ");
        // A label with only a bottom border, stretched over all columns by REMAINDER and
        // horizontal fill, draws the rule that closes the driver section; the top inset of -5
        // pulls it up against the last row.
        emptyLabel1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
        driverCons.gridx = 0;
        driverCons.gridy++;
        driverCons.anchor = GridBagConstraints.EAST;
        driverCons.insets.left = 10;
        driverCons.insets.right = 10;
        driverCons.insets.top = -5;
        driverCons.insets.bottom = 2;
        driverCons.fill = GridBagConstraints.HORIZONTAL;
        driverCons.gridwidth = GridBagConstraints.REMAINDER;
        driverPanel.add(emptyLabel1, driverCons);

        driverCons.insets.left = 10;
        driverCons.insets.right = 0;
        urlCons.anchor = GridBagConstraints.EAST;
        urlCons.gridwidth = 1;

        // urlCons starts with gridy at GridBagConstraints.RELATIVE, which is -1, so the increment
        // below puts the first row at 0; propCons starts the same way further down.
        urlCons.gridx = 0;
        urlCons.gridy++;
        urlCons.insets.right = 15;
        urlCons.insets.left = 23;
        // The connection grid has DBMS name, host and port on the left, user name, password and
        // confirmation on the right, and the URL across a fourth row.
        urlPanel.add(new JLabel(getDisplayName("DbmsName")), urlCons);


        urlCons.insets.left = 0;
        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.gridx++;
        urlCons.gridwidth = 2;
        // Left-hand fields use prefferedWidth, 27 columns, the right-hand fields 28, and the port
        // field 27 / 3 = 9 columns.
        dbmsName = getTextField(prefferedWidth, "DbmsName");
        urlPanel.add(dbmsName, urlCons);

        urlCons.anchor = GridBagConstraints.EAST;
        urlCons.gridwidth = 1;
        urlCons.gridx++;
        urlCons.gridx++;
        urlPanel.add(new JLabel(getDisplayName("UserName")), urlCons);

        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.gridx++;
        urlCons.gridwidth = 2;
        userName = getTextField(prefferedWidth + 1, "UserName");
        urlPanel.add(userName, urlCons);
        //First row done ...

        urlCons.anchor = GridBagConstraints.EAST;
        urlCons.gridwidth = 1;
        urlCons.gridx = 0;
        urlCons.insets.left = 23;
        urlCons.gridy++;
        urlPanel.add(new JLabel(getDisplayName("DbmsHost")), urlCons);

        urlCons.insets.left = 0;
        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.gridx++;
        urlCons.gridwidth = 2;
        dbmsHost = getTextField(prefferedWidth, "DbmsHost");
        urlPanel.add(dbmsHost, urlCons);

        urlCons.anchor = GridBagConstraints.EAST;
        urlCons.gridwidth = 1;
        urlCons.gridx++;
        urlCons.gridx++;
        urlPanel.add(new JLabel(getDisplayName("UserPasswordEncrypted")), urlCons);

        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.gridx++;
        urlCons.gridwidth = 2;
        // The password fields are built directly rather than through getTextField; they are filled
        // from a non-null stored value here and committed with validation by FocusHandler.
        userPass = new JPasswordField(prefferedWidth + 1);
        Object passwordEncrypted = _hmodel.getValue(_row, "UserPasswordEncrypted");
        if(passwordEncrypted!=null){
        	userPass.setText((String)passwordEncrypted);
        }
        userPass.setName("UserPasswordEncrypted");
        userPass.addFocusListener(new FocusHandler());
        urlPanel.add(userPass, urlCons);
        //Second row done ...

        urlCons.anchor = GridBagConstraints.EAST;
        urlCons.gridwidth = 1;
        urlCons.gridx = 0;
        urlCons.insets.left = 23;
        urlCons.gridy++;
        urlPanel.add(new JLabel(getDisplayName("DbmsPort")), urlCons);

        urlCons.insets.left = 0;
        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.gridx++;
        urlCons.gridwidth = 2;
        dbmsPort = getTextField(prefferedWidth / 3, "DbmsPort");
        urlPanel.add(dbmsPort, urlCons);
        urlCons.anchor = GridBagConstraints.EAST;
        urlCons.gridwidth = 1;
        urlCons.gridx++;
        urlCons.gridx++;
        urlPanel.add(new JLabel(getDisplayName("ConfirmUserPasswordEncrypted")), urlCons);
        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.gridx++;
        urlCons.gridwidth = 2;
        confirmUserPass = new JPasswordField(prefferedWidth + 1);
        confirmUserPass.setName("ConfirmUserPasswordEncrypted");
        Object confirmPasswordEncrypted = _hmodel.getValue(_row, "ConfirmUserPasswordEncrypted");
        if(confirmPasswordEncrypted!=null){
            confirmUserPass.setText((String)confirmPasswordEncrypted);
        }
        confirmUserPass.addFocusListener(new FocusHandler());
        urlPanel.add(confirmUserPass, urlCons);
        //Third row done ...

        urlCons.anchor = GridBagConstraints.EAST;
        urlCons.gridwidth = 1;
        urlCons.gridx = 0;
        urlCons.insets.left = 23;
        urlCons.gridy++;
        urlPanel.add(new JLabel(getDisplayName("JDBCUrl")), urlCons);

        urlCons.insets.left = 0;
        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.gridx++;
        urlCons.gridwidth = GridBagConstraints.REMAINDER;
        // The 75-column URL field runs to the end of its row; it starts from the stored JDBCUrl
        // and is rewritten by the listeners and URLFocusHandler.
        JTextField url = getTextField(75, "JDBCUrl");
        urlPanel.add(url, urlCons);
        //Fourth row done ...

        JLabel emptyLabel6 = new JLabel(" ");
        // Second horizontal rule, closing the connection section, built the same way as the first.
        emptyLabel6.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
        urlCons.gridx = 0;
        urlCons.weightx = 1.0;
        urlCons.gridy++;
        urlCons.anchor = GridBagConstraints.WEST;
        urlCons.insets.left = 10;
        urlCons.gridwidth = GridBagConstraints.REMAINDER;
        urlCons.insets.right = 10;
        urlCons.insets.top = -5;
        urlCons.insets.bottom = 2;
        urlCons.fill = GridBagConstraints.HORIZONTAL;
        urlPanel.add(emptyLabel6, urlCons);

        urlCons.insets.left = 0;
        urlCons.insets.right = 0;
        urlCons.weightx = 0.0;
        propCons.anchor = GridBagConstraints.EAST;
        propCons.gridx = 0;
        propCons.gridwidth = 1;
        // Left and right insets of 78 and then 62 pixels indent the two property rows, and the
        // fields fill horizontally with weight 1.0 to take the remaining width.
        propCons.insets.left = 78;
        propCons.insets.right = 15;
        propCons.gridy++;
        propPanel.add(new JLabel(getDisplayName("KnownProperties")), propCons);

        propCons.anchor = GridBagConstraints.WEST;
        propCons.insets.right = 78;
        propCons.weightx = 1.0;
        propCons.fill = driverCons.HORIZONTAL;
        propCons.insets.left = 0;
        propCons.gridx++;
        propCons.gridwidth = GridBagConstraints.REMAINDER;
        // Known properties are generated from the URL helper by the listeners; additional
        // properties are typed by the user and, through URLFocusHandler, can trigger a URL
        // rebuild.
        JTextField knownProps = getTextField(49, "KnownProperties");
        propPanel.add(knownProps, propCons);
        //First row done ...

        propCons.weightx = 0.0;
        propCons.insets.left = 62;
        propCons.anchor = GridBagConstraints.EAST;
        propCons.gridx = 0;
        propCons.gridwidth = 1;
        propCons.gridy++;
        propCons.insets.right = 15;
        propCons.insets.bottom = 10;
        propPanel.add(new JLabel(getDisplayName("AdditionalProperties")), propCons);

        propCons.weightx = 1.0;
        propCons.anchor = GridBagConstraints.WEST;
        propCons.gridx++;
        propCons.insets.right = 62;
        propCons.insets.left = 0;
        propCons.gridwidth = GridBagConstraints.REMAINDER;
        JTextField additionalProps = getTextField(55, "AdditionalProperties");
        propPanel.add(additionalProps, propCons);
        //Second row done ...

        GridBagConstraints mainCons = new GridBagConstraints();
        // Driver panel at the top, connection panel in the center and property panel at the bottom
        // of this panel's BorderLayout.
        add(driverPanel, BorderLayout.NORTH);
        mainCons.gridy = 6;

        add(urlPanel, BorderLayout.CENTER);
        add(propPanel, BorderLayout.SOUTH);

        // These five fields feed the generated URL, so they get URLFocusHandler; getTextField
        // gives every other text field the plain FocusHandler instead.
        dbmsName.addFocusListener(new URLFocusHandler(url, knownProps));
        dbmsHost.addFocusListener(new URLFocusHandler(url, knownProps));
        dbmsPort.addFocusListener(new URLFocusHandler(url, knownProps));
        userName.addFocusListener(new URLFocusHandler(url, knownProps));
        additionalProps.addFocusListener(new URLFocusHandler(url, knownProps));
        // A vendor change rewrites most of the form. A known vendor loads its drivers and applies
        // the first driver's metadata; 'Other' clears and disables the driver-derived fields and
        // opens class name and URL for manual entry.
        vendors.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                JComboBox combo = (JComboBox) e.getSource();
                String prop = combo.getName();
                String value = (String) combo.getSelectedItem();
                ConfigAspect vendor = getConfigAspect(_row, prop);

                // Selecting the vendor already stored does nothing, so repeated action events for
                // the same choice do not reset the fields.
                if (value.equals(vendor.getValue(WLSAspectTypeMap.VENDOR, false))) {
                    return;
                }

                // The previous vendor is read before the write so that a switch away from 'Other'
                // can be detected below.
                String oldVendor = (String) vendor.getValue(WLSAspectTypeMap.VENDOR, false);
                // setValueAt handles any validation failure itself, so control always continues
                // into the cascade below.
                setValueAt( value, _row, prop, combo, true, false);

                if (!"Other".equals(value)) {
                        // Leaving 'Other' re-enables the connection fields both in the aspect and
                        // on screen, and makes class name and URL read-only again because from
                        // here on they come from the driver.
                        if ("Other".equals(oldVendor)) {
                            vendor.setEditable("Driver", true);
                            vendor.setEnabled("Driver", true);
                            vendor.setEnabled("ClassName", true);
                            vendor.setEnabled("UserName", true);
                            vendor.setEnabled("DbmsName", true);
                            vendor.setEnabled("DbmsHost", true);
                            vendor.setEnabled("DbmsPort", true);

                            drivers.setEnabled(true);
                            dbmsName.setEnabled(true);
                            dbmsName.setEditable(true);
                            dbmsHost.setEnabled(true);
                            dbmsHost.setEditable(true);
                            dbmsPort.setEnabled(true);
                            dbmsPort.setEditable(true);
                            userName.setEnabled(true);
                            userName.setEditable(true);
                            classname.setEditable(false);
                            classname.setBackground(UIManager.getColor("Panel.background"));
                            url.setEditable(false);
                            url.setBackground(UIManager.getColor("Panel.background"));
                        }

                        //Repeated code ... refactor
                        ConfigAspect aspect = getConfigAspect(_row, prop);

                        // A DefaultComboBoxModel built from a non-empty array selects its first
                        // item, and that first driver is the one applied below.
                        DefaultComboBoxModel model =
                             new DefaultComboBoxModel(JdbcXBeanAspectHelper.getAllDrivers(value));
                        drivers.setModel(model);
                        // Driver metadata is looked up by vendor and then by driver name; both
                        // lookups are expected to succeed for every vendor and driver the helper
                        // lists.
                        Map<String, Map<String, JDBCDriverInfo>> table = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
                        Map<String, JDBCDriverInfo> driverTable = table.get(value);
                        JDBCDriverInfo info = driverTable.get(drivers.getSelectedItem());
                        // Driver and class name are stored first, so later reads of the aspect,
                        // such as the checkbox listener's XA check, see the new driver.
                        setValueAt( drivers.getSelectedItem(), _row, drivers.getName(), drivers, false, true);
                        String driverClassName = info.getDriverClassName();
                        classname.setText(driverClassName);
                        setValueAt( driverClassName, _row, classname.getName(), classname, false, false);
                        setTestTableName(JdbcXBeanAspectHelper.getTestTableName(aspect));

                        // An XA driver checks the box, selects and stores two-phase commit and
                        // disables the other protocols; otherwise the box is unchecked and no
                        // protocol stays selected. If the box was checked, unchecking fires the
                        // checkbox's item listener, which stores 'None' and disables every radio
                        // button.
                        if (info.isForXA()) {
                            globalCb.setSelected(true);
                            twoPhaseRB.setEnabled(true);
                            twoPhaseRB.setSelected(true);
                            setValueAt( twoPhaseRB.getName(), _row, globalCb.getName(), null, true, true);
                            loggingLastResourceRB.setEnabled(false);
                            emulateTwoPhaseRB.setEnabled(false);
                            onePhaseRB.setEnabled(false);
                        } else {
                            globalCb.setSelected(false);
                            twoPhaseRB.setEnabled(false);
                            group.clearSelection();
                            loggingLastResourceRB.setEnabled(false);
                            emulateTwoPhaseRB.setEnabled(false);
                            onePhaseRB.setEnabled(false);
                        }

                        // DBMS name enablement follows the aspect, while host, port and user name
                        // follow whether the driver info requires them; a field that is not
                        // editable gets the panel background, an editable one white.
                        dbmsName.setEnabled(aspect.isEnabled(dbmsName.getName()));
                        dbmsName.setEditable(aspect.isEnabled(dbmsName.getName()));
                        if (!dbmsName.isEditable()) {
                            dbmsName.setBackground(UIManager.getColor("Panel.background"));
                        }
                        else {
                            dbmsName.setBackground(Color.WHITE);
                        }

                        dbmsHost.setEnabled(info.isHostNameRequired());
                        dbmsHost.setEditable(info.isHostNameRequired());
                        if (!dbmsHost.isEditable()) {
                            dbmsHost.setBackground(UIManager.getColor("Panel.background"));
                        }
                        else {
                            dbmsHost.setBackground(Color.WHITE);
                        }

                        dbmsPort.setEnabled(info.isPortRequired());
                        dbmsPort.setEditable(info.isPortRequired());
                        if (!dbmsPort.isEditable()) {
                            dbmsPort.setBackground(UIManager.getColor("Panel.background"));
                        }
                        else {
                            dbmsPort.setBackground(Color.WHITE);
                        }

                        userName.setEnabled(info.isUserNameRequired());
                        userName.setEditable(info.isUserNameRequired());
                        if (!userName.isEditable()) {
                            userName.setBackground(UIManager.getColor("Panel.background"));
                        }
                        else {
                            userName.setBackground(Color.WHITE);
                        }

                        // Driver defaults replace the connection values on screen and in the
                        // model; a missing name or host default becomes an empty string.
                        String dbmsNameValue = (info.getDbmsNameDefault() != null)? info.getDbmsNameDefault() : ""; //NO i18n
                        dbmsName.setText(dbmsNameValue);
                        setValueAt( dbmsNameValue, _row, dbmsName.getName(), dbmsName, false, true);
                        String dbmsHostValue = (info.getDbmsHostDefault() != null)? info.getDbmsHostDefault() : "";//NO i18n
                        if(dbmsHostValue!=null)
                        dbmsHost.setText(dbmsHostValue);
                        setValueAt( dbmsHostValue, _row, dbmsHost.getName(), dbmsHost, false, true);
                        String dbmsPortValue = info.getDbmsPortDefault();
                        dbmsPort.setText(dbmsPortValue);
                        // The port default is stored as an Integer, e.g. '50000' becomes 50000; a
                        // missing default stores null.
                        Integer port = (dbmsPortValue != null)? new Integer(dbmsPortValue) : null;
                        setValueAt( port, _row, dbmsPort.getName(), dbmsPort, false, true);
                        // User name and both passwords are cleared on screen only; no write to the
                        // model happens for them in this branch.
                        userName.setText("");
                        userPass.setText("");
                        confirmUserPass.setText("");

                        // Clearing first lets workaroundWellknownDriver start from an empty value,
                        // and the field then shows whatever it stored.
                        setValueAt( null, _row, "AdditionalProperties", null, false, true); //Clean up additionalProperties

                        workaroundWellknownDriver(info, aspect);
                        additionalProps.setText(aspect.getString("AdditionalProperties", false));

                        // The URL helper is built from the updated aspect; if producing the URL or
                        // the property string throws, that field is blanked and null is stored
                        // instead.
                        JDBCURLHelper urlHelper =
                            JdbcXBeanAspectHelper.getJDBCURLHelper(aspect, true);
                        try {
                            url.setText(urlHelper.getURL()); 
                            setValueAt( url.getText(), _row, url.getName(), url, false, true);
                        } catch (Exception ie) {
                            url.setText("");
                            setValueAt( null, _row, url.getName(), url, false, true);
                        }
                        try {
                            String props =
                                JdbcXBeanAspectHelper.toPropertiesString(urlHelper.getProperties());
                            knownProps.setText(props);
                            setValueAt( props, _row, knownProps.getName(), knownProps, false, false);
                        } catch (Exception ie) {
                            knownProps.setText("");
                            setValueAt( null, _row, knownProps.getName(), knownProps, false, false);
                        } 
                } else{
                    // 'Other' branch: driver-derived fields are emptied, the connection fields
                    // disabled, and class name and URL made editable for manual entry.
                    DefaultComboBoxModel model = new DefaultComboBoxModel();
                    drivers.setModel(model);
                    drivers.setEnabled(false);
                    dbmsName.setText("");
                    dbmsName.setEnabled(false);
                    dbmsName.setBackground(UIManager.getColor("Panel.background"));
                    dbmsHost.setText("");
                    dbmsHost.setEnabled(false);
                    dbmsHost.setBackground(UIManager.getColor("Panel.background"));
                    dbmsPort.setText("");
                    dbmsPort.setEnabled(false);
                    dbmsPort.setBackground(UIManager.getColor("Panel.background"));
                    userName.setText("");
                    userName.setEnabled(false);
                    userName.setBackground(UIManager.getColor("Panel.background"));
                    knownProps.setText("");
                    classname.setEnabled(true);
                    classname.setEditable(true);
                    classname.setText("");
                    url.setEnabled(true);
                    url.setEditable(true);
                    url.setText("");
                    userPass.setText("");
                    confirmUserPass.setText("");

                    // URL, known and additional properties and both passwords are set to null on
                    // the aspect directly, bypassing setValueAt, so no validation or column lookup
                    // takes place for them.
                    ConfigAspect aspect = getConfigAspect(_row, "JDBCUrl");
                    aspect.setEnabled("JDBCUrl", true);
                    aspect.setEditable("JDBCUrl", true);
                    aspect.setValue("JDBCUrl" , null);
                    aspect.setValue("KnownProperties", null);
                    aspect.setValue("AdditionalProperties", null);
                    aspect.setValue("UserPasswordEncrypted", null);
                    aspect.setValue("ConfirmUserPasswordEncrypted", null);
                    additionalProps.setEnabled(true);
                    
                    // The URL and Properties delegates are reset for an unknown driver; a
                    // ValidateException from either is ignored, so the switch to 'Other' always
                    // runs to the end.
                    DelegateConfigAspect child = getConfigAspect(_row, "URL").getDelegate("URL");
                    DelegateConfigAspect properties = getConfigAspect(_row, "Properties").getDelegate("Properties");
                    try { 
                        JdbcXBeanAspectHelper.updateURLFromUnknownDriver(child, null);
                        JdbcXBeanAspectHelper.updatePropertiesFromUnknownDriver(properties, null);
                    }
                    catch (ValidateException ve) {
                        // ignored
                    }
                    // Vendor is stored again as 'Other' without validation, then the test table
                    // name and class name are cleared.
                    setValueAt("Other", _row, "Vendor", null, false, false);
                    setTestTableName(null);
                    setValueAt( null, _row, "ClassName", null, false, false);
                   
                }

            }
        });
        // Picking another driver of the same vendor repeats the driver part of the vendor cascade:
        // class name, test table, transaction settings, connection defaults, additional
        // properties, URL and known properties. Nothing happens for vendor 'Other' or when the
        // stored driver is chosen again.
        drivers.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                JComboBox combo = (JComboBox) e.getSource();
                String prop = combo.getName();
                String value = (String) combo.getSelectedItem();
                ConfigAspect aspect = getConfigAspect(_row, prop);
                // The vendor is read from the stored aspect, not from the vendor combo, so it is
                // the vendor last written.
                String vendor = aspect.getString(WLSAspectTypeMap.VENDOR, false); 

                if (value.equals(aspect.getValue(prop, false))) {


                    return;
                }

                if (!"Other".equals(vendor)) {
                        // The driver is stored without validation and before the class name, so
                        // later reads of the aspect see the new driver.
                        setValueAt(value, _row, prop, combo, false, false);
                        Map<String, Map<String, JDBCDriverInfo>> table =
                            JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
                        Map<String, JDBCDriverInfo> driverTable = table.get(vendor);
                        JDBCDriverInfo info = driverTable.get(value);
                        String driverClassName = info.getDriverClassName();
                        classname.setText(driverClassName);

                        setValueAt( driverClassName, _row, classname.getName(), classname, false, false);
                        setTestTableName(JdbcXBeanAspectHelper.getTestTableName(aspect));

                        // Same transaction handling as the vendor listener: XA forces two-phase
                        // commit, anything else unchecks global transactions and clears the
                        // protocol selection.
                        if (info.isForXA()) {
                            globalCb.setSelected(true);
                            twoPhaseRB.setEnabled(true);
                            twoPhaseRB.setSelected(true);
                            setValueAt( twoPhaseRB.getName(), _row, globalCb.getName(), null, true, true);
                            loggingLastResourceRB.setEnabled(false);
                            emulateTwoPhaseRB.setEnabled(false);
                            onePhaseRB.setEnabled(false);
                        } else {
                            globalCb.setSelected(false);
                            twoPhaseRB.setEnabled(false);
                            group.clearSelection();
                            loggingLastResourceRB.setEnabled(false);
                            emulateTwoPhaseRB.setEnabled(false);
                            onePhaseRB.setEnabled(false);
                        }

                        // Defaults overwrite the connection values, but unlike the vendor path the
                        // enablement of host, port and user name is not recomputed here.
                        String dbmsNameValue = (info.getDbmsNameDefault() != null)? info.getDbmsNameDefault() : "";//NO i18n
                        dbmsName.setText(dbmsNameValue);
                        setValueAt( dbmsNameValue, _row, dbmsName.getName(), dbmsName, false, true);
                        String dbmsHostValue = (info.getDbmsHostDefault() != null)? info.getDbmsHostDefault() : "";//NO i18n
                        if(dbmsHostValue!=null)
                            dbmsHost.setText(dbmsHostValue);
                        setValueAt( dbmsHostValue, _row, dbmsHost.getName(), dbmsHost, false, true);
                        String dbmsPortValue = info.getDbmsPortDefault();
                        dbmsPort.setText(dbmsPortValue);
                        Integer port = (dbmsPortValue != null)? new Integer(dbmsPortValue) : null;
                        setValueAt( port, _row, dbmsPort.getName(), dbmsPort, false, true);

                        userName.setText("");
                        userPass.setText("");
                        confirmUserPass.setText("");

                        setValueAt( null, _row, "AdditionalProperties", null, false, true); //Clean up additionalProperties

                        workaroundWellknownDriver(info, aspect);
                        additionalProps.setText(aspect.getString("AdditionalProperties", false));

                        // URL and known properties are regenerated from the aspect; either one is
                        // blanked and stored as null if its helper call throws.
                        JDBCURLHelper urlHelper =
                            JdbcXBeanAspectHelper.getJDBCURLHelper(aspect,true);
                        try { 
                            url.setText(urlHelper.getURL());
                            setValueAt( url.getText(), _row, url.getName(), url, false, false);
                        } catch (Exception ie){
                            url.setText("");
                            setValueAt( null, _row, url.getName(), url, false, false);
                        }
                        try { 
                            String props = JdbcXBeanAspectHelper.toPropertiesString(urlHelper.getProperties());
                            knownProps.setText(props);
                            setValueAt( props, _row, knownProps.getName(), knownProps, false, false);
                        } catch (Exception ie) {
                            knownProps.setText("");
                            setValueAt( null, _row, knownProps.getName(), knownProps, false, false);
                        }
                }

            }
        });
        // Keeps the radio buttons in line with the checkbox. For a non-XA driver, checking enables
        // every protocol but two-phase commit and selects and stores one-phase commit, while
        // unchecking stores 'None' and disables all four. For an XA driver the box is forced back
        // to checked, so global transactions stay on.
        globalCb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e)
            {
                JCheckBox cb = (JCheckBox) e.getSource();
                boolean xa = JdbcXBeanAspectHelper.isXADriverSelected( getConfigAspect(_row, WLSAspectTypeMap.DRIVERNAME) );
                if (!xa) {
                    if (e.getStateChange() == e.SELECTED) {
                        // The group yields its buttons in the order they were added, so
                        // OnePhaseCommit is reached last.
                        Enumeration buttons = group.getElements();
                        while (buttons.hasMoreElements()) {
                            JRadioButton button = (JRadioButton) buttons.nextElement();
                            if (! "TwoPhaseCommit".equals(button.getName())) {
                                button.setEnabled(true);
                            }
                            if ("OnePhaseCommit".equals(button.getName())) {
                                button.setSelected(true);
                                setValueAt( button.getName(), _row, cb.getName(), cb, true, true); //To be safe lets support validation here, because if the button is disabled this is not invoked
                            }
                        }
                    } else {
                            setValueAt( "None", _row, cb.getName(), cb, true, true); // To be safe lets support validation here, because if the button is disabled this is not invoked(This is invoked when deselect) 
                            Enumeration buttons = group.getElements();
                            while (buttons.hasMoreElements()) {
                                JRadioButton button = (JRadioButton) buttons.nextElement();
                                button.setEnabled(false);
                            }
                    }
                } else {
                    cb.setSelected(xa);
                }

            }
        });
    }

    /**
     * Writes the test table name into the connection pool params bean, first creating that bean on
     * the data source object if it is missing; null, as passed for vendor 'Other', is stored as
     * null.
     */
    private void setTestTableName(String testSql)
    {
        ConfigAspect datasource = getConfigAspect(_row, "JDBCConnectionPoolParams");
        ConfigAspect connectionPool = datasource.getBeanValue("JDBCConnectionPoolParams");

        if (connectionPool == null) {

            // The aspect's object is cast to the data source XML type so the missing child element
            // can be added, and the bean is read again through the aspect to get a wrapper for it.
            JdbcDataSourceType jdbcDS = (JdbcDataSourceType) datasource.getObject();
            jdbcDS.addNewJDBCConnectionPoolParams();
            connectionPool = datasource.getBeanValue("JDBCConnectionPoolParams");
        }
        connectionPool.setValue(WLSAspectTypeMap.TEST_TABLE_NAME, testSql);
    }

    /**
     * Builds an editable combo of the stored JNDI names behind the ADD_NEW sentinel and keeps the
     * stored array in step with edits. Typing a new name after ADD_NEW appends it, typing over an
     * existing name replaces it in place, and an empty entry deletes the previously selected name.
     */
    private JComboBox getJNDICombo(String property)
    {
        ConfigAspect aspect = getConfigAspect(_row,  property);

        //TODO: Need to worry: aspect.getValueType(property)!
        String[] values = (String[]) aspect.getValue(property, false);
        // The stored value is taken to be a String array; JNDIComboBoxModel records the index of
        // the item selected before each change, which the listener reads as the previous item.
        JNDIComboBoxModel model = new JNDIComboBoxModel(values);
        model.insertElementAt(ADD_NEW, 0);

        JComboBox jndiComboBox = new JComboBox(model);
        jndiComboBox.setEditable(true);
        jndiComboBox.setName(property);
        jndiComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                JComboBox comp = (JComboBox) evt.getSource();
                String prop = comp.getName();
                String s = (String) comp.getSelectedItem();
                boolean changed = true;
                boolean deleted = false;
                JNDIComboBoxModel model = (JNDIComboBoxModel) comp.getModel();
                // Selecting ADD_NEW, or nothing, only returns focus to the combo so a name can be
                // typed.
                if (s != null && ! ADD_NEW.equals(s)) {
                    // An empty entry deletes the previously selected name unless that was the
                    // sentinel, and resets the recorded index to -1.
                    if ("".equals(s)) {
                        if (! ADD_NEW.equals(model.getElementAt(model.getSelectedItemIndex()))) {
                            model.removeElement(model.getElementAt(model.getSelectedItemIndex()));
                            model.setSelectedItemIndex(-1);
                            deleted = true;
                        }
                    } else {
                        // Example: items [ADD_NEW, a, b] with a selected, user types c: previous
                        // is a at index 1, so c goes in at 1 and a is removed, giving [ADD_NEW, c,
                        // b]. If the previous item was ADD_NEW, c is appended instead. Typing a
                        // name already listed, or having no previous item, changes nothing and
                        // nothing is written.
                        String previous = (String) model.getElementAt(model.getSelectedItemIndex());
                        if (model.getIndexOf(s) == -1 && ADD_NEW.equals(previous)) {
                            model.addElement(s);
                        } else if (model.getIndexOf(s) == -1 && previous != null) {
                            model.insertElementAt(s, (model.getSelectedItemIndex() == -1) ? 0 : model.getSelectedItemIndex());
                            model.removeElement(previous);
                        } else {
                            changed = false;
                        }
                    }

                    // Items from index 1 on, skipping the sentinel, become the stored array, so
                    // [ADD_NEW, c, b] stores {c, b}. After a deletion this runs even when only the
                    // sentinel remains, storing an empty array.
                    if (changed && (model.getSize() > 1 || deleted)) {
                        String[] value = new String[model.getSize() - 1];
                        for (int i = 1; i < model.getSize(); i++) {
                            value[i - 1] = (String) model.getElementAt(i);
                        }
                        setValueAt( value, _row, prop, comp, false, false);
                    }

                } else {
                    comp.requestFocus();
                }
            }

        });

        //TODO: Add focus listener!
        return jndiComboBox;
    }

    /**
     * Scans the row's aspects in model order and returns the first one whose contains reports the
     * property, or null when none does.
     */
    private ConfigAspect getConfigAspect(int row, String property)
    {
        ConfigAspect[] aspects = _hmodel.getConfigAspects(row);
        for (ConfigAspect aspect : aspects) {
            if (aspect.contains(property)) {
                return aspect;
            }
        }
        return null; //TODO: What to do here?
    }

    /**
     * Creates a formatted text field bound to one property: its formatter converts text to the
     * aspect's value type, it starts with the stored value, and editability follows the aspect.
     */
    public JTextField getTextField(int preferedWidth, String property)
    {
        ConfigAspect aspect = getConfigAspect(_row,  property);

        // The value class decides how typed text is converted; for an Integer property the text
        // '80' becomes Integer 80.
        Class c = aspect.getValueType(property);

        JFormattedTextField tf = new JFormattedTextField();

        tf.setColumns(preferedWidth);
        tf.setFormatterFactory(getDefaultFormatterFactory(c));

        tf.setName(property);
        Object value = aspect.getValue(property, false);
        // Integer values, such as a stored port, are shown through toString; any other value is
        // cast to String.
        if(value!=null && value instanceof Integer){
            Integer dbmsPort = (Integer)value;
        	tf.setText(dbmsPort.toString());
        }else{
        	tf.setText((String)value);
        }

        //TODO: Look at readonly tables in JFormatterField
        if( ! aspect.isEditable(property)) {

            // Read-only fields get the panel background and no highlighter, so a selection in them
            // is not painted.
            tf.setEditable(false);
            tf.setBackground(UIManager.getColor("Panel.background"));
            tf.setHighlighter(null);
        }

        // Fields the aspect reports enabled also get the panel's foreground color.
        if (aspect.isEnabled(property)) {
            tf.setEnabled(true);
            tf.setForeground(UIManager.getColor("Panel.foreground"));
        }

        // The five URL-building fields are left out because init gives them URLFocusHandler, which
        // stores the value and also rebuilds URL and known properties.
        if(   !"DbmsName".equals(property)
           && !"DbmsHost".equals(property)
           && !"DbmsPort".equals(property)
           && !"UserName".equals(property)
           && !"AdditionalProperties".equals(property)) {

            tf.addFocusListener(new FocusHandler());
        }
        return tf;
    }

    /**
     * Wraps a DefaultFormatter for the given value class in a factory used for every state of the
     * field. Empty text maps to null instead of being converted, so clearing a field yields null
     * rather than a failed conversion, as an Integer would give for ''.
     */
    private DefaultFormatterFactory getDefaultFormatterFactory(Class c)
    {
        DefaultFormatter defaultFormatter = new DefaultFormatter() {
            public Object stringToValue(String s) throws ParseException
            {
                if (s == null || s.length() == 0) {
                    return null;
                }
                return super.stringToValue(s);
            }
        };
        // With invalid edits disallowed, a keystroke that would leave text not convertible to the
        // value class is rejected as it is typed; insert mode keeps typing from overwriting
        // characters.
        defaultFormatter.setAllowsInvalid(false);
        defaultFormatter.setOverwriteMode(false);
        defaultFormatter.setValueClass(c);
        DefaultFormatterFactory factory =
            new DefaultFormatterFactory(defaultFormatter);
        return factory;
    }

    /**
     * Mode 0 means cell validation is on in the model; any other value turns it off, as applied by
     * setValidationMode.
     */
    private int _validationMode = 0;

    /**
     * Only the wrapper is replaced; getModel and setValidationMode use the new one, but _hmodel,
     * the name arrays and the widgets from init stay as they were.
     */
    public void setModel(RotatedHTableModelWrapper hmodel)
    {
        _hwrapper = hmodel;
    }

    //TODO: Need to just enable h and vTables to have editTables

    public void setModel(HConfigAspectTableModel hmodel)
    {
    }

    public VConfigAspectTableModel getVModel()
    {
        return null;
    }

    public RotatedHTableModelWrapper getRotatedModel()
    {
        return _hwrapper;
    }

    public HConfigAspectTableModel getHModel()
    {
        return null;
    }

    /**
     * Mode 0 switches cell validation on in the wrapper's model and any other mode switches it
     * off; with no wrapper only the mode is recorded.
     */
    public void setValidationMode(int mode)
    {
        _validationMode = mode;
        if (_hwrapper != null) {
            _hwrapper.getModel().setCellValidationOn(_validationMode == 0);
        }
    }

    public int getValidationMode()
    {
        return _validationMode;
    }

    public void valueChanged(ListSelectionEvent e)
    {
    }

    /**
     * No-op, though setValueAt still calls it after every failed validation.
     */
    public void startEditInvalidProperty(int startingRow)
    {
    }

    public void dispose()
    {
    }

    protected void originalRemoveEditor(String property)
    {
    }

    /**
     * When this panel is a scroll pane's view, its parent is the viewport and its grandparent the
     * JScrollPane, which then gets an empty viewport border of General.borderSpacing pixels on
     * every side. The panel must already have a parent and a grandparent.
     */
    protected void configureEnclosingScrollPane()
    {
        Component p = getParent().getParent();
        if (p instanceof JScrollPane) {
            JScrollPane sp = ((JScrollPane) p);
            int borderSpacing = UIManager.getInt("General.borderSpacing");
            sp.setViewportBorder(BorderFactory.createEmptyBorder(borderSpacing, borderSpacing, borderSpacing, borderSpacing));
        }
    }

    /**
     * Any selection change installs this panel's Tab rerouting as the application-wide keyboard
     * focus manager; the indices and flags are not used.
     */
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
    {
        setCurrentKeyboardFocusManager();
    }

    /**
     * Replaces the global focus manager with one that reroutes Tab among the six connection fields
     * so that focus moves down each column rather than across rows. Each rerouted event is handed
     * to default processing as though it came from the field just before the intended target, so
     * ordinary traversal lands on that target; other keys, and Tab elsewhere, are processed as
     * usual.
     */
    private void setCurrentKeyboardFocusManager()
    {
        KeyboardFocusManager.setCurrentKeyboardFocusManager(new DefaultKeyboardFocusManager() {
            public void processKeyEvent(Component focusedComponent, KeyEvent e)
            {
                // With the grid's default order dbmsName, userName, dbmsHost, userPass, dbmsPort,
                // confirmUserPass, Tab on dbmsName is processed as if on userName and lands on
                // dbmsHost; the whole cycle becomes dbmsName, dbmsHost, dbmsPort, userName,
                // userPass, confirmUserPass.
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    if (!e.isShiftDown()) {
                        if (focusedComponent != null && focusedComponent.equals(dbmsName)) {
                            super.processKeyEvent(userName, e);
                            return;
                        } else if (focusedComponent != null && focusedComponent.equals(dbmsHost)) {
                            super.processKeyEvent(userPass, e);
                            return;
                        } else if (focusedComponent != null && focusedComponent.equals(dbmsPort)) {
                            super.processKeyEvent(dbmsName, e);
                            return;
                        } else if (focusedComponent != null && focusedComponent.equals(userName)) {
                            super.processKeyEvent(dbmsHost, e);
                            return;
                        } else if (focusedComponent != null && focusedComponent.equals(userPass)) {
                            super.processKeyEvent(dbmsPort, e);
                            return;
                        }
                    } else { //Shift down backtrack
                        // Shift-Tab walks the same cycle backwards; for example, on userName it is
                        // processed as if on confirmUserPass, so focus goes back to dbmsPort.
                        if (focusedComponent != null && focusedComponent.equals(dbmsHost)) {
                            super.processKeyEvent(userName, e);
                            return;
                        } else if (focusedComponent != null && focusedComponent.equals(dbmsPort)) {
                            super.processKeyEvent(userPass, e);
                            return;
                        } else if (focusedComponent != null && focusedComponent.equals(userName)) {
                            super.processKeyEvent(confirmUserPass, e);
                            return;
                        } else if (focusedComponent != null && focusedComponent.equals(userPass)) {
                            super.processKeyEvent(dbmsHost, e);
                            return;
                        }else if (focusedComponent != null && focusedComponent.equals(confirmUserPass)) {
                            super.processKeyEvent(dbmsPort, e);
                            return;
                        }
                    }
                }
                super.processKeyEvent(focusedComponent, e);
            }
        });
    }

    public RotatedHTableModelWrapper getModel()
    {
        return _hwrapper;
    }

    /**
     * Returns the model's column name for the first property whose name contains propName, plus a
     * colon, or propName plus a colon when none does. Matching is by substring, so 'Name' also
     * matches a longer property such as 'DbmsName' if that one comes first in column order.
     */
    public String getDisplayName(String propName)
    {
        for (int i = 0; i < _displayNames.length; i++) {
            //need to allow for subsequent errors
            if (_propertyNames[i].indexOf(propName) != -1 ) {
                return _hmodel.getColumnName(i, true) + ":";
            }
        }

        return propName + ":"; //No Display Name found return propName as is
    }

    /**
     * Same lookup as the one-argument form with the colon optional; the checkbox label uses it
     * without the colon.
     */
    public String getDisplayName(String propName, boolean needSemiColon)
    {
        for (int i = 0; i < _displayNames.length; i++) {
            //need to allow for subsequent errors
            if (_propertyNames[i].indexOf(propName) != -1 ) {
                return needSemiColon ? _hmodel.getColumnName(i, true) + ":" : _hmodel.getColumnName(i, true);
            }
        }
        return needSemiColon ? propName + ":" : propName; //No Display Name found return propName as is
    }

    /**
     * Exact-name search for a property's column; returns 0 when no column has that name.
     */
    public int getCol(String prop)
    {
        for (int i = 0; i < _propertyNames.length; i++) {
            if (_propertyNames[i].equals(prop)) {
                return i;
            }    
        }
        return 0; //TODO: Throw exception!!
    }

    /**
     *
     * @param val
     * @param row
     * @param prop
     * @param comp      
     * @param validate
     * @param isValueAdjusting      
     *
     */    

    public void setValueAt(Object val, int row, String prop, Component comp, boolean validate, boolean isValueAdjusting)
    {
        // Writes one property of the row through the table model, validating first when asked. On
        // ValidateException an error dialog is shown, a JTextField passed as comp is reset to the
        // aspect's stored string, and nothing is written; any other component is left as it is.
        ConfigAspect aspect = getConfigAspect(row, prop);
        try {
            if (validate) {
                validateValue(aspect, prop, val);
            }
            // The column comes from getCol, and isValueAdjusting goes to the model unchanged.
            _hmodel.setValueAt(val, row, getCol(prop), isValueAdjusting);
        } catch (ValidateException ve) { 
            // The model write never happened, because validateValue throws before the model call.
            GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve), JOptionPane.ERROR_MESSAGE);
            if (comp != null) {
                if (comp instanceof JTextField ) {
                    ((JTextField) comp).setText(
                        aspect.getString(prop, false));
                }
            }
            startEditInvalidProperty(row); //TODO: To be honest I dont even think we need this!
        }
    }

    //TODO: Very dodgy, needs look into
    public class FocusHandler extends FocusAdapter
    {
        /**
         * Commits a field when it loses focus: password and text fields are stored with
         * validation, a combo box without it, followed by a repaint. Here it is attached to both
         * password fields and to every getTextField field outside the five URL-building ones.
         */
        public void focusLost(FocusEvent evt)
        {

            Component comp = evt.getComponent();
            String prop = comp.getName(); 
            if (comp instanceof JPasswordField) {
                JPasswordField tf = (JPasswordField) comp;
                // The password characters become a String and are stored like any other text
                // value.
                String pass = new String(tf.getPassword());

            
                setValueAt( pass, _row, prop, comp, true, true);
            } else if (comp instanceof JTextField) {
                JTextField tf = (JTextField) comp;
                // Empty text is stored as the empty string here, whereas URLFocusHandler turns it
                // into null.
                Object value = tf.getText();
                setValueAt(value, _row, prop, comp, true, true);
            } else if ( comp instanceof JComboBox) {
                JComboBox combo = (JComboBox) comp;
                Object value = combo.getSelectedItem();
                setValueAt(value, _row, prop, comp, false, false);
                repaint();
            }
        }                  
    }

    /**
     * Stores a URL-building field's value and then regenerates the JDBC URL and known properties
     * from the aspect, writing them to the model and to the two fields given at construction. init
     * attaches it to the DBMS name, host, port, user name and additional properties fields.
     */
    public class URLFocusHandler extends FocusAdapter
    {
        /**
         * Fields that receive the regenerated URL and known properties string.
         */
        private JTextField urlTf;
        private JTextField knownPropsTf;

        public URLFocusHandler(JTextField urlField, JTextField propsField)
        {
            urlTf = urlField;
            knownPropsTf = propsField;
        }

        /**
         * The field's own value is stored before the URL helper is built, so the helper reads the
         * updated aspect.
         */
        public void focusLost(FocusEvent evt)
        {

            Component comp = evt.getComponent();
            String prop = comp.getName();
            Object value = null;
            if (comp instanceof JPasswordField) {
                JPasswordField tf = (JPasswordField) comp;
                char[] chars = tf.getPassword();
                byte[] bytes = new byte[chars.length];
                for (int i = 0; i < chars.length; i++) {
                    bytes[i] = (byte) chars[i];
                }
                setValueAt(value, _row, prop, comp, true, false);
            } else if (comp instanceof JTextField) {
                JTextField tf = (JTextField) comp;
                value = tf.getText();
                // A non-blank port is stored as an Integer, e.g. '1234' becomes 1234; text that
                // does not parse puts the previous stored value back into the field and shows an
                // error dialog.
                if ("DbmsPort".equals(prop) && value != null && !((String) value).trim().equals("")) { //No int conversion check, (deal with exception)
                    try {
                        setValueAt( new Integer((String) value), _row, prop, comp, true, true);
                    } catch (NumberFormatException ne) {
                        String oldVal = (String) getConfigAspect(_row, prop).getValue(prop, false);
                        tf.setText(oldVal);
                        GUIHelper.showMessageDialog(getParent(), StringUtil.getErrorMessage(new ValidateException(ne)), JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    // Any other field stores empty text as null, while text made only of spaces is
                    // kept as it is.
                    if("".equals(value)) {
                        value = null;
                    }
                    setValueAt( value, _row, prop, comp, true, true);
                }

                // The URL helper is built from the top-level aspect above the one that owns the
                // property.
                ConfigAspect aspect = WLSAspectHelper.getTopConfigAspect(getConfigAspect(_row, prop));
                JDBCURLHelper urlHelper =
                    JdbcXBeanAspectHelper.getJDBCURLHelper(aspect,true);

                // For the additional properties field, the value is already stored; regeneration
                // goes on only for the two vendors named below, a null stored URL, or a URL
                // starting with jdbc:neon.
                if("AdditionalProperties".equals(tf.getName())) {
                    String vendor = aspect.getString(WLSAspectTypeMap.VENDOR, false);
                    String url = aspect.getString("JDBCUrl", false);
                    //only Informix, DB2 and jdbc:neon URLs are rebuilt from the additional properties
                    if(!"Informix".equals(vendor) && !"DB2".equals(vendor) && url!=null && !url.startsWith("jdbc:neon")) {
                        return;
                    }
                }
                
                
                try {
                    // With no helper, URL and known properties are cleared in the model and the
                    // fields; otherwise both are computed before any write and then stored with
                    // validation. An exception from the helper leaves both fields showing their
                    // previous text.
                    if (urlHelper == null) {
                        setValueAt(null, _row, "JDBCUrl", null, false, false);
                        setValueAt(null, _row, "KnownProperties", null,  false , false);
                        urlTf.setText("");
                        knownPropsTf.setText("");
                    } else {
                        String url = urlHelper.getURL();
                        String props = JdbcXBeanAspectHelper.toPropertiesString(urlHelper.getProperties());
                        
                        setValueAt(url, _row, "JDBCUrl", null, true, false);
                        setValueAt(props, _row, "KnownProperties", null, true, false);
                        
                        urlTf.setText(url);
                        knownPropsTf.setText(props);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * @todo To many odd corners for this method to be generic enough, needs to throw a ValidateException
     * rather than do a grpahical static method
     * @param info the driver
     * @param aspect the beans aspect
     * @return if a workaround occured
     */
    private boolean workaroundWellknownDriver(JDBCDriverInfo info, ConfigAspect aspect)
    {
        //DbmsName may be optional for this driver: enable it and make it not required
        if( !aspect.isEnabled("DbmsName") && JdbcXBeanAspectHelper.isDbmsNamePossiblelyOptional(info)) {
            // A disabled DBMS name that the helper reports as possibly optional is enabled,
            // cleared and marked not required, and in that case no additional properties are
            // generated.
            aspect.setEnabled("DbmsName", true);
            setValueAt( null, _row, "DbmsName", null, false, true);
            aspect.setRequired("DbmsName", false);
            return true;
        }
        // Otherwise every driver property name after the first gets a placeholder value, the name
        // wrapped in dollar signs, which is set on the driver info and joined into one
        // semicolon-separated string. Example: names {a, b, c} give 'b=$b$;c=$c$'.
        String[] otherNames = JdbcXBeanAspectHelper.getPropertyNames(info, false);
        if (otherNames != null) {
            StringBuffer whole = new StringBuffer();
            for (int i = 1; i < otherNames.length; i++) {
                StringBuffer sb = new StringBuffer();
                sb.append('$').append(otherNames[i]).append('$');    //Names are not internationalized so prop in aspect belong here   //NO I18N
                String val = sb.toString();
                //TODO: catch and display intelligent exception ...
                info.setUknownAttribute(otherNames[i], val);
                whole.append(otherNames[i]).append('=').append(val);
                whole.append(';');
            }
            // The loop leaves a trailing separator, which is removed before the string is stored
            // with validation.
            whole.deleteCharAt(whole.length() - 1);
            setValueAt( whole.toString(), _row, "AdditionalProperties", null, true, false);
            return true;
        }
        // false: neither workaround applied; both callers in this panel ignore the result.
        return false;
    }

    public boolean validateValue(ConfigAspect aspect, String property, Object newVal) throws ValidateException
    {

        // The stored value is compared as a string, with null counted as ''. A new value equal to
        // it skips aspect validation; null never equals it and an Integer never equals a String,
        // so null values and ports always go to aspect.validate. The method returns true or
        // throws.
        String oldVal = (aspect.getString(property, false) != null)? aspect.getString(property, false) : ""; 

        if (newVal != null && newVal.equals(oldVal)) {
            return true;
        }

        aspect.validate(property, newVal);
        
        return true;

    }

    /**
     * Stores the clicked button's name, with validation, as the value of the property given at
     * construction; all four radio buttons use GlobalTransactionsProtocol, so their names are the
     * stored protocol values.
     */
    private class TransactionActionListener implements ActionListener
    {
        String _prop;

        TransactionActionListener(String prop)
        {
            _prop = prop;
        }

        public void actionPerformed(ActionEvent e)
        {
            AbstractButton button = (AbstractButton) e.getSource();
            setValueAt( button.getName(), _row, _prop, null, true, true);
        }
    }

    /**
     * Exposes the selection index and allows for it to be set to -1 i.e. for the purposes of removal .
     */
    private class JNDIComboBoxModel extends DefaultComboBoxModel
    {
        /**
         * Index of the item selected before the most recent selection change, or -1; it lags one
         * change behind getSelectedItem.
         */
        private int selectionIndex = -1;

        public JNDIComboBoxModel(Object[] items)
        {
            super(items);
        }

        /**
         * Before an actual change of selection, records the index of the item being replaced;
         * selecting the same item again keeps the old index, and a change from no selection
         * records -1. Example: moving from 'a' at index 1 to typed text 'c' records 1 while 'c' is
         * selected.
         */
        public void setSelectedItem(Object anObject)
        {
            Object selection = getSelectedItem();
            if ((selection != null && ! selection.equals(anObject)) || (selection == null && anObject != null)) {
                selectionIndex = getIndexOf(selection);
            }
            super.setSelectedItem(anObject);
        }

        public int getSelectedItemIndex()
        {
            return selectionIndex;
        }

        //Doesnt really set unless it is -1 to be honest! TODO: Fix
        public void setSelectedItemIndex(int i)
        {
            // The argument is ignored; the only caller passes -1 anyway.
            selectionIndex = -1; //Must be -1
        }
    }
}
