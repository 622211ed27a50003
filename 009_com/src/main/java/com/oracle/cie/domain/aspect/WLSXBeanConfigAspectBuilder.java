package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.RandomStringGenerator;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WLSConfigHelper;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.PartitionType;
import com.oracle.cie.domain.xml.configxb.ProviderType;
import com.oracle.cie.domain.xml.configxb.RDBMSSecurityStoreType;
import com.oracle.cie.domain.xml.configxb.ResourceGroupTemplateType;
import com.oracle.cie.domain.xml.configxb.ResourceGroupType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WldfResourceType;
import com.oracle.cie.domain.xml.configmap.PasswordType;
import com.oracle.cie.domain.xml.configxb.weblogic.coherence.WeblogicCoherenceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.WeblogicJmsType;
import com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType;
import com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType;
import com.oracle.cie.domain.xml.security.SecurityPasswordType;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.xmlbeans.XmlObject;

/**
 * Aspect builder for WebLogic configuration beans; it extends the generic XMLBeans builder with
 * type-specific aspect classes and the row builders used by the simple profile.
 */
public class WLSXBeanConfigAspectBuilder extends XBeanConfigAspectBuilder {

    /**
     * The shared instance, created on the first getInstance call and reused by every later call,
     * including the one in createCredentialsSimpleAspects.
     */
    private static WLSXBeanConfigAspectBuilder _instance = null;

    /**
     * Lazily creates the single builder on first use and returns the same object afterwards.
     */
    public static WLSXBeanConfigAspectBuilder getInstance() {
        if (_instance == null) {
            _instance = new WLSXBeanConfigAspectBuilder();
        }
        return _instance;
    }

    /**
     * Maps a configuration bean to its aspect class. The type checks run in order, and the first
     * match decides; any bean that matches none of the listed types gets a plain
     * XBeanConfigAspect.
     */
    @Override
    public ConfigAspect createAspect(Object obj) {
    	
    	// The cast happens before any type check, so an argument that is not an XmlObject fails
    	// here with a ClassCastException instead of reaching the fallback branch.
    	XmlObject xmlObj = (XmlObject)obj;
    	
    	ConfigAspect aspect;
    	
    	if(obj instanceof DomainType) {
    		
    		aspect = new XBeanDomainConfigAspect(xmlObj);
    	}
    	else if (obj instanceof ResourceGroupType ) {
    		aspect = new XBeanResourceGroupConfigAspect(xmlObj);
    	} else if (obj instanceof ResourceGroupTemplateType) {
            aspect = new XBeanResourceGroupTemplateConfigAspect(xmlObj);    		
    	} else if (obj instanceof PartitionType) {
    		aspect = new XBeanPartitionConfigAspect(xmlObj);
    	}
    	else if(obj instanceof JMSServerType) {
    		
    		aspect = new XBeanJmsServerConfigAspect(xmlObj);
    	}
    	else if(obj instanceof JDBCSystemResourceType) {
    		
    		// All four system-resource types share XBeanSystemResourceConfigAspect and differ only
    		// in the element-name array and XMLBeans descriptor type passed to it. JDBC, Coherence
    		// and JMS pass two names, and WLDF passes one.
    		aspect = new XBeanSystemResourceConfigAspect(xmlObj, new String[] {"JdbcResource", "JdbcDataSource"}, JdbcDataSourceType.class);
    	}
    	else if (obj instanceof CoherenceClusterSystemResourceType) {
    	    aspect = new XBeanSystemResourceConfigAspect(xmlObj, new String[] {"CoherenceResource", "WeblogicCoherence"}, WeblogicCoherenceType.class);
    	}
    	else if (obj instanceof JMSSystemResourceType) {
    	    aspect = new XBeanSystemResourceConfigAspect(xmlObj, new String[] {"JmsResource", "WeblogicJms"}, WeblogicJmsType.class);
    	} 
    	else if(obj instanceof WLDFSystemResourceType) {
    	    
    	    aspect = new XBeanSystemResourceConfigAspect(xmlObj, new String[]{"WLDFResource"}, WldfResourceType.class);
    	} else if (obj instanceof ProviderType) {
    	    aspect = new XBeanConfigAspect(xmlObj);
    	    // Provider beans use the generic aspect, but their Name is marked not required, so a
    	    // provider without a name is not held back by that check.
    	    aspect.setRequired(WLSAspectTypeMap.NAME, false);
    	}
    	else {
    		aspect = new XBeanConfigAspect(xmlObj);
    	}
    	
    	return aspect;
    }

    /**
     * Returns true for the domain, for the four system-resource types and for providers, whatever
     * their position in the DOM. For any other bean, it returns true only when the bean's DOM node
     * has a parent node; for example, a detached JMS server bean returns false.
     */
    @Override
    protected boolean isObjectTargetedOrRoot(Object obj) {
    	
        boolean rootFlag = false;
        XmlObject xmlObj = (XmlObject)obj;
        if (xmlObj instanceof DomainType ||
                obj instanceof JDBCSystemResourceType ||
                obj instanceof CoherenceClusterSystemResourceType ||
                obj instanceof JMSSystemResourceType ||
                obj instanceof WLDFSystemResourceType ||
                obj instanceof ProviderType) {
            
            rootFlag = true;
        }
        return rootFlag ||
                (xmlObj.getDomNode().getParentNode() != null);
    }

