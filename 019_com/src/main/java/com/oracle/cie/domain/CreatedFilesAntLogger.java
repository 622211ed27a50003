package com.oracle.cie.domain;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;

/**
 * An Ant build logger that finds the files a build created under the project's base directory:
 * the files there when the first target starts are compared with those there when the build
 * finishes. The build's messages go nowhere.
 */
public class CreatedFilesAntLogger extends DefaultLogger {

    private File _baseDir;
    private Set<File> _before;
    private final List<File> _created = new ArrayList<File>();

    public CreatedFilesAntLogger() {
        setMessageOutputLevel(Project.MSG_ERR);
    }

    @Override
    public void targetStarted(BuildEvent event) {
        if (_before == null && event.getProject() != null) {
            _baseDir = event.getProject().getBaseDir();
            _before = new HashSet<File>(list(_baseDir));
        }
    }

    @Override
    public void buildFinished(BuildEvent event) {
        if (_before != null) {
            for (File f : list(_baseDir)) {
                if (!_before.contains(f)) {
                    _created.add(f);
                }
            }
        }
    }

    @Override
    public void messageLogged(BuildEvent event) {
    }

    /**
     * The files the build created (regular files, not directories).
     */
    public Collection<File> getFiles() {
        return _created;
    }

    private static List<File> list(File dir) {
        List<File> files = new ArrayList<File>();
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File c : children) {
                if (c.isDirectory()) {
                    files.addAll(list(c));
                } else {
                    files.add(c);
                }
            }
        }
        return files;
    }
}
