package com.oracle.cie.gdr.utils;

import com.oracle.cie.gdr.FileTarget;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The scripts of a patch's "replacement in use" files: files that a running program holds, so
 * the patch can't put them in place while it runs. The apply script puts each patched file in
 * place (keeping the file it replaces beside it); the remove script puts the kept files back.
 * Both live in {@code <home>/oui/patch-scripts/<patch id>/}; a registered script is listed in
 * {@code <home>/oui/patch-scripts/pending}, which is run (and emptied) when the programs of the
 * home are stopped.
 */
public class PatchScriptHandler
{
    public static final String SCRIPTS_DIR = "oui" + File.separator + "patch-scripts";
    public static final String PENDING_FILE = "pending";

    private static final boolean WINDOWS = File.separatorChar == '\\';

    private final File _home;
    private final String _patchId;

    public PatchScriptHandler(File home, String patchId)
    {
        _home = home;
        _patchId = patchId;
    }

    private File getScriptsDir()
    {
        return new File(new File(_home, SCRIPTS_DIR), _patchId);
    }

    public File getApplyScript()
    {
        return new File(getScriptsDir(), WINDOWS ? "apply.cmd" : "apply.sh");
    }

    public File getRemoveScript()
    {
        return new File(getScriptsDir(), WINDOWS ? "remove.cmd" : "remove.sh");
    }

    /**
     * Writes the apply and remove scripts of the file targets (sources and destinations relative
     * to the home unless absolute).
     */
    public void generate(List<FileTarget> fileTargets) throws IOException
    {
        List<String> apply = new ArrayList<String>();
        List<String> remove = new ArrayList<String>();
        if (!WINDOWS)
        {
            apply.add("#!/bin/sh");
            remove.add("#!/bin/sh");
        }
        for (FileTarget target : fileTargets)
        {
            String dest = resolve(target.getDest());
            String source = resolve(target.getSource());
            String kept = dest + "." + _patchId;
            apply.add(copy(dest, kept));
            apply.add(copy(source, dest));
            remove.add(copy(kept, dest));
        }
        Files.createDirectories(getScriptsDir().toPath());
        write(getApplyScript(), apply);
        write(getRemoveScript(), remove);
    }

    public void registerApplyScript() throws IOException
    {
        register(getApplyScript());
    }

    public void registerRemoveScript() throws IOException
    {
        register(getRemoveScript());
    }

    private void register(File script) throws IOException
    {
        File pending = new File(new File(_home, SCRIPTS_DIR), PENDING_FILE);
        String line = script.getAbsolutePath();
        if (pending.isFile() && Files.readAllLines(pending.toPath(), StandardCharsets.UTF_8).contains(line))
        {
            return;
        }
        Files.createDirectories(pending.getParentFile().toPath());
        Files.write(pending.toPath(), (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private String resolve(String path)
    {
        File file = new File(path);
        return (file.isAbsolute() ? file : new File(_home, path)).getAbsolutePath();
    }

    private static String copy(String from, String to)
    {
        return WINDOWS ? "copy /Y \"" + from + "\" \"" + to + "\"" : "cp -pf '" + from + "' '" + to + "'";
    }

    private static void write(File script, List<String> lines) throws IOException
    {
        Files.write(script.toPath(), lines, StandardCharsets.UTF_8);
        script.setExecutable(true);
    }
}
