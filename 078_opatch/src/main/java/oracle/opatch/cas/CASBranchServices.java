/*
 * Wraps the CAS file services behind the OPatch commands that create, sync, tag, destroy and list
 * views (branches), and that attach or detach the CAS store. Every public method first calls
 * validate(), which throws unless CAS is a supported feature. It then fetches the file services
 * from CASServices, runs the store operation, and on any Throwable logs the message and rethrows
 * it unchanged. The listing methods turn the patch session keys recorded for a branch or tag into
 * readable text, passing them through extractPatchInfo and then getPatchInfoList. No state is kept
 * between calls; each call fetches the services again.
 */
package oracle.opatch.cas;

import java.io.File;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.glcm.opatch.content.api.ICASFileServices;
import oracle.glcm.opatch.content.errors.CasApiNoOpException;
import oracle.glcm.opatch.content.lib.CASServices;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.ops.Feature;
import oracle.opatch.ops.OPS;

public class CASBranchServices {
    /**
     * The store is built without forcing before any checks run. verifyBranch runs before
     * verifyKey, so a missing view directory is created on disk even when the key is then rejected
     * and createView is never reached.
     */
    public void createBranch(String shadowDir, String branchKey, String tagKey) throws Throwable {
        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - creating branch from a repository");
        validate();
        ICASFileServices casFileServices = null;
        try{
            casFileServices = CASServices.getFileServices();
            casFileServices.buildCasStore(false); // no force
            verifyBranch(shadowDir);
            verifyKey(branchKey);
            casFileServices.createView(shadowDir, branchKey, tagKey);
            OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - created branch from a repository");
        }catch( Throwable t ) {
            OLogger.printlnOnLog( "createBranch error: " + t.getMessage() );
            OLogger.println(MessageFormat.format("Create view \"{0}\" ERROR: {1}", branchKey, t.getMessage()));
            throw t;
        }

    }

    private void verifyBranch(String shadowDir) {
        File f = new File(shadowDir);
        boolean ok = true;
        // A missing path is created together with any missing parents; only a failed mkdirs stops
        // here, and this message goes into the exception without being printed.
        if(!f.exists()) {
        	ok = f.mkdirs();
        	if(!ok) {
        		StringBuffer tBuff = new StringBuffer("Please specify a valid view directory. The given directory \"");
                tBuff.append(shadowDir);
                tBuff.append("\" does not exist and OPatch cannot create the view.");
        		RuntimeException re = new RuntimeException(tBuff.toString());
                throw re;
        	}
        }
        if (!f.isDirectory()) {
            StringBuffer tBuff = new StringBuffer("Please specify a valid view directory. The given path \"");
            tBuff.append(shadowDir);
            tBuff.append("\" is not a directory.");
            OLogger.println( tBuff.toString() );
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
        }
        // Any entry at all, including hidden files, makes the directory count as non-empty.
        if (f.list().length != 0) {
            StringBuffer tBuff = new StringBuffer("Please specify an empty view directory. The given directory \"");
            tBuff.append(shadowDir);
            tBuff.append("\" is not empty.");
            OLogger.println( tBuff.toString() );
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
        }
    }

    private void verifyKey(String branchKey) {
        // Null and empty are rejected first, because calling matches on null would throw a
        // NullPointerException instead of giving this message.
        if(branchKey == null || branchKey.isEmpty()) {
            StringBuffer tBuff = new StringBuffer("Please specify a valid view id.");
            OLogger.println( tBuff.toString() );
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
        }
        // The key must be one or more ASCII letters or digits; "view1" passes, while "view_1" or
        // "my-view" is rejected.
        if(!branchKey.matches("[a-zA-Z0-9]+")) {
            StringBuffer tBuff = new StringBuffer("The given view id \"");
            tBuff.append(branchKey);
            tBuff.append("\" is invalid. ");
            tBuff.append("Please specify view id containing only alphanumeric characters.");
            OLogger.println( tBuff.toString() );
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
        }
    }

