/*
 * Stand-in for the server's prepared dynamic query (weblogic.ejb.PreparedQuery), created by
 * QueryHome.prepareQuery.
 */
package weblogic.ejb;

public interface PreparedQuery extends java.io.Serializable
{
}
