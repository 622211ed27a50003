/*
 * Stand-in for the content-addressed store of the patching tool's content library (not served by
 * any registry). The store of a home lives in <home>/<storage>/.store:
 *   objects/<sha-256>         file contents
 *   keys/<key>.delta          what a patch operation changed: path -> object, or "-" (removed)
 *   keys/<key>.memento        what the home held at those paths before the operation was pushed
 *   branches/<branch>.log     the operations prepared in a branch, in order
 *   master.log                the operations pushed to the home, in order
 *   tags/<branch>/<tag>.*     a tag: the manifest (path -> object) and the operations it holds
 *   views.properties          branch -> folder (shadow homes and views)
 * A shadow home (branch) is a folder holding the copied part of the home; an operation's delta is
 * the difference of the shadow between beginPatchBranch and endPatchBranch.
 */
package oracle.glcm.opatch.content.lib;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.stream.Stream;

import oracle.glcm.opatch.content.api.ICASFileServices;
import oracle.glcm.opatch.content.errors.CasApiNoOpException;

class CasStore implements ICASFileServices {

    private static final String REMOVED = "-";

    private final Path home;
    private final Path storage;
    private final Path store;
    private final Map<String, Map<String, String>> begun = new HashMap<String, Map<String, String>>();
    private final Map<String, String> branchOfKey = new HashMap<String, String>();

    CasStore(String home, String storage) {
        this.home = Paths.get(home).toAbsolutePath();
        this.storage = this.home.resolve(storage);
        this.store = this.storage.resolve(".store");
    }

    // ---- files of the store

    private Path objects() {
        return store.resolve("objects");
    }

    private Path keyFile(String key, String kind) {
        return store.resolve("keys").resolve(key + "." + kind);
    }

    private Path branchLog(String branch) {
        return "master".equals(branch) ? store.resolve("master.log") : store.resolve("branches").resolve(branch + ".log");
    }

    private static List<String> readLines(Path file) throws IOException {
        return Files.exists(file) ? new ArrayList<String>(Files.readAllLines(file, StandardCharsets.UTF_8)) : new ArrayList<String>();
    }