    /**
     * Applies the same null, empty and alphanumeric rules to the tag id, then rejects a tag that
     * the store already lists for branchKey. Unlike verifyKey, the last two failures are only
     * thrown and not printed.
     */
    private void verifyTagKey(String tagKey, String branchKey, ICASFileServices casFileServices) throws Throwable {
        if(tagKey == null || tagKey.isEmpty()) {
            StringBuffer tBuff = new StringBuffer("Please specify a valid tag id.");
            OLogger.println( tBuff.toString() );
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
        }
        if(!tagKey.matches("[a-zA-Z0-9]+")) {
            StringBuffer tBuff = new StringBuffer("The given tag id \"");
            tBuff.append(tagKey);
            tBuff.append("\" is invalid. ");
            tBuff.append("Please specify tag id containing only alphanumeric characters.");
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
        }
        // A non-empty result for this branch and tag id is treated as a duplicate, whatever the
        // entries contain.
        List<ICASFileServices.TagInfo> tagList = casFileServices.listTagsFromBranch(branchKey, tagKey);
        if(tagList.size()>0) {
            StringBuffer tBuff = new StringBuffer("Tag \"");
            tBuff.append(tagKey);
            tBuff.append("\" already exist. ");
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
        }
    }

    /**
     * Syncs from the fixed "master" branch into branchKey under tagKey, then restores that tag
     * into the view. Unlike createBranch, it neither builds the store nor checks the keys before
     * calling the store.
     */
    public void synchBranch(String branchKey, String tagKey) throws Throwable {
        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - synching branch started");
        validate();
        ICASFileServices casFileServices = null; 
        String masterKey = "master";
        try{
            casFileServices = CASServices.getFileServices();
            casFileServices.syncToBranch(masterKey, branchKey, tagKey);
            //handle tagging in cas
            casFileServices.restoreTagToView(branchKey, tagKey, null);
            OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS synching branch completed");

        }catch( Throwable t ) {
            OLogger.printlnOnLog( "synchBranch error: " + t.getMessage() );
            OLogger.println(MessageFormat.format("Synch view \"{0}\" ERROR: {1}", branchKey, t.getMessage()));
            throw t;
        }
    }

    /**
     * The tag id is checked for uniqueness against the "master" branch, while tagBranch itself is
     * called with a null branch and a null third argument.
     */
    public void tagBranch(String tagId) throws Throwable {
        validate();
        ICASFileServices casFileServices = null;
        try{
            casFileServices = CASServices.getFileServices();
            casFileServices.buildCasStore(false); // no force
            String masterKey = "master";
            verifyTagKey(tagId, masterKey, casFileServices);
            casFileServices.tagBranch(null, tagId, null);
        }catch( Throwable t ) {
            OLogger.printlnOnLog( "tagBranch error: " + t.getMessage() );
            OLogger.println(MessageFormat.format("Create tag \"{0}\" ERROR: {1}", tagId, t.getMessage() ));
            throw t;
        }
    }

    /**
     * The key is passed to destroyView as given; no format check is made here, unlike
     * createBranch.
     */
    public void destroyBranch(String branchKey) throws Throwable {
        validate();
        ICASFileServices casFileServices = null;
        try{
            casFileServices = CASServices.getFileServices();
            OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - destroying branch");
            casFileServices.destroyView(branchKey,false);
            OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - branch destroyed");
        }catch( Throwable t ) {
            OLogger.printlnOnLog( "destroyBranch error: " + t.getMessage() );
            OLogger.println(MessageFormat.format("Destroy view \"{0}\" ERROR: {1}", branchKey, t.getMessage()));
            throw t;
        }
    }

