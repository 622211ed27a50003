/*
 * Creates data handlers over XMLBeans documents: either a new document holding only an empty root
 * element, or one parsed from a stream whose root must match the requested name. Both paths build
 * the same qualified root name, taking a null namespace as the empty one, and get schema types
 * through getTypeLoader. The handler wraps the root element's object. Every cursor opened here is
 * disposed in a finally block, whether or not the handler gets built.
 */
package com.oracle.cie.common.dao.xbean;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * The default data handler provider: documents are XMLBeans documents, typed by the
 * compiled schemas that the class loader holds.
 */
public class XBeanDataHandlerSpiImpl extends DataHandlerSpi {

    static SchemaTypeLoader getTypeLoader(ClassLoader classLoader) {
        // A null loader falls back to the loader of this class, so callers may pass null.
        return XmlBeans.typeLoaderForClassLoader(classLoader != null ? classLoader
                                                                     : XBeanDataHandlerSpiImpl.class.getClassLoader());
    }

    public IDataHandler create(String namespace, String rootElement, ClassLoader classLoader) {
        QName root = new QName(namespace == null ? "" : namespace, rootElement);
        SchemaTypeLoader loader = getTypeLoader(classLoader);
        SchemaType documentType = loader.findDocumentType(root);
        // When no compiled schema declares the root, the document is untyped (XmlObject.type)
        // instead of failing.
        XmlObject document = loader.newInstance(documentType != null ? documentType : XmlObject.type, null);
        XmlCursor cursor = document.newCursor();
        try {
            // From the start of the document the next token is its end; beginElement inserts the
            // root there and leaves the cursor inside it, so toParent steps back to the new
            // element that the handler wraps.
            cursor.toNextToken();
            cursor.beginElement(root);
            cursor.toParent();
            return new XBeanDataHandler(cursor.getObject(), rootElement, classLoader);
        } finally {
            cursor.dispose();
        }
    }

    public IDataHandler create(String namespace, String rootElement, InputStream is, ClassLoader classLoader)
        throws DataHandlerException {
        if (is == null) {
            throw new DataHandlerException("The input stream was null.");
        }
        XmlObject document;
        try {
            document = getTypeLoader(classLoader).parse(is, null, null);
        } catch (XmlException | IOException e) {
            throw new DataHandlerException("Unable to parse the " + rootElement + " document: " + e.getMessage(), e);
        } finally {
            // The stream is closed on success and failure alike; a close error is ignored because
            // parsing has already ended.
            try {
                is.close();
            } catch (IOException e) {
                // nothing was lost
            }
        }
        XmlCursor cursor = document.newCursor();
        try {
            QName expected = new QName(namespace == null ? "" : namespace, rootElement);
            // Both namespace and local name must match, so a document with no element or with
            // another root is rejected.
            if (!cursor.toFirstChild() || !expected.equals(cursor.getName())) {
                throw new DataHandlerException("Expected the root element " + expected + " but found "
                                               + cursor.getName());
            }
            return new XBeanDataHandler(cursor.getObject(), rootElement, classLoader);
        } finally {
            cursor.dispose();
        }
    }
}
