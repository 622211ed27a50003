/*
 * Gives callers the service table and the endpoint, connection, policy, binding and filter objects
 * it works with, so they see only the interfaces while each method builds the matching
 * implementation class. Nothing is cached; each call makes a new object.
 */
package com.oracle.cie.servicetable.external;

import com.oracle.cie.servicetable.impl.BindingMetadataImpl;
import com.oracle.cie.servicetable.impl.ConnectionImpl;
import com.oracle.cie.servicetable.impl.EndPointImpl;
import com.oracle.cie.servicetable.impl.FilterImpl;
import com.oracle.cie.servicetable.impl.JaxWSPolicyImpl;
import com.oracle.cie.servicetable.impl.ServiceTableEntryImpl;
import com.oracle.cie.servicetable.impl.ServiceTableImpl;
import com.oracle.cie.servicetable.impl.T3PolicyImpl;

import java.net.URI;
import java.sql.Connection;
import java.util.Date;

/**
 * Creates service tables and the objects published in them.
 */
public final class ServiceTableFactory {

    private ServiceTableFactory() {
    }

    /** A service table over the online local and shared service table data sources. */
    public static ServiceTable createServiceTable() throws ServiceTableException {
        return new ServiceTableImpl();
    }

    /** A service table over a local table only. */
    public static ServiceTable createServiceTable(Connection conn) throws ServiceTableException {
        return new ServiceTableImpl(conn);
    }

    /** A service table over a local table and a shared one (which may be null). */
    public static ServiceTable createServiceTable(Connection conn, Connection sharedConn) throws ServiceTableException {
        return new ServiceTableImpl(conn, sharedConn);
    }

    /**
     * The endpoint gets its id and type here; its connection and policies are set afterwards
     * through its setters.
     */
    public static EndPoint createEndPoint(URI uri, String serviceType) {
        return new EndPointImpl(uri, serviceType);
    }

    public static EndPointConnection createConnection() {
        return new ConnectionImpl();
    }

    /**
     * JaxWSPolicyImpl passes the constant's name, such as "WSS_USERNAME_TOKEN_SERVICE_POLICY", and
     * the kind "jaxWS" to its base class.
     */
    public static JaxWSPolicy createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName name) {
        return new JaxWSPolicyImpl(name);
    }

    /**
     * Likewise passes "TEST_T3_POLICY" and the kind "t3".
     */
    public static T3Policy createT3Policy(T3Policy.T3PolicyName name) {
        return new T3PolicyImpl(name);
    }

    /**
     * Binding metadata for a lookup by one service id.
     */
    public static BindingMetadata createBindingMetaData(URI serviceId) {
        return new BindingMetadataImpl(serviceId);
    }

    /**
     * Binding metadata for a lookup by service type.
     */
    public static BindingMetadata createBindingMetaData(String serviceType) {
        return new BindingMetadataImpl(serviceType);
    }

    public static Filter createFilter() {
        return new FilterImpl();
    }

    /**
     * Pairs an endpoint with a publish date and the two flags, in the shape a query returns.
     */
    public static ServiceTableEntry createServiceTableEntry(EndPoint endpoint, Date publishDate, Boolean promoted,
                                                           Boolean valid) throws ServiceTableException {
        return new ServiceTableEntryImpl(endpoint, publishDate, promoted, valid);
    }
}
