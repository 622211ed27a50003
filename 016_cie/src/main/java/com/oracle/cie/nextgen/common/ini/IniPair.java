package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.io.Writer;

/**
 * A variable: name=value. A value that opens a list ("{") without closing it goes on over the
 * following lines until one ends the list ("}").
 */
public class IniPair extends IniObject {

    private final String m_sName;
    /** The name as written, kept when the format is preserved */
    private final String m_sRawName;
    private String m_sValue;
    private final boolean m_bPreserveFormat;
    private String m_sDesc;

    public IniPair(String sName, String sValue, boolean bPreserveFormat) throws IniParsingException {
        this(sName, sValue, bPreserveFormat, 0);
    }

    public IniPair(String sName, String sValue, boolean bPreserveFormat, int lineNumber) throws IniParsingException {
        super(lineNumber);
        if (sName == null || sName.trim().length() == 0) {
            throw new IniParsingException("Variable without a name: =" + sValue, lineNumber);
        }
        m_sName = sName.trim();
        m_sRawName = sName;
        m_bPreserveFormat = bPreserveFormat;
        m_sValue = sValue == null ? "" : (bPreserveFormat ? sValue : sValue.trim());
    }

    public String getName() {
        return m_sName;
    }

    /**
     * @return the value, without the blanks around it; the lines of a multi-line value are
     * joined by line separators.
     */
    public String getValue() {
        return m_sValue.trim();
    }

    public void setValue(String sValue) {
        m_sValue = sValue == null ? "" : sValue;
    }

    /**
     * @return false while the value is a list that is still open.
     */
    public boolean isValueFinal() {
        String value = getValue();
        return !(value.startsWith("{") && !value.endsWith("}"));
    }

    public void addValueLine(String sLine) {
        m_sValue = m_sValue + LS + (m_bPreserveFormat ? sLine : sLine.trim());
    }

    public String getDesc() {
        return m_sDesc;
    }

    /**
     * A description, written as a comment line in front of the variable.
     */
    public void setDesc(String sDesc) {
        m_sDesc = sDesc;
    }

    public void write(Writer writer) throws IOException {
        if (m_sDesc != null && m_sDesc.length() > 0) {
            new IniComment(m_sDesc).write(writer);
            writer.write(LS);
        }
        writer.write(toString());
    }

    @Override
    public String toString() {
        return (m_bPreserveFormat ? m_sRawName : m_sName) + "=" + m_sValue;
    }
}
