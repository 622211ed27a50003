package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.security.external.KeystoreInfo;
import com.oracle.cie.domain.security.external.PrivateKeyInfo;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.keystore.PrivateKeyInfoType;
import com.oracle.cie.domain.xml.keystore.SymmetricKeyType;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;
import com.oracle.cie.domain.xml.keystore.TargetStoreType;
import com.oracle.cie.domain.xml.keystore.TrustCertificateType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Read-only view over the keystore section of one template. Generated secret keys, parsed
 * certificates and private key info are cached in static maps. These caches are shared by every
 * caller for as long as the class is loaded.
 */
public class KeystoreInfoImpl implements KeystoreInfo{
	
	private Template _template;

	private KeystoreType _keystoreType;

	protected static Log _log = LogFactory.getLog(KeystoreInfoImpl.class);
	
	// Specify the type of the certificates to be generated
	public static final String CERTIFICATE_TYPE = "X.509";
	private static KeystoreInfoImpl _keystoreInfo = null;

	/**
	 * These caches are keyed by target store, target key and alias, joined by a NUL character,
	 * which no XML name holds.
	 */
	private static Map<String, SecretKey> _secretKeyMap = new HashMap<String, SecretKey>();

	private static Map<String, Certificate> _certificateMap = new HashMap<String, Certificate>();
	
	private static Map<String, PrivateKeyInfo> _privateKeyInfoMap = new HashMap<String, PrivateKeyInfo>();

	
    
    /**
	 * Returns the shared instance, creating it on the first call or when the template changes.
	 */
    public static KeystoreInfo getInstance(Template template) {
        // A call with a different template replaces the shared instance with one for that
        // template.
        if (_keystoreInfo == null || _keystoreInfo._template != template) {
        	_keystoreInfo = new KeystoreInfoImpl(template);
        }
        return _keystoreInfo;
    }
    
