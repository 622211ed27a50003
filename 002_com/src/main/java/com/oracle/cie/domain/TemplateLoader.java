package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Loads various information from a template jar file.
 */
public abstract class TemplateLoader
{
    /** Jar file containing the template */
    protected File _templateFile;

    /** Open jar file containing the template */
    protected JarFile _templateJarFile;

    /**
     * The jar is not opened here. Each accessor opens it on first use through open(), and the
     * caller must call close() to release it.
     */
    public TemplateLoader(File templateFile)
    {
        _templateFile = templateFile;
    }

    /**
     * Open the template jar file storing the template.
     *
     * @throws TemplateLoaderException if an error occurs opening the template jar file
     */
    public void open()
        throws TemplateLoaderException
    {
        // Returning early when already open lets every accessor call open() freely. The existence
        // check comes before JarFile, so a missing file gets its own message. Other open failures
        // are wrapped with the template path.
        if (_templateJarFile != null)
        {
            return;
        }
        if (_templateFile == null)
        {
            throw new TemplateLoaderException("Template jar file location was not set.");
        }
        if (!_templateFile.exists())
        {
            throw new TemplateLoaderException("Template jar file did not exist " + _templateFile);
        }
        try
        {
            _templateJarFile = new JarFile(_templateFile);
        }
        catch(IOException e)
        {
            throw new TemplateLoaderException("Error creating jar file for template jar " + _templateFile, e);
        }
    }

    /**
     * Close the template jar file storing the template.
     *
     * @throws IOException if an error occurs
     */
    public void close()
        throws IOException
    {
        // Calling this while the jar is not open does nothing. Clearing the field means the next
        // access reopens the jar.
        if (_templateJarFile != null)
        {
            _templateJarFile.close();
            _templateJarFile = null;
        }
    }

    /**
     * Returns the domain configuration in the template.
     *
     * @return a domain configuration or null if one was not specified
     * @throws TemplateLoaderException if there is an error loading the domain config
     * @throws TemplateNotSupportedException 
     */
    public abstract ConfigAspect getDomainConfig()
        throws TemplateLoaderException, TemplateNotSupportedException;

    /**
     * Returns the string substitutions in the template, falling back to the
     * default string substitutions resource.
     *
     * @return string substitution or null if none was found
     * @throws TemplateLoaderException if there is an error loading the string substitutions
     */
    public StringSubsDefinition getStringSubsDefinition()
            throws TemplateLoaderException {
        // The template's stringsubs.xml wins over the default resource. Null is returned only when
        // both are absent. The parser comes from ConfigManager's template builder, and parse
        // failures are rethrown with the template path.
        StringSubsDefinition stringsubs = null;
        InputStream is = getTemplateInputStream(
                TemplateBuilder.STRINGSUBS_FILE,
                TemplateBuilder.DEFAULT_STRINGSUBS_XML_FILE);
        if (is != null)
        {
            try
            {
                stringsubs = ConfigManager.getTemplateBuilder().parseStringSubsInfo(is);
            }
            catch (StringSubsException e)
            {
                throw new TemplateLoaderException(
                        "Error loading stringsubs.xml from template jar " +
                        _templateFile, e);
            }
        }
        return stringsubs;
    }

    /**
     * Returns the paths to replace @ORACLE_HOME@ in the template.
     *
     * @return string substitution or null if one was not specified
     * @throws TemplateLoaderException if there is an error loading the oracle home subs
     */
    public OracleHomeSubsType getOracleHomeSubsType() throws TemplateLoaderException {
        OracleHomeSubsType oracleHomeSubsType = null;
        // There is no default resource, so a template without oraclehomesubs.xml yields null. The
        // parse helper closes the stream.
        InputStream is = getTemplateInputStream(
                TemplateBuilder.ORACLE_HOME_SUBS);
        if (is != null)
        {
            try
            {
                oracleHomeSubsType = TemplateBuilder.parseOracleHomeSubsInfo(is);
            }
            catch (StringSubsException e)
            {
                throw new TemplateLoaderException(
                        "Error loading oraclehomesubs.xml from template jar " +
                                _templateFile, e);
            }
        }
        return oracleHomeSubsType;
    }

    /**
     * Returns the config groups in the template.
     *
     * @return config groups engine or null if one was not specified
     * @throws TemplateLoaderException if there is an error loading the config groups
     */
    public ConfigGroupsEngine getConfigGroupsEngine()
            throws TemplateLoaderException
    {
        ConfigGroupsEngine configGroups = null;
        InputStream is = getTemplateInputStream(TemplateBuilder.CONFIGGROUPS_FILE);
        if (is != null)
        {
            try
            {
                // The template file path is passed to the engine as its location.
                configGroups = TemplateBuilder.processConfigGroups(is,
                        _templateFile.toString());
            }
            catch (ConfigGroupsException e)
            {
                throw new TemplateLoaderException(
                        "Error loading config-groups.xml from template jar " +
                        _templateFile, e);
            }
        }
        return configGroups;
    }

