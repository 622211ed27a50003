package com.oracle.cie.common.util.reporting;

import com.oracle.cie.common.util.reporting.jaxb.JaxbReceiver;
import com.oracle.cie.common.util.reporting.jaxb.JaxbReporter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The kinds of reporters: jaxb writes the messages as XML. No reporter of the jackson kind
 * (JSON) is part of the program, so asking for one fails.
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
        public Reporter createReporter(OutputStream out) throws ReportingException {
            throw new ReportingException("No reporter of type " + this + " is available.");
        }

        public CommonReceiver createReceiver(InputStream in, String messageIndicator) throws ReportingException {
            throw new ReportingException("No receiver of type " + this + " is available.");
        }
    }
}
