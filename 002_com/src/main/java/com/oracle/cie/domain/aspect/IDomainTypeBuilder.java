/*
 * Declares what a domain type builder supplies: the locations of configuration schemas, the schema
 * location, the configuration and pending paths, and the package of the generated types. It also
 * covers mapping type names to classes and creating instances from them, checking whether a class
 * is a configuration type, deep-copying objects, and reading and writing object trees as XML, with
 * optional unmarshalling options and pretty printing.
 */
package com.oracle.cie.domain.aspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public interface IDomainTypeBuilder {
    String getConfigSchema();

    String getConfigSchema(String templatePath);

    boolean isConfigSchema(String path);

    String getSchemaLocation();

    String getConfigPath();

    /**
     * The folder, relative to a domain, of the configuration changes that are not yet activated.
     */
    String getPendingPath();

    String getTypePackageName();

    Class getProviderRootClass();

    Class getProviderRootClass(String packageName);

    boolean isConfigType(Class clazz);

    InputStream getAspectTypeMap();

    Object create(String elementName, String packageName);

    Object create(Class clazz);

    Object create(String typeName, Class clazz);

    Object createConfigType(String typeName, String packageName);

    Object createConfigType(String clazz);

    Class getClassFromTypeName(String typeName, String packageName);

    Class getClassFromTypeName(String typeName);

    Class getArrayClass(ConfigAspect[] aspects);

    Object deepCopy(Object src);

    Object unmarshallXML(Class jaxbRootClass, InputStream is) throws ConfigParsingException;

    Object unmarshallXML(Class jaxbRootClass, InputStream is, Map options) throws ConfigParsingException;

    void marshallXML(Object rootObj, OutputStream os) throws IOException;

    void marshallXML(Object rootObj, OutputStream os, boolean prettyPrint) throws IOException;

    boolean isClassOfType(Class clazz, String typeName);
}
