package com.oracle.cie.common.ui.gui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows directories and the files with one of its extensions (all
 * files while it has none). Extensions are compared without case and without their dot.
 */
public class FileChooserFilter extends FileFilter {

    private final List<String> _extensions = new ArrayList<String>();
    private String _description;

    public void addExtension(String extension) {
        String e = extension.startsWith(".") ? extension.substring(1) : extension;
        _extensions.add(e.toLowerCase(Locale.ENGLISH));
    }

    public void setDescription(String description) {
        _description = description;
    }

    @Override
    public String getDescription() {
        return _description;
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory() || _extensions.isEmpty()) {
            return true;
        }
        String name = f.getName().toLowerCase(Locale.ENGLISH);
        int dot = name.lastIndexOf('.');
        return dot >= 0 && _extensions.contains(name.substring(dot + 1));
    }
}
