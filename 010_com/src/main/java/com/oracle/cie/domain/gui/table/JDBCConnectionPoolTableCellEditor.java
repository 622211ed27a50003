/*
 * A combo-box cell editor that lists the JDBC connection pool names the WLS XBean helper reports
 * as available, given the template's domain configuration and the aspect being edited.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;

public class JDBCConnectionPoolTableCellEditor extends ComboBoxConfigTableCellEditor {
    protected void populate() {
        ConfigAspect domainAspect = _template.getDomainConfig();
        setItems(WLSXBeanConfigAspectHelper.getInstance().getAvailableJDBCConnectionPoolName(domainAspect, _aspect));
    }
}
