/*
 * Exposes one startup group's ServerStartupConfig to Jython scripts as string memory sizes and
 * dictionary-valued system properties and environment variables. The memory getters and setters
 * share two switch methods keyed by a type code from 0 to 3, and they wrap StartupConfigException
 * in ScriptException. The dictionary methods convert between PyDictionary and Map<String, String>
 * in both directions and let StartupConfigException pass through. The group name is fixed by the
 * constructor, and lsa lists the attribute names that scripts can see.
 */
package com.oracle.cie.domain.startup;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.python.core.PyDictionary;
import org.python.core.PyObject;
import org.python.core.PyString;

public class StartupConfigProxyBase extends GenericProxyBase
{
    protected static final Logger _log =
        Logger.getLogger(StartupConfigProxyBase.class.getName());
    /**
     * The config is created in the constructor from the group name and template, and every getter
     * and setter reads or writes it.
     */
    private ServerStartupConfig _ssc;
    private String  startupGroupName = "";

    /**
     * The constructor calls super.setName directly because this class overrides setName to refuse
     * changes.
     */
    public StartupConfigProxyBase(String groupName,
            DomainTemplate domainTemplate)
    {
        startupGroupName = groupName;
        super.setName(groupName);
        _ssc = new ServerStartupConfig(groupName, domainTemplate);
    }

    @Override
    public void setName(String name)
    {
        _log.warning("Cannot change startup-group name");
    }

    /**
     * Always throws, so any code after a call to it in a catch block does not run when an
     * exception occurs.
     */
    private void handleStartupConfigException(StartupConfigException e)
            throws ScriptException
    {
        throw new ScriptException(
                "Exception in startup group proxy: " + getName(), e);
    }

    /**
     * Returns the size for the given memory type (0 initial heap, 1 max heap,
     * 2 perm, 3 max perm), or an empty string if it is not positive.
     */
    private String getMemorySize(int type) throws ScriptException
    {
        // Starts at 0, so anything that does not set a positive value ends up returned as the
        // empty string.
        long size = 0;
        try
        {
            switch(type)
            {
                case 0:
                    size = _ssc.getInitialHeapSize();
                    break;
                case 1:
                    size = _ssc.getMaxHeapSize();
                    break;
                case 2:
                    size = _ssc.getPermSize();
                    break;
                case 3:
                    size = _ssc.getMaxPermSize();
                    break;
                default:
                    throw new IllegalArgumentException(
                            "Unknown memory type specified: " + type);
            }
        }
        catch (StartupConfigException e)
        {
            handleStartupConfigException(e);
        }
        // For example, a stored 512 returns "512", while 0 or -1 returns "".
        return  size > 0 ? String.valueOf(size) : "";
    }

    /**
     * Long.parseLong runs outside the try block. A value such as "512m", or the empty string that
     * the getters return for unset sizes, therefore raises NumberFormatException directly rather
     * than ScriptException. An unknown type code throws IllegalArgumentException, which the catch
     * also does not handle.
     */
    public void setMemorySize(int type, String size) throws ScriptException
    {
        long s = Long.parseLong(size);
        try
        {
            switch(type)
            {
                case 0:
                    _ssc.setInitialHeapSize(s);
                    break;
                case 1:
                    _ssc.setMaxHeapSize(s);
                    break;
                case 2:
                    _ssc.setPermSize(s);
                    break;
                case 3:
                    _ssc.setMaxPermSize(s);
                    break;
                default:
                    throw new IllegalArgumentException(
                            "Unknown memory type specified: " + type);
            }
        }
        catch (StartupConfigException e)
        {
            handleStartupConfigException(e);
        }
    }

    public String getInitialHeapSize() throws ScriptException
    {
        return getMemorySize(0);
    }

    public void setInitialHeapSize(String initialHeapSize) throws ScriptException
    {
        setMemorySize(0, initialHeapSize);
    }

    public String getMaxHeapSize() throws ScriptException
    {
        return getMemorySize(1);
    }

    public void setMaxHeapSize(String initialHeapSize) throws ScriptException
    {
        setMemorySize(1, initialHeapSize);
    }

    public String getPermSize() throws ScriptException
    {
        return getMemorySize(2);
    }

    public void setPermSize(String initialHeapSize) throws ScriptException
    {
        setMemorySize(2, initialHeapSize);
    }

