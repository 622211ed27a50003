/*
 * Silent task registered as "loadAllProductProperties"; its execute asks ProductDirectoryHelper to
 * load every product's properties for this task's namespace.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

@TaskDescription(name="loadAllProductProperties")
public class LoadProductPropertiesTask extends AbstractSilentTask
{

    public void execute() throws TaskExecutionException
    {
        ProductDirectoryHelper.loadAllProductProperties(_namespace);

    }

}
