/*
 * Wraps two RSA JSafe symmetric ciphers, one prepared for encryption and one for decryption with
 * the same algorithm, key and IV, both built once by the constructor. Each encrypt or decrypt call
 * clones the matching prepared cipher under the object's lock, runs one update-and-final pass on
 * the clone, then clears the clone's sensitive data, leaving the prepared ciphers untouched. The
 * string methods convert through UTF-8 around the byte methods. main offers a round-trip test,
 * printing of the built-in key and IV in base64, and encryption or decryption of a value given a
 * base64 key and IV.
 */
package com.bea.wcp.sip.security.utils;

import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_SymmetricCipher;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import weblogic.security.internal.encryption.EncryptionServiceException;
import weblogic.utils.encoders.BASE64Decoder;
import weblogic.utils.encoders.BASE64Encoder;

/**
 * Encrypts and decrypts data with a JSafe symmetric cipher.
 */
public final class JSafeEncryptionUtil {
	
    private static final boolean DEBUG = false;
    /**
     * Used only by main's test and exposedefaultkeyandinitvector options.
     */
    private static byte[] DES_KEY_BYTES =
    		 new byte[] {
                 (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                 (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                 (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                 (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                 (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                 (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                 };  
 
    /**
     * Used in both directions, so decryptString restores exactly what encryptString received.
     */
    private static final String ENCODING = "UTF-8";

    // initialized ciphers, cloned for each operation
    private JSAFE_SymmetricCipher encryptCipher;
    private JSAFE_SymmetricCipher decryptCipher;

    /**
     * Method encrypt
     *
     * @param binaryData 
     *
     * @return the encrypted data
     */
    public byte[] encryptBytes(byte[] binaryData) throws EncryptionServiceException {
        byte[] binaryOutput = null;
        // A fresh clone per call, so concurrent calls never share cipher state.
        JSAFE_SymmetricCipher cipher = this.getEncryptCipher();

        try {
            log("starting encrypt operation");
            // The cipher sizes the buffer for the input plus padding; a null input fails here
            // inside the try and surfaces as EncryptionServiceException.
            binaryOutput = new byte[cipher.getOutputBufferSize(binaryData.length)];
            int written;
            written = cipher.encryptUpdate(binaryData, 0, binaryData.length, binaryOutput, 0);

            // Writes the final padded block after the bytes already produced; with
            // '3DES_EDE/CBC/PKCS5Padding' a 22-byte input pads out to 24 ciphertext bytes.
            cipher.encryptFinal(binaryOutput, written);
            log("done with encrypt operation");
        } catch (Exception e) {
            throw new EncryptionServiceException(e);
        }
        finally {
            // Runs on success and failure alike, and only on the clone.
            cipher.clearSensitiveData();
        }

        return binaryOutput;
    }

    /**
     * Method decrypt
     *
     * @param encryptedBytes 
     *
     * @return the decrypted data
     */
    public byte[] decryptBytes(byte[] encryptedBytes) throws EncryptionServiceException {

        JSAFE_SymmetricCipher cipher = this.getDecryptCipher();
        // Removing padding never makes the plaintext longer than the ciphertext, so a buffer of
        // the input length suffices; it is then trimmed to the count reported. Example: 24
        // ciphertext bytes of a 22-byte message give update plus final totalling 22, and a 22-byte
        // copy is returned.
        byte[] ret = new byte[encryptedBytes.length];
        try {
            log("starting decrypt operation");
            int len1 = cipher.decryptUpdate(encryptedBytes, 0, encryptedBytes.length, ret, 0);
            len1 = len1 + cipher.decryptFinal(ret, len1);
            byte[] ret2 = new byte[len1];
            System.arraycopy(ret, 0, ret2, 0, len1);
            ret = ret2;
            log("done with decrypt operation");
        } catch (Exception e) {
          throw new EncryptionServiceException(e);
        }
        finally {
            cipher.clearSensitiveData();
        }

        return ret;
    }
    
    public byte[] encryptString(String binaryData) throws EncryptionServiceException{
    	try
    	{
    		// UTF-8 is always available in Java, so this catch only satisfies the checked
    		// exception.
    		return encryptBytes(binaryData.getBytes(ENCODING));
    	}
    	catch(UnsupportedEncodingException e)
    	{
    		throw new EncryptionServiceException(e);
    	}
    }
    
    public String decryptString(byte[] encryptedBytes)throws EncryptionServiceException{
    	try
    	{
    		byte[] result = decryptBytes(encryptedBytes);
    		// Decoding assumes the plaintext was UTF-8 text, as encryptString produces.
    		return new String(result, ENCODING);
    	}
    	catch(UnsupportedEncodingException e)
    	{
    		throw new EncryptionServiceException(e);
    	}
    }
 
    /**
     * Construct a JSafeEncryptionUtil with the given key, initialization vector and algorithm.
     * @param encryptionKey the key
     * @param IV the initialization vector
     * @param algorithm the JSafe algorithm name to use
     */    

    public JSafeEncryptionUtil(byte[] encryptionKey, byte[] IV, String algorithm) throws EncryptionServiceException  {
        byte[][] inputData;
        try
        {
	        //setup the encrypt
	        log("Initializing encrypt cipher");
	        // The algorithm string names cipher, mode and padding together, as in main's
	        // '3DES_EDE/CBC/PKCS5Padding'.
	        encryptCipher = JSAFE_SymmetricCipher.getInstance(algorithm,"Java");
	        encryptCipher.setIV(IV, 0, IV.length);
	        // The IV is read back from the encrypt cipher and given to the decrypt cipher, so both
	        // use the same IV bytes.
	        byte[] jsafeIV = encryptCipher.getIV();
	        log("IV Length: " + jsafeIV.length);
	        JSAFE_SecretKey encryptJSafe_SecretKey = encryptCipher.getBlankKey();
	        inputData = new byte[1][];
	        inputData[0] = encryptionKey;
	        // The key is given as raw bytes in the "Clear" format; the same inputData array is
	        // reused for the decrypt key.
	        encryptJSafe_SecretKey.setKeyData("Clear", inputData);
	        encryptCipher.encryptInit(encryptJSafe_SecretKey);
            // Set up the decrypt cipher and key
            log("Initializing decrypt cipher");
            decryptCipher = JSAFE_SymmetricCipher.getInstance(algorithm,"Java");
            decryptCipher.setIV(jsafeIV, 0, jsafeIV.length);
            JSAFE_SecretKey decryptJSafe_SecretKey = decryptCipher.getBlankKey();
            decryptJSafe_SecretKey.setKeyData("Clear", inputData);
            decryptCipher.decryptInit(decryptJSafe_SecretKey);
        }catch(Exception e)
        {
        	// An unknown algorithm or an unsuitable key or IV length fails here, so no instance is
        	// created.
        	throw new EncryptionServiceException(e);
        }
    }

    /**
     * Returns a copy of the initialized encrypt cipher.
     */
    private synchronized JSAFE_SymmetricCipher getEncryptCipher() throws EncryptionServiceException{
    	try{
    		// Both getters lock this object, so cloning never overlaps on the shared prepared
    		// ciphers.
    		return (JSAFE_SymmetricCipher)this.encryptCipher.clone();
    	}catch(CloneNotSupportedException e){
    		throw new EncryptionServiceException(e);
    	}
    }
    
    private synchronized JSAFE_SymmetricCipher getDecryptCipher() throws EncryptionServiceException{
    	try{
    		return (JSAFE_SymmetricCipher)this.decryptCipher.clone();
    	}catch(CloneNotSupportedException e){
    		throw new EncryptionServiceException(e);
    	}
    }

    /**
     * debug logging, disabled
     */
    private static void log (String s) {
    }
    
    public static void main(String[] args)
    {
    	// With no arguments only the usage text is printed and the program exits with status 0.
    	if(args.length ==0)
    	{
    		System.out.println("Usage: java com.bea.wcp.sip.security.utils.JSafeEncryptionUtil test (=> test the encryption and decryption)");
    		System.out.println("Usage: java com.bea.wcp.sip.security.utils.JSafeEncryptionUtil exposedefaultkeyandinitvector (=> expose a default key and init vector as base64 encoded byte array.)");
    		System.out.println("Usage: java com.bea.wcp.sip.security.utils.JSafeEncryptionUtil encryption stringvalue algorithm encrytionKey, initVector (=> encrypt the given string use default key and init vector)");
    		System.out.println("Usage: java com.bea.wcp.sip.security.utils.JSafeEncryptionUtil decryption stringvalue algorithm encrytionKey, initVector (=> encrypt the given string use default key and init vector)");
    		System.out.println("Example of algorithm: '3DES_EDE/CBC/PKCS5Padding'");
    		System.exit(0);
    	}
    	// EncryptionServiceException is not caught in main, which compiles only because it is
    	// unchecked, so a failure ends the run with its stack trace.
    	if(args[0].equals("test"))
    	{
    		byte[] init = new byte[8];
    		// The first 8 bytes of the built-in key serve as the IV, matching the 8-byte 3DES
    		// block.
    		System.arraycopy(DES_KEY_BYTES, 0, init, 0, 8);
            JSafeEncryptionUtil esi =new JSafeEncryptionUtil(
            		DES_KEY_BYTES, 
            		init, 
            		"3DES_EDE/CBC/PKCS5Padding"
                    );
            String encodee = "This is a test string.";

            System.out.println("encoded: " + encodee);
            byte[] encoded = esi.encryptString(encodee);
            byte[] decoded = esi.decryptBytes(encoded);
            String decoded2 = new String(decoded);
            System.out.println("decoded: " + decoded2);
            
            byte[] init2 = new byte[16];
    		System.arraycopy(DES_KEY_BYTES, 0, init2, 0, 16);
            encodee = "This is a test string.";

            System.out.println("encoded: " + encodee);
            encoded = esi.encryptString(encodee);
            decoded = esi.decryptBytes(encoded);
            decoded2 = new String(decoded);
            System.out.println("decoded: " + decoded2);
    	}else if (args[0].equals("exposedefaultkeyandinitvector"))
    	{
    		byte[] init = new byte[8];
    		System.arraycopy(DES_KEY_BYTES, 0, init, 0, 8);
    		BASE64Encoder encoder = new BASE64Encoder();
    		String encodedInitVector = encoder.encodeBuffer(init);
    		String encodedEncryptionKey = encoder.encodeBuffer(DES_KEY_BYTES);
    		System.out.println("initVector: [" + encodedInitVector + "]");
    		System.out.println("encryptionKey: [" + encodedEncryptionKey + "]");
    	}else if (args[0].equals("encryption"))
    	{
    		// Arguments 1 to 4 are the value, algorithm, base64 key and base64 IV, in that order.
    		String valueToEncrypt = args[1];
    		String algorithm = args[2];
    		String encodedEncryptionKey = args[3];
    		String encodedInitVector = args[4];
    		try
    		{
    			byte[] encryptionKey = (new BASE64Decoder()).decodeBuffer(encodedEncryptionKey);
    			byte[] initVector = (new BASE64Decoder()).decodeBuffer(encodedInitVector);
	            JSafeEncryptionUtil esi =new JSafeEncryptionUtil(
	            		encryptionKey, 
	            		initVector, 
	            		algorithm
	                    );
		        byte[] encodedBinary = esi.encryptString(valueToEncrypt);
		        // Base64 output lets the printed ciphertext be passed back later as the decryption
		        // argument.
		        String encodedString = (new BASE64Encoder()).encodeBuffer(encodedBinary);
		        System.out.println("encrypted result: [" + encodedString + "]");
    		}catch(IOException e)
    		{
    			e.printStackTrace();
    		}
   	 	}else if (args[0].equals("decryption"))
    	{
    		String valueToDecrypt = args[1];
    		String algorithm = args[2];
    		String encodedEncryptionKey = args[3];
    		String encodedInitVector = args[4];
    		try
    		{
    			byte[] encryptionKey = (new BASE64Decoder()).decodeBuffer(encodedEncryptionKey);
    			byte[] initVector = (new BASE64Decoder()).decodeBuffer(encodedInitVector);
    			JSafeEncryptionUtil esi =new JSafeEncryptionUtil(
	            		encryptionKey, 
	            		initVector, 
	            		algorithm
	                    );
	            // The value is base64-decoded first, the reverse of the encryption option's
	            // output.
	            byte[] encoded = (new BASE64Decoder()).decodeBuffer(valueToDecrypt);
		        String decodedString = esi.decryptString(encoded);
		        System.out.println("decrypted result: [" + decodedString + "]");
    		}catch(IOException e)
    		{
    			e.printStackTrace();
    		}
   	 	}
    }
}