    public String getMaxPermSize() throws ScriptException
    {
        return getMemorySize(3);
    }

    public void setMaxPermSize(String initialHeapSize) throws ScriptException
    {
        setMemorySize(3, initialHeapSize);
    }

    /**
     * A null dictionary leaves the config untouched. Otherwise every key and value is turned into
     * a string with toString, and a null value becomes "", before the map is handed to the config.
     */
    public void setSystemProperties(PyDictionary dictionary)
            throws StartupConfigException
    {

        _log.fine("Startup group " + startupGroupName + " setting system properties");

        if (dictionary == null)
        {
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        PyObject iter = dictionary.iterkeys();

        // The Jython iterator returns null when it is exhausted, and that ends the loop.
        for (PyObject key = iter.__iternext__(); key != null;
                key = iter.__iternext__())
        {
            PyObject val = dictionary.get(key);
            map.put(key.toString(), (val != null) ? val.toString() : "");
        }
        _ssc.setJavaSystemProperties(map);
    }

    /**
     * Always returns a dictionary, which is empty when the config has no properties. Null or empty
     * keys are skipped, and null values become "". Hashtable rejects null keys and values, so
     * these checks also keep puts from failing.
     */
    public PyDictionary getSystemProperties()
            throws StartupConfigException
    {

        final Map <String, String> map = _ssc.getJavaSystemProperties();
        Hashtable<PyObject, PyObject> hashtable =
            new Hashtable<PyObject, PyObject>();
        if (map != null && !map.isEmpty())
        {
            Set<String> keys = map.keySet();
            for (String k : keys)
            {
                if (StringUtil.isNullOrEmpty(k))
                {
                    continue;
                }
                String valString = map.get(k);
                valString = (valString != null) ? valString : "";

                PyString key = new PyString(k);
                PyString value = new PyString(valString);
                hashtable.put(key, value);

            }
        }

        return new PyDictionary(hashtable);
    }

    /**
     * Same conversion as setSystemProperties, but the map goes to the environment-variable setter.
     */
    public void setEnvVars(PyDictionary dictionary)
            throws StartupConfigException
    {

        _log.fine("Startup group " + startupGroupName + " setting environmental variables");

        if (dictionary == null)
        {
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        PyObject iter = dictionary.iterkeys();

        for (PyObject key = iter.__iternext__(); key != null;
                key = iter.__iternext__())
        {
            PyObject val = dictionary.get(key);
            map.put(key.toString(), (val != null) ? val.toString() : "");
        }
        _ssc.setEnvironmentalVariables(map);
    }

    /**
     * Mirrors getSystemProperties for environment variables, with the same skipping of blank keys
     * and the same null-to-empty-string handling.
     */
    public PyDictionary getEnvVars()
            throws StartupConfigException
    {

        final Map <String, String> map = _ssc.getEnvironmentalVariables();
        Hashtable<PyObject, PyObject> hashtable =
            new Hashtable<PyObject, PyObject>();
        if (map != null && !map.isEmpty())
        {
            Set<String> keys = map.keySet();
            for (String k : keys)
            {
                if (StringUtil.isNullOrEmpty(k))
                {
                    continue;
                }
                String valString = map.get(k);
                valString = (valString != null) ? valString : "";

                PyString key = new PyString(k);
                PyString value = new PyString(valString);
                hashtable.put(key, value);

            }
        }

        return new PyDictionary(hashtable);
    }

    /**
     * Returns one entry per exposed attribute: the four names in CommonStartupConfig.MEMORY_TYPES
     * plus SystemProperties and EnvVars, each with an empty string as its value.
     */
    @Override
    protected Map<String, Object> lsa() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(CommonStartupConfig.MEMORY_TYPES[0], "");
        map.put(CommonStartupConfig.MEMORY_TYPES[1], "");
        map.put(CommonStartupConfig.MEMORY_TYPES[2], "");
        map.put(CommonStartupConfig.MEMORY_TYPES[3], "");
        map.put("SystemProperties", "");
        map.put("EnvVars", "");
        return map;
    }

    /**
     * Returns an empty map, so this proxy adds no entries of this kind.
     */
    @Override
    protected Map<String, Object> lsc() {
        return new HashMap<String, Object>();
    }

    /**
     * Returns the group name given to the constructor, which setName cannot change.
     */
    @Override
    public String toString()
    {
        return startupGroupName;
    }

}
