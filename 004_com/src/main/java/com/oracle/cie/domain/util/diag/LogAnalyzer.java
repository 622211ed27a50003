/*
 * Scans a configuration log for topics of interest and gathers the matching records into one
 * shared buffer. main first reads the name=value options into static fields and resolves the log
 * file. It then SAX-parses a pattern catalogue from the class path, where each pattern element
 * either greps the log with its regex or lists module-directory entries whose names contain its
 * name. Keys from an optional properties file are handled the same way afterwards. All results
 * accumulate in logBuffer, which write_output prints once at the end.
 */
package com.oracle.cie.domain.util.diag;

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
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The LogAnalyzer is a diagnostics tool used for identifying specific issues from the config log.
 * Topic patterns are loaded from LogAnalyzer.xml.
 * The log patterns can be extended by passing an additional properties file with the -props_file option.
 * Additional patterns need to be added as
 * &lt;ServicePrefixName&gt;Pattern=Regex Pattern.
 * Keys that don't end with "Pattern" are matched against the module jar names.

Here is an example for identifying issues pertaining to Fusion UCM:
Note: Properties file containing the pattern should be passed as an argument.
fusion_ucm_integrationPattern=^Information,.*Starting up TRS.*
fusion_ucm_integrationPattern=^Version
fusion_ucm_integrationPattern=^Storage path
fusion_ucm_integrationPattern=^Prefix

In order to have an additional pattern added to pick up the module jar for grepping it, additional xml entry
should be added to LogAnalyzer.xml following the below format
Example :
<pattern type="module" regex="" name="fusion_ucm_integration"/>
<pattern type="module" regex="" name="fusion_bi_publisher"/>
<pattern type="module" regex="" name="anotherServicePrefix"/>
 */
public class LogAnalyzer {
    private static final Logger s_log = Logger.getLogger(LogAnalyzer.class.getName());
    /**
     * Marks where a log record starts: a line beginning with one or more digit-plus-any-character
     * pairs and running to its newline, which must be present. For example "1a ERROR x\n" matches,
     * while an indented "  at foo\n" does not and counts as a continuation of the record before
     * it.
     */
    private static final Pattern s_linePattern = Pattern.compile("^(\\d.)+.*\r?\n", Pattern.MULTILINE);
    /**
     * Shared accumulator: the SAX handler, parse_propertiesFile and grep append here, and
     * write_output emits it once.
     */
    private static StringBuffer logBuffer = new StringBuffer();
    /**
     * Stays null if the -config_log path can't be resolved; the SAX handler then collects topic
     * names instead of grepping.
     */
    private static File configLog=null;
    /**
     * Raw -show_topics value; when set, only pattern entries whose name equals one of its
     * comma-separated items, ignoring case, are grepped.
     */
    private static String outputOptions = null;
    /**
     * Comma-joined topic names, filled by the handler only when no -show_topics is given and
     * configLog is null; print_usage shows it, so usage printed before parsing reads null.
     */
    private static String display_topic = null;
    private static String log = null;
    private static String outputLogFile = null;
    private static String propFile = null;
    