    private static void appendLine(Path file, String line) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static Map<String, String> readMap(Path file) throws IOException {
        Properties p = new Properties();
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                p.load(in);
            }
        }
        Map<String, String> map = new TreeMap<String, String>();
        for (String name : p.stringPropertyNames()) {
            map.put(name, p.getProperty(name));
        }
        return map;
    }

    private static void writeMap(Path file, Map<String, String> map) throws IOException {
        Properties p = new Properties();
        p.putAll(map);
        Files.createDirectories(file.getParent());
        try (OutputStream out = Files.newOutputStream(file)) {
            p.store(out, null);
        }
    }

    private Path viewDir(String branch) throws IOException {
        if (branch == null || "master".equals(branch)) {
            return home;
        }
        String dir = readMap(store.resolve("views.properties")).get(branch);
        if (dir == null) {
            throw new IOException("No branch " + branch + " in the content store");
        }
        return home.resolve(dir);
    }

    private void setView(String branch, Path dir) throws IOException {
        Map<String, String> views = readMap(store.resolve("views.properties"));
        if (dir == null) {
            views.remove(branch);
        } else {
            views.put(branch, home.relativize(dir.toAbsolutePath()).toString());
        }
        writeMap(store.resolve("views.properties"), views);
    }

    /** Stores a file's content; returns its object name. */
    private String put(Path file) throws IOException {
        byte[] data = Files.readAllBytes(file);
        String sha = sha(data);
        Path obj = objects().resolve(sha);
        if (!Files.exists(obj)) {
            Files.createDirectories(obj.getParent());
            Files.write(obj, data);
        }
        return sha;
    }

    private static String sha(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The files under a folder (leaving out the store's folder) by path relative to it. */
    private Map<String, String> manifest(Path dir, boolean keep) throws IOException {
        Map<String, String> files = new TreeMap<String, String>();
        if (!Files.isDirectory(dir)) {
            return files;
        }
        // a shadow home lies in the storage folder: only the store itself is left out of it
        Path leaveOut = dir.startsWith(storage) ? store : storage;
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                if (Files.isRegularFile(p) && !p.startsWith(leaveOut)) {
                    files.put(dir.relativize(p).toString(), keep ? put(p) : sha(Files.readAllBytes(p)));
                }
            }
        }
        return files;
    }

    private void write(Path target, String object) throws IOException {
        if (REMOVED.equals(object)) {
            delete(target);
        } else {
            Files.createDirectories(target.getParent());
            Files.copy(objects().resolve(object), target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void delete(Path p) throws IOException {
        if (Files.isDirectory(p)) {
            try (Stream<Path> list = Files.list(p)) {
                for (Path child : (Iterable<Path>) list::iterator) {
                    delete(child);
                }
            }
        }
        Files.deleteIfExists(p);
    }

    private static void copyTree(Path from, Path to, Path leaveOut, boolean link) throws IOException {
        try (Stream<Path> walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                if (leaveOut != null && p.startsWith(leaveOut)) {
                    continue;
                }
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else if (link) {
                    Files.createDirectories(target.getParent());
                    Files.deleteIfExists(target);
                    Files.createLink(target, p);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }

    private static boolean ignored(String path, Map<Path, String> ignore) {
        if (ignore != null) {
            for (Path p : ignore.keySet()) {
                if (Paths.get(path).startsWith(p)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- patch operations

    public void buildCasStore(boolean force) throws IOException {
        if (force) {
            delete(store);
        }
        Files.createDirectories(objects());
        Files.createDirectories(store.resolve("keys"));
    }

    public void createShadowOH(String shadowDir, String branchKey, String tagKey, Map<Path, String> copy, Map<Path, String> move,
                               Map<Path, String> hardlink) throws IOException {
        Path shadow = home.resolve(shadowDir);
        Files.createDirectories(shadow);
        for (Path rel : copy.keySet()) {
            if (Files.exists(home.resolve(rel))) {
                copyTree(home.resolve(rel), shadow.resolve(rel), storage, false);
            }
        }
        if (hardlink != null) {
            for (Path rel : hardlink.keySet()) {
                if (Files.exists(home.resolve(rel))) {
                    copyTree(home.resolve(rel), shadow.resolve(rel), storage, true);
                }
            }
        }
        setView(branchKey, shadow);
        Files.deleteIfExists(branchLog(branchKey));
    }

    public void destroyShadowOH(String branchKey, boolean force) throws IOException {
        String dir = readMap(store.resolve("views.properties")).get(branchKey);
        if (dir != null) {
            delete(home.resolve(dir));
            setView(branchKey, null);
        }
    }

    public void beginPatchBranch(String branchKey, PatchKey patchKey) throws IOException {
        begun.put(patchKey.getKey(), manifest(viewDir(branchKey), false));
        branchOfKey.put(patchKey.getKey(), branchKey);
    }

    public void endPatchBranch(PatchKey patchKey, Map<Path, String> remove) throws IOException {
        Map<String, String> before = begun.remove(patchKey.getKey());
        String branch = branchOfKey.remove(patchKey.getKey());
        if (before == null) {
            throw new IOException("No patch branch begun for " + patchKey);
        }
        Map<String, String> after = manifest(viewDir(branch), true);
        Map<String, String> delta = new TreeMap<String, String>();
        for (Map.Entry<String, String> e : after.entrySet()) {
            if (!e.getValue().equals(before.get(e.getKey()))) {
                delta.put(e.getKey(), e.getValue());
            }
        }
        for (String path : before.keySet()) {
            if (!after.containsKey(path)) {
                delta.put(path, REMOVED);
            }
        }
        if (remove != null) {
            for (Path p : remove.keySet()) {
                delta.put(p.toString(), REMOVED);
            }
        }
        writeMap(keyFile(patchKey.getKey(), "delta"), delta);
        appendLine(branchLog(branch), patchKey.getKey());
    }

    public void verifyCasBranch(String branchKey) throws IOException {
        List<String> keys = new ArrayList<String>();
        if (branchKey != null) {
            keys.addAll(readLines(branchLog(branchKey)));
        } else if (Files.isDirectory(store.resolve("keys"))) {
            try (Stream<Path> list = Files.list(store.resolve("keys"))) {
                for (Path p : (Iterable<Path>) list::iterator) {
                    String name = p.getFileName().toString();
                    if (name.endsWith(".delta")) {
                        keys.add(name.substring(0, name.length() - ".delta".length()));
                    }
                }
            }
        }
        for (String key : keys) {
            for (Map.Entry<String, String> e : readMap(keyFile(key, "delta")).entrySet()) {
                if (!REMOVED.equals(e.getValue()) && !Files.exists(objects().resolve(e.getValue()))) {
                    throw new IOException("The content of " + e.getKey() + " of " + key + " is missing from the store");
                }
            }
        }
    }

    public void pushFromBranch(String branchKey, PatchKey patchKey, Map<Path, String> ignore) throws IOException {
        if (patchKey == null || patchKey.isNullKey()) {
            for (String key : readLines(branchLog(branchKey))) {
                if (!readLines(branchLog("master")).contains(key)) {
                    push(key, ignore);
                }
            }
        } else {
            push(patchKey.getKey(), ignore);
        }
    }

    private void push(String key, Map<Path, String> ignore) throws IOException {
        Path deltaFile = keyFile(key, "delta");
        if (!Files.exists(deltaFile)) {
            throw new IOException("No patch operation " + key + " in the content store");
        }
        Map<String, String> delta = readMap(deltaFile);
        Map<String, String> memento = new TreeMap<String, String>();
        for (String path : delta.keySet()) {
            if (!ignored(path, ignore)) {
                Path target = home.resolve(path);
                if (Files.isDirectory(target)) {
                    for (Map.Entry<String, String> e : manifest(target, true).entrySet()) {
                        memento.put(Paths.get(path, e.getKey()).toString(), e.getValue());
                    }
                } else {
                    memento.put(path, Files.exists(target) ? put(target) : REMOVED);
                }
            }
        }
        writeMap(keyFile(key, "memento"), memento);
        appendLine(branchLog("master"), key);
        for (Map.Entry<String, String> e : delta.entrySet()) {
            if (!ignored(e.getKey(), ignore)) {
                write(home.resolve(e.getKey()), e.getValue());
            }
        }
    }

    public void syncLatestToMaster(Map<Path, String> ignore) throws IOException {
        Path branches = store.resolve("branches");
        if (Files.isDirectory(branches)) {
            try (Stream<Path> list = Files.list(branches)) {
                for (Path log : (Iterable<Path>) list::iterator) {
                    String name = log.getFileName().toString();
                    pushFromBranch(name.substring(0, name.length() - ".log".length()), null, ignore);
                }
            }
        }
    }

    public PatchKey getLatestPatch(String branchKey) throws IOException {
        List<String> pushed = readLines(branchLog(branchKey == null ? "master" : branchKey));
        return pushed.isEmpty() ? null : new PatchKey(pushed.get(pushed.size() - 1));
    }

    /** Undoes a pushed operation: the home gets back what its memento holds. */
    public void restorePatchMemento(PatchKey patchKey, Path path) throws IOException {
        Path base = path == null ? home : path;
        for (Map.Entry<String, String> e : readMap(keyFile(patchKey.getKey(), "memento")).entrySet()) {
            write(base.resolve(e.getKey()), e.getValue());
        }
        for (Map.Entry<String, String> e : readMap(keyFile(patchKey.getKey(), "delta")).entrySet()) {
            if (!REMOVED.equals(e.getValue()) && !readMap(keyFile(patchKey.getKey(), "memento")).containsKey(e.getKey())) {
                delete(base.resolve(e.getKey()));
            }
        }
        List<String> pushed = readLines(branchLog("master"));
        pushed.remove(patchKey.getKey());
        Files.write(branchLog("master"), pushed, StandardCharsets.UTF_8);
    }

    public void rescanBuildMemento(PatchKey patchKey) throws IOException {
        Map<String, String> memento = new TreeMap<String, String>();
        for (String path : readMap(keyFile(patchKey.getKey(), "delta")).keySet()) {
            Path target = home.resolve(path);
            memento.put(path, Files.isRegularFile(target) ? put(target) : REMOVED);
        }
        writeMap(keyFile(patchKey.getKey(), "memento"), memento);
    }

    /** Keeps a hard-linked copy of the home (the store left out), to tell new files by later. */
    public void copyHardLinkOH(Path from, Path to) throws IOException {
        Path copy = to == null ? store.resolve("ohcopy") : to;
        delete(copy);
        copyTree(from == null ? home : from, copy, storage, true);
    }

    public Collection<Path> checkNewFiles(Path copy) throws IOException {
        Path c = copy == null ? store.resolve("ohcopy") : copy;
        List<Path> newFiles = new ArrayList<Path>();
        if (Files.isDirectory(c)) {
            Map<String, String> old = manifest(c, false);
            for (String path : manifest(home, false).keySet()) {
                if (!old.containsKey(path)) {
                    newFiles.add(Paths.get(path));
                }
            }
        }
        return newFiles;
    }

    /** Drops the copy of the home once the new files are known. */
    public void normalizeOH(Collection<Path> newFiles, Path copy) throws IOException {
        delete(copy == null ? store.resolve("ohcopy") : copy);
    }

    // ---- views and tags

    public void createView(String viewDir, String branchKey, String tagKey) throws IOException {
        Path view = Paths.get(viewDir).toAbsolutePath();
        copyTree(home, view, storage, false);
        setView(branchKey, view);
        Files.write(branchLog(branchKey), readLines(branchLog("master")), StandardCharsets.UTF_8);
        if (tagKey != null) {
            tagBranch(branchKey, tagKey, null);
        }
    }

    public void syncToBranch(String fromBranchKey, String toBranchKey, String tagKey) throws IOException {
        Path to = viewDir(toBranchKey);
        Map<String, String> from = manifest(viewDir(fromBranchKey), true);
        for (String path : manifest(to, false).keySet()) {
            if (!from.containsKey(path)) {
                delete(to.resolve(path));
            }
        }
        for (Map.Entry<String, String> e : from.entrySet()) {
            write(to.resolve(e.getKey()), e.getValue());
        }
        Files.createDirectories(branchLog(toBranchKey).getParent());
        Files.write(branchLog(toBranchKey), readLines(branchLog(fromBranchKey)), StandardCharsets.UTF_8);
        if (tagKey != null) {
            tagBranch(toBranchKey, tagKey, null);
        }
    }

    public void restoreTagToView(String branchKey, String tagKey, Path viewDir) throws IOException {
        String branch = branchKey == null ? "master" : branchKey;
        Path manifest = store.resolve("tags").resolve(branch).resolve(tagKey + ".manifest");
        if (!Files.exists(manifest)) {
            throw new IOException("No tag " + tagKey + " of branch " + branch);
        }
        Path view = viewDir == null ? viewDir(branchKey) : viewDir;
        Map<String, String> tagged = readMap(manifest);
        for (String path : manifest(view, false).keySet()) {
            if (!tagged.containsKey(path)) {
                delete(view.resolve(path));
            }
        }
        for (Map.Entry<String, String> e : tagged.entrySet()) {
            write(view.resolve(e.getKey()), e.getValue());
        }
    }

    public void tagBranch(String branchKey, String tagKey, String description) throws IOException {
        String branch = branchKey == null ? "master" : branchKey;
        Path tags = store.resolve("tags").resolve(branch);
        writeMap(tags.resolve(tagKey + ".manifest"), manifest(viewDir(branchKey), true));
        Files.createDirectories(tags);
        Files.write(tags.resolve(tagKey + ".keys"), readLines(branchLog(branch)), StandardCharsets.UTF_8);
        appendLine(tags.resolve("tags.log"), tagKey);
    }

    public List<TagInfo> listTagsFromBranch(String branchKey) throws IOException {
        return listTagsFromBranch(branchKey, null);
    }

    public List<TagInfo> listTagsFromBranch(String branchKey, String tagKey) throws IOException {
        Path tags = store.resolve("tags").resolve(branchKey == null ? "master" : branchKey);
        List<TagInfo> infos = new ArrayList<TagInfo>();
        for (String tag : readLines(tags.resolve("tags.log"))) {
            if (tagKey == null || tagKey.equals(tag)) {
                List<PatchKey> keys = new ArrayList<PatchKey>();
                for (String key : readLines(tags.resolve(tag + ".keys"))) {
                    keys.add(new PatchKey(key));
                }
                infos.add(new TagInfo(tag, keys));
            }
        }
        return infos;
    }

    public void destroyView(String branchKey, boolean force) throws IOException {
        delete(viewDir(branchKey));
        setView(branchKey, null);
        Files.deleteIfExists(branchLog(branchKey));
    }

    public void listBranch(List<String> keys, List<Path> paths) throws IOException {
        keys.add("master");
        paths.add(home);
        for (Map.Entry<String, String> e : readMap(store.resolve("views.properties")).entrySet()) {
            keys.add(e.getKey());
            paths.add(home.resolve(e.getValue()));
        }
    }

    public Path listBranchInfo(String branchKey, LinkedList<String> patchKeys) throws IOException {
        patchKeys.addAll(readLines(branchLog(branchKey)));
        return viewDir(branchKey);
    }

    public void detachCasStore() throws Exception {
        Path marker = store.resolve("detached");
        if (Files.exists(marker)) {
            throw new CasApiNoOpException("The content store of " + home + " is already detached");
        }
        Files.createDirectories(store);
        Files.createFile(marker);
    }

    public void attachCasStore() throws Exception {
        if (!Files.deleteIfExists(store.resolve("detached"))) {
            throw new CasApiNoOpException("The content store of " + home + " is already attached");
        }
    }
}
