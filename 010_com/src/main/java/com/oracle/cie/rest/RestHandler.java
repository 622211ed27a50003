/*
 * Moves artifacts between local files and Maven-layout repositories: cache repositories are plain
 * folders handled with file operations, and remote ones are reached through connections from open,
 * which adds Basic authorization when the repository has both a user and a password. The list
 * overload of retrieveArtifact tries each repository in turn through the single-repository
 * overload, whose null answer means "not held here". latestVersionSearch gathers candidate
 * versions through getVersions, while gavcSearch first collects "version/file" paths from a folder
 * listing or a search answer and then turns matching file names into artifacts. Cached remote
 * downloads go under the default cache repository of RestFactory's configuration.
 */
package com.oracle.cie.rest;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Version;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Puts artifacts into repositories: a copy into a cache folder, an HTTP PUT to a remote one; and
 * takes them out: the file of a cache folder, or an HTTP GET from a remote one.
 */
public class RestHandler {

    /**
     * @return the file of the artifact from the first of the repositories that holds it.
     * @throws RestException when none holds it.
     */
    public File retrieveArtifact(Artifact artifact, List<Repository> repositories, boolean cache) throws RestException {
        // A null list is treated like an empty one and ends in the exception below.
        if (repositories != null) {
            for (Repository repository : repositories) {
                // A null answer moves on to the next repository, but a RestException from one
                // repository, such as an HTTP 500, ends the whole search.
                File file = retrieveArtifact(artifact, repository, cache);
                if (file != null) {
                    return file;
                }
            }
        }
        throw new RestException("Unable to retrieve " + artifact + " from " + repositories);
    }

    /**
     * @param cache whether an artifact of a remote repository is kept in the default cache
     * repository (else it is written to a temporary file)
     * @return the file of the artifact; null when the repository does not hold it.
     */
    public File retrieveArtifact(Artifact artifact, Repository repository, boolean cache) throws RestException {
        // For a cache repository nothing is copied; the returned file lies inside the cache folder
        // itself.
        if (repository.getType().isCache()) {
            File file = artifact.getLocalLocation(repository.getCacheLocation());
            return file.isFile() ? file : null;
        }
        try {
            HttpURLConnection conn = open(artifact.getRemoteLocation(repository.getURL().toString()), repository);
            int status = conn.getResponseCode();
            // 404 alone means "not held" and returns null so the list overload can go on; every
            // other code outside 200-299 throws.
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (status / 100 != 2) {
                throw new RestException("Retrieving " + artifact + " from " + repository + " answered HTTP " + status);
            }
            File target;
            if (cache) {
                // The file lands at the artifact's Maven path under the default cache folder, so a
                // later retrieval from that cache repository finds it without a download; parent
                // folders must exist before the copy.
                target = artifact.getLocalLocation(RestFactory.getRestHandlerConfig().getDefaultCacheRepository().getCacheLocation());
                target.getParentFile().mkdirs();
            } else {
                // A temporary file named after the artifact and its type, removed when the JVM
                // exits.
                target = File.createTempFile(artifact.getName(), "." + artifact.getType());
                target.deleteOnExit();
            }
            try (InputStream in = conn.getInputStream()) {
                // REPLACE_EXISTING is needed because createTempFile has already made an empty file
                // and a cached copy may exist from before.
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // A partly written download is deleted so no truncated file stays in the cache.
                target.delete();
                throw e;
            }
            return target;
        } catch (IOException e) {
            throw new RestException("Unable to retrieve " + artifact + " from " + repository, e);
        }
    }

