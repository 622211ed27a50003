package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * What the models need beyond IDataHandler: new detached elements of the endpoint namespace,
 * saving a document, the text of an element, and moving a copied subtree into the namespace of
 * its new parent.
 */
final class ModelDocuments {

    private ModelDocuments() {
    }

    static IDataHandler create(String element) {
        return create(EndPointTypeModel.NAMESPACE, element);
    }

    static IDataHandler create(String namespace, String element) {
        ClassLoader cl = ModelDocuments.class.getClassLoader();
        return DataHandlerSpi.getDataHandlerProvider(cl).create(namespace, element, cl);
    }

    /**
     * Writes the element as a UTF-8 document. (IDataHandler.save(OutputStream) of the XMLBeans
     * provider writes the XML declaration twice.)
     */
    static void save(IDataHandler handler, OutputStream os) throws DataHandlerException {
        StringBuffer xml = new StringBuffer();
        handler.save(xml);
        try {
            os.write(xml.toString().getBytes(StandardCharsets.UTF_8));
            os.flush();
        } catch (IOException e) {
            throw new DataHandlerException("Unable to write " + handler.getName(), e);
        }
    }

    static String getText(IDataHandler handler) {
        XmlCursor cursor = ((XmlObject) handler.getObject()).newCursor();
        try {
            return cursor.getTextValue();
        } finally {
            cursor.dispose();
        }
    }

    static void setText(IDataHandler handler, String text) {
        XmlCursor cursor = ((XmlObject) handler.getObject()).newCursor();
        try {
            cursor.setTextValue(text);
        } finally {
            cursor.dispose();
        }
    }

    /**
     * Puts every element under the handler's element in the handler's namespace, as IDataHandler
     * looks children up in the namespace of their parent.
     */
    static void adoptNamespace(IDataHandler handler) {
        String namespace = handler.getNamespace();
        XmlCursor cursor = ((XmlObject) handler.getObject()).newCursor();
        try {
            int depth = 0;
            do {
                XmlCursor.TokenType token = cursor.toNextToken();
                if (token.isStart()) {
                    depth++;
                    cursor.setName(new QName(namespace, cursor.getName().getLocalPart()));
                } else if (token.isEnd()) {
                    depth--;
                }
            } while (depth >= 0);
        } finally {
            cursor.dispose();
        }
    }
}
