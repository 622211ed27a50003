package com.oracle.cie.domain.view;

import java.util.Map;

/**
 * A view of the files of a template or domain: each file's path in the template (destination)
 * and the file it comes from (source).
 */
public interface IView {

    /** All the files of the view, destination path to source path. */
    Map<String, String> getAllFiles();
}