    public static void main(String[] args) {
        // parsing the options
        if (args.length < 1) {
            print_usage();
            System.exit(1);
        }
        // Must run first: it sets log, outputLogFile, propFile and outputOptions, which every
        // later step reads, and exits on bad options.
        validate_options(args);
        try {
			// An IOException only logs and leaves configLog null; the run continues with that
			// null.
			configLog = (CatUtils.getFile(log)).getCanonicalFile();
		} catch (IOException e) {
			s_log.severe("Issue while reading config log file");
		}

  try {
    // Use the default (non-validating) parser
    // Parse the input
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // resolve no external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser parser = factory.newSAXParser(); 
      SaxHandler handler = new SaxHandler();
      // The pattern file is read from the class path.
      parser.parse( LogAnalyzer.class.getResource("/com/oracle/cie/common/util/logging/LogAnalyzer.xml").toString(), handler);
  } catch (Exception ex) {
     // Any failure here, including a missing catalogue resource for which getResource returns
     // null, is only logged, and the run goes on to the properties file and output.
     s_log.severe("Error while parsing the loganalyzer xml "+ ex.getMessage());
  } 
        
        
        parse_propertiesFile();
        write_output();
        System.out.println("mwHome val is " + getMWModulehome());
}
    
    
    /**
     * Treats each key of the optional properties file as a search: keys ending in "Pattern" grep
     * configLog with their value as a multiline regex, and other keys list module-directory
     * entries containing the key. A missing or unreadable file leaves the Properties empty, so
     * nothing is appended. Properties holds one value per key, the last one loaded, and returns
     * keys in hash order rather than file order.
     */
    private static void parse_propertiesFile() {
        FileInputStream is=null;
        Properties p = new Properties();
        if(propFile != null && !"".equals(propFile)) {
        try {
        is = new FileInputStream(new File(propFile));
        } catch (FileNotFoundException e) {
        	    s_log.warning(propFile +" properties file is not present");
        }
        if(is != null) {
        //load a properties file
        try {
            p.load(is);
        } catch(IOException ioe) {
        	    s_log.warning("Issue while reading"+propFile+" properties file");
        } finally {
        	    try {
        	    		if (is != null) {
        	    			is.close();
        	    		}
        	    } catch (IOException e) {  
        	    		s_log.warning("Issue while reading"+propFile+" properties file");
        	    }
    	}
        
        
        } else  {
        	    s_log.info("Unable to locate "+ propFile + " properties file");
        }
        } else {
        	    System.out.println("\nNo external properties are provided.\nDefaulting to standard patterns from config wizard");
        }
        //Parse the log pattern from properties file
        Iterator iter = p.keySet().iterator();
        String key = null;
        String LogPattern = null;
        while(iter.hasNext()) {
        	    key=(String)iter.next();
        	    LogPattern=p.getProperty(key);
            logBuffer.append("\n\nPattern searched : ");
            logBuffer.append(key);
            logBuffer.append("\n=====================\n\n");
            if(key.endsWith("Pattern")) {
            			try {
						grep(configLog,Pattern.compile(LogPattern,Pattern.MULTILINE));
            			} catch (IOException e) {
						s_log.severe("Issue while reading config Log file");
            			}
            } else {
            	    try {
            	    		// Entries match by substring, so one key can match several entries.
            	    		File mwModuleHome= (CatUtils.getFile(getMWModulehome())).getCanonicalFile();
        	    			for(String moduleJar: mwModuleHome.list()) {
        	    				if(moduleJar.contains(key)){
        	    					logBuffer.append("Module Searched for : "+moduleJar);
        	    				}
        	    			}
        	    		} catch (IOException e) {
        	    			s_log.severe("Issue while reading config log file");
        	    		}
            }
        }  
    }
    
    /**
     * Writes logBuffer to the -output file when given, otherwise to standard output; an empty
     * buffer writes nothing, though FileWriter has already created or truncated the file. The
     * close at the end matters when nothing was written; after a write it has no effect, since
     * closing a closed Writer does nothing.
     */
    private static void write_output() {
    	    Writer output=null;
    	    if(outputLogFile != null) {
    	        try
    	        {
    	        	    output = new BufferedWriter (new FileWriter(outputLogFile));
    	        } catch (IOException e) {
    	        	    s_log.severe("Issue while creating user log file");
    	        }
    	    }
    	    
    	    if(logBuffer.length() != 0) {
    	    	    if(outputLogFile != null) {
    	    	    	    if(output != null) {
    	    	    	    try
    		        {
    		            output.write(logBuffer.toString());
    		            output.close(); 
    		        }catch (IOException e) {
    		        	s_log.severe("Issue while writing output to log file");
    		        }
    	    	    	    }
    	    	    } else {
    	    	    		System.out.println(logBuffer);
    	        }
    	    }
    	    if(output != null) {
    	        try
    	        {
    	            output.close();
    	        } catch (IOException e) {
    	            s_log.severe("Issue while closing user log file");
    	        }
    	    }
    }
    
