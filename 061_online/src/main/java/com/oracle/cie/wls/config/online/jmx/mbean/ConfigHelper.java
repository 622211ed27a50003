/*
 * Exposes MBean operations that read and write a server's groups, write a template and download
 * artifact bytes by forwarding each call through reflection to a helper class found at run time.
 * Each operation first calls getDomainConfigOnlineHelperClass. That method loads PDevHelper from
 * the thread context class loader, asks it for a class loader built from this class's own loader,
 * and loads DomainConfigOnlineHelper from that loader. The operation then looks up a public method
 * by name and exact parameter types and invokes it with a null receiver, so it must be static.
 * Failures are logged through Util.log and surface as MBeanException. The class holds no state and
 * repeats the class lookup on every call.
 */
package com.oracle.cie.wls.config.online.jmx.mbean;

import com.oracle.cie.wls.config.online.Util;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.management.MBeanException;

/**
 * The implementation for the ConfigHelperMBean
 * 
 */
public class ConfigHelper implements ConfigHelperMBean {
    /**
     * Returns the group names the helper reports for serverName. The empty array is only a
     * starting value: a null or non-String[] result throws instead of being returned.
     */
    @Override
    public String[] getServerGroups(String serverName, long timeout) throws MBeanException {
        Util.log("ConfigHelper.getServerGroups for serverName: " + serverName + ", timeout: " + timeout + " >>");
        String[] serverGroups = new String[0];
        Class cieDomainConfigOnlineHelperClass = getDomainConfigOnlineHelperClass();
        if (cieDomainConfigOnlineHelperClass == null) {
            Util.log("ConfigHelper: Unable to getServerGroups for server " + serverName);
            throw new MBeanException(new Exception("ConfigHelper: Unable to retrieve DomainConfigOnlineHelper"));
        }

        try {
            // Lookup the getServerGroups method on the DomainConfigOnlineHelper
            Util.log("ConfigHelper.getServerGroups accessing DomainConfigOnlineHelper class");
            // Long.TYPE matches a primitive long parameter, and Method.invoke unboxes the Long in
            // parameters. getMethod needs exact types, so a helper declared with a boxed Long
            // would not match, and the NoSuchMethodException would end up wrapped below.
            Class[] signature = { String.class, Long.TYPE };
            Method method = cieDomainConfigOnlineHelperClass.getMethod("getServerGroups", signature);
            if (method == null) {
                Util.log("ConfigHelper: Unable to retrieve getServerGroups method");
                throw new MBeanException(new Exception("ConfigHelper: Unable to retrieve getServerGroups method"));
            }

            //invoke the method
            Util.log("ConfigHelper: getting the server group >");
            Object[] parameters = { serverName, timeout };
            // The null receiver works only because the helper method is static. An exception
            // thrown by the helper arrives here wrapped in InvocationTargetException.
            Object value = method.invoke(null, parameters);
            // Any other result type, such as a List, is rejected with an MBeanException rather
            // than being cast.
            if (value != null && value instanceof String[]) {
                serverGroups = (String[])value;
                Util.log("ConfigHelper: getting the server group <");
            } else {
                Util.log("ConfigHelper: Unexpected result retrieved from getServerGroups method");
                throw new MBeanException(new Exception("ConfigHelper: Unexpected result retrieved from getServerGroups method"));
            }

        } catch (Exception e) {
            // This catch also receives the MBeanExceptions thrown inside the try. Those pass
            // through unchanged so the caller keeps their specific message, while reflection
            // errors are wrapped with a generic one.
            Util.log("ConfigHelper: Unable to getServerGroups. ", e);
            MBeanException beanException;
            if (e instanceof MBeanException) {
                beanException = (MBeanException)e;
            } else {
                beanException = new MBeanException(e, "ConfigHelper: Unable to getServerGroups.");
            }
            throw beanException;
        }
        Util.log("ConfigHelper.getServerGroups <<");
        return serverGroups;
    }

