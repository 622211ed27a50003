/*
 * Binds the XML schema type for a JMS queue to a Java interface and provides static entry points
 * that create empty instances or parse XML into that type. The XML can come from a string, file,
 * URL, stream, reader, StAX reader, DOM node or XMLInputStream. JMSQueueType declares no accessors
 * of its own, so every property comes from JMSDestinationType. Each Factory method hands the work
 * to the context type loader together with the shared type constant and then casts the result, so
 * the constant must resolve before any factory call can succeed. Overloads without options pass
 * null, which leaves the loader on its default settings.
 */
package com.oracle.cie.domain.xml.configxbmap;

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

/**
 * The element content comes entirely from the inherited destination accessors; objects made by the
 * factory below carry the queue schema type, and the factory casts them to this interface.
 */
public interface JMSQueueType extends JMSDestinationType
{
	/**
	 * Resolved once, when the interface is first initialised: the compiled schema type system
	 * visible to this interface's class loader is loaded and the named handle is looked up in it.
	 * Every factory method below passes this constant, so its results are built against the queue
	 * type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JMSQueueType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jmsqueuetype8d39type");

	/**
	 * Stateless holder of static creation and parsing methods. Each pair of overloads differs only
	 * in whether the caller's options are forwarded or null is passed.
	 */
	public static final class Factory
	{
		public static JMSQueueType newInstance()
		{
			// The instance comes from the type loader of the current thread's context class
			// loader, while the type constant was resolved through this interface's own class
			// loader. The cast depends on the returned object implementing JMSQueueType.
			return (JMSQueueType) XmlBeans.getContextTypeLoader().newInstance(JMSQueueType.type, null);
		}

		public static JMSQueueType newInstance(final XmlOptions options)
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().newInstance(JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final String xmlAsString) throws XmlException
		{
			// Parses the whole string as XML of the queue type; malformed input surfaces as
			// XmlException before the cast is reached.
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final String xmlAsString, final XmlOptions options) throws XmlException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final File file) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(file, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final File file, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(file, JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final URL u) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(u, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final URL u, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(u, JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final InputStream is) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(is, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(is, JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final Reader r) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(r, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final Reader r, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(r, JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final XMLStreamReader sr) throws XmlException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(sr, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(sr, JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final Node node) throws XmlException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(node, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final Node node, final XmlOptions options) throws XmlException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(node, JMSQueueType.type, options);
		}

		public static JMSQueueType parse(final XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(xis, JMSQueueType.type, null);
		}

		public static JMSQueueType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException,
				XMLStreamException
		{
			return (JMSQueueType) XmlBeans.getContextTypeLoader().parse(xis, JMSQueueType.type, options);
		}

		/**
		 * Wraps an existing XMLInputStream so that events read through it are checked against the
		 * queue type. Unlike parse, it returns a stream rather than a bound object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSQueueType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException,
				XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSQueueType.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
