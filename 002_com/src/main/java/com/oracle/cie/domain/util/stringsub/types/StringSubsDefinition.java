/*
 * Holds one definition in one of two forms, an XMLBeans legacy tree or raw comdev bytes, and
 * serves it as a stream for the engine. For the legacy form, setDomainLocation and getInputStream
 * rebuild the bytes by walking the legacy groups, so edits made through addChangePair or
 * addFileEntry reach the stream only after one of those calls. For the raw form, added symbols are
 * only collected for the caller to pass on. write saves the legacy tree when there is one,
 * otherwise the raw bytes.
 */
package com.oracle.cie.domain.util.stringsub.types;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.xml.oracleHomeSubs.FileType;
import com.oracle.cie.domain.xml.stringsubs.ChangePairNameType;
import com.oracle.cie.domain.xml.stringsubs.ChangePairType;
import com.oracle.cie.domain.xml.stringsubs.FileEntryType;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoDocument;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;
import com.oracle.cie.domain.xml.stringsubs.SubsGroupType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
* StringSubsDefinition is an array of StringSubs + an array of ChangePairs.
* The legacy format has StringSubs grouped based on file types; the comdev
* format treats everything as forward mode + some no-forward mode.
* A definition built from the legacy schema is converted to comdev xml when
* its input stream is requested; one built from raw bytes is used as-is.
*/
public class StringSubsDefinition
{
    private static final Log log = LogFactory.getLog( StringSubsDefinition.class );

    public static final String TAG       = "stringsubs-definition";
    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/stringsubs";

    /**
     * For the legacy form each conversion overwrites this. A conversion that fails leaves the
     * previous value, which is null if no conversion has succeeded yet.
     */
    private byte[] data = null;
    private StringSubsInfoType stringSubsInfoType  = null;
    /**
     * Collects symbols only for the raw form. Being a set, a symbol added twice is stored once.
     */
    private Collection<String> addedChangePairs = new HashSet<String>();
    private String domainLocation;
    
    /**
     * Generated group ids are a prefix plus the legacy group name. A group named scripts becomes
     * "forward mode scripts", plus "no forward mode scripts" when it has entries of file type win.
     */
    private final static String FORWARD_MODE_PREFIX = "forward mode ";
	private final static String NO_FORWARD_MODE_PREFIX = "no forward mode ";
    

    public StringSubsDefinition( byte[] data )
    {	
    	this.data = data;
    }
    
    public StringSubsDefinition( StringSubsInfoType ssi )
    {
        stringSubsInfoType = ssi;
    }
    
    public InputStream getInputStream()
    {
		// Converting on every call keeps the stream in step with pairs and entries added to the
		// legacy tree since the last conversion.
		if (stringSubsInfoType != null) {
			convertToComdevSchema();
		}
		if (data == null) {
			
			// Returns an empty stream instead of null, for example when the first conversion
			// failed.
			return new ByteArrayInputStream(new byte[0]);
		}
		
		return new ByteArrayInputStream(data);
    }
    
    public StringSubsInfoType getStringSubsInfoType()
    {
        return stringSubsInfoType;
    }    
    
