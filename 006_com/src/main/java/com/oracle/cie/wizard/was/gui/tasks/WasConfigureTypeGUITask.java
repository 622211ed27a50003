/*
 * Wizard step where the user picks what a WebSphere configurator run targets: create a new cell,
 * expand an existing cell, or work from an existing profile. doBefore reads the installed version
 * and home directory from the shared domain object store, fills the profile list from the profile
 * registry, and clears any earlier selection keys. getChoices and getDisplayPanel turn that list
 * into radio choices and a profile table, so they depend on doBefore having set webSphereVersion
 * and profiles first. okNext writes the chosen operation and profile back to the store for later
 * steps and remembers the choice in a static field for the next display.
 */
package com.oracle.cie.wizard.was.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.util.WASConstants;
import com.oracle.cie.was.util.WebSphereVersion;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.gui.tasks.ChoiceTask;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUIProperties;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

/**
 * User selects a WebSphere environment to target with a configurator run.
 */

public class WasConfigureTypeGUITask
    extends ChoiceTask
    implements WasConfigureTypeGUITaskProperties, WASConstants
{
    /** Get the logger instance from the LogFactory **/
    private static Log log = LogFactory.getLog(WasConfigureTypeGUITask.class);

    /** Choice identifiers **/
    private static final String SELECT_PROFILE = "selectProfile";
    /**
     * Each ID is also the radio button's action command, which okNext compares, and the middle
     * part of the i18n keys for the choice's name and description.
     */
    private static final String EXPAND_CELL = "expandCell";
    private static final String CREATE_CELL = "createCell";

    /** Constants **/
    public static final String[] CHOICES =
    { CREATE_CELL, EXPAND_CELL, SELECT_PROFILE };

    public static final String DEFAULT_CHOICE = SELECT_PROFILE;
    
    /** Keep track of the user's selection for subsequent display of this task */
    private static String userSelection = null;

    /** Installed WebSphere version */
    private WebSphereVersion webSphereVersion;

    /**
     * Rows of the profile table map one to one, by index, onto this list, which okNext relies on
     * when it reads the selected row.
     */
    private ArrayList<ProfileRegistry.Profile> profiles =
            new ArrayList<ProfileRegistry.Profile>();

    private JPanel mainPanel;

    /**
     * Created only when the select-profile choice is shown, which requires a non-empty profile
     * list.
     */
    private JTable profilesTable;

    /**
     * Holds one radio per shown choice so only one can be selected; okNext reads the selection's
     * action command from here.
     */
    private ButtonGroup buttonGroup = new ButtonGroup();

    /**
     * Shared domain store: this task reads WAS_VERSION and WAS_HOME from it and writes the
     * selection keys for later steps.
     */
    private IObjectStore objectStore = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    
    /**
     * Loads profiles before the choices are built, so an empty list can hide the select-profile
     * choice.
     */
    @Override
    public boolean doBefore(IControllerProxy proxy)
    {
        webSphereVersion = (WebSphereVersion)
                objectStore.retrieveObject("WAS_VERSION");

        String home = objectStore.getString("WAS_HOME");
        // With no home set, the list stays empty and the user can only create or expand a cell.
        if (home != null)
        {
            try
            {
                ProfileRegistry profileRegistry;
                profileRegistry = new ProfileRegistry(home);
                // Base installs list default template profiles; other installs list deployment
                // manager, remotely federated and application server profiles, in that order,
                // which becomes the table's row order.
                if (webSphereVersion.isBase())
                {
                    profiles.addAll(Arrays.asList(
                            profileRegistry.getDefaultTemplateProfiles()));
                }
                else //ND or ServerCluster
                {
                    profiles.addAll(Arrays.asList(
                            profileRegistry.getDeploymentManagerProfiles()));
                    profiles.addAll(Arrays.asList(
                            profileRegistry.getRemotelyFederatedProfiles()));
                    profiles.addAll(Arrays.asList(
                            profileRegistry.getApplicationServerProfiles()));
                }
            } catch (WsadminException e)
            {
                // The step still continues, keeping any profiles added before the exception.
                log.warn("Exception reading IBM ProfileRegistry.", e);
            }
        }

        // Removes values from an earlier pass so later steps see none until okNext stores fresh
        // ones.
        objectStore.removeObject("SELECTED_WAS_PROFILE_PATH");
        objectStore.removeObject("SELECTED_WAS_PROFILE");
        objectStore.removeObject("INIT_PROFILE_OPERATION");

        return super.doBefore(proxy);
    }

    /**
     * Builds the shown choices in CHOICES order, dropping select-profile when no profiles exist
     * and expand-cell on base installs. Example: a base install with no profiles yields only
     * createCell, which becomes the default.
     */
    protected AbstractList<ChoiceTaskChoice> getChoices()
    {
        ArrayList<ChoiceTaskChoice> choices = new ArrayList<ChoiceTaskChoice>();

        ChoiceTaskChoice defaultChoice = null;

        for (String choice : CHOICES)
        {
            //hide profile selection if no profiles exist and
            //cell expansion for base installs
            if ((!SELECT_PROFILE.equals(choice) || ! profiles.isEmpty())
            && !( EXPAND_CELL.equals(choice) && webSphereVersion.isBase()))
            {
                String name = _proxy.getI18nString(_namespace, 
                    "WasConfigureTypeGUITask.was." + choice + ".name");
                // Falls back to the raw ID so the radio still has a label.
                if (name == null || "".equals(name))
                {
                    log.warn(
                       "L10N string not found for: WasConfigureTypeGUITask." +
                            "was." + choice + ".name");
                    name = choice;
                }

                String description = _proxy.getI18nString(_namespace,
                        "WasConfigureTypeGUITask.was." + choice +
                        ".description");
                if (description == null || "".equals(description))
                {
                    log.warn("L10N string not found for: " +
                            "WasConfigureTypeGUITask.was." + choice +
                            ".description");
                    description = choice;
                }

                ChoiceTaskChoice c = new ChoiceTaskChoice(choice, name,
                        description, null, false, true);

                choices.add(c);

                // A remembered selection takes priority; with none, select-profile is the default
                // whenever it is shown.
                if (userSelection != null)
                {
                    if (userSelection.equals(choice))
                    {
                        defaultChoice = c;
                    }
                }
                else if (SELECT_PROFILE.equals(choice))
                {
                    defaultChoice = c;
                }
            }
        }

        // Covers a remembered choice that is now hidden. createCell passes both filters, so the
        // list is never empty and index 0 exists.
        if (defaultChoice == null)
        {
            defaultChoice = choices.get(0);
        }
        defaultChoice.setSelected(true);

        return choices;
    }

    /**
     * Checks and records the choice. Select-profile needs a table row and stores its path, the
     * profile and the READ operation. Create stores CREATE, and any other choice stores EXTEND. In
     * both of those cases SELECTED_WAS_PROFILE stays absent, as doBefore removed it.
     */
    @Override
    /**
     * @return Validates user input.
     */
    public boolean okNext()
    {
        ButtonModel selectedButton = buttonGroup.getSelection();
        String name = selectedButton.getActionCommand();

        if (SELECT_PROFILE.equals(name))
        {
            // Index into profiles directly; the model is built from that list in the same order
            // and no sorter is installed here.
            int selectedRow = profilesTable.getSelectedRow();
            // The first row is preselected when the table is built, so this case arises only if
            // the selection is cleared.
            if (selectedRow == -1)
            {
                String message = _proxy.getI18nString(_namespace,
                        "WasConfigureTypeGUITask.panel.error.choose" +
                        ".profile");
                log.warn (message);
                GUIHelper.showMessageDialog(mainPanel, message,
                        	JOptionPane.ERROR_MESSAGE);
                return false;
            }
            objectStore.storeObject("SELECTED_WAS_PROFILE_PATH",
                    profiles.get(selectedRow).getPath());
            objectStore.storeObject("SELECTED_WAS_PROFILE",
                    profiles.get(selectedRow));
            objectStore.storeObject("INIT_PROFILE_OPERATION",
                    "READ_CELL_OPERATION_TYPE");
        }
        else if (CREATE_CELL.equals(name))
        {
            objectStore.storeObject("INIT_PROFILE_OPERATION",
                    "CREATE_CELL_OPERATION_TYPE");
            objectStore.storeObject("SELECTED_WAS_PROFILE_PATH", null);
        }
        else
        {
            objectStore.storeObject("INIT_PROFILE_OPERATION",
                    "EXTEND_CELL_OPERATION_TYPE");
            objectStore.storeObject("SELECTED_WAS_PROFILE_PATH", null);
        }

        // Static, so the choice survives into later instances of this task and getChoices
        // reselects it.
        userSelection = name;   
        
        return super.okNext();
    }

    /**
     * Lays out each choice as a radio spanning three columns, then its description in column 2 on
     * the next row. Select-profile also gets a table spanning three rows. Example with all three
     * choices: radios on rows 0, 2 and 4, descriptions on 1, 3 and 5, and the table on rows 6 to
     * 8.
     */
    private JPanel getDisplayPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        Iterator it = _choices.iterator();
        int row = 0;

        while (it.hasNext())
        {
            final ChoiceTaskChoice choice = (ChoiceTaskChoice) it.next();

            final javax.swing.JRadioButton radio = new JRadioButton(
                    choice.getName());
            radio.setEnabled(choice.isEnabled());
            radio.setSelected(choice.isSelected());
            radio.setActionCommand(choice.getID());
            radio.setFont(BasicGUIProperties.s_largeBoldNormalFont);
            radio.putClientProperty("choice", choice);
            buttonGroup.add(radio);
            // Registered in the inherited radio list as well as in this task's own button group.
            _choiceRadios.add(radio);

            // Clicking the description, icon or profile table also selects this radio, so picking
            // a profile switches to the select-profile choice.
            MouseListener l = new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    radio.requestFocus();
                    radio.doClick();
                }
            };

            JEditorPane desc = new JEditorPane("text/html",
                    choice.getDescription());
            desc.setEditable(false);
            desc.setBackground(panel.getBackground());
            desc.setFocusable(false);
            desc.addMouseListener(l);

            JLabel icon = null;
            if (choice.getIconName() != null)
            {
                icon = new JLabel(GUIUtilities.loadIcon(choice.getIconName(),
                            ChoiceTask.class.getClassLoader()));
                icon.addMouseListener(l);
            }

            GridBagConstraints c = GUIHelper.getGridBagConstraints(0, row++, 3,
                    1);
            c.weightx = 1.0;
            c.insets = new Insets(10, 40, 0, 30);

            panel.add(radio, c);

            if (icon != null)
            {
                c = GUIHelper.getGridBagConstraints(1, row, 1, 1);
                panel.add(icon, c);
            }

            c = GUIHelper.getGridBagConstraints(2, row++, 1, 1);
            c.weightx = 1.0;
            c.insets = new Insets(5, 60, 0, 30);
            panel.add(desc, c);

            // The table's columns and rows come from the same profile list that okNext indexes.
            if (SELECT_PROFILE.equals(choice.getID()) && !profiles.isEmpty())
            {
                TableModel m = new TableModel(profiles.toArray(
                        new ProfileRegistry.Profile[profiles.size()]));
                profilesTable = new JTable(m);
                profilesTable.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
                // Preselects row 0 so okNext accepts the page without an extra click.
                profilesTable.changeSelection(0, 0, false, true);
                profilesTable.addMouseListener(l);
                c = GUIHelper.getGridBagConstraints(2, row, 1, 3);
                row += 3;
                c.weightx = 1.0;
                c.insets = new Insets(5, 60, 10, 30);

                JScrollPane pane = new JScrollPane(profilesTable);
                pane.setMinimumSize(new Dimension(200, 160));
                panel.add(pane, c);
                // Widths must be set after the JTable has built its column model from this table
                // model.
                m.setColumnDisplaySizes(profilesTable);
                profilesTable.doLayout();
            }
        }

        return panel;
    }

    /**
     * Wraps the choice panel into the page and enables Previous only when the proxy store marks
     * DISPLAYED_HOME_TASK as true or yes.
     */
    protected void setupMainPanel(JPanel p)
    {
        mainPanel = p;
        
        TaskHelper.wrapPanel(mainPanel, getDisplayPanel(), 1.0);
        
        //Check if the last task was the home task and if so enable previous
        String s = (String) _proxy.retrieveObject(_namespace, "DISPLAYED_HOME_TASK");
        boolean enablePrevious = StringUtil.isTrueOrYes(s);
        _okPrev = enablePrevious;
        _proxy.enablePrevious(enablePrevious);
        
    }

    /**
     * Read-only model showing one profile per row: name, path, host and cell name.
     */
    private class TableModel
        extends AbstractTableModel
    {
        /**
         * Its fixed length of four gives the column count, and its entries are the localized
         * headers.
         */
        private String[] COLUMNS = new String[4];
        private ProfileRegistry.Profile[] profilesDisplayed = null;

        /**
         * Initializer
         *
         * @param profiles
         */
        private TableModel(ProfileRegistry.Profile[] profiles)
        {
            super();
            profilesDisplayed = profiles;

            COLUMNS[0] = _proxy.getI18nString(_namespace,
                    "WasConfigureTypeGUITask.panel.table.column.profile.name");
            COLUMNS[1] = _proxy.getI18nString(_namespace,
                    "WasConfigureTypeGUITask.panel.table.column.profile.path");
            // Only the third header changes between install types; getValueAt shows the deployment
            // manager host in both cases.
            if (webSphereVersion.isBase())
            {
                COLUMNS[2] = _proxy.getI18nString(_namespace,
                        "WasConfigureTypeGUITask.panel.table.column.host");
            }
            else
            {
                COLUMNS[2] = _proxy.getI18nString(_namespace,
                        "WasConfigureTypeGUITask.panel.table.column" +
                        ".dmgr.host");
            }
            COLUMNS[3] = _proxy.getI18nString(_namespace,
                    "WasConfigureTypeGUITask.panel.table.column.cell.name");
        }

        /**
         * Preferred widths of 100, 350, 130 and 130 pixels, 710 in total, favor the path column.
         */
        void setColumnDisplaySizes(JTable table)
        {
            TableColumnModel tableColumnModel = table.getColumnModel();

            tableColumnModel.getColumn(0).setPreferredWidth(100);
            tableColumnModel.getColumn(1).setPreferredWidth(350);
            tableColumnModel.getColumn(2).setPreferredWidth(130);
            tableColumnModel.getColumn(3).setPreferredWidth(130);
        }

        public int getColumnCount()
        {
            return COLUMNS.length;
        }

        public String getColumnName(int column)
        {
            return COLUMNS[column];
        }

        public int getRowCount()
        {
            return profilesDisplayed.length;
        }

        /**
         * Every value is returned as a string prefixed by two spaces. An unknown column yields
         * only those two spaces.
         */
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            Object value = "";
            switch (columnIndex)
            {
                case 0:
                    value = profilesDisplayed[rowIndex].getName();
                    break;
                case 1:
                    value = profilesDisplayed[rowIndex].getPath();
                    break;
                case 2:
                    value = profilesDisplayed[rowIndex]
                            .getDeploymentManagerHost();
                    break;
                case 3:
                    ProfileRegistry.Cell c =
                            profilesDisplayed[rowIndex].getCellInfo();
                    // A profile without cell info shows a blank cell name.
                    value = (c != null) ? c.getName() : "";
                    break;
 
                    default:
            }
            //left pad with spaces for display purposes
            return "  " + value;
        }
    }
}