    /**
     * keys and values are out-parameters that the store's listBranch fills, so the caller must
     * pass mutable lists, and keys drives the loop below. For each branch this collects its path,
     * its patch session keys and the key of its last listed tag, and wraps them in a BranchInfo.
     */
    public LinkedList<BranchInfo> listBranch(List<String> keys, List<Path> values) throws Throwable {
        validate();
        ICASFileServices casFileServices = null; 
        LinkedList<BranchInfo> bis = new LinkedList<BranchInfo>();
        try{
            casFileServices = CASServices.getFileServices();
            casFileServices.listBranch(keys,values);
            // An empty key list is only logged; the loop then runs zero times and an empty list is
            // returned.
            if(keys.size()==0) {
                OLogger.printlnOnLog("No branch is created");
            }
            for (String key:keys) {
                LinkedList<String> mKeys = new LinkedList<String>();
                java.nio.file.Path p = casFileServices.listBranchInfo(key, mKeys);
                List<ICASFileServices.TagInfo> tags = casFileServices.listTagsFromBranch(key);
                String tagsKey = null;
                // tagsKey stays null for "master", becomes "" for another branch with no tags, and
                // is otherwise the key of the last tag in the list.
                if(!key.equals("master")) {
                    if(tags.size()>0) {
                        tagsKey = tags.get(tags.size()-1).getTagKey();
                    }else {
                        tagsKey = "";
                    }
                }
                Map<String,String> pidMap = new LinkedHashMap<String,String>();
                // extractPatchInfo reverses mKeys in place, so mKeys is not reused after this
                // call.
                pidMap = extractPatchInfo(mKeys);
                LinkedList<String> list = getPatchInfoList(pidMap);
                bis.add(new BranchInfo(key,p,tagsKey,list));
            }
            return bis;
        }catch(Throwable t) {
            OLogger.printlnOnLog( "listBranch error: " + t.getMessage() );
            OLogger.println(MessageFormat.format("List views ERROR: {0}", t.getMessage()));
            throw t;
        }
    }

    /**
     * Each tag's delta patches are reduced to their non-null keys and rendered as patch lines, as
     * listBranch does. On error this logs and rethrows without printing a console message, unlike
     * the other methods.
     */
    public LinkedList<TagUIInfo> listTagsFromBranch(String branchKey) throws Throwable {
    	validate();
        ICASFileServices casFileServices = null; 
        List<ICASFileServices.TagInfo> keys = new LinkedList<ICASFileServices.TagInfo>();
        LinkedList<TagUIInfo> list = new LinkedList<TagUIInfo>();
    	try {
            casFileServices = CASServices.getFileServices();
	        keys = casFileServices.listTagsFromBranch(branchKey);
	        if(keys.size()==0) {
	            OLogger.printlnOnLog("No tag is created");
	        }
	        for (ICASFileServices.TagInfo t:keys) {
	        	StringBuffer buff = new StringBuffer();
	        	buff.append("Tag name: "+t.getTagKey()+"\n");
	        	buff.append("Installed patches: "+"\n");
	        	List<ICASFileServices.PatchKey> pKeys = t.getDeltaPatches();
	            LinkedList<String> mKeys = new LinkedList<String>();
	            Map<String,String> pidMap = new LinkedHashMap<String,String>();
	        	for(ICASFileServices.PatchKey pKey:pKeys) {
	        		// Null patch keys are skipped so that extractPatchInfo only sees keys it can
	        		// split on underscores.
	        		if(!pKey.isNullKey()) {
		        		String mKey = pKey.getKey();
		        		mKeys.add(mKey);
	        		}
	        	}
	        	pidMap = extractPatchInfo(mKeys);
	        	LinkedList<String> taginfoList = getPatchInfoList(pidMap);
	        	list.add(new TagUIInfo(t.getTagKey(),taginfoList));
	        }
	        return list;
        }catch( Throwable t) {
        	OLogger.printlnOnLog( "listTagsFromBranch error: " + t.getMessage() );
        	throw t;
        }
    }

