package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.domain.event.aspect.MapSyncPropertyChangeListener;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JMSInteropModuleType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;
import com.oracle.cie.domain.xml.configxb.UnixMachineType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WldfResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.coherence.WeblogicCoherenceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.WeblogicJmsType;
import com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerMapType;
import com.oracle.cie.domain.xml.configxbmap.JMSConnectionFactoryType;
import com.oracle.cie.domain.xml.configxbmap.JMSDestinationKeyType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedTopicType;
import com.oracle.cie.domain.xml.configxbmap.JMSTemplateType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.zip.ZipEntry;

import org.apache.xmlbeans.XmlObject;

/**
 * A DomainConfigAspect implementation that wraps a DomainType XmlBean. It
 * provides specialized methods to load the JDBC/JMS system resoures from files
 * that are only specified in the domain bean via descriptor-file-name.
 * 
 */
public class XBeanDomainConfigAspect extends XBeanConfigAspect {

    /**
     * source location of this domain
     */
    private File _location = null;

    /**
     * Are we online
     */
    private boolean _isOnline = false;

    /**
     * The JMSmedia object
     */
    private JmsSystemResourceHandler _jmsHandler = new JmsSystemResourceHandler();

    /**
     * The JDBC object
     */
    private JdbcSystemResourceHandler _jdbcHandler = new JdbcSystemResourceHandler();

    /**
     * The WLDF object
     */
    private WldfSystemResourceHandler _wldfHandler = new WldfSystemResourceHandler();

    /**
     * The Coherence object
     */
    private CoherenceClusterSystemResourceHandler _coherenceHandler = new CoherenceClusterSystemResourceHandler();

    /**
     * The Machines in the domain.
     */
    private MachineType[] _machines = new MachineType[] {};

    /**
     * The Unix machines in the domain.
     */
    private UnixMachineType[] _unixMachines = new UnixMachineType[] {};
    
    /**
     * both of the above lists.
     */
    private MachineType[] _allMachines = new MachineType[] {};

    /**
     * Construct an unloaded XBeanDomainConfigAspect - should be used when
     * copying.
     * 
     * @param obj
     *            the XmlObject the bean is wrapping
     */
    public XBeanDomainConfigAspect(XmlObject obj) {
        // This constructor loads nothing. The handlers start empty and the machine arrays stay
        // empty until set.
        super(obj);
    }

    /**
     * Construct a DomainConfigAspect object for the given domain type. This
     * will load the system resources if they exist.
     * 
     * @param obj
     *            the domain type object
     * @param source
     *            the directory containing the domain coniguration. It may be
     *            null
     * @param isOnline
     *            whether the source was online
     */
    public XBeanDomainConfigAspect(XmlObject obj, File source, boolean isOnline)
            throws ConfigParsingException {
        // Resources are loaded during construction, so a missing or unreadable descriptor makes
        // the constructor throw ConfigParsingException.
        super(obj);
        _location = source;
        _isOnline = isOnline;
        loadSystemResources();
    }

