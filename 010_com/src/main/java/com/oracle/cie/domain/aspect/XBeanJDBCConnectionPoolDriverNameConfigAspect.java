/*
 * Turns a single driver class name into the Vendor, Driver and ClassName fields of a child XBean
 * aspect, and reads ClassName back as the aspect's value. decompose asks the parent for generic
 * driver info. A found driver fills all three fields and locks ClassName. With no match, Vendor
 * becomes "Other", Driver is disabled and the given value is kept as an editable ClassName.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.jdbc.JDBCAspectHelper;
import com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolDriverNameType;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class XBeanJDBCConnectionPoolDriverNameConfigAspect
    extends DelegateConfigAspect
{

    public XBeanJDBCConnectionPoolDriverNameConfigAspect(ConfigAspect child) {
        super(child);
    }

    public XBeanJDBCConnectionPoolDriverNameConfigAspect()
    {
        super( new XBeanConfigAspect(JDBCConnectionPoolDriverNameType.Factory.newInstance()));
    }

    /**
     * Get the value of the aspect.
     * For the ConnectionPoolDriverName aspect, this is the "ClassName".
     */
    public Object compose() {
    	return getChild().getValue("ClassName",false);
    }

    /**
     * Set the value of the aspect.
     * For the ConnectionPoolDriverName aspect, this is the "ClassName".
     */
    public void decompose(Object val, boolean isReset, boolean needValidate)
            throws ConfigAspectValidateException
    {
        ConfigAspect parent = getParent();

        JDBCDriverInfo info;
        if (isReset) {
            // On reset the lookup relies on the parent alone; otherwise val must be a String, or
            // the cast throws ClassCastException.
            info = JDBCAspectHelper.getGenericJDBCDriverInfo(parent);
        } else {
        	info = JDBCAspectHelper.getGenericJDBCDriverInfo(parent, (String)val, null);
        }
        ConfigAspect child = getChild();
		String vendor, driver, className;
        if (info != null) {
            vendor = info.getDbmsVendor();
            driver = info.toString();
            className = info.getDriverClassName();
            child.setValue("Vendor", vendor, needValidate, true);
            child.setEditable("Driver", true);
            child.setEnabled("Driver", true);
            child.setValue("Driver", driver, needValidate, false);
            // Here ClassName comes from the driver info, so it is made read-only.
            child.setEditable("ClassName", false);
            child.setValue("ClassName", className, needValidate, true);
            return;
        }
        // No known driver, so Driver is switched off and the raw value becomes the class name.
        vendor = "Other";
        child.setValue("Vendor", vendor, needValidate, false);
        child.setEditable("Driver", false);
        child.setEnabled("Driver", false);
        child.setValue("ClassName", val, needValidate, true);
        child.setEnabled("ClassName", true);
	}
}
