/*
 * Loads the oracle-home-info document for one cell and node and answers which product home holds a
 * named component at a close enough version. read(Repository) copies the repository document to a
 * temp file and hands it to read(File), which parses it into oracleHomeInfo. One of the read
 * methods must succeed before getOracleHome can find anything; otherwise lookups return null.
 * getOracleHome calls getMatchingComponents, which picks one best candidate per product through
 * getMatchingComponent and getInternalComponents. Candidates are ranked with
 * ReverseCompVersionComparator, and only the leading run of identical versions across products is
 * kept.
 */
package com.oracle.cie.was.util.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef;
import com.oracle.cie.oui.impl.CompVersion;
import com.oracle.cie.was.util.OracleHomesInfoReader;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.wsadmin.Repository;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * number of matching positions required for fuzzy version matches
 * set property 
 * com.oracle.cie.home.match.positions 
 * to override the value.
 * default is 3
 */
public class OracleHomesInfoReaderImpl implements OracleHomesInfoReader {

    private final static Log log = LogFactory.getLog(OracleHomesInfoReaderImpl.class);
  
    /**
     * Cell and node locate the document in the repository; equals and hashCode use only the node
     * name.
     */
    private final String cellName;
    private final String nodeName;
    /**
     * Parsed document, or null when nothing was read or the document was absent; isAvailable
     * reports on this field.
     */
    private OracleHomeInfoDocument oracleHomeInfo;
    /**
     * Read once when the class loads; when the system property is absent or not an integer, the
     * value is 3.
     */
    private final static int MIN_MATCH_POSITIONS = Integer.getInteger("com.oracle.cie.home.match.positions", 3);

    public OracleHomesInfoReaderImpl(String cell, String node) {
        cellName = cell;
        nodeName = node;
    }

    /**
     * A missing document is not an error here: it clears oracleHomeInfo and returns normally. Any
     * failure is rethrown as an IOException, and an IOException is passed through unchanged.
     */
    @Override
    public void  read(Repository repository) throws IOException {
        File infoFile = null;
        try {
            if (repository.exists(cellName, nodeName, null, "oracle/oracle-home-info.xml")) {
                infoFile = TempFileHandler.getTempFile("oracle-home-info-out",".xml");
                repository.extract(cellName, nodeName, null, "oracle/oracle-home-info.xml", infoFile);
                // Parses the extracted copy; a parse failure surfaces through the catch below.
                read(infoFile);
            } else {
                oracleHomeInfo = null;
                log.warn("oracle-home-info not available for node " + nodeName);
            }
        } catch (Exception wse) {
            log.warn("Could not read oracle-home-info for node " + nodeName, wse);
            if (wse instanceof IOException) {
                throw (IOException) wse;
            }
            throw new IOException("Could not read oracle-home-info for node " + nodeName, wse);
        }
    }
    
    /**
     * A null or nonexistent file clears the document and throws. A parse failure also throws but
     * leaves any earlier document in place, because the field is assigned only after parse
     * returns.
     */
    @Override
    public void  read(File infoFile) throws IOException {
        if (infoFile != null && infoFile.exists()) {
            try {
                oracleHomeInfo = OracleHomeInfoDocument.Factory.parse(infoFile);
            } catch (Exception e) {
                throw new IOException("Could not parse " + "oracle/oracle-home-info.xml" +
                                      " for node " + nodeName);
            }
        } else {
            oracleHomeInfo = null;
            log.warn("No " + "oracle/oracle-home-info.xml" + 
                     " found for Node: " + nodeName);
            throw new IOException("oracle/oracle-home-info.xml" + 
                                   " not found for node " + nodeName);
        }
    }
  
    /**
     * Returns the home of the top-ranked match. When several products tie on the same version, the
     * sort is stable and the comparator returns 0 for them, so the product listed first in the
     * document wins.
     */
    @Override
    public String getOracleHome(String componentName, String version) {
        InternalComponent[] matchingComponents = getMatchingComponents(componentName, version);
        if (matchingComponents != null && matchingComponents.length > 0) {
            return matchingComponents[0].getProductHome();
        }
        return null;
    }

