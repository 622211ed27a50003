package com.oracle.cie.domain.security;

import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

/**
 * WAS specific implementation of the CredentialServiceProxy. The wallet
 * file is kept in the "user.dir" directory.
 */
public class WasCredentialServiceProxy extends CredentialServiceProxy 
{
  // Logger
  private static Log _log = LogFactory.getLog(WasCredentialServiceProxy.class);

  /**
   * Resolved once at class load from "user.dir", the same directory that getWalletLocation
   * returns.
   */
  private static File _tempWalletFile = 
                        new File(System.getProperty("user.dir"), 
                                 WasSecurityHelper.WALLET_FILENAME);
                           
  /**
   * Single instance
   */
  private static WasCredentialServiceProxy _wasCredSerPr = null;
  
  /**
   * Private constructor
   */
  private WasCredentialServiceProxy() 
    throws IOException, CredentialException
  {
    super();
  }
  
  /**
   * Return single instance of the WAS service
   * @return
   * @throws IOException
   * @throws CredentialException
   */
  public static WasCredentialServiceProxy getCredentialServiceProxy() 
    throws IOException, CredentialException
  {
    if(_wasCredSerPr == null) 
    {
      // The temporary wallet file is deleted only when the single instance is first built, after
      // construction succeeds; later calls leave it alone.
      _wasCredSerPr = new WasCredentialServiceProxy();
      
      // Temporary wallet file is no longer needed.
      _tempWalletFile.delete();
    } 
    
    return _wasCredSerPr;
  }

  /**
   * Return location of the wallet, which is the "user.dir" directory.
   * @return
   * @throws CredentialException
   */
  public String getWalletLocation() 
    throws CredentialException
  {
    return System.getProperty("user.dir");
  }
  
  /**
   * Copy the other wallet file into the temporary wallet file and append
   * the existing credentials into it.
   * 
   * @param otherWalletFile
   * @exception CredentialException
   */
  public void appendCredentials(File otherWalletFile) 
    throws CredentialException
  {
    // Credentials in the current (domain's template's) wallet
    List existingCreds = getCredentials();
    
    // Existing credentials were collected above, before the copy overwrites the wallet file, so
    // they can be re-added on top of the other wallet's contents.
    try
    {
      if(!_tempWalletFile.exists())
        _tempWalletFile.createNewFile();
      
      // Copy other wallet into the temporary wallet file
      FileCopy.copy(otherWalletFile, _tempWalletFile);
      
      // Append existing credentials from current domain template's wallet
      // into the other wallet.
      Iterator itr = existingCreds.iterator();
      while(itr.hasNext()) 
      {
        Object credInfo = itr.next();
        // Every element must be a CredentialInfo, or a ClassCastException escapes unwrapped.
        CredentialInfo cInfo = (CredentialInfo)credInfo;
        addCredential(cInfo.getMapName(), cInfo.getKey(), cInfo.getUserId(), 
                      cInfo.getPasswd());
      }
    }
    catch(IOException ioe) 
    {
      // Only IOException is wrapped; a CredentialException from addCredential propagates as is.
      throw new CredentialException("Not able to create or copy to wallet " +
                                    "file", ioe);
    }
  } 
  
  /**
   * Super class requires it. We don't do much with it
   * 
   * @return a URL[] which is always empty.
   * @throws CredentialException
   */
  protected URL[] getURLs() 
    throws CredentialException
  {
    // No URLs are ever contributed.
    return new URL[] { };
  }
}
