/*
 * Keeps one shared handle to the CAS management API for the current Oracle home and answers home
 * and inventory queries through it. Every query method turns console output off, creates the
 * handle if none is open, calls the matching method on it, and wraps any failure in a
 * RuntimeException that keeps the original stack trace. In its finally block, each query closes
 * the handle only if that same call opened it, then turns console output back on if the method
 * turned it off. So a caller that calls init() first, and cleanup() at the end, can reuse one
 * handle across several queries. convertInventory() first reads the home's inventory through the
 * OUI read services, then builds an IOCInventory from it and stores that in CAS.
 */
package oracle.opatch.ioc;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.glcm.opatch.content.api.IIOCInventory;
import oracle.glcm.opatch.content.api.IIOCMgmt;
import oracle.glcm.opatch.content.api.IIOCOHComponent;
import oracle.glcm.opatch.content.api.IIOCPatch;
import oracle.glcm.opatch.content.ioc.IOCInventory;
import oracle.glcm.opatch.content.ioc.IOCOHComponent;
import oracle.glcm.opatch.content.ioc.IOCPatch;
import oracle.glcm.opatch.content.sdk.CasPublic;
import oracle.glcm.opatch.content.sdk.CasSDK;
import oracle.opatch.OPatchCASOracleHome;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchSessionHelper;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObjectUtil;
import oracle.opatch.PatchingModel;
import oracle.opatch.PrereqSession;
import oracle.opatch.ipm.IIPMReadServices;
import oracle.opatch.ipm.InstalledComponent;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.PrereqAPI;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * Has a single constant, so every caller reaches the same INSTANCE and, through it, the same
 * static casMgmt.
 */
enum IOCImpl {
    INSTANCE;

    /**
     * Is null until init() succeeds and is set back to null by cleanup(); isInitialized() reports
     * on this field alone.
     */
    private static IIOCMgmt casMgmt = null;

    /**
     * Does nothing if a handle already exists, so repeated calls keep the first handle. A failure
     * at any step, such as an unreadable home path, leaves casMgmt null and is rethrown as a
     * RuntimeException.
     */
    protected void init() throws RuntimeException {
        OLogger.printlnOnLog("Enter method: IOCImpl.init()");
        try {
            if (casMgmt == null) {
                // Records the console state first, so the finally block re-enables output only
                // when this method was the one that disabled it.
                boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
                try {
                    if (!isConsoleOutputDisabled) {
                        OLogger.disableConsoleOutput(true);
                    }
                    String oracleHomePath = OPatchEnv.getOracleHome();
                    // Canonicalising turns relative segments and symbolic links into one absolute
                    // path, so CAS receives the same home path however OPatchEnv spelled it.
                    String ohPath = Paths.get(oracleHomePath).
                            toFile().getCanonicalPath();
                    Path customLogPath = null;
                    String customLogDir = OPatchEnv.getCustomLogDir();
                    // With a custom log dir of "/tmp/logs" the CAS log path becomes
                    // "/tmp/logs/opatch-cas"; a null or empty dir leaves customLogPath null.
                    if (customLogDir != null && !customLogDir.equals(""))
                        customLogPath = Paths.get(customLogDir).resolve("opatch-cas");
                    OPatchCASOracleHome casHome = new OPatchCASOracleHome(ohPath, ".cas", customLogPath);
                    // The handle is assigned only after the CAS home object is built without
                    // error, so a failed init never leaves a half-built value in casMgmt.
                    casMgmt = CasPublic.newIOCMgmt(casHome);
                } catch (Exception e) {
                    throw e;
                } finally {
                    if (!isConsoleOutputDisabled) {
                        OLogger.enableConsoleOutput();
                    }
                }
            }
        } catch (Exception e) {
            // Copying the cause's stack trace makes the wrapper show where the failure happened,
            // not where it was wrapped.
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        }
    }

    /**
     * Has no effect when no handle is open. The cast assumes that the handle returned by
     * CasPublic.newIOCMgmt is a CasSDK.
     */
    protected void cleanup() throws RuntimeException {
        OLogger.printlnOnLog("Enter method: IOCImpl.cleanup()");
        if (casMgmt != null) {
            try {
                ((CasSDK) casMgmt).cleanup();
            } catch (Exception e) {
                RuntimeException re = new RuntimeException(e);
                re.setStackTrace(e.getStackTrace());
                throw re;
            } finally {
                // Clearing the field in finally means a failed cleanup still leaves the instance
                // uninitialised, so the next init() builds a fresh handle.
                casMgmt = null;
            }
        }
    }

    protected boolean isInitialized() {
        return casMgmt != null;
    }

