/*
 * Stand-in for the programming interface of the patching tool's content store library (not served
 * by any registry): the installed-component inventory of a home, kept serialized in the home's
 * content store (<storage>/.store/ioc.ser) once converted.
 */
package oracle.glcm.opatch.content.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.glcm.opatch.content.api.IIOCInventory;
import oracle.glcm.opatch.content.api.IIOCMgmt;
import oracle.glcm.opatch.content.api.IIOCOHComponent;
import oracle.glcm.opatch.content.api.IIOCPatch;

public class CasSDK implements IIOCMgmt {

    private final File inventoryFile;
    private IIOCInventory inventory;

    CasSDK(File home, String storage) {
        this.inventoryFile = new File(new File(new File(home, storage), ".store"), "ioc.ser");
    }

    private IIOCInventory inventory() throws IOException, ClassNotFoundException {
        if (inventory == null) {
            if (!inventoryFile.isFile()) {
                throw new IllegalStateException("The inventory of the home is not converted into its content store");
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(inventoryFile))) {
                inventory = (IIOCInventory) in.readObject();
            }
        }
        return inventory;
    }

    public int getPlatformId() throws Exception {
        return inventory().getPlatformId();
    }

    public int getHomePatchingModel() throws Exception {
        return inventory().getPatchingModel();
    }

    public boolean isNextGenOH() throws Exception {
        return inventory().isNextGen();
    }

    public Map<String, IIOCOHComponent> getOHComponentsMap() throws Exception {
        Map<String, IIOCOHComponent> map = new LinkedHashMap<String, IIOCOHComponent>();
        for (IIOCOHComponent c : inventory().getComponents()) {
            map.put(c.getId(), c);
        }
        return map;
    }

    public void convertInventory(IIOCInventory converted) throws Exception {
        inventoryFile.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(inventoryFile))) {
            out.writeObject(converted);
        }
        inventory = converted;
    }

    public boolean isInventoryConverted() {
        return inventoryFile.isFile();
    }

    public Set<String> getActivePatchIds() throws Exception {
        return inventory().getActivePatchIds();
    }

    public Set<String> getAllBugIds() throws Exception {
        Set<String> bugs = new HashSet<String>();
        for (IIOCPatch p : inventory().getPatches()) {
            bugs.addAll(p.getBugs());
        }
        return bugs;
    }

    public Map<String, String> getFileVersionMap() throws Exception {
        return inventory().getFileVersionMap();
    }

    /** Forgets the inventory read. */
    public void cleanup() {
        inventory = null;
    }
}
