package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Consecutive lines that are neither a section, a comment nor a variable (blank lines
 * among them).
 */
public class IniRawText extends IniObject {

    private final List<String> m_Lines = new ArrayList<String>();

    public IniRawText(String sLine, int lineNumber) {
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
