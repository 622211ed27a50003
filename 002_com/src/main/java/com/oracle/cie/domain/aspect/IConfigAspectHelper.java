package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.PublishedMessage;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Shared helper for display names, validation messages, enumerations, unique names, and mapping aspects
 * and schema documents between types.
 */
public interface IConfigAspectHelper {
    String getDisplayName(Object target);
    /**
     * The published message of a failed validation (validtnType, e.g. "REQUIRED") of a property:
     * the most specific message mapped for the type and the property, else dfltMsgId.
     */
    PublishedMessage getPublishedMessage(String validtnType, ConfigAspect aspect, String property, Object val,
                                         String dfltMsgId, Object... params);
    List<String> getEnumerations(Class contextClass, String name);
    String getTypeName(Object o);
    String getTypeName(Class clazz);
    String getDisplayPropertyName(ConfigAspect aspect, String propertyName, boolean hierarchical);
    String createUniqueName(Collection<String> names, String baseName);
    ConfigAspect map(ConfigAspect source, String targetType);
    ConfigAspect map(ConfigAspect source, ConfigAspect target);
    String getMappedTypeName(String sourceTypeName);
    String getSchemaMapperPath();
    void mapSchema(Object sourceDoc, Object targetDoc, String mapperName, boolean useInheritance) throws Exception;
    /**
     * Same as the four-argument form, with two extra flags passed through to the mapping.
     */
    void mapSchema(Object sourceDoc, Object targetDoc, String mapper, boolean useInheritance, boolean specialValue, boolean allowUnopenAttributeSetting) throws Exception;
    ConfigAspect mergeConfigAspect(ConfigAspect preAspect, ConfigAspect newAspect);
    ConfigAspect mergeConfigAspect(ConfigAspect preAspect, ConfigAspect newAspect, Map<String, MergeXmlReplaceDef> replaceListDef);
}
