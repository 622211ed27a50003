/*
 * Stand-in for the server's generic XML-to-Java bindings of a web-service client
 * (weblogic.wsee.bind.runtime.internal.GenericRuntimeBindingsImpl): a client built with them binds
 * no types of its own, so this stand-in holds nothing.
 */
package weblogic.wsee.bind.runtime.internal;

public class GenericRuntimeBindingsImpl
{
}