    /**
     * Returns the StartScript in the template.
     *
     * @return StartScript or null if not present
     */
    public StartScriptContainer getStartScriptContainer()
            throws TemplateLoaderException {
        StartScriptContainer script = null;
        InputStream is = getTemplateInputStream(
                TemplateBuilder.START_SCRIPT_XML);
        if (is != null) {
            // Parse errors are logged by the helper rather than thrown, so null covers both a
            // missing and an unreadable entry.
            script = TemplateBuilder.parseStartScript(is);
        }
        return script;
    }

    /**
     * Returns the start menu entries in the template.
     *
     * @return list of start menu entries or null if one was not specified
     * @throws TemplateLoaderException if there is an error loading the start menu entries
     */
    public List<StartMenuEntry> getStartMenuEntries() throws TemplateLoaderException {
        List<StartMenuEntry> startMenuEntries = null;
        InputStream is = getTemplateInputStream(TemplateBuilder.STARTMENU_FILE);
        if (is != null)
        {
            try
            {
                startMenuEntries = StartMenuParser.parseStartMenuEntries(is);
            }
            catch (CommonException e)
            {
                throw new TemplateLoaderException("Error loading startmenu.xml from template jar " + _templateFile, e);
            }
        }
        return startMenuEntries;
    }

    /**
     * Returns the template properties in the template.
     *
     * @return template properties or null if not present
     * @throws TemplateLoaderException if there is an error loading the properties
     */
    public Properties getTemplateProperties()
            throws TemplateLoaderException {
        Properties props = null;
        InputStream is = getTemplateInputStream(TemplateBuilder.TEMPLATE_PROPERTIES);
        if (is != null)
        {
            // Null means the entry is absent. An entry that is present but empty yields an empty
            // Properties.
            props = new Properties();
            try
            {
                props.load(is);
            }
            catch (IOException e)
            {
                throw new TemplateLoaderException("Error loading template.properties from template jar " + _templateFile, e);
            }
            finally
            {
                try
                {
                    is.close();
                }
                catch (IOException ignore)
                {
                }
            }
        }
        return props;
    }

    /**
     * Returns the embedded scripts in the template.
     *
     * @return embedded scripts(path is key, script content is value)
     * @throws TemplateLoaderException if there is an error loading the embedded scripts
     */
    public Map<String, String> getEmbeddedScripts() throws TemplateLoaderException {
        // This never returns null; an empty map means no scripts. Keys are full entry names such
        // as "script/final.py". One unreadable script aborts the whole load.
        Map<String, String> embeddedScripts = new HashMap<String, String>();

        // This is a regular expression and matches() needs the whole name to match.
        // "script/a/b.py" is included, but "scripts/x.py" and directory entries are not.
        Collection<JarEntry> jarEntries = getTemplateJarEntries(TemplateBuilder.EMBEDDED_SCRIPT_DIR + "/.*");
        if (jarEntries != null && !jarEntries.isEmpty()) {
            for (JarEntry entry : jarEntries) {
                // read the embedded script content into string
                String script = null;
                InputStream is = null;
                try {
                    is = getTemplateInputStream(entry, null);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    IOUtil.copy(is, bos);
                    // The bytes are decoded with the platform default charset.
                    script = bos.toString();
                } catch (IOException e) {

                    throw new TemplateLoaderException(
                            "Error loading embedded script:" + entry.getName(),
                            e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignore) {
                        }
                    }
                }

                embeddedScripts.put(entry.getName(), script);
            }
        }

