package com.oracle.cie.nextgen.common.ini;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * A class to read and write an ini-type file.
 */
public class IniFile {
    private static Logger $logger = Logger.getLogger(IniFile.class.getName());

    /** Line separator */
    public static final String LS = System.getProperty("line.separator");

    /** Name of default section */
    public static final String DEFAULT_SECTION = "DEFAULT_SECTION";

    /**
     * readFile takes RESPONSEFILE_VERSION from the first section with this name, matched
     * case-insensitively, and otherwise from DEFAULT_SECTION.
     */
    public static final String GENERAL_SECTION = "General";
    
    public static final String SESSION_SECTION = "SESSION";
    
    public static final String INCLUDE_SECTION = "INCLUDE";
    
    public static final String INCLUDE_KEY = INCLUDE_SECTION;
    
    public static final String RESPONSEFILE_VERSION_KEY = "RESPONSEFILE_VERSION";
    
    public static final String S_RSP_VERSION = "1.7.0";
 
    public static final String S_RSP_VERSION_2_2_1 = "2.2.1.0.0";
    
    /**
     * Delimiters for list values such as {"a", "b"}, which extractStringList parses.
     */
    private static final String DELIM = ",";
    private static final String LEFT_CURLY = "{";
    private static final String RIGHT_CURLY = "}";
    
    
    /** The contents of the ini file */
    private Vector<IniObject> m_Contents = new Vector<IniObject>();


    /**
     * Every lazy load in the accessors below forces this to true. An instance built with false
     * therefore keeps comments and raw text after its first lazy load.
     */
    private boolean m_bPreserveFormat = false;
    
    /****************************************************************/
    /* Various constructs used during parsing of ini files          */
    /****************************************************************/
    private static final int SECTION = 1;
    /**
     * readFile starts with context -1, meaning none. Only VARIABLE lets the following lines
     * continue a pair whose value is not final.
     */
    private static final int COMMENT = 2;
    private static final int RAW_TEXT = 3;
    private static final int VARIABLE = 4;

    /** Current file for this instance */
   private File m_sFileName;

    /** The comment string character */
    private static String COMMENT_CHAR = "#";

    /** The equal string character */
    private static char EQUAL_CHAR = '=';


    /**
     * Null until readFile finds an INCLUDE list. Each readFile clears it before parsing.
     */
    private Vector<String> m_vIncludeFiles = null;
    /**
     * Null until readFile finds RESPONSEFILE_VERSION. A later read that lacks the key leaves the
     * previous value in place.
     */
    private String m_rspVersion = null;
    
    /**
     * Creates an instance for an ini file
     * @param fileName The ini file
     */
    public IniFile(String fileName) {
        this(fileName, false);
    }
    
    /**
     * Creates an instance for an ini file
     * @param fileName The ini file
     */
    public IniFile(File fileName) {
        this(fileName, false);
    }
    
    /**
     * Creates an instance for an ini file
     * @param fileName The ini file
     */
    public IniFile(String fileName, boolean bPreserveFormat) {
       this(new File(fileName), bPreserveFormat);
    }
    
    /**
     * Creates an instance for an ini file
     * @param fileName The ini file
     */
    public IniFile(File fileName, boolean bPreserveFormat) {
        // The file is not read here. Reading happens in readFile, or lazily on the first accessor
        // call that finds the contents empty.
        m_sFileName = fileName;
        m_bPreserveFormat = bPreserveFormat;
    }
    /**
     * Returns the live vector, or null when no include list was read.
     */
    public Vector<String> getIncludeFiles()
    {
        return m_vIncludeFiles;
    }
    
    private void setIncludeFiles(Vector<String> vVect)
    {
        m_vIncludeFiles = vVect;
    }
    
