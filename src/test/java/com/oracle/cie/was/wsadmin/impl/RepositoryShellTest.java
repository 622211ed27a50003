/*
 * Checks that RepositoryShell turns an error reported by its shell into a ShellWrapperException
 * for creating, extracting and deleting a document. An anonymous WsadminShell answers every
 * command with an empty output stream and a WASX-coded line on its error stream. That error text
 * is therefore the only sign of failure the repository receives.
 */
package com.oracle.cie.was.wsadmin.impl;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.was.wsadmin.Result;
import com.oracle.cie.was.wsadmin.ShellWrapperException;
import com.oracle.cie.was.wsadmin.WsadminShell;

/** Repository commands whose script reports an error on the shell's error stream fail. */
class RepositoryShellTest {

    @TempDir
    Path dir;

    /** A shell whose every command answers with an error on its error stream. */
    private static WsadminShell failingShell() {
        return new WsadminShell() {
            // The error line is written afresh for each command, so every call made by the
            // repository sees the same failure.
            public Result invokeCommand(String command) {
                ByteArrayOutputStream err = new ByteArrayOutputStream();
                err.writeBytes("WASX7015E: Error running command: the document already exists\n".getBytes());
                return new Result(new ByteArrayOutputStream(), err);
            }
            // The raw variant delegates to invokeCommand, so commands sent either way report the
            // error.
            public Result invokeCommandRaw(String command) {
                return invokeCommand(command);
            }
            // stop does nothing and isStopped returns false, so the shell always looks usable to
            // the repository.
            public void stop() {
            }
            public boolean isStopped() {
                return false;
            }
            public File getAssociatedProfile() {
                return null;
            }
        };
    }

    @Test
    void aCommandThatReportsAnErrorFails() throws Exception {
        // A real file serves as the local document: the source for createDocument and the
        // destination for extract.
        File doc = Files.write(dir.resolve("oracle-home-info.xml"), "<x/>".getBytes()).toFile();
        RepositoryShell repository = new RepositoryShell(failingShell());
        assertThrows(ShellWrapperException.class,
            () -> repository.createDocument("cell01", "node01", null, "oracle/oracle-home-info.xml", doc));
        assertThrows(ShellWrapperException.class,
            () -> repository.extract("cell01", "node01", null, "oracle/oracle-home-info.xml", doc));
        assertThrows(ShellWrapperException.class,
            () -> repository.deleteDocument("cell01", "node01", null, "oracle/oracle-home-info.xml"));
    }
}
