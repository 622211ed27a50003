package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;

/**
 * Rebuilds JDBCUrl and KnownProperties from the driver's URL helper whenever AdditionalProperties
 * changes. This applies to Informix, DB2, a null URL or a "jdbc:neon" URL.
 */
public class JDBCConnectionPoolAdditionalPropertiesValueListener
        extends ConfigAspectValueListener {

    protected static final Log s_logger =
            LogFactory.getLog(JDBCConnectionPoolAdditionalPropertiesValueListener.class);

    public JDBCConnectionPoolAdditionalPropertiesValueListener() {
        super("AdditionalProperties");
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
            Object oldVal, Object newVal)
      throws ConfigPropertyVetoException
    {
        // get to the config top level aspect
        aspect = WLSAspectHelper.getTopConfigAspect(aspect);

        // Informix, DB2 and Netezza do the copy from the known/required
        // properties to the url.
        String url = aspect.getString("JDBCUrl", false);
        // This never vetoes; failures in the update are only logged.
        updateURLViaRequiredAdditionalProperties(url, aspect);
    }

    private void updateURLViaRequiredAdditionalProperties(
            String url, ConfigAspect aspect) {

        String vendor = aspect.getString(WLSAspectTypeMap.VENDOR, false);
        // The null check comes before startsWith, so a missing URL is rebuilt instead of throwing.
        if ("Informix".equals(vendor) ||
                "DB2".equals(vendor) ||
                (url == null) || url.startsWith("jdbc:neon")) {
            // get the JDBCURLHelper
            JDBCURLHelper urlHelper =
                    JDBCAspectHelper.getJDBCURLHelper(aspect, true);

            try {
                // With no helper available, both the URL and the known properties are cleared.
                if (urlHelper == null) {
                    setValue(aspect, "JDBCUrl", null, true);
                    setValue(aspect, "KnownProperties", null, true);
                } else {
                    url = urlHelper.getURL();
                    setValue(aspect, "JDBCUrl", url, true);
                    setValue(aspect,
                            "KnownProperties",
                            JDBCAspectHelper.toPropertiesString(
                                    urlHelper.getProperties()),
                            true);
                }
            } catch (Exception e) {
                // Any failure is logged at debug level and swallowed, so the change still stands.
                // JDBCUrl may already be updated if setting KnownProperties fails.
                s_logger.debug(e, e);
            }
        }
    }
}
