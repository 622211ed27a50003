/*
 * Builds the list of script file paths for a silent run and stores it in the task context under a
 * configurable key. The script-file wizard option is split into paths and each one is checked.
 * Without that option, it falls back to configscript.txt in the current directory, then under
 * CONFIGWIZ_HOME. Each missing file is logged, and with all-or-none set the first one aborts the
 * task.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.domain.WLSArgsValidator;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.io.File;
import java.util.ArrayList;

@TaskDescription
public class LoadScriptFilesTask 
	extends AbstractSilentTask
{
	private Log _log = LogFactory.getLog(LoadScriptFilesTask.class);
	
	protected String _key = "LoadScriptFilesTask.scriptList";
	/**
	 * Holds the message for the most recent file that was not found.
	 */
	protected String _err = "";

	protected boolean _allOrNone = true;

	@TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY, required=true)
	public void setStorageKey(String key) { _key = key; }
	
	@TaskAttribute(type=TaskAttributeType.BOOLEAN)
	public void setAllOrNone(String all) { _allOrNone = Boolean.parseBoolean(all); }
	

	public void execute() throws TaskExecutionException
	{
		// Make sure the scriptList does not already exist
		ArrayList<String> listOfScripts = new ArrayList<String>();
		// Clearing first means a run that finds no files leaves no list from an earlier run under
		// the key.
		_context.removeObject(_namespace, _key);
		
		String s = _context.getString("wizard-options", WLSArgsValidator.SILENT_SCRIPTFILE.getName());
		
		
		// A null option or the exact value "silent.script" falls back to the default file search.
		if (s != null && !"silent.script".equals(s))
		{
			//there is a script file listed
			String[] files = s.split("\\s*[,;]\\s*");
			for (String file : files)
			{
				File scriptFile = new File(file);
				
				if (scriptFile.exists() && scriptFile.isFile())
				{
					listOfScripts.add(scriptFile.getPath());
				} else {
					_err = "\n** Could not find user specified script file: \"" + scriptFile + '"';
					_log.error(_err);
					
					// With all-or-none off, missing files are skipped and the found ones are still
					// stored.
					if (_allOrNone)
						throw new TaskExecutionException(this, _err);
				}
			}
		} else {
			//look for ./configscript.txt
			File scriptFile = new File(".", "configscript.txt");
			if (!scriptFile.exists() || !scriptFile.isFile())
			{
				//look for file in home directory
				_err = "\n** Could not find default script file in the current directory: \"" + scriptFile + '"';
				_log.error(_err);
				
				scriptFile = new File(_context.getString(DomainConstants.DOMAIN_NAMESPACE, "CONFIGWIZ_HOME"), "configscript.txt");
				
				if (scriptFile.exists() && scriptFile.isFile())
				{
					listOfScripts.add(scriptFile.getPath());
				} else {
					_err = "\n** Could not find default script file under home directory: \"" + scriptFile + '"';
					_log.error(_err);
					
					if (_allOrNone)
						throw new TaskExecutionException(this, _err);
				}
			} else {
				listOfScripts.add(scriptFile.getPath());
			}
		}
		
		// An empty result stores nothing, so the key stays absent rather than holding an empty
		// list.
		if (!listOfScripts.isEmpty())
		{
			_context.storeObject(_namespace, _key, listOfScripts);
		}
	}
}
