package com.oracle.cie.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

import com.oracle.cie.common.xml.stringsubs.Archive;
import com.oracle.cie.common.xml.stringsubs.ChangePair;
import com.oracle.cie.common.xml.stringsubs.ChangePairRef;
import com.oracle.cie.common.xml.stringsubs.Component;
import com.oracle.cie.common.xml.stringsubs.FileEntry;
import com.oracle.cie.common.xml.stringsubs.Group;
import com.oracle.cie.common.xml.stringsubs.GroupRef;
import com.oracle.cie.common.xml.stringsubs.MemberEntry;
import com.oracle.cie.common.xml.stringsubs.ObjectFactory;
import com.oracle.cie.common.xml.stringsubs.StringsubsDefinition;

/**
 * Runs a string-substitution definition: for each group that a component refers to, every
 * change pair of the group replaces its "before" text by its "after" text - the after text
 * with its {@code $name$} tokens resolved by an object store - in the group's files (a file
 * entry with regex "true" names the files of its directory whose names match the pattern) and
 * in the members of its archives (nested archives included). File and archive names may hold
 * tokens too. A pair whose after text keeps an unresolved token is left out.
 */
public class StringsubsEngine {

    private static final Logger s_log = Logger.getLogger(StringsubsEngine.class.getName());

    private static JAXBContext s_context;

    private final StringsubsDefinition _def;
    private final IObjectStore _store;
    private final Properties _outputProps = new Properties();

    /** Reads the definition from a file. */
    public StringsubsEngine(String definitionFile) throws StringsubsEngineException {
        this(null, open(definitionFile), definitionFile);
    }

    /** Reads the definition from a stream; the URI names it in messages. */
    public StringsubsEngine(InputStream is, String uri) throws StringsubsEngineException {
        this(null, is, uri);
    }

    /** Reads the definition from a stream; the store resolves tokens when execute gets none. */
    public StringsubsEngine(IObjectStore store, InputStream is) throws StringsubsEngineException {
        this(store, is, null);
    }

    public StringsubsEngine(StringsubsDefinition def) {
        _def = def;
        _store = null;
    }

    private StringsubsEngine(IObjectStore store, InputStream is, String uri) throws StringsubsEngineException {
        _store = store;
        try {
            StreamSource source = new StreamSource(is);
            if (uri != null) {
                source.setSystemId(uri);
            }
            // Read by root element, so a document of another schema is refused.
            Object root = context().createUnmarshaller().unmarshal(source);
            Object value = root instanceof JAXBElement ? ((JAXBElement<?>) root).getValue() : root;
            if (!(value instanceof StringsubsDefinition)) {
                throw new StringsubsEngineException("Not a stringsubs definition: " + uri);
            }
            _def = (StringsubsDefinition) value;
        } catch (JAXBException e) {
            throw new StringsubsEngineException("Cannot read the stringsubs definition " + (uri == null ? "" : uri), e);
        }
    }

    private static InputStream open(String file) throws StringsubsEngineException {
        try {
            return new ByteArrayInputStream(Files.readAllBytes(new File(file).toPath()));
        } catch (IOException e) {
            throw new StringsubsEngineException("Cannot read " + file, e);
        }
    }

