package com.oracle.glcm.patch.auto.db.framework.validation;

/** A check of the system before it is patched. */
public interface IValidator {

    MultipleValidationResult validate(ValidationParam params);
}
