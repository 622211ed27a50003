/*
 * Applies file-definition directives from templates: copy definitions (file copies plus string
 * substitutions), delete definitions, and imports that reuse named definitions from other
 * templates. A processing pass first clears and refills the name-keyed definition maps, then walks
 * each definition. Each definition is filtered by profile, its imported definitions are run, and
 * its own entries are run through the abstract copy, delete and string-substitution hooks that
 * subclasses implement. processDeleteOperation handles only delete definitions whose operation is
 * DELETE, for instances that were removed. Static helpers save a definition to XML and merge an
 * extension template's definitions into a base set.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.filedefinition.ChangePairDocument;
import com.oracle.cie.domain.xml.filedefinition.CopyFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.CopyType;
import com.oracle.cie.domain.xml.filedefinition.DeleteFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.DeleteType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionDocument;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.ImportType;
import com.oracle.cie.domain.xml.filedefinition.StringsubsDefinition;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlOptions;

/**
 * Base class for applying file-definition directives (copy, delete and
 * string substitutions). Concrete classes implement the actual file handling.
 * 
 */

public abstract class FileDefinition {
    /**
     * Shared by all instances; the messages below go at fine level for skips and at severe level
     * only for a missing copy source in a non-reconfig merge.
     */
    protected static Logger _log = Logger.getLogger(FileDefinition.class.getName());
    /**
     * Template whose child templates, own file definition, config groups and location drive every
     * pass; replaceable through setTemplate.
     */
    protected Template _template;
    protected ConfigTarget _target =null;
    protected static final String SERVER = "server";
    protected static final String INHERIT = "inherit";
    protected static final String ALL = "ALL";
    public static final String UPDATE = "UPDATE";
    public static final String DELETE = "DELETE";
    /**
     * Process-wide cache filled lazily by getDefaultStringsubs and shared by every instance; it
     * stays null while the resource cannot be found, so each later call retries the lookup.
     */
    private static StringSubstitutionWrapper _defaultStringsubs = null;
    /**
     * Starts empty and is not filled by any code in this class.
     */
    protected Collection<File> _recordedFiles = new ArrayList<File>();
    /**
     * Per-definition marker flag: it is reset to false before each copy or delete definition runs,
     * so the concrete copy and delete methods see it as created only within the current
     * definition.
     */
    private boolean _created = false;
    /**
     * Aspects that already got a marker file during the current definition; the list is replaced
     * with a fresh one before each definition rather than cleared, so entries never carry over.
     */
    private Collection<ConfigAspect> _markerFileInstances = new ArrayList<ConfigAspect>();
    // the fully populated maps that could be used for build substitutions based on imports
    protected Map<String,CopyFileDefinitionType> _cfdMap = new HashMap<String, CopyFileDefinitionType>();
    /**
     * Keyed by definition name; when two templates define the same name, the template scanned last
     * overwrites both the definition and its template entry.
     */
    protected Map<String,DeleteFileDefinitionType> _dfdMap = new HashMap<String, DeleteFileDefinitionType>();
    // the associated templates for the _dfdMap and _cfdMap
    protected Map<String,Template> _cfdTemplateMap = new HashMap<String, Template>();
    /**
     * Gives the template whose location supplies the object store when an imported definition of
     * that name is run.
     */
    protected Map<String,Template> _dfdTemplateMap = new HashMap<String, Template>();
    
    /**
     * Both values are only stored; nothing runs until a process method is called.
     */
    public FileDefinition(Template template, ConfigTarget target) {
        _template = template;
        _target = target;
    }
    
    /**
     * Extract configuration params and enter copy method
     * in concrete class to move the files for the given scope
     */
    public abstract void copy(CopyType ct, String scope,String configGroup,
                              String instanceType, String preServerPath, Template tmpl, 
                              ConfigTarget target, IObjectStore osc, 
                              boolean copyOnce, String markerFileName,
                              boolean processed, boolean refresh) throws FileCopyFailedException,
                                                                       InvalidScopeException, 
                                                                       InvalidDestinationException, 
                                                                       IOException;
    
    
    /**
     * Extract configuration params and enter delete method
     * in concrete class to remove the files for the given scope
     */ 
    public abstract void delete(DeleteType dt, String scope,String configGroup,
                                String preServerPath,String instanceType, Template tmpl, 
                                ConfigTarget target, IObjectStore osc,
                                boolean deleteOnce, String markerFileName,
                                boolean processed) throws FileDeleteFailedException,
                                                          InvalidScopeException, 
                                                          InvalidDestinationException, 
                                                          IOException;
    
    
    /**
     * Extract configuration params and call delete method
     * in concrete class to remove the files for the given 'server' scope that have destination
     * within a server context that has been deleted
     */ 
    public abstract void deleteScopeDefinedFiles(DeleteType dt, List<String> deletedInstances,
                                String scope,
                                String configGroup,
                                String preServerPath,
                                String instanceType,
                                Template tmpl,
                                ConfigTarget target,
                                IObjectStore osc,
                                boolean deleteOnce, String markerFileName, boolean processed) throws FileDeleteFailedException,
                                                          InvalidScopeException,
                                                          InvalidDestinationException,
                                                          IOException;
    
