package com.oracle.cie.gdr.nio;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * This helper class is used to detect the file encoding by using either 
 * a byte order mark or the encoding declared in the file.  
 * Supported formats/parsers are JSP and XML
 */
public class NioFileEncodingHelper
{
    /**
     * These are the only method ids detect accepts. Any other value throws
     * IllegalArgumentException.
     */
    public static final int BOM = 0;
    public static final int DECLARED = 1;


    /**
     * This method takes in a Path and tries to detect the encoding using a BOM.
     * If that is not found then the system param file.encoding is returned.
     * 
     * @param file The path of the file to check
     * @return This method returns what it finds the encoding to be or null if it
     * is unable to find one.
     * @throws IOException 
     */
    public static String detect(final Path file)
    throws IOException
    {
        // Uses BOM detection and falls back to the file.encoding system property.
        return detect(file, BOM, true);
    }


    /**
     * This method takes in a Path and tries to detect the encoding using the
     * method defined using the methodId.  The system boolean causes the
     * encoding returned to default to the system param file.encoding if the
     * encoding is null.  Unsupported encodings are treated as not found.
     * 
     * @param file The path of the file to check
     * @param methodId The method to use to try and detect the encoding
     * @param system If true then null values are returned with a default of 
     * system param file.encoding, otherwise null is returned
     * @return This method returns what it finds the encoding to be or null if it
     * is unable to find one.
     * @throws IOException 
     */
    public static String detect(final Path file, final int methodId, final boolean system)
    throws IOException
    {
        String encoding = null;

        switch (methodId) {
            case BOM:
                encoding = detectBOM(file);
                break;
            case DECLARED:
                encoding = detectDeclared(file);
                break;
            default:
                throw new IllegalArgumentException("Detection method #" + methodId + " is not supported.");
        }


        if (encoding != null) {
            // A declared name that is not a legal charset name makes isSupported throw
            // IllegalCharsetNameException instead of returning false.
            try {
                if (!Charset.isSupported(encoding)) {
                    encoding = null;
                }
            }
            catch (IllegalCharsetNameException e) {
                encoding = null;
            }
        }

        if (!system) {
            return encoding;
        }

        return (encoding != null) ? encoding : System.getProperty("file.encoding");
    }


    /**
     * This method will detect the encoding in relation to the file type.
     * 
     * @param file The Path of the file to detect the encoding for
     * @return The encoding for the given file or null if it fails.
     * @throws IOException 
     */
    public static String detectDeclared(final Path file)
    throws IOException
    {
        // The suffix check is case-sensitive, so "a.XML" returns null.
        if (file.getFileName().toString().endsWith(".xml")) {
            return findXmlEncodingDeclaration(file);
        }
        if (file.getFileName().toString().endsWith(".jsp")) {
            return findJspEncodingDeclaration(file);
        }
        return null;
    }


    /**
     * This method will detect the encoding in relation to the xml file type.
     * 
     * @param file The path of the file to detect the encoding for
     * @return The encoding for the given path or null if it fails.
     * @throws IOException 
     */
    public static String findXmlEncodingDeclaration(final Path file)
    throws IOException
    {
        // Reads with the platform default charset, so the declaration must be readable as
        // ASCII-compatible text.
        try (BufferedReader br = Files.newBufferedReader(file, Charset.defaultCharset())) {
            String encoding = null;
            // Only the first line is examined. A declaration after a blank line or split across
            // lines is not found.
            final String line = br.readLine();

            if (line != null) {
                final String temp = line.trim();

                if (temp.startsWith("<?")) {
                    int index = temp.toLowerCase().indexOf("encoding=");

                    if (index != -1) {
                        // 9 is the length of "encoding=". For <?xml version="1.0"
                        // encoding="UTF-8"?>, index lands on the opening quote, and the value read
                        // is UTF-8.
                        index += 9;
                        char c = temp.charAt(index);

                        while (c == ' ') {
                            c = temp.charAt(++index);
                        }

                        String encap = null;
                        if (c == '\'') {
                            encap = "'";
                        }
                        if (c == '\"') {
                            encap = "\"";
                        }
                        if (c == '`') {
                            encap = "`";
                        }

                        // An unquoted value runs to the next "?". For example, encoding=UTF-8?>
                        // gives UTF-8.
                        if (encap == null) {
                            encap = "?";
                        }
                        else {
                            ++index;
                        }

                        encoding = temp.substring(index, temp.indexOf(encap, index)).trim();
                    }
                }
            }

            return encoding;
        }
    }


