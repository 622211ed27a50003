/*
 * Stand-in for the node manager's hash of its credentials (weblogic.nodemanager.server), which the
 * configuration wizard writes as "hashed" into a domain's nm_password.properties: a SHA-256
 * digest of the user name and password, salted with the domain's salt file
 * (security/SerializedSystemIni.dat), Base64-encoded behind the algorithm's name.
 */
package weblogic.nodemanager.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

public final class NMEncryptionHelper {

  private NMEncryptionHelper() {
  }

  public static String getNMSecretHash(String domainDir, String username, String password) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(Files.readAllBytes(new File(domainDir, "security/SerializedSystemIni.dat").toPath()));
    md.update((username + ":" + password).getBytes(StandardCharsets.UTF_8));
    return "{SHA-256}" + Base64.getEncoder().encodeToString(md.digest());
  }
}
