/*
 * Supplies the WebLogic-specific hooks of OperationBuilder through one shared instance.
 * createSpecialized maps a path string to a dedicated table-edit operation, and
 * createCustomOperationWidget gives JDBC resource operations their own widget.
 * getUniqueExclusiveValues and setUniqueValues decide which values a new or edited row must avoid
 * and which fields are made unique when rows are added. failSpecialRules checks a cluster rule
 * against the template's domain config. Apart from the cached instance, the class keeps no state
 * between calls.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.table.ConfigJdbcDataSourceWidget;
import com.oracle.cie.domain.gui.table.config.ConfigTableWidget;
import com.oracle.cie.domain.operation.config.ConfigGuiJdbcResource;
import com.oracle.cie.domain.operation.config.ConfigJMSServer;
import com.oracle.cie.domain.operation.config.ConfigMachine;
import com.oracle.cie.domain.operation.config.ConfigServer;
import com.oracle.cie.domain.operation.config.VDomainConfig;

import java.util.ArrayList;
import java.util.Collection;

public class WLSOperationBuilder extends OperationBuilder {

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WLSOperationBuilder getInstance() {
        if (_instance == null) {
            _instance = new WLSOperationBuilder();
        }
        return _instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private WLSOperationBuilder() {
    }

    /**
     * The logger
     */
    protected static final Log s_logger = LogFactory.getLog(WLSOperationBuilder.class);

    /**
     * Overwrite the method defined in super class with special operation
     * for creating special ui widget
     */
    public ConfigTableWidget createCustomOperationWidget(TableEditOperation operation, 
                                    boolean enableAdvanced, 
                                    boolean showTabbedInitial,
                                    boolean enableSwitching,
                                    boolean fixedSize) {
        // Only JDBC resource operations get a custom widget; the cast relies on
        // ConfigGuiJdbcResource being an HTableEditOperation.
        if (operation instanceof ConfigGuiJdbcResource) {
            return new ConfigJdbcDataSourceWidget((HTableEditOperation)operation, enableAdvanced, 
                                                  showTabbedInitial, enableSwitching, fixedSize);
        }

        // Null tells the caller this operation has no WLS-specific widget.
        return null;
    }

    /**
     * Overwrite the method defined in super class
     */
    public Collection<String> getUniqueExclusiveValues(Template template, 
                                                              Class tagClass, String property) {
        // The type name, not the property, selects the file-store and JDBC-store branches below.
        String typeName = ConfigAspectManager.getAspectHelper().getTypeName(tagClass);

        // Each of the three JNDI property names takes the same path: the exclusion list comes from
        // DomainConfigHelper for the domain config and this type.
        if (WLSAspectTypeMap.JNDINAME.equals(property)
                || WLSAspectTypeMap.JMS_JNDINAME.equals(property)
                || WLSAspectTypeMap.JDBC_JNDINAME.equals(property)) {
            return DomainConfigHelper.getAllJNDINames(template.getDomainConfig(), typeName);
        } else {
            ConfigAspect domainConfig = template.getDomainConfig();
            // File-store and JDBC-store names exclude each other; for example, with JDBC stores
            // named A and B, a file store's Name may be neither A nor B.
            if(WLSAspectTypeMap.JMS_FILESTORE.equals(typeName) 
                    && WLSAspectTypeMap.NAME.equals(property)) {
                //used for JMS file store name
                ArrayList<String> list = new ArrayList<String>();
                ConfigAspect[] stores = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
                for (ConfigAspect store : stores) {
                    list.add(store.getString(WLSAspectTypeMap.NAME));
                }
                return list;
            } else if(WLSAspectTypeMap.JMS_JDBCSTORE.equals(typeName) 
                    && WLSAspectTypeMap.NAME.equals(property)) {
                //used for JMS JDBC store name
                ArrayList<String> list = new ArrayList<String>();
                // Mirror of the branch above: a JDBC store's Name is checked against every file
                // store name.
                ConfigAspect[] stores = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
                for (ConfigAspect store : stores) {
                    list.add(store.getString(WLSAspectTypeMap.NAME));
                }
                return list;
            }
        }

        // Other properties and types get no exclusion list here.
        return null;
    }

    /**
     * doSetUniqueValues - WLS specific additions for setting fields to unique values when adding rows.
     */
    public void setUniqueValues(TableEditOperation operation) {
        // The two checks are independent, so a class matching types in both groups gets both JNDI
        // fields made unique.
        Class tagClass = operation.getTagClass();
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(tagClass, WLSAspectTypeMap.JMS_CONNECTIONFACTORY)
                || ConfigAspectManager.getTypeBuilder().isClassOfType(tagClass, WLSAspectTypeMap.JMS_DESTINATION) 
                || ConfigAspectManager.getTypeBuilder().isClassOfType(tagClass, WLSAspectTypeMap.JMS_DISTRIBUTED_DESTINATION)) {
            operation.setUnique(WLSAspectTypeMap.JMS_JNDINAME, 0);
        }
        // JDBC data sources and transactional data sources get their JDBC JNDI name made unique.
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(tagClass, WLSAspectTypeMap.JDBC_DATASOURCE) 
                || ConfigAspectManager.getTypeBuilder().isClassOfType(tagClass, WLSAspectTypeMap.JDBC_TXDATASOURCE)) {
            operation.setUnique(WLSAspectTypeMap.JDBC_JNDINAME, 0);
        }        
    }    

    /**
     * Overwrite the method defined in super class
     */
    public boolean failSpecialRules(Template template, String[] beanNames) {
        // Once set to true, fail stays true; the loop keeps scanning the remaining names but
        // cannot reset it.
        boolean fail = false;

        for (String beanName : beanNames) {
            if (WLSAspectTypeMap.CLUSTER.equals(beanName)) {
                // Fails only when the names include the cluster bean and the domain has no cluster
                // and exactly one server, and that server is the admin server; for example, a
                // fresh domain holding only its admin server fails.
                if (template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) == 0
                        && template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.SERVER) == 1
                        && template.getAdminServer().equals(template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)[0])) {
                    fail = true;
                }
            }
        }

        return fail;
    }

    /**
     * Delegates to OperationType for the availability rule.
     */
    public boolean isOperationAvailable(Template template, String path) {
        return OperationType.isOperationAvailable(template, path);
    }

    protected TableEditOperation createSpecialized(Template template, String  path) {
        // Server and managed-server paths share ConfigServer and differ only in the boolean
        // argument; the machine paths below do the same with ConfigMachine.
        if (OperationType.H_SERVER.equals(path)) {
            return new ConfigServer(template, true);
        } else if (OperationType.H_MANAGED_SERVER.equals(path)) {
            return new ConfigServer(template, false);
        } else if (OperationType.H_MACHINE.equals(path)) {
            return new ConfigMachine(template, false);
        } else if (OperationType.H_UNIX_MACHINE.equals(path)) {
            return new ConfigMachine(template, true);
        } else if ((ConfigAspectManager.getTypeBuilder().getConfigSchema() + "/" + WLSAspectTypeMap.ANYMACHINE).equals(path)) {
            // the scripting shell's Machine folder: plain and Unix machines, each with its node manager
            return new ConfigMachine(template, false, path);
        } else {
            // Both the current file-store path and the older JMSFileStore path under the config
            // schema lead to the generic operation for the file-store type.
            String oldFileStore = ConfigAspectManager.getTypeBuilder().getConfigSchema() + "/JMSFileStore";
            if (OperationType.H_JMS_FILE_STORE.equals(path) || oldFileStore.equals(path)) {
                // The schema is the text before the first '/'; for example, a path S/JMSFileStore
                // gives S, which is then joined to the file-store type name.
                String schema = path.substring(0, path.indexOf('/'));
                return createConfigOperation(template, template.getDomainConfig(), schema + "/" + WLSAspectTypeMap.JMS_FILESTORE);
            } else if (OperationType.H_JMS_SERVER.equals(path)) {
                // JMS servers get their own operation class.
                return new ConfigJMSServer(template);
            } else if (OperationType.V_DOMAIN.equals(path)) {
                // The domain is the root: no parent holds it, so the generic operation can't be made.
                return new VDomainConfig(template, template.getDomainConfig(), path,
                        ConfigAspectManager.getTypeBuilder().getProviderRootClass());
            } else {
                // Null means no specialized operation for this path.
                return null;
            }
        }
    }
    
    /**
     * Cached shared instance, assigned only in getInstance.
     */
    private static WLSOperationBuilder _instance;
}
