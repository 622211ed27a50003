/*
 * Marker interface with no members, implemented by the endpoint wizard task.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface EndPointGUITaskProperties {
}
