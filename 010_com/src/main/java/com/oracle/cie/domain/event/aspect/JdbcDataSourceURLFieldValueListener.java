package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoException;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;

import java.util.Map;

/**
 * Listener that recomposes a data source's JDBCUrl and KnownProperties from its driver when one
 * of the fields they are made of (DbmsName, DbmsHost, DbmsPort, UserName) changes.
 */
public class JdbcDataSourceURLFieldValueListener extends ConfigAspectValueListener {

    protected static final Log s_logger = LogFactory.getLog(JdbcDataSourceURLFieldValueListener.class);

    public JdbcDataSourceURLFieldValueListener(String property) {
        super(property);
    }

    /**
     * Called when the value of the field changes.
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

        // A driver the catalog does not have (vendor Other) keeps the URL as typed.
        JDBCDriverInfo info = getDriverInfo(aspect);
        if (info != null) {
            updateURL(this, aspect, info);
        }
    }

    /**
     * The catalog driver of the aspect's Vendor and Driver as being edited (not yet committed),
     * or null.
     */
    static JDBCDriverInfo getDriverInfo(ConfigAspect aspect) {
        Map<String, JDBCDriverInfo> drivers =
                JdbcXBeanAspectHelper.getJDBCDriverInfoTable().get(aspect.getString(WLSAspectTypeMap.VENDOR, false));
        String driver = aspect.getString("Driver", false);
        return (drivers == null || driver == null) ? null : drivers.get(driver);
    }

    /**
     * Sets JDBCUrl and KnownProperties of the aspect to the ones the driver's URL helper makes of
     * the aspect's database name, host, port and user name. While the fields are incomplete the
     * URL is left as it is.
     */
    static void updateURL(ConfigAspectValueListener listener, ConfigAspect aspect, JDBCDriverInfo info) {
        info.setDbmsName(aspect.getString(JDBCDriverInfo.DBMS_NAME, false));
        info.setDbmsHost(aspect.getString(JDBCDriverInfo.DBMS_HOST, false));
        info.setDbmsPort(aspect.getString(JDBCDriverInfo.DBMS_PORT, false));
        info.setUserName(aspect.getString("UserName", false));
        JDBCURLHelper urlHelper = JdbcXBeanAspectHelper.getJDBCURLHelper(info);
        if (urlHelper == null) {
            return;
        }
        try {
            listener.setValue(aspect, "JDBCUrl", urlHelper.getURL(), true);
            listener.setValue(aspect, "KnownProperties",
                    JdbcXBeanAspectHelper.toPropertiesString(urlHelper.getProperties()), true);
        } catch (JDBCDriverInfoException e) {
            s_logger.debug(e, e);
        } catch (ConfigAspectValidateException e) {
            s_logger.debug(e, e);
        }
    }
}