    /**
     * Replaces the elements before the first section with a comment made up
     * of the string passed in.  
     * @param sHeader The string contents of the first line of the file.
     */
    public void setHeader(String sHeader) {
        // The lazy load runs only while the contents are empty. readFile always adds the default
        // section first, even when opening the file fails, so the load is attempted once; an
        // IOException is swallowed.
        if (m_Contents == null || m_Contents.isEmpty()) {
            try {
                m_bPreserveFormat = true;
                readIniFile();
            } catch (java.io.IOException e) {
            }
        }

        // Count number of valid header elements
        int firstSectionIdx = 0;
        // After readFile the default section sits at index 0, so nothing is removed and the new
        // comment goes ahead of it. If there is no section at all, nothing is removed either and
        // the comment is simply prepended.
        for (int i = 0; i < m_Contents.size(); i++) {
            IniObject item = m_Contents.elementAt(i);
            if (item instanceof IniSection) {
                // end of header
                firstSectionIdx = i;
                break;
            }
        }

        // Remove header elements
        for (int i = 0; i < firstSectionIdx; i++) {
            m_Contents.removeElementAt(0);
        }

        // Add new header
        m_Contents.insertElementAt(new IniComment(sHeader), 0);
    }

    /**
     * Returns the string contents of the elements before the first section
     * @return The string contents of the header, or
     * the empty string if there is no header
     */
    public String getHeader() {
        if (m_Contents == null || m_Contents.isEmpty()) {
            try {
                m_bPreserveFormat = true;
                readIniFile();
            } catch (java.io.IOException e) {
            }
        }

        String sHeader = "";
        // Stops at the first section, and after readFile that is the default section at index 0.
        // The result is therefore "" unless items were inserted in front of it, as setHeader does.
        // Each item is followed by LS.
        IniIterator iterator = getIterator(false);  // all items
        while (iterator.hasMoreItems()) {
            Object item = iterator.nextItem();
            if (item instanceof IniSection) {
                // end of header has been reached
                break;
            }
            sHeader += item.toString();
            sHeader += LS;
        }
        return sHeader;
    }
    
    /**
     * Not lazily loaded: null until readFile has run and found the key.
     */
    public String getRSPVersion()
    {
        return m_rspVersion;
    }
    /**
     * Gets the list of variables defined in the specified section of the rsp file
     * @param sectionName A specified section in the rsp file
     * @return The list of variable names defined in the section
     */
    public Vector<String> getVarsInSection(String sectionName) {
        // Returns null for a missing section and an empty vector for a section with no pairs.
        // There is no lazy load here.
        IniSection section = getSection(sectionName);
        if (section == null) {
            return null;
        }

        Vector<String> varNames = new Vector<String>();
        // The cast assumes that IniSection's pairs-only iterator yields IniPair objects only.
        IniIterator iterator = section.getIterator(true);  // look only for pairs within section
        while (iterator.hasMoreItems()) {
            IniPair pair = (IniPair)iterator.nextItem();
            varNames.addElement(pair.getName());
        }

        return varNames;
    }
    
    /**
     * Gets the profile string for a section and variable pair.
     * @param sectionName Name of section
     * @param variable Name of variable
     * @param defValue Default value to return in case variable is not found
     * @return The variable value in the section
     */
    public String getProfileString(String sectionName, String variable, String defValue) throws IOException {  
        // Unlike in the setters, an IOException from the lazy load reaches the caller. Section
        // names match case-insensitively.
        if (m_Contents == null || m_Contents.isEmpty()) {
            m_bPreserveFormat = true;
            readIniFile();
        }
        IniPair pair = getPair(sectionName, variable);
        if (pair == null) {
            return defValue;
        } else {
            return pair.getValue();
        }
    }

    /**
     * Gets the profile string list value for a section and variable pair.
     * @param section Name of section
     * @param var Name of variable
     * @param defs Default value to return in case variable is not found
     * @return The values (in a String array) for the variable in the section
     */    
    public String[] getProfileStringList(String section, String var, String[] defs) throws IOException {  
        if (m_Contents == null || m_Contents.isEmpty()) {
            m_bPreserveFormat = true;
            readIniFile();
        }
        IniPair pair = getPair(section, var);
        if (pair == null) {
            return defs;
        } else {
            String value = pair.getValue();
            // When the key exists but its value is not a brace list, this returns null, not defs.
            return extractStringList(value); 
        } 
    }
    
