/*
 * Applies a template's file definition to a configuration target by copying files or directories
 * into, and deleting paths from, the domain directory, the applications directory, each server of
 * a server group, or each system component of one type. One shared instance is kept in a static
 * field and is rebuilt when getInstance is asked to create it. The public copy and delete entries
 * substitute variables in the path through the object store and validate the scope, then hand off
 * to private helpers that resolve one destination root for each scope member. Copy-once and
 * delete-once entries rely on a marker file under each destination root plus the inherited
 * marker-created state. String-substitution definitions are rewritten to absolute file paths per
 * scope and registered with the target as substitution drivers.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.filedefinition.CopyFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.CopyType;
import com.oracle.cie.domain.xml.filedefinition.DeleteType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.FileEntryDocument;
import com.oracle.cie.domain.xml.filedefinition.GroupDocument;
import com.oracle.cie.domain.xml.filedefinition.PatternType;
import com.oracle.cie.domain.xml.filedefinition.StringsubsDefinition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Pattern;

/**
 * Scope-specific file handling built on FileDefinition, whose template, target, logger,
 * recorded-file list and marker-created state are used throughout.
 */
public class WLSFileDefinition extends FileDefinition {
    /**
     * Scope names compared case-insensitively against the scope argument; "server" and "inherit"
     * are compared as literals instead.
     */
    private static final String DOMAIN = "domain";
    private static final String APPLICATION = "application";
    private static final String INSTANCE = "instance";
    /**
     * Default directory, relative to the domain location, under which one subdirectory per server
     * name holds server-scoped files when no preServerPath is given.
     */
    private static final String PRE_SERVER_PATH = "config/fmwconfig/servers";

    /**
     * Shared instance returned by getInstance; it keeps the template and target it was built with
     * until it is replaced.
     */
    private static WLSFileDefinition _wlsFileDefinition;


    /**
     * Builds a new instance when none exists yet or when create is true; otherwise the template
     * and target arguments are ignored and the existing instance is returned unchanged.
     */
    public static WLSFileDefinition getInstance(Template template, ConfigTarget target, boolean create) {
        if(_wlsFileDefinition == null || create) {
            _wlsFileDefinition = new WLSFileDefinition(template, target);
        }
        return _wlsFileDefinition;

    }


    /**
     * Private so that instances come only from getInstance.
     */
    private WLSFileDefinition(Template template, ConfigTarget target) {
        super(template,target);
    }

    /**
     * Returns null for any template that is not a ReconfigurationTemplate, so callers must handle
     * a missing reconfiguration definition.
     */
    public FileDefinitionType getReconfigFileDefinition(Template tmpl) {
        FileDefinitionType result = null;
        if (tmpl instanceof ReconfigurationTemplate) {
            result = ((ReconfigurationTemplate)tmpl).getReconfigFileDefinition();
        }
        return result;
    }

    /**
     * Turns a string-substitution definition into a driver registered on the target; the driver
     * works on the target location path with the object store of the template's location.
     */
    public void processStringSubsFileDefinition(StringsubsDefinition ssd, Template template, CopyFileDefinitionType cfd)
        throws StringSubsException, IOException {
        // The definition is marshalled to XML in memory and parsed back through
        // StringSubstitutionHelper, which reads a stream rather than the XML object, using the
        // definition type's namespace URI.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ConfigAspectManager.getTypeBuilder().marshallXML(ssd, baos);
        // Encoding to and from a string with UTF-8 on both sides keeps the bytes handed to the
        // reader identical in encoding to those the marshaller wrote.
        String ssdString = baos.toString("UTF-8");
        ByteArrayInputStream bais = new ByteArrayInputStream(ssdString.getBytes("UTF-8"));
        StringSubstitutionWrapper wrapper = StringSubstitutionHelper.read(bais, StringsubsDefinition.type.getName().getNamespaceURI());
        StringSubstitutionDriver driver = new StringSubstitutionDriver(_target.getLocation().getPath(), wrapper,TemplateObjectStore.getTemplateObjectStore(template.getLocation()));
        // The id joins the copy definition name and the template location, e.g. name "cfg" from
        // template at /t gives "TemplateFileDefinition-cfg-/t".
        driver.setId("TemplateFileDefinition-"+cfd.getName()+"-"+template.getLocation());
        driver.setTemplate(template);
        _target.addStringSubstitutionDriver(driver);
    }

