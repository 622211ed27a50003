/*
 * Writes single report messages and whole reports as XML fragments to the reporter's output stream
 * through JAXB. One marshaller is shared by all instances through a static field. It is built by
 * the first write that finds it unset, so the format setting of the reporter that builds it
 * applies to every reporter. Single messages get an element named after their type, using the
 * names JaxbReceiver maps back to classes. Each marshal call holds the class lock.
 */
package com.oracle.cie.common.util.reporting.jaxb;

import com.oracle.cie.common.util.reporting.CommonReporter;
import com.oracle.cie.common.util.reporting.ReportLevel;
import com.oracle.cie.common.util.reporting.ReporterType;
import com.oracle.cie.common.util.reporting.ReporterTypes;
import com.oracle.cie.common.util.reporting.messages.Completion;
import com.oracle.cie.common.util.reporting.messages.Initiation;
import com.oracle.cie.common.util.reporting.messages.Message;
import com.oracle.cie.common.util.reporting.messages.Progress;
import com.oracle.cie.common.util.reporting.messages.Report;
import com.oracle.cie.common.util.reporting.messages.ReportMessage;

import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * JaxbReporter
 *
 * Main xml-creating class for the CIE common reporting.
 */
public class JaxbReporter extends CommonReporter
{
    private static final Logger _log = Logger.getLogger(JaxbReporter.class.getName());
    /**
     * Volatile, so a thread that reads it as non-null also sees the properties set on it before it
     * was assigned.
     */
    private static volatile Marshaller _marshaller;

    public JaxbReporter(OutputStream out)
    {
        super(out);
    }

    /**
     * Returns the reporter type.
     * @return  Type for this reporter.
     */
    @Override
    public ReporterType getType()
    {
        return ReporterTypes.jaxb;
    }

    /**
     * Method that writes a report message to the report.
     * @param level  Reporting level.
     * @param reportMessage  ReportMessage.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void writeReportMessage(ReportLevel level, ReportMessage reportMessage)
    {
        // Unlocked fast check; configureMarshaller repeats it under the class lock, so only one
        // marshaller is built.
        if (_marshaller == null)
        {
            configureMarshaller();
        }

        // A null message is dropped silently, after the marshaller has been set up.
        if (reportMessage != null)
        {
            try
            {
                JAXBElement<? extends ReportMessage> rootElement;

                // The message classes have no root-element annotation, so the element name is
                // supplied here; any type not listed is logged and skipped.
                switch (reportMessage.getType())
                {
                case initiation:
                    QName initiationName = new QName("", "initiation");
                    rootElement = new JAXBElement(initiationName, Initiation.class,
                            (Initiation)reportMessage);
                    break;
                case message:
                    QName messageName = new QName("", "message");
                    rootElement = new JAXBElement(messageName, Message.class,
                            (Message)reportMessage);
                    break;
                case progress:
                    QName progressName = new QName("", "progress");
                    rootElement = new JAXBElement(progressName, Progress.class,
                            (Progress)reportMessage);
                    break;
                case completion:
                    QName completionName = new QName("", "completion");
                    rootElement = new JAXBElement(completionName, Completion.class,
                            (Completion)reportMessage);
                    break;
                default:
                    _log.log(Level.WARNING, "Report message was an unsupported type: " + reportMessage);
                    return;
                }

                // JAXB marshallers are not thread-safe, so the shared one is only used under the
                // class lock, which also serializes writes across all reporters.
                synchronized (JaxbReporter.class)
                {
                    _marshaller.marshal(rootElement, getOut());
                }
            }
            catch (JAXBException e)
            {
                // Logged and swallowed, so a JAXB failure never reaches the caller.
                _log.log(Level.WARNING, "Failed to write report message via jaxb reporter.", e);
            }
        }
    }

    /**
     * Method that writes a report to the report.
     * @param level  Report level.
     * @param report  Report.
     */
    @Override
    protected void writeReport(ReportLevel level, Report report)
    {
        if (_marshaller == null)
        {
            configureMarshaller();
        }

        if (report != null)
        {
            try
            {
                synchronized (JaxbReporter.class)
                {
                    // Report carries its own root element, report, so it needs no wrapper.
                    _marshaller.marshal(report, getOut());
                }
            }
            catch (JAXBException e)
            {
                _log.log(Level.WARNING, "Failed to write report message via jaxb reporter.", e);
            }
        }
    }

    private synchronized void configureMarshaller()
    {
        synchronized (JaxbReporter.class)
        {
            // Another thread may have built it between the caller's check and this lock.
            if (_marshaller != null)
            {
                return;
            }

            Marshaller marshaller = null;
            try
            {
                // Built from Report alone; its element mappings reach the four message classes, so
                // this context can marshal each of them.
                JAXBContext context = JAXBContext.newInstance(Report.class);
                marshaller = context.createMarshaller();
            }
            catch (Exception e)
            {
                _log.log(Level.WARNING, "Failed to configure jaxb marshaller.", e);
            }

            if (isFormatOutput())
            {
                try
                {
                    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                }
                catch (PropertyException pe)
                {
                    // ignore
                }
            }

            // don't generate xml and doc type tags.
            try
            {
                // Fragment mode omits the XML declaration, so successive writes can be
                // concatenated and read back by the receiver, which wraps its input in a report
                // element.
                marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
            }
            catch (PropertyException pe)
            {
                // ignore
            }

            // Assigned last, so no other thread sees a half-configured marshaller.
            _marshaller = marshaller;
        }
    }
}
