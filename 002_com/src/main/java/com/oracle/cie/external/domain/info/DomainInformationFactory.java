package com.oracle.cie.external.domain.info;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

/**
 * Gives the information of a domain. The implementations belong to the configuration flavour this
 * program runs, the SERVER_TYPE of com/oracle/cie/domain/ConfigManager.properties (a system
 * property of that name replaces it): com.oracle.cie.domain.info.WLS... for "wls",
 * com.oracle.cie.domain.info.Was... for "was", each made through its public constructor that
 * takes a path.
 */
public class DomainInformationFactory {

    private static final String CONFIG_MANAGER_PROPERTIES = "com/oracle/cie/domain/ConfigManager.properties";
    private static final String SERVER_TYPE = "SERVER_TYPE";

    private DomainInformationFactory() {
    }

    /**
     * @throws DomainInfoException when the path is no domain or the domain cannot be read.
     */
    public static DomainInformation getDomainInformation(String domainPath) throws DomainInfoException {
        return (DomainInformation) create("DomainInformationImpl", domainPath);
    }

    static Object create(String implementation, String path) throws DomainInfoException {
        String className = "com.oracle.cie.domain.info." + getFlavourPrefix() + implementation;
        try {
            return Class.forName(className).getConstructor(String.class).newInstance(path);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof DomainInfoException) {
                throw (DomainInfoException) cause;
            }
            throw new DomainInfoException("Unable to read the domain information of " + path, cause);
        } catch (ReflectiveOperationException e) {
            throw new DomainInfoException("No domain information implementation " + className, e);
        }
    }

    private static String getFlavourPrefix() throws DomainInfoException {
        String serverType = System.getProperty(SERVER_TYPE);
        if (serverType == null) {
            Properties props = new Properties();
            try (InputStream is = DomainInformationFactory.class.getClassLoader().getResourceAsStream(CONFIG_MANAGER_PROPERTIES)) {
                if (is != null) {
                    props.load(is);
                }
            } catch (IOException e) {
                throw new DomainInfoException("Unable to read " + CONFIG_MANAGER_PROPERTIES, e);
            }
            serverType = props.getProperty(SERVER_TYPE, "wls");
        }
        return "was".equalsIgnoreCase(serverType.trim()) ? "Was" : "WLS";
    }
}
