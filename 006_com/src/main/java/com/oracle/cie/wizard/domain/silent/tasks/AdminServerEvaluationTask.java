/*
 * Answers a yes/no question about the domain template during a silent run by calling, through
 * reflection, the public no-argument method whose name setEval supplied, and keeping that method's
 * return value in string form. doBefore resets the result to "false" and loads the template from
 * the proxy. execute performs the call. doAfter returns the result and clears the method name, so
 * setEval must come before each execute.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

import java.lang.reflect.Method;

public class AdminServerEvaluationTask 
    extends AbstractSilentTask
    implements AdminServerEvaluationTaskProperties {

    /**
     * Stays "false" unless the invoked method returns normally. For example, setEval("isNotNull")
     * with an admin server present turns it into "true".
     */
    private String _result = "false";
    private String _eval = "";
    private Template _template = null;

    public AdminServerEvaluationTask() {
        super();
    }
    @Override
    public boolean doBefore( IControllerProxy proxy ) {
        this._result = "false";
        // isNotNull reads this template, so doBefore must run before execute.
        this._template = (Template)proxy.retrieveObject(_namespace, "TEMPLATE");
        return super.doBefore(proxy);
    }
    public int execute() {
        Log log = LogFactory.getLog(AdminServerEvaluationTask.class);
    	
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
        	// Any failure ends up here and exits the flow instead of moving to the next step: an
        	// unknown or empty method name, a method that needs arguments, or a null return value.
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
     * Clearing the name means a later execute without a new setEval fails the lookup and exits.
     */
    public String doAfter() {
        _eval = "";
        return _result;
    }
    /**
     * True when the template loaded in doBefore has an admin server.
     */
    public boolean isNotNull() {
        return _template.getAdminServer() != null;
    }
}
