package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Makes the fields of a row of the JDBC data source table follow its HonorGlobalTransaction flag:
 * a row that honors global transactions goes back as a Tx data source, which has the two-phase
 * commit setting; otherwise it goes back as a plain data source, which has the connection wait
 * settings (see ConfigJDBCDataSourceMap).
 */
public class JDBCDataSourceMapHonorGlobalTransactionValueListener extends ConfigAspectValueListener
{

    public JDBCDataSourceMapHonorGlobalTransactionValueListener()
    {
        super("HonorGlobalTransaction");
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException
    {
        boolean tx = Boolean.TRUE.equals(newVal);
        setEnabled(aspect, WLSAspectTypeMap.ENABLE_TWO_PHASE_COMMIT, tx);
        setEnabled(aspect, WLSAspectTypeMap.CONNECTION_WAIT_PERIOD, !tx);
        setEnabled(aspect, WLSAspectTypeMap.WAIT_FOR_CONNECTION_ENABLED, !tx);
    }
}
