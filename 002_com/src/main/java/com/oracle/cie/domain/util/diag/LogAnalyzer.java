package com.oracle.cie.domain.util.diag;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Utility to analyze log files and generate log dump with relevant
 * diagnostics information, configuration details and deployed components.
 */
public class LogAnalyzer {
	private  static final Log s_log = LogFactory.getLog (LogAnalyzer.class);
	
	/**
	 * REGEX that will chunk the file one line at a time. This accommodates 
	 * logs that can have multiple lines associated with a 
	 * single pattern/grep.
	 */
	private static final Pattern s_linePattern = Pattern.compile ("^(\\d.)+.*\r?\n", Pattern.MULTILINE);
	
	/**
	 * String buffer to write the formatted additional properties file log
	 * dump
	 */
	private static StringBuffer  logBuffer = new StringBuffer ();
	
	/**
	 * Config log file to search.
	 */
	private static File configLog = null;
	
	/**
	 * Options to display only log information associated with specific 
	 * options
	 */
	private static String outputOptions = null;

	/**
	 * Options to display the list of topics supported/available
	 */
	private static String display_topic = null;

	/**
	 * Path of the config log file given by the user
	 */
	private static String log = null;

	/**
	 * Output file to pump the processed output entries
	 */
	private static String outputLogFile = null;

	/**
	 * Additional properties file to extract log entries
	 */
	private static String propFile = null;
	
	/**
	 * Exits with status 1 when no arguments are given. The steps run in order: validate_options
	 * sets the log path, the XML topics are grepped next, then the properties file patterns, and
	 * write_output runs last.
	 */
	public static void main (String[] args) {
        if (args.length < 1) {
            print_usage ();
            System.exit (1);
        }
        
        validate_options (args);
        
        try {
			// If this fails, configLog stays null and SaxHandler collects topic names into
			// display_topic instead of grepping.
			configLog = CatUtils.getFile (log).getCanonicalFile ();
		} catch (IOException e2) {
			s_log.error ("Issue while reading config log file");
		}
		/**
		 * Read the valid sections from the loganalyzer.xml
		 */
		try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // External entities are switched off so the XML cannot pull in outside files.
            factory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = factory.newSAXParser();
            SaxHandler handler = new SaxHandler ();
            
            parser.parse (LogAnalyzer.class.getResource ("/com/oracle/cie/common/util/logging/LogAnalyzer.xml").toString (), handler);
		} catch (Exception ex) {
			s_log.error ("Error while parsing the loganalyzer xml " + ex.getMessage ());
		}

		/**
		 * Parse the properties file and identify any additional
		 * log information to be extracted
		 */
		parse_propertiesFile ();
		
