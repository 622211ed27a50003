package com.oracle.cie.gdr.merger;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.FileResolver;
import com.oracle.cie.gdr.dao.cmn.ManifestResolver;
import com.oracle.cie.gdr.dao.cmn.MergeSelection;
import com.oracle.cie.gdr.dao.cmn.MergedJarClasspath;
import com.oracle.cie.gdr.dao.cpd.IncludeExclude;
import com.oracle.cie.gdr.dao.cpd.Selection;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.libraries.DefaultLibraryHandler;
import com.oracle.cie.gdr.libraries.LibraryAccessException;
import com.oracle.cie.gdr.libraries.LibraryEntryLocation;
import com.oracle.cie.gdr.libraries.LibraryHandlerException;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.StagingFileFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Logger;
import java.util.zip.ZipException;

/**
 * Class which is responsible for integrating a set of Jars
 * 
 */
public class LibraryJarMerger {
	/**
	 * Default forward slash
	 */
    private static final String MANIFEST_SEPARATOR = "/";
    
    /**
     * Parent reference
     */
    private static final String BACK_STRING = "../";
    
    /**
     * Logger for debugging output
     */
    private static final Logger _log = Logger.getLogger(LibraryJarMerger.class.getName());
    
    /**
     * Library Entry Locations which comprise our set of Jars which may need merging
     */
    private Set<LibraryEntryLocation> entryLocations;
    
    /**
     * Mode for Gdr
     */
    private Mode mode;
    
    /**
     * Destination directory for the merged JAR
     */
    private String destDir;
    
    /**
     * The product home assigned to the library which caused this jar to be created
     */
    private String productHome;
    
    /**
     * The location in the product home
     */
    private String location;
    
    /**
     * Name of the merged JAR
     */
    private String jarName;
    
    /**
     * Set of rules to process conflicting entries in collected Jars
     */
    private List<FileResolver> fileResolvers;
    
    /**
     * The rules for resolving conflicting manifest entries
     */
    private IManifestConflictResolver manifestResolver;
    
    /**
     * Set of Include/Exclude rules which will be used to select Jars to include
     * in the classpath
     */
    private MergedJarClasspath classpathJarRules;
    
    /**
     * Any attributes that should be added to the end of the Manifest
     */
    private Attributes additionalAttributes;
    
    /**
     * The GDR Home
     * The home file inside the gdr tree
     */
    private File homeFile;
    
    /**
     * Cache of file conflict resolver instances, keyed by resolver type
     */
    private static Map<String, IFileConflictResolver> resolversMap = new HashMap<String, IFileConflictResolver>();
    
	public File tempDir=null;
    
    /**
     * Constructor which takes in all the necessary options to merge and process a set of Jar Files
     * @param entryLocations : set of jars to be merged together
     * @param mode : GDR mode
     * @param homeFile : gdr home
     * @param destDir : destination directory
     * @param productHome : product home of purpose
     * @param jarLocation : merged jar location (using the product module name) 
     * @param jarName : the name of the merged jar
     * @param fileResolvers : the list of rules to process when a file is already present
     * @param manifestResolver : the rule to apply to the manifest
     * @param classpathJarRules : the rules indicating which jars are to be placed 
     * on the classpath at runtime and not integrated (by default all jars are integrated)
     * @throws MergeException
     */
    public LibraryJarMerger(Set<LibraryEntryLocation> entryLocations, Mode mode, File homeFile,
    		String destDir, String productHome, String jarLocation, String jarName, List<FileResolver> fileResolvers, 
    	    ManifestResolver manifestResolver, MergedJarClasspath classpathJarRules) throws MergeException {
    	this.entryLocations = entryLocations;
    	this.mode = mode;
    	this.homeFile = homeFile;
    	this.destDir = destDir;
    	this.productHome = productHome;
    	this.location = jarLocation;
    	this.jarName = jarName;
    	this.classpathJarRules = classpathJarRules;
    	// A null list means no rules, so every conflict falls back to ErrorFileResolver.
    	if (fileResolvers == null) {
    		this.fileResolvers = new ArrayList<FileResolver>();
    	} else {
    		this.fileResolvers = fileResolvers;
    	}
    	// Without a manifest resolver, ErrorManifestResolver is used. Otherwise the type is loaded
    	// by class name, and any reflection failure becomes a MergeException.
    	if (manifestResolver == null) {
    		this.manifestResolver = new ErrorManifestResolver();
    	} else {
    		try {
    			this.manifestResolver = findManifestResolver(manifestResolver.getType());
    		} catch (Exception e) {
    			throw new MergeException(e);
    		}
    	}
        // Starts empty; mergeJars adds Class-Path values here, and addManifestAttributes replaces
        // the whole object.
        this.additionalAttributes = new Attributes();

  	}

