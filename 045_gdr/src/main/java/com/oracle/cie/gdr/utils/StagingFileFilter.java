package com.oracle.cie.gdr.utils;

import com.oracle.cie.gdr.dao.cpd.IncludeExclude;
import com.oracle.cie.gdr.dao.cpd.Selection;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * Selects the files of a staged library: by include and exclude rules (regular expressions on
 * the file's name, or on its path when the rule matches directories too), below an optional
 * base directory.
 */
public class StagingFileFilter implements FileFilter
{
    private final File _baseDir;
    private final List<IncludeExclude> _includes;
    private final List<IncludeExclude> _excludes;

    /**
     * @param baseDir the directory paths are taken relative to (null: paths as given).
     * @param includes rules of which one must match (none: everything is included).
     * @param excludes rules of which none may match.
     */
    public StagingFileFilter(File baseDir, List<IncludeExclude> includes, List<IncludeExclude> excludes)
    {
        _baseDir = baseDir;
        _includes = includes;
        _excludes = excludes;
    }

    public boolean accept(File file)
    {
        String path = relativePath(file);
        if (_includes != null && !_includes.isEmpty() && !matchesAny(_includes, file, path))
        {
            return false;
        }
        return _excludes == null || !matchesAny(_excludes, file, path);
    }

    private String relativePath(File file)
    {
        String path = file.getPath().replace('\\', '/');
        if (_baseDir != null)
        {
            String base = _baseDir.getPath().replace('\\', '/') + "/";
            if (path.startsWith(base))
            {
                path = path.substring(base.length());
            }
        }
        return path;
    }

    private static boolean matchesAny(List<IncludeExclude> rules, File file, String path)
    {
        for (IncludeExclude rule : rules)
        {
            String regex = rule.getRegex();
            if (regex == null)
            {
                continue;
            }
            if (file.getName().matches(regex))
            {
                return true;
            }
            if (rule.isMatchDirs())
            {
                for (String part : path.split("/"))
                {
                    if (part.matches(regex))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return true when the file (a path, e.g. a jar entry's name) is included by one of the
     * includes (or there are none) and matches none of the excludes; selections name a path
     * exactly or by regular expression.
     */
    public static boolean accept(File file, List<Selection> includes, List<Selection> excludes)
    {
        String path = file.getPath().replace('\\', '/');
        if (includes != null && !includes.isEmpty() && !selects(includes, path))
        {
            return false;
        }
        return excludes == null || !selects(excludes, path);
    }

    private static boolean selects(List<Selection> selections, String path)
    {
        for (Selection selection : selections)
        {
            if (path.equals(selection.getName()) || (selection.getRegex() != null && path.matches(selection.getRegex())))
            {
                return true;
            }
        }
        return false;
    }
}
