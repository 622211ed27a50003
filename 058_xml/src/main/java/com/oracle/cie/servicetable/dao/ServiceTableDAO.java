package com.oracle.cie.servicetable.dao;

import com.oracle.cie.servicetable.ServiceTableEntryInternal;
import com.oracle.cie.servicetable.external.ServiceTableException;

import java.net.URI;
import java.util.List;

/**
 * Reads and writes the rows of one service table.
 */
public interface ServiceTableDAO {

    /** @return the row of that service id, or null */
    ServiceTableEntryInternal getServiceTableEntry(URI urn) throws ServiceTableException;

    List<ServiceTableEntryInternal> getServiceTableEntries(String stype) throws ServiceTableException;

    List<ServiceTableEntryInternal> getAllServiceTableEntries() throws ServiceTableException;

    /** Adds a row, published now. */
    void addEntry(String urn, String stype, String endpoint, boolean promoted, boolean valid)
        throws ServiceTableException;

    /** Replaces the endpoint XML of a row, which counts as publishing it now. */
    void updateEndPoint(String urn, String endpoint) throws ServiceTableException;

    void updateValid(String urn, boolean valid) throws ServiceTableException;

    void updatePromoted(String urn, boolean promoted) throws ServiceTableException;

    void removeEntry(String urn) throws ServiceTableException;
}