    /**
     * Extracts String list from the value if it is formatted as a list, else returns null. This
     * method assumes that if the first character is LEFT_CURLY then the last one can be 
     * RIGHT_CURLY only, else that is considered invalid parsing. 
     * The expected input format is: {"value1", "value2", ... "valueN"};
     * @param value The value string from the rsp file for the specified key
     * @return The split method has been used to extract entities separated by comma (including comma).  
     * Each entity on return, is compared to determine if it starts with a double quote, and if so, 
     * ensured that it also ends with a double quote. If that condition fails, null list is returned. 
     * If the condition succeeds (even if there are no double-quotes), then each entity is 
     * copies over to a new array, with any surrounding double quotes stripped out.
     */
    public String[] extractStringList(String value) {
        if (value == null) {
            return null;
        }
        // {"a", "b"} and {a, b} both give [a, b]. {"a,b"} splits into "a and b", so the first part
        // opens a quote it never closes and the result is null. {} gives one empty string, and
        // {a,} gives [a] because split drops trailing empty parts.
        value = value.trim();
        // A trailing ';' or any other text after the closing brace makes this false, and the value
        // is then not treated as a list.
        if (value.startsWith(LEFT_CURLY) && value.endsWith(RIGHT_CURLY)) {
            value = value.substring(1, value.length() - 1);
            String[] arr = value.split(DELIM);
            for (int i = 0; i < arr.length; i++) {
                arr[i] = arr[i].trim();
                if (arr[i].startsWith("\"") && arr[i].endsWith("\"")) {
                    arr[i] = arr[i].substring(1, arr[i].length() - 1);
                } else {
                    // A part that ends with a quote but does not start with one is kept as is,
                    // quote included.
                    if (arr[i].startsWith("\"") && !arr[i].endsWith("\"")) {
                        return null;
                    } 
                }
            }
            return arr;
        }
        return null;
    }

    
    /**
     * Updates an existing pair in place. Otherwise the pair is appended to its section, and a
     * missing section is created at the end of the contents. An IOException from the lazy load is
     * swallowed; an IniParsingException is only printed.
     */
    public void setProfileString(String sectionName, String variable, String value) {  
        if (m_Contents == null || m_Contents.isEmpty()) {
            try {
                m_bPreserveFormat = true;
                readIniFile();
            } catch (java.io.IOException e) {
            }
        }
        IniPair pair = getPair(sectionName, variable);
        if (pair != null) {
            pair.setValue(value);
        } 
        else {
           try {
            addPair(sectionName, variable, value);
        } catch (IniParsingException e) {
            e.printStackTrace();
        }
        }
    }
    
    public void setRSPVersion(String version)
    {
        m_rspVersion =  version;
    }

    /**
     * Sets the profile string for a section and variable pair. This variant
     * also sets a description for the variable
     * @param sectionName Name of section
     * @param variable Name of variable
     * @param value String value to set for the variable
     */
    public void setProfileString(String sectionName, String variable, String value, String sDesc) {
        setProfileString(sectionName, variable, value);
        IniSection section = getSection(sectionName);
        if (sDesc != null && sDesc.length() != 0) {
            section.setPairDesc(variable, sDesc);   
        }
    }
    
    /**
     * Writes out contents of the ini file to the file that was
     * present when the IniFile instance was constructed.
     * @throws IOException
     */
    public void writeFile() throws java.io.IOException {
        // Writes only what is in memory and does not load the file first. On an instance that was
        // never read, the file on disk is replaced by just the added items.
        writeFileTo(m_sFileName);
    }
    
