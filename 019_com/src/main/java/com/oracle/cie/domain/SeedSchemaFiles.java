/*
 * Extracts the seed schema archives named by a domain template's database info into the domain's
 * common/db folder, and can undo that extraction. The constructor snapshots every file and
 * directory already under that folder into _oldFiles; rollback later deletes only paths missing
 * from that snapshot, so content that was there before survives. Extraction draws on three sources
 * in turn: seed schema entries, component dev databases and the template's own seed schema file
 * map. The last two each extract into a subdirectory, and a subdirectory that already exists is
 * skipped. The object must be built before extraction starts, since the snapshot is what rollback
 * measures against.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.xml.jvmconfig.TopologyProfileType;
import com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.xml.templatedb.DevDatabaseType;
import com.oracle.cie.domain.xml.templatedb.SeedSchemaType;
import com.oracle.cie.domain.xml.templatedb.SeedSchemasType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

class SeedSchemaFiles {

    private DomainTemplate _template;
    /**
     * Relative to the domain location and built with the platform separator, so on Unix it
     * resolves to <domain>/common/db.
     */
    private String _dbFolder= "common"+File.separator+"db";
    private File _extractLocation = null;
    private Logger _log = Logger.getLogger(SeedSchemaFiles.class.getName());
    /**
     * Entries are matched with File.equals, which compares path strings, so they only match
     * because both this list and deleteFiles build children from _extractLocation through
     * listFiles.
     */
    private List<File> _oldFiles = new ArrayList <File> ();
    
    /**
     * A null template is accepted; extractFiles and rollback then do nothing.
     */
    SeedSchemaFiles(DomainTemplate template, File location) {
        _template = template;
        if (location == null) {
            throw new IllegalArgumentException("Domain location cannot be null");
        }
        _extractLocation = new File(location, _dbFolder);
        
        // Anything created after this point is absent from the snapshot and is what rollback
        // removes.
        if (_extractLocation.exists()) {
            addFiles(_extractLocation,_oldFiles);
        }
    }
    
    /**
     * Adds f and then, depth first, every entry beneath it; a directory whose listing returns null
     * adds only itself.
     */
    private void addFiles(File f, List<File> files) {
        if (files == null) {
            files = new ArrayList<File>();
        }
        
        if (f == null) {
            return;
        }
        
        files.add(f);
        
        if (f.isFile()) {
            return;
        }
        
        if (f.isDirectory()) {
            File [] fs = f.listFiles();
            if (fs == null || fs.length == 0) {
                return;
            }
            
            for (File file:fs) {
                addFiles(file, files);
            }
        }
    }
    
    public void extractFiles () {
        _log.fine("Entering extractFiles");
        IObjectStore ios = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        String profile = (String) ios.retrieveObject("config.groups.topology.profile");
        // A null profile means none was stored and is treated like compact; any other profile
        // skips extraction entirely.
        if (profile != null && !profile.equals(TopologyProfileType.COMPACT.toString())) {
            _log.fine("Not a compact profile, so returning");
            return;
        }
        if (_template == null) { 
            return;
        }
        _log.fine("_template is not null");
        TemplateDatabaseInfoType tdi = _template.getTemplateDatabaseInfo();
        if (tdi == null) {
            return;
        }    
        _log.fine("tdi is not null");
        // If the folder cannot be created, none of the three sources is processed.
        if (!_extractLocation.exists()) {
            boolean created = _extractLocation.mkdirs();
            if (!created) {
                _log.warning("Unable to create db extract location");
                return;
            }
           
        }
        _log.fine("_extractLocation: "+_extractLocation);
        SeedSchemasType ssst = tdi.getSeedSchemas(); 
        if (ssst != null) {
            _log.fine("ssst is not null");
            SeedSchemaType[] ssts = ssst.getSeedSchemaArray();
            if (ssts != null) {
                _log.fine("ssts is not null");
                for (SeedSchemaType sst:ssts) {
                    String srcFile = sst.getFile();
                    // These archives go straight into the shared folder with no existence check,
                    // so their contents mix with one another.
                    if (srcFile != null && !srcFile.isEmpty() && new File(srcFile).exists()) {
                        extractFile(new File(srcFile), _extractLocation);
                    } else {
                        _log.fine(srcFile+" does not exist ......");
                    }
                }
            }
        }
        
        ComponentSchemaDatasourceMappingType csdm = tdi.getComponentSchemaDatasourceMapping();
        if (csdm != null) {
            ComponentType[] stArray = csdm.getComponentArray();
            if (stArray != null) {
                for (ComponentType ct : stArray) {
                    DevDatabaseType ddt = ct.getDevDatabase();
                    if (ddt != null) {
                        String srcFile = ddt.getSeedSchemaFile();
                        if (srcFile != null && !srcFile.isEmpty() && new File(srcFile).exists()) {
                            String archive = ddt.getName();
                            // The subdirectory is named by the dev database; its presence is taken
                            // as an earlier extraction, so the archive is not extracted again.
                            File extractLocation = new File (_extractLocation, archive);
                            if (extractLocation.exists()) {
                                _log.fine(extractLocation+" already exists ");
                                continue;
                            } else {
                                extractLocation.mkdirs();
                            }
                            extractFile(new File(srcFile), extractLocation);   
                        } else {
                            _log.fine("path:  "+srcFile);
                        }
                    }
                }
            }
        }
        // Seed schema files supplied by the template itself
        Map<String,File> seedSchemaFiles = _template.getSeedSchemaFiles();
        if (seedSchemaFiles != null) {
            Set<String> keys = seedSchemaFiles.keySet();
            for (String name :keys) {
                // Each map key becomes the subdirectory name and its value is the archive to
                // unpack.
                File extractLocation = new File(_extractLocation, name);
                if (extractLocation.exists()) {
                    _log.fine(extractLocation+" file already exists ");
                    continue;
                } else {
                    extractLocation.mkdirs();
                }
                extractFile(seedSchemaFiles.get(name), extractLocation);
            }
        }
    }
    
    /**
     * A null or missing source is skipped with only a log entry, so extractFiles keeps going.
     */
    private void extractFile (File srcFile, File extractLocation) {
        if (srcFile == null) {
            return;
        }
        
        try {
            _log.fine("Processing file: "+srcFile);
            if (!srcFile.exists()) {
                _log.info(srcFile+"  does not exist.");
                return;
            }
            // I/O errors are logged and swallowed, so the remaining archives are still processed.
            // A per-archive subdirectory created for a failed archive is removed again.
            JarHelper helper = new JarHelper(srcFile, 0);
            helper.extract(extractLocation);
        } catch (IOException ioe) {
            _log.severe(ioe.getMessage());
            // The shared folder is never cleaned here, because it may already hold output from
            // other archives.
            if (!extractLocation.equals(_extractLocation)) {
                deleteFiles(extractLocation);
            }
        }
    }
    
    /**
     * If extraction created common/db itself, the folder is not in the snapshot and is removed
     * with everything under it.
     */
    void rollback () {
        _log.fine("Entering rollback");
        if (_template == null) { 
            return;
        }
        
        deleteFiles (_extractLocation);
        
    }
    
    /**
     * A path missing from the snapshot is deleted along with all its contents; a path in the
     * snapshot is kept and only its children are checked.
     */
    void deleteFiles (File f) {
        if (f == null) {
            return;
        }
        
        if (!f.exists()) {
            return;
        }
        
        if (!_oldFiles.contains(f)) {
            // a directory must be emptied before it can be deleted
            File [] children = f.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFiles(child);
                }
            }
            f.delete();
            return;
        }
        
        // Example: snapshot {db, db/a.dmp}; after extraction db/x/ and db/b.dmp exist. x is
        // removed with its contents, b.dmp is deleted, and a.dmp and db are kept.
        if (f.isDirectory()) {
            File [] files = f.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            
            for (File file : files) {
                // Recursion keeps an old subdirectory itself but clears whatever was added inside
                // it.
                if (file.isDirectory()) {
                    deleteFiles(file);
                }
                if (file.isFile()) {
                    if (!_oldFiles.contains(file)) {
                        file.delete();
                    }
                }
            }
        }
    }
}
