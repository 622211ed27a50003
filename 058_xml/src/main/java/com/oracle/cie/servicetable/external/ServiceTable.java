package com.oracle.cie.servicetable.external;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

/**
 * A registry of service endpoints, kept in a local table and optionally a shared one. Calls
 * without a scope work on the current scope (LOCAL unless set).
 */
public interface ServiceTable {

    /** Which table a call works on. */
    enum Scope {
        LOCAL, SHARED
    }

    void setScope(Scope scope) throws ServiceTableException;

    void publish(EndPoint endpoint) throws ServiceTableException;

    void publish(Scope scope, EndPoint endpoint) throws ServiceTableException;

    /** Sets the value at an XPath of a published endpoint. */
    void publish(URI urn, String xpath, String value) throws ServiceTableException;

    EndPoint[] lookup(BindingMetadata bindingMetadata) throws ServiceTableException;

    void exportServices(Scope scope, URI[] urnsToExport, OutputStream out) throws ServiceTableException;

    void exportServices(URI[] urnToExport, OutputStream out) throws ServiceTableException;

    void importServices(Scope scope, URI[] urnToImport, InputStream in) throws ServiceTableException;

    void importServices(URI[] urnToImport, InputStream in) throws ServiceTableException;

    ServiceTableEntry[] query(Filter filter) throws ServiceTableException;

    ServiceTableEntry[] query(Scope scope, Filter filter) throws ServiceTableException;

    boolean delete(Scope scope, URI[] urnToDelete) throws ServiceTableException;

    boolean delete(URI[] urnToDelete) throws ServiceTableException;

    void setValid(URI urn, boolean isValid) throws ServiceTableException;

    void setValid(Scope scope, URI urn, boolean isValid) throws ServiceTableException;

    void share(URI urn, boolean share) throws ServiceTableException;
}