    /**
     * Writes out the contents of this ini file to the specified file.
     * @param sFullPath A string containing the full path for the
     * file to be written.
     * @throws IOException
     */
    public void writeFileTo(String sFullPath) throws java.io.IOException {
        writeFileTo(new File(sFullPath));
    }
    
    /**
     * Writes out the contents of this ini file to the specified file.
     * @param dest A File to which the ini file contents should be written
     * @throws IOException
     */
    public void writeFileTo(File dest) throws java.io.IOException {
        FileOutputStream outStream = null;
        OutputStreamWriter outWriter = null;
        BufferedWriter writer = null;

        try {
            // Setup the file
            outStream = new FileOutputStream(dest);
            // No charset is given, so the platform default encoding is used, as in readFile.
            // FileOutputStream truncates any existing file.
            outWriter = new OutputStreamWriter(outStream);
            writer = new BufferedWriter(outWriter);


            IniIterator iterator = getIterator(false);   // get all topmost items
            while (iterator.hasMoreItems()) {
                IniObject item = (IniObject)iterator.nextItem();
                item.write(writer);
                // Each top-level item is followed by LS, so the output always ends with a line
                // separator and uses the platform's line endings.
                writer.write(LS);   // explicit line separation between file elements
            }
        } finally {
            if (writer != null) {
               // Closing the BufferedWriter first flushes its buffer and closes the wrapped
               // streams. The close calls after it have no further effect.
               writer.close();
            }
            if (outWriter != null) {
               outWriter.close();
            }
            if (outStream != null) {
               outStream.close();
            }
        }
    }
    
    
    /**
     * Writes the ini file out to the file that was used when
     * the IniFile instance was constructed.
     * @throws IOException
     */
    public void writeIniFile() throws java.io.IOException {
        writeFile();
    }

    
    /**
     * Adds an object to the end of the current INI file contents.
     * The object must not be a variable pair.
     */
    public void addItem(IniObject item) {
        // Pairs must live inside a section, so they are added through addPair or
        // IniSection.addItem.
        if (item instanceof IniPair) {
            throw new IllegalArgumentException("Not a valid INI item");
        }
        m_Contents.addElement(item);
    }


    /*****************************************************************
     * Public Section methods
     *****************************************************************/

    /**
     * Returns section with specified name, otherwise creates new section
     * @param sName name of the section
     * @return the existing or newly added section
     */
    public IniSection addSection(String sName) {
        // Section names are unique regardless of case. A new section is appended after everything
        // else.
        IniSection section = getSection(sName);
        if (section == null) {
            section = new IniSection(sName);
            m_Contents.addElement(section);
        }
        return section;
    }
    
    /**
     * Returns a section of that name
     * @param    sName    name of section to be returned
     * @return    IniSection    section object
     */
    public IniSection getSection(String sName) {
        IniIterator iterator = getIterator(true);   // sections only
        while (iterator.hasMoreItems()) {
            IniSection section = (IniSection)iterator.nextItem();
            // The first match wins, compared case-insensitively. A null sName never matches.
            if (section.getName().equalsIgnoreCase(sName)) {
                return section;
            }
        }
        return null;
    }


    /*****************************************************************
     * Public Variable methods
     *****************************************************************/

    public void addPair(String sSection, String sName, String sValue) throws IniParsingException {
        IniSection section = getSection(sSection);
        if (section == null) {
            section = addSection(sSection);
        }
        // do not trim the value
        section.addItem(new IniPair(sName, sValue, true));
    }

    /**
     * Returns null when either the section or the pair is missing, and does no lazy load.
     */
    public IniPair getPair(String sSection, String sName) {
        IniSection section = getSection(sSection);
        if (section == null) {
            return null;
        }
        return section.getPair(sName);
    }

    public String getValue(String sSection, String sName) {
        String sValue = null;
        IniPair pair = getPair(sSection, sName);
        if (pair != null) {
            sValue = pair.getValue();
        }

        return sValue;
    }