    public String getDestDir() {
        return destDir;
    }
    public void setDestDir(String destDir) {
        this.destDir = destDir;
    }

    public String getJarName() {
        return jarName;
    }
    public void setJarName(String jarName) {
        this.jarName = jarName;
    }

    public List<FileResolver> getFileResolvers() {
        return fileResolvers;
    }
    
    public void setFileResolvers(List<FileResolver> fileResolvers) {
        this.fileResolvers = fileResolvers;
    }

    public IManifestConflictResolver getManifestResolver() {
        return manifestResolver;
    }
    public void setManifestResolver(IManifestConflictResolver manifestResolver) {
        this.manifestResolver = manifestResolver;
    }

    /**
	 * Generates a complete Jar file under the indicated destination directory with
	 * a given name.
	 * This method will take care of adding all the individual EntryDescriptor 
	 * objects and generating the merged Jar.
	 * 
	 * @param entryList List&lt;EntryDescriptor&gt; with those Jar entries which need to
	 * be merged (only entries to be merged and no others)
	 * @param entryFiles Map&lt;File, Boolean&gt; with other files included with the merge,
	 * each with its include-parent flag
	 * @param destDirPath the target directory to generate the jar
	 * @param sourceDirPath directory whose contents are added to the jar when not empty
	 * @param myManifest Manifest the manifest to be included in the jar file
	 */
	private void generateJar(Collection<EntryDescriptor> entryList,
	        Map<File, Boolean> entryFiles, String destDirPath, String sourceDirPath, Manifest myManifest) throws MergeException,
	        LibraryAccessException {
	    File sourceDir = new File(sourceDirPath);
	    File jarFile = new File(destDirPath + File.separator + jarName);
	    JarHelper mergedJar = null;
	    try {
	        mergedJar = new JarHelper(jarFile, JarHelper.CREATE, myManifest);

	        mergedJar.setLevel(1);
   	    // Append order is the individually merged entries first, then whole files with their
   	    // include-parent flag, then the resolved conflict files from the staging directory.
   	    for (EntryDescriptor entry : entryList) {
   	        mergedJar.append(entry.getEntry().getName(), entry.getLibraryJar().getJar().getJar().getInputStream(entry.getEntry()));
   	    }

   	    for (Map.Entry<File, Boolean> entry : entryFiles.entrySet()) {
   	        try {
   	            // Jars are opened once only to check that they are readable. A ZipException or
   	            // FileNotFoundException closes and deletes the partial merged jar and reports the
   	            // library as unavailable.
   	            if (entry.getKey().getPath().endsWith(".jar")) {
   	                // force a zip exception if the jar cannot be properly read
   	                JarFile jarFileEntry = new JarFile(entry.getKey());
   	                jarFileEntry.close();
   	            }
   	            mergedJar.append(entry.getKey(), entry.getValue());
   	        } catch (ZipException e) {
   	            // May be result of invalid file entry, attempt roll back
   	            mergedJar.close();
   	            jarFile.delete();
   	            throw new LibraryAccessException("Library " + entry.getKey().getAbsolutePath() + " not available for inclusion");
   	        } catch (FileNotFoundException e) {
   	            // May be result of invalid file entry, attempt roll back
               mergedJar.close();
               jarFile.delete();
               throw new LibraryAccessException("Library " + entry.getKey().getAbsolutePath() + " not available for inclusion");
           }
   	    }
   	    // An empty staging directory, meaning no conflict was resolved, is not appended.
   	    if (sourceDir.list().length > 0) {
   	    	mergedJar.append(sourceDir, false);
   	    }

	    } catch (LibraryAccessException e) {
	        // LibraryAccessException passes through unchanged; any other failure is wrapped in
	        // MergeException.
	        throw e;
        } catch (Exception e) {
            throw new MergeException(e);
        } finally {
            if (mergedJar != null) {
                mergedJar.close();
            }
        }
	}
	
