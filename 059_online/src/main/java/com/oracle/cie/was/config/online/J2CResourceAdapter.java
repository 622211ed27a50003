/*
 * Holds one resource adapter's name, archive path, install status, optional target and connection
 * factories. The constructor sets the first three, while setTarget and addJ2CConnectionFactory
 * fill in the rest afterwards. toString prints everything but the factories.
 */
package com.oracle.cie.was.config.online;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one resource adapter read from the configuration: its name, archive path, install status,
 * target and connection factories.
 */
public class J2CResourceAdapter {
    public enum Status { INSTALLED, NOTINSTALLED }

    String name = null;
    String archivePath = null;
    /**
     * The constructor overwrites this default, so a null status passed in makes isInstalled false
     * and toString print null.
     */
    Status status = Status.NOTINSTALLED;
    Target target = null;
    List<J2CConnectionFactory> factoryList = new ArrayList<J2CConnectionFactory>();

    public J2CResourceAdapter(String name, String archivePath, Status status) {
        this.name = name;
        this.archivePath = archivePath;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getArchivePath() {
        return archivePath;
    }

    public boolean isInstalled() {
        return status == Status.INSTALLED;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    /**
     * Returns the held list itself, so the caller's changes to it show up here.
     */
    public List<J2CConnectionFactory> getFactoryList() {
        return factoryList;
    }

    public void addJ2CConnectionFactory(J2CConnectionFactory factory) {
        factoryList.add(factory);
    }

    /**
     * A null target prints as null. Otherwise Target.toString gives the cluster when one is set,
     * else the node and server.
     */
    public String toString() {
        return name + " (" + archivePath + ", " + status + ", " + target + ")";
    }
}
