package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.io.File;
import java.util.ArrayList;

/**
 * <p>
 * Loads the script files specified on the command-line with the
 * -silent_script parameter. If no files were specified, the configscript.txt
 * file in the current directory or, failing that, under the CONFIGWIZ_HOME
 * directory is loaded.
 * </p>
 * 
 */
public class LoadScriptFilesTask extends AbstractSilentTask implements LoadScriptFilesTaskProperties {
	private Log _log = LogFactory.getLog(LoadScriptFilesTask.class);
	protected String _key = "LoadScriptFilesTask.scriptList";
	protected String _err = "";
	/**
	 * When true, the first missing script ends the wizard. When false, missing scripts are logged
	 * and skipped.
	 */
	protected boolean _allOrNone = true;

	/**
	 * Injection property to specify the storage key where the list of files
	 * loaded by this task will be stored.
	 * 
	 * @param key
	 *            The storage key where to store the list.
	 */
	public void setStorageKey(String key) {
		_key = key;
	}

	/**
	 * Specifies whether the task should abort if any one of the scripts failed
	 * to load.
	 * 
	 * @param all
	 *            "true" or "yes" means that the task should fail if any one of
	 *            the scripts failed to load; all other values mean false.
	 */
	public void setAllOrNone(String all) {
		_allOrNone = StringUtil.isTrueOrYes(all);
	}

	public int execute() {
		ArrayList listOfScripts = new ArrayList();

		// Cleared first, so a run that finds no scripts leaves no earlier list behind.
		_iProxy.removeObject(_namespace, _key);

		// Check to see if the -silent_script command-line parameter was
		// provided
		String s = _iProxy.getString("wizard-internal", "WizardController.-silent_script");
		// This value falls back to configscript.txt, looked up first in the current directory and
		// then under CONFIGWIZ_HOME.
		if ("silent.script".equals(s)) {
			// If not, check to see if the configscript.txt file exists in the
			// current directory
			File scriptFile = new File(".", "configscript.txt");
			// If not, check to see if the configscript.txt file exists in the
			// CONFIGWIZ_HOME directory
			if (scriptFile.exists() && scriptFile.isFile()) {
				listOfScripts.add(scriptFile.getPath());
			} else {
				_err = "\n** Could not find default script file in the current directory: \"" + scriptFile + '"';
				_log.error(_err);
				scriptFile = new File(_iProxy.getString(DomainConstants.DOMAIN_NAMESPACE,
						"CONFIGWIZ_HOME"), "configscript.txt");
				if (scriptFile.exists() && scriptFile.isFile()) {
					listOfScripts.add(scriptFile.getPath());
				} else {
					_err = "\n** Could not find default script file under home directory: \"" + scriptFile + '"';
					_log.error(_err);
					if (_allOrNone) {
						// With all-or-none set, nothing is stored once a single file is missing.
						goExit(_err, -1, false);
						return (0);
					}
				}
			}
		} else {
			// Provided with -silent_script parameter. Check the value of the
			// parameter. It could be a semicolon/comma separated list of
			// files.
			String[] files = s.split("\\s*[,;]\\s*");
			// The split trims blanks around separators. For example, "a.txt ; b.txt,c.txt" gives
			// three names, each checked on its own.
			for (int i = 0; i < files.length; i++) {
				File scriptFile = new File(files[i]);
				if (scriptFile.exists() && scriptFile.isFile()) {
					listOfScripts.add(scriptFile.getPath());
				} else {
					_err = "\n** Could not find user specified script file: \"" + scriptFile + '"';
					_log.error(_err);
					if (_allOrNone) {
						goExit(_err, -1, false);
						return (0);
					}
				}
			}
		}

		// If allOrNone is false and every file is missing, the list stays empty and the task exits
		// with "Nothing To Do".
		if (!listOfScripts.isEmpty()) {
			// Store the list of scripts in the resource so that processing can
			// pick it up.
			_iProxy.storeObject(_namespace, _key, listOfScripts);

			_okNext = true;
			return goNext();
		}
		goExit("Nothing To Do");
		return (0);
	}
}