    /**
     * Get the reconfig file definition of a template.
     * @return the reconfig file definition, null by default
     */
    public FileDefinitionType getReconfigFileDefinition(Template tmpl) {
            // With this default every child yields null, so processReconfigFileDefinition only
            // reaches the copy definitions of this template's own file definition unless a
            // subclass overrides it.
            return null;
    }

    /**
     * Populate the definition maps from the file definitions of all
     * child templates, then apply each child template's file definition.
     */
    public void processFileDefinition() throws FileCopyFailedException,
                                               FileDeleteFailedException,
                                               InvalidScopeException,
                                               InvalidDestinationException,
                                               IOException,
                                               StringSubsException {
        // When the template has no file definition, nothing is cleared or run, and the maps keep
        // whatever an earlier pass left.
        if (!_template.hasFileDefinition()) {
            return;
        }
        // Cleared on every pass so names from an earlier pass or template cannot satisfy an import
        // in this one.
        _cfdMap.clear();
        _dfdMap.clear();
        _cfdTemplateMap.clear(); 
        _dfdTemplateMap.clear(); 
        
        // The maps are filled for all child templates before any definition runs, so an import can
        // name a definition from a child template that comes later in the list.
        for (Template tmpl : _template.getChildTemplates()) {
            FileDefinitionType fileDefinition = tmpl.getFileDefinition();
            if (fileDefinition != null) {
                updateDefinitionMaps(tmpl, fileDefinition);
            }
        }
        
        // Children are passed even when their definition is null; the private overload then does
        // nothing.
        for (Template tmpl : _template.getChildTemplates()) {
            processFileDefinition(tmpl.getFileDefinition(), tmpl);
        }
    }

    /**
     * Populate the file definition maps from the reconfig definitions of all
     * child templates so that imports can be resolved across templates, and
     * process the definitions of every child template except the first.
     * Finally process the copy definitions of this template that were not
     * already processed.
     */
    public void processReconfigFileDefinition() throws FileCopyFailedException,
                                                       FileDeleteFailedException,
                                                       InvalidScopeException,
                                                       InvalidDestinationException,
                                                       IOException,
                                                       StringSubsException {
        // Same reset as processFileDefinition, but this pass does not check hasFileDefinition
        // first.
        _cfdMap.clear();
        _dfdMap.clear();
        _cfdTemplateMap.clear();
        _dfdTemplateMap.clear();
        // Names of copy definitions already run from child templates; the final loop uses it to
        // avoid running a definition of the same name again.
        Set<String> pcfdSet = new HashSet<String>();
        // Marks the first child template, whose reconfig definition is only added to the maps and
        // never run here.
        boolean first=true;

        for (Template tmpl : _template.getChildTemplates()) {
            FileDefinitionType fileDefinition = getReconfigFileDefinition(tmpl);
            if (fileDefinition != null) {
                updateDefinitionMaps(tmpl, fileDefinition);
                // Example: children A and B with reconfig copy definitions x (in A) and y (in B):
                // both go into the maps, only y runs, and pcfdSet becomes {y}.
                if (!first) {
                    for (CopyFileDefinitionType copyDef : fileDefinition.getCopyFileDefinitionArray()) {
                        pcfdSet.add(copyDef.getName());
                    }
                    processFileDefinition(fileDefinition, tmpl);
                }
            }
            // Set after every child, including one with a null definition, so only the first child
            // in the list is excluded.
            first=false;
        }
        // Uses this template's regular file definition, not a reconfig one. Continuing the
        // example, own copy definitions y and z give only z, run with refresh=true; its delete
        // definitions are not touched.
        FileDefinitionType fileDefinition = _template.getFileDefinition();
        if (fileDefinition != null) {
            for (CopyFileDefinitionType copyDef : fileDefinition.getCopyFileDefinitionArray()) {
                // Matching is by name only, so a child definition with the same name as one of
                // this template's own definitions stands in for it.
                if (!pcfdSet.contains(copyDef.getName())) {
                    processCopyDef(copyDef, _template, true);
                }
            }
        }
    }

    /**
     * regardless of the imports, add all copy and delete definitions to the
     * saved map such that delete imports can be processed with lists in the template containing the definition
     */
    private void updateDefinitionMaps(Template t, FileDefinitionType fileDefinition) {
        // Every definition is added whether or not anything imports it, so any processed
        // definition can import it later by name.
        for (CopyFileDefinitionType copyDef : fileDefinition.getCopyFileDefinitionArray()) {
            _cfdMap.put(copyDef.getName(), copyDef);
            _cfdTemplateMap.put(copyDef.getName(), t);
        }
        // Delete definitions are added here even when their operation is DELETE, so they remain
        // importable.
        for (DeleteFileDefinitionType delDef : fileDefinition.getDeleteFileDefinitionArray()) {
            _dfdMap.put(delDef.getName(), delDef);
            _dfdTemplateMap.put(delDef.getName(), t);
        }
    }

