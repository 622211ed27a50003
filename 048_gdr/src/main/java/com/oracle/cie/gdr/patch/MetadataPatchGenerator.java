/*
 * Builds a patch from component differences by calling an external metadata and patch-building API
 * that is looked up by class name at run time through ReflectionHelper. createMetaDataPatch turns
 * each CarbDiff's delta component into a factory-made component. For each target file it adds one
 * jar action per path of an injection target, or a copy action for a non-injection target that has
 * no path list. It then passes the bug map, output directory and component list to the generator's
 * three-argument buildMetadataPatch. createPatch calls the two-argument form with only bugs and
 * directory, and both build their bug map with generateBugList.
 */
package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.carbdiff.CarbDiff;
import com.oracle.cie.gdr.carbdiff.CarbDiffGenerator;
import com.oracle.cie.gdr.carbdiff.Strategy;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.nfo.Bug;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class MetadataPatchGenerator {
    private Logger _log = Logger.getLogger(MetadataPatchGenerator.class.getName());
    private static MetadataPatchGenerator _instance = null;
    /**
     * Fully qualified names of the external API classes; they are referenced only as strings, so
     * they are resolved when a method runs rather than when this class is compiled.
     */
    private static String OPACK_METADATA_FACTORY_CLASS
        = "oracle.glcm.opack.tools.metadata.MetadataFactory";
    private static String OPACK_METADATA_COMPONENT_CLASS
        = "oracle.glcm.opack.tools.metadata.Component";
    private static String OPACK_METADATA_PATCHING_JAR_ACTION
        = "oracle.glcm.opack.tools.metadata.PatchingAction";
    private static String OPACK_PATCH_GENERATOR =
        "oracle.glcm.opack.tools.PatchGenerator";

    /**
     * Passed as the second argument of every createCopyAction call.
     */
    private String _version = "1.0";
    
    private MetadataPatchGenerator(){
        
    }
    
    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static MetadataPatchGenerator getInstance(){
        if(null == _instance){
            _instance = new MetadataPatchGenerator();
        }
        return _instance;
    }
    
    /**
     * Returns whatever file buildMetadataPatch produces, which may be null; any exception thrown
     * inside the try block is rethrown as GdrException with the full stack trace text in its
     * message.
     */
    public File createMetaDataPatch(File dir, CarbDiffGenerator carbDiffGen,List<InstallerDistributionInfo> dinfos) throws GdrException{ 
        File patch = null;
        // Built before the try block, so a failure here, such as a for-each over a null dinfos
        // list throwing NullPointerException, is not wrapped in GdrException.
        Map<String,String> bugs = generateBugList(dinfos);
        try{
            
            // The factory is obtained once and reused for every component and action created
            // below.
            Object metaDataFactory = ReflectionHelper.processStaticMethod(OPACK_METADATA_FACTORY_CLASS, "getInstance", null,
                                                                      null,null);
            List<Object> componentList = new ArrayList<Object>();
            for(CarbDiff carbDiff:carbDiffGen.getCarbDiffList()){
                Component aComponent = carbDiff.getDeltaComponent();
                // Get the patch level, if not present then default to 1
                String patchLevel = aComponent.getPatchLevel();
                if(StringUtil.isNullOrEmpty(patchLevel)){
                    patchLevel="1";
                }
                // Null or TRUE gives "R", and only an explicit FALSE gives "O"; for example, a
                // CarbDiff with no required flag still produces a required component.
                String optReq = carbDiff.getRequired()!= null ? (carbDiff.getRequired().booleanValue()? "R":"O") :"R";
                // Arguments go in the order name, version, patch level (defaulted to "1" above)
                // and the R/O flag.
                Object component = ReflectionHelper.process(OPACK_METADATA_FACTORY_CLASS, metaDataFactory, "createComponent",
                                             new Class[]{String.class,String.class,String.class,String.class},
                                             new Object[]{aComponent.getName(),aComponent.getVersion(),patchLevel,optReq});
                for(FileMap fileMap:aComponent.getFileMaps()){
                    // Each target file maps to a list of paths; the code below treats a null list
                    // as meaningful, not as an error.
                    Map<com.oracle.cie.gdr.dao.cpd.File,List<String>> targets =  carbDiffGen.getFileTargets(fileMap);
                    for(com.oracle.cie.gdr.dao.cpd.File fileTarget:targets.keySet()){
                        List<String> files = targets.get(fileTarget);
                        // For injection: for each file create a jar action
                        if(fileTarget.getAction().equalsIgnoreCase(Strategy.Injection.getXmlName())){
                            // An injection target with a null path list adds no actions to the
                            // component.
                            if(null != files){
                                for(String path:files){
                                    Object jarAction = ReflectionHelper.process(OPACK_METADATA_FACTORY_CLASS, metaDataFactory, "createJarAction",
                                                new Class[]{String.class}
                                                    ,new Object[]{path});
                                    ReflectionHelper.process(OPACK_METADATA_COMPONENT_CLASS, component, "addPatchingAction",
                                                                         new Class[]{Class.forName(OPACK_METADATA_PATCHING_JAR_ACTION)},
                                                                         new Object[]{jarAction});
                                }
                            }
                        }else{ 
                            // If the files are null, then it is essentially a copy patching action
                            if(null == files){
                                // Create a copy action
                                Object copyAction = ReflectionHelper.process(OPACK_METADATA_FACTORY_CLASS, metaDataFactory,
                                                                              "createCopyAction",new Class[]{String.class,String.class}
                                                                                      ,new Object[]{fileTarget.getDest(),_version});
                                // The copy action is registered through addPatchingAction with the
                                // same parameter type used for jar actions.
                                ReflectionHelper.process(OPACK_METADATA_COMPONENT_CLASS, component, "addPatchingAction",
                                                                   new Class[]{Class.forName(OPACK_METADATA_PATCHING_JAR_ACTION)},
                                                                   new Object[]{copyAction});
                            }
                        }
                    }
                }
    
                // Components are collected in the order getCarbDiffList returns them, and that
                // order is what buildMetadataPatch receives.
                componentList.add(component.getClass().cast(component));
            }
            // Now get a call to the patch generator api to build the patch
            Object patchGenerator = ReflectionHelper.processStaticMethod(OPACK_PATCH_GENERATOR, "getInstance", null, null, null);
            patch = (File)ReflectionHelper.process(OPACK_PATCH_GENERATOR, patchGenerator, "buildMetadataPatch", 
                                                        new Class[]{Map.class,File.class,List.class}, 
                                                        new Object[]{bugs,dir,componentList});
            // The file is logged only if it exists on disk, but it is returned either way.
            if(null != patch && patch.exists()){
                _log.finest("Metadata patch generated in the following location: "+patch.getAbsolutePath());
            }
        }catch(Exception e){
            throw new GdrException("Unable to generate metadata patch " +
                                   "due to the following cause: "+StringUtil.getStackTrace(e));
        }
        return patch;
    }
    
    /**
     * Produces a patch from bugs and directory alone, with no components. A failure message here
     * carries only the exception's toString, not its stack trace.
     */
    public File createPatch(File dir,List<InstallerDistributionInfo> dinfos) throws GdrException{
        File patch = null;
        
        Map<String,String> bugs = generateBugList(dinfos);
        try{
            Object patchGenerator = ReflectionHelper.processStaticMethod(OPACK_PATCH_GENERATOR, "getInstance", null, null, null);
            patch = (File)ReflectionHelper.process(OPACK_PATCH_GENERATOR, patchGenerator, "buildMetadataPatch", 
                                                        new Class[]{Map.class,File.class}, 
                                                        new Object[]{bugs,dir});
        }catch(Exception e){
            throw new GdrException("Unable to generate metadata patch " +
                                   "due to the following cause: "+e);
                    
        }
        // This check runs after the try block, so it does not happen when the build throws.
        if(null != patch && patch.exists()){
            _log.finest("Metadata patch generated in the following location: "+patch.getAbsolutePath());
        }
        return patch;
    }
    
    
    
    /**
     * Maps each bug number to the text "bug " plus that number. Infos with null bug info are
     * skipped, and a number seen twice yields one entry; for example, bug 123 in two infos gives
     * the single entry 123 → "bug 123".
     */
    private Map<String,String> generateBugList(List<InstallerDistributionInfo> dinfos){
        Map<String,String> bugList = new HashMap<String,String>();
        for(InstallerDistributionInfo info:dinfos){
            if(null != info.getBugInfo()){
                for(Bug aBug:info.getBugInfo().getBugInfoList()){
                    bugList.put(aBug.getNumber(), "bug "+aBug.getNumber());
                }
            }
        }
        return bugList;
    }
}
