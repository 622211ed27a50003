/*
 * Uses the fixture's default template to check two server operations. The operation builder must
 * return a single ConfigServer for the managed-server table type, and ConfigAdminServer must
 * supply its advanced table model and one advanced aspect straight after construction.
 */
package com.oracle.cie.domain.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.operation.config.ConfigAdminServer;
import com.oracle.cie.domain.operation.config.ConfigServer;

import java.io.File;
import java.util.Collection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-TABLE-EDIT: the servers table of the domain wizard (types "configxb/ManagedServer") gets the
 * servers' operation, without the admin server.
 */
public class WLSOperationBuilderTest {

    @TempDir
    File dir;

    @Test
    void theManagedServersTableGetsTheServersOperation() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        // Only the managed-server type is asked for, and the builder must return exactly one
        // operation, whose path is H_MANAGED_SERVER.
        Collection<TableEditOperation> ops = OperationManager.getOperationBuilder()
            .createOperations(template, new String[] { "configxb/ManagedServer" });
        assertEquals(1, ops.size());
        TableEditOperation op = ops.iterator().next();
        assertTrue(op instanceof ConfigServer, String.valueOf(op));
        assertEquals(OperationType.H_MANAGED_SERVER, ((ConfigServer) op).getPath());
    }

    @Test
    void theAdminServersAdvancedAspectsNeedNoSimpleCallFirst() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        // The advanced model and its single aspect are read from a new operation with no other
        // call made on it first.
        ConfigAdminServer op = new ConfigAdminServer(template);
        assertNotNull(op.getAdvancedTableModel());
        assertEquals(1, op.getAdvancedConfigAspects().length);
        assertNotNull(op.getAdvancedConfigAspects()[0]);
    }
}
