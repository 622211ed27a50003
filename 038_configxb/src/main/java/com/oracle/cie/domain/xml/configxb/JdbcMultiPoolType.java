/*
 * Binds an XML schema type that extends DeploymentType to Java through XmlBeans, and offers static
 * ways to create or read instances of it. The interface looks up its SchemaType once, when the
 * interface is first initialized. The nested Factory passes that shared type, together with any
 * caller options, to the thread's context type loader and casts what comes back. Every
 * newInstance, parse and validating-stream call therefore depends on the type field having
 * resolved first.
 */
package com.oracle.cie.domain.xml.configxb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JdbcMultiPoolType extends DeploymentType {
	/**
	 * The lookup uses the class loader that loaded this interface, while every Factory method
	 * below goes through the thread's context type loader. The handle string picks the one type
	 * within the configxb type system.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			JdbcMultiPoolType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.configxb")
			.resolveHandle("jdbcmultipooltype3c62type");

	/**
	 * Offers only static members. Overloads come in pairs: the form without options passes null,
	 * so the loader uses its default options.
	 */
	public static final class Factory {
		/**
		 * Returns a new, empty instance of the type that is not attached to any parsed source.
		 */
		public static JdbcMultiPoolType newInstance() {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader()
					.newInstance(JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType newInstance(XmlOptions options) {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader()
					.newInstance(JdbcMultiPoolType.type, options);
		}

		/**
		 * The entire string must be well-formed XML; a parse failure is reported as XmlException.
		 */
		public static JdbcMultiPoolType parse(String xmlAsString)
				throws XmlException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, JdbcMultiPoolType.type, options);
		}

		/**
		 * File and URL sources add IOException for failures while reading the source.
		 */
		public static JdbcMultiPoolType parse(File file) throws XmlException,
				IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					file, JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					file, JdbcMultiPoolType.type, options);
		}

		public static JdbcMultiPoolType parse(URL u) throws XmlException,
				IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(u,
					JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(u,
					JdbcMultiPoolType.type, options);
		}

		/**
		 * An InputStream leaves character-encoding detection to the XML parser, while the Reader
		 * overloads below take characters that are already decoded.
		 */
		public static JdbcMultiPoolType parse(InputStream is)
				throws XmlException, IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					is, JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					is, JdbcMultiPoolType.type, options);
		}

		public static JdbcMultiPoolType parse(Reader r) throws XmlException,
				IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(r,
					JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(r,
					JdbcMultiPoolType.type, options);
		}

		/**
		 * Reads from a StAX reader, so only XmlException is declared.
		 */
		public static JdbcMultiPoolType parse(XMLStreamReader sr)
				throws XmlException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					sr, JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					sr, JdbcMultiPoolType.type, options);
		}

		/**
		 * Builds the typed view from an existing DOM node rather than from raw text.
		 */
		public static JdbcMultiPoolType parse(Node node) throws XmlException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					node, JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(Node node, XmlOptions options)
				throws XmlException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					node, JdbcMultiPoolType.type, options);
		}

		/**
		 * Uses the XmlBeans XMLInputStream API, so its XMLStreamException is declared as well.
		 */
		public static JdbcMultiPoolType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					xis, JdbcMultiPoolType.type, null);
		}

		public static JdbcMultiPoolType parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (JdbcMultiPoolType) XmlBeans.getContextTypeLoader().parse(
					xis, JdbcMultiPoolType.type, options);
		}

		/**
		 * Returns a wrapped stream that checks events against this schema type as they are read,
		 * instead of building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, JdbcMultiPoolType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, JdbcMultiPoolType.type,
							options);
		}

		/**
		 * The private constructor stops Factory from being instantiated.
		 */
		private Factory() {
		}

	}

}