		/**
		 * Write everything to the file if user has specified output file
		 * Else write it to the console
		 */
		write_output ();
		System.out.println ("mwHome val is " + getMWModulehome ());
	}

	/**
	 * Method to traverse through the additional properties 
	 * file and extract log information accordingly.
	 */
	private static void parse_propertiesFile () {
		// With no usable properties file this stays empty and the loop below adds nothing.
		Properties p = new Properties();
		
		/**
		 * If no properties file is specified, properties will
		 * be loaded only through the loganalyzer.xml
		 */
		if (propFile != null && !"".equals (propFile)) {
	         FileInputStream fis = null;
	         
	         try {
	        	 fis = new FileInputStream (new File (propFile));
	         } catch (FileNotFoundException fnfe) {
	        	 s_log.warn (propFile + " properties file is not present");
	         }
	         
	 		if (fis != null) {
		        try {
		            p.load (fis);
		        } catch (IOException ioe) {
		            s_log.warn ("Issue while reading" + propFile +  " properties file");
		        } finally {
		            try {
		                if (fis != null) fis.close ();
		            } catch (IOException ce) {
		            	s_log.warn ("Issue while reading" + propFile +  " properties file");
		            }
		        }
	 		} else {
	 			s_log.info ("Unable to locate " + propFile + " properties file");
	 		}
		} else {
			System.out.println ("\nNo external properties are provided.\n" +
					"Defaulting to standard patterns from config wizard");
		}
		    
		Iterator iter = p.keySet ().iterator ();
		String key = null;
		String LogPattern = null;
		
		while (iter.hasNext())
		  {
		    key = (String) iter.next ();
		    LogPattern = (String) p.getProperty (key);
		    logBuffer.append ("\n\nPattern searched : ");
		    logBuffer.append (key);
		    logBuffer.append ("\n=====================\n\n");
		    // Keys ending in "Pattern" have regex values that are grepped against the config log.
		    // Any other key is matched as a substring against file names in the module home
		    // directory.
		    if (key.endsWith ("Pattern")) {
		    	try {
		    		grep (configLog, Pattern.compile (LogPattern, Pattern.MULTILINE));
		    	} catch (IOException e) {
		    		s_log.error ("Issue while reading config Log file");
		    	}
		    } else {
		    	try {
					File mwModuleHome = CatUtils.getFile (getMWModulehome ()).getCanonicalFile ();
					for (String moduleJar : mwModuleHome.list ()) {
						if (moduleJar.contains (key)) {							
							logBuffer.append ("Module Searched for : " + moduleJar);
						}
					}
				} catch (IOException e) {
					s_log.error ("Issue while reading config log file");
				}
		    }
		  }
	}

	/**
	 * Method to write the accumulative log/information captured to 
	 * log file or to sysout
	 */
	private static void write_output () {
		Writer output = null;
		
		// The FileWriter is opened before the empty-buffer check, so an existing output file is
		// truncated even when nothing was captured. If it cannot be opened, the output goes
		// nowhere rather than to the console.
		if (outputLogFile != null) {
			try {
				output = new BufferedWriter (new FileWriter (outputLogFile));
			} catch (IOException e) {
				s_log.error ("Issue while creating user log file");
			}
		}
		
		if (logBuffer.length () != 0) {
			if (outputLogFile != null) {
				if (output != null) {
					try {
						output.write (logBuffer.toString ());
						output.close ();
					} catch (IOException e1) {
						s_log.error ("Issue while writing output to log file");
					}
				}
			} else {
				System.out.println (logBuffer);
			}
		}
		
		if (output != null) {
			try {
				output.close ();
			} catch (IOException e) {
				s_log.error ("Issue while closing user log file");
			}
		}
	}

	/**
	 * Method to validate and perform basic sanity checks on options
	 * provided by the user
	 * @param args
	 */
	private static void validate_options (String[] args) {
		Map<String,String> arg_map =  new HashMap ();
		Set<String> valid_options = new HashSet<String> ();

		valid_options.add ("-config_log");
		valid_options.add ("-show_topics");
		valid_options.add ("-props_file");
		valid_options.add ("-output");
		
		// Arguments without "=" are ignored, and only the text between the first and second "=" is
		// kept as the value. A repeated option keeps its last value.
		for (String option: args) {
			try {
				if (option.contains ("=")) {
					arg_map.put (option.split ("=")[0], option.split ("=")[1]);
				}
			} catch (NullPointerException npe) {
				print_usage ();
				System.exit (1);
			} catch (ArrayIndexOutOfBoundsException aioobe) {
				print_usage ();
				System.exit (1);
			}
		}
		
		Iterator<String> itr = arg_map.keySet ().iterator ();
		while (itr.hasNext ()) {
			// Any unknown option name ends the program with status 1.
			if (!valid_options.contains (itr.next ())) {
				System.out.println ("\nInvalid option string passed");
				print_usage ();
				System.exit (1);
			}
		}
		
		if (arg_map.containsKey ("-config_log")) {
			log = arg_map.get ("-config_log");
		} else {
			System.out.println ("\nConfig log is mandatory");
			print_usage ();
			System.exit (1);
		}
		
		if (arg_map.containsKey ("-output")) {
			outputLogFile = arg_map.get ("-output");
		}
		
		if (arg_map.containsKey ("-props_file")) {
			propFile = arg_map.get ("-props_file");
		}
		
		if (arg_map.containsKey ("-show_topics")) {
			// A comma-separated list, matched case-insensitively against the XML pattern names.
			outputOptions = arg_map.get ("-show_topics");
		}
	}

	/**
	 * Util method to print the usage of LOGANALYZER
	 */
	private static void print_usage () {
		// display_topic holds the topic names collected by SaxHandler, or prints as "null" when
		// none were collected.
		System.out.println ("\n\nUsage :\t java -cp [config-launch.jar location]" +
				" com.oracle.cie.domain.util.diag.LogAnalyzer " +
				"-config_log=[config_log_file] " +
				"-output=[optional_output_file] " +
				"-show_topics=[" + display_topic + "] " +
				"-props_file=[OptionalAdditionalpropertiesFile]");
	} 
	
	/**
	 * Method to process the entire file
	 * @param f
	 * @param pattern
	 * @throws IOException
	 */
	private static void grep (File f, Pattern pattern) throws IOException {
		try {
			StringBuffer contents = new StringBuffer (); 
			BufferedReader input = new BufferedReader (new FileReader (f));
			
			try {
				String line = null;
				
				while ((line = input.readLine ()) != null) {
					contents.append (line);
					// Lines are rejoined with the platform separator, which s_linePattern accepts
					// as either "\n" or "\r\n".
					contents.append (System.getProperty ("line.separator"));
				}
				grep (contents, pattern);
			} finally {
				input.close ();
			}
		} catch (IOException ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Method to grep buffer content
	 * @param cb
	 * @param pattern
	 */
	private static void grep (StringBuffer cb, Pattern pattern) {
		/**
		 * Create a matcher for the input string chunking the input
		 * data line by line
		 */
		Matcher lm = s_linePattern.matcher (cb.toString ());
		Matcher pm = null;
		int begin = 0;
		
		/**
		 * For each matching line, check for the occurrence of the pattern
		 */
		while (lm.find ()) {
	        CharSequence cs = lm.group ();

	        // One matcher is created and then reset for each chunk, so it is not rebuilt per line.
	        if (pm == null)
	            pm = pattern.matcher (cs.toString ());
	        else
	            pm.reset (cs);

	        // begin marks the end of the last matching chunk. When the next chunk does not match,
	        // the non-chunk text between them is appended once and begin is cleared. For example,
	        // with "1 ERROR", "  at x", "2 ok", the first line is appended, then "  at x".
	        if (pm.find ()) {
	        	if (begin != 0) {
	        		logBuffer.append (cb.substring (begin, lm.start ()));
	        	}
	        	logBuffer.append (cs);
	            begin = lm.end ();
	        } else if (begin != 0) {
	        	logBuffer.append (cb.substring (begin, lm.start ()));
	            begin = 0;
	        }
	    }		
	    if (begin != 0) {
	    	logBuffer.append (cb.substring (begin));
	    }
	}
	

	/**
	 * gets the jar file path .
	 */
	private static String getMWModulehome() {
		File location = null;
		String className = null;
		className = LogAnalyzer.class.getName(); 	
		URL classResource;
		try {
			// For example, "com.oracle.cie.domain.util.diag.LogAnalyzer" becomes
			// "com/oracle/cie/domain/util/diag/LogAnalyzer.class".
			className = className.endsWith(".class")?className:
					className.replace('.', '/') + ".class";

			classResource = LogAnalyzer.class.getClassLoader().getResource(className);
			if(classResource!=null) {
				String fileComponent = classResource.getFile();

				if(classResource.getProtocol().equals("file") ) {
					// For a directory class path, cutting off the class path suffix leaves the
					// class path root.
					int classFileIndex = fileComponent.lastIndexOf(className);
					if ( classFileIndex != -1 ) {
						fileComponent = fileComponent.substring(0, classFileIndex);
					}
					// URLDecoder turns "+" into a space, so a literal "+" is escaped first and a
					// path such as "/a+b" survives decoding.
					fileComponent = fileComponent.replaceAll("\\+", "%2B");
					location = new File(URLDecoder.decode(fileComponent, "UTF-8"));
				} else if (classResource.getProtocol().equals("jar")) {
					// A jar URL's file part has the form "file:/dir/x.jar!/com/...". Cutting at
					// the last "!" leaves the jar URL, and its parent directory is returned.
					int classSeparatorIndex = fileComponent.lastIndexOf("!");
					if ( classSeparatorIndex != -1 ) {
						fileComponent = fileComponent.substring(0, classSeparatorIndex);
					}
					fileComponent = fileComponent.replaceAll("\\+", "%2B");
					URL u = new URL (URLDecoder.decode(fileComponent, "UTF-8"));
					location =  new File(u.getFile()).getParentFile();
				}
			}
		} catch (Exception e) {
			
		}
		// Any failure, or a protocol other than file or jar, yields an empty string.
		return location==null? "": location.getAbsolutePath();
	}

	/**
	 * Default handler to parse out the various XML elements.
	 */
	private final static class SaxHandler extends DefaultHandler {
		@Override
		public void startElement (String uri, String localName, String qName, Attributes attrs)
				throws SAXException {
			// Only "pattern" elements are handled. A type of "pattern" greps its regex under
			// topicTitle, and any other type matches the name against module file names.
			if (qName.equals ("pattern")) {
				String patternType = attrs.getValue ("type");
				String regEX = attrs.getValue ("regex");
				String name = attrs.getValue ("name");
				
				if (patternType.equals("pattern")) {
					try {
						// Without -show_topics, every topic is grepped when the log could be read.
						// Otherwise the topic names are only collected for the usage text.
						if (outputOptions == null) {
							if (configLog != null) {
								logBuffer.append ("\n\n" + attrs.getValue ("topicTitle"));
								logBuffer.append ("\n=====================\n\n");
								grep (configLog, Pattern.compile (regEX, Pattern.MULTILINE));
							} else {
								if (display_topic == null) {
									display_topic = name;
								} else {
									display_topic = display_topic + "," + name;
								}
							}
						} else {
							for (String option : outputOptions.split (",")) {
								if (option.equalsIgnoreCase (name)) {
									logBuffer.append ("\n\n" + attrs.getValue ("topicTitle"));
									logBuffer.append ("\n=====================\n\n");
									grep (configLog, Pattern.compile (regEX, Pattern.MULTILINE));
								}
							}
						}
					} catch (IOException e) {
						s_log.error ("Issue while reading config Log file");
					}
				} else {
			    	try {
						File mwModuleHome = CatUtils.getFile (getMWModulehome ()).getCanonicalFile ();
						for (String moduleJar : mwModuleHome.list ()) {
							if (moduleJar.contains (name)) {							
								logBuffer.append ("Module Searched for : " + moduleJar);
							}
						}
					} catch (IOException e) {
						s_log.error ("Issue while reading config log file");
					}
				}
			}
		}
	}
}
