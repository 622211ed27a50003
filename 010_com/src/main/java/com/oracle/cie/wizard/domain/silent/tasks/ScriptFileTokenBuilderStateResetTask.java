/*
 * Resets the state left by the replacement-token file builder. It clears the tree selection state
 * stored under that builder task's key, then walks the location of the template stored under
 * "TEMPLATE" and deletes every file whose name starts with the editor helper's file prefix. Delete
 * failures are only logged at debug level, and the task always sets _okNext and advances.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.StringSubsFileEditorHelper;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScriptFileTokenBuilderStateResetTask extends 
AbstractSilentTask
  implements ScriptFileTokenBuilderStateResetTaskProperties {
	
	private Log _log =  LogFactory.getLog(ScriptFileTokenBuilderStateResetTask.class);

	@Override
	public int execute() {
		
		_log.debug("Reseting the state for the Prepare Script and Files with Replacement Variable Tokens task...");
		
		_iProxy.storeObject(_namespace,
				 "StringSubsFileBuilderGUITask.TREE_SELECTED_STATES",
				 null);
		
		DomainTemplate template = (DomainTemplate)_iProxy.
				   retrieveObject(_namespace, "TEMPLATE");

		File loc = template.getLocation();
		
		List domainFiles = new ArrayList();
		
		this.getFileList(loc, domainFiles);
		
		for(int i=0; i<domainFiles.size(); i++){
			File editFile = (File) domainFiles.get(i);
			
			if(editFile != null && editFile.exists()){
				
				String fname = editFile.getName();
				 
				 if(fname.startsWith(StringSubsFileEditorHelper.FILE_PREFIX)){
					 boolean canDelete = editFile.delete();
					 if(canDelete == false){
						 _log.debug("Temp file, " + editFile + ", can not be deleted/cleaned up.");
					 }
					 
				 }
			}
		}
		_okNext = true;
        return goNext();
	}
	
	/**
	 * Collects regular files depth first into allFiles; directories themselves are never added.
	 * listFiles returns null for a non-directory or on an I/O error, which ends that branch.
	 */
	private void getFileList(File inDir, List allFiles){		
		File[] fList = inDir.listFiles();
		if(fList == null){
			return;
		}
		
        for(int i=0;i<fList.length;i++){
            if(fList[i].isDirectory()){
               this.getFileList(fList[i], allFiles);
            } else {
                allFiles.add(fList[i]);
            }
   
        }
   }
	

}
