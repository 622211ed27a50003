/*
 * Stand-in for the server's EJB object interface (weblogic.ejb.EJBObject), implemented by the
 * container's generated EJB objects.
 */
package weblogic.ejb;

public interface EJBObject extends javax.ejb.EJBObject
{
}
