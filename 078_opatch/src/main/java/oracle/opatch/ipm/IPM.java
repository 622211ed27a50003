/*
 * Gives the whole program one inventory for one home at a time. A single Services object backs the
 * read, read/write and auxiliary views, so all of them share its home, lock and loaded components.
 * A caller locks a home, may then add, save or remove patch entries, and must release to delete
 * the lock file. The component list comes from loadInventory, while the patch lists are read from
 * the oneoffs folder on each call.
 */
package oracle.opatch.ipm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.glcm.opatch.common.api.BasePatchFactory;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;
import oracle.opatch.SystemCall;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The inventory of the home the tool works on (see IPMUtil for its files). The read/write
 * services hold the inventory lock file (inventory/locks/inventory.lock) from lock to release.
 */
public enum IPM {
    INSTANCE;

    /**
     * One object behind all three getters, so every view sees the same lock and home.
     */
    private final Services services = new Services();

    public IIPMRWServices getRWServices() {
        return services;
    }

    public IIPMReadServices getReadServices() {
        return services;
    }

    public IIPMAuxServices getAuxServices() {
        return services;
    }

    private static final class Services implements IIPMRWServices, IIPMAuxServices {
        private String home;
        /**
         * Non-null exactly while this object holds the lock file; isLocked and checkLocked test
         * it.
         */
        private File lockFile;
        /**
         * True only after loadInventory found comps.xml; destroy resets it but keeps home.
         */
        private boolean loaded;
        private final List<InstalledComponent> components = new ArrayList<InstalledComponent>();

        public synchronized boolean isLocked() {
            return lockFile != null;
        }

        public synchronized String getOracleHomePath() {
            return home;
        }

        public synchronized void lock(String oracleHomePath) {
            // Drops any lock already held, so calling lock twice, even for another home, leaves at
            // most one lock file.
            release();
            File lock = new File(IPMUtil.getInventoryLocation(oracleHomePath), "locks" + File.separator + "inventory.lock");
            lock.getParentFile().mkdirs();
            try {
                // createNewFile is atomic and returns false when the file already exists, so a
                // second session, or a lock file left behind, stops here.
                if (!lock.createNewFile()) {
                    throw new IllegalStateException("The inventory of " + oracleHomePath + " is locked by another session (" + lock + ")");
                }
            } catch (IOException e) {
                throw new IllegalStateException("Unable to lock the inventory of " + oracleHomePath + ": " + e.getMessage(), e);
            }
            // Set only after the file was created, so a failed lock leaves lockFile null and home
            // unchanged.
            lockFile = lock;
            home = oracleHomePath;
        }

        public synchronized void loadInventory(String oracleHomePath) {
            Element comps = IPMUtil.readComps(oracleHomePath);
            // Clears before reading, so a home without comps.xml ends with no components and
            // loaded false, though home still switches to it.
            components.clear();
            loaded = comps != null;
            home = oracleHomePath;
            if (comps != null) {
                NodeList list = comps.getElementsByTagName("component");
                for (int i = 0; i < list.getLength(); i++) {
                    Element c = (Element) list.item(i);
                    OiiiCompInstallID id = new OiiiCompInstallID(c.getAttribute("name"), new OiiiVersion(c.getAttribute("version")),
                                                                 new Vector<String>(values(c.getAttribute("platforms"))));
                    OiiiInstallCompInvEntry entry = new OiiiInstallCompInvEntry(id, null, new Vector<String>(values(c.getAttribute("langs"))), null);
                    entry.setName(c.getAttribute("name"));
                    entry.setDescription(c.getAttribute("description"));
                    components.add(new InstalledComponent(entry));
                }
            }
        }

        private static List<String> values(String list) {
            // Splits on commas with surrounding blanks, e.g. " a , b " gives [a, b]; a blank or
            // absent attribute gives an empty list.
            return list.trim().isEmpty() ? new ArrayList<String>() : Arrays.asList(list.trim().split("\\s*,\\s*"));
        }

        public synchronized boolean isInventoryLoaded() {
            return loaded;
        }

