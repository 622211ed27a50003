/*
 * Provides a lazily created single instance that reports no config extension support: query
 * methods return false or null, and processing hooks do nothing. Only createGenerator and
 * createImporter do real work, building a DomainGenerator or TemplateImporter from the given
 * template.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.File;
import java.util.logging.Logger;

/**
 * WLS implementation of <code>ConfigExtensionHandler</code>; config extension features are not supported.
 */
public class ConfigExtensionHandlerWLS implements ConfigExtensionHandler {

    protected final static Logger _logger =
            Logger.getLogger(com.oracle.cie.domain.ConfigExtensionHandlerWLS.class.getName());

    private static ConfigExtensionHandlerWLS _instance = null;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static ConfigExtensionHandlerWLS getInstance() {
        if (_instance == null) {
            _instance = new ConfigExtensionHandlerWLS();
        }
        return _instance;
    }

    private ConfigExtensionHandlerWLS() {
        super();
    }

    @Override
    public boolean isConfigExtension() {
        return false;
    }

    @Override
    public boolean isStandAlone() {
        return false;
    }

    @Override
    public Object getCMOProxy(String[] pathArray) {
        return null;
    }

    @Override
    public boolean isConfigurableSystemComponentType(String scType) {
        return false;
    }

    @Override
    public void processConfigExtensionOutput() throws GenerationException {
    }

    @Override
    public void processSecurity(SystemCompConfigType config, 
      String domainLocation, boolean isGenerator) {
    }

    @Override
    public boolean isPackedCamTemplate(File templateFile) {
        return false;
    }

    @Override
    public AbstractGenerator createGenerator(Template t, ConfigTarget targetFile)
        throws GenerationException {
        // Throws ClassCastException unless t is a DomainTemplate and targetFile is a DomainTarget.
        return new DomainGenerator((DomainTemplate)t, (DomainTarget)targetFile);
    }

    @Override
    public AbstractGenerator createImporter(Template t, ConfigTarget targetInfo)
        throws GenerationException { 
        // Only the template is cast; the target is passed on as a plain ConfigTarget.
        return new TemplateImporter((DomainTemplate)t, targetInfo);
    }

    @Override
    public void syncWithAspect(Template domainTemplate) { }
}
