package com.oracle.cie.domain.progress;

import com.oracle.cie.wizard.ext.progress.Phase;

import java.io.File;
import java.util.Collection;

/**
 * One phase of a generation: it runs its part of the work and tells which files it generated.
 */
public interface ExecutablePhase extends Phase {

    /** Runs the phase for the generator; any exception fails the generation at this phase. */
    public void execute(ProgressGenerator generator) throws Exception;

    /** The files this phase generated; empty, never null. */
    public Collection<File> getGeneratedFiles();
}
