/*
 * Describes a JMS template as an XML-bound object that holds ordered lists of queue and topic
 * children and two optional paging flags, on top of the common destination settings it inherits.
 * Each repeated child uses the same accessor pattern: whole-array get and set, indexed get and
 * set, a size count, insert at an index, append, and remove at an index. Callers typically read
 * sizeOf first and keep indexes from 0 to size minus one. The paging flags follow the
 * optional-element pattern: a plain getter and setter, typed x-variants, an isSet test and unset.
 * The static Factory turns XML from many sources into this type through the context type loader.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JMSTemplateType extends JMSDestCommonType
{
	/**
	 * The schema handle is resolved through this interface's class loader when the interface
	 * initialises; JMSTopicType and its nested value types look up their handles in a type system
	 * with the same name.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JMSTemplateType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s912E22E3B2A6FC03FE783500E801FE4E")
			.resolveHandle("jmstemplatetypee990type");

	/**
	 * Returns the queue children in document order; structural changes go through
	 * setJMSQueueArray, insertNewJMSQueue, addNewJMSQueue or removeJMSQueue.
	 */
	JMSQueueType[] getJMSQueueArray();

	JMSQueueType getJMSQueueArray(int i);

	int sizeOfJMSQueueArray();

	/**
	 * Replaces all queue children with the given array, so passing an empty array leaves the
	 * template with no queues.
	 */
	void setJMSQueueArray(JMSQueueType[] jmsQueueArray);

	void setJMSQueueArray(int i, JMSQueueType jmsQueue);

	/**
	 * Creates an empty queue element at position i and shifts later ones up. addNewJMSQueue
	 * appends instead, and both return the new child for the caller to fill in.
	 */
	JMSQueueType insertNewJMSQueue(int i);

	JMSQueueType addNewJMSQueue();

	/**
	 * Removing at i moves later queues down by one, so several removals by index must go from the
	 * highest index down. For example, removing index 0 and then index 1 from queues a, b and c
	 * removes a and then c, not a and b.
	 */
	void removeJMSQueue(int i);

	/**
	 * Topic children use the same accessor set as the queue children above but are kept as a
	 * separate list.
	 */
	JMSTopicType[] getJMSTopicArray();

	JMSTopicType getJMSTopicArray(int i);

	int sizeOfJMSTopicArray();

	void setJMSTopicArray(JMSTopicType[] jmsTopicArray);

	void setJMSTopicArray(int i, JMSTopicType jmsTopic);

	JMSTopicType insertNewJMSTopic(int i);

	JMSTopicType addNewJMSTopic();

	void removeJMSTopic(int i);

	/**
	 * Returns the flag as a Java boolean; isSetBytesPagingEnabled tells whether the element is
	 * present at all, which the boolean alone cannot show.
	 */
	boolean getBytesPagingEnabled();

	/**
	 * Returns the flag as a schema-typed XmlBoolean, for callers that need the XML value object
	 * rather than a primitive.
	 */
	XmlBoolean xgetBytesPagingEnabled();

	boolean isSetBytesPagingEnabled();

	void setBytesPagingEnabled(boolean bytesPagingEnabled);

	void xsetBytesPagingEnabled(XmlBoolean bytesPagingEnabled);

	/**
	 * Removes the element, after which isSetBytesPagingEnabled reports false.
	 */
	void unsetBytesPagingEnabled();

	/**
	 * Messages paging uses the same six-method optional pattern as bytes paging.
	 */
	boolean getMessagesPagingEnabled();

	XmlBoolean xgetMessagesPagingEnabled();

	boolean isSetMessagesPagingEnabled();

	void setMessagesPagingEnabled(boolean messagesPagingEnabled);

	void xsetMessagesPagingEnabled(XmlBoolean messagesPagingEnabled);

	void unsetMessagesPagingEnabled();

	/**
	 * Static creation and parsing entry points bound to the template schema type; overloads
	 * without options forward null.
	 */
	public static final class Factory
	{
		public static JMSTemplateType newInstance()
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().newInstance(JMSTemplateType.type, null);
		}

		public static JMSTemplateType newInstance(final XmlOptions options)
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().newInstance(JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final String xmlAsString) throws XmlException
		{
			// Parsing goes through the current thread's context type loader and casts the result
			// to JMSTemplateType, so the loader must produce an object of this schema type.
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final String xmlAsString, final XmlOptions options) throws XmlException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final File file) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(file, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final File file, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(file, JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final URL u) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(u, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final URL u, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(u, JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final InputStream is) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(is, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(is, JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final Reader r) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(r, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final Reader r, final XmlOptions options) throws XmlException, IOException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(r, JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final XMLStreamReader sr) throws XmlException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(sr, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(sr, JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final Node node) throws XmlException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(node, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final Node node, final XmlOptions options) throws XmlException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(node, JMSTemplateType.type, options);
		}

		public static JMSTemplateType parse(final XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(xis, JMSTemplateType.type, null);
		}

		public static JMSTemplateType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException,
				XMLStreamException
		{
			return (JMSTemplateType) XmlBeans.getContextTypeLoader().parse(xis, JMSTemplateType.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Returns a wrapper over the given stream that validates events against the template
			// type as they are read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSTemplateType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException,
				XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSTemplateType.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
