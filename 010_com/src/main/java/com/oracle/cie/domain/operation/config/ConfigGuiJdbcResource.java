/*
 * Lists the domain's JDBC data sources for editing as table rows, taking each one from a
 * JdbcSystemResource entry and keeping only those whose legacy type is below 2 and that have no
 * DataSourceList. Each row is an aspect array: index 0 is the data source, index 1 its driver
 * params and index 2 its data source params. createInitialSimpleAspects fills _map, and
 * updateContents later relies on it to write each edited data source back into the system resource
 * it came from. The constructor wires the driver, vendor, properties and URL field listeners; the
 * accept and discard methods keep the driver name and the additional-properties delegate in step
 * with the table.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.XBeanJdbcDataSourcePropertiesConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.event.aspect.ClassNameValidateListener;
import com.oracle.cie.domain.event.aspect.JdbcDataSourceAdditionalPropertiesValidateListener;
import com.oracle.cie.domain.event.aspect.JdbcDataSourceAdditionalPropertiesValueListener;
import com.oracle.cie.domain.event.aspect.JdbcDataSourceDriverCommitedListener;
import com.oracle.cie.domain.event.aspect.JdbcDataSourceDriverValueListener;
import com.oracle.cie.domain.event.aspect.JdbcDataSourceURLFieldValueListener;
import com.oracle.cie.domain.event.aspect.JdbcDataSourceVendorValueListener;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is used for creating, adding, and modifying, JDBC data sources.
 */
public class ConfigGuiJdbcResource extends HTableEditOperation {

    protected static final Log s_logger = LogFactory.getLog(
	ConfigGuiJdbcResource.class);

    /**
     * System resource name to the data source loaded from it; created and filled in
     * createInitialSimpleAspects and read in updateContents, so rows added later never match a
     * system resource through it.
     */
    private Map<String, ConfigAspect> _map;

    public ConfigGuiJdbcResource(final DomainTemplate template) {
	// End users can not add multi data source list by simple gui.
	// so we pass null to superclass
	super(template,
		template.getDomainConfig(),
		null,
		ConfigAspectManager.getTypeBuilder().getClassFromTypeName(
			"JdbcDataSource"));

	registerListener(new ClassNameValidateListener(
		WLSAspectTypeMap.CLASSNAME), 1, 1);

	registerListener(new JdbcDataSourceAdditionalPropertiesValidateListener(), 1, 1);

	registerListener(new JdbcDataSourceAdditionalPropertiesValueListener(), 1, 0);
	registerListener(new JdbcDataSourceVendorValueListener(), 1, 0);
	registerListener(new JdbcDataSourceDriverValueListener(), 1, 0);
	registerListener(new JdbcDataSourceDriverCommitedListener(), 1, 2);

	// One URL field listener instance is registered per watched field, each built with the name of
	// that field.
	registerListener(new JdbcDataSourceURLFieldValueListener("DbmsName"), 1, 0);
	registerListener(new JdbcDataSourceURLFieldValueListener("DbmsHost"), 1, 0);
	registerListener(new JdbcDataSourceURLFieldValueListener("DbmsPort"), 1, 0);
	registerListener(new JdbcDataSourceURLFieldValueListener("UserName"), 1, 0);
    }

