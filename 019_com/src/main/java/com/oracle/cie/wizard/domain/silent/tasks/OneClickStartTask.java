/*
 * Registered as "oneClickStart_s" with the REUSE caching policy. execute stores a new DomainTarget
 * under "CONFIG_TARGET" in the namespace and sets its type to the value ConfigTarget maps from
 * "domainConfig".
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskCachingPolicy;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

@TaskDescription(name="oneClickStart_s", cachingPolicy=TaskCachingPolicy.REUSE)
public class OneClickStartTask extends AbstractSilentTask
{

    public void execute() throws TaskExecutionException
    {
        int type = 
            ConfigTarget.valueOfType("domainConfig");
        
        ConfigTarget target = 
            new DomainTarget();
        
        // The type is set after the target is stored, but the store holds this same object, so
        // readers see the type once execute returns.
        _context.storeObject(_namespace, "CONFIG_TARGET", target);
        
        target.setType(type);
    }

}
