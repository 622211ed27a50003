/*
 * Stand-in for the server's per-method call descriptor (weblogic.rmi.extensions.server.
 * RuntimeMethodDescriptor) that a generated stub hands to its RemoteReference with every call.
 */
package weblogic.rmi.extensions.server;

public interface RuntimeMethodDescriptor
{
}
