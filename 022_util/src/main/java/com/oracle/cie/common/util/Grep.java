package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Finds the lines of a file that hold a regular expression.
 */
public class Grep {

    private Grep() {
    }

    /**
     * @throws java.util.regex.PatternSyntaxException if the pattern is not a regular expression
     */
    public static String[] grep(File file, String pattern) throws IOException {
        Pattern p = Pattern.compile(pattern);
        List<String> matches = new ArrayList<String>();
        for (String line : Files.readAllLines(file.toPath(), Charset.defaultCharset())) {
            if (p.matcher(line).find()) {
                matches.add(line);
            }
        }
        return matches.toArray(new String[matches.size()]);
    }
}
