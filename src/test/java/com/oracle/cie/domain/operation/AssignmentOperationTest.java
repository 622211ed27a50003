package com.oracle.cie.domain.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSSummaryHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-ASSIGN and W-SUMMARY over the servers and clusters of a template: a server chosen for a
 * cluster counts as a change after the choice is recorded in the history, and the tree's root
 * (a label) is no destination to choose, nor has it details in the summary.
 */
public class AssignmentOperationTest {

    @TempDir
    File dir;

    @Test
    void aRecordedChoiceIsAChange() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).entry("config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
            + "<domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<server><name>ms1</name><listen-port>8001</listen-port></server>"
            + "<cluster><name>c1</name></cluster>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>").load();
        AssignmentOperation op = new AssignmentOperation(template, WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        Tree root = op.getAssignment().getModel().getRoot();
        assertFalse(AssignmentTreeManager.getAssignmentTreeHelper().isSelectableDestination(root));
        assertEquals(1, new WLSSummaryHelper().getSummaryDetailsTableModel(template, root.getKey(),
            "AssignmentTree").getRowCount());

        Tree c1 = root.getSubtree(0);
        Tree ms1 = null;
        for (int i = 0; ms1 == null; i++) {
            Tree t = c1.getSubtree(i);
            if ("ms1".equals(((com.oracle.cie.domain.aspect.ConfigAspect) t.getKey()).getString(WLSAspectTypeMap.NAME))) {
                ms1 = t;
            }
        }
        assertFalse(op.hasChanged());
        TreeAttrHelper.setSelected(ms1, true);
        op.grow(true);
        assertTrue(op.hasChanged());
    }
}
