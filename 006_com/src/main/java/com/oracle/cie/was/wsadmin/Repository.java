package com.oracle.cie.was.wsadmin;

import java.io.File;
import java.io.IOException;

/**
 * Define access to WAS repository as a callback, so that different
 * wsadmin access mechanisms can be used.
 * <p>
 * This class provides the necessary abstraction.
 *
 */
public abstract class Repository {
	/**
	 * Jython triple quotes, so paths are not cut off by a single or double quote.
	 */
	protected static final String Q = "\"\"\"";

	/**
	 *
	 * @param cell - the cell to create document in.
	 * @param node - the node. can be null.
	 * @param server - the server the document will be created on.
	 * @param location - the name of the document.
	 * @param source - the file that contains the input stream to fill the document with.
	 * @return
	 * @throws WsadminException
	 * @throws IOException
	 */
	public abstract String createDocument(String cell, String node, String server,
			String location, File source) throws WsadminException, IOException;

	/**
	 * Takes the same cell, node, server and location arguments as createDocument.
	 */
	public abstract void deleteDocument(String cell, String node, String server,
			String location) throws WsadminException, IOException;

	/**
	 * extract a document from the repository.<br>
	 * Whether the document exists can be checked with the {@link #exists(String, String, String, String)}
	 *
	 * @param cell
	 * @param node
	 * @param server
	 * @param relativeName
	 * @param destination - will be filled with the contents.
	 * @return
	 * @throws WsadminException
	 * @throws IOException
	 */
	public abstract String extract(String cell, String node,
			String server, String relativeName, File destination)
			throws WsadminException, IOException;

	/**
	 * check if the specified document exists.
	 * @param cell
	 * @param node
	 * @param server
	 * @param relativeName
	 * @return
	 * @throws WsadminException
	 * @throws IOException
	 */
	public abstract boolean exists(String cell, String node, String server,
			String relativeName) throws WsadminException, IOException;

	/**
	 * checkin the specified document and update it.
	 * @param cell
	 * @param node
	 * @param server
	 * @param relativeName
	 * @param source
	 * @param comment
	 * @return
	 * @throws WsadminException
	 * @throws IOException
	 */
	public abstract String checkin(String cell, String node, String server,
			String relativeName, File source, String comment)
			throws WsadminException, IOException;

	/**
	 * get the name of the Cell this session is controlling.
	 * @return
	 * @throws WsadminException
	 * @throws IOException
	 */
	public abstract String readCellName() throws WsadminException, IOException;

	/**
	 * generate the appropriate wsadmin (jython based)
	 * script for invoking the correct repository method
	 *
	 * @param source - where the file is on disk when the script runs.
	 * @param destination - where the file is to be copied to.
	 * @return
	 */
	public static String getDocumentSaveCommand(String source, String destination) {
		// replace windows separator as its a problem on non-windows wsadmin
		source = source.replace('\\', '/');

		// For source "C:\t\a.tmp" and destination "cells/c1/oracle/x", the script checks in
		// "C:/t/a.tmp" if "cells/c1/oracle/x" exists, otherwise creates it. The result is four
		// lines, each ending with "\n".
		StringBuffer buf =  new StringBuffer();
		buf .append("if AdminConfig.existsDocument(" + Q + destination + Q + "):")
			.append("\n");
		buf	.append("  AdminConfig.checkin(" + Q + destination + Q + ", " + Q + source + Q + ", None)")
			.append("\n");
		buf	.append("else:")
			.append("\n");
		buf	.append("  AdminConfig.createDocument(" + Q + destination + Q + ", "+ Q + source + Q + ")")
			.append("\n");
		return buf.toString();
	}
}
