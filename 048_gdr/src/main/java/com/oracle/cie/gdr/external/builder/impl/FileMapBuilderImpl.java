/*
 * Wraps a file-map node of a data tree and writes into it immediately: each call adds child
 * elements or sets attributes at once. The constructor is package-private and sets the symbol
 * attribute first, so only code in this package creates one. The two-string overloads build a
 * directory or file holder and hand it to the full overload. Saving is left to whoever owns the
 * surrounding document.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.external.builder.DirectoryBuilder;
import com.oracle.cie.gdr.external.builder.FileBuilder;
import com.oracle.cie.gdr.external.builder.FileMapBuilder;
import com.oracle.cie.gdr.external.builder.PermissionBuilder;

import java.util.Set;

/**
 * A file-map element of a component definition being built.
 */
public class FileMapBuilderImpl implements FileMapBuilder
{
    /**
     * The node belongs to the enclosing document; nothing in this class saves it.
     */
    private final IDataHandler _fileMap;

    FileMapBuilderImpl(IDataHandler fileMap, String symbol)
    {
        _fileMap = fileMap;
        BuilderSupport.set(_fileMap, "symbol", symbol);
    }

    public void setBootstrap(String value)
    {
        BuilderSupport.set(_fileMap, "bootstrap", value);
    }

    public void addDirectory(String source, String dest)
    {
        DirectoryBuilder directory = new DirectoryBuilderImpl();
        directory.setSource(source);
        directory.setDest(dest);
        addDirectory(directory);
    }

    /**
     * Every call adds a new directory element, so adding the same source twice writes it twice.
     * Permissions are written in list order, and a null list writes none.
     */
    public void addDirectory(DirectoryBuilder directory)
    {
        IDataHandler element = _fileMap.addComplexValue("directory");
        BuilderSupport.set(element, "source", directory.getSource());
        BuilderSupport.set(element, "dest", directory.getDest());
        if (directory.getPermissionBuilder() != null)
        {
            for (PermissionBuilder permission : directory.getPermissionBuilder())
            {
                IDataHandler perm = element.addComplexValue("permission");
                BuilderSupport.set(perm, "mode", permission.getMode());
                BuilderSupport.set(perm, "match-dirs", permission.isMatchDirs());
                BuilderSupport.set(perm, "regex", permission.getRegex());
            }
        }
    }

    public void addFile(String source, String dest)
    {
        FileBuilder file = new FileBuilderImpl();
        file.setSource(source);
        file.setDest(dest);
        addFile(file);
    }

    /**
     * Every field is handed to BuilderSupport.set as it is, including any left null.
     */
    public void addFile(FileBuilder file)
    {
        IDataHandler element = _fileMap.addComplexValue("file");
        BuilderSupport.set(element, "source", file.getSource());
        BuilderSupport.set(element, "dest", file.getDest());
        BuilderSupport.set(element, "mode", file.getMode());
        BuilderSupport.set(element, "os-family", file.getOsFamiliy());
    }

    /**
     * Values are joined with commas in the set's iteration order, for example "a,b". A null or
     * empty set leaves the attribute as it was, so a value set earlier remains.
     */
    public void setPlatforms(Set<String> platforms)
    {
        if (platforms != null && !platforms.isEmpty())
            BuilderSupport.set(_fileMap, "platforms", String.join(",", platforms));
    }

    public void setLocales(Set<String> locales)
    {
        if (locales != null && !locales.isEmpty())
            BuilderSupport.set(_fileMap, "locales", String.join(",", locales));
    }
}
