/*
 * Wraps an "or" condition node, adding a read of its "default" attribute as a raw string.
 */
package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.IDataHandler;

public class ConditionalOr extends ConditionalOp {

    public ConditionalOr(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getDefaultChoiceString(){
        return getStringAttribute("default");
    }

}