    /**
     * Collects name=value arguments, checks every name against the four accepted options and
     * requires -config_log. Arguments without "=" are ignored. "-output=" splits into one element,
     * so the index error prints usage and exits. For "a=b=c" only "b" is kept, and a repeated
     * option keeps its last value.
     */
    private static void validate_options(String[] args) {
        Map<String,String> arg_map = new HashMap<String,String>();
        Set<String> valid_options = new HashSet<String>();
        valid_options.add("-config_log");
        valid_options.add("-show_topics");
        valid_options.add("-props_file");
        valid_options.add("-output");
        for (String option : args) {
            try{
                if (option.contains("=")) {
                    arg_map.put(option.split("=")[0],option.split("=")[1]);
                }
            } catch (NullPointerException e){
                print_usage();
                System.exit(1);
            } catch (ArrayIndexOutOfBoundsException e){
                print_usage();
                System.exit(1);
            }
        }
        Iterator<String> itr = arg_map.keySet().iterator();
        while (itr.hasNext()) {
            if (!valid_options.contains(itr.next())) {
                System.out.println("\nInvalid option string passed");
                print_usage();
                System.exit(1);
            }
        }
        if (arg_map.containsKey("-config_log")) {
                log = arg_map.get("-config_log");
        } else {
                System.out.println("\nConfig log is mandatory");
                print_usage();
                System.exit(1);
        }
        if (arg_map.containsKey("-output")) {
            outputLogFile=arg_map.get("-output");
        }
        if (arg_map.containsKey("-props_file")) {
            propFile=arg_map.get("-props_file");
        }
        if (arg_map.containsKey("-show_topics")) {
            outputOptions=arg_map.get("-show_topics");
        }
    }
 
    private static void print_usage() {
        System.out.println("\n\nUsage :\t java -cp [config-launch.jar location] com.oracle.cie.domain.util.diag.LogAnalyzer -config_log=[config_log_file] -output=[optional_output_file] -show_topics=[" +
                 display_topic + "] -props_file=[OptionalAdditionalpropertiesFile]");
    }
    
