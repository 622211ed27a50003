/*
 * Each constant pairs a reporter with the receiver that reads its format back, so choosing one
 * constant gives a matching writer and reader. Reporting.addReporter calls createReporter on the
 * chosen type.
 */
package com.oracle.cie.common.util.reporting;

import com.oracle.cie.common.util.reporting.jackson.JacksonReceiver;
import com.oracle.cie.common.util.reporting.jackson.JacksonReporter;
import com.oracle.cie.common.util.reporting.jaxb.JaxbReceiver;
import com.oracle.cie.common.util.reporting.jaxb.JaxbReporter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The kinds of reporters: jaxb writes the messages as XML, jackson as JSON.
 */
public enum ReporterTypes implements ReporterType {
    jaxb {
        public Reporter createReporter(OutputStream out) {
            return new JaxbReporter(out);
        }

        public CommonReceiver createReceiver(InputStream in, String messageIndicator) throws ReportingException {
            return new JaxbReceiver(in, messageIndicator);
        }
    },
    jackson {
        public Reporter createReporter(OutputStream out) {
            return new JacksonReporter(out);
        }

        // A null or empty indicator makes CommonReceiver read the raw stream, which matches a
        // reporter whose indicator is null.
        public CommonReceiver createReceiver(InputStream in, String messageIndicator) throws ReportingException {
            return new JacksonReceiver(in, messageIndicator);
        }
    }
}
