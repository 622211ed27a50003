/*
 * Setters that configure the script-running task: the script source by file or by stored
 * definition key, store keys for results, error handling, the log file and the executor classpath.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

/**
 * Properties of the task that will execute the specified script. 
 */
public interface RunScriptTaskProperties {
    public abstract void setFilename(String filename);
    public abstract void setDomainDefKey(String key);
    public abstract void setCreatedFilesKey(String key);
    public abstract void setCreatedDomainDirsKey(String key);
    public abstract void setErrorIsFatal(String fatal);
    public abstract void setLogFile(String logname);
    public abstract void setUninstCompKey(String key);
    public abstract void setExecClasspath(String classpath);
}
