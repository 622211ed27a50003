package com.oracle.cie.domain.progress;

import java.io.File;
import java.util.Collection;

/**
 * A generation run as a progress operation, phase by phase (see AbstractProgressGenerator).
 */
public interface ProgressGenerator {

    /** The files the phases generated. */
    public Collection<File> getGeneratedFiles();
}
