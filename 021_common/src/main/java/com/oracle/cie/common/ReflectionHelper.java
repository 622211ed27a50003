package com.oracle.cie.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls methods by name, for classes that may not be on the build's class path.
 */
public class ReflectionHelper {

    private ReflectionHelper() {
    }

    /**
     * Calls a method: a static one of the named class when the target is null, else one of the
     * target (looked up in the named class when a name is given, else in the target's class).
     * The class is loaded through the context class loader.
     *
     * @param types the parameter types (null for none)
     * @return what the method returns
     * @throws Exception what the lookup or the method throws (the method's own exception is
     *         thrown as it is)
     */
    public static Object process(String className, Object target, String methodName, Class<?>[] types, Object[] args)
        throws Exception {
        return process(className, target, methodName, types, args, null);
    }

    /** As {@link #process(String, Object, String, Class[], Object[])}, loading through the given loader. */
    public static Object process(String className, Object target, String methodName, Class<?>[] types, Object[] args,
                                 ClassLoader loader) throws Exception {
        Class<?> c;
        if (className != null) {
            ClassLoader l = loader != null ? loader : Thread.currentThread().getContextClassLoader();
            c = Class.forName(className, true, l != null ? l : ReflectionHelper.class.getClassLoader());
        } else {
            c = target.getClass();
        }
        Method m = findMethod(c, methodName, types == null ? new Class<?>[0] : types);
        try {
            return m.invoke(target, args == null ? new Object[0] : args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw (Error) cause;
        }
    }

    /** Calls a static method of the named class. */
    public static Object processStaticMethod(String className, String methodName, Class<?>[] types, Object[] args,
                                             ClassLoader loader) throws Exception {
        return process(className, null, methodName, types, args, loader);
    }

    private static Method findMethod(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException {
        try {
            return c.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                try {
                    Method m = k.getDeclaredMethod(name, types);
                    m.setAccessible(true);
                    return m;
                } catch (NoSuchMethodException ignore) {
                }
            }
            throw e;
        }
    }
}
