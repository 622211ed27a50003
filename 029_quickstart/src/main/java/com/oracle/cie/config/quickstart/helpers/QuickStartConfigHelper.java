/*
 * Singleton that turns a quickstart config file into a ConfigQstart model. getConfigQstart checks
 * the file and opens it. It then asks the DataHandlerSpi provider, found through this class's
 * class loader, to build a data handler for the fixed namespace and the root element
 * config-qstart. The resulting handler is wrapped in ConfigQstart.
 */
package com.oracle.cie.config.quickstart.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.config.quickstart.ConfigQuickStartException;
import com.oracle.cie.config.quickstart.model.ConfigQstart;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QuickStartConfigHelper {
    private static final Logger _log = Logger.getLogger(QuickStartConfigHelper.class.getName());
    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/config/qrt";
    public static final String CONFIG_QSTART = "config-qstart";
    
    /**
     * Created eagerly when the class loads; with the constructor private, this is the only
     * instance.
     */
    private static final QuickStartConfigHelper _instance = new QuickStartConfigHelper();
    
    public static QuickStartConfigHelper getInstance() {
        return _instance;
    }
    
    private QuickStartConfigHelper() {        
    }
    
    public String getNamespace() {
        return NAMESPACE;
    }
    
    public String getRootElement() {
        return CONFIG_QSTART;
    }
    
    /**
     * The stream is closed as soon as create returns, whether it succeeds or throws.
     */
    private IDataHandler parse(File file) throws IOException, DataHandlerException {
        if (_log.isLoggable(Level.FINER))  {
            _log.finer("Parsing file " + file);
        }
        
        InputStream is = new FileInputStream(file);
        try {
            return parse(is);
        } finally {
            is.close();
        }
    }
        
    public static DataHandlerSpi getDataHandlerProvider() {
        return DataHandlerSpi.getDataHandlerProvider(getClassLoader());
    }
    
    public static ClassLoader getClassLoader() {
        return QuickStartConfigHelper.class.getClassLoader();
    }

    public IDataHandler parse(InputStream is) throws IOException, DataHandlerException {
        // The namespace and root element are fixed, so every file parsed here is read as a
        // config-qstart document.
        return getDataHandlerProvider().create(getNamespace(), getRootElement(), is, getClassLoader());
    }   
    
    public ConfigQstart getConfigQstart(File configQstartFile) throws IOException, DataHandlerException, ConfigQuickStartException {
        // isFile rejects both missing paths and directories. Logger.throwing records the exception
        // at FINER level before it is thrown.
        if (configQstartFile == null || !configQstartFile.isFile()) {
            ConfigQuickStartException ex =  new ConfigQuickStartException("Invalid File: " + configQstartFile);
            _log.throwing(QuickStartConfigHelper.class.getName(), "getConfigQstart", ex);
            throw ex;
        }
        
        return new ConfigQstart(parse(configQstartFile));
    }    
}
