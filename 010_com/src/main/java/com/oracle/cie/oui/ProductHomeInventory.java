package com.oracle.cie.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The components installed in one product home, from its inventory/ContentsXML/comps.xml: each
 * COMP element (NAME and VER attributes), or component element (name and version attributes).
 */
public class ProductHomeInventory {

    private final File _home;

    ProductHomeInventory(File home) {
        _home = home;
    }

    static File inventoryOf(File home) {
        return new File(home, "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml");
    }

    public File getProductHome() {
        return _home;
    }

    /** The components, in inventory order; none when the inventory cannot be read. */
    public InventoryComponentInfo[] getAllComponents() {
        List<InventoryComponentInfo> comps = new ArrayList<InventoryComponentInfo>();
        try {
            org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inventoryOf(_home));
            for (String[] tag : new String[][] { { "COMP", "NAME", "VER" }, { "component", "name", "version" } }) {
                NodeList list = doc.getElementsByTagName(tag[0]);
                for (int i = 0; i < list.getLength(); i++) {
                    Element e = (Element) list.item(i);
                    comps.add(new InventoryComponentInfo(e.getAttribute(tag[1]), e.getAttribute(tag[2])));
                }
            }
        } catch (Exception e) {
            return new InventoryComponentInfo[0];
        }
        return comps.toArray(new InventoryComponentInfo[comps.size()]);
    }
}
