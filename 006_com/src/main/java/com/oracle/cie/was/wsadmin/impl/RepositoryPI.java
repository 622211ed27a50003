package com.oracle.cie.was.wsadmin.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.wsadmin.Repository;
import com.oracle.cie.was.wsadmin.ShellWrapperException;
import com.oracle.cie.was.wsadmin.WSAdminExtension;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.was.wsadmin.WsadminExceptionHelper;

import java.io.File;
import java.io.IOException;

/**
 * Each method builds Jython around AdminConfig and runs it through WSAdminExtension. Values that
 * must come back to Java are passed through static fields of RepositoryPIHelper.
 */
public class RepositoryPI extends Repository
{
    private static final Log log = LogFactory.getLog(RepositoryPI.class);

    /**
     * The checkin method is used to replace the specified document using the contents of the specified file.  
     * 
     * @param cell The name of the cell
     * @param node The name of the node
     * @param server The name of the server
     * @param documentName The document name
     * @param in A file containing the XML to be checked in
     * @param digest Unused
     * @return an empty string
     * 
     * @throws ShellWrapperException
     */
    @Override
    public String checkin
    (
        String cell, 
        String node, 
        String server, 
        String documentName, 
        File in, 
        String digest
    ) 
    throws ShellWrapperException, IOException
    {
        log.debug("checkin..");
        
        // Names are placed inside single-quoted Jython literals without escaping, so
        // they must not contain a single quote.
        if (cell == null || "".equals(cell))
        {
            throw new ShellWrapperException("cell name not specified");
        }

        // Unlike delete, exists and extract, checkin does not check documentName.
        if (in == null || !in.exists())
        {
            throw new ShellWrapperException("document not found: " + (in != null ? in.getAbsolutePath() : "null"));
        }

        // AdminConfig.checkin(documentURI, fileName, digest)
        String digestObject = "obj" + System.currentTimeMillis();
        // The AdminConfig return value is bound to a name built from the current millis, and
        // nothing reads it back.
        String command = 
                digestObject + " = " + 
                "AdminConfig.checkin(" + 
                "'" + getDocumentInRepository(cell, node, server, documentName) + "'" + // 1st parm required
                ", " +
                "'" + in.getAbsolutePath().replace("\\", "/").replace("'", "\\'") + "'" + // 2nd parm required
                ", " +
                "None" + // 3rd parm: no digest given
                ")";

        log.debug("checkin.command: " + command);
        // Failures surface through the scriptedMode wrapper and WSAdminExtension, not through the
        // return value, which is always "".
        WSAdminExtension.exec(WsadminExceptionHelper.scriptedMode(command));

        return "";
    }


    /**
     * 
     * The createDocument method is used to create a new document in the configuration repository
     * from the contents of the specified file.  
     * 
     * @param cell The name of the cell
     * @param node The name of the node
     * @param server The name of the server
     * @param documentName The document name
     * @param documentToCheckin  A document to be read from and checked-in to the configuration
     * @return an empty string
     * @throws ShellWrapperException
     */
    @Override
    public String createDocument(
            String cell, 
            String node, 
            String server, 
            String documentName, 
            File documentToCheckin) 
        throws ShellWrapperException, IOException
    {
        log.debug("createDocument..");
        
        if (cell == null || "".equals(cell))
        {
            throw new ShellWrapperException("cell name not specified");
        }

        if (documentToCheckin == null || !documentToCheckin.exists())
        {
            throw new ShellWrapperException("document not found: " + (documentToCheckin != null ? documentToCheckin.getAbsolutePath() : "null"));
        }

        // AdminConfig.createDocument(documentURI, fileName)
        String digestObject = "obj" + System.currentTimeMillis();
        String command = 
                digestObject + " = " + 
                "AdminConfig.createDocument(" + 
                "'" + getDocumentInRepository(cell, node, server, documentName) + "'" + // 1st parm required
                ", " +
                "'" + documentToCheckin.getAbsolutePath().replace('\\', '/').replace("'", "\\'") + "'" + // 2nd parm required
                ")";

        log.debug("createDocument.command: " + command);
        WSAdminExtension.exec(WsadminExceptionHelper.scriptedMode(command));

        return "";
    }
    
    
    /**
     * The deleteDocument method is used to delete the specified document from the configuration repository.  
     * 
     * @param cell The name of the cell
     * @param node The name of the node
     * @param server The name of the server
     * @param documentName The document name
     * 
     * @throws ShellWrapperException
     */
    @Override
    public void deleteDocument(String cell, String node, String server, String documentName) 
        throws ShellWrapperException, IOException
    {
        log.debug("deleteDocument..");
        
        if (cell == null || "".equals(cell))
        {
            throw new ShellWrapperException("cell name not specified");
        }

        if (documentName == null || "".equals(documentName))
        {
            throw new ShellWrapperException("document name not specified");
        }

        String command = 
                "AdminConfig.deleteDocument(" + 
                "'" + getDocumentInRepository(cell, node, server, documentName) + "'" + // 1st parm required
                ")";
        WSAdminExtension.exec(WsadminExceptionHelper.scriptedMode(command));
    }
    