    /**
     * Rewrites the file entries of the definition in place into absolute paths for the given scope
     * and returns the same object; server and instance scopes expand each relative entry into one
     * entry per server or component, while domain and application scopes resolve each entry
     * against a single directory.
     */
    public StringsubsDefinition preProcessStringSubsFileDefinition(String scope, String configGroup, String instanceType, String preServerPath, StringsubsDefinition ssd) {
        File domainLoc = _target.getLocation();
        // Server scope: only acts when configGroup names a server group the template knows;
        // otherwise the definition is returned untouched.
        if("server".equalsIgnoreCase(scope)) {
            // Falls back to the default per-server directory under the domain when none is
            // supplied.
            if (preServerPath == null)  preServerPath = PRE_SERVER_PATH;
            ServerGroupType serverGroupType = _template.getConfigGroups().getServerGroup(configGroup);
            if(configGroup != null && serverGroupType != null) {
                Collection<GroupDocument.Group> groupsList = new ArrayList<GroupDocument.Group>();
                Collection<String> servers = _template.getConfigGroups().getServersFromServerGroup(serverGroupType);
                Collection<ConfigAspect> aspects = ConfigManager.getConfigGroupsDeployer().getServers(servers, _template);
                // When no server aspects come back, groupsList stays empty and the setGroupArray
                // call below leaves the definition with no groups.
                if(aspects != null) {
                    GroupDocument.Group[] groups = ssd.getGroupArray();
                    // For each group, index tracks the position of the current original entry in
                    // the live entry list, because new entries are appended at its end and
                    // relative originals are removed as they are replaced.
                    for(GroupDocument.Group group : groups) {
                        int index = 0;
                        // The array is a snapshot taken before any entries are appended, so the
                        // loop visits only the original entries and never the expanded ones.
                        FileEntryDocument.FileEntry[] fileEntries = group.getFileEntryArray();
                        for (FileEntryDocument.FileEntry fileEntry : fileEntries) {
                            for (ConfigAspect serverAspect : aspects) {
                                // For a relative, non-empty name, one new entry per server is
                                // appended, e.g. "a.xml" with servers s1 and s2 becomes
                                // <domain>/config/fmwconfig/servers/s1/a.xml and .../s2/a.xml,
                                // each keeping the original regex when one is set.
                                String server = serverAspect.getString(WLSAspectTypeMap.NAME);
                                // fileName is a relative path
                                if (!(new File(fileEntry.getName()).isAbsolute())) {
                                    String fileName = fileEntry.getName();
                                    if(!StringUtil.isNullOrEmpty(fileName)) {
                                        fileName =  (new File(domainLoc,preServerPath + "/" + server + "/" + fileName)).getAbsolutePath();
                                        FileEntryDocument.FileEntry fe = group.addNewFileEntry();
                                        fe.setName(fileName);
                                        if (!StringUtil.isNullOrEmpty(fileEntry.getRegex())) {
                                            fe.setRegex(fileEntry.getRegex());
                                        }

                                    }
                                }
                            }
                            // Absolute entries are kept and index moves past them; a relative
                            // original is removed at index, which shifts the following entries
                            // down so index already points at the next original. Example: [a.xml,
                            // /abs/b.xml] becomes [/abs/b.xml, s1/a.xml, s2/a.xml] after a.xml,
                            // and index is 0 when /abs/b.xml is checked.
                            if (new File(fileEntry.getName()).isAbsolute()) {
                                index = index + 1;
                            } else {
                                // An empty relative name is also removed here, without any
                                // replacement, since the inner loop adds nothing for it.
                                group.removeFileEntry(index);
                            }

                        }
                        groupsList.add(group);
                    }
                }
                // Replaces the group array with the processed groups; each one is the same group
                // object edited in place above.
                ssd.setGroupArray(groupsList.toArray(new GroupDocument.Group[groupsList.size()]));
            }
        } else if(INSTANCE.equalsIgnoreCase(scope)) {
            // Instance scope: expands entries per system component of instanceType, and leaves the
            // definition unchanged when no such component exists.
            ConfigAspect[] componentDefs = DomainHelper.getSystemComponentsByType(_template, instanceType);
            if(componentDefs != null && componentDefs.length > 0) {
                Collection<GroupDocument.Group> groupsList = new ArrayList<GroupDocument.Group>();
                GroupDocument.Group[] groups = ssd.getGroupArray();
                for(GroupDocument.Group group : groups) {
                    int index = 0;
                    FileEntryDocument.FileEntry[] fileEntries = group.getFileEntryArray();
                    for (FileEntryDocument.FileEntry fileEntry : fileEntries) {
                            for(ConfigAspect componentDef : componentDefs) {
                                String componentName = componentDef.getString(WLSAspectTypeMap.NAME);
                                String componentType = componentDef.getString(WLSAspectTypeMap.COMPONENT_TYPE);
                                // fileName is a relative path
                                if (!(new File(fileEntry.getName()).isAbsolute())) {
                                    String fileName = fileEntry.getName();
                                    if(!StringUtil.isNullOrEmpty(fileName)) {
                                        fileName =  (new File(domainLoc,"config/fmwconfig/components/" + componentType + "/" + componentName + "/" + fileName)).getAbsolutePath();
                                        FileEntryDocument.FileEntry fe = group.addNewFileEntry();
                                        fe.setName(fileName);
                                        if (!StringUtil.isNullOrEmpty(fileEntry.getRegex())) {
                                            fe.setRegex(fileEntry.getRegex());
                                        }

                                    }
                                }

                            }
                            // Same index bookkeeping as in the server scope: absolute entries are
                            // kept, relative originals are removed once they have been expanded.
                            if (new File(fileEntry.getName()).isAbsolute()) {
                                index = index + 1;
                            } else {
                                group.removeFileEntry(index);
                            }
                        }
                    groupsList.add(group);
                }
                ssd.setGroupArray(groupsList.toArray(new GroupDocument.Group[groupsList.size()]));
            }
        } else if (scope.equalsIgnoreCase(DOMAIN) || scope.equalsIgnoreCase(APPLICATION) )  {
            File appLoc = _target.getAppLocation();
            GroupDocument.Group[] groups = ssd.getGroupArray();
            for(GroupDocument.Group group : groups) {
                FileEntryDocument.FileEntry[] fileEntries = group.getFileEntryArray();
                for (FileEntryDocument.FileEntry fileEntry : fileEntries) {
                    // fileName is a relative path
                    String fileName = fileEntry.getName();
                    if(!StringUtil.isNullOrEmpty(fileName)) {
                        // When the matching location is null the name is written back unchanged;
                        // absolute names stay as they are because File(parent, child) keeps the
                        // child's path and only prefixes the parent.
                        if (scope.equalsIgnoreCase(DOMAIN) && domainLoc != null) {
                            fileName = (new File(domainLoc, fileName)).getAbsolutePath();
                        } else if (scope.equalsIgnoreCase(APPLICATION) && appLoc != null) {
                            fileName = (new File(appLoc, fileName)).getAbsolutePath();
                        }
                        fileEntry.setName(fileName);
                    }
                }
            }
        }
        return ssd;
    }

