/*
 * Parses a SOAP-encoded anyURI fragment, changes its href, id and value, writes it out and parses
 * it again to check that the changes survive. It then round-trips an anyType element in the SOAP
 * encoding namespace. An anyType element in another namespace is expected to be refused with
 * XmlException.
 */
package org.xmlsoap.schemas.soap.encoding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

/**
 * XB-SOAPENC: 007's SOAP-encoded anyURI and anyType element through type system
 * s3925D180E91248FD9EF3400E32AC7E38.
 */
public class SoapEncodingTypesTest {

    private static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";

    @Test
    public void anyUriAndAnyTypeParseChangeWriteParse() throws Exception {
        AnyURI uri = AnyURI.Factory.parse("<xml-fragment id='u1'>http://localhost/a</xml-fragment>");
        assertEquals("http://localhost/a", uri.getStringValue());
        assertEquals("u1", uri.getId());
        uri.setHref("#u2");
        // unsetId removes the id attribute altogether, so after the reparse isSetId is false
        // rather than showing an empty id.
        uri.unsetId();
        uri.setStringValue("http://localhost/b");
        // xmlText writes out the edited bean, so the second parse sees only what was written.
        AnyURI again = AnyURI.Factory.parse(uri.xmlText());
        assertEquals("#u2", again.getHref());
        assertFalse(again.isSetId());
        assertEquals("http://localhost/b", again.getStringValue());

        AnyTypeDocument doc = AnyTypeDocument.Factory.parse("<enc:anyType xmlns:enc='" + ENC + "'><v>1</v></enc:anyType>");
        AnyTypeDocument doc2 = AnyTypeDocument.Factory.parse(doc.xmlText());
        // The element keeps the SOAP encoding namespace across the write and reparse.
        assertEquals(ENC, doc2.getAnyType().getDomNode().getNamespaceURI());
        // The same local name in a different namespace does not match the document type, so
        // parsing throws.
        assertThrows(XmlException.class, () -> AnyTypeDocument.Factory.parse("<anyType xmlns='http://example.com/other'/>"));
    }
}
