package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Settings injected into the domain creation page; values arrive as strings.
 */
public interface DomainCreationGUITaskProperties {
    /**
    * If the start server check box should be present just set to true, otherwise
    * set to false. It is ignored on non-Win32 platforms.
    */
    public void setStartServer(String start);
}
