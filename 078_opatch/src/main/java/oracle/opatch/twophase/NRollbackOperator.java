package oracle.opatch.twophase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import oracle.opatch.CopyAction;
import oracle.opatch.InitReadMeAction;
import oracle.opatch.InitScriptAction;
import oracle.opatch.OPatchEnv;
import oracle.opatch.PatchObject;
import oracle.opatch.PostReadMeAction;
import oracle.opatch.PostScriptAction;
import oracle.opatch.PreReadMeAction;
import oracle.opatch.PreScriptAction;
import oracle.opatch.opatchlogger.OLogger;

/**
 * Implementation of Phase 1 - NRollback executor.
 * Should concentrate the main functionality from NRollback.java
 *
 */

public class NRollbackOperator extends PhaseOneOperator {

    @Override
    public Map<Path, String> modify(String soh, PatchObject[] rollbackPatch) {
        // The legacy rollback takes patch IDs, not objects. The array keeps the order of
        // rollbackPatch.
        String []patchesToRollback = new String[rollbackPatch.length];
        for (int i = 0; i<rollbackPatch.length; ++i) {
            patchesToRollback[i] = rollbackPatch[i].getPatchID();
        }
        oracle.opatch.opatchutil.NRollback.legacy_process(soh, patchesToRollback);
        // The actions are read from each patch's backup directory. getRemovedFiles below also puts
        // that directory on the remove list.
        setPatchActions(OPatchEnv.getOracleHome(), rollbackPatch);
        Map<Path, String> remove = new HashMap<Path, String>();
        remove = getRemovedFiles(OPatchEnv.getOracleHome(), rollbackPatch);
        return remove;
    }

    @Override
    public String getPrefix() {
        return OPatchEnv.getPrereqResultFileLoc(OPatchEnv.getOracleHome())
                + File.separator
                + "nrollback.key";
    }

    @Override
    public String getKeyPostfix() {
        return "nrollback";
    }

    @Override
    public PatchObject[] buildInputPatchList(PatchObject patch, PatchObject[] patchList) {
        // An active composite sub-patch expands to every composite entry of patchList. An inactive
        // one yields an empty list, and run() then opens no CAS branch for it.
        if (patch.getIsComposite()) {
            if (patch.isActiveCompositeSubPatch()) {
                List<PatchObject> piPatches = new ArrayList<PatchObject>();
                for (PatchObject p : patchList) {
                    if (p.getIsComposite()) {
                        piPatches.add(p);
                    }
                }
                return piPatches.toArray(new PatchObject[piPatches.size()]);
            } else {
                return new PatchObject[0];
            }
        } else {
            return new PatchObject[] {patch};
        }
    }

    @Override
    public List<PatchObject> getScriptsSavePatchList(PatchObject p, PatchObject[] piList) {
    	// All of piList is kept for script saving. NApplyOperator keeps only p.
    	return new ArrayList<PatchObject>(Arrays.asList((piList)));
    }

    /**
     * Set the custom actions of each patch from its backup directory. The post
     * readme and post script are copied to new locations first.
     *
     * @param oracleHomePath
     * @param patches
     */
    private void setPatchActions(String oracleHomePath, PatchObject[] patches) {
        OLogger.justlog(OLogger.INFO,
            "ENTERING METHOD: NRollbackOperator::setPatchActions (String oracleHomePath, PatchObject[] patches)");
        // Init and pre actions point straight into the backup directory. Post actions point to
        // copies written under the nrollback.key prefix.
        for (PatchObject po : patches) {
            String cookedPatchID = po.getCookedPatchID();
            String prevAppliedPatchLocation = OPatchEnv.getPatchBackupDirectoryPath(oracleHomePath, cookedPatchID);
            String preReadMeLoc = PatchObject.getPreReadMeFilePath(prevAppliedPatchLocation);
            String postReadMeLoc = PatchObject.getPostReadMeFilePath(prevAppliedPatchLocation);
            String initReadMeLoc = PatchObject.getInitReadMeFilePath(prevAppliedPatchLocation);
            String initScriptLoc = PatchObject.getInitScriptFilePath(prevAppliedPatchLocation);
            String preScriptLoc = PatchObject.getPreScriptFilePath(prevAppliedPatchLocation);
            String postScriptLoc = PatchObject.getPostScriptFilePath(prevAppliedPatchLocation);
            po.setInitReadMeAction(new InitReadMeAction(initReadMeLoc));
            po.setInitScriptAction(new InitScriptAction(initScriptLoc));
            po.setPreReadMeAction(new PreReadMeAction(preReadMeLoc));
            po.setPreScriptAction(new PreScriptAction(preScriptLoc));

            // Copy the post readme and post script to new locations.
            String postReadMeContent = readScriptContent(postReadMeLoc);
            // This location is "" when the source could not be read or the write failed. The post
            // action is then built on "".
            String newPostReadMeLoc = writeScriptContent(postReadMeContent, po, ".newpost.readme.");
            String postScriptContent = readScriptContent(postScriptLoc);
            String newPostScriptLoc = writeScriptContent(postScriptContent, po, ".newpost.");
            po.setPostReadMeAction(new PostReadMeAction(newPostReadMeLoc));
            po.setPostScriptAction(new PostScriptAction(newPostScriptLoc));
        }
        OLogger.justlog(OLogger.INFO,
            "EXITING METHOD: NRollbackOperator::setPatchActions (String oracleHomePath, PatchObject[] patches)");
    }

