/*
 * Static helpers that turn stringsubs XML streams into objects: a StringSubstitutionWrapper built
 * from the raw bytes, a StringSubsInfoType, or a StringsubsDefinition. The last two parse
 * directly, close the stream and wrap any error in a StringSubsException, and a null-tolerant
 * check asks a wrapper whether a change pair exists.
 */
package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.xml.filedefinition.StringsubsDefinition;
import com.oracle.cie.domain.xml.filedefinition.StringsubsDefinitionDocument;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoDocument;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class StringSubstitutionHelper {
    private final static Log _log = LogFactory.getLog(StringSubstitutionHelper.class);
    
    /**
     * Reads with no uri.
     */
    public static StringSubstitutionWrapper read(InputStream is) throws StringSubsException {
      return read(is, null);
    }

    public static StringSubstitutionWrapper read(InputStream is, String uri) 
        throws StringSubsException {
      // A null stream gives null instead of an exception.
      if (is == null) {
        _log.warn("Unable to read stringsubs xml, InputStream is null");
        return null;
      }
      
      // The stream is read to its end. A stream whose available() reports 0 at the start
      // yields null.
      int available = 0;
      int read = 0;
      byte[] data;
      try {
         available = is.available();
         if (available <= 0)
           return null;
         
         // The first buffer is sized from available(), which only estimates the remaining bytes.
         data = new byte[available];
         int b;
         while ((b = is.read()) != -1) {
           if (read == data.length)
             data = Arrays.copyOf(data, data.length * 2);
           data[read++] = (byte)b;
         }
         if (read != data.length)
           data = Arrays.copyOf(data, read);
      
         // Fewer bytes than available() reported is only logged; the bytes read are still parsed.
         if (read < available)
           _log.warn("stringsubs xml not read completely, available=" + available + ", read=" +  read);
      } catch (IOException ioe) {
         _log.warn("Unable to read stringsubs xml, " + ioe);
         return null;
      }

      try {
        StringSubstitutionWrapper wrapper = new StringSubstitutionWrapper(data,uri);
        return wrapper;
      } catch (StringSubsException e) {
        // A parse failure is rethrown with a fixed message, without the original exception
        // attached.
        throw new StringSubsException("Unable to parse string substitution specification");
      }
      
    }    
    
    /**
     * read a "stringsubs.xml" from an InputStream.
     *
     * @return StringSubsInfoType the found StringSubsInfoType
     */
    public static StringSubsInfoType readStringSubsInfo(InputStream is) 
      throws StringSubsException {
    
      _log.debug("readStringSubsInfo");         

      try {
        // The stream is closed here on success and in the catch on failure.
        StringSubsInfoDocument doc = StringSubsInfoDocument.Factory.parse(is);
        StringSubsInfoType ssi = doc.getStringSubsInfo();
        is.close();
        return ssi;

      } catch(Exception x) {
        String err = "Error in parsing the stringsubs xml file";
        _log.error(err, x);
        try {
          is.close();
        } catch(Exception e) {}
        throw new StringSubsException(err, x);      
      }
    }

    

    /**
     * read a "stringsubs.xml" from an InputStream.
     *
     * @return StringsubsDefinition the found StringsubsDefinition
     */
    public static StringsubsDefinition readStringSubsFileDefinition(InputStream is) 
      throws StringSubsException {
    
      try {
        StringsubsDefinitionDocument doc = StringsubsDefinitionDocument.Factory.parse(is);
        StringsubsDefinition def = doc.getStringsubsDefinition();
        is.close();
        return def;

      } catch(Exception x) {
        String err = "Error in parsing the stringsubs xml file";
        _log.error(err, x);
        try {
          is.close();
        } catch(Exception e) {}
        throw new StringSubsException(err, x);      
      }
    }

    /**
     * A null wrapper is logged and answers false.
     */
    public static boolean changePairExists(StringSubstitutionWrapper wrapper,String before) {
      if (wrapper == null)
      {
        _log.warn("Null StringSubstitutionWrapper passed to changePairExists");
        return false;
      }
      return wrapper.changePairExists(before);
    }
    

}