    /**
     * Writes every row back: the edited properties go into the driver params, the driver and data
     * source params are set on the data source, and the data source is reattached to each system
     * resource whose _map entry equals it.
     */
    protected void updateContents() {

        ConfigAspect[] systemResources =
	    getTemplate().getDomainConfig()
	    .getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

	// Assign the DS attributes to the parent JdbcDataSource
	// And if this data source is referenced by a JdbcSystemResource,
	//   assign the JdbcDataSource again
	ArrayList<ConfigAspect[]> jdbcDataSources = getSimpleTableModel().getConfigAspects();
	for (ConfigAspect as[] : jdbcDataSources) {
	    XBeanJdbcDataSourcePropertiesConfigAspect aspect = (XBeanJdbcDataSourcePropertiesConfigAspect)as[1].getDelegate("Properties");
	    // get all modified properties
	    aspect.storeDelegatedValueToParent();
	    as[0].setBeanValue("JDBCDriverParams", as[1]);
	    as[0].setBeanValue("JDBCDataSourceParams", as[2]);

	    // Scans every system resource for every row; a data source may be reattached to more than
	    // one resource if several names map to an equal aspect.
	    for (ConfigAspect systemResource : systemResources) {
		ConfigAspect oldObject = _map.get(systemResource.getString(
			    WLSAspectTypeMap.NAME));
		if (oldObject != null &&
			oldObject.equals(as[0])) {
		    systemResource.setBeanValue("JdbcDataSource", as[0]);
		}
	    }
	}
    }

    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {

	if (_map == null) {
	    _map = new HashMap<String, ConfigAspect>();
	}

	try {
	    ConfigAspect[] jdbcSystemResources =
	    getTemplate().getDomainConfig()
	    .getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

	    // Add data sources from system resources.
	    for (ConfigAspect jdbcSystemResource :  jdbcSystemResources) {
		// Data sources with a legacy type of 2 or more, or with a DataSourceList, are left out of
		// the map and never shown.
		ConfigAspect aspect = jdbcSystemResource.getBeanValue("JdbcDataSource");
		// our simple gui does not support legacy data source and can
		// not alter multi data source
		int legacy = WLSXBeanConfigAspectHelper.getInstance()
		    .getJdbcLegacyType(aspect);
		boolean isMultiDS = false;
		ConfigAspect dsParams = aspect.getBeanValue("JDBCDataSourceParams");
		if (dsParams != null) {
		    // Both null and "" count as no list, so only a non-empty value marks a multi data
		    // source.
		    Object o = dsParams.getValue("DataSourceList", false);
		    if (o != null && !"".equals(o)) {
			isMultiDS = true;
		    }
		}
		if (legacy < 2 && !isMultiDS) {
		    _map.put(jdbcSystemResource.getString(WLSAspectTypeMap.NAME),
			 aspect);
		}
	    }

	    // Collect the selected data sources into an array.
	    ConfigAspect[] dataSources = new ConfigAspect[_map.size()];
	    Set<String> keys = _map.keySet();
	    Iterator<String> iter = keys.iterator();
	    int pool = 0;
	    while (iter.hasNext()) {
		dataSources[pool++] = _map.get(iter.next());
	    }

	    ArrayList<ConfigAspect[]> list =
		WLSXBeanConfigAspectBuilder.getInstance()
		    .createJdbcDataSourceSimpleAspects(
		dataSources);
		// Required flags are set only on rows loaded here; rows from createNewSimpleConfigAspects
		// or createClonedSimpleConfigAspects do not pass through this method.
		workAroundRequiredScehma(list);
		return list;
	} catch (Exception e) {
	    s_logger.debug(e, e);
	}

	throw new UnsupportedOperationException("wrong type");
    }

    /**
     * Copies only the first row's data source, index 0, and rebuilds its driver and params aspects
     * from that copy; returns null when the table is empty, and on any Throwable also turns
     * cloning off.
     */
    @Override
    protected ConfigAspect[] createClonedSimpleConfigAspects() {
	HConfigAspectTableModel simpleModel = getSimpleTableModel();
	if(simpleModel.getRowCount() > 0) {
		ConfigAspect[] from = simpleModel.getConfigAspects(0);
		try {
			// The row is built, as loaded rows are, from a copy of the first row's data source.
			ArrayList list = WLSXBeanConfigAspectBuilder.getInstance().createJdbcDataSourceSimpleAspects(
				ConfigAspectManager.getAspectBuilder().cloneAspects(new ConfigAspect[] {from[0]}));
			return (ConfigAspect[])list.get(0);
		} catch (Throwable th) {
			setClonable(false);
			return null;
		}
	} else {
		return null;
	}
    }

    /**
     * New rows start from a JdbcDataSource config type created with the name "_sample".
     */
    @Override
    protected ConfigAspect[] createNewSimpleConfigAspects() {

        Object ds = ConfigAspectManager.getTypeBuilder().
	    createConfigType("JdbcDataSource", "_sample");
	ConfigAspect o = WLSXBeanConfigAspectBuilder.getInstance().
	    createAspect(ds, 2);


	return WLSXBeanConfigAspectBuilder.getInstance().
	    createJdbcDataSourceSimpleAspect(o);
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException {

        // Other services may use these data sources as their persistence store.
        // They share the path of this operation, so they can't be marked affected;
        // if the driver has changed, accept their changes directly.
        boolean propertyChanged = hasPropertyChanged(WLSAspectTypeMap.DRIVERNAME);

        // The driver change is read before this call, so the check sees the edits that are about
        // to be accepted.
        super.acceptChanges(needValidate);

        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), getPath(), false);

