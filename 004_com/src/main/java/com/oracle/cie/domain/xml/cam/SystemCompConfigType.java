/*
 * Holds the body of the system component configuration as two child elements, OdiConfig and
 * JdbcSystemResource, each reached through the same five methods. A child can be read, tested with
 * isSet, placed with set, created empty with addNew or removed with unset. The isSet and unset
 * pairs let either child be absent on its own. SystemCompConfigDocument returns instances through
 * getSystemCompConfig and addNewSystemCompConfig, while the nested Factory builds or parses a
 * standalone fragment of this type.
 */
package com.oracle.cie.domain.xml.cam;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SystemCompConfigType
        extends XmlObject {
    /**
     * Type handle resolved from the shared type system once, when this interface initializes; each
     * Factory method below passes it to the loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SystemCompConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAA7C7E5B4E9A079B59BA1C1A6BCD4403").resolveHandle(
            "systemcompconfigtype7e30type");

    /**
     * Returns the OdiConfig child; call isSetOdiConfig first when a missing child must be told
     * apart from a present one.
     */
    OdiConfigType getOdiConfig();

    /**
     * Reports whether the OdiConfig element is present, whatever its content.
     */
    boolean isSetOdiConfig();

    /**
     * Puts the given OdiConfigType in the OdiConfig position of this element.
     */
    void setOdiConfig(OdiConfigType odiConfigType);

    /**
     * Creates a new, empty OdiConfig child and returns it for filling; use it instead of set when
     * there is no separate object to start from.
     */
    OdiConfigType addNewOdiConfig();

    /**
     * Removes the OdiConfig element, after which isSetOdiConfig reports false.
     */
    void unsetOdiConfig();

    /**
     * Same pattern for the JdbcSystemResource child, which is tested and removed separately from
     * OdiConfig.
     */
    JdbcSystemResourceType getJdbcSystemResource();

    boolean isSetJdbcSystemResource();

    void setJdbcSystemResource(JdbcSystemResourceType jdbcSystemResourceType);

    /**
     * Creates an empty JdbcSystemResource child and returns it, so its content can be filled in
     * place.
     */
    JdbcSystemResourceType addNewJdbcSystemResource();

    /**
     * Removes the JdbcSystemResource element, after which isSetJdbcSystemResource reports false.
     */
    void unsetJdbcSystemResource();

    /**
     * Creates or parses this type as a standalone fragment. For a whole document with a root
     * element, SystemCompConfigDocument.Factory is the matching entry point.
     */
    public static final class Factory {
        /**
         * Empty instance with default options; the options form passes its argument on, and null
         * behaves the same as this form.
         */
        public static SystemCompConfigType newInstance() {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().newInstance(SystemCompConfigType.type,
                    null);
        }

        public static SystemCompConfigType newInstance(XmlOptions xmlOptions) {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().newInstance(SystemCompConfigType.type,
                    xmlOptions);
        }

        /**
         * Parses XML text into this type and throws XmlException when it cannot be parsed.
         */
        public static SystemCompConfigType parse(String s)
                throws XmlException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(s, SystemCompConfigType.type,
                    null);
        }

        public static SystemCompConfigType parse(String s, XmlOptions xmlOptions)
                throws XmlException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(s, SystemCompConfigType.type,
                    xmlOptions);
        }

        /**
         * The File and URL forms add IOException for read failures, apart from content errors.
         */
        public static SystemCompConfigType parse(File file)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(file, SystemCompConfigType.type,
                    null);
        }

        public static SystemCompConfigType parse(File file, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(file, SystemCompConfigType.type,
                    xmlOptions);
        }

        public static SystemCompConfigType parse(URL url)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(url, SystemCompConfigType.type,
                    null);
        }

        public static SystemCompConfigType parse(URL url, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(url, SystemCompConfigType.type,
                    xmlOptions);
        }

        public static SystemCompConfigType parse(InputStream inputStream)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    SystemCompConfigType.type, null);
        }

        public static SystemCompConfigType parse(InputStream inputStream, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    SystemCompConfigType.type, xmlOptions);
        }

        /**
         * Reader form: the Reader decides the character decoding.
         */
        public static SystemCompConfigType parse(Reader reader)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(reader, SystemCompConfigType.type,
                    null);
        }

        public static SystemCompConfigType parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(reader, SystemCompConfigType.type,
                    xmlOptions);
        }

        /**
         * StAX forms declare only XmlException, since reading is done by the supplied reader.
         */
        public static SystemCompConfigType parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    SystemCompConfigType.type, null);
        }

        public static SystemCompConfigType parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions)
                throws XmlException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    SystemCompConfigType.type, xmlOptions);
        }

        /**
         * Builds from a DOM node in memory, with no IOException declared.
         */
        public static SystemCompConfigType parse(Node node)
                throws XmlException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(node, SystemCompConfigType.type,
                    null);
        }

        public static SystemCompConfigType parse(Node node, XmlOptions xmlOptions)
                throws XmlException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(node, SystemCompConfigType.type,
                    xmlOptions);
        }

        /**
         * Forms for XmlBeans' own XMLInputStream API, which can also throw XMLStreamException.
         */
        public static SystemCompConfigType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    SystemCompConfigType.type, null);
        }

        public static SystemCompConfigType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return (SystemCompConfigType) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    SystemCompConfigType.type, xmlOptions);
        }

        /**
         * Wraps the stream so that events are validated against this type while read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    SystemCompConfigType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    SystemCompConfigType.type, xmlOptions);
        }

        /**
         * The private constructor keeps the class to its static methods.
         */
        private Factory() {
        }
    }
}