    /**
     * Writes the template's file definition, when it has one, to init-info/file-definition.xml
     * under the target location, and returns that file, or an empty collection when there is
     * nothing to write.
     */
    @Override
    public Collection<File> writeFileDefinition() throws IOException {
        Collection<File> filesAdded = new ArrayList<File>();
        if(_template.hasFileDefinition()) {
            File loc = _target.getLocation();
            File infoDir = new File(loc, "init-info");
            File xml = new File(infoDir, "file-definition.xml");
            // The init-info directory is not created here, so it must already exist or
            // FileOutputStream throws FileNotFoundException; the finally block closes the stream
            // even when the write fails.
            FileOutputStream out = new FileOutputStream(xml);
            try {
                FileDefinition.write(_template.getFileDefinition(), out);
            } finally {
                out.close();
            }
            filesAdded.add(xml);
        }
        return filesAdded;
    }

    /**
     * Returns the inherited list itself, which copyFileInternal fills with destinations whose
     * source files are executable.
     */
    @Override
    public Collection<File> recordedFilesForExecPermission() {
        return _recordedFiles;
    }

    /**
     * Validates a single delete entry and passes it to deleteFile; the template must be a
     * DomainTemplate, or the cast throws ClassCastException.
     */
    public void delete(
            DeleteType delete,
            String scope,
            String configGroup,
            String preServerPath,
            String instanceType,
            Template template,
            ConfigTarget target,
            IObjectStore objectStore, boolean deleteOnce, String markerFileName, boolean processed) throws FileDeleteFailedException, InvalidScopeException, InvalidDestinationException, IOException {
        // The file attribute is taken as a path relative to the scope's root and may contain
        // variables for the object store to replace.
        String src = delete.getFile(); // relative path
        boolean recursive = delete.getRecursive();
        DomainTemplate dt = (DomainTemplate)template;

        _log.fine("deleteFile, substituting path:" + src);
        // Substitution happens before scope checks so every branch of deleteFile sees the resolved
        // path.
        src = objectStore.substitute(src);


        // Five scope values pass this check, but deleteFile has no branch for "inherit" and throws
        // InvalidScopeException for it.
        if (!DOMAIN.equalsIgnoreCase(scope)
                && !APPLICATION.equalsIgnoreCase(scope)
                && !"server".equalsIgnoreCase(scope)
                && !INSTANCE.equalsIgnoreCase(scope)
                && !"inherit".equalsIgnoreCase(scope) ) {
            _log.warning("could not delete, scope is invalid.");
            throw new InvalidScopeException("could not delete, scope is invalid.");
        }
        // A type attribute outside instance scope is only logged at fine level and then ignored.
        if(!scope.equalsIgnoreCase(INSTANCE) && instanceType != null) {
            _log.fine("The type attribute is applicable only in the instance scope.");
        }
        deleteFile(src, scope, configGroup, recursive, instanceType, preServerPath, dt, target, deleteOnce, markerFileName, processed);

    }


    
    /**
     * Pattern-filtered deletion for removed system-component instances; after the same
     * substitution and scope checks as delete, only instance scope deletes anything, and the
     * domain, application, server and inherit scopes return without change.
     */
    public void deleteScopeDefinedFiles(
            DeleteType delete,
            List<String> deletedInstances,
            String scope,
            String configGroup,
            String preServerPath,
            String instanceType,
            Template template,
            ConfigTarget target,
            IObjectStore objectStore, boolean deleteOnce, String markerFileName, boolean processed) throws FileDeleteFailedException, InvalidScopeException, InvalidDestinationException, IOException {
        String src = delete.getFile(); // relative path
        boolean recursive = delete.getRecursive();

        _log.fine("deleteFile, substituting path:" + src);
        src = objectStore.substitute(src);

        if (!DOMAIN.equalsIgnoreCase(scope)
                && !APPLICATION.equalsIgnoreCase(scope)
                && !"server".equalsIgnoreCase(scope)
                && !INSTANCE.equalsIgnoreCase(scope)
                && !"inherit".equalsIgnoreCase(scope) ) {
            _log.warning("could not delete, scope is invalid.");
            throw new InvalidScopeException("could not delete, scope is invalid.");
        }
        if(!scope.equalsIgnoreCase(INSTANCE) && instanceType != null) {
            _log.fine("The type attribute is applicable only in the instance scope.");
        }
        
        // Both arrays stay null when the entry has no include or exclude elements, which
        // isDeletable treats as no filtering.
        Pattern[] includePatterns = null;
        Pattern[] excludePatterns = null;
        
        try{
            // A failure while compiling the patterns is logged as a warning and does not stop the
            // delete.
            PatternType[] inc = delete.getIncludeArray();
            if(inc != null && inc.length> 0) {
                includePatterns = new Pattern[inc.length];
                int i = 0;
                for(PatternType include:inc) {
                    // Include patterns are compiled after trimming surrounding whitespace.
                    includePatterns[i++] = Pattern.compile(include.getPattern().trim());
                    _log.fine("Loading Include Pattern: " + include.getPattern());
                }
            }
        }catch(Exception ex) {
            _log.warning("The Include pattern types could not be loaded. Please check the Patterns used in the file-delete-defination.xml");
        }
        
        try{
            PatternType[] exc = delete.getExcludeArray();
            if(exc != null && exc.length> 0) {
                excludePatterns = new Pattern[exc.length];
                int i = 0;
                for(PatternType exclude:exc) {
                    // Exclude patterns are compiled exactly as given, without trimming.
                    excludePatterns[i++] = Pattern.compile(exclude.getPattern());
                    _log.fine("Loading Exclude Pattern: " + exclude.getPattern());
                    
                }
            }
        }catch(Exception ex) {
            _log.warning("The Exclude pattern types could not be loaded. Please check the Patterns used in the file-delete-defination.xml");
        }
                 
        // Unlike delete, this method reads the location from the target argument rather than from
        // the instance's own target.
        File domainLoc = target.getLocation();
        String instancepath = "";
        if(DOMAIN.equalsIgnoreCase(scope) || APPLICATION.equalsIgnoreCase(scope) ) {
            // nothing to do for domain and application scope
        } else if (INSTANCE.equalsIgnoreCase(scope)) {
            if (domainLoc == null) {
                throw new FileDeleteFailedException("Domain location not set.");
            }
            // The base directory is <domain>/<CAM_CONFIGURATION_PATH>/<instanceType>, with
            // instanceType used as given.
            instancepath = domainLoc.getAbsolutePath() + "/" + SystemComponentHelper.CAM_CONFIGURATION_PATH + "/" + instanceType;
            // An empty, blank or "." file means the whole directory of each deleted instance is
            // processed, once under the base directory and once under its
            // CAM_CONFIGURATION_INSTANCE_DIR subdirectory; deletedInstances is only read on this
            // path.
            if (src == null || src.trim().isEmpty() || src.equals(".")) {
                for (String instance : deletedInstances) {
                    //root
                    deleteSelectedSystemFiles(instancepath, instance, includePatterns, excludePatterns, recursive);
                    //instance
                    deleteSelectedSystemFiles(instancepath + "/" + SystemComponentHelper.CAM_CONFIGURATION_INSTANCE_DIR, instance, includePatterns, excludePatterns, recursive);
                }
            }else {
                // Otherwise only the named path under the base directory is processed, and a
                // missing path is logged and skipped rather than treated as an error.
                File file = new File(instancepath, src);
                if (file.exists()) {
                    deleteSelectedSystemFiles(instancepath, src, includePatterns, excludePatterns, recursive);
                }else {
                    _log.warning("The delete location specified in file-delete-defination doesn't exist. Ignoring Delete for Location: " + file);
                }
            }
        } else {
            // Server and inherit scopes are accepted but do nothing in this method.
            if ("server".equalsIgnoreCase(scope)
                     || scope.equalsIgnoreCase("inherit") ) {
            } else {
                throw new InvalidScopeException("unknown scope specified: " + scope);
            }
        }
    
    }



