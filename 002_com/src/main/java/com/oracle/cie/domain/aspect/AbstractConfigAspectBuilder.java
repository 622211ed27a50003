package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ValidateException;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * An abstract implementation of type builder
 */
public abstract class AbstractConfigAspectBuilder implements IConfigAspectBuilder {

    private static Log _log = LogFactory.getLog(AbstractConfigAspectBuilder.class);

    /**
     * A weak hashmap of ConfigAspects is maintained to capture instances
     * of ConfigAspects, keyed by the underlying object.
     */
    private final WeakHashMap<Object, ConfigAspect> _aspectCache =
        new WeakHashMap<Object, ConfigAspect>(20);


    /**
     * Updates the aspect cache by removing the old object as a key and replacing
     * it with the aspect's object as the key (works when the object was not
     * present or when it is changed).
     */
    public void updateAspectCache(Object oldObj, ConfigAspect aspect) {
        if(oldObj != null && _aspectCache.get(oldObj) != null)
            _aspectCache.remove(oldObj);

        // The cache always holds the unfiltered aspect; filtered views are derived from it in
        // createAspect(Object, int).
        _aspectCache.put(aspect.getObject(), aspect.getUnfilteredAspect());
    }

    /**
     * Updates the aspect cache by removing the old object as a key and replacing
     * it with the aspect's object as the key (works when the object was not
     * present or when it is changed).
     */
    public void updateAspectCache(Object[] oldObjs, ConfigAspect[] aspects) {
        // The arrays are parallel: aspects needs at least oldObjs.length entries.
        for(int x=0; x<oldObjs.length; x++)
            updateAspectCache(oldObjs[x], aspects[x]);
    }

    /**
     * Does nothing for null or uncached objects. A ValidateException from reset is only logged at
     * debug level.
     */
    public void resetCachedAspect(Object obj) {
        if(obj!=null) {
            ConfigAspect aspect = _aspectCache.get(obj);
            if(aspect != null) {
                try {
                    aspect.reset(false);
                } catch(ValidateException e) {
                    /* not expecteded */
                    _log.debug("Unexpected validation error.", e);
                }
            }
        }
    }

    public void removeCachedAspect(Object obj) {
        if(obj!=null)
            _aspectCache.remove(obj);
    }

    public void removeCachedAspects(Object[] objs) {
        for(Object obj : objs)
            this.removeCachedAspect(obj);
    }

    /**
     * All or nothing: if any input is null the whole result is null, not a partly filled array.
     */
    public ConfigAspect[] cloneAspects(ConfigAspect[] aspects) {
        ConfigAspect[] result = new ConfigAspect[aspects.length];
        for(int i=0; i<aspects.length; i++) {
            result[i] = AspectHelper.cloneConfigAspect(aspects[i]);
            if(result[i] == null) return null;
            try {
                // Every clone gets the same name, "_cloned".
                result[i].setValue(AspectTypeMap.NAME, "_cloned", false, true);
                // force the aspect to register the underlying name to avoid
                // the filtered aspect from registering it with an empty value
                result[i].commitValue(AspectTypeMap.NAME);
            } catch(ValidateException ve) {
                /* not expecteded */
                _log.debug("Unexpected validation error.", ve);
            }
        }
        return result;
    }

    /**
     * Mode 0 gives the non-editing filtered view and mode 1 (see createAdvancedAspect) the edit
     * view. Mode 2 gives the unfiltered aspect.
     */
    public ConfigAspect[] createSimpleAspect(Object obj) {
        ConfigAspect aspect = createAspect(obj, 0);
        return new ConfigAspect[] {aspect};
    }

    public ConfigAspect[] createSimpleAspect(Object[] objs) {
        ConfigAspect[] aspects = new ConfigAspect[objs.length];
        for(int i=0; i<objs.length; i++) {
            aspects[i] = createAspect(objs[i], 0);
        }
        return aspects;
    }

    public ArrayList<ConfigAspect[]> createSimpleAspectList(Object[] objs) {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        for(Object obj : objs) {
            result.add(createSimpleAspect(obj));
        }
        return result;
    }

    public ArrayList<ConfigAspect> createAspectList(Object[] objs, int mode) {
        ArrayList<ConfigAspect> result = new ArrayList<ConfigAspect>();
        for(Object obj : objs) {
            result.add(createAspect(obj,mode));
        }
        return result;
    }

    public ConfigAspect[] createAdvancedAspect(Object obj) {
        return createAspect(new Object[] {obj}, 1);
    }

    /**
     * @see IConfigAspectBuilder#createAspect(Object)
     */
    public abstract ConfigAspect createAspect(Object obj);

    /**
     * @see IConfigAspectBuilder#createAspect(Object, int)
     */
    public ConfigAspect createAspect(Object obj, int mode) {
        // Lookup uses obj's equals/hashCode. Keys are weak, so once obj is otherwise unreachable
        // its entry goes and a later call builds a fresh aspect.
        ConfigAspect aspect = _aspectCache.get(obj);
        if(aspect == null) {
            // aspect is not in the cache, create one and cache it
            aspect = createAspect(obj);
            _aspectCache.put(obj, aspect);
        }
        // filter the aspect depending upon the filter mode
        // if modeAll is requested just pass back the unfiltered aspect
        // if the attributes are all simple its ok too cos filtering
        //   is not going to change anything!
        if(mode == 2
           || (aspect.getSimpleNames() == null || aspect.getSimpleNames().length == 0)) {
            // An aspect with no simple names is returned unfiltered for every mode.
            return aspect;
        }

        // Any mode other than 0 forces a proxy to be created for editing.
        ConfigAspectFilterProfile profile =
                        ConfigAspectFilterProfile.getProfile(mode);
        // force create proxy when in edit mode (mode != 0)
        return aspect.getFilteredAspect(profile.getName(), mode != 0);
    }

    /**
     * @see IConfigAspectBuilder#createAspect(String, int)
     */
    public ConfigAspect createAspect(String name, int mode) {
        // The schema is looked up from the name itself; the three-argument form takes it
        // explicitly.
        return createAspect(ConfigAspectManager.getTypeBuilder().create(ConfigAspectManager.getTypeBuilder().getConfigSchema(name), name), mode);
    }

    /**
     * @see IConfigAspectBuilder#createAspect(String, int, String)
     */
    public ConfigAspect createAspect(String name, int mode, String schema) {
        return
             createAspect(ConfigAspectManager.getTypeBuilder().create(schema, name), mode);
    }

    /**
     * @see IConfigAspectBuilder#createAspect(String, String)
     */
    public ConfigAspect createAspect(String schema, String type) {
        // Calls the abstract createAspect(Object) directly, so the result is neither cached nor
        // filtered.
        return createAspect(ConfigAspectManager.getTypeBuilder().create(schema, type));
    }

    public ConfigAspect[] createAspect(Object[] objs, int mode) {
        ConfigAspect[] aspects = new ConfigAspect[objs.length];
        for(int x=0; x<objs.length; x++) {
            aspects[x] = createAspect(objs[x], mode);
        }
        return aspects;
    }
}
