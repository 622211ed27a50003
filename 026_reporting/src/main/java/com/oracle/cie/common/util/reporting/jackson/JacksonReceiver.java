/*
 * Reads back JacksonReporter's JSON one message per call by walking the parser's tokens. The
 * single member name of the wrapper object picks the message class, and the shared mapper binds
 * that member's value to it. A report wrapper holds an array of such wrappers; each is read the
 * same way and gathered into a Report. The parser is created once in configure over the stream
 * CommonReceiver supplies, so the frame indicators never reach it.
 */
package com.oracle.cie.common.util.reporting.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.oracle.cie.common.util.reporting.CommonReceiver;
import com.oracle.cie.common.util.reporting.ReportingException;
import com.oracle.cie.common.util.reporting.messages.Completion;
import com.oracle.cie.common.util.reporting.messages.Initiation;
import com.oracle.cie.common.util.reporting.messages.Message;
import com.oracle.cie.common.util.reporting.messages.Progress;
import com.oracle.cie.common.util.reporting.messages.Report;
import com.oracle.cie.common.util.reporting.messages.ReportMessage;
import com.oracle.cie.common.util.reporting.messages.TypedMessage;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the JSON messages that JacksonReporter writes, one top-level object per message.
 */
public class JacksonReceiver extends CommonReceiver
{
    /**
     * Set by configure while the superclass constructor runs, which is before this class's field
     * initializers. The field must stay without an initializer, or the initializer would reset it
     * to null after configure.
     */
    private JsonParser _parser;

    public JacksonReceiver(InputStream in) throws ReportingException
    {
        super(in);
    }

    public JacksonReceiver(InputStream in, String messageIndicator) throws ReportingException
    {
        super(in, messageIndicator);
    }

    /**
     * Reads the next message object from the stream.
     * @return  The message, or null if there is none or its type is unknown.
     */
    @Override
    public TypedMessage readNextMessage() throws ReportingException
    {
        try
        {
            // At the end of input nextToken returns null, which also ends reading here.
            if (isClosed() || _parser.nextToken() != JsonToken.START_OBJECT)
            {
                return null;
            }
            _parser.nextToken();
            String typeName = _parser.currentName();
            // Moves onto the member's value: a START_ARRAY for a report, or a START_OBJECT holding
            // the fields otherwise.
            _parser.nextToken();
            TypedMessage message;
            if ("report".equals(typeName))
            {
                Report report = new Report();
                while (_parser.nextToken() == JsonToken.START_OBJECT)
                {
                    _parser.nextToken();
                    String messageType = _parser.currentName();
                    _parser.nextToken();
                    ReportMessage reportMessage = readMessage(messageType);
                    if (reportMessage != null)
                    {
                        report.addReportMessage(reportMessage);
                    }
                    // readMessage leaves the parser on the END_OBJECT of the fields. This step
                    // moves to the END_OBJECT of the element wrapper, so the loop's next token is
                    // either another wrapper or the END_ARRAY.
                    _parser.nextToken();
                }
                message = report;
            }
            else
            {
                message = readMessage(typeName);
            }
            // the end of the message object
            _parser.nextToken();
            return message;
        }
        catch (IOException e)
        {
            throw new ReportingException("Failed to read next message.", e);
        }
    }

    /**
     * Reads the fields of a message of the named type; an unknown type is skipped.
     */
    private ReportMessage readMessage(String typeName) throws IOException
    {
        // These names must match the type names JacksonReporter writes for each message type.
        Class<? extends ReportMessage> clazz = null;
        if ("initiation".equals(typeName))
        {
            clazz = Initiation.class;
        }
        else if ("message".equals(typeName))
        {
            clazz = Message.class;
        }
        else if ("progress".equals(typeName))
        {
            clazz = Progress.class;
        }
        else if ("completion".equals(typeName))
        {
            clazz = Completion.class;
        }
        if (clazz == null)
        {
            // The parser sits on the value's START_OBJECT, and skipChildren moves it to the
            // matching end. This leaves it at the same position a readValue would, so the caller's
            // token walk stays aligned.
            _parser.skipChildren();
            return null;
        }
        return JacksonReporter.MAPPER.readValue(_parser, clazz);
    }

    @Override
    protected void configure() throws ReportingException
    {
        try
        {
            _parser = JacksonReporter.MAPPER.getFactory().createParser(getIn());
        }
        catch (IOException e)
        {
            throw new ReportingException("Failed to create json parser.", e);
        }
    }
}