    /**
     * Read the content of a script file.
     *
     * @param scriptLoc
     * @return the content, or null if the file cannot be read
     */
    private String readScriptContent(String scriptLoc) {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: NRollbackOperator::readScriptContent (String scriptLoc)");
        // Lines are joined with "\n". CRLF endings become LF, every line gains a trailing newline,
        // and an empty file gives "". Bytes are decoded with the platform default charset.
        StringBuffer sb = new StringBuffer();
        File scriptFile = new File(scriptLoc);
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(scriptFile)))) {
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (FileNotFoundException e) {
            // A missing file gives null rather than an exception, so a patch without this script
            // still rolls back.
            OLogger.printlnOnLog(MessageFormat.format("OPatch cannot find scripts content under {0}:", scriptLoc));
            return null;
        } catch (Exception e) {
            OLogger.printlnOnLog(MessageFormat.format("OPatch fails to read scripts content from {0}:", scriptLoc));
            return null;
        }
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: NRollbackOperator::readScriptContent (String scriptLoc)");
        return sb.toString();
    }

    /**
     * Write the script content to a new location.
     *
     * @param content
     * @param po
     * @param postfix
     * @return the new location, or an empty string if nothing was written
     */
    private String writeScriptContent(String content, PatchObject po, String postfix) {
        OLogger.justlog(OLogger.INFO,
            "ENTERING METHOD: NRollbackOperator::writeScriptContent (String content, PatchObject po, String postfix)");
        String newLoc = "";
        // null content means the source could not be read, so no file is created.
        if (content == null) {
            return "";
        }
        try {
            newLoc = getNewScriptLoc(po, postfix);
            OLogger.justlog(OLogger.INFO, MessageFormat.format("OPatch is re-writing scripts to {0}:", newLoc));
            File file = new File(newLoc);
            // An existing file is not kept as is: FileWriter truncates it before writing.
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileWriter fw = new FileWriter(file.getAbsoluteFile());
                 BufferedWriter bw = new BufferedWriter(fw)) {
                bw.write(content);
            }
        } catch (IOException e) {
            OLogger.printlnOnLog(MessageFormat.format("OPatch fails to write scripts content under {0}:", newLoc));
            return "";
        }
        OLogger.justlog(OLogger.INFO,
            "EXITING METHOD: NRollbackOperator::writeScriptContent (String content, PatchObject po, String postfix)");
        return newLoc;
    }

    /**
     * The result is prefix + "." + patch ID + script + mode. For example, patch 123 with
     * ".newpost." in CLI mode gives <prereq>/nrollback.key.123.newpost.CLI.
     */
    public String getNewScriptLoc(PatchObject po, String script) {
        StringBuffer buff = new StringBuffer(getPrefix());
        buff.append(".");
        buff.append(po.getPatchID());
        buff.append(script);
        buff.append(getPostfix());
        return buff.toString();
    }

    /**
     * Pack the remove list after roll back patches both in original OH and shadow OH.
     * 1.) Add oneoff entry.   - POH
     * 2.) Add backup directory.   - POH
     * 3.) Add new added files.    - POH
     *
     * @param oh
     * @param patches
     * @return a list of files or entries which will be removed at the CAS
     */
    private Map<Path, String> getRemovedFiles(String oh, PatchObject[] patches) {
        OLogger.justlog(OLogger.INFO,
            "ENTERING METHOD: NRollbackOperator::getRemovedFiles(String oh, PatchObject[] patches)");
        // null or empty input gives an empty remove list.
        if (patches == null || patches.length == 0) {
            return new HashMap<Path, String>();
        }
        Map<Path, String> remove = new HashMap<Path, String>();

        for (PatchObject po: patches) {
            // Remove the oneoff entry.
            String loc = oracle.opatch.OPatchEnv.getPatchFilemapInfoLoc(oh, po.getPatchID());
            // The path is made relative by cutting oh plus one separator. For example, oh
            // "/u01/oh" and loc "/u01/oh/a/b" give "a/b". loc must start with oh, or the cut is
            // wrong or throws.
            loc = loc.substring(oh.length() + 1, loc.length());
            Path pLoc = Paths.get(loc);
            remove.put(pLoc, loc);
            OLogger.justlog(OLogger.INFO, MessageFormat.format("Removing installed"
                + " oneoff entry: adding \"{0}\" to remove list. \n", loc));

            // Remove the backup-directory at POH
            String cookedPatchID = po.getCookedPatchID();
            String ps = oracle.opatch.OPatchEnv.getPatchStorageName()
                + File.separator
                + cookedPatchID;
            Path pPs = Paths.get(ps);
            // Keys are Paths, so a file named twice is listed only once. The value keeps the
            // relative string.
            remove.put(pPs, ps);
            OLogger.justlog(OLogger.INFO,
                MessageFormat.format("Removing backup area, adding \"{0}\" to remove list. \n", ps));

            // Remove newly created files
            ListIterator cIter = po.getAllIncludedCopyActions();
            while (cIter.hasNext()) {
                CopyAction a = (CopyAction) cIter.next();
                String f = a.getFilename();
                // This is the backup copy of the file in this patch's rollback directory.
                String src = getRollbackFile(oh, f, cookedPatchID);
                String dst = a.getParentFilePath(oh);

                File srcFile = new File(src);
                // A readable backup copy means the file is restored, not removed. An unreadable
                // one aborts the rollback. No backup copy means the patch created the file, so it
                // must be removed.
                if (srcFile.exists() && srcFile.canRead()) {
                    /**
                     * If the src file exists in the .patch_storage, we can get them
                     * from inside of the CAS store file at CAS.begin() time.
                     * So no action need taken here.
                     */
                    OLogger.justlog(OLogger.INFO, MessageFormat.format("The copy file"
                        + " \"{0}\" exists in .patch_storage, do not remove. \n", src));
                } else if (srcFile.exists() && !srcFile.canRead()) {
                    String notReadableMsg = MessageFormat.format("The copy file"
                        + " \"{0}\" exists in .patch_storage, but it's not readable. \n", src);
                    OLogger.justlog(OLogger.INFO, notReadableMsg);
                    // Throw runtime exception out, will roll back shadow OH
                    throw new RuntimeException(notReadableMsg);
                } else {
                    /**
                     * If the src does not exist in the .patch_storage, we need to remove
                     * it later, so I put the relative file path into the remove list.
                     * It will be used in the CAS end phase for removing it.
                     */
                    OLogger.justlog(OLogger.INFO, MessageFormat.format("The copy file"
                        + " \"{0}\" doesn't exist in .patch_storage, to be removed. \n", src));
                    StringBuffer buff = new StringBuffer(src);
                    // Cut oh plus one separator, as for the one-off entry; dst must start with oh.
                    dst = dst.substring(oh.length() + 1, dst.length());
                    Path pd = Paths.get(dst);
                    remove.put(pd, dst);
                    OLogger.justlog(OLogger.INFO, MessageFormat.format("Removing newly "
                        + "created file, adding \"{0}\" to remove list. \n", dst));
                }
            }
        }
        OLogger.justlog(OLogger.INFO,
            "EXITING METHOD: NRollbackOperator::getRemovedFiles(String oh, PatchObject[] patches)");
        return remove;
    }

    private String getRollbackFile(String oh, String copyFile, String cookedPatchID) {
        // Example: <rollback dir of cookedPatchID>/lib/x.so for copy file "lib/x.so".
        StringBuffer buff = new StringBuffer(OPatchEnv.getRollbackDirectoryPath(oh, cookedPatchID));
        buff.append(File.separator);
        buff.append(copyFile);
        String file = buff.toString();
        return file;
    }

}
