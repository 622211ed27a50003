/*
 * Reads a POM into a ModuleImpl and writes a Module out as a POM, using a DOM parser and an
 * identity Transformer. Reading takes groupId and version from the project, falling back to those
 * of the parent element, and takes packaging with a default of jar. It then collects the plain
 * dependencies, followed by those under dependencyManagement, into one list with the flag set on
 * each. Writing emits the coordinates and packaging, then places each dependency, in list order,
 * into a dependencies or a dependencyManagement section that is created when first needed. child
 * and text match an element by its local name or, when the parser gives none, by its node name.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileHandler;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads and writes Maven POMs: the module's coordinates and packaging (the group may come from
 * the parent), its dependencies and its dependencyManagement dependencies.
 */
public class PomFileHandler implements DependencyFileHandler {

    /**
     * Every written element is created in this namespace.
     */
    private static final String NS = "http://maven.apache.org/POM/4.0.0";

    public Module readDependenciesFile(InputStream is) throws DependencyManagementException {
        Element project;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // A POM with any DOCTYPE declaration fails to parse. That failure is then reported
            // through the catch below.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            project = dbf.newDocumentBuilder().parse(is).getDocumentElement();
        } catch (Exception e) {
            throw new DependencyManagementException("Unable to read the POM: " + e.getMessage(), e);
        }
        Element parent = child(project, "parent");
        // A project value always wins over the parent's. Example: a project with no groupId under
        // a parent whose groupId is org.example gets org.example. With neither present, the group
        // stays null and the read fails below.
        String group = text(project, "groupId", parent == null ? null : text(parent, "groupId", null));
        String version = text(project, "version", parent == null ? null : text(parent, "version", null));
        // artifactId has no parent fallback.
        String name = text(project, "artifactId", null);
        if (group == null || name == null || version == null) {
            throw new DependencyManagementException("The POM does not give groupId, artifactId and version");
        }
        // Packaging defaults to jar when the element is absent.
        ModuleImpl module = new ModuleImpl(group, name, new VersionImpl(version), text(project, "packaging", "jar"));
        List<Dependency> dependencies = new ArrayList<Dependency>();
        // Plain dependencies go first, so the list holds all of them before any managed ones. A
        // missing section gives null, which readDependencies treats as empty.
        readDependencies(child(project, "dependencies"), false, dependencies);
        Element management = child(project, "dependencyManagement");
        readDependencies(management == null ? null : child(management, "dependencies"), true, dependencies);
        module.setDependencies(dependencies);
        return module;
    }

    public Module readDependenciesFile(File file) throws DependencyManagementException, IOException {
        // The stream is closed even when parsing fails. An open failure such as a missing file
        // propagates as an IOException without being wrapped.
        try (InputStream is = new FileInputStream(file)) {
            return readDependenciesFile(is);
        }
    }

    /**
     * Appends one DependencyImpl for each dependency child element. Text, comments and other
     * elements are skipped.
     */
    private static void readDependencies(Element list, boolean management, List<Dependency> into)
        throws DependencyManagementException {
        for (Node n = list == null ? null : list.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && "dependency".equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName())) {
                Element e = (Element) n;
                String version = text(e, "version", null);
                // Every dependency must carry its own version. One without a version stops the
                // whole read, and the message names its group and artifact, printing null for
                // either when absent.
                if (version == null) {
                    throw new DependencyManagementException("Dependency " + text(e, "groupId", null) + ":" +
                                                            text(e, "artifactId", null) + " has no version");
                }
                // Group and artifactId may be null here. Type defaults to jar, while classifier
                // and scope stay null when absent.
                DependencyImpl d = new DependencyImpl(text(e, "groupId", null), text(e, "artifactId", null),
                                                      new VersionImpl(version), text(e, "type", "jar"));
                d.setClassifier(text(e, "classifier", null));
                d.setScope(text(e, "scope", null));
                d.setDependencyManagement(management);
                into.add(d);
            }
        }
    }

    /**
     * Looks only at direct children and returns the first match, or null when there is none.
     */
    private static Element child(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String text(Element parent, String name, String defaultValue) {
        Element e = child(parent, name);
        // The text content is trimmed. Example: <version> 1.0 </version> gives 1.0. An empty
        // element gives an empty string, not the default.
        return e == null ? defaultValue : e.getTextContent().trim();
    }

    public void writeDependenciesFile(Module module, File file) throws DependencyManagementException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element project = doc.createElementNS(NS, "project");
            doc.appendChild(project);
            add(project, "modelVersion", "4.0.0");
            add(project, "groupId", module.getGroup());
            add(project, "artifactId", module.getName());
            // Versions are written through toString, which for VersionImpl is the full text with
            // its qualifiers. A null group produces no groupId element, because add skips leaves
            // with null text.
            add(project, "version", module.getVersion().toString());
            add(project, "packaging", module.getType());
            Element dependencies = null;
            Element managed = null;
            // Sections are created only when needed, so a module without managed dependencies gets
            // no dependencyManagement element. Each section appears where the first dependency of
            // its kind is met.
            for (Dependency d : module.getDependencies()) {
                Element list;
                if (d.isDependencyManagement()) {
                    if (managed == null) {
                        // The inner add returns the new dependencyManagement element, and a
                        // dependencies element is created inside it. Both are container names, so
                        // add builds them even with null text.
                        managed = add(add(project, "dependencyManagement", null), "dependencies", null);
                    }
                    list = managed;
                } else {
                    if (dependencies == null) {
                        dependencies = add(project, "dependencies", null);
                    }
                    list = dependencies;
                }
                Element e = add(list, "dependency", null);
                add(e, "groupId", d.getGroup());
                add(e, "artifactId", d.getName());
                add(e, "version", d.getVersion().toString());
                // jar is omitted because reading defaults the type to jar, so a written POM reads
                // back with the same type.
                if (!"jar".equals(d.getType())) {
                    add(e, "type", d.getType());
                }
                // A null classifier or scope produces no element.
                add(e, "classifier", d.getClassifier());
                add(e, "scope", d.getScope());
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            // This property sets the indent to two spaces. With INDENT alone, the amount is left
            // to the transformer.
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            // getAbsoluteFile gives a bare relative name such as pom.xml a parent folder to
            // create. The result of mkdirs is not checked, so a folder that cannot be made shows
            // up as a failure of transform.
            file.getAbsoluteFile().getParentFile().mkdirs();
            t.transform(new DOMSource(doc), new StreamResult(file));
        } catch (Exception e) {
            // Every failure, including a null version or a transform error, is reported with the
            // target file in the message.
            throw new DependencyManagementException("Unable to write the POM " + file + ": " + e.getMessage(), e);
        }
    }

    /** Adds a child element (with the text, when given); no element for a null text of a leaf. */
    private static Element add(Element parent, String name, String text) {
        // Example: add(e, "scope", null) returns null and adds nothing, while add(project,
        // "dependencies", null) returns a new empty element. Callers never use a null result as a
        // parent.
        if (text == null && !(name.equals("dependencyManagement") || name.equals("dependencies") || name.equals("dependency"))) {
            return null;
        }
        Element e = parent.getOwnerDocument().createElementNS(NS, name);
        if (text != null) {
            e.setTextContent(text);
        }
        parent.appendChild(e);
        return e;
    }
}
