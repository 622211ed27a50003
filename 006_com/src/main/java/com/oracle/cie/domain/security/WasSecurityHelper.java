/*
 * Builds the WAS security files for a domain: createSecurityEntries makes a fresh key file,
 * gathers users, groups and roles from the root template and its child templates, re-encrypts user
 * names and passwords with the new key, saves security.xml, and copies both files into the
 * deployment manager's server group. getOldSecurityInfoWithFixedKeys does the reverse for a saved
 * pair of files, turning values under an old key back into plain names and passwords in the
 * password-proxy form. The static _isSecurityConfigured flag is shared by every caller; once it is
 * set, isConfiguringDM reports false.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.RoleMemberOfType;
import com.oracle.cie.domain.xml.security.RoleType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.SecurityInfoDocument;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.encryption.EncryptionService;
import com.oracle.cie.encryption.EncryptionServiceFactory;
import com.oracle.cie.encryption.PasswordEncryptionProxy;
import com.oracle.cie.was.jython.ConfigProxy;
import com.oracle.cie.was.wsadmin.DocumentsManager;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.apache.xmlbeans.XmlOptions;

public class WasSecurityHelper
{
  private static Log _log = LogFactory.getLog(WasSecurityHelper.class);

  public static final String SYSTEM_USER = "OracleSystemUser";

  public static final String SYSTEM_GROUP = "OracleSystemGroup";

  public static final String SYSTEM_ROLE = "Administrator";

  public static final String SYSTEM_PASWORD_KEY = "OracleSystemUserPassword";

  public static final String SECURITY_KEY_FILENAME = "security.dat";

  public static final String SECURITY_FILENAME = "security.xml";

  public static final String WALLET_FILENAME = "cwallet.sso";
  
  public static final String OLD_SECURITY_TEMPFILE_KEY = "OLD_SECURITY_TEMPFILE_KEY";

  public static final String OLD_SECURITY_TEMPKEYFILE_KEY = "OLD_SECURITY_TEMPKEYFILE_KEY";
  
  public static final String DEFAULT_SECURITY_XML_NAMESPACE = "http://www.bea.com/ns/weblogic/90/domain/security";

  public static boolean _isSecurityConfigured = false;

  /**
   * getSecurityInfo given a security.xml stream.
   * @param is
   * @return
   */
  public static SecurityInfo parseSecurityInfo(InputStream is)
  {
    SecurityInfo securityInfo = null;
    _log.debug("Entering parseSecurityInfo");

    try
    {
      HashMap<String, String> nsMap = new HashMap<String, String>();
      // Maps the empty (no) namespace to the default security namespace, so a security.xml written
      // without a namespace still loads into the SecurityInfoDocument schema types.
      nsMap.put("", DEFAULT_SECURITY_XML_NAMESPACE);

      XmlOptions opts = new XmlOptions();
      opts.setLoadSubstituteNamespaces(nsMap);

      SecurityInfoDocument doc = SecurityInfoDocument.Factory.parse(is, opts);
      securityInfo = doc.getSecurityInfo();

      UserType[] users = securityInfo.getUserArray();
      _log.debug("users.length: " + users.length);

      for (UserType user : users)
      {
        _log.debug("user: " + user.getName());

        String pw = user.getPassword();
        user.setPassword(pw);
      }
    }
    catch (Exception x)
    {
      // Any parse failure is only logged, and null is returned, so callers get null rather than an
      // exception.
      _log.error("fail to parse security.xml", x);
    }

    return securityInfo;
  }

  public static void createSecurityEntries(Template template)
    throws IOException, CredentialException
  {
    try
    {
      // A relative path, so the key file is created in the process's working directory.
      File newSecurityKeyFile = new File(SECURITY_KEY_FILENAME);

      if (newSecurityKeyFile.exists())
      {
        // The old key file is removed first because createNewFile returns false when the file
        // already exists.
        boolean deleted = newSecurityKeyFile.delete();
        if (!deleted)
        {
          _log.warn("Unable to delete old key file");
          // If the old file cannot be deleted or the new one created, the method returns without
          // writing security.xml or copying anything.
          return;
        }
      }

      boolean created = newSecurityKeyFile.createNewFile();
      if (!created)
      {
        _log.warn("Unable to create new key file.");
        return;
      }
      
      // generate new keyfile
      EncryptionServiceFactory.generateKeyFile(newSecurityKeyFile
        .getCanonicalPath());

      // create a new encryption service with new key file
      EncryptionService es = EncryptionServiceFactory
        .getEncryptionService(newSecurityKeyFile.getCanonicalPath());
      
      List<Template> allTemplates = new ArrayList<Template>();
      allTemplates.add(template);
      // The root template comes first and its children follow, and this order sets the order of
      // entries in the saved file.
      allTemplates.addAll(template.getChildTemplates());

      HashMap<String, String> nsMap = new HashMap<String, String>();
      nsMap.put("", DEFAULT_SECURITY_XML_NAMESPACE);

      XmlOptions opts = new XmlOptions();
      opts.setLoadSubstituteNamespaces(nsMap);

      SecurityInfoDocument doc = SecurityInfoDocument.Factory
        .newInstance(opts);
      SecurityInfo sInfo = doc.addNewSecurityInfo();

      List<GroupType> gList = new ArrayList<GroupType>();
      List<RoleType> rList = new ArrayList<RoleType>();
      List<UserType> uList = new ArrayList<UserType>();
      
      for(Template t : allTemplates ) 
      {
        //1.OracleSystemUser
        String passwd = ((WasTemplate)t).getOracleSystemUserPassword();
        // Only templates that carry a system user password add the system user, group and role;
        // each such template adds its own set, so two such templates produce two users named
        // OracleSystemUser.
        if(passwd != null ) 
        {
          GroupType gtype = sInfo.addNewGroup();
          RoleType rtype = sInfo.addNewRole();
          UserType utype = sInfo.addNewUser();
          utype.setName(SYSTEM_USER);
          utype.setPassword(passwd);
          
          // The user is encrypted right after its name and password are set, before the group
          // membership is added, so the stored name is the encrypted SYSTEM_USER value.
          encryptNewSecurityDataWithNewKeys(es, new UserType[]{utype});
          
          GroupMemberOfType gmot = utype.addNewGroupMemberOf();
          gmot.setRef(SYSTEM_GROUP);

          rtype.setName(SYSTEM_ROLE);

          gtype.setName(SYSTEM_GROUP);
          RoleMemberOfType rmot = gtype.addNewRoleMemberOf();
          rmot.setRef(SYSTEM_ROLE);          
          
          // add to master list
          gList.add(gtype);
          uList.add(utype);
          rList.add(rtype);
        }
        
        //2. Security entries that were part of FTs security.xml
        SecurityInfo si = t.getSecurityInfo();
        // A template with no security info adds only the system entries from step 1, if any.
        if ( si == null ) 
          continue; 
        
        GroupType[] gtypes = si.getGroupArray();
        gList.addAll(Arrays.asList(gtypes));
        
        RoleType[] rtypes = si.getRoleArray();
        rList.addAll(Arrays.asList(rtypes));
        
        UserType[] utypes = si.getUserArray(); 
        // Users taken from a template's security info are re-encrypted through setName and
        // setPassword on the objects returned by getUserArray, so they are changed in place before
        // being collected.
        encryptNewSecurityDataWithNewKeys(es, utypes);
        uList.addAll(Arrays.asList(utypes));
      }
      
      // Replaces the arrays with the collected lists; the system entries added earlier with
      // addNew* are already in these lists, so they appear once.
      sInfo.setGroupArray(gList.toArray(new GroupType[gList.size()]));
      sInfo.setRoleArray(rList.toArray(new RoleType[rList.size()]));
      sInfo.setUserArray(uList.toArray(new UserType[uList.size()]));
      
      
      File securityXMLFile = new File(SECURITY_FILENAME);

      // save security.xml
      FileOutputStream fos = new FileOutputStream(securityXMLFile);
      // Saved with the same options used to create the document.
      doc.save(fos, opts);
      fos.close();

      // copy the security.xml and security.dat file to appropriate location.
      copyTempSecurityFileToFinalLoc(securityXMLFile, newSecurityKeyFile,
        (WasTemplate) template);

      // Don't need to keep them around.
      securityXMLFile.deleteOnExit();
      // Both temporary files stay on disk until the JVM exits, after the copy has run.
      newSecurityKeyFile.deleteOnExit();
    }
    catch (Exception e)
    {
      // Any failure, including key generation, encryption and the copy, is wrapped in a single
      // CredentialException.
      throw new CredentialException("Unable to create security entries", e);
    }
  }

  /**
   * Each user name is encrypted as given, so it must arrive in plain form; each password must
   * arrive in the PasswordEncryptionProxy's encrypted form, is decrypted from it, and is then
   * encrypted with the new key.
   */
  private static void encryptNewSecurityDataWithNewKeys(EncryptionService es,
    UserType[] utypes) throws IOException, EncryptionException
  {
    for (UserType utype : utypes)
    {
      utype.setName(es.encrypt(utype.getName()));
      String oldPassword = PasswordEncryptionProxy
        .getPasswordEncryptionProxy().decrypt(utype.getPassword());
      utype.setPassword(es.encrypt(oldPassword));
    }
  }
  
  /**
   * Read the old security info, decrypting it with the old key file and
   * re-encrypting the passwords with the password encryption proxy.
   * @param tempSecurityXMLFile
   * @param tempSecurityKeyFile
   * 
   * @return
   * @throws KeyException
   * @throws IOException
   * @throws EncryptionException
   */
  public static SecurityInfo getOldSecurityInfoWithFixedKeys(
    String tempSecurityXMLFile, String tempSecurityKeyFile) 
    throws KeyException, IOException, EncryptionException
  {
    SecurityInfo si = null;
    // If either path is null, nothing is read and null is returned.
    if ( tempSecurityXMLFile != null && tempSecurityKeyFile != null )
    {
      InputStream securityXMLInputStream = new FileInputStream(tempSecurityXMLFile);
      si = WasSecurityHelper.parseSecurityInfo(securityXMLInputStream);
      securityXMLInputStream.close();
     
      EncryptionService oldEs = EncryptionServiceFactory
        .getEncryptionService(tempSecurityKeyFile);
      UserType[] utypes = si.getUserArray();
      PasswordEncryptionProxy pep = PasswordEncryptionProxy.getPasswordEncryptionProxy();
      for (UserType utype : utypes)
      {
        // The reverse of encryptNewSecurityDataWithNewKeys: the name goes back to plain text, and
        // the password moves from the old key to PasswordEncryptionProxy encryption.
        utype.setName(oldEs.decrypt(utype.getName()));
        utype.setPassword(pep.encrypt(oldEs.decrypt(utype.getPassword())));
      }
      return si;
    }
    
    return si; 
  }

  
  private static void copyTempSecurityFileToFinalLoc(File securityXMLFile,
    File newSecurityKeyFile, WasTemplate wasTemplate)
    throws CredentialException, IOException
  {
    // The object store for the domain namespace is passed to each copyFile call.
    IObjectStore objstr = ObjectStoreManager
      .getObjectStore(DomainConstants.NAME_SPACE);

    List<Template> allTemplates = new ArrayList<Template>();
    allTemplates.add(wasTemplate);
    allTemplates.addAll(wasTemplate.getChildTemplates());
    
    List<ServerGroupType> serverGroupTypes = new ArrayList<ServerGroupType>();
    // Server groups from all templates are pooled so the search below can find the deployment
    // manager group in any template.
    for ( Template template : allTemplates )
    {
      ConfigGroupsEngine cge = template.getConfigGroups();
      if(cge != null) {
        Collection<ServerGroupType> sgtColl = cge.getServerGroups();
        if ( sgtColl != null && !sgtColl.isEmpty() )
          serverGroupTypes.addAll(sgtColl);
      }
    }
      
    String configGroup = null;
    // The first group whose deployment manager flag is set and true wins; the search order follows
    // the template list, root first. For example, if the root has none and the second child has
    // one, that child's group is used.
    for (ServerGroupType sgt : serverGroupTypes)
    {
      if (sgt.isSetDeploymentManager() && sgt.getDeploymentManager())
      {
        configGroup = sgt.getName();
        break;
      }
    }

    // Without a deployment manager group nothing is copied, and the caller still marks both files
    // for deletion at exit.
    if ( configGroup == null )
    {
      _log.debug("Deployment manager server group is not found.");
      return;
    }

    _log.debug("configGroup ------> " + configGroup);
    try
    {
      // Both files go to the same "server" target in the chosen config group.
      DocumentsManager.getDocumentsManager().copyFile(securityXMLFile.getCanonicalPath(),
        "server", null, configGroup,
        new ConfigProxy.TemplateProxy(wasTemplate), objstr);
      DocumentsManager.getDocumentsManager().copyFile(newSecurityKeyFile.getCanonicalPath(),
        "server", null, configGroup,
        new ConfigProxy.TemplateProxy(wasTemplate), objstr);
    }
    catch (WsadminException we)
    {
      // A wsadmin failure is only logged, so createSecurityEntries still finishes without an
      // exception.
      _log.warn("Not able to copy wallet file to appropriate location");
    }
  }

  public static boolean isConfiguringDM(WasTemplate wasTemplate)
  {
    // Once security is marked as configured, this returns false whatever the templates contain.
    if (isSecurityConfigured())
      return false;
    List<Template> allTemplates = new ArrayList<Template>();
    allTemplates.add(wasTemplate);
    allTemplates.addAll(wasTemplate.getChildTemplates());

    for ( Template template : allTemplates )
    {
      // Uses the same deployment manager test as copyTempSecurityFileToFinalLoc, but checks one
      // template at a time and returns true as soon as any template has such a group.
      List<ServerGroupType> serverGroupTypes = new ArrayList<ServerGroupType>();
      ConfigGroupsEngine cge = template.getConfigGroups();
      if(cge != null) {
        Collection<ServerGroupType> sgtColl = cge.getServerGroups();
        if ( sgtColl != null && !sgtColl.isEmpty() )
          serverGroupTypes.addAll(sgtColl);
      }
      
      for(ServerGroupType sgt: serverGroupTypes)
      {
        if ( sgt.isSetDeploymentManager() && sgt.getDeploymentManager() )
          return true;
      }
    }
    return false;
  }
  
  public static void setSecurityConfigured(boolean isSecurityConfigured)
  {
    // The value is static, so setting it affects every later call in the same JVM.
    _isSecurityConfigured = isSecurityConfigured;
  }

  /**
   * @return true if security configured.
   */
  public static boolean isSecurityConfigured()
  {
    return _isSecurityConfigured;
  }
}
