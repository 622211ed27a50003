package com.oracle.cie.gdr.external.builder;

/**
 * A file of a file map: its source, destination, mode and operating system family.
 */
public interface FileBuilder
{
    String getSource();

    void setSource(String value);

    String getDest();

    void setDest(String value);

    String getMode();

    void setMode(String value);

    String getOsFamiliy();

    void setOsFamiliy(String value);
}