    /**
     * Builds a one-entry JMS server row and links the server to its domain. The unfiltered form of
     * jmsServer must be an XBeanJmsServerConfigAspect and that of parent an
     * XBeanDomainConfigAspect, or the casts throw.
     */
    public ConfigAspect[] createJMSServerSimpleAspect(ConfigAspect jmsServer, ConfigAspect parent) {
        ConfigAspect[] aspects = new ConfigAspect[] {
                jmsServer.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE) };

        for (ConfigAspect aspect : aspects) {
            ((XBeanJmsServerConfigAspect)aspect.getUnfilteredAspect()).
                setDomainConfigAspect
                ((XBeanDomainConfigAspect)parent.getUnfilteredAspect());               
        }
        return aspects;
    }

    public ConfigAspect[] createDynamicServersSimpleAspect(ConfigAspect dynServer, ConfigAspect parent) {
        ConfigAspect[] aspects = new ConfigAspect[] {
                dynServer.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE) };
        
        for (ConfigAspect aspect : aspects) {
            // Stores the filtered dynamic-servers aspect on the parent under DYNAMIC_SERVERS, so
            // the parent ends up holding the simple-profile view instead of the unfiltered one.
            parent.setBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS, aspect);
        }
        
        return aspects;
    }
    
    /**
     * A data source as one row of the older data source table: the data source, its driver
     * params (with the driver name, URL, password and properties delegates) and its data source
     * params, each in the simple profile; missing params are added to the bean first.
     */
    public ConfigAspect[] createJdbcDataSourceSimpleAspect(ConfigAspect aspect) {

        // The aspect must wrap a JdbcDataSourceType bean; any other object makes this cast throw.
        JdbcDataSourceType jdbcDS = (JdbcDataSourceType) aspect.getObject();
        ConfigAspect dataSourceParams = aspect.getBeanValue("JDBCDataSourceParams");
        if (dataSourceParams == null) {
            // Adds the missing child to the bean itself and then reads it again, so the returned
            // row always has a data source params entry and the bean gains an empty element as a
            // side effect.
            jdbcDS.addNewJDBCDataSourceParams();
            dataSourceParams = aspect.getBeanValue("JDBCDataSourceParams");
        }
        ConfigAspect driverParams = aspect.getBeanValue("JDBCDriverParams");
        if (driverParams == null) {
            // As above for driver params; the delegates below need a non-null driver params
            // aspect.
            jdbcDS.addNewJDBCDriverParams();
            driverParams = aspect.getBeanValue("JDBCDriverParams");
        }
        // set the delegates for autogenerated URL and PWD
        driverParams.setDelegate("DriverName", new XBeanJdbcDataSourceDriverNameConfigAspect());
        driverParams.setDelegate("URL", new XBeanJdbcDataSourceURLConfigAspect());
        driverParams.setDelegate("PasswordEncrypted", new XBeanPasswordConfigAspect());
        driverParams.setDelegate("Properties", new XBeanJdbcDataSourcePropertiesConfigAspect());

        // Vendor matching is exact and case-sensitive, so only "MySQL" and "nonstop sql/mx" take
        // the no-password branch; a value such as "mysql" keeps the password required.
        String DBVendor = driverParams.getString(WLSAspectTypeMap.VENDOR, false);
        if (("MySQL".equals(DBVendor)) || ("nonstop sql/mx".equals(DBVendor))) {
            // these vendors do not require a password
            driverParams.setRequired("UserPasswordEncrypted", false);
            driverParams.setRequired("ConfirmUserPasswordEncrypted", false);
            // An empty password is written only when none is set, so an existing password is never
            // overwritten; the two trailing false arguments are passed through to setValue
            // unchanged.
            if (driverParams.getString(WLSAspectTypeMap.PASSWORD, false) == null) {
                try {
                    driverParams.setValue(WLSAspectTypeMap.PASSWORD, "", false, false);
                } catch (ValidateException ve) {
                }
            }
        }
        return new ConfigAspect[] {aspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
                                   driverParams.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
                                   dataSourceParams.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE)
        };
    }

    /**
     * One row per data source, in array order. Each call can add missing params elements to that
     * data source's bean.
     */
    public ArrayList<ConfigAspect[]> createJdbcDataSourceSimpleAspects(ConfigAspect[] aspects) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (ConfigAspect aspect : aspects) {
            result.add(createJdbcDataSourceSimpleAspect(aspect));
        }
        return result;
    }

    /**
     * A connection pool bean as one row of the older pool table: its aspect with the driver
     * name, URL, password and properties delegates (set once).
     */
    public ConfigAspect[] createJDBCConnectionPoolSimpleAspect(Object obj) {

        // The argument must be a JDBCConnectionPoolType; unlike the data source row, this row
        // holds the unfiltered pool aspect.
        JDBCConnectionPoolType pool = (JDBCConnectionPoolType) obj;
        ConfigAspect poolAspect = createAspect(pool, 0);
        // A DriverName delegate means the delegates were installed by an earlier call, so the
        // aspect is returned as is and the vendor and URL handling below is not repeated.
        if (poolAspect.getDelegate("DriverName") != null)
            return new ConfigAspect[] {poolAspect};

        poolAspect.setDelegate("DriverName", new XBeanJDBCConnectionPoolDriverNameConfigAspect());
        poolAspect.setDelegate("URL", new XBeanJDBCConnectionPoolURLConfigAspect());
        // The password delegate is backed by a new, empty PasswordType bean built here.
        poolAspect.setDelegate("Password", new PasswordConfigAspect(PasswordType.Factory.newInstance()));
        poolAspect.setDelegate("Properties", new XBeanJDBCConnectionPoolPropertiesConfigAspect());
        String DBVendor = poolAspect.getString(WLSAspectTypeMap.VENDOR, false);
        String url = poolAspect.getString(WLSAspectTypeMap.URL, false);
        // Besides the two vendors, pools whose URL is exactly "jdbc:weblogic:null" or
        // "jdbc:weblogic:fake" also have the password made optional and defaulted to an empty
        // string.
        if (("MySQL".equals(DBVendor)) || ("nonstop sql/mx".equals(DBVendor)) ||
            ("jdbc:weblogic:null".equals(url)) || ("jdbc:weblogic:fake".equals(url))) {
            poolAspect.setRequired("UserPassword", false);
            poolAspect.setRequired("ConfirmUserPassword", false);
            if (poolAspect.getString(WLSAspectTypeMap.PASSWORD, false) == null) {
                try {
                    poolAspect.setValue(WLSAspectTypeMap.PASSWORD, "", false, false);
                } catch (ValidateException ve) {
                }
            }
        }
        return new ConfigAspect[] {poolAspect};
    }

    /**
     * Wraps each pool object in its own one-entry row, in array order.
     */
    public ArrayList<ConfigAspect[]> createJDBCConnectionPoolSimpleAspects(Object[] objs) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (Object obj : objs) {
            result.add(createJDBCConnectionPoolSimpleAspect(obj));
        }
        return result;
    }

    /**
     * Builds a one-entry row for an RDBMS security store. The given aspect must wrap an
     * RDBMSSecurityStoreType. A new aspect is created for that bean rather than reusing the given
     * one, and it receives the same four delegates as data source driver params. The row is not
     * filtered.
     */
    public ConfigAspect[] createRDBMSDatabaseAspect(ConfigAspect aspect) {
    	
    	RDBMSSecurityStoreType rdbmsSecurityStore = (RDBMSSecurityStoreType)aspect.getObject();
    	
        ConfigAspect rdbmsAspect = createAspect(rdbmsSecurityStore, 0);

        rdbmsAspect.setDelegate("DriverName", new XBeanJdbcDataSourceDriverNameConfigAspect());
        rdbmsAspect.setDelegate("URL", new XBeanJdbcDataSourceURLConfigAspect());
        rdbmsAspect.setDelegate("PasswordEncrypted", new XBeanPasswordConfigAspect());
        rdbmsAspect.setDelegate("Properties", new XBeanJdbcDataSourcePropertiesConfigAspect());

        ConfigAspect[] aspects = new ConfigAspect[] { rdbmsAspect };
        return aspects;
    }

    /**
     * Parses a domain configuration for offline use by delegating with isOnline set to false.
     */
    public ConfigAspect createDomainConfigAspect(InputStream is, File source) throws ConfigParsingException {
        return createDomainConfigAspect(is, source, false);
    }

    /**
     * Unmarshals the stream as the type builder's provider root class and wraps the result in a
     * domain aspect that keeps the source file and online flag. A null parse result becomes a
     * ConfigParsingException instead of a domain aspect without a bean.
     */
    public ConfigAspect createDomainConfigAspect(InputStream is, File source, boolean isOnline) throws ConfigParsingException {
    	XmlObject obj =
            (XmlObject)ConfigAspectManager.getTypeBuilder().unmarshallXML(ConfigAspectManager.getTypeBuilder().getProviderRootClass(), is);
    	if(obj == null) {
    	    throw new ConfigParsingException("Could not parse through the config.xml"); 
    	}
        return new XBeanDomainConfigAspect(obj, source, isOnline);

    }
    
    /**
     * Wraps a user bean and gives it a Password delegate backed by a new SecurityPasswordType.
     * Each call builds its own password bean, so rows never share one.
     */
    public ConfigAspect[] createUserSimpleAspect(Object obj){
    	
    	ConfigAspect userAspect = new XBeanConfigAspect((XmlObject)obj);

    	userAspect.setDelegate("Password",
                               new PasswordConfigAspect(SecurityPasswordType.Factory.newInstance()));
           
        return new ConfigAspect[] {userAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE)};
    }

    /**
     * @param serverAspect
     * @return Simple Aspects for Exported embedded beans
     *         e.g., Ssl for Server aspect...
     */
    public ConfigAspect[] createServerSimpleAspect(ConfigAspect serverAspect) {
        // Same as the two-argument form with a null template, which is then passed on to the
        // config groups lookup.
        return createServerSimpleAspect(serverAspect, null);
    }

    /**
     * Builds a server-template row of the template aspect and its SSL aspect. Both listen ports
     * are rewritten on the aspects themselves before filtering: for example, a template with port
     * 7001 and SSL port 7002 comes back with 7100 and 8100.
     */
    public ConfigAspect[] createServerTemplateSimpleAspect(ConfigAspect serverTemplateAspect,
                                                           Template template) {
        // For Template create the SSL aspect irrespective of Enabled.
        // Replace a missing or default (7001) listen port with 7100.
        Object value = serverTemplateAspect.getValue(WLSAspectTypeMap.LISTENPORT);
        // equals(7001) compares against a boxed Integer, so only an Integer value of 7001 or a
        // missing value is replaced; any other port set by the user is kept.
        if ((value == null) || value.equals(7001)) {
            serverTemplateAspect.setValue(WLSAspectTypeMap.LISTENPORT, 7100);
        }

        ConfigAspect ssl = serverTemplateAspect.getBeanValue(WLSAspectTypeMap.SSL);
        if (ssl == null) {
            // A missing SSL bean is replaced by a new aspect named after the server template;
            // nothing here adds it to the template bean, so it exists only in the returned row.
            ssl = createAspect(WLSAspectTypeMap.SSL, 0);
            ssl.setString(WLSAspectTypeMap.NAME, serverTemplateAspect.getString(WLSAspectTypeMap.NAME));
        }
        
        // Set name of SSL required off
        ssl.setRequired(WLSAspectTypeMap.NAME, false);
        
        // Replace a missing or default (7002) SSL listen port with 8100.
        value = ssl.getValue(WLSAspectTypeMap.LISTENPORT);
        if ((value == null) || value.equals(7002)) {
            ssl.setValue(WLSAspectTypeMap.LISTENPORT, 8100);
        }

        // The row has exactly two entries: the template first, then its SSL aspect.
        return new ConfigAspect[] { serverTemplateAspect.
                                    getFilteredAspect(ConfigAspectFilterProfile.
                                                      SIMPLE_PROFILE),
                                    ssl.getFilteredAspect(ConfigAspectFilterProfile.
                                                                         SIMPLE_PROFILE)
        };
    }

    /**
     * Builds a three-entry row: the cluster filtered with the "Cluster" profile, the dynamic
     * servers in the simple profile, and a map-backed DynamicConfigAspect with one boolean
     * DYNAMIC_CLUSTER entry. WLSConfigHelper.isDynamicCluster computes that boolean, and Name on
     * the dynamic servers is made optional first.
     */
    public ConfigAspect[] createDynamicServerUISimpleAspect(ConfigAspect cluster, ConfigAspect dynServerAspect, Template template) {
        dynServerAspect.setRequired(WLSAspectTypeMap.NAME, false);

        boolean type = WLSConfigHelper.isDynamicCluster(cluster, template);
        
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(WLSAspectTypeMap.DYNAMIC_CLUSTER, type);
       
        DynamicConfigAspect dca = new DynamicConfigAspect(new HashMapConfigAspectObject(WLSAspectTypeMap.CLUSTER, map));
        
        return new ConfigAspect[] {cluster.getFilteredAspect("Cluster"), 
                dynServerAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE), dca};
    }
    
    /**
     * Builds a server row of the server, its SSL aspect and, when config groups supplies one, a
     * server-group aspect, so the row has two or three entries.
     */
    public ConfigAspect[] createServerSimpleAspect(ConfigAspect serverAspect, Template template) {
        // Explicitly set listen address if it is empty
        String listenAddress =
            serverAspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        // Both null and empty addresses are replaced, so the row never shows a blank listen
        // address.
        if (listenAddress == null || listenAddress.length() == 0) {
            serverAspect.setString(WLSAspectTypeMap.LISTEN_ADDRESS,
                                   "All Local Addresses");
        }

        // Export the SSL aspect regardless of whether it is enabled;
        // its ListenPort is only enabled when SSL is enabled.
        ConfigAspect ssl =
            serverAspect.getBeanValue(WLSAspectTypeMap.SSL);
        if (ssl == null) 
          {
            // A server without an SSL bean gets a new SSL aspect named after the server; the row
            // then always has an SSL entry.
            ssl = createAspect(WLSAspectTypeMap.SSL, 0);
            ssl.setString(WLSAspectTypeMap.NAME,
                          serverAspect.getString(WLSAspectTypeMap.NAME));
          }
          
          ssl.setRequired(WLSAspectTypeMap.NAME, false);
        // The SSL listen port is enabled exactly when SSL ENABLED is true. The value is cast to
        // Boolean, so it must be a Boolean or null, and it is passed to setEnabled as it is.
        Boolean sslEnabled = (Boolean)ssl.getValue(WLSAspectTypeMap.ENABLED);
        ssl.setEnabled(WLSAspectTypeMap.LISTENPORT, sslEnabled);
              

        // Now Create for Server to be exported
        ConfigAspect configGroupsAspect = ConfigManager.getConfigGroupsDeployer().getConfigGroupsServerGroupAspect(serverAspect, template);
        if (configGroupsAspect == null) {
            return new ConfigAspect[] { serverAspect.
                                        getFilteredAspect(ConfigAspectFilterProfile.
                                                          SIMPLE_PROFILE),
                                        ssl.getFilteredAspect(ConfigAspectFilterProfile.
                                                              SIMPLE_PROFILE)
            };
        }
        return new ConfigAspect[] {
                serverAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
                ssl.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
                configGroupsAspect
            };        
        
    }

    
    /**
     * @param resourceGroupAspects : Resource Group aspects
     * @param template : Template under consideration
     * @return Simple aspects for each resource group
     */
    public ArrayList<ConfigAspect[]> createResourceGroupSimpleAspects(ConfigAspect[] resourceGroupAspects, 
                                                                        Template template) {
        
        // One row per resource group, in array order; the template is passed along to each call.
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        
        for (ConfigAspect resourceGroup : resourceGroupAspects) {
            result.add(createResourceGroupSimpleAspect(resourceGroup, template));
        }
        return result;
    }
    
    /**
     * @param resourceGroupAspect : Resource Group aspect
     * @param template : Template under consideration
     * @return Simple aspect of the resource group
     */
    public ConfigAspect[] createResourceGroupSimpleAspect(ConfigAspect resourceGroupAspect, 
                                                                        Template template) {
        
        // A resource group row is its single simple-profile aspect; the template is not used in
        // building it.
        return new ConfigAspect[] { resourceGroupAspect.
                getFilteredAspect(ConfigAspectFilterProfile.
                                  SIMPLE_PROFILE),
          };
    }
    
    /**
     * @param virtualTargetAspects : Virtual target aspects
     * @param template : Template under consideration
     * @return Simple aspects for each virtual target
     */
    public ArrayList<ConfigAspect[]> createVirtualTargetSimpleAspects(ConfigAspect[] virtualTargetAspects, Template template) {
        // One row per virtual target, in array order.
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (ConfigAspect virtualTargetAspect : virtualTargetAspects) {
            result.add(createVirtualTargetSimpleAspect(virtualTargetAspect, template));
        }
        return result;
    }
    
    /**
     * @param virtualTargetAspect : Virtual target aspect
     * @param template : Template under consideration
     * @return Simple aspect of the virtual target
     */
    public ConfigAspect[] createVirtualTargetSimpleAspect(ConfigAspect virtualTargetAspect, Template template) {
        // A virtual target row holds only its simple-profile aspect.
        return new ConfigAspect[] { virtualTargetAspect.
                getFilteredAspect(ConfigAspectFilterProfile.
                                  SIMPLE_PROFILE)};
    }
    
    /**
     * @param partitionAspects : Partition aspects
     * @param template : Template under consideration
     * @return Simple aspects for each partition
     */
    public ArrayList<ConfigAspect[]> createPartitionSimpleAspects(ConfigAspect[] partitionAspects, Template template) {
        // One row per partition, in array order; each call can write defaults into that partition.
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (ConfigAspect partition : partitionAspects) {
            result.add(createPartitionSimpleAspect(partition, template));
        }
        return result;
    }
    
    
    /**
     * @param partitionAspect : Partition aspect
     * @param template : Template under consideration
     * @return Simple aspect of the partition
     */
    public ConfigAspect[] createPartitionSimpleAspect(ConfigAspect partitionAspect, Template template) {
        // Normalizes missing available targets to an empty string, so the partition has a value
        // set even when no targets are chosen.
        String targets = partitionAspect.getString(WLSAspectTypeMap.AVAILABLE_TARGET);
        if (targets == null || targets.length() == 0) {
            partitionAspect.setString(WLSAspectTypeMap.AVAILABLE_TARGET, "");
        }

        // Applies the same normalization to the default target.
        targets = partitionAspect.getString(WLSAspectTypeMap.DEFAULT_TARGET);
        if (targets == null || targets.length() == 0) {
            partitionAspect.setString(WLSAspectTypeMap.DEFAULT_TARGET, "");
        }

        // Set a default random Partition ID 
        String partitionID = partitionAspect.getString(WLSAspectTypeMap.PARTITION_ID);
        // Only a null or empty partition ID is replaced, so an ID entered earlier survives
        // repeated calls. Each replacement comes from a new RandomStringGenerator called with 10.
        if (partitionID == null || partitionID.length() == 0) {
            RandomStringGenerator gen = new  RandomStringGenerator();

         
            partitionID = gen.generate(10);
            partitionAspect.setString(WLSAspectTypeMap.PARTITION_ID, partitionID);
        }

        return new ConfigAspect[] { partitionAspect.
                getFilteredAspect(ConfigAspectFilterProfile.
                                  SIMPLE_PROFILE),
          };
    }

    /**
     * Builds the admin server row with the same steps as createServerSimpleAspect: default listen
     * address, an SSL aspect that always appears, SSL port enablement and an optional server-group
     * entry. Because the two bodies are separate, a change to one does not reach the other.
     */
    public ConfigAspect[] createAdminServerSimpleAspect(ConfigAspect serverAspect, Template template) {
        // Explicitly set listen address if it is empty
        String listenAddress =
            serverAspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        if (listenAddress == null || listenAddress.length() == 0) {
            serverAspect.setString(WLSAspectTypeMap.LISTEN_ADDRESS,
                                   "All Local Addresses");
        }

        // Export the SSL aspect regardless of whether it is enabled;
        // its ListenPort is only enabled when SSL is enabled.
        ConfigAspect ssl =
            serverAspect.getBeanValue(WLSAspectTypeMap.SSL);
        if (ssl == null) 
          {
            ssl = createAspect(WLSAspectTypeMap.SSL, 0);
            ssl.setString(WLSAspectTypeMap.NAME,
                          serverAspect.getString(WLSAspectTypeMap.NAME));
          }
          
          ssl.setRequired(WLSAspectTypeMap.NAME, false);
        Boolean sslEnabled = (Boolean)ssl.getValue(WLSAspectTypeMap.ENABLED);
        ssl.setEnabled(WLSAspectTypeMap.LISTENPORT, sslEnabled);
              

        // Now Create for Server to be exported
        ConfigAspect configGroupsAspect = ConfigManager.getConfigGroupsDeployer().getConfigGroupsServerGroupAspect(serverAspect, template);
        if (configGroupsAspect == null) {
            return new ConfigAspect[] { serverAspect.
                                        getFilteredAspect(ConfigAspectFilterProfile.
                                                          SIMPLE_PROFILE),
                                        ssl.getFilteredAspect(ConfigAspectFilterProfile.
                                                              SIMPLE_PROFILE)
            };
        }
        return new ConfigAspect[] {
                serverAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
                ssl.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
                configGroupsAspect
            };        
    }

    /**
     * Builds a cluster row of the cluster aspect and, when config groups reports a dynamic server
     * group for it, that aspect as a second entry.
     */
    public ConfigAspect[] createClusterSimpleAspect(ConfigAspect clusterAspect, Template template) {

        // For Cluster Beans we will check if Config Groups has entries for this cluster
        ConfigAspect configGroupsAspect = ConfigManager.getConfigGroupsDeployer().getConfigGroupsDynamicServerGroupAspect(clusterAspect, template);
        if (configGroupsAspect == null) {
            return new ConfigAspect[] { clusterAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE) };
        }
        return new ConfigAspect[] { 
            clusterAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
            configGroupsAspect
        };
    }

    
    /**
     * Works like createClusterSimpleAspect, but the dynamic server group entry appears only when
     * dynamic clusters are also enabled in the template environment. With that setting off, the
     * row always has one entry, even though the config groups lookup still runs first.
     */
    public ConfigAspect[] createClusterSimpleAspectUI(ConfigAspect clusterAspect, Template template) {

        // For Cluster Beans we will check if Config Groups has entries for this cluster
        ConfigAspect configGroupsAspect = ConfigManager.getConfigGroupsDeployer().getConfigGroupsDynamicServerGroupAspect(clusterAspect, template);
        boolean enableDynamicCluster = TemplateEnvironmentHelper.getInstance().isDynamicClusterEnabled();
        if (configGroupsAspect == null || (!enableDynamicCluster)) {
            return new ConfigAspect[] { clusterAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE) };
        }
        return new ConfigAspect[] { 
            clusterAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
            configGroupsAspect
        };
    }

    /**
     * Builds a Coherence cluster row of the cluster and its cluster params, or returns null for a
     * null cluster. With create set to true, a new WEBLOGIC_COHERENCE aspect is built and is not
     * attached to the cluster. With create false, the cluster must already hold one, because its
     * params are read from it next.
     */
    public ConfigAspect[] createCoherenceClusterSimpleAspect(ConfigAspect clusterAspect, boolean create){
    	if(clusterAspect != null) {
    		
    		ConfigAspect weblogicCoherence = null;
    		if(create){
    			weblogicCoherence = ConfigAspectManager.getAspectBuilder().createAspect
                    (WLSAspectTypeMap.WEBLOGIC_COHERENCE, 2);
    		}
    		else {
    			weblogicCoherence = clusterAspect.getBeanValue(WLSAspectTypeMap.WEBLOGIC_COHERENCE);
    		}
    		
    		ConfigAspect clusterParams = weblogicCoherence.getBeanValue(WLSAspectTypeMap.COHERENCE_CLUSTER_PARAMS);
    		
    		// Missing cluster params are created and added to the Coherence aspect, so later reads
    		// through that aspect find them.
    		if(clusterParams == null) {
    		    
    			clusterParams = ConfigAspectManager.getAspectBuilder().createAspect
                    (WLSAspectTypeMap.COHERENCE_CLUSTER_PARAMS, 2);
    			weblogicCoherence.addBeanValue(WLSAspectTypeMap.COHERENCE_CLUSTER_PARAMS, clusterParams);
    		}
    		
    		// A missing cluster listen port is set to 0; a port already set, including 0, is left
    		// alone.
    		if(clusterParams.getValue(WLSAspectTypeMap.CLUSTER_LISTEN_PORT) == null) {
    			clusterParams.setValue(WLSAspectTypeMap.CLUSTER_LISTEN_PORT, 0);
    		}
    		
            return new ConfigAspect[] {clusterAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE),
            			 clusterParams.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE)};

        
    	}
    	else {
    		return null;
    	}
    }
    
    /**
     * One server row per aspect, in array order; rows have two or three entries depending on
     * config groups.
     */
    public ArrayList<ConfigAspect []> createServerSimpleAspects(ConfigAspect[] serverAspects, Template template) {
    	ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
    	for (ConfigAspect serverAspect : serverAspects) {
    		result.add(createServerSimpleAspect(serverAspect, template));
    	}
    	return result;
    }

    /**
     * One server-template row per aspect; each call can rewrite that template's listen ports.
     */
    public ArrayList<ConfigAspect []> createServerTemplateSimpleAspects(ConfigAspect[] serverTemplateAspects, Template template) {
    	ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
    	for (ConfigAspect serverTemplateAspect : serverTemplateAspects) {
    		result.add(createServerTemplateSimpleAspect(serverTemplateAspect, template));
    	}
    	return result;
    }

    /**
     * Builds one dynamic-server row per non-null cluster and skips null entries, so the result can
     * be shorter than the input.
     */
    public ArrayList<ConfigAspect[]> createDynamicServerUISimpleAspects(ConfigAspect[] clusters, Template template) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        
        for (ConfigAspect cluster : clusters) {
            if(cluster != null) {
                ConfigAspect dynSvr = cluster.getBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS);
                // A cluster without dynamic servers, or one that isDynamicCluster says is not
                // dynamic, gets a new placeholder dynamic-servers aspect instead of its own bean.
                if (dynSvr == null || (!WLSConfigHelper.isDynamicCluster(cluster, template))) {
                    dynSvr = ConfigAspectManager.getAspectBuilder().createAspect
                               (WLSAspectTypeMap.DYNAMIC_SERVERS, 2);
                    // The placeholder's six fields are disabled, so a non-dynamic cluster's row
                    // shows them as not editable; the placeholder is never attached to the
                    // cluster.
                    dynSvr.setEnabled(WLSAspectTypeMap.SERVER_NAME_PREFIX, false);
                    dynSvr.setEnabled(WLSAspectTypeMap.MAXIMUM_DYNAMIC_SERVER_COUNT, false);
                    dynSvr.setEnabled(WLSAspectTypeMap.CALCULATED_MACHINE_NAMES, false);
                    dynSvr.setEnabled(WLSAspectTypeMap.SERVER_TEMPLATE, false);
                    dynSvr.setEnabled(WLSAspectTypeMap.MACHINE_NAME_MATCH_EXPRESSION, false);                               
                    dynSvr.setEnabled(WLSAspectTypeMap.CALCULATED_LISTEN_PORTS, false);               
                    
                    result.add(createDynamicServerUISimpleAspect(cluster, dynSvr, template));
                }
                else 
                	result.add(createDynamicServerUISimpleAspect(cluster, dynSvr, template));            
                
            }
        }
        return result;
    }

    /**
     * @param storeKeyAspect
     * @return Simple Aspects for Exported embedded beans
     *         e.g., Credential for CredentialsStoreKey aspect...
     */
 
    public ConfigAspect[] createCredentialsSimpleAspect(ConfigAspect storeKeyAspect, 
                                                        Template template, Collection<String> stores, String storeName) {

        // Builds a credentials row of the store key, its credential and a map-backed aspect
        // holding the target store name. A null key gives null instead of a row.
        if (storeKeyAspect != null) {
            String keyName = storeKeyAspect.getString(WLSAspectTypeMap.NAME);
            ConfigAspect credential = storeKeyAspect.getBeanValue(WLSAspectTypeMap.CREDENTIALS);
            if (credential == null) {
                // A key without a credential bean gets a new credential aspect, which appears only
                // in the returned row.
                credential = createAspect(WLSAspectTypeMap.CREDENTIALS, 0);
            }            
            
            HashMap<String, Object> storeMap = new HashMap<String, Object>();            
    
            // Both checks use storeName and, for the key, keyName; ConfigSecurityHelper decides
            // whether the store or key comes from the template.
            boolean templateStore = ConfigSecurityHelper.isTemplateStore(template, storeName);
            boolean templatekey = ConfigSecurityHelper.isTemplateStoreKey(template, storeName, keyName);            

            // A null store name is stored as an empty string, so the TARGET_STORE entry is always
            // present in the map.
            if (storeName != null) {
                storeMap.put(WLSAspectTypeMap.TARGET_STORE, storeName);
            } else {
                storeMap.put(WLSAspectTypeMap.TARGET_STORE,"");
            }

            DynamicConfigAspect dca = new DynamicConfigAspect(new HashMapConfigAspectObject(WLSAspectTypeMap.CREDENTIAL_STORE, storeMap));

            // Stores from the template have a fixed target store, and keys from the template have
            // a fixed name, so neither can be edited in the row.
            if (templateStore) {
                dca.setEditable(WLSAspectTypeMap.TARGET_STORE, false);
            }

            if (templatekey) {
                storeKeyAspect.setEditable(WLSAspectTypeMap.NAME, false);
            }
            return new ConfigAspect[] { storeKeyAspect.
                                        getFilteredAspect(ConfigAspectFilterProfile.
                                                          SIMPLE_PROFILE),
                                        credential.getFilteredAspect(ConfigAspectFilterProfile.
                                                              SIMPLE_PROFILE),                                        
                                        dca
            };
        }
        return null;
    }

    public ArrayList<ConfigAspect[]> createCredentialsSimpleAspects(TargetKeyType[] targetKeyTypes, Template template, 
                                                        Collection<String> stores, String storeName) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (TargetKeyType targetKeyType : targetKeyTypes) {
            // Each key bean is wrapped through the shared instance rather than this object;
            // because createAspect never returns null, every key yields a three-entry row.
            ConfigAspect storeKeyAspect = getInstance().createAspect(targetKeyType);
            result.add(createCredentialsSimpleAspect(storeKeyAspect, template, stores, storeName));    
        }
        return result;    
    }
    
    /**
     * Rows for existing Coherence clusters only: create is false, so each cluster must already
     * have its WebLogic Coherence bean. Null clusters are skipped because their null result is not
     * added.
     */
    public ArrayList<ConfigAspect[]> createCoherenceClusterSimpleAspects(ConfigAspect[] clusterAspects, Template template) {
    	ArrayList<ConfigAspect []> result = new ArrayList<ConfigAspect []>();
    	for(ConfigAspect clusterAspect : clusterAspects) {
    	    
    		ConfigAspect[] aspects = createCoherenceClusterSimpleAspect(clusterAspect, false);
    		if(aspects != null) {
    			result.add(aspects);
    		}
    	}
    	
    	return result;
    }
    
    /**
     * One cluster row per aspect, in array order.
     */
    public ArrayList<ConfigAspect[]> createClusterSimpleAspects(ConfigAspect[] clusterAspects, Template template) {
    	ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
    	for (ConfigAspect clusterAspect : clusterAspects) {
    		result.add(createClusterSimpleAspect(clusterAspect, template));
    	}
    	return result;
    }
    
    /**
     * One cluster row per aspect, applying the dynamic-cluster setting through
     * createClusterSimpleAspectUI.
     */
    public ArrayList<ConfigAspect[]> createClusterSimpleAspectsUI(ConfigAspect[] clusterAspects, Template template) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (ConfigAspect clusterAspect : clusterAspects) {
            result.add(createClusterSimpleAspectUI(clusterAspect, template));
        }
        return result;  
    }

    /**
     * Every JMS server in the array is linked to the same domain parent.
     */
    public ArrayList<ConfigAspect[]> createJMSServerSimpleAspects(ConfigAspect [] jmsServer, ConfigAspect parent) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (ConfigAspect aJmsServer : jmsServer) {
            result.add(createJMSServerSimpleAspect(aJmsServer, parent));
        }
        return result;  
    }


    /**
     * Each dynamic-servers aspect is set on the same parent in array order.
     */
    public ArrayList<ConfigAspect[]> createDynamicServersSimpleAspects(ConfigAspect[] dynSvrs, ConfigAspect parent) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for (ConfigAspect aDynSvr : dynSvrs) {
            result.add(createDynamicServersSimpleAspect(aDynSvr, parent));
        }
        return result;  
    }


    /**
     * One user row per object, each with its own password delegate.
     */
    public ArrayList<ConfigAspect[]>  createUserSimpleAspects (Object [] objs) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();        
        for (Object obj : objs) {        
            result.add(createUserSimpleAspect(obj));     
        }            
        return result;       
    }
    
    /**
     * Returns a list with a single row for the security configuration bean, built the same way as
     * a user row, including its password delegate.
     */
    public ArrayList<ConfigAspect[]> createSecurityConfigurationAspects(Object obj) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();           
        result.add(createUserSimpleAspect(obj));     
        return result;       
    }                                    
}
