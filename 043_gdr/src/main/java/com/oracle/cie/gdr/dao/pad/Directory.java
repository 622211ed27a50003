/*
 * Models a directory rule, which can nest its own file and directory rules. The four-argument
 * constructor creates a fresh element and sets only the non-null path attributes. toString renders
 * the rule and its nested rules as an indented tree.
 */
package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

import java.util.List;

/**
 * A "directory" rule of a file map filter: the files and directories below it, or, with none, everything in it.
 */
public class Directory extends FileBase {

    public Directory(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public Directory(String dest, String regex, String wildcard, boolean force) {
        this(PatchArtifactDefinitionHelper.getInstance().create("directory"));
        // A null argument leaves its attribute unset, so FileBase.matches falls through to the
        // next of regex, dest and wildcard; force is a primitive and is always written.
        if (dest != null) setDest(dest);
        if (regex != null) setRegex(regex);
        if (wildcard != null) setWildcard(wildcard);
        setForce(force);
    }

    public List<File> getFiles() {
        return getComplexValueWrappedList("file", File.class);
    }

    public void setFiles(List<File> files) {
        // The write is skipped when the list already holds exactly these child elements in order,
        // so setting the list from getFiles back changes nothing.
        if (!IncludeExclude.holds(this, "file", files))
            setComplexValueWrappedList("file", files);
    }

    public List<Directory> getDirectories() {
        return getComplexValueWrappedList("directory", Directory.class);
    }

    public void setDirectories(List<Directory> directories) {
        if (!IncludeExclude.holds(this, "directory", directories))
            setComplexValueWrappedList("directory", directories);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(super.toString());
        for (File file : getFiles()) {
            text.append("\n  ").append(file);
        }
        for (Directory directory : getDirectories()) {
            // A nested directory prints several lines, so each of its newlines gains two more
            // spaces; a file inside a child directory ends up four spaces in.
            text.append("\n  ").append(directory.toString().replace("\n", "\n  "));
        }
        return text.toString();
    }
}