    /**
     * Attempt to load the system resource files, if any.
     * 
     * @throws ConfigParsingException
     *             if there is an error loading the system resource files
     */
    private void loadSystemResources() throws ConfigParsingException {
        // The wrapped object must be a DomainType, or this cast throws ClassCastException.
        DomainType domain = (DomainType) getObject();
        // With no source location, no descriptor files are read and the handlers stay empty.
        // Machines are still taken from the domain bean below.
        if (_location != null) {
            JDBCSystemResourceType[] jdbc = domain.getJDBCSystemResourceArray();
            CoherenceClusterSystemResourceType[] coherence = domain
                    .getCoherenceClusterSystemResourceArray();
            JMSSystemResourceType[] jms1 = domain.getJMSSystemResourceArray();
            JMSInteropModuleType[] jmsInteropModuleArray = domain.getJMSInteropModuleArray();
            // JMS system resources and JMS interop modules are loaded through one array, system
            // resources first and interop modules after. For example, 2 system resources and 1
            // interop module give a length of 3, with the interop module at index 2. Both kinds
            // are parsed with the same WeblogicJms class and end up in the one JMS handler.
            JMSSystemResourceType[] jms = new JMSSystemResourceType[jms1.length + jmsInteropModuleArray.length];

            WLDFSystemResourceType[] wldf = domain
                    .getWLDFSystemResourceArray();

            System.arraycopy(jms1, 0, jms, 0, jms1.length);
            System.arraycopy(jmsInteropModuleArray, 0, jms, jms1.length, jmsInteropModuleArray.length);
            
            // No point loading anything else if there are no system
            // resources
            if (jdbc.length > 0 || jms.length > 0 || coherence.length > 0
                    || wldf.length > 0) {
                Class jdbcClass = null;
                Class jmsClass = null;
                Class wldfClass = null;
                Class coherenceClass = null;
                IDomainTypeBuilder builder = ConfigAspectManager
                        .getTypeBuilder();
                // Only get the class if we're going to use it
                if (jdbc.length > 0) {
                    jdbcClass = builder.getClassFromTypeName(builder
                            .getConfigSchema("JdbcDataSource"),
                            "JdbcDataSource");
                }
                if (coherence.length > 0) {
                    coherenceClass = builder.getClassFromTypeName(builder
                            .getConfigSchema("WeblogicCoherence"),
                            "WeblogicCoherence");
                }

                if (jms.length > 0) {
                    jmsClass = builder.getClassFromTypeName(builder
                            .getConfigSchema("WeblogicJms"), "WeblogicJms");
                }
                if (wldf.length > 0) {
                    wldfClass = builder.getClassFromTypeName(builder
                            .getConfigSchema("WldfResource"), "WldfResource");
                }

                JarFile jar = null;
                // A source that is not a directory is read as a template jar. A directory is read
                // as an expanded domain on disk.
                if (!_location.isDirectory()) {
                    try {
                        jar = new JarFile(_location);
                    } catch (IOException io) {
                        throw new ConfigParsingException(
                                "Error loading template jar file:  "
                                + _location, io);
                    }
                }
                try {
                // XMLBeans provides strong typing for specific types we want to
                // load by hand.
                // We grab out all of the JDBCSystemResourceType (JDBC's outside
                // of prepackaged
                // bundles) and load the actual JDBC bean from their
                // descriptor-file entries
                for (JDBCSystemResourceType jsrt : jdbc) {
                    String fileName = WLSXBeanConfigAspectHelper
                            .getSystemResourceFileName(jsrt);
                    JdbcDataSourceType ds;
                    if (jar != null) {
                        // Descriptors are looked up under the builder's config path plus the
                        // descriptor file name. A missing entry fails the whole load instead of
                        // skipping that resource.
                        ZipEntry entry = jar.getEntry(builder.getConfigPath()
                                + fileName);
                        if (entry == null) {
                            throw new ConfigParsingException(
                                    "Unable to locate JDBC system resource file "
                                            + builder.getConfigPath()
                                            + fileName + " in template jar "
                                            + _location);
                        }
                        try {
                            ds = (JdbcDataSourceType) builder.unmarshallXML(
                                    jdbcClass, jar.getInputStream(entry));
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading JDBC system resource file "
                                            + builder.getConfigPath()
                                            + fileName
                                            + " from template jar "
                                            + _location, io);
                        }
                    } else {
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(getSourceFile(fileName, builder));
                            ds = (JdbcDataSourceType) builder.unmarshallXML(
                                    jdbcClass, fis);
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading JDBC system resource file "
                                            + builder.getConfigPath()
                                            + fileName
                                            + " from domain directory "
                                            + getSourceFile(fileName, builder)
                                                    .getAbsolutePath(), io);
                        } finally {
                            try {
                                if (fis != null)
                                    fis.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    // The handler is given an XMLBeans copy of the resource element, so later
                    // handler edits do not change the loaded domain bean until they are synced
                    // back.
                    _jdbcHandler.addResource(
                            (JDBCSystemResourceType) jsrt.copy(), ds);
                }

                // We grab out all of the CoherenceClusterSystemResourceType (Coherence's outside
                // of prepackaged
                // bundles) and load the actual Coherence beans from their
                // descriptor-file entries
                for (CoherenceClusterSystemResourceType csrt : coherence) {
                    String fileName = WLSXBeanConfigAspectHelper
                            .getSystemResourceFileName(csrt);
                    WeblogicCoherenceType wc;
                    if (jar != null) {
                        ZipEntry entry = jar.getEntry(builder.getConfigPath()
                                + fileName);
                        if (entry == null) {
                            throw new ConfigParsingException(
                                    "Unable to locate coherence system resource file "
                                            + builder.getConfigPath()
                                            + fileName + " in template jar "
                                            + _location);
                        }
                        try {
                            wc = (WeblogicCoherenceType) builder
                                    .unmarshallXML(coherenceClass, jar
                                            .getInputStream(entry));
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading coherence system resource file "
                                            + builder.getConfigPath()
                                            + fileName
                                            + " from template jar "
                                            + _location, io);
                        }
                    } else {
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(getSourceFile(fileName, builder));
                            wc = (WeblogicCoherenceType) builder
                                    .unmarshallXML(coherenceClass, fis);
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading JDBC system resource file "
                                            + builder.getConfigPath()
                                            + fileName
                                            + " from domain directory "
                                            + getSourceFile(fileName, builder)
                                                    .getAbsolutePath(), io);
                        } finally {
                            try {
                                if (fis != null)
                                    fis.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    _coherenceHandler.addResource(
                            (CoherenceClusterSystemResourceType) csrt.copy(),
                            wc);
                }

                // We grab out all of the JMSSystemResourceType and
                // JMSInteropModuleType (JMS's outside of
                // prepackaged
                // bundles) and load the actual JMS beans from their
                // descriptor-file entries
                for (JMSSystemResourceType jsrt : jms) {
                    String fileName = WLSXBeanConfigAspectHelper
                            .getSystemResourceFileName(jsrt);
                    WeblogicJmsType ds;
                    if (jar != null) {
                        ZipEntry entry = jar.getEntry(builder.getConfigPath()
                                + fileName);
                        if (entry == null) {
                            throw new ConfigParsingException(
                                    "Unable to locate JMS system resource file "
                                            + builder.getConfigPath()
                                            + fileName + " in template jar "
                                            + _location);
                        }
                        try {
                            ds = (WeblogicJmsType) builder.unmarshallXML(
                                    jmsClass, jar.getInputStream(entry));
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading JMS system resource file "
                                            + builder.getConfigPath()
                                            + fileName + " from template jar "
                                            + _location, io);
                        }
                    } else {
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(getSourceFile(fileName, builder));
                            ds = (WeblogicJmsType) builder.unmarshallXML(
                                    jmsClass, fis);
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading JMS system resource file "
                                            + builder.getConfigPath()
                                            + fileName
                                            + " from domain directory "
                                            + getSourceFile(fileName, builder)
                                                    .getAbsolutePath(), io);
                        } finally {
                            try {
                                if (fis != null)
                                    fis.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    _jmsHandler.addResource((JMSSystemResourceType) jsrt
                            .copy(), ds);
                }
                // We grab out all of the WLDFSystemResourceType (WLDF's outside of
                // prepackaged
                // bundles) and load the actual WLDF beans from their
                // descriptor-file entries
                for (WLDFSystemResourceType wsrt : wldf) {
                    String fileName = WLSXBeanConfigAspectHelper
                            .getSystemResourceFileName(wsrt);
                    WldfResourceType wrt;
                    if (jar != null) {
                        ZipEntry entry = jar.getEntry(builder.getConfigPath()
                                + fileName);
                        if (entry == null) {
                            throw new ConfigParsingException(
                                    "Unable to locate WLDF system resource file "
                                            + builder.getConfigPath()
                                            + fileName + " in template jar "
                                            + _location);
                        }
                        try {
                            wrt = (WldfResourceType) builder.unmarshallXML(
                                    wldfClass, jar.getInputStream(entry));
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading WLDF system resource file "
                                            + builder.getConfigPath()
                                            + fileName + " from template jar "
                                            + _location, io);
                        }
                    } else {
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(getSourceFile(fileName, builder));
                            wrt = (WldfResourceType) builder.unmarshallXML(
                                    wldfClass, fis);
                        } catch (IOException io) {
                            throw new ConfigParsingException(
                                    "Error loading WLDF system resource file "
                                            + builder.getConfigPath()
                                            + fileName
                                            + " from domain directory "
                                            + getSourceFile(fileName, builder)
                                                    .getAbsolutePath(), io);
                        } finally {
                            try {
                                if (fis != null)
                                    fis.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    _wldfHandler.addResource((WLDFSystemResourceType) wsrt
                            .copy(), wrt);
                }
                } finally {
                // The jar is closed once reading ends, whether or not it succeeded. A failure to
                // close is ignored.
                try {
                    if (jar != null)
                        jar.close();
                } catch (IOException e) {
                }
                }
            }
        }
        // grab copies of the machine arrays. we DON'T need to associate the
        // resources to them as the WLS model has doesn't imply that.
        MachineType[] allMachines = domain.getMachineArray();
        ArrayList<MachineType> machines = new ArrayList<MachineType>();
        ArrayList<UnixMachineType> unixMachines = new ArrayList<UnixMachineType>();
        for (MachineType machine : allMachines) {
            // The Unix check must come first. UnixMachineType is a MachineType, so the second test
            // would also match every Unix machine and put it in the plain list.
            if (UnixMachineType.class.isInstance(machine)) {
                unixMachines.add((UnixMachineType) machine.copy());
            } else if (MachineType.class.isInstance(machine)) {
                machines.add((MachineType) machine.copy());
            }
        }
        _machines = new MachineType[machines.size()];
        machines.toArray(_machines);
        _unixMachines = new UnixMachineType[unixMachines.size()];
        unixMachines.toArray(_unixMachines);
        ArrayList<MachineType> allMachinesList = new ArrayList<MachineType>();
        allMachinesList.addAll(machines);
        allMachinesList.addAll(unixMachines);
        _allMachines = new MachineType[allMachinesList.size()];
        allMachinesList.toArray(_allMachines);
    }

    /**
     * Helper method to get the source file, taking into consideration the
     * Online/Offline status.
     * 
     * @param fileName
     *            just the name of the file.
     * @param builder
     *            the type builder for the correct API level.
     * @return the file object, based on the configuration.
     */
    private File getSourceFile(String fileName, IDomainTypeBuilder builder) {
        // When online, a descriptor in the pending path is preferred whenever it exists. In every
        // other case the file comes from the config path under the domain location.
        if (_isOnline) {
            File pendingSource = new File(_location, builder.getPendingPath()
                    + fileName);
            if (pendingSource.exists()) {
                return pendingSource;
            }
        }
        return new File(_location, builder.getConfigPath() + fileName);
    }

    /**
     * Merges the system resource handlers of the given aspect into this one.
     * Handlers missing here are cloned from the given aspect, existing ones
     * are merged.
     * 
     * @param aspect
     *            the aspect we're merging from.
     */
    public void mergeSystemResourceHandlers(XBeanDomainConfigAspect aspect) {
        if (aspect != null) {

            JdbcSystemResourceHandler jdbc = aspect._jdbcHandler;
            JmsSystemResourceHandler jms = aspect._jmsHandler;
            WldfSystemResourceHandler wldf = aspect._wldfHandler;
            CoherenceClusterSystemResourceHandler coherence = aspect._coherenceHandler;
            // A handler missing here is cloned from the other aspect, and an existing one absorbs
            // the other's resources. If cloning fails, the failure is logged and the field stays
            // null.
            if (_jdbcHandler == null && jdbc != null) {
                try {
                    _jdbcHandler = (JdbcSystemResourceHandler) jdbc.clone();
                } catch (CloneNotSupportedException e) {
                    s_logger.log(Level.SEVERE, e.getMessage(), e);
                }
            } else if (jdbc != null) {
                _jdbcHandler.merge(jdbc);
            }

            if (_coherenceHandler == null && coherence != null) {
                try {
                    _coherenceHandler = (CoherenceClusterSystemResourceHandler) coherence
                            .clone();
                } catch (CloneNotSupportedException e) {
                    s_logger.log(Level.SEVERE, e.getMessage(), e);
                }
            } else if (coherence != null) {
                _coherenceHandler.merge(coherence);
            }

            // For JMS, a fresh empty handler is created and then merged into, instead of cloning
            // the other aspect's handler.
            if (_jmsHandler == null && jms != null) {
                _jmsHandler = new JmsSystemResourceHandler();
            }
            if (jms != null) {
                _jmsHandler.merge(jms);
            }
            
            if (_wldfHandler == null && wldf != null) {
                try {
                    _wldfHandler = (WldfSystemResourceHandler) wldf.clone();
                } catch (CloneNotSupportedException e) {
                    s_logger.log(Level.SEVERE, e.getMessage(), e);
                }
            } else if (wldf != null) {
                _wldfHandler.merge(wldf);
            }

        } else {
            // Only a null argument reaches this branch.
            s_logger
                    .severe("Attempt to merge handlers from aspect that wasn't of type XBeanDomainConfigAspect!");
        }
    }

    /**
     * Writes the internal cache of system resources into their respective
     * modules. This method updates them to reflect on-disk location.
     * 
     * @param location
     *            the directory containing the expanded config.jar.
     * @return The collection of files modified.
     * @throws IOException
     *             if there is an error writing the files
     */
    public Collection<File> storeSystemResources(File location)
            throws IOException {
        ArrayList<File> createFiles = new ArrayList<File>();
        Map<SystemResourceType, XmlObject> resMap = getSystemResourceMap();

        if (!resMap.isEmpty()) {
            IDomainTypeBuilder builder = ConfigAspectManager.getTypeBuilder();

            // Archive each system resource bean to the descriptor file
            FileOutputStream fos;
            for (SystemResourceType res : resMap.keySet()) {
                String fileName = WLSXBeanConfigAspectHelper
                        .getSystemResourceFileName(res);

                // The descriptor-file-name on each resource bean is set to the name being written,
                // so the domain bean points at the files produced here.
                res.setDescriptorFileName(fileName);
                File resFile = new File(location, builder.getConfigPath()
                        + fileName);
                // Creates the config subdirectories when the target location is a fresh, empty
                // directory.
                resFile.getParentFile().mkdirs();
                // Every resource file written is returned, whether or not its content changed.
                createFiles.add(resFile);

                fos = new FileOutputStream(resFile);
                try {
                    builder.marshallXML(resMap.get(res), fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
        }
        return createFiles;
    }

    /**
     * Writes the internal cache of system resources into the given jar, under
     * the config path.
     * 
     * @param jar
     *            The jar to write the objects into
     * @throws IOException
     *             if there is an error writing to the jar
     */
    public void storeSystemResources(JarHelper jar) throws IOException {
        Map<SystemResourceType, XmlObject> resMap = getSystemResourceMap();

        if (!resMap.isEmpty()) {
            IDomainTypeBuilder builder = ConfigAspectManager.getTypeBuilder();

            // Archive each system resource bean to the descriptor file
            for (SystemResourceType res : resMap.keySet()) {
                String fileName = WLSXBeanConfigAspectHelper
                        .getSystemResourceFileName(res);

                // Each descriptor is marshalled into memory first, because the jar helper takes
                // its content as a stream. Unlike the directory variant, this one leaves
                // descriptor-file-name on the resource beans unchanged.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                builder.marshallXML(resMap.get(res), bos);
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                }
                jar.append(builder.getConfigPath() + fileName,
                        new ByteArrayInputStream(bos.toByteArray()));
            }
        }

    }

    /**
     * Get the list of names of system resource files.
     * 
     * @return array of system resource file names
     */
    public String[] getSystemResourceNames() {
        HashMap<SystemResourceType, XmlObject> map = getSystemResourceMap();

        String[] names = new String[map.size()];
        int x = 0;
        // The names follow HashMap iteration order, which is unspecified. Each name carries the
        // config path prefix, as it would inside the config jar.
        for (SystemResourceType res : map.keySet()) {
            names[x] = ConfigAspectManager.getTypeBuilder().getConfigPath()
                    + WLSXBeanConfigAspectHelper.getSystemResourceFileName(res);
            x++;
        }
        return names;

    }

    /**
     * Override the default implementation. This looks for all of the special
     * types. If the type is not one of those "special types", allow the default
     * implementation to handle it. Providing specialized accessors for the JMS
     * media and its subcategories.
     * 
     * @param name
     *            the name of the property we are trying to determine existence
     *            of.
     * @return true if the property exists or can be handled by the
     *         XBeanConfigAspect.super
     */
    public boolean contains(String name) {
        // These names have no field of their own in the domain schema. Their values come from the
        // JMS handler and the machine caches through selfGetValue and setValueToHandler, while
        // every other name falls through to super.
        return WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(name)
                || WLSAspectTypeMap.JMS_TEMPLATE.equals(name)
                || WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(name)
                || WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(name)
                || WLSAspectTypeMap.JMS_DESTINATION_KEY.equals(name)
                || WLSAspectTypeMap.FOREIGN_JMSSERVER.equals(name) || WLSAspectTypeMap.UNIXMACHINE.equals(name)
                || WLSAspectTypeMap.ANYMACHINE.equals(name) 
                || // these are handled easily above or through the set/getBeanValueArray methods
                super.contains(name);
    }

    /**
     * For JMS Servers, some grooming is needed for the media resources. When
     * JMS servers are deleted, their resources are also deleted. Take note of
     * that and handle that on the JMSMedia object.
     * 
     * @param name
     *            the name of the property array we're setting.
     * @param val
     *            the XBeanConfigAspect values in set we're replacing with.
     */
    public void setBeanValueArray(String name, ConfigAspect[] val) {
        if (WLSAspectTypeMap.JMS_SERVER.equals(name)) {

            // can't simply take the input because of the webLogic jms server
            // reference
            ConfigAspect[] servers = getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            // The current servers are unwrapped to their unfiltered aspects, because deleted() and
            // reinstated() live on XBeanJmsServerConfigAspect.
            XBeanJmsServerConfigAspect[] existingServers = new XBeanJmsServerConfigAspect[servers.length];
            for (int x = 0; x < servers.length; x++) {
                existingServers[x] = (XBeanJmsServerConfigAspect) servers[x]
                        .getUnfilteredAspect();
            }

            for (XBeanJmsServerConfigAspect existingServer : existingServers) {
                boolean found = false;
                for (ConfigAspect v : val) {
                    if (existingServer.equals(v)) {
                        found = true;
                        break;
                    }
                }
                // A current server that is absent from the new array has its resources deleted.
                // One that is still present is reinstated, which restores any resources an earlier
                // removal took away.
                if (!found) {
                    // if removing the jms server, delete the resources of this
                    // server
                    existingServer.deleted();
                } else {
                    existingServer.reinstated();
                }
            }
            // putting in place the modules and interop modules
            super.setValueToHandler(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE,
                    _jmsHandler.getJMSSystemResources());
            super.setValueToHandler(WLSAspectTypeMap.JMS_INTEROP_MODULE, 
                    _jmsHandler.getJMSInteropModules());
        }
        super.setBeanValueArray(name, val);
    }

    /**
     * For the same reason as set, JMS's need to be handled here.
     * 
     * @param name
     *            the name of the ConfigAspect array.
     * @param val
     *            the value we're removing.
     * @return true if successful.
     */
    public boolean removeBeanValue(String name, ConfigAspect val) {
        // The removal in super runs first. The server's resources are deleted whether or not super
        // reported success.
        boolean ret = super.removeBeanValue(name, val);
        // if removing the jms server, delete the resources of this server
        if (WLSAspectTypeMap.JMS_SERVER.equals(name)) {
            ((XBeanJmsServerConfigAspect) val).deleted();
        }

        return ret;
    }

    /**
     * For the same reason as set, JMS's need to be handled here. If we're
     * adding a jms server that has been previously deleted it needs to be
     * reinstated. If the JMS Server is from an other domain, the resources
     * that are associated with that server are moved into this one.
     * 
     * @param name
     *            the name of the array
     * @param val
     *            the value.
     * @return true if successful.
     */
    public boolean addBeanValue(String name, ConfigAspect val) {
        boolean ret = super.addBeanValue(name, val);
        if (WLSAspectTypeMap.JMS_SERVER.equals(name)) {
            XBeanJmsServerConfigAspect jmsServer = (XBeanJmsServerConfigAspect) val;

            // A server that was removed earlier and is now added back gets its resources restored
            // instead of copied.
            if (jmsServer.wasDeleted()) {
                jmsServer.reinstated();
            } else if (jmsServer.getDomainConfigAspect() != this) {
                XBeanDomainConfigAspect jmsDomain = (XBeanDomainConfigAspect) jmsServer
                        .getDomainConfigAspect();
                // take the server's child resources from its original domain
                // into this one
                JmsServerChildPreserver[] preservers = jmsDomain.getJmsHandler()
                        .getJmsServerChildPreserver(
                                jmsServer.getString(WLSAspectTypeMap.NAME),
                                false);
                _jmsHandler.jmsServerReinstated(preservers);
            }
        }
        // let the system resources know about their handler
        else if (WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE.equals(name)) {
            ((XBeanSystemResourceConfigAspect) val.getUnfilteredAspect())
                    .setHandler(_jdbcHandler);
        } else if (WLSAspectTypeMap.JMS_SYSTEM_RESOURCE.equals(name) || 
                    WLSAspectTypeMap.JMS_INTEROP_MODULE.equals(name)){
            ((XBeanSystemResourceConfigAspect) val.getUnfilteredAspect()).setHandler(_jmsHandler);
        } else if (WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE.equals(name)) {
            ((XBeanSystemResourceConfigAspect) val.getUnfilteredAspect())
                    .setHandler(_wldfHandler);
        } else if (WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE
                .equals(name)) {
            ((XBeanSystemResourceConfigAspect) val.getUnfilteredAspect())
                    .setHandler(_coherenceHandler);
        }
        return ret;
    }

    /**
     * Returns the special type. In this case we're dealing with specialized
     * JMS Media structures, system resources and machines.
     * 
     * @param name
     *            the name of ConfigAspect.
     * @param isCommited
     *            ignored in this case.
     * @return the XmlBeans array of the representing a particular type of
     *          ConfigAspect.
     */
    protected Object selfGetValue(String name, boolean isCommited) {
        if (WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(name)) {
            return _jmsHandler.getJmsConnectionFactories();
        } else if (WLSAspectTypeMap.JMS_TEMPLATE.equals(name)) {
            return _jmsHandler.getJmsTemplates();
        } else if (WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(name)) {
            return _jmsHandler.getJmsDistQueues();
        } else if (WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(name)) {
            return _jmsHandler.getJmsDistTopics();
        } else if (WLSAspectTypeMap.JMS_DESTINATION_KEY.equals(name)) {
            return _jmsHandler.getJmsDestinationKeys();
        } else if (WLSAspectTypeMap.FOREIGN_JMSSERVER.equals(name)) {
            return _jmsHandler.getForeignJmsServers();
        } else if (WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE.equals(name)) {
            // The system resource elements are the handler map keys, returned as a typed array in
            // the handler's order (the order the resources were added).
            HashMap<SystemResourceType, JdbcDataSourceType> resMap = _jdbcHandler
                    .getJDBCSystemResourcesMap();
            return resMap.keySet().toArray(
                    new JDBCSystemResourceType[resMap.size()]);
        } else if (WLSAspectTypeMap.JMS_SYSTEM_RESOURCE.equals(name)) {
            HashMap<SystemResourceType, WeblogicJmsType> resMap = _jmsHandler
                    .getJMSSystemResourcesMap();
            return resMap.keySet().toArray(
                    new JMSSystemResourceType[resMap.size()]);
        } else if (WLSAspectTypeMap.JMS_INTEROP_MODULE.equals(name)) {
            HashMap<SystemResourceType, WeblogicJmsType> resMap = _jmsHandler
                .getJMSInteropModuleMap();
            return resMap.keySet().toArray(
                    new JMSInteropModuleType[resMap.size()]);            
        } else if (WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE.equals(name)) {
            return _wldfHandler.getAllResources();
        } else if (WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE
                .equals(name)) {
            HashMap<SystemResourceType, WeblogicCoherenceType> resMap = _coherenceHandler
                    .getCoherenceClusterSystemResourcesMap();
            return resMap.keySet().toArray(
                    new CoherenceClusterSystemResourceType[resMap.size()]);
        } else if (WLSAspectTypeMap.MACHINE.equals(name)){
            // The cached arrays themselves are returned, so a caller that writes into one changes
            // this aspect's state.
            return _machines;
        } else if (WLSAspectTypeMap.UNIXMACHINE.equals(name)){
                return _unixMachines;
        } else if (WLSAspectTypeMap.ANYMACHINE.equals(name)){
            return _allMachines;
        }
        return super.selfGetValue(name, isCommited);
    }

    protected void setValueToHandler(String name, Object val) {
        if (WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(name)) {
            _jmsHandler
                    .setJmsConnectionFactories((JMSConnectionFactoryType[]) val);
        } else if (WLSAspectTypeMap.JMS_TEMPLATE.equals(name)) {
            _jmsHandler.setJmsTemplates((JMSTemplateType[]) val);
        } else if (WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(name)) {
            _jmsHandler.setJmsDistQueues((JMSDistributedQueueType[]) val);
        } else if (WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(name)) {
            _jmsHandler.setJmsDistTopics((JMSDistributedTopicType[]) val);
        } else if (WLSAspectTypeMap.JMS_DESTINATION_KEY.equals(name)) {
            _jmsHandler.setJmsDestinationKeys((JMSDestinationKeyType[]) val);
        } else if (WLSAspectTypeMap.FOREIGN_JMSSERVER.equals(name)) {
            _jmsHandler.setForeignJmsServers((ForeignJMSServerMapType[]) val);
        } else if (WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE.equals(name)) {
            _jdbcHandler.updateResources((JDBCSystemResourceType[]) val);
        } else if (WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE
                .equals(name)) {
            _coherenceHandler
                    .updateResources((CoherenceClusterSystemResourceType[]) val);
        } else if (WLSAspectTypeMap.JMS_SYSTEM_RESOURCE.equals(name)) {
            _jmsHandler.updateResources((JMSSystemResourceType[]) val);
        } else if (WLSAspectTypeMap.JMS_INTEROP_MODULE.equals(name)) {
            _jmsHandler.updateInteropModule((JMSInteropModuleType[]) val);
        } else if (WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE.equals(name)) {
            _wldfHandler.updateResources((WLDFSystemResourceType[]) val);
        } else if (WLSAspectTypeMap.MACHINE.equals(name)){
            // A null array clears the list. After either of the two typed lists changes, the
            // combined view is rebuilt.
            _machines = (val == null) ? new MachineType[]{} : (MachineType[]) val;
            updateAllMachines();
        } else if (WLSAspectTypeMap.UNIXMACHINE.equals(name)){
            _unixMachines = (val == null) ? new UnixMachineType[]{} : (UnixMachineType[])val;
            updateAllMachines();
        } else if (WLSAspectTypeMap.ANYMACHINE.equals(name)){
            // Setting the combined view splits it back into the plain and Unix lists by runtime
            // type. The elements are shared, not copied.
            _allMachines = (val == null) ? new MachineType[]{} : (MachineType[]) val;
            // now reset the correct unix and regular arrays
            ArrayList machines = new ArrayList();
            ArrayList unixMachines = new ArrayList();
            if (_allMachines != null){ 
               for (int i = 0; i < _allMachines.length; i++) {
                   if (_allMachines[i]instanceof UnixMachineType) {
                       unixMachines.add((UnixMachineType)_allMachines[i]);
                   } else {
                       machines.add(_allMachines[i]);
                   }
               }
            }
            _machines = new MachineType[machines.size()];
            machines.toArray(_machines);
            _unixMachines = new UnixMachineType[unixMachines.size()];
            unixMachines.toArray(_unixMachines);
        } else {
            super.setValueToHandler(name, val);
        }
    }

    /**
     * Keeps _allMachines in the same order as loading does: plain machines first, then Unix
     * machines.
     */
    private void updateAllMachines() {
        ArrayList<MachineType> allMachines = new ArrayList<MachineType>();
        for (MachineType m : _machines){
            allMachines.add(m);
        }
        for (UnixMachineType um : _unixMachines){
            allMachines.add(um);
        }
        _allMachines = allMachines.toArray(new MachineType[allMachines.size()]);
    }

    /**
     * Returns the special type. In this case we're dealing with specialized JMS
     * Media object array fields. This just returns the proper types.
     * 
     * @param name
     *            the name of the property we're interested in.
     * @return the Class that arrays of the property are.
     */
    protected Class selfGetValueType(String name) {
        if (WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(name)) {
            return JMSConnectionFactoryType.class;
        } else if (WLSAspectTypeMap.JMS_TEMPLATE.equals(name)) {
            return JMSTemplateType.class;
        } else if (WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(name)) {
            return JMSDistributedQueueType.class;
        } else if (WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(name)) {
            return JMSDistributedTopicType.class;
        } else if (WLSAspectTypeMap.JMS_DESTINATION_KEY.equals(name)) {
            return JMSDestinationKeyType.class;
        } else if (WLSAspectTypeMap.FOREIGN_JMSSERVER.equals(name)) {
            return ForeignJMSServerMapType.class;
        } else if (WLSAspectTypeMap.UNIXMACHINE.equals(name)){
            return UnixMachineType.class;
        } else if (WLSAspectTypeMap.ANYMACHINE.equals(name)){
            return MachineType.class;
        }
        return super.selfGetValueType(name);
    }

    /**
     * Let the aspects with system resources know who their handlers are. In
     * addition let the jms resources know if they need any grooming for the
     * jms servers. Overrides the abstract base class implementation somewhat.
     * 
     * @param name
     *            the name we're getting array of.
     * @return the array of XBeanConfigAspects in super.
     */
    public ConfigAspect[] getBeanValueArray(String name) {
        if (WLSAspectTypeMap.JMS_SERVER.equals(name)) {
            ConfigAspect[] aspects = super.getBeanValueArray(name);
            // let the jms servers know who their parent domain is, yikes.
            for (ConfigAspect aspect : aspects) {
                ((XBeanJmsServerConfigAspect) aspect.getUnfilteredAspect())
                        .setDomainConfigAspect(this);
            }
            return aspects;
        } else if (WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE.equals(name)) {
            ConfigAspect[] aspects = super.getBeanValueArray(name);
            for (ConfigAspect aspect : aspects) {
                ((XBeanSystemResourceConfigAspect) aspect
                        .getUnfilteredAspect()).setHandler(_jdbcHandler);
            }
            return aspects;
        } else if (WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE
                .equals(name)) {
            ConfigAspect[] aspects = super.getBeanValueArray(name);
            for (ConfigAspect aspect : aspects) {
                ((XBeanSystemResourceConfigAspect) aspect
                        .getUnfilteredAspect())
                        .setHandler(_coherenceHandler);
            }
            return aspects;
        } else if (WLSAspectTypeMap.JMS_SYSTEM_RESOURCE.equals(name) ||
                WLSAspectTypeMap.JMS_INTEROP_MODULE.equals(name)) {
            ConfigAspect[] aspects = super.getBeanValueArray(name);
            for (ConfigAspect aspect : aspects) {
                ((XBeanSystemResourceConfigAspect) aspect.getUnfilteredAspect()).setHandler(_jmsHandler);
            }
            return aspects;
        } else if (WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE.equals(name)) {
            ConfigAspect[] aspects = super.getBeanValueArray(name);
            for (ConfigAspect aspect : aspects) {
                ((XBeanSystemResourceConfigAspect) aspect
                        .getUnfilteredAspect()).setHandler(_wldfHandler);
            }
            return aspects;
        }
        // the jms child types are kept in sync with the jms handler
        // through a property change listener
        else if (WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(name)
                || WLSAspectTypeMap.JMS_TEMPLATE.equals(name)
                || WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(name)
                || WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(name)
                || WLSAspectTypeMap.JMS_DESTINATION_KEY.equals(name)
                || WLSAspectTypeMap.FOREIGN_JMSSERVER.equals(name)) {
            ConfigAspect[] aspects = super.getBeanValueArray(name);
            for (ConfigAspect aspect : aspects) {
                // The listener is registered under a fixed name and only added when missing, so
                // repeated fetches do not stack listeners on the same aspect.
                if (!aspect
                        .hasPropertyChangeListener("MapSyncPropertyChangeListener")) {
                    aspect
                            .addPropertyChangeListener(
                                    "MapSyncPropertyChangeListener",
                                    new MapSyncPropertyChangeListener(aspect,
                                            _jmsHandler), true);
                }
            }
            return aspects;
        }
        return super.getBeanValueArray(name);
    }

    /**
     * A helper method to gather all system resources and store them in a single
     * map for use elsewhere.
     * 
     * @return a Map from the system resource to the original module object, for
     *         reference.
     */
    private HashMap<SystemResourceType, XmlObject> getSystemResourceMap() {
        // A new map is built on each call, so callers may change it without touching the handlers.
        HashMap<SystemResourceType, XmlObject> resources = new HashMap<SystemResourceType, XmlObject>();

        // All handler maps are folded into one map keyed by resource bean. If two handlers ever
        // returned equal keys, the later putAll would win, with coherence last.
        resources.putAll(_jdbcHandler.getJDBCSystemResourcesMap());
        resources.putAll(_jmsHandler.getJMSSystemResourcesMap());
        resources.putAll(_jmsHandler.getJMSInteropModuleMap());
        resources.putAll(_wldfHandler.getWLDFSystemResourcesMap());
        resources.putAll(_coherenceHandler
                .getCoherenceClusterSystemResourcesMap());

        return resources;
    }

    /**
     * methods to return the JMSMedia container
     */
    public JmsSystemResourceHandler getJmsHandler() {
        // Returns the live handler, not a copy. addBeanValue uses it to move a JMS server's
        // resources between domains.
        return _jmsHandler;
    }

    /**
     * This method copies all the handler arrays and the machines out into the
     * module's.
     */
    public void syncSystemResources() {
        // These calls go to super.setValueToHandler directly. The override in this class would
        // write the arrays back into the handlers instead of into the domain bean.
        super.setValueToHandler(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE,
                _jdbcHandler.getJDBCSystemResources());
        super.setValueToHandler(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE,
                _jmsHandler.getJMSSystemResources());
        super.setValueToHandler(WLSAspectTypeMap.JMS_INTEROP_MODULE,
                _jmsHandler.getJMSInteropModules());
        super.setValueToHandler(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE,
                _wldfHandler.getWLDFSystemResources());
        super.setValueToHandler(
                WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE,
                _coherenceHandler.getCoherenceClusterSystemResources());
        // The domain bean keeps one machine list, so plain and Unix machines are written back
        // together under MACHINE, plain ones first. For example, 2 plain and 1 Unix machine give 3
        // entries, with the Unix machine at index 2.
        MachineType[] allMachines = new MachineType[_machines.length + _unixMachines.length];
        System.arraycopy(_machines, 0, allMachines, 0, _machines.length);
        System.arraycopy(_unixMachines, 0, allMachines, _machines.length, _unixMachines.length);
        super.setValueToHandler(WLSAspectTypeMap.MACHINE, allMachines);
    }

    /**
     * Overrides the implementation in XBeanConfigAspect.
     */
    public Object clone() throws CloneNotSupportedException {
        XBeanDomainConfigAspect result = (XBeanDomainConfigAspect) super
                .clone();

        // Each handler is cloned so the copy does not share resource caches with this aspect. A
        // failed clone is logged and does not stop the rest.
        try {
            result._jdbcHandler = (JdbcSystemResourceHandler) _jdbcHandler
                    .clone();
        } catch (CloneNotSupportedException e) {
            s_logger.log(Level.SEVERE, e.getMessage(), e);
        }
        try {
            result._coherenceHandler = (CoherenceClusterSystemResourceHandler) _coherenceHandler
                    .clone();
        } catch (CloneNotSupportedException e) {
            s_logger.log(Level.SEVERE, e.getMessage(), e);
        }
        try {
            result._jmsHandler = (JmsSystemResourceHandler) _jmsHandler.clone();
        } catch (CloneNotSupportedException e) {
            s_logger.log(Level.SEVERE, e.getMessage(), e);
        }
        try {
            result._wldfHandler = (WldfSystemResourceHandler) _wldfHandler
                    .clone();
        } catch (CloneNotSupportedException e) {
            s_logger.log(Level.SEVERE, e.getMessage(), e);
        }
        // The clone gets its own File object with the same path.
        result._location = (_location == null) ? null : new File(_location
                .getPath());
        result._isOnline = _isOnline;
        // Machine elements are copied with XmlObject.copy so edits on the clone do not reach this
        // aspect.
        result._machines = new MachineType[_machines.length];
        for (int x = 0; x < _machines.length; x++){
            result._machines[x] = (MachineType) _machines[x].copy();
        }
        result._unixMachines = new UnixMachineType[_unixMachines.length];
        for (int x = 0; x < _unixMachines.length; x++){
            result._unixMachines[x] = (UnixMachineType) _unixMachines[x].copy();
        }
        result.updateAllMachines();
        return result;
    }
}
