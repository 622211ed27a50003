package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.T3Policy;

/**
 * A T3 policy, named by its T3PolicyName constant.
 */
public class T3PolicyImpl extends AbstractPolicyImpl implements T3Policy {

    public T3PolicyImpl(T3PolicyName name) {
        super(name.name(), "t3");
    }
}
