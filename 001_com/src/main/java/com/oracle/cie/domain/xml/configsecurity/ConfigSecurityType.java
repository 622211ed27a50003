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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML config security type.
 *
 * This is a complex type.
 */
public interface ConfigSecurityType extends XmlObject {
	/**
	 * Shares the compiled type system with ConfigSecurityDocument, but this handle names the
	 * complex type, which the document wraps. Unlike AutoUrlGenType, this interface offers no
	 * isSet or unset for its six elements, so callers cannot remove one through it.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ConfigSecurityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4D0EA52C7AEB89B3D8302A4C708EDE14").resolveHandle("configsecuritytype768ctype");

	/**
	 * Gets the security provider element
	 */
	SecurityProviderType.Enum getSecurityProvider();

	/**
	 * Gets (as xml) the security provider element
	 */
	SecurityProviderType xgetSecurityProvider();

	/**
	 * Sets the security provider element
	 */
	void setSecurityProvider(SecurityProviderType.Enum securityProvider);

	/**
	 * Sets (as xml) the security provider element
	 */
	void xsetSecurityProvider(SecurityProviderType securityProvider);

	/**
	 * Gets the persistence type element
	 */
	PersistenceTypeType.Enum getPersistenceType();

	/**
	 * Gets (as xml) the persistence type element
	 */
	PersistenceTypeType xgetPersistenceType();

	/**
	 * Sets the persistence type element
	 */
	void setPersistenceType(PersistenceTypeType.Enum persistenceType);

	/**
	 * Sets (as xml) the persistence type element
	 */
	void xsetPersistenceType(PersistenceTypeType persistenceType);

	/**
	 * Gets the scratch dir element
	 */
	String getScratchDir();

	/**
	 * Gets (as xml) the scratch dir element
	 */
	XmlString xgetScratchDir();

	/**
	 * Sets the scratch dir element
	 */
	void setScratchDir(String scratchDir);

	/**
	 * Sets (as xml) the scratch dir element
	 */
	void xsetScratchDir(XmlString scratchDir);

	/**
	 * Gets the platform element
	 */
	PlatformType.Enum getPlatform();

	/**
	 * Gets (as xml) the platform element
	 */
	PlatformType xgetPlatform();

	/**
	 * Sets the platform element
	 */
	void setPlatform(PlatformType.Enum platform);

	/**
	 * Sets (as xml) the platform element
	 */
	void xsetPlatform(PlatformType platform);

	/**
	 * Gets the provider jar element
	 */
	String getProviderJar();

	/**
	 * Gets (as xml) the provider jar element
	 */
	XmlString xgetProviderJar();

	/**
	 * Sets the provider jar element
	 */
	void setProviderJar(String providerJar);

	/**
	 * Sets (as xml) the provider jar element
	 */
	void xsetProviderJar(XmlString providerJar);

	/**
	 * Gets the provider factory element
	 */
	String getProviderFactory();

	/**
	 * Gets (as xml) the provider factory element
	 */
	XmlString xgetProviderFactory();

	/**
	 * Sets the provider factory element
	 */
	void setProviderFactory(String providerFactory);

	/**
	 * Sets (as xml) the provider factory element
	 */
	void xsetProviderFactory(XmlString providerFactory);

	/**
	 * Gets the initialised element
	 */
	boolean getInitialised();

	/**
	 * Sets the initialised element
	 */
	void setInitialised(boolean initialised);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		/**
		 * Creates an empty, unattached instance with none of its elements present; the loader
		 * follows the thread's context class loader, and null options mean defaults.
		 */
		public static ConfigSecurityType newInstance() {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().newInstance(ConfigSecurityType.type, null );
		}


		/**
		 * The options govern only this creation, not later parses.
		 */
		public static ConfigSecurityType newInstance(XmlOptions options) {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().newInstance( ConfigSecurityType.type, options );
		}


		/**
		 * The string is XML text, not a file path; malformed XML or content that does not fit this
		 * type raises XmlException.
		 */
		public static ConfigSecurityType parse(String xmlAsString) throws XmlException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigSecurityType.type, null );
		}


		public static ConfigSecurityType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigSecurityType.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(File file) throws XmlException, IOException {
			// The file is read by XmlBeans, so I/O failures surface as IOException and XML
			// problems as XmlException.
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( file, ConfigSecurityType.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( file, ConfigSecurityType.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(URL u) throws XmlException, IOException {
			// The URL is opened and read by XmlBeans with the same exception split as the File
			// overloads.
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( u, ConfigSecurityType.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( u, ConfigSecurityType.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(InputStream is) throws XmlException, IOException {
			// The stream is read as XML bytes, so the encoding is taken from the XML content
			// rather than set by the caller.
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( is, ConfigSecurityType.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( is, ConfigSecurityType.type, options );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(Reader r) throws XmlException, IOException {
			// A Reader already supplies characters, so no byte encoding is involved.
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( r, ConfigSecurityType.type, null );
		}


		/**@throws XmlException
		 * @throws IOException*/
		public static ConfigSecurityType parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( r, ConfigSecurityType.type, options );
		}


		/**
		 * Takes a StAX reader and, unlike the XMLInputStream overloads, declares only
		 * XmlException.
		 */
		public static ConfigSecurityType parse(XMLStreamReader sr) throws XmlException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( sr, ConfigSecurityType.type, null );
		}


		public static ConfigSecurityType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( sr, ConfigSecurityType.type, options );
		}


		/**
		 * Takes a DOM node in place of text, so no I/O exception is declared.
		 */
		public static ConfigSecurityType parse(Node node) throws XmlException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( node, ConfigSecurityType.type, null );
		}


		public static ConfigSecurityType parse(Node node, XmlOptions options) throws XmlException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( node, ConfigSecurityType.type, options );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static ConfigSecurityType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			// XMLInputStream is XmlBeans' own stream API, not StAX, and brings its own
			// XMLStreamException.
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( xis, ConfigSecurityType.type, null );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static ConfigSecurityType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (ConfigSecurityType) XmlBeans.getContextTypeLoader().parse( xis, ConfigSecurityType.type, options );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that checks events against this complex type as they are
			// read, rather than building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigSecurityType.type, null );
		}


		/**@throws XmlException
		 * @throws XMLStreamException*/
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigSecurityType.type, options );
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		}
		; // No instance of this class allowed
	}
}
