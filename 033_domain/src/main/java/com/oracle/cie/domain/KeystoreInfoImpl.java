/*
 * Serves keystore material from a template's keystore section: target-store and key names,
 * symmetric keys, trust certificates and private-key bundles for one store and key. Each lookup
 * walks the store array, stops at the first store and the first key whose names match, and builds
 * a fresh map keyed by alias. Certificates and private keys are read from the file paths the
 * template gives, through generateCertificate and getFileBytes, while symmetric keys are generated
 * in memory. Entries with missing fields or failing files are logged and left out of the result
 * rather than ending the whole call.
 */
package com.oracle.cie.domain;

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
import java.util.logging.Logger;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Serves keystore entries from the template. Generated keys and loaded certificates are cached in
 * static maps keyed by target store, target key and alias, joined by a NUL character, which no XML
 * name holds. The same entry returns the first object created for it, for as long as the class is
 * loaded.
 */
public class KeystoreInfoImpl implements KeystoreInfo {
    private Template _template;
    private KeystoreType _keystoreType;
    protected static Logger _log = Logger.getLogger(KeystoreInfoImpl.class.getName());
    /**
     * This type name is passed to CertificateFactory, so every trust and identity certificate file
     * is parsed as X.509.
     */
    public static final String CERTIFICATE_TYPE = "X.509";
    private static KeystoreInfoImpl _keystoreInfo = null;
    /**
     * The three caches are static, so they are shared by every instance and survive when
     * getInstance replaces the instance for another template; entries are only ever added, never
     * removed.
     */
    private static Map<String, SecretKey> _secretKeyMap = new HashMap<String, SecretKey>();
    private static Map<String, Certificate> _certificateMap = new HashMap<String, Certificate>();
    private static Map<String, PrivateKeyInfo> _privateKeyInfoMap = new HashMap<String, PrivateKeyInfo>();
    
    /**
     * Created lazily on the first call, and again when a call passes a different template.
     * No locking is done here.
     */
    public static KeystoreInfo getInstance(Template template){
        // Reference identity decides, so a separate but equal Template object still yields a new
        // instance.
        if(_keystoreInfo == null || _keystoreInfo._template != template){
            _keystoreInfo = new KeystoreInfoImpl(template);
        }
        return _keystoreInfo;
    }

    private KeystoreInfoImpl(Template template) {
        super();
        _template = template;
        if(_template != null)
            _keystoreType = _template.getKeystore();
    }

    public Collection<String> getKeystoreTargetStores(String templateName) {
        Collection<String> targetStores = new ArrayList<String>();
        if(templateName == null){
            _log.fine("The templateName can not be null");
            return targetStores;
        }
        
        // Only target stores that the helper lists for templateName and that also appear in the
        // keystore are returned, in keystore array order, with one entry per occurrence in that
        // array.
        Collection<String> colStores = ConfigSecurityHelper.getKsystoreTargetStores(_template, templateName);
      
        if(_keystoreType != null){
            TargetStoreType[] targetStoreTypeArray = _keystoreType.getTargetStoreArray();
            for(TargetStoreType targetStoreType:targetStoreTypeArray){
                if(colStores.contains(targetStoreType.getName()))
                    targetStores.add(targetStoreType.getName());
            }
        }else{
            _log.fine("The keystore is null");
        }
        return targetStores;
    }

    public Collection<String> getTargetStoreKeys(String targetStore) {
        Collection<String> targetStoresKeys = new ArrayList<String>();
        if(targetStore == null){
            _log.fine("The targetStore can not be null");
            return targetStoresKeys;
        }
       
        if(_keystoreType != null){
            TargetStoreType[] targetStoreTypeArray = _keystoreType.getTargetStoreArray();
            for(TargetStoreType targetStoreType:targetStoreTypeArray){
                if(targetStore.equals(targetStoreType.getName())){
                    TargetKeyType[] targetKeyTypeArray = targetStoreType.getTargetKeyArray();
                    for(TargetKeyType targetKeyType:targetKeyTypeArray){
                        targetStoresKeys.add(targetKeyType.getName());
                    }
                    // Only the first store with the given name is listed; later stores sharing
                    // that name are ignored.
                    break;
                }
            }
        }else{
            _log.fine("The keystore is null");
        }
        return targetStoresKeys;
    }

