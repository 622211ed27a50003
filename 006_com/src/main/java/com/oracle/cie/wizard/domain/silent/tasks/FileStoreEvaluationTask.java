/*
 * Decides during a silent run whether the domain configuration defines a file store for clustered
 * messaging. setEval names a public no-argument method, and execute calls it reflectively on this
 * task and keeps its string form. doAfter returns that string and clears the name. doBefore resets
 * the result to "false" and loads the template that isNotNull reads, so it must run before
 * execute.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

import java.lang.reflect.Method;

public class FileStoreEvaluationTask 
    extends AbstractSilentTask
    implements FileStoreEvaluationTaskProperties {

    /**
     * Stays "false" unless the invoked method returns normally, so an exit from execute leaves
     * "false" for doAfter.
     */
    private String _result = "false";
    private String _eval = "";
    private Template _template = null;

    public FileStoreEvaluationTask() {
        super();
    }
    @Override
    public boolean doBefore( IControllerProxy proxy ) {
        this._result = "false";
        this._template = (Template)proxy.retrieveObject(_namespace, "TEMPLATE");
        return super.doBefore(proxy);
    }
    public int execute() {
        Log log = LogFactory.getLog(FileStoreEvaluationTask.class);
    	
        Class clazz = this.getClass();
        Method method = null;
        try {
            // invoke the evaluation method named by _eval on this task
            method = clazz.getMethod(_eval);
            
            if (log.isDebugEnabled())
            	log.debug("Invoking Method: " + method.toString());
            
            Object val = method.invoke(this);
            _result = val.toString();
        }
        catch (Exception x) {
        	// An unknown or empty method name, a method that needs arguments, or a null return
        	// value all land here and end the flow with goExit.
        	log.fatal("Unable to instantiate method: " + (method != null ? method.getName() : _eval), x);
            return goExit();
        }
        _okNext = true;
        return goNext();
    }
    @Override
    public void setEval(String eval) {
        _eval = eval;
    }
    /**
     * Clearing the name makes a later execute without a new setEval fail the lookup and exit.
     */
    public String doAfter() {
        _eval = "";
        return _result;
    }

    /**
     * True only when the domain config has at least one server cluster, and some bus member whose
     * target names a cluster has a messaging engine with a file store.
     */
    public boolean isNotNull() {
        ConfigAspect[] clusterArray = _template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
        // With no cluster at all, the buses are never inspected.
        if(clusterArray == null || clusterArray.length == 0)
            return false;

        boolean isFileStoreDefined = false;
        ConfigAspect[] siBusArray = _template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SI_BUS);
        // A config with clusters but no bus array answers false.
        if(siBusArray == null)
            return false;
        for(ConfigAspect siBus : siBusArray) {
            ConfigAspect[] siBusMemberArray = siBus.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
            for(ConfigAspect siBusMember : siBusMemberArray) {
                ConfigAspect target = siBusMember.getBeanValue(WasAspectTypeMap.TARGET);
                String cluster = target.getString(WasAspectTypeMap.CLUSTER);
                // Members whose target has no cluster are skipped, so a file store on a member
                // targeted elsewhere does not count.
                if(cluster != null) {
                    ConfigAspect[] busMessagingEngineArray = siBusMember.getBeanValueArray(WasAspectTypeMap.BUS_MESSAGING_ENGINE);
                    for(ConfigAspect busMessagingEngine : busMessagingEngineArray) {
                        ConfigAspect fileStoreAspect = busMessagingEngine.getBeanValue(WasAspectTypeMap.FILE_STORE);
                        if(fileStoreAspect != null) {
                            isFileStoreDefined = true;
                            // Leaves only the messaging-engine loop. The bus and member loops keep
                            // scanning, but once the flag is true it is never reset. For example,
                            // a store found on the first of two buses still yields true after the
                            // second bus is walked.
                            break;
                        }
                    }
                }
            }
        }
        return isFileStoreDefined;
    }
}
