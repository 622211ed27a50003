package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildLogger;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Main;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * <p>Wrapper for functionality to run an Ant buildfile.</p>
 */
public class AntBuild
{
    // ==================================== [ FIELDS ] ======================================

    protected static final Log s_logger = LogFactory.getLog(AntBuild.class);

    // ================================= [ METHOD API ] =====================================

    /**
     * <p>convenience method</p>.
     *
     * @param buildFile Ant build file
     *
     * @throws BuildException if any errors
     */
    public static void ant(File buildFile)
            throws BuildException
    {
        ant(buildFile, new Vector<String>(), new Properties(), null, null);
    }

    /**
     * <p>convenience method</p>.
     *
     * @param buildFile Ant build file
     * @param logger    additional build logger, if not null
     *
     * @throws BuildException if any errors
     */
    public static void ant(File buildFile, BuildLogger logger)
            throws BuildException
    {
        ant(buildFile, new Vector<String>(), new Properties(), null, logger);
    }

    /**
     * <p>convenience method</p>.
     *
     * @param buildFile Ant build file
     * @param definedProps ant user property names and values
     *
     * @throws BuildException if any errors
     */
    public static void ant(File buildFile, Properties definedProps)
            throws BuildException
    {
        ant(buildFile, new Vector<String>(), definedProps, null, null);
    }

    /**
     * <p>convenience method</p>.
     *
     * @param buildFile Ant build file
     * @param definedProps ant user property names and values
     * @param logger    additional build logger, if not null
     *
     * @throws BuildException if any errors
     */
    public static void ant(File buildFile, Properties definedProps, BuildLogger logger)
            throws BuildException
    {
        ant(buildFile, new Vector<String>(), definedProps, null, logger);
    }

    /**
     * <p>Executes an ant buildfile. The output of the default logger is collected and written to the
     * debug log when the build finishes.</p>
     *
     * @param buildFile Ant build file
     * @param targets   targets to execute; if empty, the project's default target is added and executed
     * @param definedProps ant user property names and values
     * @param coreLoader class loader used when loading tasks
     * @param logger    added as a build listener in addition to the default logger, if not null
     *
     * @throws BuildException if unable to execute the script
     */
    public static void ant(File buildFile, Vector<String> targets, Properties definedProps, 
                           ClassLoader coreLoader, BuildLogger logger)
            throws BuildException
    {
        // Stays null when the build completes normally. The catch blocks set it so the finally
        // block can pass the failure to fireBuildFinished.
        Throwable error = null;
        ByteArrayOutputStream baos = null;
        // Created outside the try so the finally block can always fire buildFinished, even if
        // setup throws before fireBuildStarted runs.
        Project p = new Project();
        p.setCoreLoader(coreLoader);
        try
        {
            baos = new ByteArrayOutputStream();
            DefaultLogger l = new DefaultLogger();
            // Debug-level output only when the system property is exactly "true". Any other value,
            // or no value, gives info level.
            if("true".equals(System.getProperty("AntBuild.debug.logging")))
            {
                l.setMessageOutputLevel( Project.MSG_DEBUG );
            }
            else
            {
                l.setMessageOutputLevel( Project.MSG_INFO );
            }
            // Output and error streams share one buffer, so messages and errors appear interleaved
            // in a single log entry.
            l.setOutputPrintStream( new PrintStream (baos));
            l.setErrorPrintStream( new PrintStream( baos));
            l.setEmacsMode( false );
            p.addBuildListener( l );
            if (logger != null)
            {
                p.addBuildListener( logger );
            }
            try
            {
                p.fireBuildStarted();
                p.init();
                // Set before the caller's properties, so an "ant.version" entry in definedProps
                // replaces it.
                p.setUserProperty("ant.version", Main.getAntVersion());
                // Properties.keys() and get() see only entries set directly, not defaults. A
                // non-String key or value throws ClassCastException.
                for (Enumeration e = definedProps.keys(); e.hasMoreElements();)
                {
                    String arg = (String) e.nextElement();
                    String value = (String) definedProps.get(arg);
                    p.setUserProperty( arg, value );
                } // end-for
                // Set after the caller's properties, so any "ant.file" in definedProps is
                // overwritten by the build file's absolute path.
                p.setUserProperty( "ant.file" , buildFile.getAbsolutePath());
                ProjectHelper helper = ProjectHelper.getProjectHelper();
                // Registered before parse, under the reference name Ant looks up for the project
                // helper.
                p.addReference("ant.projectHelper", helper);
                helper.parse( p, buildFile);
                // if the user didn't specify targets, execute the default target
                if (targets.size() == 0)
                {
                    // Modifies the caller's vector, so the default target stays in it after the
                    // call.
                    targets.addElement(p.getDefaultTarget());
                }
                p.executeTargets(targets);
            } // end-try
            finally
            {}
        } // end-try
        catch (RuntimeException exc)
        {
            error = exc;
            throw exc;
        } // end-catch
        catch (Error err)
        {
            error = err;
            throw err;
        } // end-catch
        finally
        {
            p.fireBuildFinished( error );
            if (baos != null)
            {
                try
                {
                    baos.flush();
                }
                catch (IOException ex)
                {
                    // ignore
                }
                // The buffered build output is logged once, after the build, whether it succeeded
                // or failed.
                s_logger.debug(baos.toString());
                try
                {
                    baos.close();
                }
                catch(IOException ex)
                {
                    // ignore
                }
            } // end-if
        } // end-finally
    }
}
