/*
 * Describes a JMS topic as an XML-bound destination that adds three optional multicast settings:
 * an address string, a port and a time-to-live. The port and time-to-live each have a nested value
 * type restricted from the schema nonNegativeInteger, with its own small factory. The typed xget
 * and xset methods exchange those value objects, while the plain get and set methods exchange Java
 * ints. Each of the three settings can be tested with isSet and removed with unset. The outer
 * Factory parses or creates whole topic objects through the context type loader against the shared
 * type constant, as the queue and template types do.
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
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JMSTopicType extends JMSDestinationType
{
	/**
	 * Resolved when the interface initialises, from the schema type system visible to this
	 * interface's class loader; the two nested value types look up their handles in the same type
	 * system.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JMSTopicType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s912E22E3B2A6FC03FE783500E801FE4E").resolveHandle("jmstopictype3bd7type");

	/**
	 * Returns the address as a Java string; isSetMulticastAddress distinguishes an absent element
	 * from a present one.
	 */
	String getMulticastAddress();

	/**
	 * The XmlString variant returns the schema value object, which xsetMulticastAddress accepts
	 * back.
	 */
	XmlString xgetMulticastAddress();

	boolean isSetMulticastAddress();

	void setMulticastAddress(String multicastAddress);

	void xsetMulticastAddress(XmlString multicastAddress);

	void unsetMulticastAddress();

	/**
	 * Returns the port as an int; the MulticastPort object returned by xgetMulticastPort carries
	 * the element's schema type.
	 */
	int getMulticastPort();

	MulticastPort xgetMulticastPort();

	boolean isSetMulticastPort();

	/**
	 * Accepts a Java int; on the schema side the value belongs to the MulticastPort type, which
	 * extends nonNegativeInteger.
	 */
	void setMulticastPort(int multicastPort);

	void xsetMulticastPort(MulticastPort multicastPort);

	void unsetMulticastPort();

	/**
	 * Time-to-live follows the same int and typed-object pattern as the port.
	 */
	int getMulticastTTL();

	MulticastTTL xgetMulticastTTL();

	boolean isSetMulticastTTL();

	void setMulticastTTL(int multicastTTL);

	void xsetMulticastTTL(MulticastTTL multicastTTL);

	void unsetMulticastTTL();

	/**
	 * Value type for the port element. Because it derives from nonNegativeInteger, its schema
	 * value may not be negative, and the int accessors read and write it as a Java int.
	 */
	public interface MulticastPort extends XmlNonNegativeInteger
	{
		SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MulticastPort.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s912E22E3B2A6FC03FE783500E801FE4E")
				.resolveHandle("multicastport8612elemtype");

		/**
		 * getIntValue and intValue both return the number as an int, and setIntValue and set both
		 * write it.
		 */
		int getIntValue();

		void setIntValue(int i);

		int intValue();

		void set(int i);

		public static final class Factory
		{
			/**
			 * Wraps an arbitrary Java object as a value of the port type by delegating to
			 * SchemaType.newValue on the nested type constant; the cast relies on the result being
			 * a MulticastPort.
			 */
			public static MulticastPort newValue(final Object obj)
			{
				return (MulticastPort) MulticastPort.type.newValue(obj);
			}

			public static MulticastPort newInstance()
			{
				// Creates a port value through the context type loader instead of from an object;
				// options may be null.
				return (MulticastPort) XmlBeans.getContextTypeLoader().newInstance(MulticastPort.type, null);
			}

			public static MulticastPort newInstance(final XmlOptions options)
			{
				return (MulticastPort) XmlBeans.getContextTypeLoader().newInstance(MulticastPort.type, options);
			}

			private Factory()
			{
			} // No instance of this class allowed
		}
	}

	/**
	 * Value type for the time-to-live element, built the same way as MulticastPort but with its
	 * own schema handle.
	 */
	public interface MulticastTTL extends XmlNonNegativeInteger
	{
		SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MulticastTTL.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s912E22E3B2A6FC03FE783500E801FE4E")
				.resolveHandle("multicastttl8647elemtype");

		int getIntValue();

		void setIntValue(int i);

		int intValue();

		void set(int i);

		public static final class Factory
		{
			public static MulticastTTL newValue(final Object obj)
			{
				// As in the port factory, builds a value from a Java object through the type
				// constant.
				return (MulticastTTL) MulticastTTL.type.newValue(obj);
			}

			public static MulticastTTL newInstance()
			{
				return (MulticastTTL) XmlBeans.getContextTypeLoader().newInstance(MulticastTTL.type, null);
			}

			public static MulticastTTL newInstance(final XmlOptions options)
			{
				return (MulticastTTL) XmlBeans.getContextTypeLoader().newInstance(MulticastTTL.type, options);
			}

			private Factory()
			{
			}
		}
	}

	/**
	 * Creates and parses whole topic objects; each overload pair differs only in forwarding the
	 * caller's options or passing null.
	 */
	public static final class Factory
	{
		public static JMSTopicType newInstance()
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().newInstance(JMSTopicType.type, null);
		}

		public static JMSTopicType newInstance(final XmlOptions options)
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().newInstance(JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final String xmlAsString) throws XmlException
		{
			// The string is parsed as a complete topic value through the current thread's context
			// type loader and cast to JMSTopicType.
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final String xmlAsString, final XmlOptions options) throws XmlException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final File file) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(file, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final File file, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(file, JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final URL u) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(u, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final URL u, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(u, JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final InputStream is) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(is, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(is, JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final Reader r) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(r, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final Reader r, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(r, JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final XMLStreamReader sr) throws XmlException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(sr, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(sr, JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final Node node) throws XmlException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(node, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final Node node, final XmlOptions options) throws XmlException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(node, JMSTopicType.type, options);
		}

		public static JMSTopicType parse(final XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(xis, JMSTopicType.type, null);
		}

		public static JMSTopicType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException
		{
			return (JMSTopicType) XmlBeans.getContextTypeLoader().parse(xis, JMSTopicType.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Returns a wrapping stream that validates the XML events it passes on against the
			// topic type.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSTopicType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException,
				XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSTopicType.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