        public synchronized OneOffEntry[] getInstalledPatches() {
            List<OneOffEntry> patches = new ArrayList<OneOffEntry>();
            // Reads the oneoffs folder anew, so patches added or removed since loading are
            // reflected.
            for (PatchObject patch : installed(false)) {
                patches.add(patch.toOneOffEntry(home));
            }
            return patches.toArray(new OneOffEntry[patches.size()]);
        }

        public synchronized OneOffEntry[] getInactivePatches() {
            List<OneOffEntry> patches = new ArrayList<OneOffEntry>();
            for (PatchObject patch : installed(true)) {
                patches.add(patch.toOneOffEntry(home));
            }
            return patches.toArray(new OneOffEntry[patches.size()]);
        }

        /** The applied patches, active or inactive (an inactive one has the marker file "inactive"). */
        private List<PatchObject> installed(boolean inactive) {
            List<PatchObject> patches = new ArrayList<PatchObject>();
            // list() returns null when the folder is missing or unreadable, giving an empty
            // result.
            String[] ids = new File(IPMUtil.getOneoffsLocation(home)).list();
            if (ids != null) {
                Arrays.sort(ids);
                for (String id : ids) {
                    File dir = new File(IPMUtil.getOneoffsLocation(home), id);
                    // A folder counts only if it holds the inventory file, and the inactive marker
                    // puts it in exactly one of the two lists.
                    if (new File(dir, BasePatchFactory.INVENTORY_FILE).isFile() && new File(dir, "inactive").exists() == inactive) {
                        patches.add(new PatchObject(dir.getPath()));
                    }
                }
            }
            return patches;
        }

        public synchronized InstalledComponent[] getInstalledComponents() {
            return components.toArray(new InstalledComponent[components.size()]);
        }

        public synchronized void add(PatchObject patch) {
            checkLocked();
            // Only creates the patch's folder under oneoffs; an existing folder is left as it is.
            new File(IPMUtil.getOneoffsLocation(home), patch.getPatchID()).mkdirs();
        }

        public synchronized void savePatch(PatchObject patch) {
            checkLocked();
            File entry = new File(IPMUtil.getOneoffsLocation(home), patch.getPatchID());
            // Stores the patch's etc folder under its oneoffs entry, named by the patch id.
            SystemCall.copyRecurse(new File(patch.getPatchLocation(), "etc"), new File(entry, "etc"), true);
        }

        public synchronized void remove(String patchID) {
            checkLocked();
            // Deleting the whole entry folder drops the patch from both the active and the
            // inactive list.
            SystemCall.deleteRecurse(new File(IPMUtil.getOneoffsLocation(home), patchID), true);
        }

        private void checkLocked() {
            if (lockFile == null) {
                throw new IllegalStateException("The inventory is not locked");
            }
        }

        public synchronized void release() {
            // Does nothing when no lock is held, so it can run both in finally blocks and at the
            // start of lock.
            if (lockFile != null) {
                lockFile.delete();
                lockFile = null;
            }
        }

        public synchronized void destroy() {
            // Leaves home and any lock untouched; only a new loadInventory sets loaded again.
            loaded = false;
            components.clear();
        }

        /** Records the home's name in inventory/ContentsXML/oraclehomeproperties.xml of the home. */
        public void attachHome(String oracleHomePath, String homeName, String options) throws Exception {
            File dir = new File(IPMUtil.getCompsXMLLocation(oracleHomePath)).getParentFile();
            dir.mkdirs();
            Properties props = new Properties();
            props.setProperty("home.name", homeName);
            props.setProperty("home.path", new File(oracleHomePath).getAbsolutePath());
            try (java.io.OutputStream out = Files.newOutputStream(new File(dir, "oraclehomeproperties.xml").toPath())) {
                // The options text only goes into the XML comment; a second attach truncates and
                // overwrites the file.
                props.storeToXML(out, "attached " + (options == null ? "" : options));
            }
        }

        public void detachHome(String oracleHomePath, String homeName) throws Exception {
            // homeName is not used here, and a missing file is ignored because File.delete just
            // returns false.
            new File(new File(IPMUtil.getCompsXMLLocation(oracleHomePath)).getParentFile(), "oraclehomeproperties.xml").delete();
        }
    }
}
