package com.oracle.cie.was.util;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class TempFileHandler {

	private static Log log = LogFactory.getLog(TempFileHandler.class);
	
	private static File tempFolder = null;

	/**
	 * Return the global Temp folder. The folder is determined
	 * on the first call and reused by later calls.
	 * 
	 * @return File
	 * @throws IOException
	 */
	public static File getTempFolder() throws IOException {
		// The folder is resolved once and cached in a static field, so later changes to CIE_TMPDIR
		// or java.io.tmpdir have no effect.
		if (tempFolder == null) {
			
			// Check for a configured temp folder...
			String secureTemp = System.getProperty("CIE_TMPDIR");
			// An empty property counts as unset. A configured folder is not created or marked for
			// deletion here, so it must already exist and be writable.
			if (secureTemp != null && !"".equals(secureTemp)) {
				File secureTempFolder = new File(secureTemp);
				if (secureTempFolder.exists() && secureTempFolder.canWrite()) {
					tempFolder = secureTempFolder;
				} else {
					throw new IOException("Cannot write to temp folder: "+secureTempFolder.getAbsolutePath());
				}
			} else {
				tempFolder = createTempFolder();
			}
			log.debug("Temp files dir: "+tempFolder.getAbsolutePath());
		}
		return tempFolder;
	}
	
	/**
	 * Create a new, uniquely named folder under java.io.tmpdir.
	 * @return File
	 * @throws IOException
	 */
	private static File createTempFolder() throws IOException {
		// Try to create the folder...
		Random r = new Random();
		// A random 0-399 plus the current millis keeps names apart. mkdirs returns false for an
		// existing folder, so a clash raises IOException instead of sharing it.
		String folderName = "config-wiz-"+r.nextInt(400)+"-"+System.currentTimeMillis();
		File temp = new File(System.getProperty("java.io.tmpdir")+File.separator+folderName);
		boolean created = temp.mkdirs();
		if (created && temp.canWrite()) {
			log.debug("Created new Temp files dir: "+temp.getAbsolutePath());
			// Indicate that the folder will be removed once the JVM exits.
			temp.deleteOnExit();
			return temp;
		}
		log.error("Cannot create Temp files in "+temp.getAbsolutePath());
		throw new IOException("Cannot create Temp files in "+temp.getAbsolutePath());
	}

	/**
	 * Return a temporary file in the Temp folder. The
	 * security is the same as what Java provides in File.createTempFile().
	 * To ensure that the filesystem has room for more Temp files,
	 * the file is marked for deletion once the JVM exits.
	 * 
	 * @param prefix
	 * @param suffix
	 * @return
	 * @throws IOException
	 */
	public static File getTempFile(String prefix, String suffix) throws IOException {
		// Separators are replaced so the prefix and suffix cannot place the file outside the temp
		// folder.
		if (prefix == null) {
			log.warn("prefix passed in for Temp file creation is null");
			prefix = "config-";
		} else {
			// sanitize
			prefix = prefix.replace('/', '_');
			prefix = prefix.replace('\\', '_');
		}
		if (suffix == null) {
			log.warn("suffix passed in for Temp file creation is null");
			suffix = ".tmp";
		} else {
			// sanitize
			suffix = suffix.replace('/', '_');
			suffix = suffix.replace('\\', '_');
		}
		log.debug("Creating temp file: prefix="+prefix+", suffix="+suffix);
		File f = File.createTempFile(prefix, suffix, getTempFolder());
		// Files are deleted at exit in reverse order of registration, so these go before the
		// folder registered earlier, leaving it empty for removal.
		f.deleteOnExit();
		return f;
	}
}