    /**
     * Copies one source file, or the files of a source directory, to a relative destination in the
     * given scope; the source path is substituted and must exist, and the destination is checked
     * and normalised before copyDirInternal or copyFileInternal is called.
     */
    public void copy(
            CopyType copy,
            String scope,
            String configGroup,
            String instanceType,
            String preServerPath,
            Template template,
            ConfigTarget target,
            IObjectStore objectStore, boolean copyOnce, String markerFileName, boolean processed, boolean refresh)
            throws FileCopyFailedException, InvalidDestinationException,
            InvalidScopeException, IOException {

        String src = copy.getSrcLocation();
        String destination = copy.getTargetLocation(); // relative path
        boolean recursive = copy.getRecursive();
        boolean overwrite = copy.getOverwrite();
        // A target whose getType() returns 4 always overwrites, whatever the entry's overwrite
        // flag says; copy-once still blocks overwriting later.
        if(target.getType() == 4) {
            overwrite = true;
        }

        DomainTemplate dt = (DomainTemplate)template;
        _log.fine("copyFile, substituting path:" + src);
        // Only the source path goes through substitution; the destination is used exactly as
        // written in the entry.
        src = objectStore.substitute(src);

        // The existence check comes before scope validation, so a missing source is reported as
        // FileNotFoundException even when the scope is invalid too.
        File file = new File(src);
        if (!file.exists()) {
            _log.warning("could not copy, file not found:" + src);
            throw new FileNotFoundException("file not found " + src);
        }

        if (!DOMAIN.equalsIgnoreCase(scope)
                && !APPLICATION.equalsIgnoreCase(scope)
                && !"server".equalsIgnoreCase(scope)
                && !INSTANCE.equalsIgnoreCase(scope)
                && !"inherit".equalsIgnoreCase(scope) ) {
            _log.warning("could not copy, scope is invalid.");
            throw new InvalidScopeException("could not copy, scope is invalid.");
        }

        if(!scope.equalsIgnoreCase(INSTANCE) && instanceType != null) {
            _log.fine("The type attribute is applicable only in the instance scope.");
        }
        // A null destination means the root of the scope, and the empty string passes both checks
        // below.
        String path = destination != null ? destination : "";
        // Destinations must be relative and must not climb upward, so a leading '.', '/' or '\' is
        // rejected, e.g. "./lib" or "/lib".
        if (path.startsWith(".") || path.startsWith("/") || path.startsWith("\\")) {
           _log.warning("destination path should not start with '.' or '/' or '\\' : " + path);
           throw new InvalidDestinationException("destination path  [" + path
                   + "] should not start with '.' or '/' or '\\\\'");
        }
        // A trailing separator or '.' is rejected because a '/' is appended below, e.g. "lib/"
        // would otherwise become "lib//".
        if (path.endsWith(".") || path.endsWith("/") || path.endsWith("\\")) {
           _log.warning("destination path should not end with '.' or '/' or '\\' : " + path);
           throw new InvalidDestinationException("destination path [" + path
                   + "] should not end with '.' or '/' or '\\\\'");
        }
        // Normalises to a trailing '/', e.g. "lib/ext" becomes "lib/ext/", so helpers can append
        // file or directory names directly.
        if(!"".equals(path)) path = path + "/";

        // A directory source copies its contents, not the directory itself, into the destination;
        // a file source keeps its own name.
        if (file.isDirectory()) {
            copyDirInternal(file, scope, path, configGroup, instanceType,
                            preServerPath, recursive, overwrite, dt, target, copyOnce, markerFileName, processed, refresh);

        }
        else {
            copyFileInternal(file, scope, path, file.getName(), configGroup, instanceType,
                             preServerPath, overwrite, dt, target, copyOnce, markerFileName, processed, refresh);
        }

    }