	/**
	 * Performs entry file merging of all jars included as part of a 
	 * library XML file.
	 *
	 * Exploded jars have their entries collected and conflicts across them are
	 * resolved using the configured file resolvers; other jars and files are added
	 * as whole files, and jars matched by the classpath rules are referenced from
	 * the Class-Path manifest attribute instead.
	 *
	 * No conflict is resolved in place, everything is staged under destination and temp directories
	 * 
	 * @throws LibraryHandlerException 
	 */
	public void mergeJars() throws LibraryHandlerException {
	   	List<LibraryJarHelper> jars = new ArrayList<LibraryJarHelper>();
	   	String tempDir = "";
	   	File tempDirFile = null;
        try {
            // A temp file is created and then replaced by a directory of the same name, which
            // gives a unique staging directory under destDir.
            tempDirFile = File.createTempFile("temp", "", new File(this.destDir));
            tempDir = tempDirFile.getCanonicalPath();
        } catch (IOException e1) {
            throw new LibraryHandlerException("Failed to create temporary file on " + this.destDir);
        }
        Delete.delete(tempDirFile);

        if (!tempDirFile.mkdir()) {
            throw new LibraryHandlerException("Failed to create temporary directory for Jar Merging: " + tempDirFile);
		}

		_log.fine("Comparing JARs");
		try {
			EntryDescriptorCollection entryCollection = new EntryDescriptorCollection();
			Map<File, Boolean> entryFiles = new HashMap<File, Boolean>();
			// Traverse entries to be merged. 
			for (LibraryEntryLocation entryLocation : entryLocations) {
				File sourceJar = DefaultLibraryHandler.getEntryLocationFile(entryLocation, Home.getHome(homeFile), mode);

				// Only an exploded entry that is an existing .jar file has its entries merged one
				// by one. Anything else is added as a whole file, unless it is a jar selected for
				// the Class-Path.
				if (!entryLocation.getEntry().getExplode()
				        || !sourceJar.isFile()
				        || !sourceJar.getPath().endsWith(".jar")) {
					if (sourceJar.isFile() && sourceJar.getPath().endsWith(".jar")) {
						LibraryJarHelper jar = new LibraryJarHelper(new JarHelper(sourceJar), entryLocation.getProductHome(), this.productHome, this.location, entryLocation.getPath());
						// If we should include the jar on the classpath do so, otherwise include the jar
						// as a file into our jar for distribution
						if(this.excludeJar(jar)) {
							_log.finer("Adding Jar to Class-Path: " + jar.getJar().getJar().getName());
							jar.getJar().close();
							// Class-Path values are space separated, as the JAR manifest format
							// requires; each jar kept out of the merge appends its relative path.
							String classpathValue = additionalAttributes.getValue(Attributes.Name.CLASS_PATH.toString());
							if (classpathValue == null) {
								additionalAttributes.putValue(Attributes.Name.CLASS_PATH.toString(), calculateClasspath(this.productHome, entryLocation.getProductHome(), this.location, entryLocation.getPath()));
								continue;
							} else {
								additionalAttributes.putValue(Attributes.Name.CLASS_PATH.toString(), classpathValue + " " + calculateClasspath(this.productHome, entryLocation.getProductHome(), this.location, entryLocation.getPath()));
								continue;
							}
						} else {
							jar.getJar().close();
							entryFiles.put(sourceJar, entryLocation.getEntry().getIncludeParent());
						}
					} else {
					    entryFiles.put(sourceJar, entryLocation.getEntry().getIncludeParent());
					}
				} else {
					LibraryJarHelper jar = new LibraryJarHelper(new JarHelper(sourceJar), entryLocation.getProductHome(), this.productHome, this.location, entryLocation.getPath());
					// If we should include the jar on the classpath do so, otherwise include the contents into 
					// our jar for distribution
					if(this.excludeJar(jar)) {
						_log.finer("Adding Jar to Class-Path: " + jar.getJar().getJar().getName());
						jar.getJar().close();
						String classpathValue = additionalAttributes.getValue(Attributes.Name.CLASS_PATH.toString());
						if (classpathValue == null) {
							additionalAttributes.putValue(Attributes.Name.CLASS_PATH.toString(), calculateClasspath(this.productHome, entryLocation.getProductHome(), this.location, entryLocation.getPath()));
							continue;
						} else {
							additionalAttributes.putValue(Attributes.Name.CLASS_PATH.toString(), classpathValue + " " + calculateClasspath(this.productHome, entryLocation.getProductHome(), this.location, entryLocation.getPath()));
							continue;
						}
					} else {
						_log.finer("Merging Jar: " + jar.getJar().getJar().getName());
						jars.add(jar);
				    
						Version gdrVersion = entryLocation.getLibraryTarget().getComponent().getGdrVersion();
                        if (gdrVersion != null 
                                && gdrVersion.compareTo(new Version("1.1.0.0")) >= 0 ) {
                            List<Selection> includes = entryLocation.getIncludes();
                            if (includes != null && !includes.isEmpty()) {
                                for (Selection include : includes) {
                                    try {
                                        JarEntry entry = jar.getJar().getJarEntry(include.getName());
                                        entryCollection.add(new EntryDescriptor(jar, entry));
                                    } catch (NullPointerException npe) {
                                        _log.warning("Entry not found: " + include.getName() +
                                                " in jar: " + jar.getJar().getJar().getName());
                                    }
                                }
                            } else {
                                FileFilter filter = new FileFilter() {
                                    @Override
                                    public boolean accept (File file) {
                                        return (!file.isDirectory() && !file.getPath().equals("META-INF/MANIFEST.MF"));
                                    }
                                };
                                List<JarEntry> jarEntries = Collections.list(jar.getJar().getJar().entries());
                                for (final JarEntry entry : jarEntries) {
                                    // getPath is overridden because java.io.File turns '/' into
                                    // the platform separator, so on Windows the raw name would
                                    // never equal "META-INF/MANIFEST.MF". isDirectory comes from
                                    // the entry rather than the disk, since nothing is extracted.
                                    File jarFileEntry = new File(entry.getName()) {
                                        @Override
                                        public boolean isDirectory() {
                                            return entry.isDirectory();
                                        }
                                        @Override
                                        public boolean isFile() {
                                            return !isDirectory();
                                        }
                                        @Override
                                        public String getPath() {
                                            return entry.getName();
                                        }
                                    };
                                    if (filter.accept(jarFileEntry)) {
                                        entryCollection.add(new EntryDescriptor(jar, entry));
                                    }
                                }
                            }
                        } else {
                            // "META-INF/MANIFEST.MF" could be there so we use a local filter to exclude it
	                        List<IncludeExclude> excludeManifest = new ArrayList<IncludeExclude>();
	                        IncludeExclude manifestRule = new IncludeExclude();
	                        manifestRule.setRegex("^MANIFEST.MF$");
	                        manifestRule.setMatchDirs(true);
	                        excludeManifest.add(0, manifestRule);
	                        IncludeExclude manifestRule2 = new IncludeExclude();
	                        manifestRule2.setRegex("^META-INF$");
	                        manifestRule2.setMatchDirs(true);
	                        excludeManifest.add(1, manifestRule2);
	                        StagingFileFilter newFilter = new StagingFileFilter(null, new ArrayList<IncludeExclude>(), excludeManifest);

	                        List<JarEntry> jarEntries = Collections.list(jar.getJar().getJar().entries());

                            for (JarEntry entry : jarEntries) {
                                File tempFile = new File(entry.getName());
                                if (newFilter.accept(tempFile)) {
                                    if (!entry.isDirectory()) {
                                        if (StagingFileFilter.accept(tempFile, entryLocation.getIncludes(), entryLocation.getExcludes())) {
                                            EntryDescriptor tempEntry = new EntryDescriptor(jar, entry);
                                            entryCollection.add(tempEntry);
                                        }
                                    }
                                }
                            }
                    	}
					}
				}
			}
			_log.fine("Resolving JAR conflicts");
			// Order matters here. Conflicts must be resolved into tempDir before generateJar
			// appends that directory, and the manifest is merged only after the loop has finished
			// adding Class-Path values to additionalAttributes.
			resolveConflicts(entryCollection, tempDir, this.destDir);

			// Merge Manifests from source JARs
			Manifest myManifest = ManifestMerger.mergeManifests(jars, manifestResolver, this.additionalAttributes);

			_log.fine("Generating merged JAR");
			generateJar(entryCollection.getEntries(), entryFiles, this.destDir, tempDir, myManifest);
		} catch (LibraryAccessException e) {
			throw e;
		} catch (ZipException e) {
			throw new LibraryAccessException(e);
		} catch (DataHandlerException e) {
			throw new LibraryHandlerException(e);
		} catch (GdrException e) {
			throw new LibraryHandlerException(e);
		} catch (IOException e) {
			throw new LibraryHandlerException(e);				
		} catch (MergeException e) {
			_log.warning("JAR not created due to conflicting entries");
			throw new LibraryHandlerException(e);
		} finally {
			// Cleanup runs on success and on failure. The staging directory is removed and the
			// jars whose entries were merged are closed; they stay open until here because
			// generateJar reads entry streams from them.
			if (tempDirFile.exists()) {
				_log.fine("Removing temporary directory");
				Delete.delete(tempDirFile);
			}
			for (LibraryJarHelper jar : jars) {
			    jar.getJar().close();

			}
		}
	}

