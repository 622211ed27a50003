package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.StartScriptContainer;
import com.oracle.cie.domain.StartScriptHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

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

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.InputSource;

/**
 * Creates the quickstart scripts as necessary. Loops through the directories
 * stored under the directory key and generates the quickstart scripts for
 * each one.
 * 
 */
public class QuickstartScriptTask extends AbstractSilentTask implements QuickstartScriptTaskProperties {
	private Log _log = LogFactory.getLog(QuickstartScriptTask.class);

	/**
	 * Key of a collection of domain directory paths. It is resolved in doBefore, and the task is
	 * skipped when the collection is missing or empty.
	 */
	protected String _dirKey;
	protected String _stylesheetResource = "resources/config/xml/qsStartScript.xsl";
	/**
	 * If a collection already exists under this key, paths of newly created scripts are added to
	 * it.
	 */
	protected String _createdFilesKey = "QuickstartScriptTask.panel.createdfiles.key";

	public QuickstartScriptTask() {
		_dirKey = "QuickstartScriptTask.panel.dir.key";
	}

	public void setDirKey(String key) {
		_dirKey = key;
	}

	/**
	 * Used to override the default stylesheet for processing the startscript
	 * xml file into start scripts.
	 * 
	 * @param resource
	 *            The location of the stylesheet, relative to the root of the
	 *            code source.
	 */
	public void setStylesheetResource(String resource) {
		_stylesheetResource = resource;
	}

	/**
	 * The default implementation keeps track of all quickstart scripts created
	 * by adding them to a collection under this resource object key. This
	 * allows tasks that need to delete all of these files to easily locate
	 * and delete them.
	 * 
	 * @param key
	 *            The location to store the resource object.
	 */
	public void setCreatedFilesKey(String key) {
		_createdFilesKey = key;
	}

	@Override
	public boolean doBefore(IControllerProxy iproxy) {
		super.doBefore(iproxy);
		// Keys may hold placeholders. They are resolved here, so execute reads with the resolved
		// keys.
		_dirKey = iproxy.substitute(_namespace, _dirKey);
		_createdFilesKey = iproxy.substitute(_namespace, _createdFilesKey);
		Collection coll = (Collection) iproxy.retrieveObject(_namespace, _dirKey);
		if ((coll == null) || coll.isEmpty()) {
			_log.warn("Directory not set! Quickstart script not created!");
			return false;
		}

		return true;
	}

	public int execute() {
		Collection createdScripts = (Collection) _iProxy.retrieveObject(_namespace, _createdFilesKey);
		if (createdScripts == null) {
			createdScripts = new ArrayList();
		}

		Collection directories = (Collection) _iProxy.retrieveObject(_namespace, _dirKey);
		InputStream is = null;
		// Set before the try, so every path advances, including a missing stylesheet and any
		// error.
		_okNext = true;
		try {
			TransformerFactory tFactory = TransformerFactory.newInstance();
			is = QuickstartScriptTask.class.getClassLoader().getResourceAsStream(_stylesheetResource);

			// Without the stylesheet, no scripts are made, but the wizard still moves on.
			if (is == null) {
				_log.warn("Unable to locate Quickstart XSL resource " + _stylesheetResource);
				return goNext();
			}

			Transformer transformer = tFactory.newTransformer(new StreamSource(is));
			String os = "Unix";
			// SYSTEM is "Win" for any os.name starting with "Win", and "Unix" for everything else.
			if (System.getProperty("os.name").startsWith("Win")) {
				os = "Win";
			}
			transformer.setParameter("SYSTEM", os);

			FileReader freader = null;
			File dir = null;
			File f = null;
			StringWriter writer = null;
			InputSource isrc = null;
			StartScriptContainer scripts = null;

			// The HashSet drops duplicate paths within one directory. It is cleared after each
			// directory, so only that directory's files are copied.
			final Collection scriptFiles = new HashSet();
			for (Iterator it = directories.iterator(); it.hasNext();) {
				dir = new File((String) it.next());
				// Each directory must contain init-info/startscript.xml; otherwise it is skipped
				// with a warning.
				f = new File(dir, "init-info" + File.separator + "startscript.xml");
				if (!f.isFile()) {
					_log.warn("The file <" + f + "> did not exist or is not a file.");
					continue;
				}
				try {
					writer = new StringWriter();
					freader = new FileReader(f);
					// The XSL output stays in memory and is parsed straight back into the script
					// container.
					transformer.transform(new StreamSource(freader), new StreamResult(writer));
					isrc = new InputSource(new StringReader(writer.toString()));
					scripts = StartScriptHelper.read(isrc);
					// Windows scripts are only created on Windows, Unix scripts always
					if (ComdevHelper.cIsWin32)
						scriptFiles.addAll(StartScriptHelper.create(scripts, dir, 0));
					scriptFiles.addAll(StartScriptHelper.create(scripts, dir, 1));
					for (Iterator it2 = scriptFiles.iterator(); it2.hasNext();) {
						createdScripts.add(it2.next().toString());
					}
				} catch (IOException iox) {
					// A failure in one directory is logged, and the loop moves on to the next
					// directory.
					_log.warn("Error reading startscript: " + f, iox);
				} catch (Exception x) {
					_log.warn("Error creating quickstart scripts for " + dir.getName() + " domain directory.", x);
				} finally {
					try {
						if (freader != null) {
							freader.close();
						}
					} catch (IOException iox) {
					}
				}
				// Cleared even after a failure, so scripts from this directory are not copied for
				// the next one.
				scriptFiles.clear();
			} // end for-loop
		} catch (Exception x) {
			// Failures in stylesheet or transformer setup stop all directories, but the task still
			// advances.
			_log.warn("Error creating quickstart scripts!", x);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException iox) {
			}
		}
		return goNext();
	}
}