    private static synchronized JAXBContext context() throws JAXBException {
        if (s_context == null) {
            s_context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return s_context;
    }

    public StringsubsDefinition getStringsubsDefinition() {
        return _def;
    }

    /** The before texts of the pairs applied by the last run, with their resolved after texts. */
    public Properties getOutputProps() {
        return _outputProps;
    }

    /**
     * Adds a change pair (unless one of that id exists) and refers to it from the given group,
     * or from every group when the group id is null.
     */
    public void addChangePair(String id, String before, String after, String groupId) {
        for (ChangePair cp : _def.getChangePair()) {
            if (id.equals(cp.getId())) {
                return;
            }
        }
        ChangePair pair = new ChangePair();
        pair.setId(id);
        pair.setBefore(before);
        pair.setAfter(after);
        _def.getChangePair().add(pair);
        for (Group g : _def.getGroup()) {
            if (groupId == null || groupId.equals(g.getId())) {
                ChangePairRef ref = new ChangePairRef();
                ref.setName(id);
                g.getChangePairRef().add(ref);
            }
        }
    }

    /** Adds a pair "@SYMBOL" to "$SYMBOL$" for each symbol, referred to from every group. */
    public void addChangePairs(Collection<String> symbols) {
        if (symbols != null) {
            for (String symbol : symbols) {
                addChangePair(symbol, "@" + symbol, "$" + symbol + "$", null);
            }
        }
    }

    public void write(Writer w) throws StringsubsEngineException {
        write(_def, w);
    }

    public void write(OutputStream os) throws StringsubsEngineException {
        try {
            marshaller().marshal(new ObjectFactory().createStringsubsDefinition(_def), os);
        } catch (JAXBException e) {
            throw new StringsubsEngineException("Cannot write the stringsubs definition", e);
        }
    }

    /** Writes a definition as XML. */
    public static void write(StringsubsDefinition def, Writer w) throws StringsubsEngineException {
        try {
            marshaller().marshal(new ObjectFactory().createStringsubsDefinition(def), w);
            w.flush();
        } catch (JAXBException | IOException e) {
            throw new StringsubsEngineException("Cannot write the stringsubs definition", e);
        }
    }

    private static Marshaller marshaller() throws JAXBException {
        Marshaller m = context().createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        return m;
    }

    /**
     * Applies the definition.
     *
     * @param store resolves the tokens (the store given at construction when null)
     * @return false when a file or archive could not be rewritten
     * @throws StringsubsEngineException when a component or group refers to one that is not
     *         defined
     */
    public boolean execute(IObjectStore store) throws StringsubsEngineException {
        IObjectStore s = store != null ? store : _store;
        _outputProps.clear();
        Map<String, Group> groups = new LinkedHashMap<String, Group>();
        for (Group g : _def.getGroup()) {
            groups.put(g.getId(), g);
        }
        Map<String, ChangePair> pairs = new LinkedHashMap<String, ChangePair>();
        for (ChangePair cp : _def.getChangePair()) {
            pairs.put(cp.getId(), cp);
        }
        Set<String> done = new LinkedHashSet<String>();
        boolean ok = true;
        for (Component c : _def.getComponent()) {
            for (GroupRef ref : c.getGroupRef()) {
                Group g = groups.get(ref.getName());
                if (g == null) {
                    throw new StringsubsEngineException("Component " + c.getId() + " refers to undefined group " + ref.getName());
                }
                if (done.add(g.getId())) {
                    ok &= execute(g, pairs, s);
                }
            }
        }
        return ok;
    }

    private boolean execute(Group g, Map<String, ChangePair> pairs, IObjectStore store) throws StringsubsEngineException {
        Map<String, String> subs = new LinkedHashMap<String, String>();
        for (ChangePairRef ref : g.getChangePairRef()) {
            ChangePair cp = pairs.get(ref.getName());
            if (cp == null) {
                throw new StringsubsEngineException("Group " + g.getId() + " refers to undefined change pair " + ref.getName());
            }
            String after = resolve(cp.getAfter(), store);
            if (after == null || cp.getBefore() == null || cp.getBefore().length() == 0) {
                s_log.fine("Change pair " + cp.getId() + " left out: after text " + cp.getAfter() + " is not resolved");
                continue;
            }
            subs.put(cp.getBefore(), after);
            _outputProps.setProperty(cp.getBefore(), after);
        }
        if (subs.isEmpty()) {
            return true;
        }
        boolean ok = true;
        for (FileEntry fe : g.getFileEntry()) {
            String name = substitute(fe.getName(), store);
            for (File f : files(name, "true".equalsIgnoreCase(fe.getRegex()))) {
                try {
                    byte[] in = Files.readAllBytes(f.toPath());
                    byte[] out = substitute(in, subs);
                    if (out != in) {
                        Files.write(f.toPath(), out);
                    }
                } catch (IOException e) {
                    s_log.log(Level.WARNING, "Cannot substitute in " + f, e);
                    ok = false;
                }
            }
        }
        for (Archive a : g.getArchive()) {
            File f = new File(substitute(a.getName(), store));
            if (!f.isFile()) {
                s_log.fine("Archive " + f + " not found");
                continue;
            }
            try {
                File tmp = File.createTempFile("stringsubs", ".tmp", f.getAbsoluteFile().getParentFile());
                try {
                    try (InputStream is = new FileInputStream(f); OutputStream os = Files.newOutputStream(tmp.toPath())) {
                        rewriteArchive(is, os, a, subs);
                    }
                    Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } finally {
                    Files.deleteIfExists(tmp.toPath());
                }
            } catch (IOException e) {
                s_log.log(Level.WARNING, "Cannot substitute in archive " + f, e);
                ok = false;
            }
        }
        return ok;
    }

    /** The files an entry names (none when the file is missing). */
    private static List<File> files(String name, boolean regex) {
        List<File> files = new ArrayList<File>();
        if (!regex) {
            File f = new File(name);
            if (f.isFile()) {
                files.add(f);
            } else {
                s_log.fine("File " + f + " not found");
            }
            return files;
        }
        // The directory ends at the last slash; a backslash belongs to the pattern (as in "\.cmd").
        int slash = name.lastIndexOf('/');
        File dir = new File(slash < 0 ? "." : name.substring(0, slash));
        Pattern p = Pattern.compile(name.substring(slash + 1));
        File[] children = dir.listFiles();
        if (children != null) {
            for (File c : children) {
                if (c.isFile() && p.matcher(c.getName()).matches()) {
                    files.add(c);
                }
            }
        }
        return files;
    }

    /** Copies an archive, substituting in the listed members and nested archives. */
    private void rewriteArchive(InputStream in, OutputStream out, Archive a, Map<String, String> subs) throws IOException {
        Set<String> members = new LinkedHashSet<String>();
        for (MemberEntry m : a.getMemberEntry()) {
            members.add(m.getName());
        }
        Map<String, Archive> nested = new LinkedHashMap<String, Archive>();
        for (Archive n : a.getArchive()) {
            nested.put(n.getName(), n);
        }
        File src = File.createTempFile("stringsubs", ".zip");
        try {
            Files.copy(in, src.toPath(), StandardCopyOption.REPLACE_EXISTING);
            try (ZipFile zf = new ZipFile(src)) {
                ZipOutputStream zos = new ZipOutputStream(out);
                for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements();) {
                    ZipEntry entry = e.nextElement();
                    ZipEntry copy = new ZipEntry(entry.getName());
                    copy.setTime(entry.getTime());
                    zos.putNextEntry(copy);
                    if (!entry.isDirectory()) {
                        try (InputStream is = zf.getInputStream(entry)) {
                            if (nested.containsKey(entry.getName())) {
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                rewriteArchive(is, bos, nested.get(entry.getName()), subs);
                                bos.writeTo(zos);
                            } else if (members.contains(entry.getName())) {
                                zos.write(substitute(is.readAllBytes(), subs));
                            } else {
                                is.transferTo(zos);
                            }
                        }
                    }
                    zos.closeEntry();
                }
                zos.finish();
            }
        } finally {
            src.delete();
        }
    }

    /** The text with every before replaced by its after; the same array when nothing changed. */
    private static byte[] substitute(byte[] content, Map<String, String> subs) {
        // Latin-1 maps each byte to one char and back, so the bytes outside the replaced texts
        // stay as they are whatever the file's encoding; the inserted texts are written in UTF-8.
        String text = new String(content, StandardCharsets.ISO_8859_1);
        String result = text;
        for (Map.Entry<String, String> e : subs.entrySet()) {
            String before = new String(e.getKey().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
            String after = new String(e.getValue().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
            result = result.replace(before, after);
        }
        return result.equals(text) ? content : result.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String substitute(String text, IObjectStore store) {
        return store == null || text == null ? text : store.substitute(text);
    }

    /** The text with its tokens resolved, or null when one stays unresolved. */
    private static String resolve(String text, IObjectStore store) {
        String s = substitute(text, store);
        return s != null && s.matches("(?s).*\\$[A-Za-z_][^$/\\s]*\\$.*") ? null : s;
    }

    /**
     * A definition that cannot be read, written or run.
     */
    public static class StringsubsEngineException extends Exception {

        private static final long serialVersionUID = 1L;

        public StringsubsEngineException(String message) {
            super(message);
        }

        public StringsubsEngineException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