    /**
     * Reverses the caller's list in place, then walks it: an "napply" key stores id to time and an
     * "nrollback" key removes id. For a key already present, put replaces the value but
     * LinkedHashMap keeps its first insertion position.
     */
    private Map<String,String> extractPatchInfo(LinkedList<String> keys){
        Map<String,String> pidMap = new LinkedHashMap<String,String>();
        //reverse so we get the latest patch applies
        Collections.reverse(keys);
        for (String key:keys) {
        	/**
        	 * key: "${PatchID}_${Language}_${UniquePatchID}_${Time}_${Action}"
        	 * action: napply|nrollback|noncasflow
        	 */
        	if(key.endsWith("noncasflow")){
        		// A "noncasflow" key adds nothing to the map; the key minus its last "_" segment
        		// is printed, so "123_EN_456_T1_noncasflow" gives "123_EN_456_T1".
        		String ts = key.substring(0,key.lastIndexOf("_"));
        		OLogger.println(MessageFormat.format("No patch information listed for non-casflow sessions. Please refer to log file at \"{0}\" for more information.", ts));
        	}else{
	    		// For "123_EN_456_T1_napply", first=3, second=6, third=10 and last=13, giving id
	    		// "123_EN_456" and time "T1". The id fields must contain no "_" of their own,
	    		// while the time may, since it spans third+1 up to the last "_".
	    		int first = key.indexOf("_");
	    		int second = key.indexOf("_",first+1);
	    		int third = key.indexOf("_",second+1);
	            int last = key.lastIndexOf("_");
	            String id = key.substring(0,third);
	            String time = key.substring(third+1,last);
	            // Keys that end in none of the three actions fall through and leave the map
	            // unchanged.
	            if(key.endsWith("napply"))
	                pidMap.put(id,time);
	            else if(key.endsWith("nrollback")) {
	                pidMap.remove(id);
	            }
        	}
        }
        return pidMap;
    }

    private LinkedList<String> getPatchInfoList(Map<String,String> map){
    	LinkedList<String> list  = new LinkedList<String>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The id from extractPatchInfo splits into patch, language and unique id, so
            // "123_EN_456" with time "T1" yields "Patch 123: applied on T1", "Unique Patch ID:
            // 456" and "Language: EN" on separate lines.
            String [] ids = entry.getKey().split("_");
            StringBuffer buff = new StringBuffer("Patch ");
            buff.append(ids[0]);
            buff.append(": applied on ");
            buff.append(entry.getValue());
            buff.append("\nUnique Patch ID: ");
            buff.append(ids[2]);
            buff.append("\nLanguage: ");
            buff.append(ids[1]);
            list.add(buff.toString());
        }
        // The lines come out in the reverse of the map's insertion order.
        Collections.reverse(list);
        return list;
    }

    /**
     * A CasApiNoOpException is logged as information without a stack trace, and any other error is
     * logged with one. Both are rethrown, so the caller still has to tell a no-op from a failure.
     */
    public void detachMain() throws Throwable {
        validate();
        ICASFileServices casFileServices = null;
        try {
	        casFileServices = CASServices.getFileServices();
	        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS -  detaching cas store");
	        casFileServices.detachCasStore();
            OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - cas store detached");
    	}catch(Throwable t) {
    		if (t instanceof CasApiNoOpException) {
            	OLogger.printlnOnLog( "detachMain info: " + t.getMessage() );
            }else {
            	OLogger.printlnOnLog( "detachMain error: " + t.getMessage() );
            	OLogger.printStackTrace(t);
            }
    		throw t;
    	}
    }

    /**
     * Mirrors detachMain, with the same handling of CasApiNoOpException for attaching the store.
     */
    public void attachMain() throws Throwable {
    	validate();
        ICASFileServices casFileServices = null;
        try {
	        casFileServices = CASServices.getFileServices();
	        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - attaching cas store");
	        casFileServices.attachCasStore();
            OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS - cas store attached");
    	}catch(Throwable t) {
    		if (t instanceof CasApiNoOpException) {
            	OLogger.printlnOnLog( "attachMain info: " + t.getMessage() );
            }else {
            	OLogger.printlnOnLog( "attachMain error: " + t.getMessage() );
            	OLogger.printStackTrace(t);
            }
    		throw t;
    	}
    }
    
    /**
     * Every public method calls this first, so no CAS service is fetched when the support services
     * report Feature.CAS as unsupported; the message is printed and then thrown.
     */
    private void validate() {
    	if(!OPS.INSTANCE.getSupportServices().isSupport(Feature.CAS)) {
    		StringBuffer tBuff = new StringBuffer("OPatch doesn't support ZDT commands");
    		tBuff.append(" in the environment that is not CAS-enabled. ");
            OLogger.println( tBuff.toString() );
            RuntimeException re = new RuntimeException(tBuff.toString() );
            throw re;
    	}
    }
}
