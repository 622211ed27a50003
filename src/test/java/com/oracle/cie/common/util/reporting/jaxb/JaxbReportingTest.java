/*
 * Checks that reporters turn typed messages into a byte stream and that matching receivers parse
 * them back into equal objects. The message kinds are initiation, progress, report, completion and
 * plain message. A reporter given a message indicator lets its receiver skip other process output
 * written between messages on the same stream. Without an indicator, the stream must hold only
 * messages. The first three tests use the JAXB XML form: one over a pipe fed by a writer thread,
 * one from a byte array, and one with an unknown element in the stream. The last repeats the round
 * trip with the Jackson reporter, registered globally through Reporting.
 */
package com.oracle.cie.common.util.reporting.jaxb;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.oracle.cie.common.util.reporting.CommonReceiver;
import com.oracle.cie.common.util.reporting.ReportLevel;
import com.oracle.cie.common.util.reporting.Reporter;
import com.oracle.cie.common.util.reporting.ReporterTypes;
import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.cie.common.util.reporting.ReportingException;
import com.oracle.cie.common.util.reporting.messages.Completion;
import com.oracle.cie.common.util.reporting.messages.Initiation;
import com.oracle.cie.common.util.reporting.messages.Message;
import com.oracle.cie.common.util.reporting.messages.Progress;
import com.oracle.cie.common.util.reporting.messages.Report;
import com.oracle.cie.common.util.reporting.messages.TypedMessage;

/** REPORT: typed messages streamed as XML from a reporter to a receiver. */
public class JaxbReportingTest
{
    /**
     * Builds a message holding only its text; the tests compare such fresh objects with received
     * ones, so equality goes by content.
     */
    private static Message message(String text)
    {
        Message message = new Message();
        message.setMessage(text);
        return message;
    }

    private static List<TypedMessage> readAll(CommonReceiver receiver) throws ReportingException
    {
        List<TypedMessage> messages = new ArrayList<TypedMessage>();
        TypedMessage message;
        while ((message = receiver.nextMessage()) != null)
        {
            messages.add(message);
        }
        return messages;
    }

