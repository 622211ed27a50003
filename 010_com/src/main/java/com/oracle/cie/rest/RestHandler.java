package com.oracle.cie.rest;

import com.oracle.cie.dependency.mgmt.Artifact;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Base64;

/**
 * Puts artifacts into repositories: a copy into a cache folder, an HTTP PUT to a remote one.
 */
public class RestHandler {

    public void deployArtifact(Artifact artifact, Repository repository, File file) throws RestException {
        try {
            if (repository.getType().isCache()) {
                File target = artifact.getLocalLocation(repository.getCacheLocation());
                target.getParentFile().mkdirs();
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return;
            }
            HttpURLConnection conn = (HttpURLConnection) artifact.getRemoteLocation(repository.getURL().toString()).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            if (repository.getUsername() != null && repository.getPassword() != null) {
                String auth = repository.getUsername() + ":" + repository.getPassword();
                conn.setRequestProperty("Authorization",
                                        "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
            }
            try (OutputStream out = conn.getOutputStream()) {
                Files.copy(file.toPath(), out);
            }
            int status = conn.getResponseCode();
            if (status / 100 != 2) {
                throw new RestException("Deploying " + artifact + " to " + repository + " answered HTTP " + status);
            }
        } catch (IOException e) {
            throw new RestException("Unable to deploy " + artifact + " to " + repository, e);
        }
    }
}
