/*
 * Maps each child element of a jvm-config XML complex type to typed accessors, all backed by the
 * XMLBeans store that the ConfigurationTypeImpl superclass provides. Each element is named by a
 * QName constant in one shared namespace, and each accessor passes that constant to get_store() to
 * find, count, add, insert or remove matching children. Repeating elements (environment variables,
 * system properties, assertion switches) get index-based array access. Single elements get get,
 * isSet, set, addNew and unset, plus xget and xset forms for the simple values. Most accessors
 * take monitor() and call check_orphaned() before touching the store, so they serialize on the
 * document lock and fail on a node detached from its document.
 */
package com.oracle.cie.domain.xml.jvmconfig.impl;

import com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType;
import com.oracle.cie.domain.xml.jvmconfig.PackageOrClass;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;

import org.apache.xmlbeans.SchemaType;

/**
 * This is a complex type.
 */
public class BaseEnvConfigTypeImpl extends ConfigurationTypeImpl implements BaseEnvConfigType
{
    /**
     * Fixed serialization version; changing it makes earlier serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    public BaseEnvConfigTypeImpl(SchemaType sType)
    {
        // Only passes the schema type up. This class declares no instance fields, so all element
        // state lives in the store reached through get_store().
        super(sType);
    }

    /**
     * Element names used as store keys. All of them share the jvm-config namespace, so a child
     * with the same local name in another namespace is matched by no accessor here.
     */
    private static final javax.xml.namespace.QName ENVVARIABLE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "env-variable");
    private static final javax.xml.namespace.QName JAVASYSTEMPROPERTY = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "java-system-property");
    private static final javax.xml.namespace.QName PRECLASSPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "pre-classpath");
    private static final javax.xml.namespace.QName CLASSPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "classpath");
    private static final javax.xml.namespace.QName POSTCLASSPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "post-classpath");
    private static final javax.xml.namespace.QName PREBOOTCLASSPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "pre-boot-classpath");
    private static final javax.xml.namespace.QName BOOTCLASSPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "boot-classpath");
    private static final javax.xml.namespace.QName POSTBOOTCLASSPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "post-boot-classpath");
    private static final javax.xml.namespace.QName EXTENSIONCLASSPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "extension-classpath");
    private static final javax.xml.namespace.QName JAVALIBRARYPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "java-library-path");
    private static final javax.xml.namespace.QName ENABLEASSERTIONS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "enable-assertions");
    private static final javax.xml.namespace.QName DISABLEASSERTIONS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "disable-assertions");
    private static final javax.xml.namespace.QName SYSTEMASSERTIONS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "system-assertions");
    /**
     * The four memory elements, from here to max-perm-size, all hold JvmMemoryType values and use
     * the same single-element accessor pattern as the path elements above them.
     */
    private static final javax.xml.namespace.QName INITIALHEAPSIZE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "initial-heap-size");
    private static final javax.xml.namespace.QName MAXHEAPSIZE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "max-heap-size");
    private static final javax.xml.namespace.QName PERMSIZE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "perm-size");
    private static final javax.xml.namespace.QName MAXPERMSIZE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "max-perm-size");
    /**
     * debug-mode and the three verbose elements are read and written as booleans, while debug-args
     * is read and written as a string.
     */
    private static final javax.xml.namespace.QName DEBUGMODE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "debug-mode");
    private static final javax.xml.namespace.QName DEBUGARGS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "debug-args");
    private static final javax.xml.namespace.QName VERBOSECLASS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "verbose-class");
    private static final javax.xml.namespace.QName VERBOSEGC = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "verbose-gc");
    private static final javax.xml.namespace.QName VERBOSEJNI = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "verbose-jni");
    /**
     * jvm-data-model and system-assertions are the two enumerated simple elements; their holder
     * classes are nested at the end of this class.
     */
    private static final javax.xml.namespace.QName JVMDATAMODEL = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jvm-config", "jvm-data-model");

    /**
     * Gets array of all "env-variable" elements
     * @return an array of PropertyType[] object.
     */
    public PropertyType[] getEnvVariableArray()
    {
        // The lock and the orphan check come before the query, so no other thread using the same
        // monitor can add or remove children between the store scan and the array copy.
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType[] result;
            java.util.List targetList = new java.util.ArrayList();
            // Collects every env-variable child in document order. With none present the list
            // stays empty, and an empty array is returned rather than null.
            get_store().find_all_element_users(ENVVARIABLE, targetList);
            // Sizing the typed array to the list lets toArray fill it in place; a list holding
            // three elements yields a PropertyType[3] with no second allocation.
            result = new PropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "env-variable" element
     */
    public PropertyType getEnvVariableArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // find_element_user yields null for an index past the end, for example i = 2 when only
            // two env-variable elements exist. That null is turned into IndexOutOfBoundsException
            // instead of being returned.
            target = (PropertyType)get_store().find_element_user(ENVVARIABLE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns the array size of "env-variable" element
     */
    public int sizeOfEnvVariableArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children carrying the env-variable name. Under the same lock it equals
            // the length of the array from getEnvVariableArray().
            return get_store().count_elements(ENVVARIABLE);
        }
    }

    /**
     * Sets the whole array of "env-variable" element
     */
    public void setEnvVariableArray(PropertyType[] envVariableArray)
    {
        // Replaces the whole env-variable sequence with the given array through the shared array
        // helper. Unlike most accessors here, this method does not enter monitor() itself.
        check_orphaned();
        arraySetterHelper(envVariableArray, ENVVARIABLE);
    }

    /**
     * Sets ith "env-variable" element
     * the first element starts with 0
     */
    public void setEnvVariableArray(int i, PropertyType envVariable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // The ith element must already exist; this method never grows the list, so setting
            // index 3 of a three-element list throws.
            target = (PropertyType)get_store().find_element_user(ENVVARIABLE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // XmlObject.set copies the argument's content into the stored element, so the store
            // keeps its own node and later edits to envVariable do not reach the document.
            target.set(envVariable);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith
     * "env-variable" element.
     */
    public PropertyType insertNewEnvVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // Inserts before the current ith element and shifts it and the rest up by one. With
            // elements at 0..2, insertNewEnvVariable(1) returns the new element at index 1, and
            // the old index 1 moves to 2.
            target = (PropertyType)get_store().insert_element_user(ENVVARIABLE, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last
     * "env-variable" element.
     */
    public PropertyType addNewEnvVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // The returned element is live in the document, so fill it in after the call. There is
            // no need to build a separate object and pass it to a setter.
            target = (PropertyType)get_store().add_element_user(ENVVARIABLE);
            return target;
        }
    }

    /**
     * Removes the ith "env-variable" element
     */
    public void removeEnvVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one. Removing indexes 0 then 1 in an increasing loop
            // therefore skips the element that moved into slot 0, so remove from the highest index
            // down.
            get_store().remove_element(ENVVARIABLE, i);
        }
    }

    /**
     * Gets array of all "java-system-property" elements
     * @return an array of PropertyType[] object.
     */
    public PropertyType[] getJavaSystemPropertyArray()
    {
        synchronized (monitor())
        {
            // Same snapshot pattern as the env-variable array, applied to java-system-property
            // children.
            check_orphaned();
            PropertyType[] result;
            java.util.List targetList = new java.util.ArrayList();
            // The returned array is a fresh copy of the list, so later adds or removals do not
            // resize it. Its entries are still the live elements, though, so editing one changes
            // the document.
            get_store().find_all_element_users(JAVASYSTEMPROPERTY, targetList);
            result = new PropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "java-system-property" element
     */
    public PropertyType getJavaSystemPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // An index at or beyond sizeOfJavaSystemPropertyArray() finds nothing and ends in
            // IndexOutOfBoundsException, never a null return.
            target = (PropertyType)get_store().find_element_user(JAVASYSTEMPROPERTY, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns the array size of "java-system-property" element
     */
    public int sizeOfJavaSystemPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh count on every call; no size is cached in this object, so the result tracks
            // any change made through other accessors.
            return get_store().count_elements(JAVASYSTEMPROPERTY);
        }
    }

    /**
     * Sets the whole array of "java-system-property" element
     */
    public void setJavaSystemPropertyArray(PropertyType[] javaSystemPropertyArray)
    {
        check_orphaned();
        // Replaces every java-system-property child with the given array and, like the
        // env-variable version, does not take monitor() here.
        arraySetterHelper(javaSystemPropertyArray, JAVASYSTEMPROPERTY);
    }

    /**
     * Sets ith "java-system-property" element
     * the first element starts with 0
     */
    public void setJavaSystemPropertyArray(int i, PropertyType javaSystemProperty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // The ith java-system-property must already exist; to grow the list use
            // insertNewJavaSystemProperty or addNewJavaSystemProperty instead.
            target = (PropertyType)get_store().find_element_user(JAVASYSTEMPROPERTY, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(javaSystemProperty);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith
     * "java-system-property" element.
     */
    public PropertyType insertNewJavaSystemProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // The new, empty property takes index i, and every existing element from i onward
            // moves up one place.
            target = (PropertyType)get_store().insert_element_user(JAVASYSTEMPROPERTY, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last
     * "java-system-property" element.
     */
    public PropertyType addNewJavaSystemProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyType target = null;
            // Appends after the last java-system-property child and returns the new, empty element
            // for the caller to fill.
            target = (PropertyType)get_store().add_element_user(JAVASYSTEMPROPERTY);
            return target;
        }
    }

    /**
     * Removes the ith "java-system-property" element
     */
    public void removeJavaSystemProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later properties down one index, so indexes held from an earlier
            // getJavaSystemPropertyArray call may now point at different elements.
            get_store().remove_element(JAVASYSTEMPROPERTY, i);
        }
    }

    /**
     * Gets the "pre-classpath" element
     */
    public PathType getPreClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Only index 0 is read. If the store holds more than one pre-classpath child, the
            // later ones are never returned by this getter.
            target = (PathType)get_store().find_element_user(PRECLASSPATH, 0);
            // An absent element yields null, so callers must check isSetPreClasspath() or test for
            // null before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "pre-classpath" element
     */
    public boolean isSetPreClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so it stays true while at least one pre-classpath child
            // remains.
            return get_store().count_elements(PRECLASSPATH) != 0;
        }
    }

    /**
     * Sets the "pre-classpath" element
     */
    public void setPreClasspath(PathType preClasspath)
    {
        // Writes through the shared setter helper at index 0. The value therefore goes into the
        // first pre-classpath slot instead of being appended.
        generatedSetterHelperImpl(preClasspath, PRECLASSPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "pre-classpath" element
     */
    public PathType addNewPreClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Appends without checking for an existing element. Called when one is already set, it
            // leaves two, and getPreClasspath() keeps returning the first.
            target = (PathType)get_store().add_element_user(PRECLASSPATH);
            return target;
        }
    }

    /**
     * Unsets the "pre-classpath" element
     */
    public void unsetPreClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0. If several pre-classpath children exist, the
            // next one becomes index 0 and is what the getter returns afterwards.
            get_store().remove_element(PRECLASSPATH, 0);
        }
    }

    /**
     * Gets the "classpath" element
     */
    public PathType getClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Same single-element lookup as pre-classpath, keyed on the classpath QName; a missing
            // element makes this getter return null.
            target = (PathType)get_store().find_element_user(CLASSPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "classpath" element
     */
    public boolean isSetClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as any classpath child exists, even one added by addNewClasspath and
            // not yet filled.
            return get_store().count_elements(CLASSPATH) != 0;
        }
    }

    /**
     * Sets the "classpath" element
     */
    public void setClasspath(PathType classpath)
    {
        // Index 0 and the same helper arguments as every other path setter, so a set replaces the
        // first classpath element rather than adding one.
        generatedSetterHelperImpl(classpath, CLASSPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "classpath" element
     */
    public PathType addNewClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // A second call without unsetClasspath() in between leaves two classpath children, and
            // only the first is visible through getClasspath().
            target = (PathType)get_store().add_element_user(CLASSPATH);
            return target;
        }
    }

    /**
     * Unsets the "classpath" element
     */
    public void unsetClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the first classpath child; afterwards isSetClasspath() is false unless
            // duplicates were added.
            get_store().remove_element(CLASSPATH, 0);
        }
    }

    /**
     * Gets the "post-classpath" element
     */
    public PathType getPostClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Returns the first post-classpath child or null. No default path is substituted when
            // it is absent.
            target = (PathType)get_store().find_element_user(POSTCLASSPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "post-classpath" element
     */
    public boolean isSetPostClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POSTCLASSPATH) != 0;
        }
    }

    /**
     * Sets the "post-classpath" element
     */
    public void setPostClasspath(PathType postClasspath)
    {
        // Shares the setter helper with the other path elements; only the QName differs.
        generatedSetterHelperImpl(postClasspath, POSTCLASSPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "post-classpath" element
     */
    public PathType addNewPostClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // The new post-classpath is appended after any existing one of the same name, and it
            // is the getter's result only when none existed before.
            target = (PathType)get_store().add_element_user(POSTCLASSPATH);
            return target;
        }
    }

    /**
     * Unsets the "post-classpath" element
     */
    public void unsetPostClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(POSTCLASSPATH, 0);
        }
    }

    /**
     * Gets the "pre-boot-classpath" element
     */
    public PathType getPreBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Reads the first pre-boot-classpath child; absence yields null, matching the other
            // path getters.
            target = (PathType)get_store().find_element_user(PREBOOTCLASSPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "pre-boot-classpath" element
     */
    public boolean isSetPreBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PREBOOTCLASSPATH) != 0;
        }
    }

    /**
     * Sets the "pre-boot-classpath" element
     */
    public void setPreBootClasspath(PathType preBootClasspath)
    {
        // Stores into slot 0 through the shared helper, so repeated calls keep one
        // pre-boot-classpath element rather than accumulating them.
        generatedSetterHelperImpl(preBootClasspath, PREBOOTCLASSPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "pre-boot-classpath" element
     */
    public PathType addNewPreBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Returns the freshly appended, empty element; the caller is expected to populate it
            // in place.
            target = (PathType)get_store().add_element_user(PREBOOTCLASSPATH);
            return target;
        }
    }

    /**
     * Unsets the "pre-boot-classpath" element
     */
    public void unsetPreBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PREBOOTCLASSPATH, 0);
        }
    }

    /**
     * Gets the "boot-classpath" element
     */
    public PathType getBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // boot-classpath follows the same null-when-absent rule as the other path getters.
            target = (PathType)get_store().find_element_user(BOOTCLASSPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "boot-classpath" element
     */
    public boolean isSetBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BOOTCLASSPATH) != 0;
        }
    }

    /**
     * Sets the "boot-classpath" element
     */
    public void setBootClasspath(PathType bootClasspath)
    {
        // Replaces the content at index 0 of boot-classpath through the shared setter helper.
        generatedSetterHelperImpl(bootClasspath, BOOTCLASSPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "boot-classpath" element
     */
    public PathType addNewBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            target = (PathType)get_store().add_element_user(BOOTCLASSPATH);
            return target;
        }
    }

    /**
     * Unsets the "boot-classpath" element
     */
    public void unsetBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, leaving any further boot-classpath children in place.
            get_store().remove_element(BOOTCLASSPATH, 0);
        }
    }

    /**
     * Gets the "post-boot-classpath" element
     */
    public PathType getPostBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Returns the first post-boot-classpath child, or null when the element is missing.
            target = (PathType)get_store().find_element_user(POSTBOOTCLASSPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "post-boot-classpath" element
     */
    public boolean isSetPostBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POSTBOOTCLASSPATH) != 0;
        }
    }

    /**
     * Sets the "post-boot-classpath" element
     */
    public void setPostBootClasspath(PathType postBootClasspath)
    {
        // Same helper call pattern as the other path setters, keyed on post-boot-classpath.
        generatedSetterHelperImpl(postBootClasspath, POSTBOOTCLASSPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "post-boot-classpath" element
     */
    public PathType addNewPostBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            target = (PathType)get_store().add_element_user(POSTBOOTCLASSPATH);
            return target;
        }
    }

    /**
     * Unsets the "post-boot-classpath" element
     */
    public void unsetPostBootClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(POSTBOOTCLASSPATH, 0);
        }
    }

    /**
     * Gets the "extension-classpath" element
     */
    public PathType getExtensionClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // extension-classpath is read from index 0 only; null means the element is not
            // present.
            target = (PathType)get_store().find_element_user(EXTENSIONCLASSPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "extension-classpath" element
     */
    public boolean isSetExtensionClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTENSIONCLASSPATH) != 0;
        }
    }

    /**
     * Sets the "extension-classpath" element
     */
    public void setExtensionClasspath(PathType extensionClasspath)
    {
        // Writes the extension classpath at slot 0 rather than appending a new element.
        generatedSetterHelperImpl(extensionClasspath, EXTENSIONCLASSPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "extension-classpath" element
     */
    public PathType addNewExtensionClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // Appends unconditionally, so check isSetExtensionClasspath() first to avoid leaving a
            // second element that getExtensionClasspath() never returns.
            target = (PathType)get_store().add_element_user(EXTENSIONCLASSPATH);
            return target;
        }
    }

    /**
     * Unsets the "extension-classpath" element
     */
    public void unsetExtensionClasspath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTENSIONCLASSPATH, 0);
        }
    }

    /**
     * Gets the "java-library-path" element
     */
    public PathType getJavaLibraryPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            // java-library-path uses the same PathType lookup; absence returns null.
            target = (PathType)get_store().find_element_user(JAVALIBRARYPATH, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "java-library-path" element
     */
    public boolean isSetJavaLibraryPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JAVALIBRARYPATH) != 0;
        }
    }

    /**
     * Sets the "java-library-path" element
     */
    public void setJavaLibraryPath(PathType javaLibraryPath)
    {
        // Routed through the shared setter helper at index 0, like every other PathType element
        // here.
        generatedSetterHelperImpl(javaLibraryPath, JAVALIBRARYPATH, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "java-library-path" element
     */
    public PathType addNewJavaLibraryPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PathType target = null;
            target = (PathType)get_store().add_element_user(JAVALIBRARYPATH);
            return target;
        }
    }

    /**
     * Unsets the "java-library-path" element
     */
    public void unsetJavaLibraryPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first java-library-path child only.
            get_store().remove_element(JAVALIBRARYPATH, 0);
        }
    }

    /**
     * Gets array of all "enable-assertions" elements
     * @return an array of PackageOrClass[] object.
     */
    public PackageOrClass[] getEnableAssertionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass[] result;
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every enable-assertions child in document order into a new PackageOrClass
            // array, which is empty when there are none.
            get_store().find_all_element_users(ENABLEASSERTIONS, targetList);
            result = new PackageOrClass[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "enable-assertions" element
     */
    public PackageOrClass getEnableAssertionsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            // An index past the last enable-assertions child throws IndexOutOfBoundsException; for
            // example, with one element, index 1 fails.
            target = (PackageOrClass)get_store().find_element_user(ENABLEASSERTIONS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns the array size of "enable-assertions" element
     */
    public int sizeOfEnableAssertionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENABLEASSERTIONS);
        }
    }

    /**
     * Sets the whole array of "enable-assertions" element
     */
    public void setEnableAssertionsArray(PackageOrClass[] enableAssertionsArray)
    {
        check_orphaned();
        // Replaces the full enable-assertions list in one call through the shared array helper.
        arraySetterHelper(enableAssertionsArray, ENABLEASSERTIONS);
    }

    /**
     * Sets ith "enable-assertions" element
     * the first element starts with 0
     */
    public void setEnableAssertionsArray(int i, PackageOrClass enableAssertions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            // Overwrites the existing ith element's content by copying from the argument; the
            // element count is unchanged.
            target = (PackageOrClass)get_store().find_element_user(ENABLEASSERTIONS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(enableAssertions);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith
     * "enable-assertions" element.
     */
    public PackageOrClass insertNewEnableAssertions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            // Existing enable-assertions children from index i onward each move up one place to
            // make room.
            target = (PackageOrClass)get_store().insert_element_user(ENABLEASSERTIONS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last
     * "enable-assertions" element.
     */
    public PackageOrClass addNewEnableAssertions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            target = (PackageOrClass)get_store().add_element_user(ENABLEASSERTIONS);
            return target;
        }
    }

    /**
     * Removes the ith "enable-assertions" element
     */
    public void removeEnableAssertions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one enable-assertions entry; later entries shift down one index.
            get_store().remove_element(ENABLEASSERTIONS, i);
        }
    }

    /**
     * Gets array of all "disable-assertions" elements
     * @return an array of PackageOrClass[] object.
     */
    public PackageOrClass[] getDisableAssertionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass[] result;
            java.util.List targetList = new java.util.ArrayList();
            // Same snapshot logic as enable-assertions, applied to disable-assertions children.
            get_store().find_all_element_users(DISABLEASSERTIONS, targetList);
            result = new PackageOrClass[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "disable-assertions" element
     */
    public PackageOrClass getDisableAssertionsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            // Missing index leads to IndexOutOfBoundsException, never null.
            target = (PackageOrClass)get_store().find_element_user(DISABLEASSERTIONS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns the array size of "disable-assertions" element
     */
    public int sizeOfDisableAssertionsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A live count of disable-assertions children, not cached between calls.
            return get_store().count_elements(DISABLEASSERTIONS);
        }
    }

    /**
     * Sets the whole array of "disable-assertions" element
     */
    public void setDisableAssertionsArray(PackageOrClass[] disableAssertionsArray)
    {
        check_orphaned();
        // Replaces every disable-assertions child through the shared array helper.
        arraySetterHelper(disableAssertionsArray, DISABLEASSERTIONS);
    }

    /**
     * Sets ith "disable-assertions" element
     * the first element starts with 0
     */
    public void setDisableAssertionsArray(int i, PackageOrClass disableAssertions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            // The ith disable-assertions must exist; its content is replaced by a copy of the
            // argument.
            target = (PackageOrClass)get_store().find_element_user(DISABLEASSERTIONS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(disableAssertions);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith
     * "disable-assertions" element.
     */
    public PackageOrClass insertNewDisableAssertions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            // Inserts at position i, shifting the existing element there and all later ones up
            // one.
            target = (PackageOrClass)get_store().insert_element_user(DISABLEASSERTIONS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last
     * "disable-assertions" element.
     */
    public PackageOrClass addNewDisableAssertions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PackageOrClass target = null;
            // Appends an empty disable-assertions after the last existing one and returns it for
            // in-place editing.
            target = (PackageOrClass)get_store().add_element_user(DISABLEASSERTIONS);
            return target;
        }
    }

    /**
     * Removes the ith "disable-assertions" element
     */
    public void removeDisableAssertions(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later disable-assertions entries shift down one index after this removal.
            get_store().remove_element(DISABLEASSERTIONS, i);
        }
    }

    /**
     * Gets the "system-assertions" element
     */
    public SystemAssertions.Enum getSystemAssertions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a plain SimpleValue, so the enumeration can be taken out without going
            // through the SystemAssertions holder type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYSTEMASSERTIONS, 0);
            if (target == null)
            {
                // A missing element yields null rather than a default enumeration value.
                return null;
            }
            // getEnumValue returns the generic enumeration base type, which is cast to the
            // schema's own SystemAssertions.Enum.
            return (SystemAssertions.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "system-assertions" element
     */
    public SystemAssertions xgetSystemAssertions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SystemAssertions target = null;
            // Returns the holder itself, or null when absent. It exposes the XML value for direct
            // editing, where getSystemAssertions gives only the enum constant.
            target = (SystemAssertions)get_store().find_element_user(SYSTEMASSERTIONS, 0);
            return target;
        }
    }

    /**
     * True if has "system-assertions" element
     */
    public boolean isSetSystemAssertions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SYSTEMASSERTIONS) != 0;
        }
    }

    /**
     * Sets the "system-assertions" element
     */
    public void setSystemAssertions(SystemAssertions.Enum systemAssertions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYSTEMASSERTIONS, 0);
            // Find-or-create keeps at most one system-assertions child on this path. The first set
            // adds the element, and later sets overwrite it in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SYSTEMASSERTIONS);
            }
            // Writes the enumeration's string form into the element.
            target.setEnumValue(systemAssertions);
        }
    }

    /**
     * Sets (as xml) the "system-assertions" element
     */
    public void xsetSystemAssertions(SystemAssertions systemAssertions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SystemAssertions target = null;
            target = (SystemAssertions)get_store().find_element_user(SYSTEMASSERTIONS, 0);
            if (target == null)
            {
                // Created on demand, so xset works whether or not the element existed before the
                // call.
                target = (SystemAssertions)get_store().add_element_user(SYSTEMASSERTIONS);
            }
            // Copies the holder's value into the stored element, leaving the argument independent
            // of the document.
            target.set(systemAssertions);
        }
    }

    /**
     * Unsets the "system-assertions" element
     */
    public void unsetSystemAssertions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first system-assertions child; getSystemAssertions() then returns null.
            get_store().remove_element(SYSTEMASSERTIONS, 0);
        }
    }

    /**
     * Gets the "initial-heap-size" element
     */
    public JvmMemoryType getInitialHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            // Returns the first initial-heap-size child, or null if none is present; no default
            // size is filled in.
            target = (JvmMemoryType)get_store().find_element_user(INITIALHEAPSIZE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "initial-heap-size" element
     */
    public boolean isSetInitialHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INITIALHEAPSIZE) != 0;
        }
    }

    /**
     * Sets the "initial-heap-size" element
     */
    public void setInitialHeapSize(JvmMemoryType initialHeapSize)
    {
        // Writes into slot 0 through the shared setter helper, like the path setters.
        generatedSetterHelperImpl(initialHeapSize, INITIALHEAPSIZE, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "initial-heap-size" element
     */
    public JvmMemoryType addNewInitialHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            // Appends without checking for an existing initial-heap-size, so calling it twice
            // leaves two children and the getter reads only the first.
            target = (JvmMemoryType)get_store().add_element_user(INITIALHEAPSIZE);
            return target;
        }
    }

    /**
     * Unsets the "initial-heap-size" element
     */
    public void unsetInitialHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only.
            get_store().remove_element(INITIALHEAPSIZE, 0);
        }
    }

    /**
     * Gets the "max-heap-size" element
     */
    public JvmMemoryType getMaxHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            // max-heap-size follows the same null-when-absent lookup at index 0.
            target = (JvmMemoryType)get_store().find_element_user(MAXHEAPSIZE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "max-heap-size" element
     */
    public boolean isSetMaxHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXHEAPSIZE) != 0;
        }
    }

    /**
     * Sets the "max-heap-size" element
     */
    public void setMaxHeapSize(JvmMemoryType maxHeapSize)
    {
        // Same helper call as setInitialHeapSize, keyed on max-heap-size.
        generatedSetterHelperImpl(maxHeapSize, MAXHEAPSIZE, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "max-heap-size" element
     */
    public JvmMemoryType addNewMaxHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            target = (JvmMemoryType)get_store().add_element_user(MAXHEAPSIZE);
            return target;
        }
    }

    /**
     * Unsets the "max-heap-size" element
     */
    public void unsetMaxHeapSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the first max-heap-size child.
            get_store().remove_element(MAXHEAPSIZE, 0);
        }
    }

    /**
     * Gets the "perm-size" element
     */
    public JvmMemoryType getPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            // perm-size is read from index 0 and yields null when absent.
            target = (JvmMemoryType)get_store().find_element_user(PERMSIZE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "perm-size" element
     */
    public boolean isSetPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERMSIZE) != 0;
        }
    }

    /**
     * Sets the "perm-size" element
     */
    public void setPermSize(JvmMemoryType permSize)
    {
        // Writes perm-size into slot 0 through the shared helper.
        generatedSetterHelperImpl(permSize, PERMSIZE, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "perm-size" element
     */
    public JvmMemoryType addNewPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            // The new perm-size element is appended and returned empty, ready to be filled in
            // place.
            target = (JvmMemoryType)get_store().add_element_user(PERMSIZE);
            return target;
        }
    }

    /**
     * Unsets the "perm-size" element
     */
    public void unsetPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERMSIZE, 0);
        }
    }

    /**
     * Gets the "max-perm-size" element
     */
    public JvmMemoryType getMaxPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            // max-perm-size uses the same single-element lookup; null means not present.
            target = (JvmMemoryType)get_store().find_element_user(MAXPERMSIZE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "max-perm-size" element
     */
    public boolean isSetMaxPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXPERMSIZE) != 0;
        }
    }

    /**
     * Sets the "max-perm-size" element
     */
    public void setMaxPermSize(JvmMemoryType maxPermSize)
    {
        // Writes max-perm-size into slot 0 through the shared helper.
        generatedSetterHelperImpl(maxPermSize, MAXPERMSIZE, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "max-perm-size" element
     */
    public JvmMemoryType addNewMaxPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmMemoryType target = null;
            target = (JvmMemoryType)get_store().add_element_user(MAXPERMSIZE);
            return target;
        }
    }

    /**
     * Unsets the "max-perm-size" element
     */
    public void unsetMaxPermSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max-perm-size child only.
            get_store().remove_element(MAXPERMSIZE, 0);
        }
    }

    /**
     * Gets the "debug-mode" element
     */
    public boolean getDebugMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEBUGMODE, 0);
            // A missing debug-mode reads as false, the same as an explicit false. Use
            // isSetDebugMode() to tell the two apart.
            if (target == null)
            {
                return false;
            }
            // Parses the stored element text as an XML boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "debug-mode" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetDebugMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike getDebugMode, this returns null when the element is absent instead of false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DEBUGMODE, 0);
            return target;
        }
    }

    /**
     * True if has "debug-mode" element
     */
    public boolean isSetDebugMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEBUGMODE) != 0;
        }
    }

    /**
     * Sets the "debug-mode" element
     */
    public void setDebugMode(boolean debugMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looked up first so that repeated calls overwrite one debug-mode element instead of
            // appending more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEBUGMODE, 0);
            if (target == null)
            {
                // The element is created only on the first set, when none exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEBUGMODE);
            }
            target.setBooleanValue(debugMode);
        }
    }

    /**
     * Sets (as xml) the "debug-mode" element
     */
    public void xsetDebugMode(org.apache.xmlbeans.XmlBoolean debugMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DEBUGMODE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(DEBUGMODE);
            }
            // Copies the given XmlBoolean's value into the stored element.
            target.set(debugMode);
        }
    }

    /**
     * Unsets the "debug-mode" element
     */
    public void unsetDebugMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getDebugMode() falls back to false and xgetDebugMode() to null.
            get_store().remove_element(DEBUGMODE, 0);
        }
    }

    /**
     * Gets the "debug-args" element
     */
    public java.lang.String getDebugArgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEBUGARGS, 0);
            if (target == null)
            {
                // An absent debug-args gives null, while a present but empty element gives an
                // empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "debug-args" element
     */
    public org.apache.xmlbeans.XmlString xgetDebugArgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString holder, or null when debug-args is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEBUGARGS, 0);
            return target;
        }
    }

    /**
     * True if has "debug-args" element
     */
    public boolean isSetDebugArgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEBUGARGS) != 0;
        }
    }

    /**
     * Sets the "debug-args" element
     */
    public void setDebugArgs(java.lang.String debugArgs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first set adds debug-args, and later sets replace its text in
            // place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEBUGARGS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEBUGARGS);
            }
            target.setStringValue(debugArgs);
        }
    }

    /**
     * Sets (as xml) the "debug-args" element
     */
    public void xsetDebugArgs(org.apache.xmlbeans.XmlString debugArgs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEBUGARGS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DEBUGARGS);
            }
            // Copies the supplied XmlString's value into the existing or newly added element.
            target.set(debugArgs);
        }
    }

    /**
     * Unsets the "debug-args" element
     */
    public void unsetDebugArgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEBUGARGS, 0);
        }
    }

    /**
     * Gets the "verbose-class" element
     */
    public boolean getVerboseClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERBOSECLASS, 0);
            if (target == null)
            {
                // An absent verbose-class reads as false, so only isSetVerboseClass() shows
                // whether the element was written.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "verbose-class" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetVerboseClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Gives null where getVerboseClass() would give false for a missing element.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(VERBOSECLASS, 0);
            return target;
        }
    }

    /**
     * True if has "verbose-class" element
     */
    public boolean isSetVerboseClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VERBOSECLASS) != 0;
        }
    }

    /**
     * Sets the "verbose-class" element
     */
    public void setVerboseClass(boolean verboseClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERBOSECLASS, 0);
            if (target == null)
            {
                // Creates verbose-class on first use; later calls reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERBOSECLASS);
            }
            target.setBooleanValue(verboseClass);
        }
    }

    /**
     * Sets (as xml) the "verbose-class" element
     */
    public void xsetVerboseClass(org.apache.xmlbeans.XmlBoolean verboseClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(VERBOSECLASS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(VERBOSECLASS);
            }
            // Copies the holder's boolean into the stored element.
            target.set(verboseClass);
        }
    }

    /**
     * Unsets the "verbose-class" element
     */
    public void unsetVerboseClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the plain getter reports false again.
            get_store().remove_element(VERBOSECLASS, 0);
        }
    }

    /**
     * Gets the "verbose-gc" element
     */
    public boolean getVerboseGc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERBOSEGC, 0);
            if (target == null)
            {
                // Missing verbose-gc defaults to false in this getter only; the xget form returns
                // null instead.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "verbose-gc" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetVerboseGc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(VERBOSEGC, 0);
            return target;
        }
    }

    /**
     * True if has "verbose-gc" element
     */
    public boolean isSetVerboseGc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VERBOSEGC) != 0;
        }
    }

    /**
     * Sets the "verbose-gc" element
     */
    public void setVerboseGc(boolean verboseGc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing verbose-gc before adding one, so the element never duplicates
            // through this path.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERBOSEGC, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERBOSEGC);
            }
            target.setBooleanValue(verboseGc);
        }
    }

    /**
     * Sets (as xml) the "verbose-gc" element
     */
    public void xsetVerboseGc(org.apache.xmlbeans.XmlBoolean verboseGc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(VERBOSEGC, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(VERBOSEGC);
            }
            // Copies the supplied XmlBoolean into the found or newly created verbose-gc.
            target.set(verboseGc);
        }
    }

    /**
     * Unsets the "verbose-gc" element
     */
    public void unsetVerboseGc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first verbose-gc child.
            get_store().remove_element(VERBOSEGC, 0);
        }
    }

    /**
     * Gets the "verbose-jni" element
     */
    public boolean getVerboseJni()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERBOSEJNI, 0);
            if (target == null)
            {
                // An absent verbose-jni reads as false, the same result as an explicit false
                // value.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "verbose-jni" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetVerboseJni()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(VERBOSEJNI, 0);
            return target;
        }
    }

    /**
     * True if has "verbose-jni" element
     */
    public boolean isSetVerboseJni()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VERBOSEJNI) != 0;
        }
    }

    /**
     * Sets the "verbose-jni" element
     */
    public void setVerboseJni(boolean verboseJni)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing verbose-jni element, or appends one when none is found.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERBOSEJNI, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERBOSEJNI);
            }
            target.setBooleanValue(verboseJni);
        }
    }

    /**
     * Sets (as xml) the "verbose-jni" element
     */
    public void xsetVerboseJni(org.apache.xmlbeans.XmlBoolean verboseJni)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(VERBOSEJNI, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(VERBOSEJNI);
            }
            // The stored element receives a copy of the argument's value.
            target.set(verboseJni);
        }
    }

    /**
     * Unsets the "verbose-jni" element
     */
    public void unsetVerboseJni()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getVerboseJni() falls back to false.
            get_store().remove_element(VERBOSEJNI, 0);
        }
    }

    /**
     * Gets the "jvm-data-model" element
     */
    public JvmDataModel.Enum getJvmDataModel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a raw SimpleValue, as for system-assertions, so the enum can be taken out
            // directly.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JVMDATAMODEL, 0);
            if (target == null)
            {
                // A missing jvm-data-model gives null; no default data model is assumed.
                return null;
            }
            // Casts the generic enumeration value to the schema's JvmDataModel.Enum.
            return (JvmDataModel.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "jvm-data-model" element
     */
    public JvmDataModel xgetJvmDataModel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmDataModel target = null;
            // Returns the JvmDataModel holder, or null when the element is absent.
            target = (JvmDataModel)get_store().find_element_user(JVMDATAMODEL, 0);
            return target;
        }
    }

    /**
     * True if has "jvm-data-model" element
     */
    public boolean isSetJvmDataModel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JVMDATAMODEL) != 0;
        }
    }

    /**
     * Sets the "jvm-data-model" element
     */
    public void setJvmDataModel(JvmDataModel.Enum jvmDataModel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one jvm-data-model element from this path: the first set adds
            // it and later sets overwrite it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JVMDATAMODEL, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JVMDATAMODEL);
            }
            // Stores the enumeration's string form in the element.
            target.setEnumValue(jvmDataModel);
        }
    }

    /**
     * Sets (as xml) the "jvm-data-model" element
     */
    public void xsetJvmDataModel(JvmDataModel jvmDataModel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JvmDataModel target = null;
            target = (JvmDataModel)get_store().find_element_user(JVMDATAMODEL, 0);
            if (target == null)
            {
                target = (JvmDataModel)get_store().add_element_user(JVMDATAMODEL);
            }
            // Copies the given holder's value into the existing or newly added element.
            target.set(jvmDataModel);
        }
    }

    /**
     * Unsets the "jvm-data-model" element
     */
    public void unsetJvmDataModel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first jvm-data-model child; getJvmDataModel() then returns null.
            get_store().remove_element(JVMDATAMODEL, 0);
        }
    }

    /**
     * The string enumeration value of the "system-assertions" element.
     */
    public static class SystemAssertionsImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements SystemAssertions
    {
        private static final long serialVersionUID = 1L;

        /**
         * String-enumeration holder that implements SystemAssertions, the type returned by
         * xgetSystemAssertions and accepted by xsetSystemAssertions. The public constructor fixes
         * the superclass flag to false.
         */
        public SystemAssertionsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        protected SystemAssertionsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Lets a subclass choose the superclass flag that the public constructor fixes to
            // false.
            super(sType, b);
        }
    }

    /**
     * The string enumeration value of the "jvm-data-model" element.
     */
    public static class JvmDataModelImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements JvmDataModel
    {
        private static final long serialVersionUID = 1L;

        /**
         * String-enumeration holder that implements JvmDataModel, the type returned by
         * xgetJvmDataModel and accepted by xsetJvmDataModel. The public constructor fixes the
         * superclass flag to false.
         */
        public JvmDataModelImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        protected JvmDataModelImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards the caller's flag unchanged to the enumeration holder superclass.
            super(sType, b);
        }
    }
}
