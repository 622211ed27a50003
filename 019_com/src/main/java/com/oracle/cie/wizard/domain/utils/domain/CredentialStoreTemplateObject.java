package com.oracle.cie.wizard.domain.utils.domain;

/**
 * The credential that a template asks for (its map and key names in the credential store, from
 * the template properties), the password given for it and where the credential is kept. The
 * generators add it to the domain's credential store.
 */
public class CredentialStoreTemplateObject {

    public String _templateCredentialMap = null;
    public String _templateCredentialKeystore = null;
    public String _templateCredentialPassword = null;
    public String _templateCredentialLocation = null;
    private String _selectedTemplateName = null;
    private boolean _consoleMode = false;

    /**
     * @param map the credential map name
     * @param keystore the credential key name
     * @param consoleMode whether the password is asked for outside the screens
     */
    public CredentialStoreTemplateObject(String map, String keystore, boolean consoleMode) {
        _templateCredentialMap = map;
        _templateCredentialKeystore = keystore;
        _consoleMode = consoleMode;
    }

    public String getTemplateCredentialMap() {
        return _templateCredentialMap;
    }

    public String getTemplateCredentialKeystore() {
        return _templateCredentialKeystore;
    }

    public String getTemplateCredentialPassword() {
        return _templateCredentialPassword;
    }

    public void setTemplateCredentialPassword(String password) {
        _templateCredentialPassword = password;
    }

    public String getTemplateCredentialLocation() {
        return _templateCredentialLocation;
    }

    public String getSelectedTemplateName() {
        return _selectedTemplateName;
    }

    public void setSelectedTemplateName(String name) {
        _selectedTemplateName = name;
    }
}