    /**
     * The existsDocument method tests the existence of a specified document in the configuration repository.  
     * 
     * @param cell The name of the cell
     * @param node The name of the node
     * @param server The name of the server
     * @param documentName The document name
     *    
     * @throws ShellWrapperException
     */
    @Override
    public boolean exists(String cell, String node, String server, String documentName) throws ShellWrapperException, IOException
    {
        log.debug("exists..");
        
        if (cell == null || "".equals(cell))
        {
            throw new ShellWrapperException("cell name not specified");
        }

        if (documentName == null || "".equals(documentName))
        {
            throw new ShellWrapperException("document name not specified");
        }

        StringBuilder buf = new StringBuilder();
        // The location is inserted between triple quotes, so it must not contain three consecutive
        // double quotes.
        String location = getDocumentInRepository(cell, node, server, documentName);
        
        // ========================================================================
        // Step 1:  This script is sent to wsadmin, which reports the result to RepositoryPIHelper.

        buf.append(
                "_exists_ = AdminConfig.existsDocument(\"\"\"" + 
                location + 
                "\"\"\"" + ")"
                ).append("\n");
        
        buf.append(
                "from com.oracle.cie.was.wsadmin.impl import RepositoryPIHelper").append("\n"
                );

        // Both separators become '_', e.g. cells/C1/nodes/N1/serverindex.xml becomes
        // cells_C1_nodes_N1_serverindex.xml. Locations that differ only by '/' versus '_' share a
        // key.
        String key = location.replace('/', '_');
        key = key.replace('\\', '_');
        
        buf.append(
                "RepositoryPIHelper.setExists(\"\"\"" + 
                key + 
                "\"\"\"" + ", _exists_)"
                ).append("\n");
        
        log.debug("exists.command: " + buf.toString());

        // After this the result is read following a fixed 100 ms pause. If the helper has not been
        // set by then, the answer is an earlier value for this key, or false.
        WSAdminExtension.exec(WsadminExceptionHelper.scriptedMode(buf.toString()));

        // give wsadmin a moment to set the value on the helper
        try { Thread.sleep(100); } catch (InterruptedException e) { }
        
        // ========================================================================
        // Step 2:  Read the result from the helper

        return RepositoryPIHelper.exists(key);
    }

    /**
     * The extract method copies the specified document from the configuration repository to a file.  
     * 
     * @param cell The name of the cell
     * @param node The name of the node
     * @param server The name of the server
     * @param documentName The document name
     * @param out The file into which the document is to be written
     * @return an empty string
     * @throws ShellWrapperException
     */
    @Override
    public String extract(
            String cell, 
            String node, 
            String server, 
            String documentName, 
            File out) 
    throws ShellWrapperException, IOException
    {
        log.debug("exists..");
        
        if (cell == null || "".equals(cell))
        {
            throw new ShellWrapperException("cell name not specified");
        }

        if (documentName == null || "".equals(documentName))
        {
            throw new ShellWrapperException("document name not specified");
        }

        // The path to out is written with '/' separators, and wsadmin writes the document to that
        // file.
        String digestObject = "obj" + System.currentTimeMillis();
        
        String command = 
                digestObject + " = " + 
                "AdminConfig.extract(" + 
                "'" + getDocumentInRepository(cell, node, server, documentName) + "'" + // 1st parm required
                ", " +
                "'" + out.getAbsolutePath().replace("\\", "/").replace("'", "\\'") + "'" + // 2nd parm required
                ")";
                
        WSAdminExtension.exec(WsadminExceptionHelper.scriptedMode(command));

        return "";

    }

    /**
     * build the path to document into the configuration repository
     * 
     * @param cell
     * @param node if '' or null, document is assumed to belong to cell
     * @param server if '' or null, document is assumed to belong to node
     * @param documentName 
     * @return the document's path in the repository
     */
    private String getDocumentInRepository(String cell, String node, String server, String documentName)
    {
        // server is used only when node is given. For example, (C1, null, S1, d.xml) gives
        // cells/C1/d.xml, and (C1, N1, S1, d.xml) gives cells/C1/nodes/N1/servers/S1/d.xml.
        StringBuilder s = new StringBuilder();
        s.append("cells/");
        s.append(cell + "/");
        if (!"".equals(node) && node != null)
        {
            s.append("nodes/");
            s.append(node + "/");
            if (!"".equals(server) && server != null)
            {
                s.append("servers/");
                s.append(server + "/");
            }
        }
        s.append(documentName);
        
        return s.toString();
    }

    /**
     * Reads the current cell name from wsadmin through RepositoryPIHelper
     */
    @Override
    public String readCellName() throws WsadminException, IOException
    {
        StringBuilder buf = new StringBuilder();
        buf.append("_cellName_ = AdminConfig.showAttribute(AdminConfig.list('Cell'), 'name')").append("\n");
        buf.append("from com.oracle.cie.was.wsadmin.impl import RepositoryPIHelper").append("\n");
        buf.append("RepositoryPIHelper.setCellName(_cellName_)").append("\n");
        // This script is sent without the scriptedMode wrapper used by the other methods.
        WSAdminExtension.exec(buf.toString());

        // give wsadmin a moment to set the value on the helper
        try { Thread.sleep(100); } catch (InterruptedException e) { }
        
        // This may be null, or a previous cell name, if wsadmin has not yet called the setter.
        return RepositoryPIHelper.getCellName();
    }

}
