/*
 * Stand-in for the other application server's AdminOperations MBean of a process: expands the
 * node's variables, reads a resource adapter archive and extracts archives on the node.
 */
package com.ibm.ws.management;

import java.util.Hashtable;

import javax.management.AttributeList;

public interface AdminOperationsMBean {

    String expandVariable(String value);

    AttributeList getResourceAdapterFromRAR(String rarPath, Hashtable options) throws Exception;

    void extractArchive(String archive, String destination, int flags) throws Exception;
}
