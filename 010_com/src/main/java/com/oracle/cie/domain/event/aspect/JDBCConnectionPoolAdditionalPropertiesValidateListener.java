package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.comdev.ArrayTable;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import java.util.ArrayList;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * Listener for validating the JDBCConnectionPool AdditionalProperties
 * property.
 */
public class JDBCConnectionPoolAdditionalPropertiesValidateListener
        extends ConfigAspectValueListener {

    public JDBCConnectionPoolAdditionalPropertiesValidateListener() {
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
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {
        // get to the config top level aspect
        aspect = WLSAspectHelper.getTopConfigAspect(aspect);

        ArrayTable table = JDBCAspectHelper.getJDBCDriverInfoTable();
        String vendor = aspect.getString(WLSAspectTypeMap.VENDOR, false);
        // Vendor "Other" skips every check below.
        if ("Other".equals(vendor)) {
            // skip for other
            return;
        }

        String driver = aspect.getString("Driver", false);
        ArrayTable drivers = (ArrayTable) table.get(vendor);
        // Driver info is looked up by vendor, then by driver name.
        JDBCDriverInfo info = (JDBCDriverInfo) drivers.get(driver);

        // now check the properties
        ArrayTable properties = null;
        // The first pass vetoes entered properties that match the driver's known names. The second
        // pass vetoes when names from the unknown list are absent. With a null value there is no
        // table, so the second pass reports every listed name after the first.
        if (newVal != null) {
            String prop = (String) newVal;
            properties = parseProperties(prop, evt);
            // check known properties such as user and password
            checkProperties(info, properties, evt, true);
        }
        // check unknown properties, use null properties to trigger
        // checking required properties.
        checkProperties(info, properties, evt, false);
    }

    private static ArrayTable parseProperties(String prop,
            ConfigPropertyChangeEvent evt) throws ConfigPropertyVetoException {
        // ignore comma, backslash, and space inside the value part.
        ArrayTable properties = JDBCAspectHelper.createCaseInsensitivePropertyTable();
        // Entries are separated by ';' with whitespace around it dropped; trailing empty entries
        // are dropped. So "a=1;" is accepted, while "a=1;;b=2" has an empty entry without '=' and
        // is vetoed.
        String[] propArray = prop.split("\\p{Space}*+;\\p{Space}*+");
        for (int i = 0; i < propArray.length; i++) {
            int equalsIndex = propArray[i].indexOf('=');
            if (equalsIndex == -1) {
                PublishedMessage err = ResourceBundleManager.getPublishedMessage(
                        DomainConstants.NAME_SPACE,
                        "60059");
                throw new ConfigPropertyVetoException(err, evt);
            }
            // Since an empty property value is meaningful,
            // don't trim the value part of properties before put
            // it into the table
            String key = propArray[i].substring(0, equalsIndex);
            String val = propArray[i].substring(equalsIndex + 1);
            properties.put(key, val);
        }
        return properties;
    }

    private static void checkProperties(JDBCDriverInfo info,
            ArrayTable properties, ConfigPropertyChangeEvent evt, boolean isKnown)
            throws ConfigPropertyVetoException {

        // A null name list means there is nothing to check.
        String[] names = JDBCAspectHelper.getPropertyNames(info, isKnown);
        // check the properties
        if ((names != null) && (properties != null)) {
            ArrayList l = new ArrayList();
            // skip the first one: user since user is a known property
            // but should not be shown in the known property
            for (int i = 1; i < names.length; i++) {
                if (isKnown) {
                    if (properties.containsKey(names[i])) {
                        l.add(names[i]);
                    }
                } else {
                    if (!properties.containsKey(names[i])) {
                        l.add(names[i]);
                    }
                }
            }
            // The filtered names replace the full list; if none remain, names becomes null and no
            // veto is raised.
            if (l.size() > 0) {
                names = new String[l.size()];
                l.toArray(names);
            } else {
                names = null;
            }
        }

        if (names != null) {

            StringBuffer sb = new StringBuffer();
            // An unfiltered list (null properties) still starts after the first name. A filtered
            // list already excludes it, so it starts at 0.
            for (int i = (properties == null) ? 1 : 0; i < names.length; i++) {
                sb.append(names[i]).append(',');
            }

            // Drops the trailing comma, so "a,b," becomes "a,b", which fills the message's first
            // placeholder.
            PublishedMessage err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    isKnown ? "60060" : "60061", sb.substring(0, sb.length() - 1));
            throw new ConfigPropertyVetoException(err, evt);
        }
    }
}
