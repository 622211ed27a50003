package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * <table cellpadding="0" cellspacing="0" border="0" style="width:100%">
 * <tr><td><b>File Name:</b></td><td><b>ConditionalOp.java</b></td></tr>
 * <tr><td>Description:</td><td>Class to handle a conditional operator.
 *  There is a single attribute:
 *  <ul>
 *      <li>id</li>
 *  </ul>
 *  There are 4 possible children:
 *  <ul>
 *      <li>and</li>
 *      <li>or</li>
 *      <li>requires</li>
 *      <li>conflicts</li>
 *  </ul>
 *  An example use is:
 *  <![CDATA[<or>
 *      <requires name="assembly-serverjrf"/>
 *      <requires name="assembly-server"/>
 *   </or>]]>
 *  </td></tr>
 * </table>
 *
 */
public class ConditionalOp extends AbstractDataHandlerWrapper {

    public ConditionalOp(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Nested "and" children are wrapped as ConditionalOp again, so conditions can nest to any
     * depth.
     */
    public List<ConditionalOp> getAnd() {
        return getComplexValueWrappedList("and", ConditionalOp.class);
    }

    public List<ConditionalOp> getOr() {
        return getComplexValueWrappedList("or", ConditionalOp.class);
    }

    /**
     * Reads the same "or" children as getOr, but wraps them as ConditionalOr so the "default"
     * attribute can be reached. Both lists describe the same elements.
     */
    public List<ConditionalOr> getConditionalOr() {
        return getComplexValueWrappedList("or", ConditionalOr.class);
    }

    public List<DependencyRef> getRequires() {
        return getComplexValueWrappedList("requires", DependencyRef.class);
    }

    public void setRequires(List<DependencyRef> requires) {
        setComplexValueWrappedList("requires", requires);
    }

    public List<DependencyRef> getConflicts() {
        return getComplexValueWrappedList("conflicts", DependencyRef.class);
    }

    public String getId() {
        return getStringAttribute ("id");
    }
}
