package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * One or more consecutive comment lines.
 */
public class IniComment extends IniObject {

    private final List<String> m_Lines = new ArrayList<String>();

    /**
     * A comment built in code: each line of the text becomes a comment line ("#" is put in
     * front where the line lacks it).
     */
    public IniComment(String sComment) {
        super(0);
        for (String line : sComment.split("\r?\n", -1)) {
            m_Lines.add(line.startsWith("#") ? line : "# " + line);
        }
    }

    /**
     * A comment read from a file, the line kept as read.
     */
    public IniComment(String sLine, int lineNumber) {
        super(lineNumber);
        m_Lines.add(sLine);
    }

    public void addLine(String sLine) {
        m_Lines.add(sLine);
    }

    public void write(Writer writer) throws IOException {
        writer.write(toString());
    }

    @Override
    public String toString() {
        return String.join(LS, m_Lines);
    }
}
