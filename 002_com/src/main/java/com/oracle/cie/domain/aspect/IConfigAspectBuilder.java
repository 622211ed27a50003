package com.oracle.cie.domain.aspect;

import java.util.ArrayList;

/**
 * Builds the config aspects over the objects of a configuration model and keeps the aspects it
 * built per object, so one object always has one (unfiltered) aspect.
 *
 * @see AbstractConfigAspectBuilder
 */
public interface IConfigAspectBuilder {

    /** A new, unfiltered aspect over the object; not cached. */
    ConfigAspect createAspect(Object obj);

    /** The cached aspect over the object, filtered by the profile (ConfigAspect.SIMPLE ... ALL). */
    ConfigAspect createAspect(Object obj, int profile);

    /** An aspect over a new object of the named type of the configuration schema. */
    ConfigAspect createAspect(String typeName, int profile);

    ConfigAspect createAspect(String schemaSubId, int profile, String typeRootTag);

    ConfigAspect createAspect(String schemaSubId, String type);

    ConfigAspect[] createAspect(Object[] objs, int profile);

    ConfigAspect[] createSimpleAspect(Object obj);

    ConfigAspect[] createSimpleAspect(Object[] objs);

    ArrayList<ConfigAspect[]> createSimpleAspectList(Object[] objs);

    ConfigAspect[] cloneAspects(ConfigAspect[] aspects);

    void updateAspectCache(Object oldObj, ConfigAspect aspect);

    void updateAspectCache(Object[] oldObjs, ConfigAspect[] aspects);

    void resetCachedAspect(Object obj);

    void removeCachedAspect(Object obj);

    void removeCachedAspects(Object[] objs);
}
