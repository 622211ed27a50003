package com.oracle.cie.wls.config.online.jmx.mbean;

import javax.management.MBeanException;

/**
 * Management interface of the configuration helper that an administration server registers as
 * com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper: domain changes made by the
 * configuration framework on the server, for online scripting clients.
 */
public interface ConfigHelperMBean {

    /**
     * @return the server groups of the server.
     */
    String[] getServerGroups(String serverName, long timeout) throws MBeanException;

    /**
     * Sets the server groups of the server; null or empty removes them all.
     */
    void setServerGroups(String serverName, String[] serverGroups, long timeout) throws MBeanException;

    /**
     * Writes a template of the domain.
     * @return what identifies the template for download.
     */
    Object writeTemplate(long timeout) throws MBeanException;

    /**
     * @return length bytes of the artifact, from beginIndex on.
     */
    byte[] download(String artifactID, long beginIndex, long length, long timeout) throws MBeanException;
}
