/*
 * Declares setEval, through which FileStoreEvaluationTask receives the name of the method it
 * evaluates.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface FileStoreEvaluationTaskProperties {
    public void setEval( String eval );
}