    /**
     * Reads the whole file into memory, ending every line, the last included, with the platform
     * line separator so s_linePattern, which needs a newline, can match the final record. Read
     * errors are caught and printed here rather than reaching the caller.
     */
    private static void grep(File f, Pattern pattern) throws IOException
    {
        try {
            StringBuffer contents = new StringBuffer();
          //declared here only to make visible to finally clause
            BufferedReader input = new BufferedReader(new FileReader(f));
            try {
                String line = null; //not declared within while loop
                while (( line = input.readLine()) != null){
                    contents.append(line);
                    contents.append(System.getProperty("line.separator"));
                }
                grep(contents, pattern);
            }
            finally {
                    input.close();
            }
            
        }
        catch (IOException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Copies each record whose first line matches pattern into logBuffer, with its continuation
     * lines up to the next record start. begin holds the end of the last matched record line, 0
     * meaning none is open; a match always ends past offset 0, so the sentinel can't clash.
     */
    private static void grep(StringBuffer cb, Pattern pattern) {
        Matcher lm = s_linePattern.matcher(cb.toString());
        Matcher pm = null;
        int begin = 0;
        while (lm.find()) {
            CharSequence cs = lm.group();
            // The pattern sees only the record's first line; one matcher is created and then reset
            // onto each new line.
            if (pm == null) {
               pm = pattern.matcher(cs.toString());
            } else {
                   pm.reset(cs);
            }
            // Trace for "1a ERROR x\n  at foo\n2b ok\n" with pattern ERROR: the first record
            // matches and is appended, setting begin to 11; "2b ok" fails, so "  at foo\n" is
            // appended and begin resets to 0.
            if (pm.find()) {
                   // Two matching records in a row: the continuation lines between them are
                   // flushed before the new record.
                   if (begin != 0) {
                       logBuffer.append(cb.substring(begin, lm.start()));
                   }
                   logBuffer.append(cs);
                   begin = lm.end();
            } else if (begin != 0) {
                     logBuffer.append(cb.substring(begin, lm.start()));
                   begin = 0;
        }
                    }
        // A record still open at the end takes all remaining text.
        if (begin != 0) {
            logBuffer.append(cb.substring(begin));
        }
    }
    
    /**
     * Finds where LogAnalyzer was loaded from. For a plain class file it returns the class path
     * root before the package path; for a jar URL, the part before "!" names the jar, and its
     * parent directory is returned. Plus signs become %2B before URL decoding so they stay plus
     * signs rather than spaces. Other protocols or any exception give an empty string.
     */
    private static String getMWModulehome() {
        File location = null;            
        String className = null;
        className = LogAnalyzer.class.getName();
        try {
        className = className.endsWith(".class") ? className :
              (className.replace('.', '/') + ".class");
        
            URL classResource = LogAnalyzer.class.getClassLoader().getResource(className);
            if (classResource != null) {
              String fileComponent = classResource.getFile();
            if (classResource.getProtocol().equals("file")) {
                  int classFileIndex = fileComponent.lastIndexOf(className);
                  if (classFileIndex != -1) {
                     fileComponent = fileComponent.substring(0, classFileIndex);
                  }
                  fileComponent = fileComponent.replaceAll("\\+", "%2B");
                  location =
                            new File(URLDecoder.decode(fileComponent, "UTF-8"));
              }
                else if (classResource.getProtocol().equals("jar")) {
                    int classSeparatorIndex = fileComponent.lastIndexOf("!");
                  if (classSeparatorIndex != -1) {
                    fileComponent = fileComponent.substring(0, classSeparatorIndex);
                  }
                  fileComponent = fileComponent.replaceAll("\\+", "%2B");
                  URL u = new URL(URLDecoder.decode(fileComponent, "UTF-8"));
                  location = new File(u.getFile()).getParentFile();
                }
         }
        } catch (Exception e) {}
        return (location == null)?"":location.getAbsolutePath();
    }
    
    /**
     * Handles each pattern element of the catalogue: type "pattern" greps configLog under its
     * topicTitle heading, and any other type lists module-directory entries whose names contain
     * the name attribute.
     */
    private static final class SaxHandler extends DefaultHandler {

    	    @Override
    	    public void startElement (String uri, String localName, String qName,
    	                              Attributes attrs) throws SAXException
    	    {
    	    		if(qName.equals("pattern")) {
    		        String patternType = attrs.getValue("type");
    		        String regEX = attrs.getValue("regex");
    		        String name = attrs.getValue("name");
    		        if(patternType.equals("pattern")) {
        	    			try {
    					// Without -show_topics every topic is grepped, unless configLog is
    					// unresolved, when names are gathered into display_topic instead.
    					if(outputOptions == null) {
    						if(configLog != null) {
    						logBuffer.append("\n\n"+attrs.getValue("topicTitle"));
    						logBuffer.append("\n=====================\n\n");
    							grep(configLog,Pattern.compile(regEX,Pattern.MULTILINE));
    						} else {
    							if(display_topic == null) {
    								display_topic = name;
    							} else {
    								display_topic = display_topic+","+name;
    							}
    						}
    					} else {
                   			    // A topic named twice in -show_topics is grepped and reported
                   			    // twice.
                   			    for (String option : outputOptions.split(",")) {
            	    					if(option.equalsIgnoreCase(name)) {
            	    						logBuffer.append("\n\n"+attrs.getValue("topicTitle"));
    							    logBuffer.append("\n=====================\n\n");
            	    						grep(configLog,Pattern.compile(regEX,Pattern.MULTILINE));
            	    					}
            	    			    }
    					}
    						
    				} catch (IOException e) {
    					s_log.severe("Issue while reading config Log file");
    				}
    		        } else {
                	    try {
                	    		File mwModuleHome= (CatUtils.getFile(getMWModulehome())).getCanonicalFile();
            	    			for(String moduleJar: mwModuleHome.list()) {
            	    				if(moduleJar.contains(name)){
            	    					logBuffer.append("Module Searched for : "+moduleJar);
            	    				}
            	    			}
            	    		} catch (IOException e) {
            	    			s_log.severe("Issue while reading config log file");
            	    		}
    		        }
    		       }

         }
       } 
}
