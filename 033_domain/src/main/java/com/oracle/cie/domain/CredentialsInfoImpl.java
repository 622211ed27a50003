/*
 * Answers credential lookups from a template's credentials-info section: which target stores a
 * template uses, which keys a store holds, and the user name and password stored under a store and
 * key. One shared instance is kept, and it is replaced whenever getInstance sees another template
 * object. Every query walks the credential store's target-store array from the start. When the
 * template or its credentials info is null, queries log at fine level and return an empty
 * collection or null instead of throwing.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.security.external.CredentialsInfo;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType;
import com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

public class CredentialsInfoImpl implements CredentialsInfo{
    private Template _template;
    private CredentialsInfoType _credentialsInfoType;
    protected static Logger _log = Logger.getLogger(CredentialsInfoImpl.class.getName());
    private static CredentialsInfoImpl _credentialsInfo = null;

    /**
     * Created lazily on the first call, and again when a call passes a different template.
     * No locking is done here.
     */
    public static CredentialsInfo getInstance(Template template){
        // The template test uses reference identity, so an equal but separate Template object
        // still causes a new instance to be built.
        if(_credentialsInfo == null || _credentialsInfo._template != template){
            _credentialsInfo = new CredentialsInfoImpl(template);
        }
        return _credentialsInfo;
    }

    public CredentialsInfoImpl(Template template) {
        super();
        _template = template;
        // With a null template, or one without credentials info, _credentialsInfoType stays null,
        // and the credentials-info check in each query falls to its logged branch.
        if(_template != null)
            _credentialsInfoType = _template.getCredentialsInfo();
    }

    public Collection<String> getCredentialsTargetStores(String templateName) {
        Collection<String> targetStores = new ArrayList<String>();
        if(templateName == null){
            _log.fine("The templateName can not be null");
            return targetStores;
        }
        
        // These are the names the helper reports for the template; the loop below keeps only those
        // that also appear as target stores in the credentials info, in the XML array's order. For
        // example, stores [A, B, C] and helper names {C, A} give [A, C], and a name repeated in
        // the XML is added once per occurrence.
        Collection<String> colStores = ConfigSecurityHelper.getCredentialsTargetStores(_template, templateName);
      
        if(_credentialsInfoType != null){
            CredentialStoreType credentialStoreType = _credentialsInfoType.getCredentialStore();
            if(credentialStoreType != null){
                TargetStoreType[] targetStoreTypeArray = credentialStoreType.getTargetStoreArray();
                for(TargetStoreType targetStoreType:targetStoreTypeArray){
                    if(colStores.contains(targetStoreType.getName()))
                        targetStores.add(targetStoreType.getName());
                }
            }
            
        }else{
            _log.fine("The credential info is null");
        }
        return targetStores;
    }

    public Collection<String> getTargetStoreKeys(String targetStore) {
        Collection<String> targetStoresKeys = new ArrayList<String>();
        if(targetStore == null){
            _log.fine("The targetStore can not be null");
            return targetStoresKeys;
        }
       
        if(_credentialsInfoType != null){
            CredentialStoreType credentialStoreType = _credentialsInfoType.getCredentialStore();
            if(credentialStoreType != null){
                TargetStoreType[] targetStoreTypeArray = credentialStoreType.getTargetStoreArray();
                for(TargetStoreType targetStoreType:targetStoreTypeArray){
                    // Only the first store with this name contributes keys, because the break
                    // stops the scan; getCredential, by contrast, looks through every store of
                    // that name.
                    if(targetStore.equals(targetStoreType.getName())){
                        TargetKeyType[] targetKeyTypeArray = targetStoreType.getTargetKeyArray();
                        for(TargetKeyType targetKeyType:targetKeyTypeArray){
                            targetStoresKeys.add(targetKeyType.getName());
                        }
                        break;
                    }
                }
            }
            
        }else{
            _log.fine("The credential info is null");
        }
        return targetStoresKeys;
    }

    public String getUserName(String targetStore, String targetKey) {
        String userName = null;
        if(targetStore == null || targetKey == null){
            _log.fine("The targetStore or targetKey can not be null");
            return userName;
        }
        
        // The result is null when no store and key pair matches, so a missing entry and a null
        // user name look the same to the caller.
        CredentialType credentialType = getCredential(targetStore, targetKey);
        userName = credentialType != null?credentialType.getUsername():null;
        return userName;
    }

    public char[] getPassword(String targetStore, String targetKey) {
        char[] password = null;
        if(targetStore == null || targetKey == null){
            _log.fine("The targetStore or targetKey can not be null");
            return password;
        }
        
        CredentialType credentialType = getCredential(targetStore, targetKey);
        if(credentialType != null){
            String passwordString = credentialType.getPassword();
            // toCharArray builds a new array on each call, so a caller may clear the returned
            // password without touching the stored string.
            password = passwordString != null?passwordString.toCharArray():null;
        }
           
        return password;
    }
    
    /**
     * Returns the credential of the first key named targetKey in any store named targetStore, or
     * null. Callers have already rejected null arguments, so the equals calls here are always made
     * on non-null strings.
     */
    private CredentialType getCredential(String targetStore, String targetKey){
        CredentialType credentialType = null;
       
        if(_credentialsInfoType != null){
            CredentialStoreType credentialStoreType = _credentialsInfoType.getCredentialStore();
            if(credentialStoreType != null){
                TargetStoreType[] targetStoreTypeArray = credentialStoreType.getTargetStoreArray();
                // Every store with the matching name is searched; the first matching key wins
                for(TargetStoreType targetStoreType:targetStoreTypeArray){
                    if(targetStore.equals(targetStoreType.getName())){
                        TargetKeyType[] targetKeyTypeArray = targetStoreType.getTargetKeyArray();
                        for(TargetKeyType targetKeyType:targetKeyTypeArray){
                            if(targetKey.equals(targetKeyType.getName())){
                                return targetKeyType.getCredential();
                            }
                        }
                    }
                }
            }
        }else{
            _log.fine("The credential info is null");
        }
        return credentialType;
    }
}
