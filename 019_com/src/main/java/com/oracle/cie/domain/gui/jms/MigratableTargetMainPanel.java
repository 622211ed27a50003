package com.oracle.cie.domain.gui.jms;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.awt.BorderLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The migratable targets of the servers in clusters: one row per cluster server with the
 * migration policy of its JTA migratable target. An edit goes into the server's (uncommitted)
 * aspect; the screen commits the servers when it is left going forward and resets them going
 * back, and then has the server's row show what the server holds (saveState, clearState).
 */
public class MigratableTargetMainPanel extends JPanel {

    private final ConfigAspect[] _servers;
    private final Model _model = new Model();

    public MigratableTargetMainPanel(TaskContext context, String namespace, DomainTemplate template) {
        super(new BorderLayout());
        _servers = template.getClusterServers();
        JTable table = new JTable(_model);
        table.setName("migratableTargets");
        JComboBox policies = new JComboBox();
        for (int i = 1; i <= WLSMigrationPolicyType.Enum.table.lastInt(); i++) {
            policies.addItem(WLSMigrationPolicyType.Enum.forInt(i).toString());
        }
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(policies));
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** After the server's changes were committed. */
    public void saveState(ConfigAspect server) {
        showServer(server);
    }

    /** After the server's changes were dropped. */
    public void clearState(ConfigAspect server) {
        showServer(server);
    }

    private void showServer(ConfigAspect server) {
        for (int row = 0; row < _model.getRowCount(); row++) {
            if (_servers[row] == server) {
                _model.fireTableRowsUpdated(row, row);
            }
        }
    }

    private static ConfigAspect jtaTarget(ConfigAspect server) {
        return server.getBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET);
    }

    private static String policy(ConfigAspect server) {
        ConfigAspect jta = jtaTarget(server);
        return jta == null ? null : jta.getString(WLSAspectTypeMap.MIGRATION_POLICY);
    }

    private class Model extends AbstractTableModel {
        private final String[] _columns = {
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "migratable.server"),
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "migratable.policy")
        };

        public int getRowCount() {
            return _servers == null ? 0 : _servers.length;
        }

        public int getColumnCount() {
            return _columns.length;
        }

        public String getColumnName(int col) {
            return _columns[col];
        }

        public Object getValueAt(int row, int col) {
            ConfigAspect server = _servers[row];
            return col == 0 ? server.getString(WLSAspectTypeMap.NAME) : policy(server);
        }

        public boolean isCellEditable(int row, int col) {
            return col == 1 && jtaTarget(_servers[row]) != null;
        }

        public void setValueAt(Object value, int row, int col) {
            ConfigAspect jta = jtaTarget(_servers[row]);
            if (jta != null && value != null) {
                jta.setValue(WLSAspectTypeMap.MIGRATION_POLICY, value);
                fireTableCellUpdated(row, col);
            }
        }
    }
}