	/**
	 * Method used to determine if a given jar should be excluded from inclusion
	 * in the final jar distribution (and therefore place on the classpath)
	 * Note: If no classpath rules are defined here, then no jar is excluded and
	 * all found jars are included
	 * @param jarHelper : the jar to check
	 * @return true if the jar is not merged and rather placed on the classpath
	 */
	private boolean excludeJar(LibraryJarHelper jarHelper) {
		// Include rules only ever set the result to true, and a single match is enough. A matching
		// exclude rule returns false at once, so excludes always win over includes. A rule with
		// matchEntry tests every entry name; otherwise only the module location is tested. Without
		// rules every jar is merged.
		if(this.classpathJarRules != null) {
			boolean exclude = false;
			List<String> jarEntries = new ArrayList<String>(jarHelper.getJar().getEntries());
			// For include cases we are more lenient - if one entry matches we can proceed
			for(MergeSelection rule : this.classpathJarRules.getIncludes()) {
				if(rule.isMatchEntry()) {
					// Check each and every jar entry
					for(String entry : jarEntries) {
						if(rule.matches(entry)) {
							exclude = true;
						}
					}
				} else {
					// Check only jar location & name
					if(rule.matches(jarHelper.getModuleLocation())) {
						exclude = true;
					}
				}
			}
			// Again, for excludes we make things a bit harder - one should make sure that
			// ALL entries do not match an exclude rule
			for(MergeSelection rule : this.classpathJarRules.getExcludes()) {
				if(rule.isMatchEntry()) {
					// Check each and every jar entry
					for(String entry : jarEntries) {
						if(rule.matches(entry)) {
							exclude = false;
							return exclude;
						}
					}
				} else {
					// Check only jar location & name
					if(rule.matches(jarHelper.getModuleLocation())) {
						exclude = false;
						return exclude;
					}
				}
			}
			return exclude;
		}
		return false;
	}

