/*
 * Declares the XML document type whose root is a config security element, with accessors that get,
 * set or append that root. The static type field binds the interface to its schema type, and the
 * nested Factory builds or parses instances. Each Factory method passes its input, that type and
 * an options value to the context type loader, then casts the result; the one-argument forms pass
 * null as the options. Inputs cover strings, files, URLs, byte and character streams, StAX
 * readers, DOM nodes and the XMLBeans XMLInputStream.
 */
package com.oracle.cie.domain.xml.configsecurity;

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

/**
 * A document containing one config security element.
 */
public interface ConfigSecurityDocument extends XmlObject {
	/**
	 * Resolved once, when the interface is initialised: the type system named by the resource
	 * handle is loaded through this interface's own class loader, and the document type is looked
	 * up by its handle, and every Factory method depends on the result.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ConfigSecurityDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4D0EA52C7AEB89B3D8302A4C708EDE14").resolveHandle("configsecurityed36doctype");

	/**
	 * Gets the config security element
	 */
	ConfigSecurityType getConfigSecurity();

	/**
	 * Sets the config security element
	 */
	void setConfigSecurity(ConfigSecurityType configSecurity);

	/**
	 * Appends and returns a new empty config security element
	 */
	ConfigSecurityType addNewConfigSecurity();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		/**
		 * Creates an empty document of this type with default options, and addNewConfigSecurity
		 * can then add the root element.
		 */
		public static ConfigSecurityDocument newInstance() {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().newInstance(ConfigSecurityDocument.type, null );
		}


		/**
		 * Same as the no-argument form, but the given options steer creation, and passing null
		 * behaves like newInstance().
		 */
		public static ConfigSecurityDocument newInstance(XmlOptions options) {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().newInstance( ConfigSecurityDocument.type, options );
		}


		/**
		 * xmlAsString is the XML text itself, not a file name or URL, and parse errors surface as
		 * XmlException.
		 */
		public static ConfigSecurityDocument parse(String xmlAsString) throws XmlException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigSecurityDocument.type, null );
		}


		public static ConfigSecurityDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigSecurityDocument.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(File file) throws XmlException, IOException {
			// Reads and parses the whole file: I/O failures raise IOException and malformed XML
			// raises XmlException.
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( file, ConfigSecurityDocument.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( file, ConfigSecurityDocument.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(URL u) throws XmlException, IOException {
			// Fetches the document from the URL before parsing, so network or access errors appear
			// as IOException.
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( u, ConfigSecurityDocument.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( u, ConfigSecurityDocument.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(InputStream is) throws XmlException, IOException {
			// Takes raw bytes, so the character encoding comes from the XML declaration or parser
			// defaults rather than from the caller.
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( is, ConfigSecurityDocument.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( is, ConfigSecurityDocument.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(Reader r) throws XmlException, IOException {
			// Takes characters the Reader has already decoded, so an encoding named in the XML
			// declaration does not change how the text is read.
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( r, ConfigSecurityDocument.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( r, ConfigSecurityDocument.type, options );
		}


		/**
		 * Builds the document from the events of a standard StAX reader, and unlike the
		 * XMLInputStream forms it declares no XMLStreamException.
		 */
		public static ConfigSecurityDocument parse(XMLStreamReader sr) throws XmlException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( sr, ConfigSecurityDocument.type, null );
		}


		public static ConfigSecurityDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( sr, ConfigSecurityDocument.type, options );
		}


		/**
		 * Builds the document from an existing DOM node.
		 */
		public static ConfigSecurityDocument parse(Node node) throws XmlException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( node, ConfigSecurityDocument.type, null );
		}


		public static ConfigSecurityDocument parse(Node node, XmlOptions options) throws XmlException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( node, ConfigSecurityDocument.type, options );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static ConfigSecurityDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			// Uses the XMLBeans XMLInputStream, a stream API separate from StAX, which is why
			// these forms also declare the XMLBeans XMLStreamException.
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( xis, ConfigSecurityDocument.type, null );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static ConfigSecurityDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (ConfigSecurityDocument) XmlBeans.getContextTypeLoader().parse( xis, ConfigSecurityDocument.type, options );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream that checks the events of xis against this document type as they
			// are read, instead of building a document.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigSecurityDocument.type, null );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigSecurityDocument.type, options );
		}

		private Factory() {
		}
		; // No instance of this class allowed
	}
}
