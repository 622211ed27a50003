package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.operation.HTableEditOperation;

/**
 * Listener for the committed Driver of a data source row (data source, driver params, data
 * source params): the test table of the data source's connection pool params follows the
 * driver, and an XA driver takes the global transactions protocol out of the user's hands
 * (required, not editable).
 */
public class JdbcDataSourceDriverCommitedListener extends ConfigAspectValueListener {

    private static final String PROTOCOL = "GlobalTransactionsProtocol";

    public JdbcDataSourceDriverCommitedListener() {
        super("Driver");
    }

    /**
     * Update the TestTableName property and the protocol's state.
     *
     * @param evt the source of this event
     * @param aspect the ConfigAspect
     * @param oldVal the old value
     * @param newVal the new value
     */
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {
        // get to the config top level aspect
        aspect = WLSAspectHelper.getTopConfigAspect(aspect);

        ConfigAspect[] row = findRow(aspect);
        if (row == null) {
            return;
        }
        ConfigAspect poolParams = row[0].getUnfilteredAspect().getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
        if (poolParams != null) {
            poolParams.setString("TestTableName", JdbcXBeanAspectHelper.getTestTableName(aspect));
        }
        boolean xa = JdbcXBeanAspectHelper.isXADriverSelected(aspect);
        setEditable(row[2], PROTOCOL, !xa);
        setRequired(row[2], PROTOCOL, xa);
    }

    /** The operation's row whose driver params are the aspect, or null. */
    private ConfigAspect[] findRow(ConfigAspect aspect) {
        if (!(_operation instanceof HTableEditOperation)) {
            return null;
        }
        for (ConfigAspect[] row : ((HTableEditOperation) _operation).getConfigAspects()) {
            if (row.length > 2 && row[1].getUnfilteredAspect() == aspect.getUnfilteredAspect()) {
                return row;
            }
        }
        return null;
    }
}