    /**
     * The first request for an alias of a store and key generates a new random key with
     * KeyGenerator, using the algorithm's string name. Later requests return that cached key, so the
     * alias keeps one key across calls. An entry with a null alias or an unknown algorithm is logged
     * and skipped, and the remaining entries are still processed.
     */
    public Map<String, SecretKey> getSymmetricKeys(String targetStore, String targetKey) {
        // A new map is built on each call, keyed by alias; an alias served from the cache yields
        // the same SecretKey object every time, so all callers share that instance.
        Map<String, SecretKey> symmetricKeyMap = new HashMap<String, SecretKey>();
        if(targetStore == null || targetKey == null){
            _log.fine("The targetStore or targetKey can not be null");
            return symmetricKeyMap;
        }
        if(_keystoreType != null){
            TargetStoreType[] targetStoreTypeArray = _keystoreType.getTargetStoreArray();
            for(TargetStoreType targetStoreType:targetStoreTypeArray){
                if(targetStore.equals(targetStoreType.getName())){
                    TargetKeyType[] targetKeyTypeArray = targetStoreType.getTargetKeyArray();
                    for(TargetKeyType targetKeyType:targetKeyTypeArray){
                        if(targetKey.equals(targetKeyType.getName())){
                            SymmetricKeyType[] symKeyArr = targetKeyType.getSymmetricKeyArray();
                            if(symKeyArr != null && symKeyArr.length > 0){
                                for(SymmetricKeyType symmetricKeyType: symKeyArr){
                                    try{
                                        if(symmetricKeyType.getAlias() == null){
                                            _log.warning("The symmetric key alias can not be null");
                                        }else{
                                            // For store ab, key c and alias x the cache key is ab
                                            // NUL c NUL x, while store a and key bc give a NUL bc
                                            // NUL x. The two never collide, as plain concatenation
                                            // to abcx would.
                                            String cacheKey = targetStore + '\0' + targetKey + '\0' + symmetricKeyType.getAlias();
                                            if(_secretKeyMap.containsKey(cacheKey)){
                                                symmetricKeyMap.put(symmetricKeyType.getAlias(), _secretKeyMap.get(cacheKey));
                                            }else{
                                                // The algorithm's string form is taken as the JCA
                                                // algorithm name, and generateKey uses the
                                                // provider's default size and randomness for it. An
                                                // unknown name throws NoSuchAlgorithmException,
                                                // which is caught below for this alias only.
                                                KeyGenerator keyGen = KeyGenerator.getInstance(symmetricKeyType.getAlgorithm().toString());
                                                SecretKey secKey = keyGen.generateKey();
                                                symmetricKeyMap.put(symmetricKeyType.getAlias(), secKey);
                                                _secretKeyMap.put(cacheKey, secKey);
                                            }
                                        }
                                    }catch (NoSuchAlgorithmException ae) {
                                      _log.severe(ae.getMessage());
                                    }
                                }
                            }
                            // Both breaks end the search after the first matching key of the first
                            // matching store, so duplicate names later in the XML are never read.
                            break;
                        }
                    }
                    break;
                }
            }
        }else{
            _log.fine("The keystore is null");
        }
        return symmetricKeyMap;
    }

