package com.oracle.cie.domain;

import com.oracle.cie.domain.online.DomainConfigOnlineGenerator;

import javax.management.MBeanException;

/**
 * The entry points that the server's configuration helper MBean reaches by reflection: each is a
 * public static method that hands on to one online generator, so that an artifact written by
 * writeTemplate stays known to later download calls.
 */
public class DomainConfigOnlineHelper {

    private static final DomainConfigOnlineGenerator _generator = new DomainConfigOnlineGenerator();

    private DomainConfigOnlineHelper() {
    }

    public static String[] getServerGroups(String serverName, long timeout) throws MBeanException {
        return _generator.getServerGroups(serverName, timeout);
    }

    public static void setServerGroups(String serverName, String[] serverGroups, long timeout) throws MBeanException {
        _generator.setServerGroups(serverName, serverGroups, timeout);
    }

    public static Object writeTemplate(long timeout) throws MBeanException {
        return _generator.writeTemplate(timeout);
    }

    public static byte[] download(String artifactID, long beginIndex, long length, long timeout) throws MBeanException {
        return _generator.download(artifactID, beginIndex, length, timeout);
    }
}