    private void convertToComdevSchema(){
    	try{	    	
	    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
            DocumentBuilder builder = factory.newDocumentBuilder();
            
            Document doc = builder.newDocument();
    		// Only the root is namespaced; all child elements are created without a namespace.
    		Element root = doc.createElementNS(NAMESPACE, TAG);
    		doc.appendChild(root);
    		root.setAttribute("name",  "Configuration Wizard");
    		root.setAttribute("version",  "1.0.0.0");
    		Element component = doc.createElement("component");
    		root.appendChild(component);
    		component.setAttribute("id", "default");
    		SubsGroupType[] sgt = stringSubsInfoType.getSubsGroupArray();
			// Records for each legacy group whether it needs a second, no-forward group, so the
			// second loop creates that group only then.
			boolean[] hasWin = new boolean[sgt.length];
    		for( int i = 0; i < sgt.length; i++){ 
    			Element groupRef = doc.createElement("group-ref");
    			component.appendChild(groupRef);
    			groupRef.setAttribute("name", FORWARD_MODE_PREFIX+sgt[i].getName() );
    			hasWin[i] = false;
				FileEntryType[] fileEntries = sgt[i].getFileEntryArray();
				for (int j = 0; j < fileEntries.length; j++) {
					String fileType = fileEntries[j].getFileType();

					// One win entry is enough; the break keeps a single no-forward reference per
					// group.
					if (fileType != null && fileType.equals("win")) {
						hasWin[i] = true;
						Element groupRef2 = doc.createElement("group-ref");
						component.appendChild(groupRef2);
						groupRef2.setAttribute("name",
								 NO_FORWARD_MODE_PREFIX+sgt[i].getName());
						break;
					}
				}
			}        	
	        // Each group is followed directly by its no-forward partner, and all groups come
	        // before the change-pair definitions.
	        for( int i = 0; i < sgt.length; i++ )
	        {
		    	Element group = doc.createElement("group");
				root.appendChild(group);
				group.setAttribute("id", FORWARD_MODE_PREFIX+sgt[i].getName());
				// Only the forward group gets a mode attribute; the no-forward group is left
				// without one.
				group.setAttribute("mode", "forward");
				Element group2 = null;
				if (hasWin[i]) {
					group2 = doc.createElement("group");
					root.appendChild(group2);
					group2.setAttribute("id",
							 NO_FORWARD_MODE_PREFIX+sgt[i].getName());
				}
				FileEntryType[] fileEntries = sgt[i].getFileEntryArray();
				for (int j = 0; j < fileEntries.length; j++) {
					Element fileEntry = doc.createElement("file-entry");
					String fileType = fileEntries[j].getFileType();

					if (fileType != null && fileType.equals("win")) {
						// group2 exists here because the first loop computed hasWin from these
						// same entries.
						group2.appendChild(fileEntry);
					} else {
						group.appendChild(fileEntry);
					}
					String isRegex = fileEntries[j].getRegex();
					// Only the exact lowercase values true or yes add the attribute; any other
					// value leaves it out.
					if ( isRegex != null &&
					     (isRegex.equals("true") || isRegex.equals("yes")) ){
					     fileEntry.setAttribute("regex", "true");
					}
					String name = fileEntries[j].getFileName();
					// Only names starting with a dot are resolved. With domain /d, ./bin/start
					// becomes /d/./bin/start, because getAbsolutePath keeps the dot segment.
					if ( name.startsWith(".") ) {
						if (domainLocation != null) {
							File f = new File( domainLocation, name);
							name = f.getAbsolutePath();
						}
						else {
							// Without a location the relative name is written unchanged.
							log.warn( "DomainLocation is null !");
						}
					}
					fileEntry.setAttribute("name", name);
				}
			    
			    ChangePairNameType[] changePairTypes = sgt[i].getChangePairNameArray();
			    for ( int k = 0; k < changePairTypes.length; k++ ) {
			    	Element changePair = doc.createElement("change-pair-ref");
			    	group.appendChild(changePair);
			    	changePair.setAttribute("name", changePairTypes[k].getName());
			    	if ( group2 != null ) {
			    		// Each reference is cloned deeply for the second group because a DOM node
			    		// can have only one parent.
			    		group2.appendChild(changePair.cloneNode(true));
			    	}
			    }
			}
		    // The legacy name becomes the id that the change-pair-ref elements above refer to;
		    // before and after are copied as they are.
		    ChangePairType[] changePairs = stringSubsInfoType.getChangePairArray();
		    for ( int i = 0; i < changePairs.length; i++) {
		    	Element pair = doc.createElement("change-pair");
		    	root.appendChild( pair );
		    	pair.setAttribute("after", changePairs[i].getAfter() );
		    	pair.setAttribute("before", changePairs[i].getBefore() );
		    	pair.setAttribute("id", changePairs[i].getName() );
		    }
	    	TransformerFactory tFactory = TransformerFactory.newInstance();
	    	Transformer transformer = tFactory.newTransformer();
	    	transformer.setOutputProperty( OutputKeys.INDENT, "yes" );
	    	transformer.setOutputProperty( "{http://xml.apache.org/xslt}indent-amount", "2" );
	    	     
	    	DOMSource source = new DOMSource( doc );
	    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    	StreamResult result = new StreamResult( baos );
	    	transformer.transform( source, result );
	    	data = baos.toByteArray();
	    	// Setting the system property DumpStringSubsDefinitionsXML to true logs the generated
	    	// XML at debug level.
	    	boolean dumpStringSubsFile = Boolean.getBoolean("DumpStringSubsDefinitionsXML");
	    	if (dumpStringSubsFile) {
		    	log.debug("--------------------------- StringSubsDefinitions Start ----------------------------------------");
		    	log.debug("\n" + new String(baos.toByteArray()));
		    	log.debug("--------------------------- StringSubsDefinitions End ------------------------------------------");
	    	}
    	} catch (ParserConfigurationException e){
    		log.warn("error generating new stringsubs.xml", e);
    	 } catch (TransformerConfigurationException tce) {
 	    	log.warn("error transforming stringsubs.xml", tce);
 	    } catch (TransformerException te) {
 	    	log.warn("error transforming stringsubs.xml", te);
 	    } catch (java.lang.Exception ioe) {
	    	log.warn("error transforming stringsubs.xml", ioe);
 		} 
    
    }
    
