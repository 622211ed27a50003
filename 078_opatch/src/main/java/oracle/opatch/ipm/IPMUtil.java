package oracle.opatch.ipm;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Where a home keeps its inventory: inventory/ContentsXML/comps.xml lists its components
 * (&lt;components patchingModel="oneoff|snowball"&gt;&lt;component name=".." version=".."/&gt;...),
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
}
