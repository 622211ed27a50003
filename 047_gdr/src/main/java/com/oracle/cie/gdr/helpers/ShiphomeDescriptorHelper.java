/*
 * Gives the generic GdrHelper base the namespace, root element name and empty relative path for
 * ShiphomeDescriptor documents, and builds descriptor file names. getInstance with no loader, or a
 * null one, returns one lazily built shared helper. A non-null class loader gets a new, uncached
 * helper on each call.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.shd.ShiphomeDescriptor;

import java.util.logging.Logger;

/**
 * Helper for the shiphome descriptor xml.
 */
public class ShiphomeDescriptorHelper
        extends GdrHelper<ShiphomeDescriptor> {
    private static final Logger _log = Logger.getLogger(ShiphomeDescriptorHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/shiphome/descriptor";
    public static final String SHIPHOME_DESCRIPTOR = "shiphome-descriptor";
    public static final String SHIPHOME_DESCRIPTOR_DIR = "";

    private static ShiphomeDescriptorHelper _instance;

    public static ShiphomeDescriptorHelper getInstance() {
        if (_instance == null) {
            _instance = new ShiphomeDescriptorHelper(null);
        }
        return _instance;
    }

    public static ShiphomeDescriptorHelper getInstance(ClassLoader classLoader) {
        if (classLoader == null) {
            return getInstance();
        }
        // Each call with a non-null loader builds a new helper, so it is never shared through
        // _instance.
        return new ShiphomeDescriptorHelper(classLoader);
    }

    private ShiphomeDescriptorHelper(ClassLoader classLoader) {
        super(ShiphomeDescriptor.class, classLoader);
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public String getRootElement() {
        return SHIPHOME_DESCRIPTOR;
    }

    @Override
    public String getPath() {
        return SHIPHOME_DESCRIPTOR_DIR;
    }

    public String getShiphomeDescriptorXmlFileName(ShiphomeDescriptor shiphomeDescriptor) {
        // Uses the descriptor's own name and version; with "xml" the result is the formatted
        // name-version followed by ".xml".
        return getProductLayersFileName(shiphomeDescriptor.getName(), shiphomeDescriptor.getVersion(), "xml");
    }

    public String getShiphomeDescriptorJsonFileName(ShiphomeDescriptor shiphomeDescriptor) {
        return getProductLayersFileName(shiphomeDescriptor.getName(), shiphomeDescriptor.getVersion(), "json");
    }

    public String getProductLayersFileName(String name, String version, String extension) {
        // Joins the base's formatted name-version and the extension with a single dot; the
        // extension is given without its leading dot.
        return getFormattedNameVersion(name, version) + "." + extension;
    }
}
