package com.oracle.cie.common.util.reporting;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A kind of reporter: makes the reporter that writes messages and the receiver that reads them
 * back.
 */
public interface ReporterType {

    Reporter createReporter(OutputStream out) throws ReportingException;

    CommonReceiver createReceiver(InputStream in, String messageIndicator) throws ReportingException;
}
