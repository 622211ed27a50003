/*
 * Stand-in for the server's dynamic query object (weblogic.ejb.Query), created by QueryHome.
 */
package weblogic.ejb;

public interface Query extends java.io.Serializable
{
}