    /**
     * Copies each regular file of src into destinationPath and, only when recursive is true,
     * descends into subdirectories with the subdirectory name added to the destination.
     */
    private void copyDirInternal(File src, String scope, String destinationPath,
                            String configGroup, String instanceType,
                            String preServerPath, boolean recursive,
                            boolean overwrite, DomainTemplate dt, ConfigTarget target, boolean copyOnce, String markerFileName, boolean processed, boolean refresh)
            throws IOException, InvalidScopeException, FileCopyFailedException {

        if (src == null) {
            return;
        }
        // listFiles returns null when src is not a readable directory, and then nothing is copied.
        File[] files = src.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    copyFileInternal(f, scope, destinationPath, f.getName(),
                                   configGroup, instanceType,
                                   preServerPath, overwrite, dt, target, copyOnce, markerFileName, processed, refresh);
                }
                else if (recursive) {
                    // The nested destination keeps the trailing '/' convention, e.g. "lib/" plus
                    // "ext" gives "lib/ext/".
                    String relativePath = destinationPath + f.getName() + "/";
                    copyDirInternal(f, scope, relativePath,
                                    configGroup, instanceType,
                                 preServerPath, recursive, overwrite, dt, target, copyOnce, markerFileName, processed, refresh);
                }
            }
        }
    }



    /**
     * Copies one file into every destination root that the scope resolves to, creating the
     * per-root marker file and the destination directories as needed, and records the copied file
     * when the source is executable.
     */
    private void copyFileInternal(File src, String scope, String destinationPath,
                                String fileName, String configGroup, String instanceType,
                                String preServerPath, boolean overwrite,
                                DomainTemplate dt, ConfigTarget target, boolean copyOnce, String markerFileName, boolean processed, boolean refresh)
            throws IOException, InvalidScopeException, FileCopyFailedException {

        File domainLoc = target.getLocation();
        File f=null;
        // Domain scope uses one marker file directly under the domain location.
        if (DOMAIN.equalsIgnoreCase(scope)) {
            if (domainLoc == null) {
                throw new FileCopyFailedException("Domain location not set.");
            }

            //check for marker file existence
            File mFile = new File(domainLoc, markerFileName);
            // Existence is captured before the marker is created, so the copy-once test below sees
            // whether a marker was left by an earlier run.
            boolean markerExists = mFile.exists();
            if (!markerExists) {
                mFile.createNewFile();
            }
            // A copy-once entry is skipped on refresh, or when an existing marker was found, the
            // inherited flag shows no marker was created in this run, and processed is true; a
            // marker created earlier in this run sets the flag, so later entries of the same run
            // still copy.
            if (copyOnce) {
                //copy-once entries are skipped on refresh or when the marker was left by an earlier run
                if (refresh || (markerExists && !isMarkerFileCreated() && processed)) {
                    return;
                }
            }
            //update the marker file creation status 
            if (!markerExists) {
                // Records that this run created the marker so the remaining copy-once entries of
                // the run are not skipped.
                setMarkerFileCreated(true);
            }

            // The destination directory is created on demand, including missing parents.
            File to = new File(domainLoc, destinationPath);
            if (!to.exists()) {
                to.mkdirs();
            }
            File destLoc = new File(to, fileName);
            // Copies when the destination is missing, or when overwrite is on and the entry is not
            // copy-once, so a copy-once entry never replaces an existing file.
            if (!destLoc.exists() || (overwrite && !copyOnce)) {
                f = ConfigHelper.copyFile(src, destLoc);
            }
        }
        else if (APPLICATION.equalsIgnoreCase(scope)) {
            // Application scope follows the domain rules, with both the marker and the destination
            // rooted at the applications location.
            File appLoc = target.getAppLocation();
            if (appLoc == null) {
                throw new FileCopyFailedException("Applications location not set.");
            }

           //marker file for app scope and domain scope can be same as of now.
           File mFile = new File(appLoc, markerFileName);
           boolean markerExists = mFile.exists();
           if (!markerExists) {
               mFile.createNewFile();
           }
           if (copyOnce) {
               if (refresh || (markerExists && !isMarkerFileCreated() && processed)) {
                   return;
               }
           }
           if (!markerExists) {
               setMarkerFileCreated(true);
           }


            File to = new File(appLoc, destinationPath);
            if (!to.exists()) {
                to.mkdirs();
            }
            File destLoc = new File(to, fileName);
            if (!destLoc.exists() || (overwrite && !copyOnce)) {
                f = ConfigHelper.copyFile(src, destLoc);
            }
        }
        else if (INSTANCE.equalsIgnoreCase(scope)) {
            // Instance scope runs the marker and copy steps once for each system component of
            // instanceType; with no such component, it only logs and copies nothing.
            ConfigAspect[] components = DomainHelper.
                    getSystemComponentsByType(dt, instanceType);
            if (domainLoc == null) {
                throw new FileCopyFailedException("Domain location not set.");
            }
            if(components != null && components.length > 0) {
                for(ConfigAspect component : components) {
                    String componentName = component.getString(WLSAspectTypeMap.NAME);
                    String componentType = component.getString(WLSAspectTypeMap.COMPONENT_TYPE);
                    if(componentType != null){
                        // The component type is upper-cased before the path is built, e.g. type
                        // "ohs" and name "c1" give config/fmwconfig/components/OHS/c1.
                        componentType = componentType.toUpperCase();
                    }


                    //check for marker file existence, should be present directly under component dir.
                    File p = new File(domainLoc, "config/fmwconfig/components/" + componentType + "/" + componentName);
                    // Each component has its own marker, and whether it was created in this run is
                    // tracked per component through the inherited instance list rather than the
                    // single flag.
                    File mFile = new File(p, markerFileName);
                    boolean markerExists = mFile.exists();
                    if (!markerExists) {
                        if (!p.exists()) {
                            p.mkdirs();
                        }
                        mFile.createNewFile();

                    }

                    if (copyOnce) {
                        if (refresh || (markerExists && !isMarkerFileCreatedInstancePresent(component) && processed)) {
                            //copy-once entries are skipped on refresh or when the marker was left by an earlier run
                            continue;
                        }
                    }

                    //update the marker file creation status for instance
                    if (!markerExists) {
                        addMarkerFileCreatedInstances(component);
                    }

                    // The destination lies under the component directory, e.g.
                    // .../components/OHS/c1/lib/ for destination "lib/".
                    File to = new File(domainLoc, "config/fmwconfig/components/" + componentType + "/" + componentName + "/" + destinationPath);
                    if (!to.exists()) {
                        to.mkdirs();
                    }
                    File destLoc = new File(to, fileName);
                    if (!destLoc.exists() || (overwrite && !copyOnce)) {
                        f =  ConfigHelper.copyFile(src, destLoc);
                    }
                }
            } else {
                _log.fine("Could not find system components of the specified type: " + instanceType );
            }

        }
        else if ("server".equalsIgnoreCase(scope)) {
            // Server scope runs the marker and copy steps once for each server of the named server
            // group, under <domain>/<preServerPath>/<server>.
            if (preServerPath == null) {
                preServerPath = PRE_SERVER_PATH;
            }
            ServerGroupType serverGroupType = dt.getConfigGroups().
                    getServerGroup(configGroup);
            // Unlike the string-substitution handling, a missing or unknown server group is an
            // error here.
            if (configGroup == null
                    || serverGroupType == null) {
                _log.warning("specifed server-group not found." + configGroup);
                throw new FileCopyFailedException("specifed server-group not found: " + configGroup);

            }
            Collection<String> servers = dt.getConfigGroups().
                    getServersFromServerGroup(serverGroupType);
            // When the deployer returns no server aspects, the copy is only logged and nothing is
            // written.
            Collection<ConfigAspect> aspects = ConfigManager.getConfigGroupsDeployer().getServers(servers, dt);
            if (aspects != null) {
                for(ConfigAspect serverAspect : aspects) {
                    String server = serverAspect.getString(WLSAspectTypeMap.NAME);

                    //check for marker file existence, should be present directly under server_name directory.
                    File p = new File(domainLoc, preServerPath + "/" + server);                    
                    File mFile = new File(p, markerFileName);
                    boolean markerExists = mFile.exists();
                    if (!markerExists) {
                        if(!p.exists()) {
                            p.mkdirs();
                        }
                        mFile.createNewFile();
                    }
                    if (copyOnce) {
                        if (refresh || (markerExists && !isMarkerFileCreatedInstancePresent(serverAspect) && processed)) {
                            //copy-once entries are skipped on refresh or when the marker was left by an earlier run
                            continue;
                        }
                    }

                    //update the marker file creation status for server instance
                    if (!markerExists) {
                        addMarkerFileCreatedInstances(serverAspect);
                    }

                    File to = new File(domainLoc,
                                       preServerPath + "/" + server + "/" + destinationPath);
                    if  (!to.exists()) {
                        to.mkdirs();
                    }
                    File destLoc = new File(to, fileName);
                    // Skips an existing destination unless overwrite is on and the entry is not
                    // copy-once, the same rule as in the other scopes written in inverted form.
                    if (destLoc.exists() && (!overwrite || copyOnce)) {
                        continue;
                    }else {
                        f = ConfigHelper.copyFile(src, destLoc);
                    }
                }
            } else {
                _log.fine("Could not find servers for specifed server-group: " + configGroup );
            }
        }
        else {
            throw new InvalidScopeException("unknown scope specified: " +
                                            scope);
        }

       // Remembers the copied destination for a later exec-permission step when the source is
       // executable; f stays null when every destination was skipped.
       if (src != null && f != null && src.canExecute()) {
            _recordedFiles.add(f);
            _log.fine("exec file name recorded..."+f.getAbsolutePath());
        }
     }



     /**
     * method to delete a file
     *
     * @param src  source file path, relative to the location.
     * @param scope delete scope, allowed values are
     *         "domain", "application", "server" and "instance"
     * @param configGroup the config group that the delete operation applies to
     *         if scope is "server".
     * @param recursive to recusively delete
     * @param instanceType the system component type that the delete operation applies to
     *         if scope is "instance".
     * @param preServerPath preceeding path the server configuration.
     * @param dt the domain template configuration
     * @throws FileDeleteFailedException file cannot be deleted
     * @throws InvalidScopeException no supported scope found in the xml
     */
    private void deleteFile(String src, String scope, String configGroup, boolean recursive,String instanceType,
                           String preServerPath, DomainTemplate dt, ConfigTarget target, boolean deleteOnce, String markerFileName, boolean processed) 
            throws IOException, InvalidScopeException, FileDeleteFailedException {
            
         // Delete-once follows the copy marker rules with the check done before the marker is
         // created, so a marker made in this call never causes a skip; there is no refresh case,
         // and a missing target path is silently ignored.
         File domainLoc = target.getLocation();
         if (DOMAIN.equalsIgnoreCase(scope)) {
            if (domainLoc == null) {
                throw new FileDeleteFailedException("Domain location not set.");
            }
            //check for marker file existence
            File mFile = new File(domainLoc, markerFileName);
            // Skips when a delete-once entry finds a marker left earlier, the inherited flag shows
            // none was created in this run, and processed is true.
            if (mFile.exists() && deleteOnce) {
                if (!isMarkerFileCreated() && processed) {
                    return;
                }
            }
            // Creating the marker and setting the flag together lets later delete-once entries of
            // the same run go ahead.
            if (!mFile.exists()) {
                mFile.createNewFile();
                 //update the marker file creation status
                setMarkerFileCreated(true);
            }

            // The path is resolved under the domain location and deleted, recursively when
            // requested, only if it exists.
            File to = new File(domainLoc, src);
            if (to.exists()) {
                ConfigHelper.deleteFile(to, recursive);
            }
            
        }
        else if (APPLICATION.equalsIgnoreCase(scope)) {
            File appLoc = target.getAppLocation();
            if (appLoc == null) {
                throw new FileDeleteFailedException("Applications location not set.");
            }
           
           //marker file for app scope and domain scope can be same as of now.
           File mFile = new File(appLoc, markerFileName);
           if (mFile.exists() && deleteOnce) {
               if (!isMarkerFileCreated() && processed) {
                    return;
               }
            }

           if (!mFile.exists()) {
               mFile.createNewFile();
               setMarkerFileCreated(true);
           }

           File to = new File(appLoc, src);
           if (to.exists()) {                
               ConfigHelper.deleteFile(to, recursive);
           }
        }
        else if (INSTANCE.equalsIgnoreCase(scope)) {
            ConfigAspect[] components = DomainHelper.
                    getSystemComponentsByType(dt, instanceType);
             if (domainLoc == null) {
                throw new FileDeleteFailedException("Domain location not set.");
            }
            if(components != null && components.length > 0) {
                for(ConfigAspect component : components) {
                    String componentName = component.getString(WLSAspectTypeMap.NAME);
                    String componentType = component.getString(WLSAspectTypeMap.COMPONENT_TYPE);
                    if(componentType != null){
                        componentType = componentType.toUpperCase();
                    }
                    //check for marker file existence, should be present directly under component dir.
                    File p = new File(domainLoc, "config/fmwconfig/components/" + componentType + "/" + componentName);
                    File mFile = new File(p, markerFileName);
                    // The per-component marker decides skipping, and the per-component created
                    // list stands in for the single flag.
                    if(mFile.exists() && deleteOnce) {
                        if (!isMarkerFileCreatedInstancePresent(component) && processed) {
                            continue;
                        }
                    }
                    if (!mFile.exists()) {
                        if(!p.exists()) {
                            p.mkdirs();
                        }
                        mFile.createNewFile();
                        addMarkerFileCreatedInstances(component);                        
                    }
                    File to = new File(domainLoc,"config/fmwconfig/components/" + componentType + "/" + componentName + "/" + src);
                    if (to.exists()) {
                        ConfigHelper.deleteFile(to, recursive);
                    }
                }
            }
            else{
                _log.fine("Could not find system components of the specified type: " + instanceType );
            }

        }
        else if ("server".equalsIgnoreCase(scope)) {
            // Server scope resolves each server directory as in copy and throws for a missing or
            // unknown server group.
            if (preServerPath == null) {
                preServerPath = PRE_SERVER_PATH;
            }
            ServerGroupType serverGroupType = dt.getConfigGroups().
                    getServerGroup(configGroup);
            if (configGroup == null
                    || serverGroupType == null) {
                _log.warning("specifed server-group not found." + configGroup);
                throw new FileDeleteFailedException("specifed server-group not found: " + configGroup);

            }
            Collection<String> servers = dt.getConfigGroups().
                    getServersFromServerGroup(serverGroupType);
            Collection<ConfigAspect> aspects = ConfigManager.getConfigGroupsDeployer().getServers(servers, dt);
            if (aspects != null) {
                for(ConfigAspect serverAspect : aspects) {
                    String server = serverAspect.getString(WLSAspectTypeMap.NAME);
                    File p = new File(domainLoc, preServerPath + "/" + server);
                   //check for marker file existence, should be present directly under server_name directory.
                    File mFile = new File(p, markerFileName);
                    if (mFile.exists() && deleteOnce) {
                        if (!isMarkerFileCreatedInstancePresent(serverAspect) && processed) {
                            continue;
                        }
                    }
                    if (!mFile.exists()) {
                        if(!p.exists()) {
                            p.mkdirs();
                        }
                        mFile.createNewFile();
                        addMarkerFileCreatedInstances(serverAspect);
                    }
                    File to = new File(domainLoc,
                                       preServerPath + "/" + server + "/" + src);
                    if (to.exists()) {
                        ConfigHelper.deleteFile(to, recursive);
                    }
                }
            }
            else{
                _log.fine("Could not find servers for specifed server-group: " + configGroup);
            }  
        }
        else {
            throw new InvalidScopeException("unknown scope specified: " +
                                            scope);
        }
    }


    /**
     * Deletes fileSrc under absolutePath, filtering by name through isDeletable; directories are
     * emptied as far as the filters and the recursive flag allow and are then removed once empty.
     */
    private void deleteSelectedSystemFiles(String absolutePath, String fileSrc , Pattern[] includePatterns, Pattern[] excludePatterns, boolean recursive) throws IOException {
            File file = new File(absolutePath,fileSrc); 
            if (!file.exists()) {
               _log.warning("could not delete, file not found:" + file.getAbsolutePath());
               return;
            }           
            
            if(file.isDirectory()) {
                // An already empty directory is removed at once, without checking the patterns.
                if(file.list().length == 0){
                    file.delete();
                    _log.log(Level.FINE , "Directory is deleted : " + file.getAbsolutePath());
                 } else {
                    String[] files = file.list();
                    for (String temp : files) {
                        File fileDelete = new File(file, temp);
                        // When recursive, every entry, file or directory, is passed back into this
                        // method, so the filters are applied to each file's own name; when not
                        // recursive, subdirectories are left alone and only matching files are
                        // deleted.
                        if(recursive) {
                            //Check of regex happens in the nested function call
                            deleteSelectedSystemFiles(file.getAbsolutePath(),temp, includePatterns, excludePatterns, recursive);
                        } else if(fileDelete.isFile() && file.exists() && isDeletable(temp, includePatterns, excludePatterns)) {
                            fileDelete.delete();
                            _log.log(Level.FINE , "File is deleted : " + fileDelete.getAbsolutePath());
                        }
                    }          
               
                    // The directory is listed again after the loop and removed only if nothing was
                    // kept, e.g. one excluded file left behind keeps the directory.
                    if(file.list().length == 0){
                        file.delete();
                        _log.log(Level.FINE , "Directory is deleted : " + file.getAbsolutePath());
                    }
                }
            } else {
                // A plain file is matched by the fileSrc string, which is a bare name during
                // recursion but may be the whole relative path for the top-level call.
                if(isDeletable(fileSrc,includePatterns,excludePatterns)) {
                    file.delete();
                    _log.log(Level.FINE, "File is deleted : " + file.getAbsolutePath());
                }
            }
    }
    
  
    /**
     * Decides deletion by full-name regex matches: with no exclude patterns everything is
     * deletable and include patterns are ignored; a name matching an exclude pattern is deletable
     * only if it also matches an include pattern. Example: exclude ".*\.log", include "audit\.log"
     * gives audit.log true, server.log false, a.txt true.
     */
    private boolean isDeletable(String fileSrc, Pattern[] includePatterns, Pattern[] excludePatterns) {
        //If No Exclude Patterns means Nothing has to be excluded, return true
        if(excludePatterns == null || excludePatterns.length == 0) 
            return true;
        
        // The first matching exclude pattern settles the result, so the order of the exclude
        // patterns never changes the outcome.
        for(Pattern exclPattern : excludePatterns) {
            //Now the case is where Exclude Pattern Matches then Check for Include Pattern
            if(exclPattern.matcher(fileSrc).matches()) {
                _log.log(Level.FINE, "Exclude Pattern " + exclPattern.pattern() + " Matched. Checking for Existing Include Patterns(if Any)");
                if(includePatterns != null && includePatterns.length != 0) {
                    for (Pattern inclPattern : includePatterns) {
                        if(inclPattern.matcher(fileSrc).matches()) {
                             _log.log(Level.FINE, "File is to be deleted , Include Pattern " + inclPattern.pattern() + " Matched. " +fileSrc);
                            return true;
                        }
                    }
                }
                //No Match in the Include Patterns so File should be kept alive.
                _log.log(Level.FINE, "File can't be deleted, Unmatched Include Patterns " + fileSrc);
                return false;
            }
        }
        //No Match with Exclude Patterns hence should be deleted.
        return true;
        
    }
    
 }