    /**
     * @param versionPattern the versions sought; "*" stands for any text
     * @return the highest version of the artifact that matches the pattern in the repositories;
     * null when none does.
     */
    public Version latestVersionSearch(String group, String name, String versionPattern, List<Repository> repositories)
        throws RestException {
        // Quotes the pattern and reopens the quote around each "*": "12.2.*" becomes
        // \Q12.2.\E.*\Q\E, so dots match literally and 12.2.1 matches while 12.20 does not.
        String regex = ("\\Q" + versionPattern + "\\E").replace("*", "\\E.*\\Q");
        Version latest = null;
        if (repositories != null) {
            for (Repository repository : repositories) {
                for (String v : getVersions(group, name, repository)) {
                    if (v.matches(regex)) {
                        Version version = DependencyManagementFactory.getInstance().getVersion(v);
                        // Only a strictly higher version replaces the current one, so among equal
                        // versions the first one found is kept.
                        if (latest == null || version.compareTo(latest) > 0) {
                            latest = version;
                        }
                    }
                }
            }
        }
        return latest;
    }

    /**
     * Searches the repository for the files of group:name (of the version and classifier, where given):
     * the files of the version folders of a cache repository, the answer of the repository manager's
     * gavc search for a remote one.
     *
     * @param properties whether the properties of each artifact are asked for (remote repositories)
     */
    public GavcSearchResult gavcSearch(String group, String name, String version, String classifier,
                                       Repository repository, boolean properties) throws RestException {
        GavcSearchResult result = new GavcSearchResult();
        // Maven layout path, e.g. group com.oracle.cie and name foo give com/oracle/cie/foo.
        String path = group.replace('.', '/') + "/" + name;
        List<String> files = new ArrayList<String>();
        if (repository.getType().isCache()) {
            // Each version folder is listed, filtered by the requested version; every entry
            // becomes "version/file", and the classifier is checked later, in the loop over files.
            File[] dirs = new File(repository.getCacheLocation(), path).listFiles(File::isDirectory);
            if (dirs != null) {
                for (File dir : dirs) {
                    String[] names = dir.list();
                    if (names != null && (version == null || version.equals(dir.getName()))) {
                        for (String file : names) {
                            files.add(dir.getName() + "/" + file);
                        }
                    }
                }
            }
        } else {
            try {
                StringBuilder query = new StringBuilder(repository.getURL().toString().replaceAll("/+$", "").replaceAll("/[^/]*$", "") + "/api/search/gavc?g=" + enc(group) + "&a=" + enc(name));
                if (version != null) query.append("&v=").append(enc(version));
                if (classifier != null) query.append("&c=").append(enc(classifier));
                query.append("&repos=").append(enc(repository.getName()));
                HttpURLConnection conn = open(new URL(query.toString()), repository);
                if (properties) {
                    conn.setRequestProperty("X-Result-Detail", "properties");
                }
                // A failed search gives an empty result rather than an exception.
                if (conn.getResponseCode() / 100 != 2) {
                    return result;
                }
                String answer;
                try (InputStream in = conn.getInputStream()) {
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // The answer is scanned for each "uri" value with a regular expression instead of
                // being parsed as JSON.
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"uri\"\\s*:\\s*\"([^\"]*)\"").matcher(answer);
                while (m.find()) {
                    String uri = m.group(1);
                    int at = uri.indexOf("/" + path + "/");
                    if (at >= 0) {
                        // Skips the path and both of its slashes:
                        // .../com/oracle/cie/foo/1.0/foo-1.0.jar yields 1.0/foo-1.0.jar.
                        files.add(uri.substring(at + path.length() + 2));
                    }
                }
            } catch (IOException e) {
                throw new RestException("Unable to search " + group + ":" + name + " in " + repository, e);
            }
        }
        for (String file : files) {
            int slash = file.indexOf('/');
            String v = file.substring(0, slash);
            String fileName = file.substring(slash + 1);
            String prefix = name + "-" + v;
            int dot = fileName.lastIndexOf('.');
            // The file name must start with name-version and have an extension dot at or after the
            // end of that prefix; files inside deeper folders are skipped.
            if (!fileName.startsWith(prefix) || dot <= prefix.length() - 1 || fileName.contains("/")) {
                continue;
            }
            String rest = fileName.substring(prefix.length(), dot);
            String c = rest.startsWith("-") ? rest.substring(1) : null;
            // Reads as (rest not empty and not starting with "-") or (classifier requested and
            // different): foo-1.0-sources.jar gives classifier sources, foo-1.0.jar gives none,
            // and foo-1.0.jar.sha1 is skipped because its rest is ".jar".
            if (!rest.isEmpty() && c == null || classifier != null && !classifier.equals(c)) {
                continue;
            }
            Artifact artifact = DependencyManagementFactory.getInstance().getArtifact(group, name, v, fileName.substring(dot + 1));
            if (c != null) {
                artifact.setClassifier(c);
            }
            result.add(artifact, new java.util.LinkedHashMap<String, String>());
        }
        return result;
    }

