package com.oracle.cie.common.util;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

/**
 * Runs the main method of a class in this JVM, from a class path of its own and with extra
 * system properties.
 */
public class ClassLoad {

    private final String _className;
    private final String[] _classpath;
    private final String[] _args;
    private final Properties _props;

    public ClassLoad(String className, String[] classpath, String[] args, Properties props) {
        _className = className;
        _classpath = classpath == null ? new String[0] : classpath;
        _args = args == null ? new String[0] : args;
        _props = props;
    }

    /**
     * Sets the properties, loads the class from the class path (the context class loader of
     * this thread becomes that loader) and calls its {@code main(String[])}.
     *
     * @return what main returns (null for void)
     * @throws IllegalStateException if the class cannot be loaded or main fails
     */
    public Object load() {
        if (_props != null) {
            for (String name : _props.stringPropertyNames()) {
                System.setProperty(name, _props.getProperty(name));
            }
        }
        try {
            URL[] urls = new URL[_classpath.length];
            for (int i = 0; i < urls.length; i++) {
                urls[i] = new File(_classpath[i]).toURI().toURL();
            }
            ClassLoader loader = new URLClassLoader(urls, ClassLoad.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(loader);
            Class<?> c = Class.forName(_className, true, loader);
            Method main = c.getMethod("main", String[].class);
            return main.invoke(null, new Object[] { _args });
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failure in " + _className + ".main", e.getCause());
        } catch (MalformedURLException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot run " + _className, e);
        }
    }
}
