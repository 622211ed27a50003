/*
 * Turns a domain template into a re-targetable configuration at a target location. run() applies
 * macro rules and string substitution to the template's domain view and processes its password
 * fields. For managed unpack templates it records start mode, Java vendor and domain name in an
 * object store. It then renames substitution files to their original names and marks every file
 * outside the view by prefixing it with "_del_". It reloads the start script and runs an inner
 * domain generator; the marked files are then deleted on success or renamed back on failure, and
 * progress and abort delegate to that inner generator once it exists.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.gui.SelectedState;
import com.oracle.cie.domain.gui.StringSubsFileEditorHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.wizard.domain.gui.tasks.StringSubsFileBuilderGUITask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Used by a DomainTemplate to create a clone config (i.e. a re-targetable config).
 */
public class FlexCloneGenerator extends AbstractGenerator {
	protected static Logger s_logger = Logger.getLogger(FlexCloneGenerator.class.getName());
	/**
	 * Prefix put on files and directories pending deletion; cleanMarkedFiles either deletes names
	 * with it or strips it to restore them, so both methods must use this same constant.
	 */
	public static final String FLEX_DELETE_PREFIX = "_del_";

	// the config from which we're producing the re-targetable config
	protected DomainTemplate _template = null;

	// the target on which we're going to be running the generator
	protected DomainTarget _target = null;

	/**
	 * Never changed in the shown code, so progress comes entirely from the inner generator.
	 */
	private int _currentLength = 0;
	/**
	 * Volatile so that getCurrentProgress and abort, called from other threads, see the generator
	 * as soon as run assigns it.
	 */
	private volatile AbstractGenerator _domainGenerator;

	public FlexCloneGenerator(DomainTemplate template, DomainTarget target)
			throws GenerationException {
		if (template == null)
			throw new GenerationException("DomainTemplate cannot be NULL.");
		if (target == null)
			throw new GenerationException("ConfigTarget cannot be NULL.");

		_template = template;
		_target = target;
	}

	@Override
	public void init() throws ConfigException {
	}
	
	@Override
	public void run() {
		try {
			DomainView domainView = _template.getDomainView();

			// process string substitution macro rules
			String xmlFilePath = MacroRuleProcessorHelper.getDefaultMacroRulesFileDir();
			// Declared outside the try because the managed-unpack branch reads @PRODUCTION_MODE,
			// @JAVA_VENDOR and @DOMAIN_NAME from it after macro rule processing.
			Properties props = new Properties();
			try {
				Map<String, String> toBeSubsFiles = 
						MacroRuleProcessorHelper.processMacroRules(xmlFilePath, domainView, _template, props);
				SelectedState model = new SelectedState(_template, toBeSubsFiles);
				StringSubsFileBuilderGUITask.updateDomainView(domainView,  model);
				WlsStringSubstitutionHelper.buildStringsubs(_template, domainView,  model.getData());
			} catch (Exception e) {
				s_logger.log(Level.SEVERE, "Failed to process macro rules error!",
						e);
				throw new GenerationException("Failed to process macro rules error!");
			}

			// process the password fields of the config
			SecurityHelper.processConfigPasswordFields (_template.getDomainConfig(),
					null, 0, false);
			SecurityHelper.processConfigPasswordFields (_template.getDomainConfig(),
					null, 1, false);

			if (_target.getIsManagedTemplate4UnPack()) {
				IObjectStore objStore = ObjectStoreManager
						.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
				// Boolean.valueOf yields true only for "true" ignoring case; a missing property
				// gives null, hence false and "dev".
				String serverStartMode = Boolean.valueOf(props.getProperty("@PRODUCTION_MODE")).booleanValue() ? "prod"
						: "dev";
				String javaVendor = props.getProperty("@JAVA_VENDOR");
				String domainName = props.getProperty("@DOMAIN_NAME");
				// Sets the first JVM entry whose vendor matches; with no match or a null vendor
				// the target keeps its entry.
				setJVMEntryForTarget(_target, javaVendor);
				
				_target.setServerStartMode(serverStartMode);
				objStore.storeObject("STARTMODE", serverStartMode);
				objStore.storeObject("JAVA_VENDOR", javaVendor);
				objStore.storeObject("DOMAIN_NAME", domainName);
				
				// keep the salt file in the domain security directory
				_files.add(new File(_target.getLocation(),
						WLSXBeanDomainTypeBuilder
								.getInstance().getDomainSecurityPath()
								+ File.separator
								+ ConfigManager.getAppServerSecurityService()
										.getSaltFileName()));
			}

			// convert all StringSubsFiles
			Map<String, String> fileMap = domainView.getAllFiles();
			// Values are source paths on disk; the keys, relative paths, are what deleteFiles
			// retains.
			for (String srcName : fileMap.values()) {
				File src = new File(srcName);
				if (StringSubsFileEditorHelper.isStringSubsFile(src)) {
					File dest = new File(StringSubsFileEditorHelper
							.getOriginalFileFulleName(src.getPath()));
					// The existing original is removed first because File.renameTo may fail when
					// the destination exists.
					dest.delete();
					src.renameTo(dest);
				}
			}

			// mark all files not present in the domain view for deletion
			deleteFiles();
			
			//update startscript.xml
			if (!Boolean.getBoolean("suppress.auto.scripts")) {
				// Boolean.getBoolean reads the JVM system property, so only
				// -Dsuppress.auto.scripts=true skips this step.
				File xml =
					new File(_template.getLocation(), "init-info" + File.separator
							+"startscript-unsub.xml");
				try {
					_template.setStartScript (StartScriptHelper.read(xml));
				} catch (IOException e) {
					s_logger.log(Level.SEVERE, "Unable to read shadow startscript file "
							+ xml.getAbsolutePath(), e);
					throw new GenerationException("Unable to read shadow startscript file");
				} catch (SAXException e) {
					s_logger.log(Level.SEVERE, "Unable to parse shadow startscript file "
							+ xml.getAbsolutePath(), e);
					throw new GenerationException("Unable to parse shadow startscript file");
				} catch (ParserConfigurationException e) {
					s_logger.log(Level.SEVERE, "Parser configuration error parsing shadow startscript file "
							+ xml.getAbsolutePath(), e);
					throw new GenerationException("Parser configuration error parsing shadow startscript file");
				}
			} else {
				s_logger.fine("startscript.xml not packed, skipped due to the usage of -Dsuppress.auto.scripts=true property");
			}
			
			// run the domain generator
			_domainGenerator = WLSGeneratorHelper.createDomainGenerator(_template, _target);
			// Assigned before run so progress and abort reach the generator while it works.
			_domainGenerator.run();

			if (!(_domainGenerator.isSuccess())) {
				_failureMessage = _domainGenerator.getFailureMessage();
				// The failure message is copied first so the outer catch keeps it rather than
				// replacing it with the exception's own message.
				throw _domainGenerator.getFailure();
			}

			_files.addAll(_domainGenerator.getGeneratedFiles());
			// Only after success are the "_del_" entries really deleted.
			cleanMarkedFiles(_target.getLocation(), false);
			_success = true;
		} catch (Exception e) {
			s_logger.log(Level.SEVERE, "DomainGeneration failed", e);
			_success = false;
			_failureException = e;
			if (_failureMessage == null)
				_failureMessage = e.getMessage();
			// On failure every marked file gets its original name back, undoing deleteFiles.
			cleanMarkedFiles(_target.getLocation(), true);

			return;
		} finally {
			// Runs on both success and the early return, so callers polling _done always see
			// completion.
			_done = true;
		}
	}

