package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

/**
 * Listener for updating the TestTableName property
 * when the driver changes.
 */
public class JDBCConnectionPoolDriverCommitedListener
        extends ConfigAspectValueListener {

    public JDBCConnectionPoolDriverCommitedListener() {
        super("Driver");
    }

    /**
     * Update the TestTableName property.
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

        // Recomputed from the top-level aspect on every driver change, whatever the old and new
        // values. Any TestTableName already set is replaced.
        String testTableName = JDBCAspectHelper.getTestTableName(aspect);
        aspect.setString("TestTableName", testTableName);
    }
}