    /**
     * Form encoding for query values, so a space becomes "+".
     */
    private static String enc(String value) throws java.io.UnsupportedEncodingException {
        return java.net.URLEncoder.encode(value, "UTF-8");
    }

    /**
     * @return the versions of group:name in the repository: the version folders of a cache
     * repository, the versions of maven-metadata.xml of a remote one.
     */
    private List<String> getVersions(String group, String name, Repository repository) throws RestException {
        List<String> versions = new ArrayList<String>();
        String path = group.replace('.', '/') + "/" + name;
        // In a cache repository, every folder under the artifact path counts as a version.
        if (repository.getType().isCache()) {
            File[] dirs = new File(repository.getCacheLocation(), path).listFiles(File::isDirectory);
            if (dirs != null) {
                for (File dir : dirs) {
                    versions.add(dir.getName());
                }
            }
            return versions;
        }
        try {
            // A remote repository lists its versions in maven-metadata.xml at the artifact path; a
            // missing file gives no versions.
            HttpURLConnection conn = open(new URL(repository.getURL() + "/" + path + "/maven-metadata.xml"), repository);
            if (conn.getResponseCode() / 100 != 2) {
                return versions;
            }
            try (InputStream in = conn.getInputStream()) {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // The parser rejects any document with a DOCTYPE declaration; such metadata fails
                // to parse and is reported as a RestException by the catch below.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                NodeList list = dbf.newDocumentBuilder().parse(in).getElementsByTagName("version");
                for (int i = 0; i < list.getLength(); i++) {
                    // Every version element anywhere in the document is taken, with its text
                    // trimmed.
                    versions.add(list.item(i).getTextContent().trim());
                }
            }
            return versions;
        } catch (Exception e) {
            throw new RestException("Unable to read the versions of " + group + ":" + name + " from " + repository, e);
        }
    }

    /**
     * Only opens the connection; the request is sent when the caller asks for the response code or
     * a stream.
     */
    private static HttpURLConnection open(URL url, Repository repository) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if (repository.getUsername() != null && repository.getPassword() != null) {
            String auth = repository.getUsername() + ":" + repository.getPassword();
            conn.setRequestProperty("Authorization",
                                    "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
        }
        return conn;
    }

    public void deployArtifact(Artifact artifact, Repository repository, File file) throws RestException {
        try {
            if (repository.getType().isCache()) {
                File target = artifact.getLocalLocation(repository.getCacheLocation());
                target.getParentFile().mkdirs();
                // The parent folders are created first, and an existing copy in the cache is
                // overwritten.
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return;
            }
            HttpURLConnection conn = open(artifact.getRemoteLocation(repository.getURL().toString()), repository);
            // The file is streamed as the PUT body; the body must be closed before
            // getResponseCode, which completes the request.
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                Files.copy(file.toPath(), out);
            }
            int status = conn.getResponseCode();
            // Any answer outside 200-299, such as 401 or 409, fails the deployment.
            if (status / 100 != 2) {
                throw new RestException("Deploying " + artifact + " to " + repository + " answered HTTP " + status);
            }
        } catch (IOException e) {
            throw new RestException("Unable to deploy " + artifact + " to " + repository, e);
        }
    }
}