	@Override
	public int getCurrentProgress() {
		return _currentLength
				+ ((_domainGenerator == null) ? 0 : _domainGenerator
						.getCurrentProgress());
	}

	@Override
	public int getLength() {
		// Before the inner generator exists the total falls back to the inherited length plus the
		// same 25.
		return 25
				+ ((_domainGenerator == null) ? super.getLength()
						: _domainGenerator.getLength());
	}

	@Override
	public void abort() {
		// A no-op until run has created the inner generator.
		if (_domainGenerator != null)
			_domainGenerator.abort();
	}

	/**
	 * Marks all files that are not part of the domainView for deletion
	 */
	private void deleteFiles() {
		DomainView domainView = _template.getDomainView();
		// Starts from _files so entries already recorded, such as the salt file, are kept.
		Set<File> retainedFiles = new HashSet<File>(_files);
		File root = _target.getLocation();

		// retain all real files
		for (String path : domainView.getAllFiles().keySet()) {
			retainedFiles.add(FileUtils.getFile(new File(root, path)));
		}

		// retain the entire init-info dir
		File infoDir = new File(root, "init-info");
		List<File> infoFiles = new ArrayList<File>();
		// Every file IOUtil lists under init-info is retained, so this directory is never marked.
		IOUtil.getFileList(infoDir, infoFiles, true);
		retainedFiles.addAll(infoFiles);

		markFilesForDeletion(_target.getLocation(), retainedFiles);
	}

