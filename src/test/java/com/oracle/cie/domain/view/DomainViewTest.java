/*
 * Fills a DomainView with a real bin directory, a default application file and two
 * ApplicationViews, one of them deselected. It then checks the files a template would take, which
 * files count as non-default, and the file tree. Finally it changes one source path and removes a
 * directory through getAllFiles.
 */
package com.oracle.cie.domain.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The files a template made from a domain takes, as the template generator reads them. */
class DomainViewTest {

    /**
     * The temp directory supplies a real bin directory on disk.
     */
    @TempDir
    Path dir;

    @Test
    void templateTakesDomainFilesAndTheApplicationsTaken() throws Exception {
        File bin = Files.createDirectories(dir.resolve("bin")).toFile();
        // A real file is needed because adding ./bin lists the directory's files, which become
        // keys such as ./bin/setEnv.sh mapped to their paths on disk.
        Files.write(bin.toPath().resolve("setEnv.sh"), "x".getBytes());
        DomainView view = new DomainView();
        view.addFile("./bin", bin.getPath(), true);
        view.addDefaultAppFile("./apps/a.ear", "/src/a.ear", false);
        ApplicationView taken = new ApplicationView("b", "/src/b", "./apps/b", false);
        taken.addFile("./apps/b/b.war", "/src/b/b.war", false);
        ApplicationView left = new ApplicationView("c", "/src/c", "./apps/c", false);
        left.addFile("./apps/c/c.war", "/src/c/c.war", false);
        // A deselected application view keeps its files out of getTemplateFiles.
        left.setSelected(false);
        view.addApplicationView(taken);
        view.addApplicationView(left);

        Map<String, String> files = view.getTemplateFiles();
        assertEquals(bin.getPath() + "/setEnv.sh", files.get("./bin/setEnv.sh"));
        assertTrue(files.containsKey("./apps/a.ear"));
        assertTrue(files.containsKey("./apps/b/b.war"));
        assertFalse(files.containsKey("./apps/c/c.war"));
        // Files added through an ApplicationView count as non-default; a file added with
        // addDefaultAppFile does not.
        assertTrue(view.isNonDefaultAppFile("./apps/b/b.war"));
        assertFalse(view.isNonDefaultAppFile("./apps/a.ear"));

        // The tree's first child is the bin directory, with setEnv.sh under it.
        DefaultMutableTreeNode domainTree = (DefaultMutableTreeNode) view.getTree();
        assertEquals("bin", domainTree.getChildAt(0).toString());
        assertEquals("setEnv.sh", domainTree.getChildAt(0).getChildAt(0).toString());

        // updateAllFiles replaces the source path of an existing key, and removing ./bin drops
        // both the directory key and the file keys under it.
        view.updateAllFiles("./apps/b/b.war", "/subs/b.war");
        view.removeDomainFile("./bin");
        files = view.getAllFiles();
        assertEquals("/subs/b.war", files.get("./apps/b/b.war"));
        assertFalse(files.containsKey("./bin"));
        assertFalse(files.containsKey("./bin/setEnv.sh"));
    }
}
