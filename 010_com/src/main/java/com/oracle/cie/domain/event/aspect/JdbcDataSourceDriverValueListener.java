package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * Listener for the Driver of a data source: the chosen catalog driver sets the driver class
 * (no longer editable), makes the database name required where the driver needs one and
 * recomposes the URL.
 */
public class JdbcDataSourceDriverValueListener extends ConfigAspectValueListener {

    private static final String[] URL_FIELDS = {
        JDBCDriverInfo.DBMS_NAME, JDBCDriverInfo.DBMS_HOST, JDBCDriverInfo.DBMS_PORT
    };

    public JdbcDataSourceDriverValueListener() {
        super("Driver");
    }

    /**
     * Called when the value of the aspect changes.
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

        JDBCDriverInfo info = JdbcDataSourceURLFieldValueListener.getDriverInfo(aspect);
        // A driver the vendor does not list (or vendor Other) leaves the class name to the user.
        if (info == null) {
            return;
        }
        try {
            setValue(aspect, WLSAspectTypeMap.CLASSNAME, info.getDriverClassName(), true);
        } catch (ConfigAspectValidateException e) {
            throw new ConfigPropertyVetoException(e.getPublishedMessage(), evt);
        }
        setEditable(aspect, WLSAspectTypeMap.CLASSNAME, false);
        for (String field : URL_FIELDS) {
            setEnabled(aspect, field, true);
        }
        setRequired(aspect, JDBCDriverInfo.DBMS_NAME,
                !JdbcXBeanAspectHelper.isDbmsNamePossiblelyOptional(info));
        JdbcDataSourceURLFieldValueListener.updateURL(this, aspect, info);
    }
}
