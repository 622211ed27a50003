/*
 * Stand-in for the server's dynamic query settings (weblogic.ejb.WLQueryProperties) that a query
 * hands to QueryHandler.executeQuery.
 */
package weblogic.ejb;

public interface WLQueryProperties extends java.io.Serializable
{
}
