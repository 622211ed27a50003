/*
 * Converts between dependency files and Module objects: it reads a Module from a stream or a file
 * and writes a Module to a file, reporting failures as DependencyManagementException.
 */
package com.oracle.cie.dependency.mgmt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and writes one kind of dependency file.
 */
public interface DependencyFileHandler {

    Module readDependenciesFile(InputStream is) throws DependencyManagementException;

    Module readDependenciesFile(File file) throws DependencyManagementException, IOException;

    void writeDependenciesFile(Module module, File file) throws DependencyManagementException;
}
