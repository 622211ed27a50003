/*
 * Generates start scripts for each directory stored under the directory key. Each directory's
 * init-info/startscript.xml is run through an XSLT stylesheet loaded from the classpath, the
 * output is read as a StartScriptContainer, and StartScriptHelper writes the scripts into that
 * directory. configure substitutes namespace values into both keys, and needsToRun skips the task
 * when no directory is stored. execute appends the text form of each created file to a collection
 * stored under the created-files key. Failures are logged as warnings rather than thrown, so a bad
 * directory does not stop the others.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.domain.StartScriptContainer;
import com.oracle.cie.domain.StartScriptHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Level;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.InputSource;

/**
 * QuickstartScriptTask performs the tasks necessary to create start
 * scripts in the directories stored under the directory key through the
 * use of an XSLT transform.
 *
 */
public class QuickstartScriptTask extends AbstractSilentTask
{

    // attributes
    protected String _stylesheetResource =
        "resources/config/xml/qsStartScript.xsl";
    /**
     * The collection under this key can outlive a single run and only grows, since execute appends
     * to whatever collection is already stored.
     */
    protected String _createdFilesKey =
        "QuickstartScriptTask.panel.createdfiles.key";
    /**
     * The object under this key must be a Collection of directory path strings, because each
     * element is cast to String.
     */
    protected String _dirKey =
            "QuickstartScriptTask.panel.dir.key";

    public QuickstartScriptTask()
    {
        super();
    }

    @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
    public void setDirKey(String key)
    {
        _dirKey = key;
    }
    
    @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
    public void setStylesheetResource(String resource)
    {
        _stylesheetResource = resource;
    }

    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setCreatedFilesKey(String key)
    {
        _createdFilesKey = key;
    }

    /**
     * needsToRun and execute read both keys only through these fields, so they use the substituted
     * keys only when configure has run first.
     */
    @Override
    public void configure(TaskContext context) throws TaskExecutionException {
        super.configure(context);
        _dirKey =
                context.substitute(_namespace, _dirKey);
        _createdFilesKey =
                context.substitute(_namespace, _createdFilesKey);
    }

    /**
     * Determine if the task should be run or not.  The task
     * is run only if at least one directory is stored under
     * the directory key.
     */
    public boolean needsToRun(final TraversalMode mode)
    {
        // A null collection is treated the same as an empty one.
        Collection coll = (Collection) _context.retrieveObject(_namespace,
                                                               _dirKey);
        if (coll == null || coll.isEmpty())
        {
            _logger.warning("Directory not set! Quickstart " +
                                "script not created!");
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public void execute() throws TaskExecutionException
    {
        // retrieve any previously created quickstart scripts
        Collection createdScripts =
                (Collection) _context.retrieveObject(_namespace,
                                                     _createdFilesKey);
        // New script names are appended to any collection from earlier runs; an absent one starts
        // empty here and is stored under the key.
        if (createdScripts == null)
        {
            createdScripts = new ArrayList();
            // The new list is stored before anything is added, so every addition below lands in
            // the stored collection itself.
            _context.storeObject(_namespace, _createdFilesKey, createdScripts);
        }

        // This collection is iterated without a null check, which relies on needsToRun having
        // found it non-empty under the same key.
        Collection directories =
                (Collection) _context.retrieveObject(_namespace, _dirKey);

        // retrieve stylesheet for perfoming the transform
        InputStream is = null;

        try
        {
            // One transformer is built and reused for every directory, and its SYSTEM parameter is
            // set only once.
            TransformerFactory tFactory =
                TransformerFactory.newInstance();

            is = QuickstartScriptTask.class.getClassLoader().getResourceAsStream(_stylesheetResource);

            // attempt to create the transform
            if (is == null)
            {
                _logger.warning("Unable to locate Quickstart XSL " +
                    "resource " + _stylesheetResource);
                // Without the stylesheet, no directory is processed and nothing is added to the
                // created-files collection; the finally block still runs.
                return;
            }

            Transformer transformer =
                tFactory.newTransformer(new StreamSource(is));

            // SYSTEM is "Win" when os.name starts with "Win", for example "Windows 10", and "Unix"
            // for every other name.
            String os = "Unix";
            if (System.getProperty("os.name").startsWith("Win"))
                 os = "Win";

            transformer.setParameter("SYSTEM", os);

            FileReader freader = null;
            File dir = null;

            /**
             * For each directory containing a startscript.xml create
             * startscripts as defined by each file.
             */
            File f = null;
            // The set drops a file that both create calls return; it is cleared after each
            // directory so only that directory's files are copied out.
            Collection scriptFiles = new HashSet();

            Iterator it = directories.iterator();
            while (it.hasNext())
            {
                dir = new File((String) it.next());
                // For example, a directory "/d/base" gives the file
                // "/d/base/init-info/startscript.xml".
                f = new File(dir,
                             "init-info" + File.separator + "startscript.xml");
                // A directory without that file is skipped with a warning and adds no scripts.
                if (!f.isFile())
                {
                    _logger.warning("The file <" + f +
                                    "> did not exist or is not a file.");
                    continue;
                }

                // transform startscript.xml into the StartScript schema.
                try
                {
                    StringWriter writer = new StringWriter();
                    freader = new FileReader(f);
                    // The transform output is held in memory and read again from a string because
                    // StartScriptHelper.read takes an InputSource.
                    transformer.transform(new StreamSource(freader),
                                          new StreamResult(writer));
                    InputSource isrc = new InputSource(
                        new StringReader(writer.toString()));

                    StartScriptContainer scripts =
                        StartScriptHelper.read(isrc);

                    // now create the scripts.
                    if (ComdevHelper.cIsWin32)
                        scriptFiles.addAll(StartScriptHelper.create(scripts,
                                                                    dir, 0));

                    // The create call with 1 runs on every platform, while the call with 0 above
                    // runs only when ComdevHelper.cIsWin32 is true.
                    scriptFiles.addAll(StartScriptHelper.create(scripts,
                                                                dir, 1));

                    // collect the information
                    Iterator it2 = scriptFiles.iterator();
                    // Each created file is recorded by its toString form.
                    while (it2.hasNext())
                        createdScripts.add(it2.next().toString());

                }
                catch (IOException iox)
                {
                    // A read failure in one directory is logged, and the loop goes on with the
                    // next directory.
                    _logger.log(Level.WARNING, "Error reading startscript: " +
                                f, iox);
                }
                catch (Exception x)
                {
                    // The message names only the last part of the directory path, as returned by
                    // getName.
                    _logger.log(Level.WARNING, "Error creating quickstart " +
                                               "scripts for " + dir.getName() +
                                               " domain directory.", x);
                }
                finally
                {
                    // The reader is closed whether or not the transform and script creation
                    // succeeded.
                    try
                    {
                        if (freader != null)
                            freader.close();
                    }
                    catch (IOException iox)
                    {
                    }
                }
                // This runs after failed directories too, so files created before a failure are
                // not listed and do not carry into the next directory.
                scriptFiles.clear();
            }
        }
        catch (Exception x)
        {
            // Failures outside the per-directory handling, such as building the transformer, end
            // the task with this warning; scripts already recorded stay in the collection.
            _logger.log(Level.WARNING, "Error creating quickstart scripts!", x);
        }
        finally
        {
            try
            {
                // The stylesheet stream is closed in every case, including after the early return.
                if (is != null)
                    is.close();
            }
            catch (IOException iox)
            {
            }
        }
    }
}