    /**
     * A null or empty serverGroups is forwarded to the helper unchanged. Only the log message
     * below differs between the two branches.
     */
    @Override
    public void setServerGroups(String serverName, String[] serverGroups, long timeout) throws MBeanException {
        Util.log("ConfigHelper.setServerGroups for serverName: " + serverName + ", timeout: " + timeout + " >>");
        // Log the list of server groups we are setting the server to
        if (serverGroups != null && serverGroups.length > 0) {
            // Builds a comma-separated list for the log. The separator is added before every
            // element after the first, detected by a non-empty builder, so {"A","B"} logs as "A,
            // B".
            StringBuilder sb = new StringBuilder();
            for (String group : serverGroups) {
                if (sb.length() != 0) {
                    sb.append(", ");
                }
                sb.append(group);
            }
            Util.log("ConfigHelper setting server groups for server: " + serverName + " to " + sb.toString());

        } else {
            // there are no serverGroups specified so remove all server group associations.
            Util.log("ConfigHelper.setServerGroups removing all server groups associated with server: " + serverName);

        }

        // Get the DomainConfigOnlineHelper class from the domain classpath
        Class cieDomainConfigOnlineHelperClass = getDomainConfigOnlineHelperClass();
        // This failure is thrown outside the try block, so it reaches the caller without the
        // generic setServerGroups wrapper.
        if (cieDomainConfigOnlineHelperClass == null) {
            Util.log("ConfigHelper: Unable to setServerGroups " + Arrays.toString(serverGroups) + " for server " + serverName);
            throw new MBeanException(new Exception("ConfigHelper: Unable to retrieve DomainConfigOnlineHelper"));
        }

        try {
            // Lookup the setServerGroups method on the DomainConfigOnlineHelper
            Util.log("ConfigHelper.setServerGroup accessing DomainConfigOnlineHelper class");
            // new String[0].getClass() is String[].class, matching a String[] parameter on the
            // helper.
            Class[] signature = { String.class, new String[0].getClass(), Long.TYPE };
            Method method = cieDomainConfigOnlineHelperClass.getMethod("setServerGroups", signature);
            if (method == null) {
                Util.log("ConfigHelper: Unable to retrieve setServerGroups method");
                throw new MBeanException(new Exception("ConfigHelper: Unable to retrieve setServerGroups method"));
            }

            // Invoke the method to set the sever group on the server
            Util.log("ConfigHelper: setting the server group >");
            // Wrapping serverGroups as one element keeps the whole array a single argument.
            // Passing it directly as the argument array would make invoke treat each group as a
            // separate argument.
            Object[] parameters = { serverName, serverGroups, timeout };
            // The helper's return value is ignored; only an exception signals failure.
            method.invoke(null, parameters);
            Util.log("ConfigHelper: setting the server group <");

        } catch (Exception e) {
            Util.log("ConfigHelper: Unable to setServerGroups. ", e);
            MBeanException beanException;
            if (e instanceof MBeanException) {
                beanException = (MBeanException)e;
            } else {
                beanException = new MBeanException(e, "ConfigHelper: Unable to setServerGroups.");
            }
            throw beanException;
        }
        Util.log("ConfigHelper.setServerGroups <<");
    }

    /**
     * Returns whatever the helper's writeTemplate returns, unchanged and typed as Object, so its
     * shape is set by the helper.
     */
    @Override
    public Object writeTemplate(long timeout) throws MBeanException {
        Util.log("ConfigHelper.writeTemplate: timeout: " + timeout);
        // Get the DomainConfigOnlineHelper class from the domain
        // classpath
        Class cieDomainConfigOnlineHelperClass = getDomainConfigOnlineHelperClass();
        if (cieDomainConfigOnlineHelperClass == null) {
            Util.log("ConfigHelper: Unable to writeTemplate. Could not retrieve DomainConfigOnlineHelper");
            throw new MBeanException(new Exception(
                "ConfigHelper: Unable to writeTemplate. Could not retrieve DomainConfigOnlineHelper"));
        }

        try {
            // Lookup the writeTemplate method on the DomainConfigOnlineHelper
            Util.log("ConfigHelper.writeTemplate accessing DomainConfigOnlineHelper class");
            // long.class is the same Class object as Long.TYPE used in the other lookups.
            Class[] signature = { long.class };
            Method method = cieDomainConfigOnlineHelperClass.getMethod("writeTemplate", signature);
            if (method == null) {
                Util.log("ConfigHelper: Unable to retrieve writeTemplate method");
                throw new MBeanException(new Exception("ConfigHelper: Unable to retrieve writeTemplate method"));
            }

            // Invoke the method to write the template
            Util.log("ConfigHelper: invoking writeTemplate.");
            Object[] parameters = { timeout };
            return method.invoke(null, parameters);

        } catch (Exception e) {
            Util.log("ConfigHelper: Unable to writeTemplate. ", e);
            MBeanException beanException;
            if (e instanceof MBeanException) {
                beanException = (MBeanException)e;
            } else {
                beanException = new MBeanException(e, "ConfigHelper: Unable to writeTemplate.");
            }
            throw beanException;
        }
    }

