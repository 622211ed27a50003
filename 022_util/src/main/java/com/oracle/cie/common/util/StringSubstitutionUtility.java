package com.oracle.cie.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Replaces every occurrence of each key of a map by its value in a text.
 */
public class StringSubstitutionUtility {

    private StringSubstitutionUtility() {
    }

    /**
     * Substitutes in a file and writes the result to another (or the same) file.
     *
     * @param encoding the text's encoding (UTF-8 when null)
     */
    public static void globalStrSubst(String inFile, String outFile, Map<String, String> keyValueMap, String encoding)
        throws IOException {
        byte[] content;
        InputStream is = new FileInputStream(inFile);
        try {
            content = is.readAllBytes();
        } finally {
            is.close();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        globalStrSubst(new ByteArrayInputStream(content), bos, keyValueMap, encoding, inFile);
        OutputStream os = new FileOutputStream(outFile);
        try {
            bos.writeTo(os);
        } finally {
            os.close();
        }
    }

    /**
     * Substitutes in the text of a stream and writes it to another.
     *
     * @param fileName the name of the text (for messages)
     */
    public static void globalStrSubst(InputStream is, OutputStream os, Map<String, String> keyValueMap,
                                      String encoding, String fileName) throws IOException {
        Charset cs = encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding);
        String text = new String(is.readAllBytes(), cs);
        if (keyValueMap != null) {
            for (Map.Entry<String, String> e : keyValueMap.entrySet()) {
                if (e.getKey() != null && e.getKey().length() > 0) {
                    text = text.replace(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
        }
        os.write(text.getBytes(cs));
        os.flush();
    }
}