        // Only when the driver name changed is the JDBC store assignment tree accepted directly,
        // after the affected marks under this path have been cleared.
        if (propertyChanged)
        {
            AssignmentTree svcTarget = getTemplate().getAssignment(
                    WLSAssignmentTreeDefinition.JDBC_POOL_JMS_JDBC_STORE);
            svcTarget.acceptChanges();
        }
    }

    /**
     * For every row, resets the driver name and rebuilds the properties delegate from the stored
     * Properties value, then lets the superclass discard the rest of the edits.
     */
    @Override
    public void discardChanges() throws ConfigAspectValidateException {

	HConfigAspectTableModel model = getSimpleTableModel();
	int rows = model.getRowCount();

	for (int i = 0; i < rows; i++) {
	    ConfigAspect driverAspect = model.getConfigAspect(i,
		WLSAspectTypeMap.DRIVERNAME);

	    driverAspect.reset(WLSAspectTypeMap.DRIVERNAME, false);

	    ConfigAspect aspect = model.getConfigAspect(i,
		WLSAspectTypeMap.PROPERTIES);
	    XBeanJdbcDataSourcePropertiesConfigAspect delegate = (XBeanJdbcDataSourcePropertiesConfigAspect)aspect.getDelegate("Properties");
	    delegate.decompose(aspect.getValue(WLSAspectTypeMap.PROPERTIES), true, false);

	}

	super.discardChanges();
    }

    /**
     * Single-row variant that discards through the superclass first and only then rebuilds that
     * row's properties delegate; unlike the all-row version, it does not reset the driver name.
     */
    @Override
    public void discardChanges(int row) throws ConfigAspectValidateException {

	super.discardChanges(row);

	HConfigAspectTableModel model = getSimpleTableModel();
	ConfigAspect aspect = model.getConfigAspect(row,
	    WLSAspectTypeMap.PROPERTIES);
	XBeanJdbcDataSourcePropertiesConfigAspect delegate = (XBeanJdbcDataSourcePropertiesConfigAspect)aspect.getDelegate("Properties");
	delegate.decompose(aspect.getValue(WLSAspectTypeMap.PROPERTIES), true, false);
    }


    private String[] _requiredProperties = new String[] {
	"Name",
	"Vendor",
	"Driver",
	"ClassName",
	"DbmsName",
	"DbmsHost",
	"DbmsPort",
	"JDBCUrl",
	"UserName",
	"UserPasswordEncrypted",
	"ConfirmUserPasswordEncrypted"
    };

    /**
     * Used when Vendor is "Other": Driver, DbmsName, DbmsHost, DbmsPort and UserName are dropped
     * from the required set.
     */
    private String[] _requiredOtherProperties = new String[] {
	"Name",
	"Vendor",
	"ClassName",
	"JDBCUrl",
	"UserPasswordEncrypted",
	"ConfirmUserPasswordEncrypted"
    };

    private String[] _requiredTransactionProtocolProperties = new String[] {
	"GlobalTransactionsProtocol"
    };

    /**
     * For each row, marks each property in the chosen list as required on the first aspect that
     * contains it. With an XA driver, GlobalTransactionsProtocol becomes read-only and required;
     * otherwise it is editable and optional.
     */
    private void workAroundRequiredScehma(ArrayList<ConfigAspect[]> list) {
	for (ConfigAspect[] aspects : list) {
	    boolean isOther = "Other".equals(getConfigAspect(aspects, "Vendor").getValue("Vendor", false));
	    String[] reqProps = isOther?
		_requiredOtherProperties : _requiredProperties;
	    boolean isXaDriver = JdbcXBeanAspectHelper.isXADriverSelected(getConfigAspect(aspects, WLSAspectTypeMap.DRIVERNAME));
	    for (String property : reqProps) {
		for (ConfigAspect aspect : aspects) {
		    if (aspect.contains(property)) {
			aspect.setRequired(property, true);
			break;
		    }
		}
	    }

	    ConfigAspect globalTransAspect = getConfigAspect(aspects,
		_requiredTransactionProtocolProperties[0]);

	    globalTransAspect.setEditable(_requiredTransactionProtocolProperties[0], !isXaDriver);
	    globalTransAspect.setRequired(_requiredTransactionProtocolProperties[0], isXaDriver);
	}
    }

    /**
     * Returns the first aspect in row order that contains the property, or null if none does.
     */
    private ConfigAspect getConfigAspect(ConfigAspect[] aspects, String prop) {
	for (ConfigAspect aspect : aspects) {
	    if (aspect.contains(prop)) {
		return aspect;
	    }
	}

	return null;
    }
}