    /**
     * Returns the home's ARU platform id as CAS stores it. This same open-query-close pattern is
     * repeated in each method below.
     */
    protected int getPlatformId() throws RuntimeException {
        OLogger.justlog(OLogger.INFO, "get aru id from cas");
        final String propertyName = "aru id";
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        // Takes a snapshot before init(), so that "opened by this call" is still known in finally
        // even after init() has set casMgmt.
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            int platformId = casMgmt.getPlatformId();
            OLogger.justlog(OLogger.INFO,
                    String.format("%s: %s", propertyName, Integer.toString(platformId)));
            return platformId;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            // An exception thrown by cleanup() here takes the place of any return value or
            // exception from the try block. The console is restored in all cases.
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    /**
     * Returns the home's patching model code as CAS stores it.
     */
    protected int getPatchingModel() throws RuntimeException {
        OLogger.justlog(OLogger.INFO, "get patching model from cas");
        final String propertyName = "patching model";
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            int patchingModel = casMgmt.getHomePatchingModel();
            OLogger.justlog(OLogger.INFO,
                    String.format("%s: %s", propertyName, Integer.toString(patchingModel)));
            return patchingModel;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    protected boolean isNextGenOH() throws RuntimeException {
        OLogger.justlog(OLogger.INFO, "Check if it's a next-gen oh from cas");
        final String propertyName = "isNextGenOH";
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            boolean isNextGenOH = casMgmt.isNextGenOH();
            OLogger.justlog(OLogger.INFO,
                    String.format("%s: %s", propertyName, Boolean.toString(isNextGenOH)));
            // Also publishes the answer as the system property "isNextGen", with the value "true"
            // or "false", so that code outside this class can read it.
            System.setProperty("isNextGen", Boolean.toString(isNextGenOH));
            return isNextGenOH;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    /**
     * Rebuilds OUI-style InstalledComponent objects from the component records that CAS holds.
     */
    protected InstalledComponent[] getAllInstalledComponents() throws RuntimeException {
        OLogger.justlog(OLogger.INFO, "get all installed components from cas");
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            OLogger.justlog(OLogger.INFO, "get all oh components from cas");
            Map<String, IIOCOHComponent> components = casMgmt.getOHComponentsMap();
            // A null or empty map means the inventory has not been converted yet. This exception
            // is caught just below and wrapped once more, so callers find it as the cause.
            if (components == null || components.size() == 0) {
                throw new RuntimeException("Components have not been stored in CAS");
            }
            // The array follows the iteration order of the map's values, not any order taken from
            // the inventory.
            InstalledComponent installedComponents[] = toInstalledComponents(components.values());
            OLogger.justlog(OLogger.INFO, "components from cas: " + components);
            return installedComponents;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    /**
     * Collects the home's ARU id, patching model, next-gen flag, components, patches and file
     * versions through the OUI APIs, and only then opens CAS to store them as one IOCInventory.
     */
    protected void convertInventory() throws RuntimeException {
        OLogger.justlog(OLogger.INFO, "store all static oh properties in cas");
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        IIPMReadServices readServices = null;
        try {
            readServices = PrereqSession.getReadServices(OPatchEnv.getOracleHome());
        } catch (Throwable throwable) {
            // The shared finally block further down is not in scope yet, so the console has to be
            // restored here before rethrowing.
            if (!isConsoleOutputDisabled) {
                OLogger.enableConsoleOutput();
            }
            RuntimeException re = new RuntimeException(throwable);
            re.setStackTrace(throwable.getStackTrace());
            throw re;
        }

        IIOCInventory inventory;
        try {
        int aru_id = PatchObjectUtil.getARU_ID(OPatchEnv.getOracleHome(), readServices);
        OLogger.justlog(OLogger.INFO, "get aur id from oui api: " + aru_id);

        int patchingModelCode = PatchingModel.returnModelCode(OPatchEnv.getOracleHome());
        OLogger.justlog(OLogger.INFO, "get patching model from oui api: " + patchingModelCode);

        // Its return value is not used. OPatchEnv.isNextGen() is read only after this call.
        PrereqAPI.isNextGenOracleHome(OPatchEnv.getOracleHome());
        boolean isNextGen = OPatchEnv.isNextGen();
        OLogger.justlog(OLogger.INFO, "check if next gen oh from oui api: " + isNextGen);
        InstalledComponent[] installedComponents = readServices.getInstalledComponents();
        List<IIOCOHComponent> ohComponents = new ArrayList<>();
        IIOCOHComponent component;
        // Copies each component's id, name, description, version, languages and platforms. These
        // are the same fields that toInstalledComponents() reads back later.
        for (InstalledComponent installedComponent : installedComponents) {
            component = new IOCOHComponent.Builder(installedComponent.getID(),
                    installedComponent.getName(),
                    installedComponent.getDesc(),
                    installedComponent.getVersion(),
                    installedComponent.getLanguages(),
                    installedComponent.getCompInstallID().getPlatforms())
                    .build();
            OLogger.justlog(OLogger.INFO, "component from oui to be stored in cas: " + component.getName());
            ohComponents.add(component);
        }

        List<IIOCPatch> allPatches = new ArrayList<>();
        Set<String> activePatchIds = new HashSet<>();
        // Active and inactive patches both go into allPatches, but only active patch ids go into
        // activePatchIds. This is how CAS can tell the two apart.
        OneOffEntry[] activePatches = readServices.getInstalledPatches();
        OneOffEntry[] inactivePatches = readServices.getInactivePatches();
        Map<String, String> fileVersionMap = OPatchSessionHelper.getAllCopyFileVer(readServices);
        for (OneOffEntry oneOff : activePatches) {
            allPatches.add(new IOCPatch.Builder(oneOff.getID(),
                    oneOff.getPatchDesc(),
                    new HashSet<>(Arrays.asList(oneOff.getBugIDsFixed())))
                    .build());
            activePatchIds.add(oneOff.getID());
        }
        for (OneOffEntry oneOff : inactivePatches) {
            allPatches.add(new IOCPatch.Builder(oneOff.getID(),
                    oneOff.getPatchDesc(),
                    new HashSet<>(Arrays.asList(oneOff.getBugIDsFixed()))).build());
        }
        inventory = new IOCInventory.Builder(aru_id,
                patchingModelCode,
                isNextGen,
                ohComponents,
                allPatches,
                activePatchIds,
                fileVersionMap).build();
        } catch (RuntimeException | Error e) {
            if (!isConsoleOutputDisabled) {
                OLogger.enableConsoleOutput();
            }
            throw e;
        }
        // CAS is opened only after the inventory has been built, so a read failure never opens a
        // handle.
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            OLogger.justlog(OLogger.INFO, "Convert inventory over cas");
            casMgmt.convertInventory(inventory);
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    /**
     * Builds each OUI inventory entry from the CAS record's id, version, platforms, languages,
     * name and description. The output array is sized from the collection, and an empty collection
     * yields an empty array.
     */
    private InstalledComponent[] toInstalledComponents(Collection<IIOCOHComponent> components) {
        InstalledComponent[] installedComponents = new InstalledComponent[components.size()];
        Iterator<IIOCOHComponent> iterator = components.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            IIOCOHComponent component = iterator.next();
            OiiiCompInstallID urnRef = new OiiiCompInstallID(component.getId(),
                    new OiiiVersion(component.getVersion()),
                    new Vector(component.getPlatforms()));
            // The second and fourth constructor arguments are left null; only the fields set below
            // carry data.
            OiiiInstallCompInvEntry installCompInv = new OiiiInstallCompInvEntry(urnRef, null,
                    new Vector<>(component.getLangs()), null);
            installCompInv.setName(component.getName());
            installCompInv.setDescription(component.getDescription());
            // The post-increment fills slots 0 through size-1 in iteration order.
            installedComponents[i++] = new InstalledComponent(installCompInv);
        }
        return installedComponents;
    }

    /**
     * Reports whether CAS already holds a converted inventory, which convertInventory() produces.
     */
    protected boolean isInventoryConverted() throws RuntimeException {
        OLogger.printlnOnLog("Enter method: IOCImpl.isInventoryConverted()");
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            return casMgmt.isInventoryConverted();
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    /**
     * Returns the ids that convertInventory() stored from the active patches only.
     */
    public Set<String> getActivePatchIds() {
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            return casMgmt.getActivePatchIds();
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    /**
     * Returns the bug ids as CAS reports them across the stored patches.
     */
    public Set<String> getAllBugIds() {
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            return casMgmt.getAllBugIds();
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }

    /**
     * Returns the file version map that convertInventory() took from
     * OPatchSessionHelper.getAllCopyFileVer().
     */
    public Map<String, String> getFileVersionMap() {
        boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
        if (!isConsoleOutputDisabled) {
            OLogger.disableConsoleOutput();
        }
        boolean isInitialized = isInitialized();
        try {
            if (!isInitialized) {
                init();
            }
            return casMgmt.getFileVersionMap();
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            try {
                if (!isInitialized) {
                    cleanup();
                }
            } catch (RuntimeException re) {
                throw re;
            } finally {
                if (!isConsoleOutputDisabled) {
                    OLogger.enableConsoleOutput();
                }
            }
        }
    }
}