    /**
     * Loads each trust certificate from its file location on first use and caches it by store, key
     * and alias. A missing file or a file that does not parse as X.509 is logged, and only that
     * alias is left out.
     */
    public Map<String, Certificate> getCertificates(String targetStore, String targetKey) {
        // The map is keyed by alias, and a failed or skipped alias is simply absent. An empty map
        // can therefore mean no matching store, no matching key, no certificates, or only
        // failures.
        Map<String, Certificate> certificateMap = new HashMap<String, Certificate>();
        if(targetStore == null || targetKey == null){
            _log.fine("The targetStore or targetKey can not be null");
            return certificateMap;
        }
        if(_keystoreType != null){
            TargetStoreType[] targetStoreTypeArray = _keystoreType.getTargetStoreArray();
            for(TargetStoreType targetStoreType:targetStoreTypeArray){
                if(targetStore.equals(targetStoreType.getName())){
                    TargetKeyType[] targetKeyTypeArray = targetStoreType.getTargetKeyArray();
                    for(TargetKeyType targetKeyType:targetKeyTypeArray){
                        if(targetKey.equals(targetKeyType.getName())){
                            TrustCertificateType[] trustCertArr = targetKeyType.getTrustCertificateArray();
                            if(trustCertArr != null && trustCertArr.length > 0){
                                for(TrustCertificateType trustCertificateType: trustCertArr){
                                    try{
                                        // Both fields are needed: the alias names the map entry
                                        // and the cache key, and the location is the file to
                                        // parse.
                                        if(trustCertificateType.getAlias() ==null || trustCertificateType.getLocation() == null){
                                            _log.warning("The certificate alias or location can not be null");
                                        }else{
                                            String cacheKey = targetStore + '\0' + targetKey + '\0' + trustCertificateType.getAlias();
                                            if(_certificateMap.containsKey(cacheKey)){
                                                certificateMap.put(trustCertificateType.getAlias(), _certificateMap.get(cacheKey));  
                                            }else{
                                                // Only a successful load reaches the cache; when
                                                // generateCertificate throws, nothing is stored, so
                                                // the next call tries the file again.
                                                Certificate cert= generateCertificate(trustCertificateType.getLocation());
                                                certificateMap.put(trustCertificateType.getAlias(), cert);
                                                _certificateMap.put(cacheKey, cert);
                                            }
                                        }
                                    }catch (FileNotFoundException fnf) {
                                        _log.severe(fnf.getMessage());
                                    }catch (CertificateException ce) {
                                        _log.severe(ce.getMessage());
                                    }
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }else{
            _log.fine("The keystore is null");
        }
        return certificateMap;
    }

    public Map<String, PrivateKeyInfo> getPrivateKeyInfo(String targetStore, String targetKey) {
        Map<String, PrivateKeyInfo> privateKeyInfoMap = new HashMap<String, PrivateKeyInfo>();
        if(targetStore == null || targetKey == null){
            _log.fine("The targetStore or targetKey can not be null");
            return privateKeyInfoMap;
        }
        if(_keystoreType != null){
            TargetStoreType[] targetStoreTypeArray = _keystoreType.getTargetStoreArray();
            for(TargetStoreType targetStoreType:targetStoreTypeArray){
                if(targetStore.equals(targetStoreType.getName())){
                    TargetKeyType[] targetKeyTypeArray = targetStoreType.getTargetKeyArray();
                    for(TargetKeyType targetKeyType:targetKeyTypeArray){
                        if(targetKey.equals(targetKeyType.getName())){
                            PrivateKeyInfoType[] priKeyInfoArr = targetKeyType.getPrivateKeyInfoArray();
                            if(priKeyInfoArr != null && priKeyInfoArr.length > 0){
                                for(PrivateKeyInfoType privateKeyInfoType: priKeyInfoArr){
                                    try{                                        
                                        // All four fields must be present; a missing one skips
                                        // only this alias, with a warning.
                                        if(privateKeyInfoType.getAlias() ==null || privateKeyInfoType.getPrivateKeyLocation() == null 
                                                || privateKeyInfoType.getPrivateKeyPassword() == null || privateKeyInfoType.getIdentityCertificateLocation() == null){
                                            _log.warning("The private key info alias or location or password can not be null");
                                        }else{
                                            String cacheKey = targetStore + '\0' + targetKey + '\0' + privateKeyInfoType.getAlias();
                                            if(_privateKeyInfoMap.containsKey(cacheKey)){
                                                privateKeyInfoMap.put(privateKeyInfoType.getAlias(), _privateKeyInfoMap.get(cacheKey));
                                            }else{
                                                // The identity certificate is read before the
                                                // private-key file. If either throws, the catch
                                                // below logs it and neither the result nor the cache
                                                // gets this alias, so a later call retries both
                                                // files.
                                                Certificate cert = generateCertificate(privateKeyInfoType.getIdentityCertificateLocation());
                                                byte[] bytes = getFileBytes(privateKeyInfoType.getPrivateKeyLocation());
                                                // The key bytes are kept exactly as read from the
                                                // file, and the password as the template's string;
                                                // PrivateKeyInfoImpl converts the password to chars
                                                // on request.
                                                PrivateKeyInfo privateKeyInfo = new PrivateKeyInfoImpl(bytes,privateKeyInfoType.getPrivateKeyPassword(),cert);
                                                privateKeyInfoMap.put(privateKeyInfoType.getAlias(), privateKeyInfo);
                                                _privateKeyInfoMap.put(cacheKey, privateKeyInfo);
                                            }
                                        }
                                    }catch (Exception e){
                                      e.printStackTrace();
                                      _log.severe(e.getMessage());
                                    }
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }else{
            _log.fine("The keystore is null");
        }
        return privateKeyInfoMap;
    }
    
    /**
     * Parses one certificate as X.509 from the file at location, and returns null for a null
     * location. A missing file throws FileNotFoundException from the stream constructor, and
     * unparsable content throws CertificateException; both go to the caller.
     */
    private Certificate generateCertificate(String location) throws FileNotFoundException, CertificateException{
        Certificate certificate = null;
        if(location == null){
            return null;
        }
        FileInputStream is = null;
        CertificateFactory cf = null;
        try {
            File file = new File(location);
            is = new FileInputStream (file);
            // The factory is looked up on each call, and CertificateFactory.getInstance throws
            // CertificateException if no provider supports the type.
            cf = CertificateFactory.getInstance(CERTIFICATE_TYPE);
            certificate = cf.generateCertificate(is);
         } finally {
            // A close failure is only logged at fine level, so it never hides the parsed
            // certificate or an exception already thrown.
            try{
                if(is != null)
                    is.close(); 
            }catch (IOException e) {
                _log.fine(e.getMessage());
            }
        }
        return certificate;
    }
    
    /**
     * Reads a whole file into memory and returns its bytes. A null location returns null, and open
     * or read failures propagate as IOException.
     */
    public static byte[] getFileBytes(String location) throws IOException {
        if(location == null){
            return null;
        }
        File file = new File(location);
        ByteArrayOutputStream ous = null;
        InputStream ios = null;
        try {
            byte[] buffer = new byte[4096];
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(file);
            int read = 0;
            // Only the count each read returns is copied. A 10000-byte file read as 4096, 4096 and
            // 1808 bytes therefore yields exactly 10000 bytes, although the last chunk does not
            // fill the buffer.
            while ((read = ios.read(buffer)) != -1) {
                ous.write(buffer, 0, read);
            }
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray below still
                // returns the collected bytes. Close errors on either stream are logged at fine
                // level and dropped.
                if (ous != null)
                    ous.close();
            } catch (IOException e) {
                _log.fine(e.getMessage());
            }
            try {
                if (ios != null)
                    ios.close();
            } catch (IOException e) {
                _log.fine(e.getMessage());
            }
        }
        return ous.toByteArray();
    }
}
