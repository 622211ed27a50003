package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.Arrays;

/**
 * Listener for the Vendor of a data source: a catalog vendor offers its drivers (the first one
 * is taken when the current driver is not the vendor's); vendor Other has no driver, an
 * editable driver class and no URL fields.
 */
public class JdbcDataSourceVendorValueListener extends ConfigAspectValueListener {

    private static final String DRIVER = "Driver";

    private static final String[] URL_FIELDS = {
        JDBCDriverInfo.DBMS_NAME, JDBCDriverInfo.DBMS_HOST, JDBCDriverInfo.DBMS_PORT
    };

    public JdbcDataSourceVendorValueListener() {
        super("Vendor");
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

        String[] drivers = JdbcXBeanAspectHelper.getAllDrivers((String) newVal);
        boolean other = drivers.length == 0;
        setEnabled(aspect, DRIVER, !other);
        setEditable(aspect, DRIVER, !other);
        setEditable(aspect, WLSAspectTypeMap.CLASSNAME, other);
        for (String field : URL_FIELDS) {
            setEnabled(aspect, field, !other);
        }
        if (other) {
            return;
        }
        // Not value adjusting: the driver's own listener sets the class name and the URL.
        String driver = aspect.getString(DRIVER, false);
        if (!Arrays.asList(drivers).contains(driver)) {
            try {
                setValue(aspect, DRIVER, drivers[0], false);
            } catch (ConfigAspectValidateException e) {
                throw new ConfigPropertyVetoException(e.getPublishedMessage(), evt);
            }
        }
    }
}