	/**
	 * Method used to calculate a classpath for the given entry jar file into the
	 * target (merged) jar. 
	 * @param mergedProductHome : the product home used for the merged jar
	 * @param entryProductHome : the product home used for the entry jar
	 * @param mergedLocation : the product location used for the merged jar
	 * @param entryLocation : the product location used for the entry jar
	 * @return : a valid relative path between the two jars
	 */
	private String calculateClasspath(String mergedProductHome, String entryProductHome, String mergedLocation, String entryLocation) {
		String formatedEntryLocation = FileUtils.formatPath(entryLocation, MANIFEST_SEPARATOR);
		String[] entryLocationTokens = formatedEntryLocation.split(MANIFEST_SEPARATOR);
		StringBuilder path = new StringBuilder();
		String formatedPath = FileUtils.formatPath(mergedLocation, MANIFEST_SEPARATOR);
		String[] mergedLocationTokens = formatedPath.split(MANIFEST_SEPARATOR);
		if(mergedProductHome.equals(entryProductHome)) {
			int commonDirs = 0;
			// Same product home, navigate the entry tree until no longer common
			for(int i=0;i<mergedLocationTokens.length;i++) {
				if(i<entryLocationTokens.length) {
					// Still common structure
					if(mergedLocationTokens[i].equals(entryLocationTokens[i])) {
						commonDirs++;
					} else {
						break;
					}
				} else {
					break;
				}
			}
			// Get to the parent parent and build the tree appending the non-common elements
			int goBack = mergedLocationTokens.length-commonDirs-1;
			for(int i=0;i<goBack;i++) {
				path.append(BACK_STRING);
			}
		    for(int i=commonDirs;i<entryLocationTokens.length;i++) {
		    	if(i == entryLocationTokens.length-1) {
		    		 path.append(entryLocationTokens[i]);
		    	} else {
		    		path.append(entryLocationTokens[i]).append(MANIFEST_SEPARATOR);
		    	}
		    }
		} else {
			// Different product home, everything else is part of the tree under the other product
			for(int i=0;i<mergedLocationTokens.length;i++) {
					path.append(BACK_STRING);
			}
			path.append(entryProductHome).append(MANIFEST_SEPARATOR).append(formatedEntryLocation);
		}
		return path.toString();
	}
	