        return embeddedScripts;
    }

    /**
     * Fetch the entry with the path specified by entryName in the template jar
     *
     * @param entryName path of entry to fetch in template jar
     * @return JarEntry instance representing the entry specified or null
     *         if no such entry exists
     * @throws TemplateLoaderException on error fetching the entry
     */
    protected JarEntry getTemplateJarEntry(String entryName)
        throws TemplateLoaderException
    {
        // This returns null when the jar has no entry with that exact name.
        open();
        if (_templateJarFile == null)
        {
            throw new TemplateLoaderException("Template jar was not open.");
        }
        return _templateJarFile.getJarEntry(entryName);
    }

    /**
     * Fetch the non-directory entries whose path matches the pattern in the template jar
     *
     * @param pattern regular expression of entries to fetch in template jar
     * @return JarEntry instances representing the entries specified
     * @throws TemplateLoaderException on error fetching the entry
     */
    protected Collection<JarEntry> getTemplateJarEntries(String pattern) throws TemplateLoaderException {
        open();
        if (_templateJarFile == null) {
            throw new TemplateLoaderException("Template jar was not open.");
        }

        Collection<JarEntry> jarEntries = new ArrayList<JarEntry>();
        Enumeration<JarEntry> entries = _templateJarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            // The entry list is scanned in full on each call.
            if (!entry.isDirectory() && entry.getName().matches(pattern)) {
                jarEntries.add(entry);
            }
        }

        return jarEntries;
    }

    /**
     * Return an InputStream for the entry with the path specified by entryName
     * in the template jar
     *
     * @param entryName path of entry to create an InputStream for in the template jar
     * @return InputStream on the entry specified or null if no such entry exists
     * @throws TemplateLoaderException on error creating the InputStream
     */
    protected InputStream getTemplateInputStream(String entryName)
        throws TemplateLoaderException
    {
        return getTemplateInputStream(entryName, null);
    }

    /**
     * Return an InputStream for the entry with the path specified by entryName
     * in the template jar
     *
     * @param entryName path of entry to create an InputStream for in the template jar
     * @param resourceDefault resource to load if the entry doesn't exist in the template jar
     * @return InputStream on the entry specified or null if no such entry exists
     * @throws TemplateLoaderException on error creating the InputStream
     */
    protected InputStream getTemplateInputStream(String entryName,
                                                 String resourceDefault)
        throws TemplateLoaderException
    {
        return getTemplateInputStream(getTemplateJarEntry(entryName),
                                      resourceDefault);
    }

    /**
     * Return an InputStream for the jar entry in the template jar or the
     * specified resource if the jar entry is not in the template.
     *
     * @param jarEntry jar entry to create InputStream for or null
     * @param resourceDefault resource to load if the jar entry is missing from
     * the template
     * @return InputStream for the entry or resource
     * @throws TemplateLoaderException on error creating the InputStream
     */
    protected InputStream getTemplateInputStream(JarEntry jarEntry,
                                                 String resourceDefault)
        throws TemplateLoaderException {
        // A template entry takes precedence over the default resource. Null is returned when the
        // entry is missing and no default is given, or when the default resource is not found.
        InputStream is = null;
        // Load from the template jar
        if (jarEntry != null) {
            is = getInputStreamFromTemplateJar(jarEntry);
        }
        // If no entry in the template jar, load default resource
        else if (resourceDefault != null) {
            is = getInputStreamFromResources(resourceDefault);
        }
        return is;
    }

    /**
     * Return an InputStream for the entry with the path specified by jarEntry
     * in the template.
     *
     * @param jarEntry jar entry to create an InputStream for
     * @return InputStream on the jar entry specified
     * @throws TemplateLoaderException on error creating the InputStream
     */
    protected InputStream getInputStreamFromTemplateJar(JarEntry jarEntry)
    throws TemplateLoaderException
    {
        open();
        if (_templateJarFile == null)
        {
            throw new TemplateLoaderException("Template jar was not open.");
        }
        try
        {
            return _templateJarFile.getInputStream(jarEntry);
        }
        catch(IOException e)
        {
            throw new TemplateLoaderException("Error loading " + jarEntry + " from template jar " + _templateFile, e);
        }
    }

    /**
     * Create an InputStream from the resource specified
     *
     * @return InputStream on the resource specified
     */
    protected InputStream getInputStreamFromResources(String resourceName)
    {
        // The default is resolved through this class's loader and must be on that loader's
        // classpath. getResourceAsStream returns null when the resource is absent.
        ClassLoader cl = TemplateLoader.class.getClassLoader();
        return  cl.getResourceAsStream(resourceName);
    }

    /**
     * Returns the JVM configuration in the template.
     *
     * @return JVM configuration or null if does not have one
     * @throws com.oracle.cie.domain.TemplateLoaderException
     *          if there is an error loading the JVM config
     */
    public JVMConfigurationType getJVMConfigurationType()
            throws TemplateLoaderException {
        JVMConfigurationType jvmConfig = null;
        InputStream is = getTemplateInputStream(TemplateBuilder.JVM_CONFIG_FILE);
        if (is != null)
        {
            try
            {
                // The helper already logs parse errors and returns null instead of throwing.
                jvmConfig = TemplateBuilder.parseJVMConfiguration(is);
            }
            catch (Exception e)
            {
                throw new TemplateLoaderException("Error loading jvm-config.xml from template jar " + _templateFile, e);
            }
        }
        return jvmConfig;
    }
}