    /****************************************************************/
    /* Protected: Helper methods                                    */
    /****************************************************************/

    /**
     * Reads through the ini file line by line storing sections, comments,
     * raw text and variables in the contents of this instance
     */
    public void readFile() throws java.io.IOException, IniParsingException {
        // Start with fresh contents
        m_Contents = new Vector<IniObject>();
        setIncludeFiles(null);

        // State variables
        int currentContext = -1;               // What context are we in?
        IniSection currentSection = null;                // Which section are we in?
        IniComment currentComment = null;      // For multi-line comments
        IniRawText currentRawText = null;      // For multi-line raw text
        IniPair currentPair = null;            // For multi-line variables

        int lineNumber = 0;
        
        // Pairs that come before the first header go into a synthetic DEFAULT_SECTION at index 0
        // with line 0. Real lines are numbered from 1 because the counter is incremented before
        // use.
        String sectionName = DEFAULT_SECTION;
        currentSection = new IniSection(sectionName, lineNumber);
        addItem(currentSection);
        IniSection defaultSection = currentSection;
        lineNumber = 0;

        // Reads with the platform default encoding.
        FileInputStream fis = new FileInputStream(m_sFileName);
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
        try {

        // Main parse loop
        while (true) {
            String currentLine = reader.readLine();
            if (currentLine == null) {
               // End of the file
               break;
            }

            lineNumber++;
            // The untrimmed copy is kept for multi-line values, which are stored as written. All
            // other lines are parsed trimmed.
            String currentLineCopy = currentLine;  // Preserve any white space

            // Remove leading and trailing whitespace
            currentLine = currentLine.trim();

            // Lines enclosed in '[' and ']' specify a section
            if (currentLine.startsWith("[") && currentLine.endsWith("]")) {
                // Only the outer brackets are removed, so "[ X ]" gives the name " X " with its
                // spaces.
                sectionName = currentLine.substring(1, currentLine.length() - 1);

                // Don't create a section for the default section
                if (!sectionName.equals(DEFAULT_SECTION)) {
                    currentSection = new IniSection(sectionName, lineNumber);
                    addItem(currentSection);
                    currentContext = SECTION;
                } else {
                    currentSection = defaultSection;
                }
            
            // check if it is a comment
            } else if (currentLine.startsWith(COMMENT_CHAR)) {
                // Without format preservation comment lines are dropped. The context change still
                // ends any multi-line value or raw-text run.
                if (!m_bPreserveFormat) {
                    currentContext = COMMENT;
                // Captures multi-line comments
                } else if ((currentContext == COMMENT) && (currentComment != null)) {
                    // Consecutive comment lines join into one IniComment. They are stored trimmed,
                    // so indentation is lost.
                    currentComment.addLine(currentLine);
                } else {
                    currentComment = new IniComment(currentLine, lineNumber);
                    
                    // currentSection is never null here, so comments and raw text always go into a
                    // section, never the top level.
                    if (currentSection != null) {
                        currentSection.addItem(currentComment);
                    } else {
                        addItem(currentComment);
                    }
                    currentContext = COMMENT;
                }

            // check for multi-line value
            } else if ((currentContext == VARIABLE) && (currentPair != null) && (!currentPair.isValueFinal())) {
                // For multi-line values, we don't want to mess with the original presentation
                currentPair.addValueLine(currentLineCopy);

            // Lines containing '=' specify a variable definition
            } else if (currentLine.indexOf(EQUAL_CHAR) != -1) {
                // Reached only when no pair is waiting for continuation lines. That check comes
                // first, so while a value is not final, even a line containing '=' is added to it.
                // The split is at the first '=': "a=b=c" gives name "a" and value "b=c".
                int idx = currentLine.indexOf(EQUAL_CHAR);
                String sLHSName = currentLine.substring(0, idx);
                String sRHSValue = currentLine.substring(idx + 1); // Keep all the RHS

                if (currentSection != null) {
                    currentPair = new IniPair(sLHSName, sRHSValue, m_bPreserveFormat, lineNumber);
                    currentSection.addItem(currentPair);
                }
                currentContext = VARIABLE;

            // Raw text is text that is not formatted as one of the above 
            } else {
                // Any other line, including a blank one, is raw text. It is dropped unless format
                // is preserved; otherwise consecutive lines join into one IniRawText, stored
                // trimmed.
                if (!m_bPreserveFormat) {
                   currentContext = RAW_TEXT;

               } else if ((currentContext == RAW_TEXT) && (currentRawText != null)) {
                    currentRawText.addLine(currentLine);
                } else {
                    // Needs to go inside a section, if defined else DEFAULT_SECTION
                    currentRawText = new IniRawText(currentLine, lineNumber);
                    
                    if (currentSection != null) {
                        currentSection.addItem(currentRawText);
                    } else {
                        addItem(currentRawText);
                    }
                    currentContext = RAW_TEXT;
                }
           
            }
        } // while
        
        // A General section, matched case-insensitively, takes precedence.
        // getSection(DEFAULT_SECTION) always finds the synthetic section, so section is never null
        // here.
        IniSection section = getSection(GENERAL_SECTION);
        
        if(section==null)
        {
           section = getSection(DEFAULT_SECTION);
        }
        
        String key = RESPONSEFILE_VERSION_KEY;
        String val = null;
        
        if(section!=null)
        {    
           val = getValue(section.getName(), key);
        }
        
        if(val!=null)
            setRSPVersion(val);
          
        key = INCLUDE_KEY;
        // Only the default section is searched, so INCLUDE must appear before the first header. A
        // value that is not a brace list is ignored.
        val = defaultSection.getValue(INCLUDE_KEY);
        if (val != null)
        {
           String[] includes = extractStringList(val);
           if (includes != null) {
                if (m_vIncludeFiles == null) {
                    setIncludeFiles(new Vector<String>());
                }
                for (String inc : includes) {
                    m_vIncludeFiles.add(inc);
                }
            }
        }
        } finally {
            reader.close();
            fis.close();
        }
    }