	/**
	 * Renames all files in the given directory not present in the given set of
	 * files to be deleted.
	 * 
	 * @param dir
	 *            directory to mark for deletion
	 * @param viewFiles
	 *            set of files not to delete
	 * @return true if every known file has been successfully marked for
	 *         deletion
	 */
	private boolean markFilesForDeletion(File dir, Set<File> viewFiles) {
		// Stays true only if every plain file here was renamed and every subdirectory reported
		// itself empty; for example a directory holding unretained a.txt and a subdirectory with a
		// retained b.txt gets false from the subdirectory, so a.txt is renamed but the directory
		// keeps its name.
		boolean empty = true;

		for (File f : dir.listFiles()) {
			if (f.isDirectory()) {
				empty &= markFilesForDeletion(f, viewFiles);
			} else if (!viewFiles.contains(f)) {
				s_logger.fine("Deleting non-view file " + f.getPath());
				File delName = new File(f.getParentFile(), FLEX_DELETE_PREFIX
						+ f.getName());
				empty &= f.renameTo(delName);
			} else {
				empty = false;
			}
		}

		// A directory is marked only after all of its contents were, and never if it is itself in
		// the retained set.
		if (empty & !viewFiles.contains(dir)) {
			s_logger.fine("Deleting empty non-view directory " + dir.getPath());
			File delName = new File(dir.getParentFile(), FLEX_DELETE_PREFIX
					+ dir.getName());

			// The rename result is what the parent folds into its own empty flag, so a failed
			// rename keeps ancestors unmarked.
			empty = dir.renameTo(delName);
		}

		return empty;
	}

	/**
	 * Removes files that have been marked for deletion.
	 * 
	 * @param dir
	 *            directory to clean
	 * @param restore
	 *            true if we should re-name files back to their original names
	 *            vs. deleting them
	 */
	private void cleanMarkedFiles(File dir, boolean restore) {
		// Children are handled before the directory, so a marked directory is emptied or restored
		// inside before it is deleted or renamed.
		for (File f : dir.listFiles()) {
			if (f.isDirectory()) {
				cleanMarkedFiles(f, restore);
			} else if (f.getName().startsWith(FLEX_DELETE_PREFIX)) {
				s_logger.fine("cleaning file " + f.getPath());

				if (restore) {
					File restoredName = new File(f.getParentFile(), f.getName()
							.substring(FLEX_DELETE_PREFIX.length()));

					// A file now holding the original name is removed so the rename back is not
					// blocked.
					if (restoredName.exists()) {
						restoredName.delete();
					}

					f.renameTo(restoredName);
				} else {
					f.delete();
				}
			}
		}

		if (dir.getName().startsWith(FLEX_DELETE_PREFIX)) {
			s_logger.fine("cleaning directory " + dir.getPath());

			if (restore) {
				File restoredName = new File(dir.getParentFile(), dir.getName()
						.substring(FLEX_DELETE_PREFIX.length()));

				if (restoredName.exists()) {
					restoredName.delete();
				}

				dir.renameTo(restoredName);
			} else {
				// File.delete removes only empty directories; a marked directory holds only marked
				// entries, which the loop above deleted.
				dir.delete();
			}
		}
	}

	/**
	 * Scans in list order and stops at the first vendor equal to javaVendor ignoring case.
	 */
	private void setJVMEntryForTarget(ConfigTarget target, String javaVendor) {
		List<JVMEntry> jvms = WLSGeneratorHelper.getJvmEntriesList();
		if (jvms == null || jvms.isEmpty())
			return;
		else {
			int i = jvms.size();
			for (int j = 0; j < i; j++) {
				JVMEntry entry = jvms.get(j);
				if (entry.getVendor().equalsIgnoreCase(javaVendor)) {
					target.setJVMEntry(entry);
					break;
				}
			}
		}
	}
	
	/**
	 * Initialize the flex object store using values discovered from the existing template.
	 * @param domain the domain
	 * @param srcMwHome the old home if we know it
	 * @return the initialized object store
	 * @throws ConfigException
	 */
	static IObjectStore initOldObjectStore(DomainTemplate domain, String srcMwHome) throws ConfigException {
		// Fills the "flex" store with install locations of the home the template came from.
		IObjectStore objStore = ObjectStoreManager.getObjectStore(
				"flex", DomainConstants.DOMAIN_NAMESPACE);	
		File srcMwHomeFile = IOUtil.getFile(srcMwHome); 
		File wlHomeFile = WLSCoreReconfigurator.findWlHome(domain);
		// If the domain does not reveal WL_HOME, it is assumed to be "wlserver" under the known
		// middleware home.
		if (wlHomeFile == null && srcMwHomeFile != null)
			wlHomeFile = new File(srcMwHomeFile, "wlserver");
		if (wlHomeFile == null){
			s_logger.severe("Unable to locate old WL_HOME component");
			PublishedMessage msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60955",
					new Object[0]);			
			throw new ConfigException(msg);
		}
		// Without a given middleware home, the parent of WL_HOME is used, e.g. /opt/mw/wlserver
		// gives /opt/mw.
		if (srcMwHomeFile == null)
			srcMwHomeFile = wlHomeFile.getParentFile();
		objStore.storeObject("WL_HOME", wlHomeFile.getPath());
		// MW_HOME and BEA_HOME are stored as File objects, while WL_HOME and WLS_INSTALL_DIR are
		// stored as path strings.
		objStore.storeObject("MW_HOME", srcMwHomeFile);
		objStore.storeObject("BEA_HOME", srcMwHomeFile);
		objStore.storeObject("WLS_INSTALL_DIR", wlHomeFile.getPath());
		return objStore;
	}

}
