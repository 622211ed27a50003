package com.oracle.helper.remote;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.sshd.client.config.hosts.DefaultConfigFileHostEntryResolver;
import org.apache.sshd.client.config.hosts.HostConfigEntry;
import org.apache.sshd.common.config.keys.PublicKeyEntry;

/**
 * Finds the ssh private keys of the user running this process: the default identity files in
 * the user's ssh folder, and the identity file that the user's ssh configuration names for a host.
 */
public final class SSHRemoteConnectionHelper {

    private static final String[] DEFAULT_IDENTITY_FILES = { "id_rsa", "id_dsa", "id_ecdsa", "id_ed25519" };

    private SSHRemoteConnectionHelper() {
    }

    /**
     * @return the default identity files that exist, in the order ssh tries them
     * @throws IOException when the ssh folder holds none of them
     */
    public static List<String> getIdentifyFileLocation() throws IOException {
        Path folder = PublicKeyEntry.getDefaultKeysFolderPath();
        List<String> keys = new ArrayList<String>();
        for (String name : DEFAULT_IDENTITY_FILES) {
            Path key = folder.resolve(name);
            if (Files.isRegularFile(key)) {
                keys.add(key.toString());
            }
        }
        if (keys.isEmpty()) {
            throw new IOException("No identity file in " + folder);
        }
        return keys;
    }

    /**
     * @return the first identity file that the ssh configuration names for the node, or null
     */
    public static String getSSHKeyforNode(String nodeName) {
        try {
            HostConfigEntry entry =
                DefaultConfigFileHostEntryResolver.INSTANCE.resolveEffectiveHost(nodeName, 0, null, null, null, null);
            Collection<String> identities = entry == null ? null : entry.getIdentities();
            return identities == null || identities.isEmpty() ? null : identities.iterator().next();
        } catch (IOException e) {
            return null;
        }
    }
}
