/*
 * Empty interface that the distributed destination GUI task implements.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface DistributedDestinationGUITaskProperties {

}
