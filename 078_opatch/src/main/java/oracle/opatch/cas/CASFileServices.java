/*
 * Drives the shadow-home patching flow through CASServices. initialize hands it the home, build
 * creates the store, create and destroy manage the shadow home, begin and end bracket a patch
 * transaction, and commit pushes the branch into the real home. Further calls restore, verify,
 * sync, rescan, normalize or copy the home, and cleanup releases the data store. The branch key is
 * read from OPatchEnv on each call to create, destroy, begin and commit, so they act on whatever
 * key is current at that moment. The class has no fields; all shared state lives behind
 * CASServices.
 */
package oracle.opatch.cas;

import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Map;

import oracle.glcm.opatch.content.api.ICASFileServices;
import oracle.glcm.opatch.content.lib.CASServices;
import oracle.opatch.OPatchCASOracleHome;
import oracle.opatch.OPatchEnv;
import oracle.opatch.opatchlogger.OLogger;


/**
 * These are thin wrappers over CASServices. Most methods catch Throwable and only write to the
 * log, so a failure never reaches the caller; initialize(), begin() and commit() log it and rethrow
 * it unchecked. Callers of the other methods get no exception and no return value to tell success
 * from failure.
 */
public class CASFileServices {

	public CASFileServices() {
	}
	
	/**
	 * The home is handed to CASServices together with the ".cas" name. A failed load is logged
	 * and rethrown unchecked, so no later call runs against a store that did not load.
	 */
	public void initialize(String oh){
		try {
			OPatchCASOracleHome coh = new OPatchCASOracleHome(oh, ".cas");
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] Loading CAS libraries");
			CASServices.Initialize( coh );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS library loaded");
		}catch(Throwable t) {
			OLogger.printlnOnLog( "initialize CAS library error: " + t.getMessage() );
			// The original Throwable is kept as the cause, so its stack trace travels with the
			// unchecked exception.
			throw new RuntimeException( t );
		}
	}

	public void cleanup(){
		try {
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - data store cleanup started");
			CASServices.Cleanup();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - data store cleanup completed");
	    }catch(Throwable t) {
			OLogger.printlnOnLog( "cleanup CAS error: " + t.getMessage() );
        }
	}

	/**
	 * The store is built with force set to false, as in CASBranchServices. A failure is only
	 * logged, so a later create still runs.
	 */
	public void build(){
		try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] Initializing CAS and building data store");
            casFileServices.buildCasStore( false );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] Initialized CAS and building data store completed");
		}catch(Throwable t) {
			OLogger.printlnOnLog( MessageFormat.format("Initialize CAS and build CAS store ERROR: {0}", t.getMessage()) );
        }
	}

	/**
	 * The tag key stays null, and null is passed between the copy and hardlink maps, which go to
	 * the store unchanged.
	 */
	public void create(String shadowDir, Map<java.nio.file.Path, String> copy, Map<java.nio.file.Path, String> hardlink){
		String branchKey = OPatchEnv.getBranchKey();
		try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            String tagKey = null;
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - creating shadow branch");
            casFileServices.createShadowOH(
                shadowDir,
                branchKey,
                tagKey,
                copy,
                null,
                hardlink
            );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - created shadow branch");
		}catch( Throwable t ) {
			OLogger.printlnOnLog( "create shadowOH error: " + t.getMessage() );
        }
	}

	public void destroy(){
		String branchKey = OPatchEnv.getBranchKey();
		try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - destroying shadow branch");
            // false is passed as destroyShadowOH's second argument, the same value destroyBranch
            // gives destroyView.
            casFileServices.destroyShadowOH( branchKey, false );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - shadow branch destroyed");
        }catch(Throwable t) {
            OLogger.printlnOnLog( "destroy shadowOH error: " + t.getMessage() );
        }
	}


    /**
     * Unlike end, a failure here is rethrown unchecked, so the caller stops when the patch
     * transaction cannot start. A null opKey raises a NullPointerException that is wrapped the
     * same way.
     */
    public void begin( OPatchPatchKey opKey ){
        String branchKey = OPatchEnv.getBranchKey();
        try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            ICASFileServices.PatchKey patchKey = opKey.getCASKey();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - starting patch transaction and applying patch to shadow home");
            casFileServices.beginPatchBranch( branchKey, patchKey );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - completed patch transaction and applied patch to shadow home");
        }catch(Throwable t) {
            OLogger.printlnOnLog( "beginPatchBranch error: " + t.getMessage() );
            throw new RuntimeException( t );
        }
    }

    /**
     * end takes no branch key, only the patch key and the remove map, and its failures, including
     * a null opKey, are only logged.
     */
    public void end( OPatchPatchKey opKey, Map<java.nio.file.Path, String> remove ){
        try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            ICASFileServices.PatchKey patchKey = opKey.getCASKey();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - committing patch to shadow home and ending transaction");
            casFileServices.endPatchBranch( patchKey,  remove );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - committed patch to shadow home and ending transaction");
        }catch(Throwable t) {
            OLogger.printlnOnLog( "endPatchBranch error: " + t.getMessage() );
        }
	}
	

	public void copyOh() {
        try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - changing oracle home files from hard link to a real copy");
            casFileServices.copyHardLinkOH( null, null );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - changed oracle home files from hard link to a real copy");
        } catch( Throwable t) {
            OLogger.printlnOnLog( "copyOh error: " + t.getMessage() );
        }
	}

	public void normalizeOH() {
        try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            // The list of new files has to be fetched before normalizing because it is
            // normalizeOH's input. If checkNewFiles throws, normalization is skipped and the
            // failure is only logged.
            Collection<Path> newFiles = casFileServices.checkNewFiles( null );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - started normalizing oracle home");
            casFileServices.normalizeOH( newFiles, null );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - completed normalization of oracle home");
        } catch( Throwable t) {
            OLogger.printlnOnLog( "normalizeOH error: " + t.getMessage() );
        }
	}

	public void commit( OPatchPatchKey opKey, Map<java.nio.file.Path, String> ignore ){
		try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            String branchKey = OPatchEnv.getBranchKey();
            ICASFileServices.PatchKey key = null;
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - started committing changes from shadow oh to real oh");
            // A null opKey pushes the whole branch with a null patch key, and a non-null one
            // pushes only that patch. In both cases a failure is rethrown unchecked with its
            // cause.
            if( opKey == null ) {
                // no patch key: commit all patches of the branch
                casFileServices.pushFromBranch( branchKey, null, ignore );
                OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - completed committing all patches from shadow oh to real oh");
            } else {
                key = opKey.getCASKey();
                casFileServices.pushFromBranch( branchKey, key, ignore );
                OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - completed committing patch from shadow oh to real oh");
            }
		}catch(Throwable t) {
			OLogger.printlnOnLog( MessageFormat.format("Commit to master OH ERROR: {0}", t.getMessage()) );
			throw new RuntimeException( t );
		}
	}
	
	public void restore(){
        try {
            ICASFileServices.PatchKey latestKey = null;
            ICASFileServices casFileServices = CASServices.getFileServices();
            latestKey = casFileServices.getLatestPatch( null );
            // When the store reports no latest patch, nothing is restored and nothing is logged.
            if( latestKey != null) {
                Path path = null;
                OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - restoring current oh to latest memento");
                casFileServices.restorePatchMemento( latestKey, path );
                OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - restored current oh to latest memento");
            }
	    }catch(Throwable t) {
			OLogger.printlnOnLog( "restore error: " + t.getMessage() );
        }
	}	

	public void verify( String branchKey) {
        try {
            ICASFileServices.PatchKey latestKey = null;
            ICASFileServices casFileServices = CASServices.getFileServices();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - verifying branch");
            // Only the store's verification runs; a failure is logged and the method returns
            // normally.
            casFileServices.verifyCasBranch( branchKey );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - verified branch");
        }catch(Throwable t) {
            OLogger.printlnOnLog( "verify error: " + t.getMessage() );
        }
	}	

	public void synch( Map<java.nio.file.Path, String> ignore) {
        try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - synching latest changes to master branch");
            // The ignore map is passed through unchanged, as in commit.
            casFileServices.syncLatestToMaster( ignore );
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - synched latest changes to master branch");
        }catch(Throwable t) {
            OLogger.printlnOnLog( "synch error: " + t.getMessage() );
        }
	}

    public void rescan( OPatchPatchKey opKey ) {
        try {
            ICASFileServices casFileServices = CASServices.getFileServices();
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - starting to rescan master branch and build memento");
            // A null opKey makes getCASKey throw a NullPointerException, which the catch below
            // only logs.
            casFileServices.rescanBuildMemento( opKey.getCASKey());
            OLogger.justlog( OLogger.INFO, "[OPSR-TIME] CAS - completed rescan master branch and build memento");
        }catch(Throwable t) {
            OLogger.printlnOnLog( "rescan error: " + t.getMessage() );
        }
    }

}
