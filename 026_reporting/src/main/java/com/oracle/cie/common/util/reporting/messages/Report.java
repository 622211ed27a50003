/*
 * Groups report messages under a root report element, inside a report_messages wrapper element.
 * The element mapping chooses the class by tag in both directions: an initiation tag becomes an
 * Initiation, and likewise for message, progress and completion. Escaping and unescaping are
 * passed on to each contained message in order.
 */
package com.oracle.cie.common.util.reporting.messages;

import com.oracle.cie.common.util.reporting.ReportingException;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Report class representation.
 *
 * Groups the multiple ReportMessages into a report.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name="report")
public class Report implements TypedMessage
{
    @XmlElements(value = {@XmlElement(name = "initiation" , type = Initiation.class),
            @XmlElement(name = "message", type = Message.class),
            @XmlElement(name = "progress", type = Progress.class),
            @XmlElement(name = "completion", type = Completion.class)})
    @XmlElementWrapper(name = "report_messages")
    public Collection<ReportMessage> _reportMessages;

    public Report()
    {
        // Created here so the collection is non-null from construction, which setReportMessages
        // relies on when it clears it.
        _reportMessages = new ArrayList<ReportMessage>();
    }

    public Collection<ReportMessage> getReportMessages()
    {
        return _reportMessages;
    }

    public void setReportMessages(Collection<ReportMessage> reportMessages)
    {
        // The given messages are copied into the existing list rather than adopted, so later
        // changes to the argument do not affect this report; null leaves it empty.
        _reportMessages.clear();
        if (reportMessages != null)
        {
            _reportMessages.addAll(reportMessages);
        }
    }

    public void addReportMessage(ReportMessage reportMessage)
    {
        _reportMessages.add(reportMessage);
    }

    @Override
    public MessageType getType()
    {
        return MessageType.report;
    }

    @Override
    public void escape() throws ReportingException
    {
        // Stops at the first message that throws, leaving the earlier ones escaped.
        for (ReportMessage reportMessage : _reportMessages)
        {
            reportMessage.escape();
        }
    }

    @Override
    public void unescape() throws ReportingException
    {
        for (ReportMessage reportMessage : _reportMessages)
        {
            reportMessage.unescape();
        }
    }

    @Override
    public String toString()
    {
        return "Report{" +
                "reportMessages=" + getReportMessages() +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Report)) return false;

        Report report = (Report) o;

        // With the ArrayList made in the constructor the comparison is ordered, and it uses each
        // message's equals, which ignores ids.
        if (_reportMessages != null ? !_reportMessages.equals(report._reportMessages) : report._reportMessages != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = _reportMessages != null ? _reportMessages.hashCode() : 0;
        return result;
    }

}
