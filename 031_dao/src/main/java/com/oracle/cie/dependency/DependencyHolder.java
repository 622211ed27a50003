package com.oracle.cie.dependency;

import com.oracle.cie.dependency.dao.Dependency;

/**
 * An item (template, feature set, ...) that declares what it requires and conflicts with.
 */
public interface DependencyHolder
{
    /**
     * @return the dependency declaration of the item, null when it has none.
     */
    Dependency getDependency();
}