	/**
	 * Constructor will initialize the <code>Template</code> and
	 * <code>Template.KeystoreType</code>. A Singleton implementation used to
	 * return a single instance of KeystoreInfoImpl.
	 * 
	 * @param template
	 */
	private KeystoreInfoImpl(Template template) {
		_template = template;
		// With a null template, _keystoreType stays null, and every lookup logs and returns an
		// empty result.
		if (_template != null) {
			_keystoreType = _template.getKeystore();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.KeystoreInfo#getKeystoreTargetStores(java.lang.String)
	 */
	/**
	 * This implementation will return target stores as a
	 * <code>Collection</code> of Strings.
	 */
	public Collection<String> getKeystoreTargetStores(String templateName) {

		Collection<String> targetStores = new ArrayList<String>();

		if (templateName == null) {
			_log.debug("The templateName can not be null");
			return targetStores;
		}

		// The result keeps only stores listed by the helper for this template name that are also
		// declared in the keystore, in declaration order.
		Collection<String> colStores = ConfigSecurityHelper
				.getKsystoreTargetStores(_template, templateName);
		if (_keystoreType != null) {

			TargetStoreType[] targetStoreTypeArray = _keystoreType
					.getTargetStoreArray();
			for (TargetStoreType targetStoreType : targetStoreTypeArray) {
				if (colStores.contains(targetStoreType.getName())) {
					targetStores.add(targetStoreType.getName());
				}
			}
		} else {
			_log.debug("The keystore is null");
		}
		return targetStores;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.KeystoreInfo#getTargetStoreKeys(java.lang.String)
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
		if (_keystoreType != null) {
			TargetStoreType[] targetStoreTypeArray = _keystoreType
					.getTargetStoreArray();
			for (TargetStoreType targetStoreType : targetStoreTypeArray) {
				if (targetStore.equals(targetStoreType.getName())) {
					TargetKeyType[] targetKeyTypeArray = targetStoreType
							.getTargetKeyArray();
					for (TargetKeyType targetKeyType : targetKeyTypeArray) {
						targetStoresKeys.add(targetKeyType.getName());
					}
					// Only the first store with a matching name contributes keys.
					break;
				}
			}
		} else {
			_log.debug("The keystore is null");
		}
		return targetStoresKeys;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.KeystoreInfo#getSymmetricKeys(java.lang.String, java.lang.String)
	 */
	/**
	 * The symmetric keys will be return as <code>Map</code> containing secret
	 * key per alias. If a secret key was already generated for the same alias
	 * of the same store and key, that key will be used instead of generating a
	 * new key.
	 * 
	 */
	public Map<String, SecretKey> getSymmetricKeys(String targetStore,
			String targetKey) {
		Map<String, SecretKey> symmetricKeyMap = new HashMap<String, SecretKey>();

		if (targetStore == null || targetKey == null) {
			_log.debug("The targetStore or targetKey can not be null");
			return symmetricKeyMap;
		}
		//If the keystore is null, return an empty map;
		if (_keystoreType != null) {
			TargetStoreType[] targetStoreTypeArray = _keystoreType.getTargetStoreArray();
			for (TargetStoreType targetStoreType : targetStoreTypeArray) {
				if (targetStore.equals(targetStoreType.getName())) {
					TargetKeyType[] targetKeyTypeArray = targetStoreType
							.getTargetKeyArray();
					for (TargetKeyType targetKeyType : targetKeyTypeArray) {
						// Only the first matching key is used. The breaks below end both the key
						// loop and the store loop, so a duplicate store or key name is ignored.
						if (targetKey.equals(targetKeyType.getName())) {
							SymmetricKeyType[] symKeyArr = targetKeyType
									.getSymmetricKeyArray();
							//if no symmetric keys return an empty map;
							if (symKeyArr !=  null && symKeyArr.length > 0) {
								for (SymmetricKeyType symmetricKeyType : symKeyArr) {
									try {
										// An entry without an alias is skipped with a warning, and
										// no key is generated for it.
										if (symmetricKeyType.getAlias() == null) {
											_log
													.warn("The symmetric key alias can not be null");
											continue;
										}

										// Cache hit: repeated calls return the same SecretKey
										// object for an alias instead of generating a fresh one.
										String cacheKey = targetStore + '\0' + targetKey + '\0'
												+ symmetricKeyType.getAlias();
										if (_secretKeyMap.containsKey(cacheKey)) {
											symmetricKeyMap
													.put(
															symmetricKeyType
																	.getAlias(),
															_secretKeyMap
																	.get(cacheKey));
											continue;
										}

										// The algorithm name from the template selects the
										// KeyGenerator, which uses its default key size. An
										// unknown name throws NoSuchAlgorithmException, which is
										// logged, and only that alias is left out of the result.
										KeyGenerator keyGen = KeyGenerator
												.getInstance(symmetricKeyType
														.getAlgorithm()
														.toString());
										SecretKey secKey = keyGen
												.generateKey();
										symmetricKeyMap.put(symmetricKeyType
												.getAlias(), secKey);
										// A key is cached only after generation succeeds, so an
										// alias that failed is tried again on the next call.
										_secretKeyMap.put(cacheKey, secKey);
									} catch (NoSuchAlgorithmException ae) {
										_log.error(ae.getMessage());
									}

								}
								
							}
							break;
						}
					}
					break;
				}
			}
		}
		else {
			_log.debug("The keystore is null");
		}
		return symmetricKeyMap;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.KeystoreInfo#getCertificates(java.lang.String, java.lang.String)
	 */
	/**
	 * The Certificates will be return as <code>Map</code> containing certificate key per alias. 
	 * If a certificate was already generated for the same alias of the same store and key, 
	 * that certificate will be used instead of generating a new one.
	*/
	public Map<String, Certificate> getCertificates(String targetStore,
			String targetKey) {
		Map<String, Certificate> certificateMap = new HashMap<String, Certificate>();

		if (targetStore == null || targetKey == null) {
			_log.debug("The targetStore or targetKey can not be null");
			return certificateMap;
		}
		//If the keystore is null, return empty certificate;
		if (_keystoreType != null) {
			TargetStoreType[] targetStoreTypeArray = _keystoreType
					.getTargetStoreArray();
			for (TargetStoreType targetStoreType : targetStoreTypeArray) {
				if (targetStore.equals(targetStoreType.getName())) {
					TargetKeyType[] targetKeyTypeArray = targetStoreType
							.getTargetKeyArray();
					for (TargetKeyType targetKeyType : targetKeyTypeArray) {
						if (targetKey.equals(targetKeyType.getName())) {
							TrustCertificateType[] trustCertArr = targetKeyType
									.getTrustCertificateArray();
							if (trustCertArr != null && trustCertArr.length > 0) {
								for (TrustCertificateType trustCertificateType : trustCertArr) {
									try {
										// Both alias and location are required. An entry missing
										// either is skipped, so the null-location return of
										// generateCertificate is never reached from here.
										if (trustCertificateType.getAlias() == null
												|| trustCertificateType
														.getLocation() == null) {
											_log
													.warn("The certificate alias or location can not be null");
											continue;
										}

										String cacheKey = targetStore + '\0' + targetKey + '\0'
												+ trustCertificateType.getAlias();
										if (_certificateMap.containsKey(cacheKey)) {
											certificateMap
													.put(
															trustCertificateType
																	.getAlias(),
															_certificateMap
																	.get(cacheKey));
											continue;
										}

										// A missing file or unparsable certificate is logged, and
										// only that alias is omitted. The remaining aliases are
										// still processed.
										Certificate cert = generateCertificate(trustCertificateType.getLocation());
										certificateMap.put(trustCertificateType
												.getAlias(), cert);
										_certificateMap.put(cacheKey, cert);
									} catch (FileNotFoundException fnf) {
										_log
												.error(fnf.getMessage());
									} catch (CertificateException ce) {
										_log
												.error(ce.getMessage());
									}

								}
							}
							break;
						}

					}
					break;
				}
			}
		} else {
			_log.debug("The keystore is null");
		}
		return certificateMap;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.domain.security.external.KeystoreInfo#getPrivateKeyInfo(java.lang.String, java.lang.String)
	 */
	/**
	 * The Private Key Informations will be return as <code>Map</code> containing PrivateKeyInfo per alias. 
	 * If a PrivateKeyInfo was already generated for the same alias of the same store and key, 
	 * that PrivateKeyInfo will be used instead of generating a new one.
	*/
	public Map<String, PrivateKeyInfo> getPrivateKeyInfo(String targetStore,
			String targetKey) {
		Map<String, PrivateKeyInfo> privateKeyInfoMap = new HashMap<String, PrivateKeyInfo>();

		if (targetStore == null || targetKey == null) {
			_log.debug("The targetStore or targetKey can not be null");
			return privateKeyInfoMap;
		}

		//If the keystore is null, return an empty map;
		if (_keystoreType != null) {
			TargetStoreType[] targetStoreTypeArray = _keystoreType
					.getTargetStoreArray();
			for (TargetStoreType targetStoreType : targetStoreTypeArray) {
				if (targetStore.equals(targetStoreType.getName())) {
					TargetKeyType[] targetKeyTypeArray = targetStoreType
							.getTargetKeyArray();
					for (TargetKeyType targetKeyType : targetKeyTypeArray) {
						if (targetKey.equals(targetKeyType.getName())) {
							PrivateKeyInfoType[] priKeyInfoArr = targetKeyType
									.getPrivateKeyInfoArray();
							//If no privateKeyInfo is defined, return an empty map
							if (priKeyInfoArr != null && priKeyInfoArr.length > 0) {
								for (PrivateKeyInfoType privateKeyInfoType : priKeyInfoArr) {
									try {
										// All four fields are required. An incomplete entry is
										// skipped with a warning and not cached.
										if (privateKeyInfoType.getAlias() == null
												|| privateKeyInfoType
														.getPrivateKeyLocation() == null
												|| privateKeyInfoType
														.getPrivateKeyPassword() == null
												|| privateKeyInfoType
														.getIdentityCertificateLocation() == null) {
											_log
													.warn("The private key info alias or location or password can not be null");
											continue;
										}

										String cacheKey = targetStore + '\0' + targetKey + '\0'
												+ privateKeyInfoType.getAlias();
										if (_privateKeyInfoMap.containsKey(cacheKey)) {
											privateKeyInfoMap
													.put(
															privateKeyInfoType
																	.getAlias(),
															_privateKeyInfoMap
																	.get(cacheKey));
											continue;
										}

										// The certificate is parsed before the key file is read.
										// Any exception from either step, including IOException,
										// is caught below, logged, and leaves that alias out and
										// uncached.
										Certificate cert = generateCertificate(privateKeyInfoType
												.getIdentityCertificateLocation());
										byte[] bytes = getFileBytes(privateKeyInfoType
												.getPrivateKeyLocation());

										// The private key is passed as the raw file bytes together
										// with its password. No decoding happens here.
										PrivateKeyInfo privateKeyInfo = new PrivateKeyInfoImpl(
												bytes, privateKeyInfoType
														.getPrivateKeyPassword(),
												cert);

										privateKeyInfoMap.put(
												privateKeyInfoType.getAlias(),
												privateKeyInfo);
										_privateKeyInfoMap.put(cacheKey,
												privateKeyInfo);

									} catch (Exception e) {
										e.printStackTrace();
										_log.error(e.getMessage());
									}

								}

							}
							break;
						}

					}
					break;
				}
			}
		} else {
			_log.debug("The keystore is null");
		}
		return privateKeyInfoMap;
	}

	/**
	 * Helper used to generate certificate from a file from given location.
	 */
	private Certificate generateCertificate(String location)
			throws FileNotFoundException, CertificateException {
		Certificate certificate = null;
		// A null location returns null without touching the file system.
		if (location == null) {
			return null;
		}
		FileInputStream is = null;

		CertificateFactory cf = null;
		try {
			File file = new File(location);
			is = new FileInputStream(file);
			// The stream is opened before the factory is obtained. The finally block closes it
			// even when the factory lookup or parsing throws. A failure while closing is only
			// logged.
			cf = CertificateFactory.getInstance(CERTIFICATE_TYPE);
			certificate = cf.generateCertificate(is);
		} finally {

			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				_log.debug(e.getMessage());
			}
		}
		return certificate;
	}
	
    /**
     * Static method to get the byte array for the specified file
     * 
     * @param location
     * @return byte[] The byte array for the file.
     * @throws IOException 
     */
    public static byte[] getFileBytes(String location) throws IOException {
		
    	// A null location returns null rather than throwing.
    	if (location == null) {
			return null;
		}
		File file = new File(location);
		
    	ByteArrayOutputStream ous = null;
		InputStream ios = null;
		try {
			// The file is read in 4096-byte chunks until read returns -1. A 10,000-byte file takes
			// reads of 4096, 4096 and 1808 bytes.
			byte[] buffer = new byte[4096];
			ous = new ByteArrayOutputStream();
			ios = new FileInputStream(file);
			int read = 0;
			while ((read = ios.read(buffer)) != -1) {
				ous.write(buffer, 0, read);
			}
		} finally {
			try {
				if (ous != null)
					ous.close();
			} catch (IOException e) {
				_log.debug(e.getMessage());
			}

			try {
				if (ios != null)
					ios.close();
			} catch (IOException e) {
				_log.debug(e.getMessage());
			}
		}
		// Closing a ByteArrayOutputStream has no effect, so its bytes are still available here
		// after the finally block. If opening the file throws, the exception propagates before
		// this line.
		return ous.toByteArray();
	}
}