    /**
     * All four arguments are forwarded unchanged. The result is cast to byte[], so any other
     * non-null return type becomes a ClassCastException wrapped in an MBeanException, while a null
     * return passes the cast and is returned as null.
     */
    @Override
    public byte[] download(String artifactID, long beginIndex, long length, long timeout) throws MBeanException {
        Util.log("ConfigHelper.download timeout: " + timeout);
        // Get the DomainConfigOnlineHelper class from the domain
        // classpath
        Class cieDomainConfigOnlineHelperClass = getDomainConfigOnlineHelperClass();
        if (cieDomainConfigOnlineHelperClass == null) {
            Util.log("ConfigHelper: Unable to download.");
            throw new MBeanException(new Exception(
                "ConfigHelper: Unable to download. Could not retrieve DomainConfigOnlineHelper"));
        }

        try {
            // Lookup the download method on the DomainConfigOnlineHelper
            Util.log("ConfigHelper.download accessing DomainConfigOnlineHelper class");
            Class[] signature = { String.class, Long.TYPE, Long.TYPE, Long.TYPE };
            Method method = cieDomainConfigOnlineHelperClass.getMethod("download", signature);
            if (method == null) {
                Util.log("ConfigHelper: Unable to retrieve download method");
                throw new MBeanException(new Exception("ConfigHelper: Unable to retrieve download method"));
            }

            // Invoke the method to download the artifact bytes
            Util.log("ConfigHelper: invoking download.");
            // timeout, beginIndex and length are autoboxed to Long here and unboxed again by
            // invoke to fit the long parameters.
            Object[] parameters = { artifactID, beginIndex, length, timeout };
            return (byte[])method.invoke(null, parameters);

        } catch (Exception e) {
            Util.log("ConfigHelper: Unable to download. ", e);
            MBeanException beanException;
            if (e instanceof MBeanException) {
                beanException = (MBeanException)e;
            } else {
                beanException = new MBeanException(e, "ConfigHelper: Unable to download.");
            }
            throw beanException;
        }
    }

    /**
     * Returns the DomainConfigOnlineHelper class loaded through the PDevHelper class loader.
     * 
     * @return DomainConfigOnlineHelper class
     * @throws MBeanException
     */
    private Class getDomainConfigOnlineHelperClass() throws MBeanException {
        Class domainConfigOnlineHelperClass = null;
        // The loader is captured first so that PDevHelper is resolved through it and so that
        // finally can set it back on the thread.
        ClassLoader previousClassloader = Thread.currentThread().getContextClassLoader();
        try {
            // Get the classloader for getting the DomainConfigOnlineHelper from the domain
            // classpath.
            Class<?> pdevHelperClass = Class.forName("weblogic.management.utils.PDevHelper", true, previousClassloader);
            if (pdevHelperClass == null) {
                Util.log("ConfigHelper: Unable to get weblogic.management.utils.PDevHelper");
                throw new MBeanException(new Exception("ConfigHelper: Unable to get weblogic.management.utils.PDevHelper"));
            }
            Class[] signature = { ClassLoader.class };
            Method method = pdevHelperClass.getMethod("getPDevClassLoader", signature);
            if (method == null) {
                Util.log("ConfigHelper: Unable to invoke getPDevClassLoader in weblogic.management.utils.PDevHelper");
                throw new MBeanException(new Exception(
                    "ConfigHelper: Unable to invoke getPDevClassLoader in weblogic.management.utils.PDevHelper"));
            }
            // This class's own loader is the argument; the loader returned from it is the one
            // expected to see DomainConfigOnlineHelper.
            Object[] parameters = { this.getClass().getClassLoader() };
            // newInstance needs a public no-argument constructor, and a fresh PDevHelper instance
            // is created on every call.
            Object object = method.invoke(pdevHelperClass.newInstance(), parameters);
            if (object == null) {
                Util.log("ConfigHelper: Unable to get Classloader from weblogic.management.utils.PDevHelper");
                throw new MBeanException(new Exception(
                    "ConfigHelper: Unable to get Classloader from weblogic.management.utils.PDevHelper"));
            }
            ClassLoader pdevClassloader = (ClassLoader)object;
            // Get the DomainConfigOnlineHelper class now
            domainConfigOnlineHelperClass = Class.forName("com.oracle.cie.domain.DomainConfigOnlineHelper", true, pdevClassloader);

        } catch (Exception cnfe) {
            // Every failure in the try, including the MBeanExceptions thrown above, is wrapped
            // again under this message. Callers therefore receive an MBeanException whose cause
            // may itself be an MBeanException. Because the public methods call this outside their
            // own try blocks, it reaches their callers unwrapped.
            Util.log("ConfigHelper: CIE config framework not located/initialized. ", cnfe);
            throw new MBeanException(cnfe, "ConfigHelper: CIE config framework not located/initialized.");
        } finally {
            // Reset the contextClassloader to the previous one
            Thread.currentThread().setContextClassLoader(previousClassloader);
        }
        return domainConfigOnlineHelperClass;

    }

}