    /**
     * Process the FD on a template
     */
    private void processFileDefinition(FileDefinitionType fileDefinitions, Template tmpl) throws FileCopyFailedException,
                                                                                                 FileDeleteFailedException,
                                                                                                 InvalidScopeException,
                                                                                                 InvalidDestinationException,
                                                                                                 IOException,
                                                                                                 StringSubsException {
        // All copy definitions of a template run before any of its delete definitions.
        if (fileDefinitions != null) {                                 
            CopyFileDefinitionType[] copyFileDefinitionArr = fileDefinitions.getCopyFileDefinitionArray();
            DeleteFileDefinitionType[] deleteFileDefinitionArr = fileDefinitions.getDeleteFileDefinitionArray();
            String operation = null;
            if (copyFileDefinitionArr != null) {
                for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
                    // Assign the configuration parameters
                    processCopyDef(cfd, tmpl, false);
                }
            }
            
            if (deleteFileDefinitionArr != null) {
                for (DeleteFileDefinitionType dfd : deleteFileDefinitionArr) {
                    // Operation is read as text and compared without regard to case against
                    // DELETE.
                    operation = dfd.getOperation().toString();
                    // DELETE-operation definitions are left to processDeleteOperation, which runs
                    // them against the list of removed instances; every other operation is handled
                    // here.
                    if( !operation.equalsIgnoreCase(DELETE )){
                        // Assign the configuration parameters
                        String scope = dfd.getScope();
                        String preServerPath = dfd.getPreServerPath();
                        if (!scope.equalsIgnoreCase(SERVER) && preServerPath != null) {
                            _log.fine("The preServerPath attribute is applicable only in the server scope.");
                        }
                        String instanceType = dfd.getType();
                        boolean deleteOnce = dfd.getDeleteOnce();
                        // Example: a definition named "copy app files" gets the marker name
                        // ".copy_app_files".
                        String markerFileName = buildMarkerFileName(dfd.getName());
                        String configGroup = dfd.getConfigGroup();
                        DeleteType[] deleteArr = dfd.getDeleteArray();
                        String profile = dfd.getProfile().toString();
                        boolean processed = dfd.getProcessed();  
                        // The marker state is reset before the profile check, so a skipped
                        // definition still clears the state left by the one before it.
                        setMarkerFileCreated(false);
                        _markerFileInstances = new ArrayList<ConfigAspect>(); 
                        if( profile == null ) profile = ALL;
                        String topologyProfile =null;
                        // A template without config groups has no topology profile, and then every
                        // definition runs whatever its profile.
                        if( _template.getConfigGroups() != null)
                            topologyProfile = _template.getConfigGroups().getTopologyProfile();
                        // Runs when the template has no topology profile or the definition's
                        // profile is ALL; otherwise the two must match without regard to case.
                        // Example: topology "Compact" and profile "Expanded" skip the definition;
                        // profile "compact" runs it.
                        if( topologyProfile != null && !profile.equalsIgnoreCase(ALL))
                        {
                            if( !topologyProfile.equalsIgnoreCase(profile))
                            {
                                _log.fine("The profile for this delete-file-definition is different than the domain profile.");
                                continue;
                            }
                        }
                            
                        // Imported delete definitions run first, using this definition's scope,
                        // type, group and marker name, then this definition's own delete entries.
                        doImport(dfd, scope, configGroup, instanceType, preServerPath, tmpl, deleteOnce, markerFileName, processed);
                        doDelete(deleteArr, scope, configGroup, instanceType, preServerPath, tmpl, deleteOnce, markerFileName, processed);
                
                        // We have processed this instance - reset to 'true'
                        dfd.setProcessed( true);
                    }                    
                }
            }
        }
    }

    /**
     * Runs one copy definition: profile filter, then imports, then its own copies, then its own
     * string substitutions, and finally marks it processed. refresh is true only for the final
     * loop of processReconfigFileDefinition and is passed unchanged to every copy call.
     */
    private void processCopyDef(CopyFileDefinitionType cfd, Template tmpl, boolean refresh) throws
                                                                        FileCopyFailedException,
                                                                        FileDeleteFailedException,
                                                                        InvalidScopeException,
                                                                        InvalidDestinationException,
                                                                        IOException,
                                                                        StringSubsException {
        // Assign the configuration parameters
        String scope = cfd.getScope();
        String preServerPath = cfd.getPreServerPath();
        if (!scope.equalsIgnoreCase(SERVER) && preServerPath != null) {
            _log.fine("The preServerPath attribute is applicable only in the server scope.");
        }
        String instanceType = cfd.getType();
        // copyOnce, processed and the marker name are derived from this definition and also govern
        // every copy pulled in through its imports.
        boolean copyOnce = cfd.getCopyOnce();
        String markerFileName = buildMarkerFileName(cfd.getName());
        String configGroup = cfd.getConfigGroup();
        CopyType[] copyArr = cfd.getCopyArray();
        String profile = cfd.getProfile().toString();
        boolean processed = cfd.getProcessed();
        // Clears marker tracking so the copy hooks start each definition with no marker recorded.
        setMarkerFileCreated(false);
        _markerFileInstances = new ArrayList<ConfigAspect>();
        if (profile == null)
            profile = ALL;
        String topologyProfile = null;
        if (_template.getConfigGroups() != null)
            topologyProfile =
                    _template.getConfigGroups().getTopologyProfile();
        // Same profile rule as for delete definitions; a mismatch returns before imports, copies
        // and string substitutions, and processed is left unchanged.
        if (topologyProfile != null &&
            !profile.equalsIgnoreCase(ALL)) {
            if (!topologyProfile.equalsIgnoreCase(profile)) {
                _log.fine("The profile for this copy-file-definition is different than the domain profile.");
                return;
            }
        }
        // Imports run before this definition's own copies, so a file placed by an imported
        // definition can be overwritten by this definition's copy of the same destination.
        doImport(cfd, scope, configGroup, instanceType,
                 preServerPath, tmpl, copyOnce, markerFileName,
                 processed, refresh);
        // The template passed here only selects the object store; the copy hook itself always
        // receives _template and _target.
        doCopy(copyArr, scope, configGroup, instanceType,
               preServerPath, tmpl, copyOnce, markerFileName,
               processed, refresh);
        // String substitution runs after all copies, so it acts on files this definition and its
        // imports have just placed.
        doStringSubs(cfd, scope, configGroup, instanceType,
                     preServerPath, tmpl);
        // We have processed this instance - reset to
        // 'true'
        cfd.setProcessed(true);
    }

    /*
     * Process the delete file definitions of this template whose operation is
     * DELETE. This is executed after a server delete operation so that files
     * defined for the deleted instances are cleaned up.
     */
    public void processDeleteOperation(List<String> deletedInstances) throws FileCopyFailedException, FileDeleteFailedException, InvalidScopeException, 
                          InvalidDestinationException, IOException, StringSubsException {
        // Unlike the other passes, this one reads only this template's own definition, not its
        // child templates, and does not follow imports.
        FileDefinitionType fileDefinitions1;
        
        // A template without a file definition makes this a no-op.
        if (_template.hasFileDefinition()) {
            fileDefinitions1 = _template.getFileDefinition();
            DeleteFileDefinitionType[] deleteFileDefinitionArry = fileDefinitions1.getDeleteFileDefinitionArray();
            if (deleteFileDefinitionArry != null) {
                for (DeleteFileDefinitionType dfd1 : deleteFileDefinitionArry) {
                    // Only definitions whose operation equals DELETE without regard to case are
                    // handled; processFileDefinition skips exactly these.
                    String operation = dfd1.getOperation().toString();                    
                    // Only DELETE operations are handled here
                    if (operation.equalsIgnoreCase(DELETE)) {
                        // Assign the configuration parameters
                        String scope = dfd1.getScope();
                        
                        // The remaining setup and the profile filter match processFileDefinition,
                        // so a DELETE definition for a different topology profile is skipped here
                        // as well.
                        String preServerPath = dfd1.getPreServerPath();
                        if (!scope.equalsIgnoreCase( SERVER ) && preServerPath != null) {
                            _log.fine("The preServerPath attribute is applicable only in the server scope.");
                        }
                        String instanceType = dfd1.getType();
                        boolean deleteOnce = dfd1.getDeleteOnce();
                        String markerFileName = buildMarkerFileName( dfd1.getName());
                        String configGroup = dfd1.getConfigGroup();
                        DeleteType[] deleteArray = dfd1.getDeleteArray();
                        String profile = dfd1.getProfile().toString();
                        boolean processed = dfd1.getProcessed();
                        setMarkerFileCreated(false);
                        _markerFileInstances = new ArrayList<ConfigAspect>();
                        if( profile == null ) profile = ALL;
                        String topologyProfile =null;
                        if( _template.getConfigGroups() != null)
                            topologyProfile = _template.getConfigGroups().getTopologyProfile();
                        if( topologyProfile != null && !profile.equalsIgnoreCase(ALL))
                        {
                            if( !topologyProfile.equalsIgnoreCase(profile))
                            {
                                _log.fine("The profile for this delete-file-definition is different than the domain profile.");
                                continue;
                            }
                        }
               
                        // deletes are skipped at inherit scope
                        if (deleteArray != null && !INHERIT.equalsIgnoreCase(scope)) {
                            // Each delete entry is passed to the concrete class together with the
                            // removed instance names, which it uses to find destinations inside
                            // those instances.
                            for (DeleteType dt : deleteArray) {
                                // The object store here always comes from this template's
                                // location, because no import can switch templates in this pass.
                                deleteScopeDefinedFiles(dt, deletedInstances, scope, configGroup,
                                        preServerPath, instanceType, _template, _target,
                                        TemplateObjectStore.getTemplateObjectStore(_template.getLocation()),
                                        deleteOnce, markerFileName, processed);
                            }
                        }
                        // We have processed this instance - reset to 'true'
                        dfd1.setProcessed( true);
                    }
                }
            }
        }
    }

    /**
     * Resolves each import name in _cfdMap; an unknown name is skipped without error. For a found
     * definition it runs that definition's copies, then its string substitutions, then its own
     * imports, depth first.
     */
    private void doImport(CopyFileDefinitionType cfd, String scope,
                          String configGroup, String instanceType,
                          String preServerPath, Template tmpl,
                          boolean copyOnce, String markerFileName,
                          boolean processed, boolean refresh) throws FileCopyFailedException,
                                                                FileDeleteFailedException,
                                                                InvalidScopeException, 
                                                                InvalidDestinationException, 
                                                                IOException, 
                                                                StringSubsException {
        ImportType[] importArr = cfd.getImportArray();                  
        // Imports run in the order they appear in the definition.
        for (ImportType imp : importArr) {
            String name = imp.getName();
            CopyFileDefinitionType cd = _cfdMap.get(name);
            // A name that did not appear in any definition added by the current pass yields null
            // here and is skipped.
            if (cd != null) {
                // The defining template replaces tmpl, so the imported copies and string
                // substitutions use that template's object store, and nested imports inherit it.
                tmpl = _cfdTemplateMap.get(name);
                // recursively execute the copy for imported definitions
                CopyType[] cpArr = cd.getCopyArray(); 
                // Scope, group, type, preServerPath, marker name and flags come from the importing
                // definition; only the copy entries come from the imported one.
                doCopy(cpArr, scope,
                      configGroup, instanceType, preServerPath, tmpl, copyOnce, markerFileName, processed, refresh);   
                // and the string-subs
                doStringSubs(cd, scope,
                             configGroup, instanceType, preServerPath, tmpl);
                // and do imports
                doImport(cd, scope, configGroup, instanceType, preServerPath, tmpl, copyOnce, markerFileName, processed, refresh);                 
            }
        }
    }

    /**
     * Delete counterpart of the copy import: each name is resolved in _dfdMap, its delete entries
     * run, and its own imports follow recursively; unknown names are skipped.
     */
    private void doImport(DeleteFileDefinitionType dfd, String scope,
                          String configGroup, String instanceType,
                          String preServerPath, Template tmpl,
                          boolean deleteOnce, String markerFileName,
                          boolean processed) throws FileCopyFailedException,
                                                           FileDeleteFailedException,
                                                           InvalidScopeException, 
                                                           InvalidDestinationException, 
                                                           IOException,
                                                           StringSubsException {
        ImportType[] importArr = dfd.getImportArray();
        for (ImportType imp : importArr) {
            String name = imp.getName();
            DeleteFileDefinitionType dd = _dfdMap.get(name);
            // An import here can name a definition whose operation is DELETE, since
            // updateDefinitionMaps stores every delete definition.
            if (dd != null) {
                // Switches to the defining template so its object store resolves the imported
                // delete entries.
                tmpl = _dfdTemplateMap.get(name);
                // recursively execute the delete for imported definitions
                DeleteType[] deleteArr = dd.getDeleteArray(); 
                doDelete(deleteArr, scope,
                      configGroup, instanceType, preServerPath, tmpl, deleteOnce, markerFileName, processed);   
                // and do imports
                doImport(dd, scope, configGroup, instanceType, preServerPath, tmpl, deleteOnce, markerFileName, processed);                      
            }
        }
    }
    /**
     * Calls the abstract copy once per entry, in array order. A null array or the inherit scope
     * (matched without regard to case) makes it do nothing.
     */
    private void doCopy(CopyType[] copyArr, String scope,
                        String configGroup, String instanceType,
                        String preServerPath, Template tmpl,
                        boolean copyOnce, String markerFileName,
                        boolean processed, boolean refresh) throws FileCopyFailedException, 
                                         InvalidScopeException, 
                                         InvalidDestinationException, 
                                         IOException {
        // A definition with no copy entries can still contribute imports and string substitutions
        // through the callers.
        if( copyArr != null )
        {
            if( !INHERIT.equalsIgnoreCase(scope))
            {
                for( CopyType ct: copyArr)
                {
                     // An object store is looked up for every entry from tmpl's location, while
                     // the template and target handed to copy stay this instance's own.
                     copy(ct, scope, configGroup, instanceType,
                           preServerPath, _template, _target,
                           TemplateObjectStore.getTemplateObjectStore(tmpl.getLocation()), copyOnce, markerFileName, processed, refresh);
                }                             
            } 
        }  
        
    }
     
    /**
     * Calls the abstract delete once per entry; a null array or the inherit scope skips all of
     * them.
     */
    private void doDelete(DeleteType[] deleteArr, String scope,
                        String configGroup, String instanceType,
                        String preServerPath, Template tmpl,
                        boolean deleteOnce, String markerFileName,
                        boolean processed) throws FileDeleteFailedException,
                                           InvalidScopeException, 
                                           InvalidDestinationException, 
                                           IOException {
        if( deleteArr != null )
        {
            if( !INHERIT.equalsIgnoreCase(scope) )
            {
                for( DeleteType dt : deleteArr)
                {
                    // The argument order here is preServerPath before instanceType, matching the
                    // abstract delete signature rather than the copy one.
                    delete(dt, scope, configGroup, preServerPath, 
                               instanceType, _template, _target,
                           TemplateObjectStore.getTemplateObjectStore(tmpl.getLocation()),
                               deleteOnce, markerFileName, processed);
                }                             
            } 
        }  
        
    }
    
    /**
     * Runs only when the definition has a string-substitution block and the scope is not inherit.
     */
    private void doStringSubs(CopyFileDefinitionType cfd, String scope, 
                              String configGroup, String instanceType, 
                              String preServerPath, Template tmpl)throws IOException,
                                                                    StringSubsException {
        // string subs are disabled at inherit scope
        if( cfd.getStringsubsDefinition() != null && 
            !INHERIT.equalsIgnoreCase(scope) )
        {
            // The block is copied first, so the concrete preprocessing can fill in scope-specific
            // values without changing the definition that later passes and writeFileDefinition
            // see.
            StringsubsDefinition ssd = 
                (StringsubsDefinition )cfd.getStringsubsDefinition().copy();
            //preprocess to substitute parameters
            ssd=preProcessStringSubsFileDefinition(scope,
                         configGroup, instanceType, preServerPath, ssd);
            // The copy definition is passed too, so the concrete class can relate the
            // substitutions to that definition's copies.
            processStringSubsFileDefinition(ssd, tmpl, cfd);                             
        } 
    }
    
    /*
     * Preprocess the string subs definition for any scope and resolve the
     * parameterized values.
     * @param scope Type of scope desired
     * @param configGroup Config group name
     * @param instanceType Type of instance
     * @param preServerPath Pre server path
     * @param stringSsubs List of string substitutions
     * @return List of preprocessed string substitutions
     */
    public abstract StringsubsDefinition preProcessStringSubsFileDefinition(String scope,
                            String configGroup,
                            String instanceType,
                            String preServerPath,
                            StringsubsDefinition stringSsubs);
    /*
     * Apply the string sub definition for any scope.
     * @param stringsubsDefs List of strings to be substituted
     * @throws StringSubsException
     * @throws java.io.IOException
     */
    public abstract void processStringSubsFileDefinition(StringsubsDefinition stringsubsDefs,
                                                         Template tmpl,
                                                         CopyFileDefinitionType copyDef) throws StringSubsException,
                                                                                                IOException;                    
    
    /**
     * Write out the updated file-definitions.xml file
     * to the respective config mechanism
     * @throws IOException
     */
    public abstract Collection<File> writeFileDefinition() throws IOException;
    
    /**
     * Expected to return files that need execute permission; nothing in this class calls it.
     */
    public abstract Collection<File> recordedFilesForExecPermission();
    
    /**
     * Save the updated file-definition type to the stream, good for template 
     * and domain
     * 
     * @param fileDefinitions
     * @param os
     * @throws IOException
     */
    public static void write(FileDefinitionType fileDefinitions, OutputStream os) throws IOException {
        // A null stream only logs a warning and returns, so callers get no exception and nothing
        // is written.
        if (os == null) {
            _log.warning("OutputStream was null, file-definitions.xml not written");
            return;
        }

        // A null definition is normal for templates without one and is logged at fine level only.
        if (fileDefinitions == null) {
            _log.fine("Template has no file-definitions.xml");
            return;
        }

        // The definition is wrapped in a new document so it is saved with its root element.
        FileDefinitionDocument doc =
            FileDefinitionDocument.Factory.newInstance();
        doc.setFileDefinition(fileDefinitions);

        // Saves as two-space indented UTF-8, with namespace declarations moved up and the default
        // namespace used so elements need no prefix.
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");      
        opts.setSaveAggressiveNamespaces();
        opts.setUseDefaultNamespace();
        
        // The stream is not closed here; the caller owns it.
        doc.save(os, opts);
    }
    
    /**
     * Merges this file definition with 'base' file definition.  Handles file location substitution by adding
     * a componentName to the FD location substitution.
     * @param base (may be null)
     * @param at
     * @param forReconfig whether this is for reconfig flow
     * @return the merged file definition
     */
    public FileDefinitionType mergeFileDefinitions(FileDefinitionType base, AbstractTemplate at, boolean forReconfig) throws CommonException {
        // Picks the regular or reconfig definition of the extension template; if it has none, base
        // is returned unchanged, including a null base.
        FileDefinitionType ext = !forReconfig ? at.getFileDefinition() : at.getFileReconfigDefinition();
        if (ext == null)
            return base; // nothing more to do
        // Stays false unless base is null, so the source existence check is skipped only for the
        // first template merged.
        boolean suppressSrcChk = false;

        // Symbol that replaces the two home placeholders in copy sources; the object store from
        // the template's location resolves the other tokens.
        String componentSymbol = at.getOracleHomeSymbol();
        IObjectStore objStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());
        // With no base yet, a new empty definition becomes the merge target and is what the caller
        // gets back.
        if (base == null) {
            base = FileDefinitionType.Factory.newInstance();
            // Without a component symbol and not from a template jar,
            // the source existence check is skipped
            suppressSrcChk=componentSymbol == null && !at.wasTemplateJar();
        }
        // Insertion-ordered maps keep the merged arrays in base order followed by extension order.
        Map<String, CopyFileDefinitionType> allCfd = new LinkedHashMap<String, CopyFileDefinitionType>();
        Map<String, DeleteFileDefinitionType> allDfd = new LinkedHashMap<String, DeleteFileDefinitionType>();

        // populate the maps with the base
        for (CopyFileDefinitionType cfd : base.getCopyFileDefinitionArray()) {
            // Base entries go in first so the duplicate checks below compare extension names
            // against them.
            allCfd.put(cfd.getName(), cfd);
        }            
        for (DeleteFileDefinitionType dfd : base.getDeleteFileDefinitionArray()) {
            allDfd.put(dfd.getName(), dfd);
        }
        // add extension defs; duplicates fail unless reconfig, where they overwrite
        for (CopyFileDefinitionType extCopyfd : ext.getCopyFileDefinitionArray()) {
            // The extension's definitions are changed in place: source locations rewritten below
            // are stored back on these objects.
            String name = extCopyfd.getName();
            // Duplicate names are an error in the normal flow and a replacement in reconfig.
            if (allCfd.containsKey(name)) {
                if (!forReconfig) {
                    DuplicateCopyFileDefinitionException dcfde = new DuplicateCopyFileDefinitionException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                                            "64220",
                                                                                            new Object[]{name}).getFullMessage());
                    throw new CommonException(dcfde.getMessage());
                } else {
                    // Removing before the put moves the replaced name to the end of the merged
                    // order; a put on its own would keep the old position.
                    allCfd.remove(name);
                }
            }
            // The definition is stored before its copies are checked, so in reconfig even a
            // definition whose every source is missing stays in the merge with an empty copy list.
            allCfd.put(name, extCopyfd);
            Collection<CopyType> copies = null;
            // Each copy source gets its placeholders rewritten, then is resolved through the
            // object store, and is then checked on disk.
            for (CopyType copy : extCopyfd.getCopyArray()) {
                // rerun the componentSymbol substitution on this location
                if ((copy.getSrcLocation().indexOf("$ORACLE_HOME$") != -1) ||
                   (copy.getSrcLocation().indexOf("$PRODUCT_HOME$") != -1)){
                    // Example: with symbol COMP_HOME, a source "$PRODUCT_HOME$/lib/a.jar" becomes
                    // "$COMP_HOME$/lib/a.jar" before resolution; with a null or empty symbol the
                    // placeholder stays as it is.
                    if (componentSymbol != null && !"".equals(componentSymbol)) {
                       String repl = copy.getSrcLocation().replace("$ORACLE_HOME$", "$" + componentSymbol + "$");
                       copy.setSrcLocation(repl.replace("$PRODUCT_HOME$", "$" + componentSymbol + "$"));                
                    }
                }
                // Only the resolved path is checked; the stored source location keeps its
                // unresolved tokens.
                String src = objStore.substitute(copy.getSrcLocation());
                File srcFile = new File(src);
                // In the normal flow a missing source aborts the merge with an exception; in
                // reconfig the copy is dropped and merging continues.
                if (!suppressSrcChk && !srcFile.exists()) {
                    if (!forReconfig) {
                       _log.severe("Copy definition source does not exist.  Name=" + name + " location=" + src);
                       PublishedMessage msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                                 "64222", new Object[0]);
                       throw new CommonException(msg.getFullMessage());
                   } else {
                       _log.finer("Copy definition source does not exist.  Name=" + name + " location=" + src);
                       // The working list is made lazily from the definition's copy array, only
                       // when the first missing source is found, and removals go against that
                       // list.
                       if (copies == null) {
                           copies = new ArrayList<CopyType>(Arrays.asList(extCopyfd.getCopyArray()));
                       }
                       copies.remove(copy);
                   }
                }
            }
            // The copy array is replaced only when something was removed, so definitions with all
            // sources present are left untouched.
            if (copies != null) {
               extCopyfd.setCopyArray(copies.toArray(new CopyType[copies.size()]));
            }
        }            
        // Delete definitions follow the same duplicate rule but have no source locations to
        // rewrite or check.
        for (DeleteFileDefinitionType extDeletefd : ext.getDeleteFileDefinitionArray()) {
            String name = extDeletefd.getName();
            // The duplicate-copy exception and message are reused for delete duplicates, so the
            // thrown text does not show which kind collided.
            if (allDfd.containsKey(name)) {
                if (!forReconfig) {
                    DuplicateCopyFileDefinitionException dcfde = new DuplicateCopyFileDefinitionException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                                            "64220",
                                                                                            new Object[]{name}).getFullMessage());
                    throw new CommonException(dcfde.getMessage());
                } else {
                    allDfd.remove(name);
                }
            }
            // As with copies, a reconfig replacement moves the name to the end of the order.
            allDfd.put(name, extDeletefd);
        }
        // replace the arrays with new merged arrays
        base.setCopyFileDefinitionArray(allCfd.values().toArray(new CopyFileDefinitionType[allCfd.size()]));
        // The merged arrays replace both arrays on base, which is the object returned to the
        // caller.
        base.setDeleteFileDefinitionArray(allDfd.values().toArray(new DeleteFileDefinitionType[allDfd.size()]));
        return base;
    }
    
    /**
     * Resolves the change pairs of the copy-file-definition named by a
     * template file-definition string subs driver.
     *    @param subsDriver - driver that was constructed
     * @throws StringSubsException 
     **/
        public void updateFileDefinitionStringSubs(StringSubstitutionDriver subsDriver) throws StringSubsException {
            // Only drivers whose id starts with "TemplateFileDefinition" are handled; any other
            // driver, or null, is ignored.
            if (subsDriver == null)
                return;
            if (!subsDriver.getId().startsWith("TemplateFileDefinition")) {
                return;
            }

        IObjectStore objectStore = subsDriver.getObjectStore();
            
            // The id carries the copy definition name between its first and last hyphen. Example:
            // "TemplateFileDefinition-my-def-x" gives "my-def", so names may themselves contain
            // hyphens.
            String id = subsDriver.getId();
            _log.fine("updateFileDefinitionStringSubs driver="+id);
            id = id.substring(id.indexOf("-")+1, id.lastIndexOf("-"));

            // The template's own file definition is read, not one from a child template.
            FileDefinitionType fileDefinition = _template.getFileDefinition();
            
        CopyFileDefinitionType[] copyFileDefinitionArr = fileDefinition.getCopyFileDefinitionArray();
            
            if (copyFileDefinitionArr != null) {
            String componentSymbol = subsDriver.getTemplate().getOracleHomeSymbol();
            for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
                String name = cfd.getName();
                _log.fine("copy-file-definition name="+name);
                // Every copy definition with the matching name is updated, since the loop
                // continues after a match.
                if (id.equals(name)) {
                    Collection<ChangePairDocument.ChangePair> changePaires = new ArrayList<ChangePairDocument.ChangePair>();
                    StringsubsDefinition ssd = cfd.getStringsubsDefinition();
                    if (ssd == null) {
                        _log.fine("stringsubs-definition fragment in file-definition is null");
                    } else  {
                        ChangePairDocument.ChangePair[] chPairs = ssd.getChangePairArray();
                        for (ChangePairDocument.ChangePair chPair : chPairs) {
                            // Change pairs whose replacement is exactly one of the two home
                            // placeholders get the driver template's component symbol instead, if
                            // it has a non-empty one; otherwise they are kept unchanged.
                            if (chPair.getAfter().equals("$ORACLE_HOME$")
                                || chPair.getAfter().equals("$PRODUCT_HOME$")) {
                                if (componentSymbol != null && !"".equals(componentSymbol)) {
                                    chPair.setAfter("$"+componentSymbol+"$");
                                }
                            } else {
                                // Any other pair is resolved through the driver's object store,
                                // unless its before value is one of the default substitutions
                                // loaded by getDefaultStringsubs, in which case it is kept as
                                // written.
                                if (!StringSubstitutionHelper.changePairExists(getDefaultStringsubs(), chPair.getBefore())) {
                                    // if this is a "well known" id, don't substitute, otherwise, do
                                    chPair.setAfter(objectStore.substitute(chPair.getAfter()));
                                }
                            }
                            // Every pair is kept in its original order, changed or not, and the
                            // rebuilt array is set back on the definition in place.
                            changePaires.add(chPair);
                        }
                        // now set back to copy definition
                        ssd.setChangePairArray(changePaires.toArray(new ChangePairDocument.ChangePair[changePaires.size()]));
                    }                                        
                }
                }            
            }
        }
    /**
     * Lazy loader for the default substitution set used to recognize well-known keys; later calls
     * reuse the parsed result.
     */
    public StringSubstitutionWrapper getDefaultStringsubs() throws StringSubsException {
       if (_defaultStringsubs != null) {
          return _defaultStringsubs;
       }
       // Read as a class-path resource through this class's loader, not from the file system.
       InputStream is = FileDefinition.class.getClassLoader().
                                           getResourceAsStream("resources/config/xml/defaultStringsubs.xml");  
       // A missing resource leaves the cache null and returns null; a parse failure is rethrown
       // with the resource path in the message.
       if (is != null) {
           try {
               _defaultStringsubs = TemplateBuilder.parseStringsubs(is);
           } catch (StringSubsException e) {
               throw new StringSubsException("Error loading resources/config/xml/defaultStringsubs.xml", e);        
           }
       }
       return _defaultStringsubs;
    }

    
    /**
     * Builds a marker name from a definition name by turning each single space into an underscore
     * and adding a leading dot. Example: "copy lib files" gives ".copy_lib_files", and a null name
     * gives an empty string.
     */
    private String buildMarkerFileName(String fdName) {
        StringBuffer sb = new StringBuffer();
        if ( fdName != null ) {
            String cfName = null;
            // Splitting on a single space means two spaces in a row leave an empty piece, so "a
            // b" gives ".a__b".
            String[] names = fdName.split(" ");
            for ( String name : names ) {
                if (cfName == null ) cfName = name;
                else cfName = cfName + "_" + name;            
            }
            // cfName stays null only when split returns no pieces, and then no dot is added.
            if ( cfName != null ) {
                sb.append(".");
                sb.append( cfName);
            }
        }
        return sb.toString();
    }
    

    /**
     * Called with false before every definition; concrete classes set it once a marker file has
     * been written for the current definition.
     */
    protected void setMarkerFileCreated( boolean created) { 
        _created = created; 
    }

    protected boolean isMarkerFileCreated() { 
        return _created; 
    }


    /**
     * The list is replaced per definition, so instances added here are forgotten when the next
     * definition starts.
     */
    protected void addMarkerFileCreatedInstances( ConfigAspect aspect) {  
        _markerFileInstances.add( aspect);
    }
    
    /**
     * Membership uses the aspect's equals.
     */
    protected boolean isMarkerFileCreatedInstancePresent( ConfigAspect aspect) {  
        return _markerFileInstances.contains( aspect); 
    }

    /**
     * Sets Template object
     *
     * @param template the template
     */
    public void setTemplate(Template template) {
        // Later passes use the new template; the definition maps keep their contents until the
        // next process call clears them.
        _template = template;
    }

    /**
     * Sets ConfigTarget  object
     *
     * @param target the config target
     */
    public void setTarget(ConfigTarget target) {
        // Only the copy and delete hooks receive the target, so a new one applies to calls made
        // after this.
        _target = target;
    }

}
