/*
 * Describes one host of the topology and how to reach it, serving both as the topology's Host and
 * as a RemoteConnectionHost for connections. The name, credential, patch folder and connection
 * type are set after construction. Username and password come from the credential, and the port
 * comes from a system property.
 */
package com.oracle.glcm.patch.auto.topology;

import com.oracle.cie.remote.RemoteConnectionHost;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.credential.Credential;

import java.util.ArrayList;
import java.util.List;

/**
 * A host of the topology, reached over SSH with its credential's password (port 22, or the port
 * of the setting opatchauto.ssh.port).
 */
public class HostImpl implements Host, RemoteConnectionHost {

    public static final String SSH_PORT_PROPERTY = "opatchauto.ssh.port";

    private String host;
    private Credential credential;
    private String patchLocation;
    private String connectionType = "ssh";
    private final List<Home> homes = new ArrayList<Home>();

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setCredential(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }

    public String getUsername() {
        return credential == null ? null : credential.getUsername();
    }

    public byte[] getPassword() {
        // Null without a credential or password; otherwise a new array on each call, made by
        // passing through a String with the platform default charset.
        return credential == null || credential.getPassword() == null ? null : new String(credential.getPassword()).getBytes();
    }

    public List<Home> getHomes() {
        return homes;
    }

    public void addHome(Home home) {
        homes.add(home);
    }

    public String getPatchLocation() {
        return patchLocation;
    }

    public void setPatchLocation(String patchLocation) {
        this.patchLocation = patchLocation;
    }

    /** @throws OPatchAutoException when the host has no name */
    public boolean isRemote() throws OPatchAutoException {
        if (host == null || host.isEmpty()) {
            throw new OPatchAutoException("A host of the topology has no name");
        }
        String self = OPatchAutoHelper.getOPatchAutoHost();
        // The short form is the part before the first dot: for self "node1.lab" it is "node1", and
        // a name with no dot stays whole.
        String shortSelf = self.indexOf('.') == -1 ? self : self.substring(0, self.indexOf('.'));
        // Local only when the name equals self or its short form, ignoring case: "NODE1" is local
        // for self "node1.lab", but "node1.lab" is remote when self is just "node1".
        return !host.equalsIgnoreCase(self) && !host.equalsIgnoreCase(shortSelf);
    }

    public Integer getPort() {
        String port = System.getProperty(SSH_PORT_PROPERTY);
        // Null when the property is unset; a value that is not a number throws
        // NumberFormatException.
        return port == null ? null : Integer.valueOf(port);
    }

    public String getProxyHost() {
        return null;
    }

    public Integer getProxyPort() {
        return null;
    }

    public String getRemoteConnectionType() {
        return connectionType;
    }

    public void setRemoteConnectionType(String type) {
        connectionType = type;
    }

    public String toString() {
        return host;
    }
}
