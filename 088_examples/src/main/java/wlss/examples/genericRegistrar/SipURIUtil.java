package wlss.examples.genericRegistrar;

import java.io.IOException;
import java.nio.CharBuffer;

import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipURI;

import weblogic.utils.encoders.BASE64Decoder;
import weblogic.utils.encoders.BASE64Encoder;

public final class SipURIUtil {

	public static SipURI getCanonicalURI(SipURI sipURI, SipFactory sipFactory) throws ServletParseException {
        String uri = canonicalize(sipURI);

        // SipURI canonical URI is sip:user@host
        // unescape the canonical URI before parsing it
        sipURI = (SipURI) sipFactory.createURI(unescape(uri));
        return sipURI;
    }
    
    public static String unescape(String str) {
      if (str == null) {
        return null;
      }
      if (str.indexOf("%") < 0) {
        return str;
      }
      
      int length = str.length();
      char[] chars = str.toCharArray();
      CharBuffer cb = CharBuffer.allocate(length);
      
      for(int i=0;i<length;i++){
        if (chars[i] == '%') {
          if (i > length-3) {
            throw new IllegalArgumentException(
              "Illegal escaped format. \"% HEXDIG HEXDIG\" is expected. \"" + str + "\"");
          } else {
            try {
              cb.put(decodeChar(chars[i+1], chars[i+2]));
            } catch (NumberFormatException e) {
              throw new IllegalArgumentException(
                "Illegal escaped format. \"% HEXDIG HEXDIG\" is expected. \"" + str + "\"");
            }
          }
          i += 2;
        } else {
          cb.put(chars[i]);
        }
      }
      return cb.flip().toString();
    }


    private static char decodeChar(char c1, char c2) {
      String str = CharBuffer.allocate(2).put(c1).put(c2).flip().toString();
      return (char) Integer.parseInt(str, 16);
    }

    /**
     * Canonicalization consists of stripping uri parameters. for e.g.,
     * canonical form of sip:alice@host.example;test is sip:alice@host.example.
     *
     * @param uri uri to canonicalize
     *
     * @return canonical form of the uri
     */
    public static String canonicalize(SipURI uri) {
        // canonicalize
        String s = uri.toString();
        int i = s.indexOf(';');
        return (i != -1) ? s.substring(0, i) : s;
    }

    /**
     * Trim the parameter. The values of + parameters like +sip.instances is
     * in quotes. trimParam() shall remove the quotes.
     *
     * @param parameter the parameter from which quotes should be removed
     *
     * @return String
     */
    public static String trimParam(String parameter) {
        if (parameter == null)
            return null;

        int start = parameter.indexOf('"');
        int bracketL = parameter.indexOf('<');
        if (bracketL != -1)
            start = bracketL;

        if (start == -1) {
            return parameter;
        }

        start++;

        if (start > parameter.length() - 1) {
            return parameter;
        }

        // find the last quote
        int end = parameter.lastIndexOf('"');
        int bracketR = parameter.lastIndexOf('>');
        if (bracketR != -1 && (end == -1 || bracketR < end)) {
            end = bracketR;
        }

        if (end != -1 && end > start) {
            return parameter.substring(start, end);
        } else {
            return parameter;
        }
    }
    
    /**
     * BASE64 encoding
     */
    public static String base64Encode(String s) {
        BASE64Encoder encoder = new BASE64Encoder();
        String encoded = encoder.encodeBuffer(s.getBytes());
        return encoded;
    }

    /**
     * BASE64 decoding
     */
    public static String base64Decode(String s)  {
    	try{
	        BASE64Decoder decoder = new BASE64Decoder();
	        byte[] decodedBytes = decoder.decodeBuffer(s);
	        return new String(decodedBytes);
    	}catch(IOException e){
    		e.printStackTrace();
    		return null;
    	}
    }
}
