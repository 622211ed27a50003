package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * An abstract utility class which provides basic functionality for implementing
 * {@link IConfigAspectBuilder}. Developers implementing new ConfigAspectBuilders to
 * support a particular object type should extend this class.
 *
 * @see IConfigAspectBuilder
 */
public abstract class AbstractConfigAspectBuilder implements IConfigAspectBuilder {

  private static Log _log = LogFactory.getLog(AbstractConfigAspectBuilder.class);

  // The _aspectCache is used as a temporary store of the existing aspects associated
  // with any objects for which aspects have been created.
  private final WeakHashMap<Object,ConfigAspect> _aspectCache = new WeakHashMap<Object,ConfigAspect>(20);

  public AbstractConfigAspectBuilder() {
    super();
  }

  /**
   * The old key is dropped and the unfiltered aspect is stored under the aspect's current object,
   * so a later createAspect can filter it for any profile. The aspect must be non-null.
   */
  public void updateAspectCache(Object oldObj, ConfigAspect aspect) {
    if ((oldObj != null) && (_aspectCache.get(oldObj) != null)) {
      _aspectCache.remove(oldObj);
    }
    _aspectCache.put(aspect.getObject(), aspect.getUnfilteredAspect());
  }

  /**
   * The arrays are parallel: aspects must be at least as long as oldObjs, or the loop throws
   * ArrayIndexOutOfBoundsException.
   */
  public void updateAspectCache(Object[] oldObjs, ConfigAspect[] aspects) {
    for (int x=0; x < oldObjs.length; x++) {
      updateAspectCache(oldObjs[x], aspects[x]);
    }
  }

  /**
   * Does nothing for null or uncached objects. A validation failure from the reset is logged at
   * debug level and swallowed.
   */
  public void resetCachedAspect(Object obj) {
    if (obj != null) {
      ConfigAspect aspect = _aspectCache.get(obj);
      if (aspect != null) {
        try {
          aspect.reset(false);
        } catch (ConfigAspectValidateException e) {
          // ignore
          _log.debug("Unexpected validation error.", e);
        }
      }
    }
  }

  public void removeCachedAspect(Object obj) {
    if (obj != null) {
      _aspectCache.remove(obj);
    }
  }

  public void removeCachedAspects(Object[] objs) {
    for (Object obj : objs) {
      removeCachedAspect(obj);
    }
  }


  /**
   * One null clone makes the whole result null, not just that entry. The name is committed right
   * after being set, so a cloned aspect does not report the new name as a pending change.
   */
  public ConfigAspect[] cloneAspects(final ConfigAspect[] aspects) {
    ConfigAspect[] result = new ConfigAspect[aspects.length];
    for (int i = 0; i < aspects.length; i++) {
      result[i] = AspectHelper.cloneConfigAspect(aspects[i]);
      // Should never happen.
      if (result[i] == null) {
        return null;
      }

      // Clones get the name "_cloned".
      if (result[i].contains(AspectTypeMap.NAME)) {
        try {
          result[i].setValue(AspectTypeMap.NAME, "_cloned", false, true);
          result[i].commitValue(AspectTypeMap.NAME);
        } catch (ConfigAspectValidateException ve)          {
          // ignore
          _log.debug("Unexpected validation error.", ve);
        }
      }
    }
    return result;
  }

  public ConfigAspect[] createSimpleAspect(final Object obj) {
    // Results in an aspect array of one element for the one object.
    ConfigAspect result = createAspect(obj, ConfigAspect.SIMPLE);
    return new ConfigAspect[] {result};
  }

  public ConfigAspect[] createSimpleAspect(final Object[] objs) {
    // This method results in an aspect array of one element per object
    ConfigAspect[] aspects = new ConfigAspect[objs.length];
    for (int i = 0; i < objs.length; i++) {
      aspects[i] = createAspect(objs[i], ConfigAspect.SIMPLE);
    }
    return aspects;
  }

  public ArrayList<ConfigAspect[]> createSimpleAspectList(final Object[] objs) {
    // Results in a list with one simple aspect array for each element in objs.
    ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
    for (Object obj : objs) {
      result.add(createSimpleAspect(obj));
    }
    return result;
  }

  public ArrayList<ConfigAspect> createAspectList(final Object[] objs, int profile) {
    // It always creates one aspect per object passed in, so that the aspects
    // will have the same order and arrangement as the objects. For instance,
    // the fifth aspect in the list will be the aspect for the fifth object in
    // the array passed in.
    ArrayList<ConfigAspect> result = new ArrayList<ConfigAspect>();
    for (Object obj : objs) {
      result.add(createAspect(obj, profile));
    }
    return result;
  }

  /**
   * Returns a one-element array through the array overload.
   */
  public ConfigAspect[] createAdvancedAspect(final Object obj) {
    // Creates an aspect for the object using the ADVANCED profile.
    return createAspect(new Object[]{obj}, ConfigAspect.ADVANCED);
  }

  public abstract ConfigAspect createAspect(final Object obj);

  /**
   * The cache holds the full unfiltered aspect, keyed weakly on obj, so the entry goes once obj is
   * unreachable. Filtered views are built on every call and never cached. ALL, or an aspect with
   * no simple names, returns the cached aspect itself. Only SIMPLE leaves out empty sets.
   */
  public ConfigAspect createAspect(Object obj, int profile) {
    ConfigAspect result = _aspectCache.get(obj);
    if (result == null) {
      result = createAspect(obj);
      _aspectCache.put(obj,result);
    }

    if (profile != ConfigAspect.ALL) {
      String[] elementNames = result.getSimpleNames();
      if ((elementNames != null) && (elementNames.length != 0)) {
        ConfigAspectFilterProfile filterProfile =
            ConfigAspectFilterProfile.getProfile(profile);
        boolean includeEmptySets = (profile != ConfigAspect.SIMPLE);
        result = result.getFilteredAspect(filterProfile.getName(),includeEmptySets);
      }
    }

    return result;
  }

  //
  // Methods for creating simple aspects from registered schema
  //

  public ConfigAspect createAspect(final String schemaId, final int profile) {
    Object result = ConfigAspectManager.getTypeBuilder().create(
            ConfigAspectManager.getTypeBuilder().getConfigSchema(schemaId), schemaId);
    return createAspect(result, profile);
  }

  public ConfigAspect createAspect(final String schemaSubId,
                                   final int profile,
                                   final String typeRootTag) {
    Object result = ConfigAspectManager.getTypeBuilder().create(typeRootTag, schemaSubId);
    return createAspect(result, profile);
  }

  /**
   * Calls the one-argument createAspect directly, so this result is neither cached nor filtered.
   */
  public ConfigAspect createAspect(final String schemaSubId, final String type) {
    Object result = ConfigAspectManager.getTypeBuilder().create(schemaSubId, type);
    return createAspect(result);
  }


  public ConfigAspect[] createAspect(final Object[] objs, int profile) {
    // Returns one aspect for each object in objs, each having the given profile.
    ConfigAspect[] aspects = new ConfigAspect[objs.length];
    for (int x=0; x < objs.length; x++) {
      aspects[x] = createAspect(objs[x], profile);
    }
    return aspects;
  }

}
