package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.io.Writer;

/**
 * An item of an ini file: a section, a variable pair, a comment or raw text.
 */
public abstract class IniObject {

    /** Line separator */
    protected static final String LS = IniFile.LS;

    /** Line of the file the item starts on, 0 for items not read from a file */
    private int m_nLineNumber;

    protected IniObject(int lineNumber) {
        m_nLineNumber = lineNumber;
    }

    public int getLineNumber() {
        return m_nLineNumber;
    }

    /**
     * Writes the item as it stands in an ini file, without a line separator after its last line.
     */
    public abstract void write(Writer writer) throws IOException;
}
