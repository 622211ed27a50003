package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

/**
 * This task loads the entire template catalog into the global cache on a separate thread.
 */
@TaskDescription(reusable = true)
public class LoadTemplateCatalogTask extends AbstractSilentTask {

    @Override
    public void execute() throws TaskExecutionException {
        // Returns at once. The catalog loads in the background, and this task neither waits for it
        // nor sees its failures.
        new Thread(new Runnable() {

            public void run() {
                TemplateCatalogFactory.getGlobalCatalog(_context.getString(_namespace, "MW_HOME"));
            }
        }).start();
    }
}
