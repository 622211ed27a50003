/*
 * Builds an oracle-home-info document from the installed-products inventory of a middleware home
 * and publishes it. The constructor checks its inputs and generates the document at once. It scans
 * each product home's components, records their names and versions under the node name, and saves
 * pretty-printed UTF-8 XML to a temp file. The write methods then upload that file to a repository
 * or copy it to a local path. If no inventory was found, the file is null and both writes only log
 * a warning.
 */
package com.oracle.cie.was.util.impl;

import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef;
import com.oracle.cie.oui.FMWHomeInventory;
import com.oracle.cie.oui.InventoryComponentInfo;
import com.oracle.cie.oui.OUIFactory;
import com.oracle.cie.oui.ProductHomeInventory;
import com.oracle.cie.was.util.OracleHomesInfoWriter;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.wsadmin.Repository;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlOptions;

public class OracleHomesInfoWriterImpl implements OracleHomesInfoWriter {
    private static final Log log = LogFactory.getLog(OracleHomesInfoWriterImpl.class);
    
    private final File mwHomePath;
    private final String cellName;
    private final String nodeName;
    /**
     * Null when the inventory or its product list was unavailable; both write methods check this
     * before doing anything.
     */
    private File oracleHomesInfoFile;
 
    /**
     * Throws IOException for a missing home directory or a null cell or node. Because the document
     * is built here, inventory changes made after construction are not reflected.
     */
    public OracleHomesInfoWriterImpl(File mwHome, String cell, String node) throws IOException {
        this.mwHomePath = mwHome;
        if (this.mwHomePath == null || !this.mwHomePath.exists()) {
            throw new IOException("MW_HOME not found: " + this.mwHomePath);
        }
        
        this.cellName = cell;
        this.nodeName = node;
        
        if (cellName == null) {
            throw new IOException("Cell name not specified");
        }
        
        if (nodeName == null) {
            throw new IOException("Node name not specified");
        }
        
        oracleHomesInfoFile = getOracleHomeFile();
    }
    
    @Override
    public String toString() {
        return "OracleHomesSetter " +
               "mwHomePath= " + (mwHomePath != null ? mwHomePath.getAbsolutePath() : "null") +
               ", cellName= " + cellName +
               ", nodeName= " + nodeName +
               ", nodeOracleHomes= " + (oracleHomesInfoFile != null ? oracleHomesInfoFile.getAbsolutePath() : "null");
    }

    /**
     * Returns null, without saving anything, when the inventory or its product array is null. An
     * empty product array still yields a saved document with no product entries.
     */
    private File getOracleHomeFile() throws IOException {
        OracleHomeInfoDocument doc = OracleHomeInfoDocument.Factory.newInstance();
        OracleHomes oracleHomes = doc.addNewOracleHomeInfo();
        // Recorded so the reader can compare it with the node it expects.
        oracleHomes.setNodeName(nodeName);

        log.debug("reading Oracle Homes from MW_HOME: " + mwHomePath);
        
        // Inventory lookup goes through the OUI factory for the given middleware home.
        FMWHomeInventory fmwHomeInventory = OUIFactory.getFactory().getFMWHomeInventory(mwHomePath);
        if(fmwHomeInventory == null) {
            log.warn("No FMWHomeInventory obtained for " + mwHomePath.getAbsolutePath());
            return null;
        }
        
        ProductHomeInventory[] productInventories = fmwHomeInventory.getProductHomeInventories();
        
        if(productInventories == null) {
            log.warn("No Oracle Products found in " + mwHomePath.getAbsolutePath());
            return null;
        }
        for(ProductHomeInventory p: productInventories) {
            ProductRef productRef = oracleHomes.addNewProdRef();
            // put here the same normalization as in the getProductHome method
            productRef.setProductHome(p.getProductHome().getAbsolutePath().replace("\\", "/"));
            
            InventoryComponentInfo[] allComponents = p.getAllComponents();
            // Each component's name and version are copied as reported; these are the values the
            // reader later matches against.
            for(InventoryComponentInfo c: allComponents ) {
                ComponentRef compRef = productRef.addNewCompRef();
                compRef.setName(c.getName());
                compRef.setVersion(c.getVersion());
            }
        }

        File infoFile = TempFileHandler.getTempFile("oracle-home-info-", ".xml");
        // Two-space pretty printing in UTF-8, with XMLBeans placing namespace declarations
        // aggressively and using the default namespace.
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setSaveAggressiveNamespaces();
        opts.setUseDefaultNamespace();
        doc.save(infoFile, opts);
        return infoFile;
    }


    /**
     * Creates the document when it is absent. An existing document is replaced through checkin
     * only when overwrite is true; otherwise it is left untouched and no message is logged.
     */
    @Override
    public void write(Repository repository, boolean overwrite) throws IOException, WsadminException{
        log.debug("writing oracle-home-info for node: " + nodeName);
        if(oracleHomesInfoFile == null || !oracleHomesInfoFile.exists()){
            log.warn("Could not get oracle-home-info" + 
                     ", no Oracle Products information being uploaded to dmgr");
            return;
        }
        if (!repository.exists(cellName, nodeName, null, "oracle/oracle-home-info.xml")) {
            repository.createDocument(cellName, nodeName, null, "oracle/oracle-home-info.xml", oracleHomesInfoFile);  
        } else if (overwrite){
            repository.checkin(cellName, nodeName, null, "oracle/oracle-home-info.xml", oracleHomesInfoFile, null);  
        }
    }

    /**
     * Creates missing parent directories and an empty target file, then copies the temp document
     * over it. If out is a directory or could not be created, it logs a warning and copies
     * nothing.
     */
    @Override
    public void write(File out) throws IOException, WsadminException {
        if (oracleHomesInfoFile == null || !oracleHomesInfoFile.exists()) {
            log.warn("Could not get oracle-home-info" + 
                    ", no Oracle Products information being uploaded to dmgr");
               return;
        }
        if (!out.exists()) {
            out.getAbsoluteFile().getParentFile().mkdirs();
            out.createNewFile();
        }
        if (out.exists() && out.isFile()) {
            FileCopy.copy(oracleHomesInfoFile, out);
        } else {
            log.warn("Could not create file : "+out.getAbsolutePath());
        }
    }
}
