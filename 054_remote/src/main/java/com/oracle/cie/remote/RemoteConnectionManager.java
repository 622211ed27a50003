/*
 * Holds a single shared registry from connection-type name to handler class. The constructor
 * builds one instance of each handler class only to read its getType. getRemoteConnectionHandler
 * looks up the host's type, creates a fresh handler through its no-argument constructor and
 * attaches the host. No connection is opened here; that happens when the handler runs its first
 * command.
 */
package com.oracle.cie.remote;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands out a new connection handler for a host, chosen by the host's connection type.
 */
public class RemoteConnectionManager {

    private static final RemoteConnectionManager _instance = new RemoteConnectionManager();

    /**
     * Insertion order is kept, so the list of known types in the error message follows the order
     * of registration.
     */
    private final Map<String, Class<? extends RemoteConnectionHandler>> _handlerTypes =
        new LinkedHashMap<String, Class<? extends RemoteConnectionHandler>>();

    private RemoteConnectionManager() {
        _handlerTypes.put(new SshConnectionHandlerImpl().getType(), SshConnectionHandlerImpl.class);
        _handlerTypes.put(new SshUserEquivalenceConnHandlerImpl().getType(), SshUserEquivalenceConnHandlerImpl.class);
    }

    public static RemoteConnectionManager getRemoteConnectionManager() {
        return _instance;
    }

    public RemoteConnectionHandler getRemoteConnectionHandler(RemoteConnectionHost host)
        throws RemoteConnectionException {
        // A type that is unregistered or null finds no class and leads to the exception below.
        Class<? extends RemoteConnectionHandler> type = _handlerTypes.get(host.getRemoteConnectionType());
        if (type == null) {
            throw new RemoteConnectionException("Unknown remote connection type " + host.getRemoteConnectionType() +
                                                " for host " + host + "; known types: " + _handlerTypes.keySet());
        }
        try {
            // A new handler is built on every call, never cached. Any failure to find or call the
            // no-argument constructor is wrapped in a RemoteConnectionException.
            RemoteConnectionHandler handler = type.getDeclaredConstructor().newInstance();
            handler.setHost(host);
            return handler;
        } catch (ReflectiveOperationException e) {
            throw new RemoteConnectionException("Cannot create the connection handler for host " + host, e);
        }
    }
}
