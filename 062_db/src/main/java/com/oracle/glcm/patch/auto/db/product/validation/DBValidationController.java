/*
 * Picks the validators for the phase carried in the parameters, runs each on the same parameters
 * and keeps only their FAILED results, so an empty list means the phase passed.
 */
package com.oracle.glcm.patch.auto.db.product.validation;

import com.oracle.glcm.patch.auto.db.framework.validation.IValidator;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationParam;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationResult;
import com.oracle.glcm.patch.auto.db.product.validation.validators.CatalogDataValidator;
import com.oracle.glcm.patch.auto.db.product.validation.validators.TargetRootSessionValidator;

import java.util.ArrayList;
import java.util.List;

/** Runs the validators of a phase and collects their failures. */
public class DBValidationController {

    /** The validators of the phase named by the VALIDATION_PHASE parameter. */
    private List<IValidator> getValidators(ValidationPhase phase) {
        // Built anew each call; any phase other than BUILD_TOPOLOGY, null included, gets no
        // validators and so no failures.
        List<IValidator> validators = new ArrayList<IValidator>();
        if (phase == ValidationPhase.BUILD_TOPOLOGY) {
            validators.add(new CatalogDataValidator());
            validators.add(new TargetRootSessionValidator());
        }
        return validators;
    }

    /** @return the failed validations, in the order the validators ran */
    public List<ValidationResult> invoke(ValidationParam params) {
        List<ValidationResult> failures = new ArrayList<ValidationResult>();
        // ValidationParam is indexed by the key's ordinal, so the phase must be stored under the
        // ordinal of VALIDATION_PHASE.
        ValidationPhase phase = (ValidationPhase) params.get(ValidationParamKey.VALIDATION_PHASE.ordinal());
        for (IValidator validator : getValidators(phase)) {
            for (ValidationResult result : validator.validate(params).getValidationResultList()) {
                // Results with any other status are dropped.
                if (result.getStatus() == ValidationResult.ValidationStatus.FAILED) {
                    failures.add(result);
                }
            }
        }
        return failures;
    }
}