    /** The job: every kind of message crosses a pipe, among other output, and arrives equal. */
    @Test
    public void streamsEveryMessageKindThroughAPipe() throws Exception
    {
        PipedOutputStream out = new PipedOutputStream();
        // 1 << 16 gives a 65536-byte pipe buffer between the writer thread and the reading main
        // thread.
        PipedInputStream in = new PipedInputStream(out, 1 << 16);

        Initiation initiation = new Initiation();
        initiation.setMessage(message("patching 2 homes"));
        Progress progress = new Progress();
        progress.setUnitType("homes");
        progress.setUnits("1");
        progress.setTotalUnits("2");
        progress.setMessage(message("home 1 done"));
        Report report = new Report();
        report.addReportMessage(message("first"));
        report.addReportMessage(message("second"));
        Completion completion = new Completion();
        completion.setStatus("success");
        // the indicator inside a field is escaped on the way and restored on arrival
        completion.setAction("restart " + Reporting.MESSAGE_INDICATOR_STRING + " services");

        Reporter reporter = ReporterTypes.jaxb.createReporter(out);
        reporter.setMessageIndicator(Reporting.MESSAGE_INDICATOR_STRING);
        // Piped streams need a writer and a reader on different threads, since one thread filling
        // a full buffer it also drains would block forever.
        Thread writer = new Thread(() -> {
            try
            {
                reporter.report(ReportLevel.info, initiation);
                out.write("plain output of the process\n".getBytes(StandardCharsets.UTF_8));
                reporter.report(ReportLevel.info, progress);
                reporter.report(ReportLevel.info, report);
                reporter.report(ReportLevel.info, completion);
                // Closing ends the pipe, so nextMessage returns null and readAll on the main
                // thread returns.
                out.close();
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        writer.start();

        List<TypedMessage> received = readAll(ReporterTypes.jaxb.createReceiver(in, Reporting.MESSAGE_INDICATOR_STRING));
        // Joined only after reading, because the reader must drain the pipe for the writer to
        // finish.
        writer.join();

        assertEquals(List.of(initiation, progress, report, completion), received);
        assertEquals("2", ((Progress) received.get(1)).getTotalUnits());
        assertEquals("restart " + Reporting.MESSAGE_INDICATOR_STRING + " services",
                     ((Completion) received.get(3)).getAction());
    }

    /** Without an indicator the stream holds only messages, formatted or not, and ends with null. */
    @Test
    public void readsAPlainStreamToItsEnd() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Reporter reporter = new JaxbReporter(out);
        reporter.setFormatOutput(true);
        reporter.report(ReportLevel.info, message("one"));
        reporter.report(ReportLevel.warning, message("two"));

        CommonReceiver receiver = new JaxbReceiver(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(List.of(message("one"), message("two")), readAll(receiver));
        // A call past the end keeps returning null.
        assertNull(receiver.nextMessage());
    }

    /** An element of no known message kind reads as null, and the message after it still arrives. */
    @Test
    public void readsOnPastAnElementOfUnknownKind() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Reporter reporter = new JaxbReporter(out);
        reporter.report(ReportLevel.info, message("one"));
        // A well-formed element of no message kind, written straight between two messages.
        out.write("<note><text>not a message</text></note>".getBytes(StandardCharsets.UTF_8));
        reporter.report(ReportLevel.info, message("two"));

        CommonReceiver receiver = new JaxbReceiver(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(message("one"), receiver.nextMessage());
        // This null does not mean the end, because the next call still returns "two".
        assertNull(receiver.nextMessage());
        assertEquals(message("two"), receiver.nextMessage());
        assertNull(receiver.nextMessage());
    }

    /** The JSON reporter carries the same messages: each kind, framed among other output, arrives equal. */
    @Test
    public void streamsEveryMessageKindAsJson() throws Exception
    {
        Initiation initiation = new Initiation();
        initiation.setMessage(message("patching 2 homes"));
        Progress progress = new Progress();
        progress.setUnitType("homes");
        progress.setUnits("1");
        progress.setTotalUnits("2");
        progress.setMessage(message("home 1 done"));
        Report report = new Report();
        report.addReportMessage(message("first"));
        report.addReportMessage(progress);
        Completion completion = new Completion();
        completion.setStatus("success");
        completion.setAction("restart " + Reporting.MESSAGE_INDICATOR_STRING + " services");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Reporter reporter = Reporting.addReporter(ReporterTypes.jackson, out);
        reporter.setMessageIndicator(Reporting.MESSAGE_INDICATOR_STRING);
        try
        {
            reporter.report(ReportLevel.info, initiation);
            out.write("plain output of the process\n".getBytes(StandardCharsets.UTF_8));
            // A plain string arrives as a Message with that text; the quotes exercise JSON
            // escaping.
            Reporting.report("a \"quoted\" line");
            reporter.report(ReportLevel.info, report);
            reporter.report(ReportLevel.info, completion);
        }
        finally
        {
            Reporting.removeReporter(reporter);
        }
        // Each kind is wrapped in an object keyed by its kind name, written compactly with no
        // spaces.
        assertTrue(out.toString("UTF-8").contains("{\"initiation\":{\"message\":{\"message\":\"patching 2 homes\"}}}"), out.toString("UTF-8"));

        CommonReceiver receiver = ReporterTypes.jackson.createReceiver(new ByteArrayInputStream(out.toByteArray()), Reporting.MESSAGE_INDICATOR_STRING);
        List<TypedMessage> received = readAll(receiver);
        assertEquals(List.of(initiation, message("a \"quoted\" line"), report, completion), received);
        assertEquals("2", ((Progress) ((Report) received.get(2)).getReportMessages().toArray()[1]).getTotalUnits());
        assertEquals("restart " + Reporting.MESSAGE_INDICATOR_STRING + " services", ((Completion) received.get(3)).getAction());
    }
}
