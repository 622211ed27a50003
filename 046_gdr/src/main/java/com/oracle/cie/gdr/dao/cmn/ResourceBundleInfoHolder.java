package com.oracle.cie.gdr.dao.cmn;

/**
 * A meta-data object (distribution, feature set, ...) whose display texts come from a resource
 * bundle of its own, found by its name and version.
 */
public interface ResourceBundleInfoHolder
{
    String getName();

    String getVersion();

    ResourceBundleInfo getResourceBundleInfo();

    void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo);
}