	/**
	 * Method responsible for selecting the best file resolver to apply when a set of files
	 * are found that need to be merged into the final jar. 
	 * @param entryCollection : set of entries for comparison
	 * @param tempDirPath : work area available to this process
	 * @param destDirPath : directory under which the conflict resolution work area is created
	 * @throws MergeException : when resolution fails
	 */
	private void resolveConflicts(EntryDescriptorCollection entryCollection, String tempDirPath, String destDirPath) throws MergeException {
        File conflictsDir;
        try {
            // The same create, delete and mkdir sequence gives a unique work directory, which is
            // removed in finally whatever the outcome.
            conflictsDir = File.createTempFile("resolverTemp", "", new File(destDirPath));
        } catch (IOException e1) {
            throw new MergeException("Failed to create temporary directory for conflict resolution inside: " 
            		+ destDirPath);
        }
        if (!conflictsDir.delete()) {
            throw new MergeException("Could not delete temp file: " + conflictsDir.getAbsolutePath());
        }
        if (!conflictsDir.mkdir()) {
            throw new MergeException("Failed to create temporary directory for conflict resolution: " + 
				conflictsDir); 
		}
        try {
   	    // Resolve duplicate entry conflicts
   	    while (!entryCollection.getConflicts().isEmpty()) {
   	        List<EntryDescriptor> conflictList = entryCollection.getConflict();
   	        // The resolved file is written at the entry's path under the staging directory, which
   	        // generateJar later appends as a whole. The resolver is chosen by the name of the
   	        // first conflicting entry.
   	        File destFile = new File(tempDirPath + File.separator + conflictList.get(0).getEntry().getName());

   	        // resolve the conflict by synthesizing a single version from
   	        // the list of conflicting files
			IFileConflictResolver resolver = 
				findMatchingFileResolver(conflictList.get(0).getEntry());
			resolver.resolve(entryCollection, conflictList, destFile, conflictsDir);
		}
		} catch (MergeException e) {
			throw e;
		} catch (Exception e) {
			throw new MergeException(e);
		} finally {
			Delete.delete(conflictsDir);
        }
	}
	
	/**
	 * Method used to find a matching file resolver for a given jar entry
	 * based on the rules indicated by this library merger
	 * @param entry : the jar entry we are going to analyze
	 * @return a valid FileConflictResolver for the job. If no particular rule is
	 * matched, we fall back to the ErrorFileResolver
	 * @throws MergeException
	 */
	public IFileConflictResolver findMatchingFileResolver(JarEntry entry) throws MergeException {
		// Rules are tried in list order and the first match wins; with no match, a new
		// ErrorFileResolver is returned.
		for(FileResolver resolver : this.fileResolvers) {
			if(resolver.matches(entry.getName())) {
				try {
					return findFileResolver(resolver.getType());
				} catch (Exception e) {
					throw new MergeException(e);
				}
			}
		}
		return (new ErrorFileResolver());
	}
	
