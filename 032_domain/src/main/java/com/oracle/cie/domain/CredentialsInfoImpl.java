/*
 * Reads credential data from a template's credentials-info section: the target stores a named
 * template uses, the key names under a store, and the username and password stored under a store
 * and key. getInstance keeps one shared instance in a static field and rebuilds it when a
 * different template object is passed. Every lookup walks the credential store's target-store
 * array, then that store's target-key array. getUserName and getPassword both go through
 * getCredential. A null argument is logged at debug level and yields an empty collection or null.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.security.external.CredentialsInfo;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType;
import com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType;

import java.util.ArrayList;
import java.util.Collection;

public class CredentialsInfoImpl implements CredentialsInfo{
	
	/**
	 * Template the lookups read. getInstance compares it by reference to decide whether the shared
	 * instance must be rebuilt.
	 */
	private Template _template;
	
	/**
	 * Credentials-info section taken from _template at construction. It stays null when the
	 * template is null, and each lookup then logs and returns an empty collection or null.
	 */
	private CredentialsInfoType _credentialsInfoType;

	protected static Log _log = LogFactory.getLog(CredentialsInfoImpl.class);

	/**
	 * Last instance built by getInstance. It is replaced whenever a call passes a different
	 * template.
	 */
	private static CredentialsInfoImpl _credentialsInfo = null;

    /**
     * Created on the first call, and again when a call passes a different template.
     */
    public static CredentialsInfo getInstance(Template template) {
        // Reference comparison, so an equal but distinct Template object still causes a new
        // instance to be built.
        if (_credentialsInfo == null || _credentialsInfo._template != template) {
        	_credentialsInfo = new CredentialsInfoImpl(template);
        }
        return _credentialsInfo;
    }
    
	/*
	 * Constructor will initialize the <code>Template</code> and the
	 * <code>CredentialsInfoType</code>. A Singleton implementation used to
	 * return a single instance of CredentialsInfoImpl.
	 */
	public CredentialsInfoImpl(Template template) {
		_template = template;
		// A null template leaves _credentialsInfoType null instead of failing here.
		if (_template != null) {
			_credentialsInfoType = _template.getCredentialsInfo();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.CredentialsInfo#getCredentialsTargetStores(java.lang.String)
	 */
	/**
	 * This implementation will return credentials target stores as a
	 * <code>Collection</code> of Strings.
	 */
	public Collection<String> getCredentialsTargetStores(String templateName) {

		Collection<String> targetStores = new ArrayList<String>();

		if (templateName == null) {
			_log.debug("The templateName can not be null");
			return targetStores;
		}

		// The result keeps only stores that the helper names for templateName and that also appear
		// in this template's credential store, in the credential store's order. For example, if
		// the helper gives {A, C} and the store lists A, B, C, the result is [A, C].
		Collection<String> colStores = ConfigSecurityHelper
				.getCredentialsTargetStores(_template, templateName);
		if (_credentialsInfoType != null) {
			CredentialStoreType credentialStoreType = _credentialsInfoType
					.getCredentialStore();
			if (credentialStoreType != null) {
				TargetStoreType[] targetStoreTypeArray = credentialStoreType
						.getTargetStoreArray();
				for (TargetStoreType targetStoreType : targetStoreTypeArray) {
					if (colStores.contains(targetStoreType.getName())) {
						targetStores.add(targetStoreType.getName());
					}
				}
			}
		} else {
			_log.debug("The credential info is null");
		}
		return targetStores;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.CredentialsInfo#getTargetStoreKeys(java.lang.String)
	 */
	/**
	 * This implementation of targetStoreKeys will be returned as
	 * <code>Collection</code> of Strings.
	 */
	public Collection<String> getTargetStoreKeys(String targetStore) {
		Collection<String> targetStoresKeys = new ArrayList<String>();

		if (targetStore == null) {
			_log.debug("The targetStore can not be null");
			return targetStoresKeys;
		}

		if (_credentialsInfoType != null) {
			CredentialStoreType credentialStoreType = _credentialsInfoType
					.getCredentialStore();
			if (credentialStoreType != null) {
				TargetStoreType[] targetStoreTypeArray = credentialStoreType
						.getTargetStoreArray();
				for (TargetStoreType targetStoreType : targetStoreTypeArray) {
					// Only the first store with a matching name is read. The break skips any later
					// store of the same name.
					if (targetStore.equals(targetStoreType.getName())) {
						TargetKeyType[] targetKeyTypeArray = targetStoreType
								.getTargetKeyArray();
						for (TargetKeyType targetKeyType : targetKeyTypeArray) {
							targetStoresKeys.add(targetKeyType.getName());
						}
						break;
					}
				}

			}
		} else {
			_log.debug("The credential info is null");
		}
		return targetStoresKeys;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.CredentialsInfo#getUserName(java.lang.String, java.lang.String)
	 */
	/**
	 * This implementation will return the username for the given targetStore with
	 * targetKey
	 */
	public String getUserName(String targetStore, String targetKey) {

		if (targetStore == null || targetKey == null) {
			_log.debug("The targetStore or targetKey can not be null");
			return null;
		}
		String userName = null;

		CredentialType credentialType = getCredential(targetStore, targetKey);
		// A store/key pair with no credential and a credential without a username both give null.
		userName = (credentialType != null) ? credentialType.getUsername()
				: null;

		return userName;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.CredentialsInfo#getPassword(java.lang.String, java.lang.String)
	 */
	/**
	 * This implementation will return the password for the given targetStore with
	 * targetKey
	 */
	public char[] getPassword(String targetStore, String targetKey) {

		if (targetStore == null || targetKey == null) {
			_log.debug("The targetStore or targetKey can not be null");
			return null;
		}
		char[] passwordChar = null;

		CredentialType credentialType = getCredential(targetStore, targetKey);
		if (credentialType != null) {
			String password = credentialType.getPassword();
			// The stored String is turned into a new char array. A credential without a password
			// yields null, the same as a missing credential.
			passwordChar = (password != null) ? password.toCharArray() : null;
		}

		return passwordChar;
	}

	/**
	 * Helper used to return the <code>CredentialType</code> for the given
	 * targetStore and targetKey.
	 */
	private CredentialType getCredential(String targetStore, String targetKey) {
		if (_credentialsInfoType != null) {
			CredentialStoreType credentialStoreType = _credentialsInfoType
					.getCredentialStore();
			if (credentialStoreType != null) {
				TargetStoreType[] targetStoreTypeArray = credentialStoreType
						.getTargetStoreArray();
				for (TargetStoreType targetStoreType : targetStoreTypeArray) {
					// There is no break after a store match. If the first matching store lacks the
					// key, later stores with the same name are also searched, and the first
					// matching key wins.
					if (targetStore.equals(targetStoreType.getName())) {
						TargetKeyType[] targetKeyTypeArray = targetStoreType
								.getTargetKeyArray();
						for (TargetKeyType targetKeyType : targetKeyTypeArray) {
							if (targetKey.equals(targetKeyType.getName())) {
								return targetKeyType.getCredential();
							}
						}
					}
				}
			}
		} else {
			// Here a missing credentials-info section gives null, which both callers pass on to
			// their own callers.
			_log.debug("The credential info is null");
		}
		return null;
	}

}