    /**
     * This method will detect the encoding in relation to the jsp file type.
     * 
     * @param file The path of the file to detect the encoding for
     * @return The encoding for the given path or null if it fails.
     * @throws IOException 
     */
    public static String findJspEncodingDeclaration(final Path file)
    throws IOException
    {
        try (BufferedReader br = Files.newBufferedReader(file, Charset.defaultCharset())) {
            String encoding = null;

            String line;
            while ((line = br.readLine()) != null) {
                // Only the directive prefix is matched without regard to case. The attribute names
                // below are searched case-sensitively in the original line.
                final String temp = line.toLowerCase().trim();
                if (temp.startsWith("<%@ page")) {
                    boolean page = false;

                    // pageEncoding= takes precedence, and contentType= is used only when it is
                    // absent.
                    int index = line.indexOf("pageEncoding=");
                    if (index == -1) {
                        index = line.indexOf("contentType=");
                    }
                    else {
                        page = true;
                    }

                    if (index != -1) {
                        if (page) {
                            // 13 is the length of "pageEncoding=", and 12 is the length of
                            // "contentType=".
                            index += 13;
                        }
                        else {
                            index += 12;
                        }

                        char c = line.charAt(index);
                        while (c == ' ') {
                            c = line.charAt(++index);
                        }

                        String encap = null;
                        if (c == '\'') {
                            encap = "'";
                        }
                        if (c == '\"') {
                            encap = "\"";
                        }
                        if (c == '`') {
                            encap = "`";
                        }

                        if (page) {
                            if (encap == null) {
                                // An unquoted value runs to the next "%".
                                encap = "%";
                            }
                            else {
                                ++index;
                            }

                            encoding = line.substring(index, line.indexOf(encap, index)).trim();
                            // The first page directive that yields an encoding wins. Directives
                            // without one let the scan go on to later lines.
                            break;
                        }

                        if (encap == null) {
                            encap = "%";
                        }

                        // For contentType="text/html; charset=UTF-8", this finds charset= and
                        // reads UTF-8 up to the closing quote.
                        index = line.toLowerCase().indexOf("charset=", index + 1);
                        if (index != -1) {
                            index += 8;
                            encoding = line.substring(index, line.indexOf(encap, index + 1)).trim();
                            break;
                        }
                    }
                }
            }

            return encoding;
        }
    }


    /**
     * This method will try to detect the encoding using a byte order marker.
     * 
     * @param file The path of the file to detect the encoding for
     * @return The encoding for the given path or null if it can't be found.
     * @throws IOException 
     */
    public static String detectBOM(final Path file)
    throws IOException
    {
        try (InputStream is = Files.newInputStream(file)) {
            String encoding = null;
            final byte[] bom = new byte[4];
            // A file shorter than four bytes leaves the unread slots at 0. Each signature checked
            // begins with a non-zero byte, so a short file gives no false match.
            is.read(bom, 0, 4);
            int zero = (new Byte(bom[0])).intValue();
            int one = (new Byte(bom[1])).intValue();
            int two = (new Byte(bom[2])).intValue();
            int three = (new Byte(bom[3])).intValue();
            // Java bytes are signed, so adding 256 maps -128..-1 to 128..255 for comparison with
            // the hex constants. For example, 0xEF is read as -17 and becomes 239.
            if (zero < 0) {
                zero += 256;
            }
            if (one < 0) {
                one += 256;
            }
            if (two < 0) {
                two += 256;
            }
            if (three < 0) {
                three += 256;
            }


            // EF BB BF is the UTF-8 byte order mark. FE FF marks big-endian UTF-16, and FF FE
            // marks little-endian UTF-16. Only two or three leading bytes are checked.
            if ((zero == 0xEF) && (one == 0xBB) && (two == 0xBF)) {
                encoding = "UTF-8";
            }
            // there are two flavors of UTF-16
            else if ((zero == 0xFE) && (one == 0xFF)) {
                encoding = "UTF-16BE";
            }
            else if ((zero == 0xFF) && (one == 0xFE)) {
                encoding = "UTF-16LE";
            }

            return encoding;
        }
    }
}
