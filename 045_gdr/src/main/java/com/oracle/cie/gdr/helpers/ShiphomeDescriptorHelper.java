package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.shd.ShiphomeDescriptor;
import com.oracle.cie.gdr.dao.shd.ShiphomeDescriptorBuildInfo;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.logging.Logger;

/**
 * Helper for accessing the shiphome descriptor objects for an install root.
 */
public class ShiphomeDescriptorHelper extends GdrHelper<ShiphomeDescriptor>
{
    private static final Logger _log =
        Logger.getLogger(ShiphomeDescriptorHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/shiphome/descriptor";
    public static final String SHIPHOME_DESCRIPTOR     = "shiphome-descriptor";
    public static final String SHIPHOME_DESCRIPTOR_DIR = "";


    /**
     * Obtain the instance of this helper for general use.
     */
    public static ShiphomeDescriptorHelper getInstance()
    {
        // The shared instance uses a null classloader. It is created on first call and reused
        // afterwards.
        if (_instance == null)
        {
            _instance = new ShiphomeDescriptorHelper(null);
        }

        return _instance;
    }


    /**
     * Obtain an instance of this helper configured for usage with a particular
     * classloader.
     *
     * @param classLoader The classloader to use. If null, the application
     *                    classloader is used.
     */
    public static ShiphomeDescriptorHelper getInstance(ClassLoader classLoader)
    {
        // A null loader falls back to the shared instance. Any other loader gets a new, uncached
        // helper on every call.
        if (classLoader == null)
        {
            return getInstance();
        }

        return new ShiphomeDescriptorHelper(classLoader);
    }
    

    /*
     *************************************************************************
     * Parent method overrides...
     *************************************************************************
     */


    /**
     * Obtain the namespace associated with this element type.
     */
    public String getNamespace()
    {
        return NAMESPACE;
    }


    /**
     * Obtain the root element name associated with this class type.
     */
    @Override
    public String getRootElement()
    {
        return SHIPHOME_DESCRIPTOR;
    }


    /**
     * Obtain the path suffix for this helper.
     */
    @Override
    public String getPath()
    {
        return SHIPHOME_DESCRIPTOR_DIR;
    }


    /**
     * Obtain the shiphome descriptor xml file name associated with the provided
     * shiphome descriptor object.
     * <p>
     * Note: the shiphome descriptor file name does not contain any path information,
     * only the file name itself.
     * 
     * @param shiphomeDescriptor The shiphome descriptor object for which a file
     *                           name is required.
     * 
     * @return The internal product layers file name.
     */
    public String getShiphomeDescriptorXmlFileName(
        final ShiphomeDescriptor shiphomeDescriptor)
    {
        // Only the descriptor's name and version determine the file name. The XML and JSON names
        // differ only in extension.
        return getProductLayersFileName(
            shiphomeDescriptor.getName(), shiphomeDescriptor.getVersion(), "xml");
    }


    /**
     * Obtain the shiphome descriptor json file name associated with the provided
     * shiphome descriptor object.
     * <p>
     * Note: the shiphome descriptor file name does not contain any path information,
     * only the file name itself.
     * 
     * @param shiphomeDescriptor The shiphome descriptor object for which a file
     *                           name is required.
     * 
     * @return The json product layers file name.
     */
    public String getShiphomeDescriptorJsonFileName(
        final ShiphomeDescriptor shiphomeDescriptor)
    {
        return getProductLayersFileName(
            shiphomeDescriptor.getName(), shiphomeDescriptor.getVersion(), "json");
    }


    /**
     * Obtain the internal product layers file name for the given input name and
     * version.
     * <p>
     * Note: the internal product layers file name does not contain any path
     * information, only the file name itself.
     * 
     * @param name Product layers identification name.
     * @param version Product layers identification version.
     * @param extension The extension to use.
     * 
     * @return The internal product layers file name.
     */
    public String getProductLayersFileName(
        final String name, final String version, final String extension)
    {
        // The extension is appended after a dot, so it must be given without one. Passing ".xml"
        // would yield two dots.
        return getFormattedNameVersion(name, version) + "." + extension;
    }


    /**
     * Create a new shiphome descriptor object with the provided information.
     *
     * @param name The name for the shiphome descriptor.
     * @param version The version for the shiphome descriptor.
     * @param patchLevel The optional patch level for the shiphome descriptor.
     * @param platform The optional platform for the shiphome descriptor.
     * @param distCoord The distribution coordinate of the shiphome.
     * @param shiphomeName The name of the install root shiphome intance.
     * @param shiphomeCoord The install root shiphome coordinate.
     * @param manifestCoords The coordinates of the manifests composing the shiphome.
     * @param buildLabel The build label, may be null.
     * @param additionalInfo Any additional information, may be null.
     *
     * @return The shiphome descriptor object.
     *
     * @throws GdrException If an illegal operation attempted.
     */
    public ShiphomeDescriptor createShiphomeDescriptor(
        final String    name,
        final String    version,
        final String    patchLevel,
        final String    platform,
        final String    distCoord,
        final String    shiphomeName,
        final String    shiphomeCoord,
        final String[]  manifestCoords,
        final String    buildLabel,
        final String    additionalInfo)
            throws GdrException
    {
        // Name, version, distribution coordinate and shiphome coordinate are required; null or
        // empty values are rejected. The other arguments may be null and are stored as given.
        if (StringUtil.isNullOrEmpty(name))
        {
            GdrException ex = new GdrException(
                "The shiphome descriptor's name was not provided.");
            _log.throwing(
                ShiphomeDescriptorHelper.class.getName(), "createShiphomeDescriptor", ex);
            throw ex;
        }

        if (StringUtil.isNullOrEmpty(version))
        {
            GdrException ex = new GdrException(
                "The shiphome descriptor's version was not provided.");
            _log.throwing(
                ShiphomeDescriptorHelper.class.getName(), "createShiphomeDescriptor", ex);
            throw ex;
        }

        if (StringUtil.isNullOrEmpty(distCoord))
        {
            GdrException ex = new GdrException(
                "The shiphome descriptor's distribution coordinate was not provided.");
            _log.throwing(
                ShiphomeDescriptorHelper.class.getName(), "createShiphomeDescriptor", ex);
            throw ex;
        }

        if (StringUtil.isNullOrEmpty(shiphomeCoord))
        {
            GdrException ex = new GdrException(
                "The shiphome descriptor's shiphome coordinate was not provided.");
            _log.throwing(
                ShiphomeDescriptorHelper.class.getName(), "createShiphomeDescriptor", ex);
            throw ex;
        }

        // Create the object.
        ShiphomeDescriptor shiphomeDescriptor =
           new ShiphomeDescriptor();

        shiphomeDescriptor.setName(name);
        shiphomeDescriptor.setVersion(version);
        shiphomeDescriptor.setPlatform(platform);
        shiphomeDescriptor.setPatchLevel(patchLevel);
        shiphomeDescriptor.setDistributionCoordinate(distCoord);
        shiphomeDescriptor.setShiphomeName(shiphomeName);
        shiphomeDescriptor.setShiphomeCoordinate(shiphomeCoord);

        // A build info object is always attached, even when manifest coordinates, build label and
        // additional info are all null.
        ShiphomeDescriptorBuildInfo buildInfo = new ShiphomeDescriptorBuildInfo();
        shiphomeDescriptor.setBuildInfo(buildInfo);

        // The array is handed over as passed in, including a null.
        buildInfo.setManifestCoordinates(manifestCoords);
        buildInfo.setBuildLabel(buildLabel);
        buildInfo.setAdditionalInfo(additionalInfo);

        return shiphomeDescriptor;
    }

    private static ShiphomeDescriptorHelper _instance;


    /*
     *************************************************************************
     * Private methods...
     *************************************************************************
     */


    /**
     * Constructor.
     * 
     * @param classLoader The classloader to configure with this wrapper.
     */
    private ShiphomeDescriptorHelper(ClassLoader classLoader)
    {
        // Binds the generic helper to the ShiphomeDescriptor type and the given classloader, which
        // may be null.
        super(ShiphomeDescriptor.class, classLoader);
    }
}
