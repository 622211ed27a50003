package com.oracle.cie.domain.template;

import java.util.Map;
import java.util.jar.JarFile;

/**
 * Finds properties of a template's content. Implementations are found with
 * java.util.ServiceLoader (META-INF/services/com.oracle.cie.domain.template.TemplateContentInspector)
 * when TemplateInfoHolder is loaded.
 */
public interface TemplateContentInspector {

    /** Properties of a template already loaded (no jar at hand); may return null. */
    public Map<String, TemplateInspectionResult> getProperties(TemplateInfoHolder tih);

    /** Properties read from the template's jar while it is open; may return null. */
    public Map<String, TemplateInspectionResult> getProperties(TemplateInfoHolder tih, JarFile templateJar);
}
