package com.oracle.cie.was.util;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.encryption.PasswordEncryptionProxy;

import java.io.IOException;

/**
 * 
 * Management of security tasks.
 * 
 * 
 */
public class Security {

	/**
	 * Save the encrypted value to the object store given the key (key identifies
	 * the encrypted value and the value to be encrypted).
	 * 
	 * @param key
	 * @param value passed in is unencrypted
	 * @throws IOException
	 * @throws EncryptionException
	 */
	public static void setEncryptedValue(String key, String value) throws IOException, EncryptionException {
		// Only the encrypted form reaches the object store; the plain value is not stored under
		// the key.
		PasswordEncryptionProxy pep = PasswordEncryptionProxy.getPasswordEncryptionProxy();
		String encryptedVal = pep.encrypt(value);
		ObjectStoreManager.getObjectStore().storeObject(key, encryptedVal);
	}
	
	/**
	 * Get the unencrypted value for the given key.
	 * 
	 * @param key whose value is encrypted
	 * @return unencrypted value of the key 
	 * @throws IOException
	 * @throws EncryptionException
	 */
	public static String getDecryptedValue(String key) throws IOException, EncryptionException {
		// The stored object must be the encrypted String written by setEncryptedValue. Any other
		// type fails this cast with ClassCastException.
		String val = (String) ObjectStoreManager.getObjectStore().retrieveObject(key);
		PasswordEncryptionProxy pep = PasswordEncryptionProxy.getPasswordEncryptionProxy();
		return pep.decrypt(val);
	}
}
