package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * <table cellpadding="0" cellspacing="0" border="0" style="width:100%">
 * <tr><td><b>File Name:</b></td><td><b>Dependency.java</b></td></tr>
 * <tr><td>Description:</td><td>Class to handle the dependency declaration of an item
 *  (a template's "dependency" or a feature set's "dependencies" element).
 *  It holds at most one of each child:
 *  <ul>
 *      <li>requires</li>
 *      <li>and</li>
 *      <li>or</li>
 *  </ul>
 *  An example use is:
 *  <![CDATA[<dependencies>
 *      <requires name="fs_core" version="1.0.0"/>
 *   </dependencies>]]>
 *  </td></tr>
 * </table>
 */
public class Dependency extends AbstractDataHandlerWrapper {

    public Dependency(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * @return the single "requires" child, null when there is none.
     */
    public DependencyRef getRequires() {
        return getSingleOccuranceComplexValueWrapped("requires", DependencyRef.class);
    }

    /**
     * @return the "and" child, null when there is none.
     */
    public ConditionalOp getAnd() {
        return getSingleOccuranceComplexValueWrapped("and", ConditionalOp.class);
    }

    /**
     * @return the "or" child, null when there is none.
     */
    public ConditionalOp getOr() {
        return getSingleOccuranceComplexValueWrapped("or", ConditionalOp.class);
    }
}
