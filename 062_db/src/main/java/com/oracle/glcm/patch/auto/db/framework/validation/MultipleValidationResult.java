/*
 * Collects validation results under one lock, so several threads can add while others read.
 * Readers get a copy, so later additions never change a list already returned.
 */
package com.oracle.glcm.patch.auto.db.framework.validation;

import java.util.ArrayList;
import java.util.List;

/** The outcomes of the validations of one validator. */
public class MultipleValidationResult {

    private final List<ValidationResult> results = new ArrayList<ValidationResult>();

    public synchronized void addValidationResult(ValidationResult result) {
        results.add(result);
    }

    public synchronized List<ValidationResult> getValidationResultList() {
        return new ArrayList<ValidationResult>(results);
    }

    public synchronized boolean isEmpty() {
        return results.isEmpty();
    }
}
