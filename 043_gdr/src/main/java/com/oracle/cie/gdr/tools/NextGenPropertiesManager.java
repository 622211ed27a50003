package com.oracle.cie.gdr.tools;

import com.oracle.cie.gdr.services.VariableResolverService;

/**
 * The variables the library generation tools read (e.g. JAVA_HOME): the installation's
 * variables first, then the system properties and the environment.
 */
public final class NextGenPropertiesManager
{
    private static final NextGenPropertiesManager _instance = new NextGenPropertiesManager();

    private NextGenPropertiesManager()
    {
    }

    public static NextGenPropertiesManager getInstance()
    {
        return _instance;
    }

    /**
     * @return the variable's value; the default when it is set nowhere.
     */
    public String getVariable(String name, String defaultValue)
    {
        String value = VariableResolverService.getVariableResolverService().get(name);
        if (value == null)
        {
            value = System.getProperty(name);
        }
        if (value == null)
        {
            value = System.getenv(name);
        }
        return value != null ? value : defaultValue;
    }
}
