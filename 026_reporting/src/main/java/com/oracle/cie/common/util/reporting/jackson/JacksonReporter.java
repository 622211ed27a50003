package com.oracle.cie.common.util.reporting.jackson;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.oracle.cie.common.util.reporting.CommonReporter;
import com.oracle.cie.common.util.reporting.ReportLevel;
import com.oracle.cie.common.util.reporting.ReporterType;
import com.oracle.cie.common.util.reporting.ReporterTypes;
import com.oracle.cie.common.util.reporting.messages.Report;
import com.oracle.cie.common.util.reporting.messages.ReportMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JacksonReporter
 *
 * Writes the CIE common reporting messages as JSON: each message is an object with one member,
 * named after the message type (initiation, message, progress, completion), that holds the
 * message's fields; a report is an object with one member "report" that holds an array of such
 * objects. JacksonReceiver reads them back.
 */
public class JacksonReporter extends CommonReporter
{
    private static final Logger _log = Logger.getLogger(JacksonReporter.class.getName());

    /**
     * The message classes keep their values in public fields named with a leading underscore;
     * the JSON names drop it (_unitType is written as unitType). Null fields are left out.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.PUBLIC_ONLY)
            .setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL)
            .setPropertyNamingStrategy(new PropertyNamingStrategies.NamingBase()
            {
                @Override
                public String translate(String name)
                {
                    return name.startsWith("_") ? name.substring(1) : name;
                }
            })
            .disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET);

    public JacksonReporter(OutputStream out)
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
        return ReporterTypes.jackson;
    }

    /**
     * Writes one report message as {"type": {fields}}.
     * @param level  Reporting level.
     * @param reportMessage  ReportMessage.
     */
    @Override
    protected void writeReportMessage(ReportLevel level, ReportMessage reportMessage)
    {
        if (reportMessage != null)
        {
            switch (reportMessage.getType())
            {
            case initiation:
            case message:
            case progress:
            case completion:
                break;
            // as with the jaxb reporter, a report goes through writeReport
            default:
                _log.log(Level.WARNING, "Report message was an unsupported type: " + reportMessage);
                return;
            }
            try (JsonGenerator generator = createGenerator())
            {
                writeTyped(generator, reportMessage);
            }
            catch (IOException e)
            {
                _log.log(Level.WARNING, "Failed to write report message via jackson reporter.", e);
            }
        }
    }

    /**
     * Writes a report as {"report": [{"type": {fields}}, ...]}.
     * @param level  Report level.
     * @param report  Report.
     */
    @Override
    protected void writeReport(ReportLevel level, Report report)
    {
        if (report != null)
        {
            try (JsonGenerator generator = createGenerator())
            {
                generator.writeStartObject();
                generator.writeArrayFieldStart(report.getType().name());
                for (ReportMessage reportMessage : report.getReportMessages())
                {
                    writeTyped(generator, reportMessage);
                }
                generator.writeEndArray();
                generator.writeEndObject();
            }
            catch (IOException e)
            {
                _log.log(Level.WARNING, "Failed to write report message via jackson reporter.", e);
            }
        }
    }

    private JsonGenerator createGenerator() throws IOException
    {
        JsonGenerator generator = MAPPER.getFactory().createGenerator(getOut());
        if (isFormatOutput())
        {
            generator.useDefaultPrettyPrinter();
        }
        return generator;
    }

    private static void writeTyped(JsonGenerator generator, ReportMessage reportMessage) throws IOException
    {
        generator.writeStartObject();
        generator.writeFieldName(reportMessage.getType().name());
        MAPPER.writeValue(generator, reportMessage);
        generator.writeEndObject();
    }
}
