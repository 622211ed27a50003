package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.wizard.help.HelpProvider;
import com.oracle.cie.wizard.help.HelpProviderException;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskCachingPolicy;
import com.oracle.cie.wizard.tasks.TaskDescription;

import java.util.logging.Level;

/**
 * This Task creates and initializes a HelpProvider and sets it in the 
 * task context, so the wizard can display the help system.
 */
@TaskDescription(name = "help", cachingPolicy = TaskCachingPolicy.REUSE)
public class ConfigureHelpTask extends AbstractGUIConfigTask
{
    public static final String DEFAULT_PROVIDER = "com.oracle.cie.wizard.help.DefaultHelpProvider";
    /**
     * This is "/" on Unix-like systems and "\" on Windows.
     */
    private static final String FILE_SEPARATOR = System.getProperty("file.separator");
    protected String _helpSetName;
    protected String _helpJarName;
    protected String _classname;
    protected String _helpjarLoc;
    
    /**
     * This method is used for setting the helpClass for the Provider
     * 
     * @param classname
     *            The fully qualified classname of the HelpProvider which needs
     *            to be launched
     */
    @TaskAttribute(type = TaskAttributeType.CLASS, typeConstraints = 
        "com.oracle.cie.wizard.help.HelpProvider", defaultValue = DEFAULT_PROVIDER)
    public void setHelpClass(String classname)
    {
        _classname = classname;
    }
    
    /**
     * Sets the name of the help set.
     * 
     * @param helpSetName the name of the help set
     */
    @TaskAttribute(type=TaskAttributeType.LITERAL)
    public void setHelpSetName(String helpSetName)
    {
        _helpSetName = helpSetName;
    }

    /**
     * Sets the name of the help JAR file where the help set is contained.
     * 
     * @param helpJarName the name of the jar file
     */
    @TaskAttribute(type=TaskAttributeType.LITERAL)
    public void setHelpJarName(String helpJarName)
    {
        _helpJarName = helpJarName;
    }
    
    /**
     * Sets the location of the help jar where the help set resides.
     * 
     * @param helpjarLoc
     *            the location of the jar file where the help set resides
     */
    @TaskAttribute(type = TaskAttributeType.LITERAL)
    public void setHelpJarLoc(String helpjarLoc)
    {
        _helpjarLoc = helpjarLoc;
    }
    
    @Override
    public void postConfigureUI()
    {
        // A null class name falls back to the default provider.
        if (_classname == null)
        {
            _classname = DEFAULT_PROVIDER;
        }
        // Every failure below is logged and swallowed, so the wizard goes on without a help
        // provider.
        try
        {
            _logger.finer("Base Help Jar Location:" + _helpjarLoc);
            // Variables in the configured location are resolved in this task's namespace before
            // the URL is built.
            String baseHelpJarLoc = _context.substitute(_namespace, _helpjarLoc);
            String urlChunk = "jar:file:/";
            // Add an extra slash on platforms using "/" as separator, and on Windows when the
            // path starts with the separator.
            if ("/".equals(FILE_SEPARATOR) || (ComdevHelper.isWindows() && 
                        baseHelpJarLoc.trim().startsWith(FILE_SEPARATOR)))
            {
                urlChunk += "/";
            }
            String helpJarLoc = urlChunk + baseHelpJarLoc + FILE_SEPARATOR;
            
            // The class needs an accessible no-argument constructor. Reflection failures reach the
            // catch blocks below.
            Class<?> clazz = Class.forName(_classname);
            HelpProvider helpProvider = (HelpProvider) clazz.newInstance();
            helpProvider.init(_helpJarName, _helpSetName, helpJarLoc);
            _context.setHelpProvider(helpProvider);
        }
        catch (NoClassDefFoundError e)
        {
            // NoClassDefFoundError is caught ahead of the Throwable catch so that it gets its own
            // message.
            _logger.log(Level.SEVERE,"Referenced classes not found in classPath when loading " + _classname, e);
        }
        catch (HelpProviderException e)
        {
            _logger.log(Level.SEVERE,e.getMessage(),e);
        }
        catch (Throwable e)
        {
            _logger.log(Level.SEVERE,"Not able to load the " + _classname + "class", e);
        }
    }
}
