package oracle.opatch.ipm;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Where a home keeps its inventory: inventory/ContentsXML/comps.xml lists its components
 * (&lt;components patchingModel="oneoff|snowball" platformId=".." nodes=".."&gt;&lt;component name=".."
 * version=".." description=".." langs=".." platforms=".."/&gt;...),
 * inventory/oneoffs holds one folder per applied patch.
 */
public final class IPMUtil {

    private IPMUtil() {
    }

    public static String getInventoryLocation(String oracleHome) {
        return oracleHome + File.separator + "inventory";
    }

    public static String getCompsXMLLocation(String oracleHome) {
        return getInventoryLocation(oracleHome) + File.separator + "ContentsXML" + File.separator + "comps.xml";
    }

    public static String getOneoffsLocation(String oracleHome) {
        return getInventoryLocation(oracleHome) + File.separator + "oneoffs";
    }

    /** A database home has an rdbms folder. */
    public static boolean isDBHome(String oracleHome) {
        return oracleHome != null && new File(oracleHome, "rdbms").isDirectory();
    }

    /** The root element of the home's comps.xml, or null if it has none. */
    static Element readComps(String oracleHome) {
        File comps = new File(getCompsXMLLocation(oracleHome));
        if (!comps.isFile()) {
            return null;
        }
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(comps).getDocumentElement();
        } catch (Exception e) {
            throw new RuntimeException("Unable to read " + comps + ": " + e.getMessage(), e);
        }
    }

    public static String getPatchingModel(String oracleHome) {
        Element comps = oracleHome == null ? null : readComps(oracleHome);
        return comps == null || comps.getAttribute("patchingModel").isEmpty() ? "oneoff" : comps.getAttribute("patchingModel");
    }

    /** The installerVersion attribute of the home's comps.xml, or null. */
    public static String getInstallerVersion(String oracleHome) {
        Element comps = oracleHome == null ? null : readComps(oracleHome);
        return comps == null || comps.getAttribute("installerVersion").isEmpty() ? null : comps.getAttribute("installerVersion");
    }

    /** The cluster nodes of the home: the nodes attribute of its comps.xml, or none. */
    public static String[] getClusterNodes(String oracleHome) {
        Element comps = oracleHome == null ? null : readComps(oracleHome);
        return comps == null || comps.getAttribute("nodes").trim().isEmpty() ? new String[0] : comps.getAttribute("nodes").trim().split("\\s*,\\s*");
    }

    /** The platformId attribute of the home's comps.xml, or null. */
    public static String getPlatformId(String oracleHome) {
        Element comps = oracleHome == null ? null : readComps(oracleHome);
        return comps == null || comps.getAttribute("platformId").isEmpty() ? null : comps.getAttribute("platformId");
    }

    /** A home of the installation repository has an inventory/registry.xml. */
    public static boolean isNextGenHome(String oracleHome) {
        return oracleHome != null && new File(getInventoryLocation(oracleHome), "registry.xml").isFile();
    }
}
