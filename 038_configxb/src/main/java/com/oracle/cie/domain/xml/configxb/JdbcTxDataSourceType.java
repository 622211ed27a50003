/*
 * Provides the XmlBeans binding for a second schema type that also extends DeploymentType, built
 * the same way as the type above but bound to its own handle. Its SchemaType is resolved once,
 * when the interface is first initialized, from the configxb type system found through this
 * interface's class loader. Factory is the single way in: each newInstance or parse overload hands
 * that type and any options to the thread's context type loader and casts the result to this
 * interface. A type field that fails to resolve therefore leaves every Factory method without a
 * type to work with.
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

public interface JdbcTxDataSourceType extends DeploymentType {
	/**
	 * The type system name matches the one used for JdbcMultiPoolType, so both types resolve from
	 * the same configxb type system. Only the handle string differs.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			JdbcTxDataSourceType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
			"jdbctxdatasourcetype7607type");

	/**
	 * Holds static methods only. In each pair of overloads, the form without options passes null,
	 * so the loader falls back to its defaults.
	 */
	public static final class Factory {
		/**
		 * Creates a fresh instance of this type with no content and no source behind it.
		 */
		public static JdbcTxDataSourceType newInstance() {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.newInstance(JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType newInstance(XmlOptions options) {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.newInstance(JdbcTxDataSourceType.type, options);
		}

		/**
		 * The string is parsed as one XML text; malformed input is reported as XmlException.
		 */
		public static JdbcTxDataSourceType parse(String xmlAsString)
				throws XmlException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, JdbcTxDataSourceType.type, options);
		}

		/**
		 * Reading from a file or a URL can also fail with IOException, for example when the source
		 * is missing or unreadable.
		 */
		public static JdbcTxDataSourceType parse(File file) throws XmlException,
				IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.parse(file, JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.parse(file, JdbcTxDataSourceType.type, options);
		}

		public static JdbcTxDataSourceType parse(URL u) throws XmlException,
				IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(u,
					JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(u,
					JdbcTxDataSourceType.type, options);
		}

		/**
		 * With an InputStream the parser works out the character encoding; the Reader overloads
		 * receive characters that are already decoded.
		 */
		public static JdbcTxDataSourceType parse(InputStream is)
				throws XmlException, IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.parse(is, JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader()
					.parse(is, JdbcTxDataSourceType.type, options);
		}

		public static JdbcTxDataSourceType parse(Reader r) throws XmlException,
				IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(r,
					JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(r,
					JdbcTxDataSourceType.type, options);
		}

		/**
		 * The StAX reader supplies the events, and only XmlException is declared.
		 */
		public static JdbcTxDataSourceType parse(XMLStreamReader sr)
				throws XmlException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(
					sr, JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(
					sr, JdbcTxDataSourceType.type, options);
		}

		/**
		 * Builds the typed view from a DOM node that is already in memory.
		 */
		public static JdbcTxDataSourceType parse(Node node) throws XmlException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(
					node, JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(Node node, XmlOptions options)
				throws XmlException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(
					node, JdbcTxDataSourceType.type, options);
		}

		/**
		 * This overload and its partner use the XmlBeans XMLInputStream API and add that API's
		 * XMLStreamException.
		 */
		public static JdbcTxDataSourceType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(
					xis, JdbcTxDataSourceType.type, null);
		}

		public static JdbcTxDataSourceType parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (JdbcTxDataSourceType) XmlBeans.getContextTypeLoader().parse(
					xis, JdbcTxDataSourceType.type, options);
		}

		/**
		 * Instead of returning a parsed object, wraps the input so it is validated against this
		 * type while the caller reads it.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, JdbcTxDataSourceType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, JdbcTxDataSourceType.type,
							options);
		}

		/**
		 * The private constructor keeps Factory from being instantiated.
		 */
		private Factory() {
		}

	}

}