    /**
     * Set the attributes to add to the end of the Manifest
     * @param attrs the attributes to add
     */
    public void addManifestAttributes(Attributes attrs) {
        // This replaces rather than merges, so it belongs before mergeJars; called afterwards, it
        // drops the Class-Path values already collected.
        this.additionalAttributes = attrs;	
    }
	
	/**
	 * Method used to find the correct IManifestConflictResolver instance 
	 * @param manifestResolverName
	 * @return the instance
	 * @throws IllegalArgumentException
	 * @throws SecurityException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws ClassNotFoundException
	 */
    private IManifestConflictResolver findManifestResolver(String manifestResolverName) throws IllegalArgumentException,
            SecurityException, 
            InstantiationException, 
            IllegalAccessException, 
            InvocationTargetException, 
            NoSuchMethodException, 
            ClassNotFoundException {
    	// Type "X" is loaded as class "XManifestResolver" in this interface's package and needs a
    	// public no-argument constructor. A new instance is made on every call.
    	return(IManifestConflictResolver)Class.forName(IManifestConflictResolver.class.getPackage().getName() + "." + manifestResolverName + "ManifestResolver").getConstructor().newInstance();
    }

	
	/**
	 * Method used to find the correct IFileConflictResolver instance 
	 * @param fileResolverName
	 * @return the instance
	 * @throws IllegalArgumentException
	 * @throws SecurityException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws ClassNotFoundException
	 */
    private IFileConflictResolver findFileResolver(String fileResolverName) throws IllegalArgumentException,
            SecurityException, 
            InstantiationException, 
            IllegalAccessException, 
            InvocationTargetException, 
            NoSuchMethodException, 
            ClassNotFoundException {
    	// Instances are cached by type in a static map shared by every merger, so one resolver
    	// object serves all merges. The map is not synchronized.
    	IFileConflictResolver resolver = resolversMap.get(fileResolverName);
    	if (resolver == null) {
    		// Type "X" becomes class "XFileResolver" in the interface's package, built with its
    		// public no-argument constructor.
    		resolver = (IFileConflictResolver)Class.forName(IFileConflictResolver.class.getPackage().getName() + "." + fileResolverName + "FileResolver").getConstructor().newInstance();
    		resolversMap.put(fileResolverName, resolver);
    	}
    	return resolver;
    }
	
	
	/**
	 * Method used to collect the modified entries of the included jars and
	 * to extract them into a temporary directory
	 * @param tempMergedDir : the directory to extract the contents
	 * @return true if all modified entries were found and extracted
	 * @throws LibraryHandlerException I/O problems
	 */
	public boolean extractUpdatedEntries(File tempMergedDir) throws LibraryHandlerException {
	    // Returns true only if every modified entry of every modified location was found in some
	    // location. With no modified location, or an empty set of modified entries, it returns
	    // false and extracts nothing.
	    boolean result = false;
	    EntryDescriptorCollection entryCollection = null;
	    List<JarHelper> extractJars = new ArrayList<JarHelper>();
	    if ((this.entryLocations != null) && (!this.entryLocations.isEmpty())) {
	        entryCollection = new EntryDescriptorCollection(); 
            for (LibraryEntryLocation entryLocation : this.entryLocations) {
                File entryLocationPath = new File(entryLocation.getFullPath());
                if (LibraryRegenerationHelper.getInstance().getModifiedFiles().containsKey(entryLocationPath)) {
                    Set<String> jarEntries = LibraryRegenerationHelper.getInstance().getModifiedFiles().get(entryLocationPath);
                    if (!jarEntries.isEmpty()) {
                        nextJarEntry:
                        for (String jarEntry : jarEntries) {
                            // Each modified entry is searched for in all locations, and the first
                            // location that supplies it wins. The labeled continue skips the
                            // not-found check below.
                            result = false;
                            for (LibraryEntryLocation entryLocationToExtract : this.entryLocations) {
                                try {
                                    JarHelper jarToExtract = new JarHelper(
                                            DefaultLibraryHandler.getEntryLocationFile(entryLocationToExtract, Home.getHome(homeFile), mode));
                                    extractJars.add(jarToExtract);
                                    List<Selection> includes = entryLocationToExtract.getIncludes();
                                    List<Selection> excludes = entryLocationToExtract.getExcludes();
                                    if (includes.isEmpty() && excludes.isEmpty()) {
                                        if (jarToExtract.getJar().getEntry(jarEntry) != null) {
                                            LibraryJarHelper jar = new LibraryJarHelper(jarToExtract, entryLocation.getProductHome(), this.productHome, this.location, entryLocation.getPath());
                                            entryCollection.add(new EntryDescriptor(jar, jarToExtract.getJarEntry(jarEntry)));
                                            result = true;
                                            continue nextJarEntry;
                                        }
                                    } else {
                                        Version gdrVersion = entryLocationToExtract.getLibraryTarget().getComponent().getGdrVersion();
                                        if (gdrVersion != null 
                                                && gdrVersion.compareTo(new Version("1.1.0.0")) >= 0) {
                                            for (Selection include : entryLocationToExtract.getIncludes()) {
                                                if (include.getName().equals(jarEntry)) {
                                                    // Wrap to be merged
                                                    LibraryJarHelper jar = new LibraryJarHelper(jarToExtract, entryLocation.getProductHome(), this.productHome, this.location, entryLocation.getPath());
                                                    entryCollection.add(new EntryDescriptor(jar, jarToExtract.getJarEntry(jarEntry)));
                                                    result = true;
                                                    continue nextJarEntry;
                                                }
                                            }
                                        } else {
                                            if (StagingFileFilter.accept(new File (jarEntry), includes, excludes)) {
                                                LibraryJarHelper jar = new LibraryJarHelper(jarToExtract, entryLocation.getProductHome(), this.productHome, this.location, entryLocation.getPath());
                                                entryCollection.add(new EntryDescriptor(jar, jarToExtract.getJarEntry(jarEntry)));
                                                result = true;
                                                continue nextJarEntry;
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    throw new LibraryHandlerException(e);
                                } catch (IllegalArgumentException e) {
                                    throw new LibraryHandlerException(e);
                                } catch (DataHandlerException e) {
                                    throw new LibraryHandlerException(e);
                                } catch (GdrException e) {
                                    throw new LibraryHandlerException(e);
                                }
                            }
                            // The entry was not found in any location
                            if (!result) {
                                closeJars(extractJars);
                                return result;
                            }
                            
                        }
                    } else {
                        closeJars(extractJars);
                        return false;
                    }
                }
            }
            // By this point here we have a list of entries to replace and their corresponding libraries
            
            if (result) {
                // Resolve any conflicts based on the linked content
                File conflictsDir = createTempDir(new File (this.destDir));
                // Temp folder
                File localTempDir = tempMergedDir;
                try {
                    this.resolveConflicts(entryCollection, localTempDir.getAbsolutePath(), conflictsDir.getAbsolutePath());
                    // Extract the entries into the local temp folder
                    for (EntryDescriptor entry : entryCollection.getEntries()) {
                        File extractedEntry = new File(localTempDir, entry.getEntry().getName());
                        try {
                            entry.getLibraryJar().getJar().extract(entry.getEntry().getName(), extractedEntry);
                        } catch (IllegalArgumentException e) {
                            throw new LibraryHandlerException(e);
                        }
                    }
                } catch (MergeException e) {
                    throw new LibraryHandlerException(e);
                } catch (IOException e) {
                    throw new LibraryHandlerException(e);
                } finally {
                    closeJars(extractJars);
                    if(conflictsDir != null) {
                        Delete.delete(conflictsDir);
                    }
                }
            }
	    }
        return result;
    }

    private static void closeJars(List<JarHelper> jarsToClose) {
        for (JarHelper jarToClose : jarsToClose) {
            jarToClose.close();
        }
    }

    /**
     * Create temp file, delete, mkdir.
     *
     * @return File
     */
    private File createTempDir(File parentDir) throws LibraryHandlerException {
        File myTempDir;
        try {
            // The temporary file only reserves a unique name; it is deleted and recreated as a
            // directory.
            myTempDir = File.createTempFile("temp", "", parentDir);
        } catch (IOException e1) {
            throw new LibraryHandlerException("Failed to create temporary directory for : " 
                    + parentDir + e1.getMessage());
         }
        
        Delete.delete(myTempDir);
        
        if (!myTempDir.mkdirs()) {
            throw new LibraryHandlerException("Failed to create temporary directory for : " 
                    + parentDir);
        }
        return myTempDir;
    }

}
