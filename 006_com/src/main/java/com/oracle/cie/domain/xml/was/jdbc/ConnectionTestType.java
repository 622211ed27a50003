/*
 * Binds a complex XML type holding three optional child elements to Java through Apache XMLBeans:
 * a boolean "PreTestConnection" and two non-negative integers, "RetryInterval" and "RetryLimit".
 * Each element can be read or written as a plain Java value or as its XmlObject form, and its
 * presence can be tested or removed. The static schema type is resolved once, and every method in
 * Factory hands it to the context type loader. That is why the objects each method returns can be
 * cast to this interface.
 */
package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ConnectionTestType.
 *
 * This is a complex type.
 */
public interface ConnectionTestType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the compiled type system
     * through this interface's own class loader and looking up the handle inside it. Every Factory
     * method reads this field, so the lookup is never repeated, and all instances share the same
     * SchemaType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( ConnectionTestType.class
               .getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424" )
               .resolveHandle( "connectiontesttype6358type" );

    /**
     * Gets the "PreTestConnection" element
     */
    boolean getPreTestConnection();

    /**
     * Gets (as xml) the "PreTestConnection" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPreTestConnection();

    /**
     * True if has "PreTestConnection" element
     */
    boolean isSetPreTestConnection();

    /**
     * Sets the "PreTestConnection" element
     */
    void setPreTestConnection( boolean preTestConnection );

    /**
     * Sets (as xml) the "PreTestConnection" element
     */
    void xsetPreTestConnection( org.apache.xmlbeans.XmlBoolean preTestConnection );

    /**
     * Unset the "PreTestConnection" element
     */
    void unsetPreTestConnection();

    /**
     * Gets the "RetryInterval" element
     */
    java.math.BigInteger getRetryInterval();

    /**
     * Gets (as xml) the "RetryInterval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetRetryInterval();

    /**
     * True if has "RetryInterval" element
     */
    boolean isSetRetryInterval();

    /**
     * Sets the "RetryInterval" element
     */
    void setRetryInterval( java.math.BigInteger retryInterval );

    /**
     * Sets (as xml) the "RetryInterval" element
     */
    void xsetRetryInterval( org.apache.xmlbeans.XmlNonNegativeInteger retryInterval );

    /**
     * Unset the "RetryInterval" element
     */
    void unsetRetryInterval();

    /**
     * Gets the "RetryLimit" element
     */
    java.math.BigInteger getRetryLimit();

    /**
     * Gets (as xml) the "RetryLimit" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetRetryLimit();

    /**
     * True if has "RetryLimit" element
     */
    boolean isSetRetryLimit();

    /**
     * Sets the "RetryLimit" element
     */
    void setRetryLimit( java.math.BigInteger retryLimit );

    /**
     * Sets (as xml) the "RetryLimit" element
     */
    void xsetRetryLimit( org.apache.xmlbeans.XmlNonNegativeInteger retryLimit );

    /**
     * Unset the "RetryLimit" element
     */
    void unsetRetryLimit();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance of the resolved type with default options (null), so no child
         * elements exist yet. Each isSet method reports false until the matching set method is
         * called.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType newInstance() {
          // The cast holds because the loader builds an object of the exact SchemaType passed in,
          // which is this interface's type.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions drive creation; passing null
         * gives the behaviour of the overload above.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML of this type with default options. Text that is not
          // well-formed XML surfaces as XmlException.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * Every parse overload that takes XmlOptions pairs with a form that passes null. Both
         * share the source handling and differ only in the options given to the loader.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.lang.String xmlAsString, XmlOptions options )
          throws XmlException
        {
          // The caller's options reach the loader unchanged, so anything they set applies to this
          // single parse.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reads and parses the file's contents. Failure to open or read the file raises
          // IOException, while malformed content raises XmlException.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * File variant that applies the caller's options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Same loader call as the file overload above, with the caller's options in place of
          // null.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * Loads the document from the URL, so network or access errors while reading surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // The loader opens and reads the URL itself; the caller supplies only its location.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * URL variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Delegates with the options; the result is still cast to this interface.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * Parses bytes from the stream, so the loader, not the caller, works out the character
         * encoding.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // The loader reads the bytes with default options.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * Byte-stream variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Same as the previous stream call, except the caller's options are passed.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * Parses characters that have already been decoded, so byte-level encoding detection does
         * not apply here.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // Characters from the reader are parsed with default options.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * Reader variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Delegates with the options and casts the result.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * Builds the object from a StAX reader. The signature declares only XmlException, since no
         * I/O exception is part of it.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // The StAX events are consumed by the loader with default options.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * StAX variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // Same StAX call, with the caller's options.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * Builds the object from an existing DOM node rather than raw text, so no text parsing
         * takes place.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // The DOM content is loaded as this type with default options.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * DOM variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          // Same DOM call, with the caller's options.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * Accepts XMLBeans' own XMLInputStream, so stream errors surface as XMLStreamException
         * alongside XmlException.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Events are read from the XMLBeans stream with default options.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * XMLInputStream variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same call, with options passed through to the loader.
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * Returns a wrapped stream, not a typed object, so no cast is needed. The caller reads
         * events from it and they are checked against this type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Null options give default validation behaviour.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, null );
        }

        /**
         * Validating-stream variant with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Passes the caller's options on to the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.ConnectionTestType.type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
