/*
 * Reads a string substitution definition from a stream and chooses its format. A subclass decides
 * from the raw bytes whether they use the legacy schema. Legacy bytes are parsed with XMLBeans and
 * wrapped as info, and any other bytes are wrapped as they are. read returns null for a null
 * stream, for one reporting nothing available, and after an IOException, logging in the first and
 * last cases. Parse failures of legacy data reach the caller as StringSubsException.
 */
package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoDocument;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class StringSubstitutionHelper
{
    private static final Log _log = LogFactory.getLog( StringSubstitutionHelper.class );
    
    public static String[] _winFileType = { "cmd", "bat" };

    public static StringSubsDefinition read(InputStream is, StringSubstitutionHelper helper) throws StringSubsException
    {
        if ( is == null )
        { 
            _log.warn("Unable to read StringsubsDefinition, InputStream is null !");
            return null; 
        }
        StringSubsDefinition ssd = null;
        try {
        	// A non-positive estimate returns null without reading, so an empty stream or one
        	// reporting nothing available yet both give null.
        	int available = is.available();
    		if(available <= 0) {
    			return null;
    		} else {
    			// The stream is read to its end; available() only sizes the initial buffer.
    			ByteArrayOutputStream buf = new ByteArrayOutputStream( available );
    			int b;
    			while ( ( b = is.read() ) != -1 )
    			{
    				buf.write( b );
    			}
    			byte[] data = buf.toByteArray();
    			int read = data.length;
    			// A mismatch is only logged; the full data read is still used.
    			if ( read != available )
    			{
    				_log.warn("StringsubsDefinition not read completely, available= "+available+", read= "+read );
    			}
    			
    			// A StringSubsException from the subclass check or the legacy parse propagates,
    			// unlike the IOException below.
    			if(helper.usesLegacySchema(data)){
    				StringSubsInfoType ssi = readStringSubsInfo( new ByteArrayInputStream( data ) );
	    			ssd = new StringSubsDefinition( ssi );
    			}
    			else{	
    				ssd = new StringSubsDefinition( data );
    			}
    			
    		}
		} catch (IOException e) {
			_log.warn("Unable to read StringsubsDefinition", e);
		}
        return ssd;
    }
    
    protected abstract boolean usesLegacySchema(byte[] data) throws StringSubsException;

    /**
     * Closes the stream on both paths. Any failure, unchecked ones included, is logged and
     * rethrown wrapped.
     */
    private static StringSubsInfoType readStringSubsInfo( InputStream is ) throws StringSubsException
    {
        try
        {
            StringSubsInfoDocument doc = StringSubsInfoDocument.Factory.parse( is );
            StringSubsInfoType     ssi = doc.getStringSubsInfo();
            is.close();
            return ssi;
        }
        catch ( Exception x )
        {
            String err = "Error in parsing the stringsubs xml file.";
            _log.error( err, x );
            try { is.close(); } catch ( Exception ex ) {}
            throw new StringSubsException( err, x );
        }
    }

    
}