    /**
     * Reads an IniFile.  Parsing errors are logged as warnings.
     */ 
    private void readIniFile() throws java.io.IOException {
        try {
            readFile();
        } catch (IniParsingException e) {
            // Only IniParsingException is downgraded to a warning; an IOException still reaches
            // the caller.
            $logger.warning(e.getMessage());
        }
    }

    
    /**
     * Gets an iterator object over the sections or, optionally,
     * over all of the elements (including comments, rawtext, etc.)
     *
     * None of the methods are synchronized!
     */
    public IniIterator getIterator(boolean bSectionsOnly) {
        // The iterator indexes the live contents vector, so changes made outside it shift
        // positions under it.
        return (IniIterator)new IniFileIterator(bSectionsOnly);
    }

    /**
     * Class to support iteration over items in an ini file.
     * The iterator is for a specific IniFile - it makes the IniFile content
     * storage mechanism independent of the iterator functionality.
     */  
    class IniFileIterator implements IniIterator {

        // Iterator state
        private int m_nCurrent = 0;
        /**
         * m_nCurrent is the index of the next candidate, and the item last returned sits at
         * m_nCurrent - 1.
         */
        private boolean m_bSectionsOnly;

        /**
         * Creates an iterator, optionally over just the sections in the ini file
         * @param bSectionsOnly true if only sections should be iterated over, else
         * false if non-sections elements should also be iterated over
         */
        public IniFileIterator(boolean bSectionsOnly) {
            m_bSectionsOnly = bSectionsOnly;
        }

        /**
         * Returns the current item to the caller and advances the current pointer
         * @return The item at the current index
         */
        public Object nextItem() {
            // Update current index
            return m_Contents.elementAt(m_nCurrent++);
        }

