/*
 * Loads the fixture's default template and checks that each of the two request class target
 * assignment classes reports its own type array from WLSAssignmentTreeDefinition, compared element
 * by element.
 */
package com.oracle.cie.domain.assignment;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The self-tuning request class target assignments of a template each carry their own type, not
 * the capacity assignment's.
 */
public class ContextRequestClassTargetAssignmentTest {

    @TempDir
    File dir;

    @Test
    void requestClassTargetAssignmentsCarryTheirOwnType() throws Exception {
        // A template built by the fixture with no added entries is enough to construct both
        // assignments.
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        assertArrayEquals(WLSAssignmentTreeDefinition.CONTEXT_REQUEST_CLASS_TARGET,
            new ContextRequestClassTargetAssignment(template).getType());
        assertArrayEquals(WLSAssignmentTreeDefinition.RESPONSE_TIME_REQUEST_CLASS_TARGET,
            new ResponseTimeRequestClassTargetAssignment(template).getType());
    }
}