    /**
     * Returns null when the inputs are unusable or nothing has been read, and an empty array when
     * no product qualifies.
     */
    private InternalComponent[] getMatchingComponents(String componentName, String version) {
        CompVersion v = (version == null ? null : new CompVersion(version));
        if(log.isDebugEnabled())
            log.debug("Matching " + componentName + ":" + v + " using "+ MIN_MATCH_POSITIONS + " minimum matching positions.");
        if (componentName == null || "".equals(componentName))
            return null;
        if (version == null || "".equals(version))
            return null;

        if (oracleHomeInfo == null || oracleHomeInfo.getOracleHomeInfo() == null) {
            log.warn("Cannot provide Oracle Home information for Node " +
                      nodeName + "oracle/oracle-home-info.xml" + " not found");
            return null;
        }
      
        OracleHomes oracleHomes = oracleHomeInfo.getOracleHomeInfo();
        // A node name that does not match only logs a warning; the lookup still uses this
        // document.
        if (!nodeName.equals(oracleHomes.getNodeName())) {
            log.warn("Expected NodeName ["+nodeName+"] in " + 
                      "oracle/oracle-home-info.xml" + 
                      " , but found ["+oracleHomes.getNodeName()+"]");
        }
        ProductRef[] products = oracleHomes.getProdRefArray();
        List<InternalComponent> matchingComponents = new ArrayList<InternalComponent>();
        // Each product contributes at most one candidate, and only if it passes the
        // minimum-position threshold.
        for (ProductRef product : products) {
            // we need minimum MIN_MATCH_POSITIONS position to match. (default is 3)
            InternalComponent component = getMatchingComponent(product, componentName, version, MIN_MATCH_POSITIONS);
           
            if(component != null) {
                matchingComponents.add(component);
            }
        }
        

        if(matchingComponents.size() > 1) {
            Collections.sort(matchingComponents, new ReverseCompVersionComparator(v));
            
            List<InternalComponent> resultList = new ArrayList<InternalComponent>();
            // We have more than one potential match. If the top items have the same version, they 
            // are considered matches. If the next items have different versions, they must be ignored.
            CompVersion resultVersion = null;
            for(Iterator<InternalComponent> it = matchingComponents.iterator(); it.hasNext();) {
                InternalComponent comp = it.next();
                CompVersion compVersion = new CompVersion(comp.getComponent().getVersion());
                
                if(resultVersion == null) { // we haven't add any to the results yet
                   resultVersion = compVersion;
                   if(log.isDebugEnabled())
                       log.debug("Found fist match: " + comp);
                   resultList.add(comp);
                   continue;
                }
                // Equality of whole versions decides inclusion, not the number of matching
                // positions.
                if(compVersion.equals(resultVersion)) {
                    if(log.isDebugEnabled())
                       log.debug("Found subsequent match with identical version: " + comp);
                   resultList.add(comp);
                } else {
                    if(log.isDebugEnabled())
                       log.debug("Found subsequent match (not included in results) with different version: " + comp);
                    break;
                }
            }
            
            matchingComponents = resultList;
        }
        if(log.isDebugEnabled()) {
            log.debug("Final match(es): " + matchingComponents.size());
        }
        return matchingComponents.toArray(new InternalComponent[matchingComponents.size()]);
    }
 
    /**
     * Pairs a component with the product that lists it, so the product home can still be returned
     * after the components are sorted by version.
     */
    static class InternalComponent {
        private ProductRef product;
        private ComponentRef component;
        
        public InternalComponent(ProductRef product, ComponentRef component) {
            this.product = product;
            this.component = component;
        }
        
        /**
         * Converts backslashes to forward slashes, the same normalization the writer applies when
         * it stores homes.
         */
        public String getProductHome() {
            String h = product.getProductHome();
            if(h!= null)
                h = h.replace("\\", "/");
            return h;
        }
        
        public ComponentRef getComponent() {
            return component;
        }
        @Override
        public String toString()
        {
            return 
                "Component Name-" + component.getName() + ":" +
                "Version-" + component.getVersion() + ":" +
                "ProductHome-" + getProductHome();
        }
    }
    
    /**
     * Ranks this product's components with the same name using the comparator and takes the first.
     * It then rejects that component if it shares fewer than minMatchPositions with the requested
     * version. Example: with the default of 3, a best component sharing only 2 positions gives
     * null. With a null version, no threshold applies.
     */
    private InternalComponent getMatchingComponent(ProductRef product, String componentName, String version, int minMatchPositions) {
        CompVersion v = (version == null ? null : new CompVersion(version));
        if(log.isDebugEnabled())
            log.debug("Matching " + componentName + ":" + v + " using "+ minMatchPositions + " minimum matching positions.");
        
        InternalComponent[] comps = getInternalComponents(product, componentName);
        Arrays.sort(comps, new ReverseCompVersionComparator(v));
        
        // No component with that name in this product.
        InternalComponent match = (comps.length == 0 ? null : comps[0]);

        if(log.isDebugEnabled()) {
            log.debug("Preliminary matching component: " + match);
        }
        
        if(match != null && v != null) {
            CompVersion matchCompVersion = new CompVersion(match.getComponent().getVersion());
            int matchingPositions = v.getNumMatchingPositions(matchCompVersion);
            if (matchingPositions < minMatchPositions) {
                log.debug("Version match has fewer matching positions than needed. No matching component found.");
                match = null;
            }
        }
    
      
        return match;
    }

    /**
     * Exact, case-sensitive name match. Every entry with the name is kept, including duplicates.
     */
    private InternalComponent[] getInternalComponents(ProductRef p, String componentName){
        List<InternalComponent> matchingComponents = new ArrayList<InternalComponent>();
        ComponentRef[] cr = p.getCompRefArray();
        for (ComponentRef c: cr) {
            if(c.getName().equals(componentName))
                matchingComponents.add(new InternalComponent(p,c));
        }

        return matchingComponents.toArray(new InternalComponent[matchingComponents.size()]);
    }

    /**
     * Any OracleHomesInfoReader with the same node name counts as equal; the cell and the loaded
     * document are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        if(obj instanceof OracleHomesInfoReader) {
            OracleHomesInfoReader other = (OracleHomesInfoReader) obj;
            return this.nodeName.equals(other.getNodeName());
        }
        return false;
    }
    
    /**
     * Consistent with equals, since both depend only on nodeName.
     */
    @Override
    public int hashCode()
    {
        return this.nodeName.hashCode();
    }
    
    @Override
    public String getNodeName() {
        return this.nodeName;
    }

    @Override
    public boolean isAvailable() {
        return this.oracleHomeInfo != null;
    }
}
