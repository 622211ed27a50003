/*
 * Reads both files whole and, when either holds a NUL byte, returns only a size line or an empty
 * string. Otherwise it splits both into lines, fills a longest-common-subsequence table from the
 * ends backwards, then walks that table forwards, skipping shared lines and emitting removed and
 * added ones.
 */
package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes how two files differ: for text, the removed ("- ") and added ("+ ") lines of a
 * line-by-line comparison; for binary files (holding a NUL byte) their sizes, or nothing unless
 * asked for.
 */
public class FileDiff {

    private FileDiff() {
    }

    public static String diff(File base, File patched, boolean showBinaryDiff) throws IOException {
        byte[] a = Files.readAllBytes(base.toPath());
        byte[] b = Files.readAllBytes(patched.toPath());
        if (isBinary(a) || isBinary(b)) {
            return showBinaryDiff ? "Binary files differ: " + a.length + " bytes, now " + b.length + " bytes" : "";
        }
        // The limit -1 keeps trailing empty strings, so "a\n" splits into ["a", ""] and a final
        // newline counts as a line.
        String[] x = new String(a, StandardCharsets.UTF_8).split("\r?\n", -1);
        String[] y = new String(b, StandardCharsets.UTF_8).split("\r?\n", -1);
        // longest common subsequence of lines
        int[][] lcs = new int[x.length + 1][y.length + 1];
        for (int i = x.length - 1; i >= 0; i--) {
            for (int j = y.length - 1; j >= 0; j--) {
                // lcs[i][j] holds how many lines the suffixes x[i..] and y[j..] have in common.
                lcs[i][j] = x[i].equals(y[j]) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        List<String> out = new ArrayList<String>();
        int i = 0;
        int j = 0;
        while (i < x.length || j < y.length) {
            if (i < x.length && j < y.length && x[i].equals(y[j])) {
                i++;
                j++;
            } else if (j < y.length && (i == x.length || lcs[i][j + 1] >= lcs[i + 1][j])) {
                out.add("+ " + y[j++]);
            } else {
                out.add("- " + x[i++]);
            }
        }
        // Files with equal lines give an empty string.
        return String.join(System.lineSeparator(), out);
    }

    private static boolean isBinary(byte[] bytes) {
        for (byte c : bytes) {
            if (c == 0) {
                return true;
            }
        }
        return false;
    }
}
