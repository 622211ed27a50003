/*
 * Holds the common state of a policy: a name, a type string, a required flag and a property set.
 * Equality and hashing use only the policy name, so two policies with the same name but different
 * types, flags or properties count as equal.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.Policy;

import java.util.Properties;

public abstract class AbstractPolicyImpl implements Policy {

    protected String policyName = null;

    private boolean isRequired;

    private Properties prop;

    protected String policyType = null;

    public AbstractPolicyImpl() {

    }

    /**
     * A null name is rejected with IllegalArgumentException, while the type is stored as given and
     * may be null.
     */
    public AbstractPolicyImpl(String policyName, String policyType){
        if (policyName == null) {
            throw new IllegalArgumentException("policyName argument is null");
        }
        this.policyName = policyName;
        this.policyType = policyType;
    }

    public String getPolicyName() {
        return this.policyName;
    }

    public void setProperties(Properties prop) {
        this.prop = prop;
    }

    public Properties getProperties() {
        return this.prop;
    }

    public void setRequired(boolean required) {
        this.isRequired = required;
    }

    public boolean isRequried() {
        return this.isRequired;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: the hash is 31 * 1 + name.hashCode(), so it matches for any two policies whose
        // names are equal.
        result = prime * result + ((this.policyName == null) ? 0
                : this.policyName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Policy implementation can match, not only this class, because the comparison uses
        // the other side's getPolicyName result.
        if (!(other instanceof Policy)) {
            return false;
        }
        Policy otherPolicy = (Policy) other;
        return this.policyName.equals(otherPolicy.getPolicyName());
    }
}
