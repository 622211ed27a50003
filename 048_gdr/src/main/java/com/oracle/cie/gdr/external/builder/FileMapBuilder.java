package com.oracle.cie.gdr.external.builder;

import java.util.Set;

/**
 * A file map of a component: the directories and files it maps below its symbol, for its platforms and locales.
 */
public interface FileMapBuilder
{
    void setBootstrap(String value);

    void addDirectory(String source, String dest);

    void addDirectory(DirectoryBuilder directory);

    void addFile(String source, String dest);

    void addFile(FileBuilder file);

    void setPlatforms(Set<String> platforms);

    void setLocales(Set<String> locales);
}
