/*
 * Empty interface that the HTTP proxy page task implements.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface CreateHTTPProxyApplicationGUITaskProperties
{
}
