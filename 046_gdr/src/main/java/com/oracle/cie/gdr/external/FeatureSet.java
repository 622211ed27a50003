package com.oracle.cie.gdr.external;

import java.util.Collection;

/**
 * A feature set of a distribution, as the inventory shows it.
 */
public interface FeatureSet
{
    String getName();

    String getVersion();

    /**
     * @return the components the feature set holds.
     */
    Collection<Component> getComponents() throws InventoryException;
}