    public void setDomainLocation( String dir ) {
    	log.debug("DomainLocation = " + dir );
    	this.domainLocation = dir;
    	// Rebuilds immediately so names starting with a dot pick up the new directory; the raw
    	// form is not touched.
    	if ( stringSubsInfoType != null )
        	convertToComdevSchema();
    }
    
    public void write( OutputStream os ) throws StringSubsException, IOException
    {
		// Saves the legacy tree, including later additions, and closes the stream. The raw branch
		// writes the bytes without flushing or closing.
		if ( stringSubsInfoType != null ) {
			try {
				StringSubsInfoDocument doc = StringSubsInfoDocument.Factory.newInstance();
				doc.setStringSubsInfo( stringSubsInfoType );
				XmlObject  xmlObj = doc;
				XmlOptions opts   = new XmlOptions();
				opts.setSavePrettyPrint();
				opts.setSavePrettyPrintIndent( 2 );
				opts.setCharacterEncoding( "UTF-8" );
				xmlObj.save( os, opts );
				os.flush();
				os.close();
			} catch ( IOException e ) {
				throw new StringSubsException( e );
			}
		} else if ( data != null ) {
            os.write( data );
        }
    }

	public void addChangePair( String symbol ) {
	        // A null or empty symbol is only logged and nothing is stored.
	        if ( symbol == null || "".equals( symbol ) ) {
	            log.warn( "Could not add new changePair to stringsubs definition, symbol is empty" );
	        } else if ( stringSubsInfoType == null ) {
	            addedChangePairs.add( symbol );
	        } else {
	            // The symbol HOME gives before @HOME and after $HOME$.
	            String before = "@" + symbol;
				String after = "$" + symbol + "$";
				boolean shouldAdd = true;
				ChangePairType[] cpt = stringSubsInfoType.getChangePairArray();
				for (ChangePairType cp : cpt) {
					// Duplicates are matched by name only. An existing pair with that name keeps
					// its own before and after values, and no group references are added.
					if (symbol.equals(cp.getName())) {
						shouldAdd = false;
						break;
					}
				}
				if (!shouldAdd) {

				} else {
					ChangePairType ncpt = stringSubsInfoType.addNewChangePair();
					ncpt.setName(symbol);
					ncpt.setBefore(before);
					ncpt.setAfter(after);
					SubsGroupType[] subsGroupTypes = stringSubsInfoType
							.getSubsGroupArray();
					// Each legacy group gets a reference to the new pair unless it already names
					// it.
					for (int i = 0; i < subsGroupTypes.length; i++) {
						shouldAdd = true;
						ChangePairNameType[] changePairNameTypes = subsGroupTypes[i]
								.getChangePairNameArray();
						for (ChangePairNameType cpnt : changePairNameTypes) {
							if (symbol.equals(cpnt.getName())) {
								shouldAdd = false;
								break;
							}
						}
						if (shouldAdd) {
							ChangePairNameType cpnt = subsGroupTypes[i]
									.addNewChangePairName();
							cpnt.setName(symbol);
						}
					}
				}
			}

	}
	
	public Collection<String> getAddedChangePairs() {
		// Returns the live set, so callers see later additions.
		return addedChangePairs;
	}
	
	public String getDomainLocation() {
		return domainLocation;
	}
	
	public void addFileEntry( FileType f ) {
	    if ( stringSubsInfoType != null ) {
	        SubsGroupType[] sgta = stringSubsInfoType.getSubsGroupArray();
	        SubsGroupType sg = null;
	        // Entries go into the first group, and one is created when there is none.
	        if (sgta == null || sgta.length == 0) {
	            sg = stringSubsInfoType.addNewSubsGroup();
	        } else {
	            sg = stringSubsInfoType.getSubsGroupArray(0);
	        }
	        FileEntryType fet = sg.addNewFileEntry();
	        // Reaches the stream only at the next conversion.
	        fet.setFileName(f.getPath());
	        fet.setFileType(f.getType());
	    } else {
            // A raw-bytes definition is left unchanged.
            log.warn( "Could not add new changePair to stringsubs definition" );
        }
	}
}
