package com.oracle.cie.common.util.reporting.jaxb;

import com.oracle.cie.common.util.reporting.CommonReceiver;
import com.oracle.cie.common.util.reporting.ReportingException;
import com.oracle.cie.common.util.reporting.messages.Completion;
import com.oracle.cie.common.util.reporting.messages.Initiation;
import com.oracle.cie.common.util.reporting.messages.Message;
import com.oracle.cie.common.util.reporting.messages.Progress;
import com.oracle.cie.common.util.reporting.messages.Report;
import com.oracle.cie.common.util.reporting.messages.TypedMessage;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class JaxbReceiver extends CommonReceiver
{
    private XMLStreamReader _reader;
    private boolean _atNextTag;

    /**
     * The stream is read lazily. configure() builds the XML reader and is expected to run before
     * readNextMessage.
     */
    public JaxbReceiver(InputStream in) throws ReportingException
    {
        super(in);
    }

    public JaxbReceiver(InputStream in, String messageIndicator) throws ReportingException
    {
        super(in, messageIndicator);
    }

    /**
     * Reads the next message element from the stream.
     * @return  The unmarshalled message, or null if there is none or its element is unknown.
     */
    @Override
    public TypedMessage readNextMessage() throws ReportingException
    {
        try
        {
            // check if there are more XML docs to stream.
            if (!isClosed() && _reader.hasNext())
            {
                // nextTag() skips whitespace between concatenated messages and stops on the next
                // start or end tag. An unmarshal that ended right before the next message has
                // already put the reader on the next tag.
                if (!_atNextTag)
                {
                    _reader.nextTag();
                }
                _atNextTag = false;
                // the end tag of the enclosing report: no more messages (and the reader stays there)
                if (!_reader.isStartElement())
                {
                    _atNextTag = true;
                    return null;
                }
                String elementName = _reader.getLocalName();
                Class<? extends TypedMessage> clazz = null;

                // These element names must match the QNames JaxbReporter uses when it writes each
                // message type.
                if ("report".equals(elementName))
                {
                    clazz = Report.class;
                }
                else if ("initiation".equals(elementName))
                {
                    clazz = Initiation.class;
                }
                else if ("message".equals(elementName))
                {
                    clazz = Message.class;
                }
                else if ("progress".equals(elementName))
                {
                    clazz = Progress.class;
                }
                else if ("completion".equals(elementName))
                {
                    clazz = Completion.class;
                }

                if (clazz != null)
                {
                    // The context is built only for the matched class. Nested types such as
                    // Message inside Completion are reached through its annotations.
                    Unmarshaller unmarshaller = JAXBContext.newInstance(clazz).createUnmarshaller();
                    // Unmarshalling by declared type is needed because the message classes other
                    // than Report have no @XmlRootElement. The reader is left past the element's
                    // end, ready for the next call.
                    JAXBElement<? extends TypedMessage> element = unmarshaller.unmarshal(_reader, clazz);
                    _atNextTag = _reader.isStartElement() || _reader.isEndElement();
                    return element.getValue();
                }
                // an unknown element: move past it and its content so the next call starts after it
                int depth = 1;
                while (depth > 0)
                {
                    int event = _reader.next();
                    if (event == XMLStreamReader.START_ELEMENT)
                    {
                        depth++;
                    }
                    else if (event == XMLStreamReader.END_ELEMENT)
                    {
                        depth--;
                    }
                }
            }

            return null;
        }
        catch (Exception e)
        {
            throw new ReportingException("Failed to read next message.", e);
        }
    }

    @Override
    protected void configure() throws ReportingException
    {
        try
        {

            // The input is a sequence of sibling message elements with no single root. Wrapping it
            // in report tags makes it one well-formed document, which the stream reader requires.
            Enumeration<InputStream> streams = Collections.enumeration(Arrays.asList(
                    new ByteArrayInputStream("<report>".getBytes()),
                    getIn(),
                    new ByteArrayInputStream("</report>".getBytes())));
            SequenceInputStream sequenceStream = new SequenceInputStream(streams);
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // DTDs and external entities are turned off so the input cannot pull in outside
            // content.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            _reader = factory.createXMLStreamReader(sequenceStream);
            // eat the opening report tag
            _reader.next();
        }
        catch (Exception e)
        {
            throw new ReportingException("Failed to create xml stream reader.", e);
        }
    }
}