        /**
         * Indicates whether there are more items after the current one
         * @return true if there are more items after the current one
         */
        public boolean hasMoreItems() {
            // In sections-only mode this call also moves past non-section items, so it must be
            // called before each nextItem. nextItem itself skips nothing and throws past the end.
            if (m_bSectionsOnly == false) {
                return (m_nCurrent < m_Contents.size());
            } else {
                while (m_nCurrent < m_Contents.size()) {
                    Object item = (Object) m_Contents.elementAt(m_nCurrent);
                    if (item instanceof IniSection) {
                        return true;
                    }
                    // Skip non-section items
                    m_nCurrent++;
                }
                return false;
            }
        }

        /**
         * Insert a item before the current iterator position in the section iterator
         * (actually the item is "inserted" relative to the most recently returned
         * item from an iterator method.
         * @param item item to insert
         */
        public void insertBefore(Object item) {
            if (!(item instanceof IniObject)) {
                throw new IllegalArgumentException("Not a valid INI element");
            }
            // Before any nextItem the item goes to index 0. m_nCurrent is incremented in both
            // cases, so the next item returned is unchanged. For example, after the item at index
            // 2 was returned (m_nCurrent 3), the new item takes index 2 and m_nCurrent becomes 4.
            if (m_nCurrent == 0) {
                m_Contents.insertElementAt((IniObject)item, 0);
            } else {
                m_Contents.insertElementAt((IniObject)item, m_nCurrent - 1);
            }
            m_nCurrent++;
        }

        /**
         * Insert a item after the current iterator position (actually the item is 
         * "inserted" relative to the most recently returned item from an iterator 
         * method.
         * @param item item to insert
         */
        public void insertAfter(Object item) {
            if (!(item instanceof IniObject)) {
                throw new IllegalArgumentException("Not a valid section element");
            }
            // The item lands right after the last returned item and is returned by the next
            // nextItem. In sections-only mode, a hasMoreItems call may already have moved
            // m_nCurrent past non-section items, which shifts where this and the other edits land.
            m_Contents.insertElementAt((IniObject)item, m_nCurrent);
        }

        /**
         * Removes the most recently returned item from an iterator method.
         */
        public void remove() {
            // Valid only after nextItem. At m_nCurrent 0 the index is -1, and removeElementAt
            // throws.
            m_Contents.removeElementAt(m_nCurrent - 1);
        }
    }

    
    public static void main(String[] args)
    {
        if (args.length == 0) {
            System.out.println("Usage: IniFile <filename>");
            return;
        }

        try {

            IniFile ifile = new IniFile(args[0], false);
            // The lazy read here turns format preservation on. As a result the readFile below and
            // the ".copy" output also keep comments and raw text.
            ifile.getProfileString(SESSION_SECTION, "UNIX_GROUP_NAME", "");
            ifile.readFile();
            ifile.writeFileTo(args[0] + ".copy");
            System.out.println("Finished reading ini file " + args[0] + " and writing to " + args[0] + ".copy");
            ifile = new IniFile(args[0], true);
            ifile.readFile();
            ifile.writeFileTo(args[0] + ".copy.preserveFormat");
            System.out.println("\nFinished reading ini file " + args[0] + " and writing to " + args[0] + ".copy.preserveFormat");


            ifile = new IniFile(args[0], false);
            ifile.readFile();
            
            System.out.println("\nReading init file " + args[0] + " ...");
            IniIterator iter = ifile.getIterator(true);   // sections only
            while (iter.hasMoreItems()) {
                IniSection section = (IniSection)iter.nextItem();
                String sectionName = section.getName();
                System.out.println("  Considering section " + sectionName);
                
                IniIterator varsIter = section.getIterator(true);
                while (varsIter.hasMoreItems()) {
                    IniPair pair = (IniPair)varsIter.nextItem();
                    System.out.println("    Variable name=" + pair.getName() + " value=" + pair.getValue());
                }
            }
            
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IniParsingException e) {
            e.printStackTrace();
        }
        
    }            

}
