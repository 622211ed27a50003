/*
 * Builds and reads the per-domain salt file and uses WebLogic's encryption classes, reached only
 * by reflection, to encrypt or decrypt values such as the boot.properties username and password.
 * genSALT writes the salt file once per directory, and convUP later reads that same file back, so
 * genSALT must run for a directory before convUP or genBootProperty use it. mima sets up keys the
 * same way but reads salt data bundled as class-path resources, and it also accepts base64 input.
 * One lazily created instance is shared through getInstance, and the constant pass phrase takes
 * part in every key creation and lookup.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.domain.UninstallHelper;
import com.oracle.cie.encryption.AbstractEncryptionService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Encrypts and decrypts the username and password (boot.properties
 * entries) with the WebLogic encryption service, which is loaded
 * by reflection at run-time.
 */
public class DomainSecurityService extends AbstractEncryptionService
{
  protected static final Logger s_logger = Logger.getLogger(DomainSecurityService.class.getName());

  // utf8 encoding
  protected static final String ENCODING_TYPE = "UTF8";
  
  // the pass phrase of the configuration wizard's salt resources, as 041's DefaultPasswordEncryptionProxy reads them
  private static final String WP = "REPLACE_WITH_WP_SECRET";

  /**
   * Number of random bytes drawn for a new salt; it is stored behind a one-byte length prefix.
   */
  private static final int SALT_SIZE = 4;
  
  /**
   * Written as the salt file's version byte; readers take a version of 2 or more to mean that an
   * AES key record follows the first key.
   */
  private static final int CURRENT_SALT_VERSION = 2;

  /**
   * Name of the file that genSALT creates, and that convUP(String, int, String) reads, inside the
   * given directory.
   */
  private static final String SALT_FILE = "SerializedSystemIni.dat";
  
  /**
   * Created on the first getInstance call and reused afterwards; the constructor is private, so
   * getInstance is the only way to obtain an instance.
   */
  private static DomainSecurityService _svc = null;
  
  public static DomainSecurityService getInstance() 
  {
    if (_svc == null)
      _svc = new DomainSecurityService();
    s_logger.fine("Returning DomainSecurityService");
    return _svc;
  }
  
  private DomainSecurityService() 
  {
    
  }

  public String getSaltFileName() {
      return SALT_FILE;
  }
  
  /**
   * Makes a salt and two keys from that salt and the pass phrase, one through
   * createEncryptedSecretKey and one through createAESEncryptedSecretKey, and writes them only if
   * the salt file is absent; an existing file is left unchanged. The reflective calls run before
   * the try, so their exceptions reach the caller without the severe log line.
   */
  public void genSALT(String saltFileDirectory) throws Exception
  {
    byte[] salt = getSecureRandomBytes(SALT_SIZE);
    Object jsafeObj = ReflectionHelper.process(
      "weblogic.security.internal.encryption.JSafeEncryptionServiceImpl", null,
      "getFactory", new Class[] {  },
      new Object[]  {  });
    byte[] epk = (byte[])ReflectionHelper.process(null, jsafeObj,
      "createEncryptedSecretKey",
      new Class[] {  byte[].class, char[].class  },
      new Object[]  {  salt, WP.toCharArray()});
    byte[] epkAES = (byte[]) ReflectionHelper.process(null, jsafeObj,
      "createAESEncryptedSecretKey",
      new Class[] { byte[].class, char[].class },
      new Object[] { salt, WP.toCharArray()});

    
    FileOutputStream fos = null;
    File saltFile = null;
    boolean uninstall = false;
    try {
      saltFile = new File(saltFileDirectory + File.separator + SALT_FILE);
     
      if (!saltFile.exists()) {
          // Marks the file as created by this call, so the finally block registers it for
          // uninstall only in that case, whether or not the writing below succeeds.
          uninstall = true;
   
          saltFile.getParentFile().mkdirs();
          fos = new FileOutputStream(saltFile);
        
          // The layout is salt length, salt, version, key length, key, AES key length, AES key.
          // FileOutputStream.write(int) keeps only the low 8 bits, so each length must be 0 to
          // 255; with the 4-byte salt the file starts with the byte 4 and then the four salt
          // bytes.
          fos.write(salt.length);
          fos.write(salt);
          fos.write(CURRENT_SALT_VERSION);
          fos.write(epk.length);
          fos.write(epk);
          fos.write(epkAES.length);
          fos.write(epkAES);
      }
    }
    catch(Exception e) 
    {
      // Failures are logged, a partly written file is removed, and the error is passed to the
      // caller.
      s_logger.severe("Got error in generating domain salt file.");
      // A non-null stream means the file was opened and may be partly written, so it is deleted
      // before the exception is rethrown.
      if (fos != null) {
        try {
          fos.close();
        }
        catch (Exception ex){}
        fos = null;
        saltFile.delete();
      }
      throw e;
    }
    finally
    {
      if ( uninstall ) {
        UninstallHelper.getUninstallHelper().addFileToUninstall(saltFile);
      }
      if (fos != null) {
        try {
          fos.close();  
        }
        catch (Exception ex){}
      }
    }
  }
  
  /**
   * Returns a list holding the written boot.properties file, or an empty list when the mode is not
   * dev or when any step fails; failures are logged, not thrown. devOrProd must be non-null. Both
   * values are encrypted in mode 0 with the salt file in saltFileDirectory, so genSALT must
   * already have created it there.
   */
  public Collection<File> genBootProperty( String username, String passwd, 
          String destDir,
          String devOrProd,
          String saltFileDirectory)
  {
    ArrayList<File> fileList = new ArrayList<File>();
    
    // We won't generate boot.properties file if the domain is 
    // "production" mode
    if (!devOrProd.equalsIgnoreCase("dev"))
      return fileList;
      
    if (s_logger.isLoggable(Level.FINE)) 
    {
      s_logger.fine("Generating boot.properties file...");
    }
    FileWriter fw = null;
    try
    {
      String outStr = "# Generated by Configuration Wizard on " + new Date() + "\n";
        outStr += "username=" + convUP(username, 0, saltFileDirectory)+ "\n" +
                  "password=" + convUP(passwd, 0, saltFileDirectory)+ "\n";
        // The file is opened only after both values are encrypted, so a missing or unreadable salt
        // file leaves no boot.properties behind.
        File bootFile = new File( destDir + File.separator + "boot.properties");
        File domainDirFile = bootFile.getParentFile();
        if (!domainDirFile.exists()) {
          domainDirFile.mkdirs();
        }
        fw = new FileWriter(bootFile);
        fw.write(outStr);
        // Added only after the write returns, so a file whose write failed is not reported to the
        // caller.
        fileList.add(bootFile);
    }
    catch(Exception ex) 
    {
      s_logger.log(Level.SEVERE, "Got error in generating domain boot.properties file.",ex);
    }
    finally
    {
        try 
        {
          if (fw != null)
            fw.close();
        }
        catch (IOException iox)
        {
          // ignore
        }
    }
    
    return fileList;
  }
  /**
   * Delegates with the default salt file name from SALT_FILE.
   */
  public String convUP(String pw,int encodeORdecode,String saltFileDirectpry) throws Exception {
      return convUP(pw, SALT_FILE, saltFileDirectpry, encodeORdecode);
  }

  // encodeORdecode: 0 encrypts, 1 decrypts
  public String convUP(String pw, String saltFileName, String saltFileDirectory, int encodeORdecode) throws Exception {
    // The records are read in the order genSALT writes them; the AES key is read only when the
    // version byte is 2 or more, so a version 1 file holds just the salt and one key.
    byte[] epkAES = null;
    byte[] salt;
    int wlssaltVersion;
    byte[] epk;
    // The stream is closed on every path.
    InputStream is = new FileInputStream(saltFileDirectory + File.separator + saltFileName);
    try {
      salt = readSaltBytes(is);
      wlssaltVersion = is.read();
      epk = readSaltBytes(is);
      if (wlssaltVersion >= 2) {
          epkAES = readSaltBytes(is);
      }
    } finally {
      is.close();
    }
    Object jsafeObj = ReflectionHelper.process(
            "weblogic.security.internal.encryption.JSafeEncryptionServiceImpl", 
            null, "getFactory",
            new Class[]{}, new Object[]{});
    Object es = null;

    // A file of version 2 or later passes both keys to the four-argument getEncryptionService;
    // older files use the three-argument form.
    if (wlssaltVersion >= 2) {
        es = ReflectionHelper.process(
                null, 
                jsafeObj, "getEncryptionService",
                new Class[]{byte[].class, char[].class, byte[].class, byte[].class},
                new Object[]{salt, WP.toCharArray(), epk, epkAES});
    } else {
        es = ReflectionHelper.process(null, 
                jsafeObj, "getEncryptionService",
                new Class[]{byte[].class, char[].class, byte[].class},
                new Object[]{salt, WP.toCharArray(), epk});
    }

    // Wraps the encryption service in ClearOrEncryptedService, looked up by name, whose
    // encryptBytes and decryptBytes produce the result.
    Class clearOrEncryptedServiceClass = Class.forName(
            "weblogic.security.internal.encryption.ClearOrEncryptedService");

    Constructor constructor = clearOrEncryptedServiceClass.getConstructor(
            new Class[]{Class.forName("weblogic.security.internal.encryption.EncryptionService")});
    Object encrypter = constructor.newInstance(new Object[]{es});
    Object retStr = null;
   
    // encrypt or decrypt through the ClearOrEncryptedService
    if (encodeORdecode == 0) {
        // pw.getBytes() uses the platform default charset, and the returned bytes are turned back
        // into a String with that same charset.
        retStr = ReflectionHelper.process(null, encrypter, "encryptBytes",
              new Class[]{byte[].class},
              new Object[]{  pw.getBytes()  });
    } else if (encodeORdecode == 1) {
        retStr = ReflectionHelper.process(
                null,
                encrypter, "decryptBytes",
                new Class[]{byte[].class},
                new Object[]{  pw.getBytes() } );
    }
    return new String((byte[])retStr);
  }
 
  /**
   * @param pw
   *          the value to encode or decode
   * @param id
   *          0 to encode, 1 to decode
   * @return 
   *          the encoded or decoded value
   * @throws Exception
   */
  public String mima(String pw, int id) throws Exception {
  /*
   * a value starting with '????????' is returned unchanged when encoding
   * and as an empty string when decoding.
   */
    String encryptedPrefix_3DES = "{3DES}";
    String encryptedPrefix_AES = "{AES}";
    if (pw.startsWith("????????")) {
      if (id == 0) {
        return pw;
      }
      else {
        return "";
      }
    }
    byte[] salt = null;
    int wlssaltVersion = -1;
    byte[] epk = null;
    byte[] epkAES = null;

    // Decrypting a value without the {AES} prefix switches to the older ConfigWizardSALT.dat
    // resource; encryption and {AES} values use the v2 resource. Both resources are looked up
    // through the class loader of SecurityHelper.
    InputStream is = SecurityHelper.class.getClassLoader().getResourceAsStream("resources/config/ConfigWizardSALT_v2.dat");
    if (id == 1 && !pw.startsWith(encryptedPrefix_AES)) {
        if (is != null) {
            is.close();
        }
        is = SecurityHelper.class.getClassLoader().getResourceAsStream("resources/config/ConfigWizardSALT.dat");
    }
    // The first byte is the resource's own version, and only 1 or 2 is accepted; any other value
    // is logged and pw is returned unchanged. The same layout that convUP reads follows it: salt,
    // version byte, key and, for version 2 or more, the AES key.
    int cwsaltVersion = is.read();
    if ((cwsaltVersion == 1) || (cwsaltVersion == 2)) { 

      if (cwsaltVersion >= 1) {
          salt = readSaltBytes(is);
          wlssaltVersion = is.read();
          epk = readSaltBytes(is);
      }
      if (wlssaltVersion >= 2) {
          epkAES = readSaltBytes(is);
      }
      
    } else {
      s_logger.severe("Unsupported CWSALT file with version: " + cwsaltVersion);
      return pw;
    }
    is.close();
    
    Object jsafeObj = ReflectionHelper.process(
      "weblogic.security.internal.encryption.JSafeEncryptionServiceImpl", 
      null, "getFactory",
      new Class[]  {  },
      new Object[]  {  });
    Object es = null;
    
    if (wlssaltVersion >= 2) {
        es = ReflectionHelper.process(null, jsafeObj,"getEncryptionService",
            new Class[]  { byte[].class, char[].class, byte[].class, byte[].class },
            new Object[]  {salt, WP.toCharArray(), epk, epkAES });
    } else {
        es = ReflectionHelper.process(
                null,
                jsafeObj, "getEncryptionService",
                new Class[]{byte[].class, char[].class, byte[].class},
                new Object[]{salt, WP.toCharArray(), epk});
    }

    Class clearOrEncryptedServiceClass = Class.forName(
      "weblogic.security.internal.encryption.ClearOrEncryptedService");
    
    Constructor constructor = clearOrEncryptedServiceClass.getConstructor( 
      new Class[]  {  Class.forName("weblogic.security.internal.encryption.EncryptionService")  });
    Object encrypter = constructor.newInstance(new Object[]  { es });
    
    Object retStr =  null;
    // The prefix expected on encrypted text depends on the version byte read from the resource:
    // {3DES} for version 1, {AES} otherwise.
    String encryptedPrefix = encryptedPrefix_AES;
    if (wlssaltVersion == 1) {
        encryptedPrefix = encryptedPrefix_3DES;
    }
    
    if (id == 0) {
      // encrypt through the ClearOrEncryptedService
      retStr = ReflectionHelper.process(null, encrypter, "encryptBytes",
            new Class[]{byte[].class},
            new Object[]{  pw.getBytes()  });
    } else if (id == 1) {

      // prefixed values are decrypted directly, others are base64 decoded first
      if (pw.startsWith(encryptedPrefix)) {
          retStr = ReflectionHelper.process(
                  null,
                  encrypter, "decryptBytes",
                  new Class[]{byte[].class},
                  new Object[]{  pw.getBytes() } );
      } else {
          // Unprefixed input is taken as base64 text whose decoded bytes are split into two
          // halves, and each output byte is the sum of the matching bytes in the two halves. For
          // example, 10 at position i and 20 at position half plus i give 30. With an odd length
          // such as 7, the half is 3 and the last byte is ignored.
          String base64decodeStr = pw.trim();
          try {
              Class base64Decoder = Class.forName("weblogic.utils.encoders.BASE64Decoder");
              Object base64DecoderObj = base64Decoder.newInstance();
              byte[] allBytes = (byte[]) ReflectionHelper.process(null, base64DecoderObj,
                "decodeBuffer",
                new Class[]{String.class},
                new Object[]{base64decodeStr});
              byte[] encrypted = new byte[allBytes.length/2];
              for (int i = 0; i< encrypted.length; i++) {
                  int randInt = (new Byte(allBytes[i])).intValue();
                  int encryptedInt = (new Byte(allBytes[encrypted.length + i])).intValue();              
                  int pls = encryptedInt + randInt;
                  // The sum ranges from -256 to 254; Byte.parseByte throws NumberFormatException
                  // outside -128 to 127 (for example 100 plus 100), and the catch below then
                  // returns pw unchanged.
                  encrypted[i] = Byte.parseByte("" +pls);
              }
              // This path calls decryptString on the encryption service itself, not on the
              // ClearOrEncryptedService wrapper.
              retStr = ReflectionHelper.process(null, es,
                "decryptString",                
                new Class[]{byte[].class},
                new Object[]  { encrypted});
          } catch (Exception ex) {      
              // Any failure in decoding or decryption returns the input as given instead of
              // throwing.
              return pw;

          } 
      }
    }

    return new String((byte[])retStr);
  }
    /**
     * Reads one length byte (0 to 255) and then up to that many bytes, looping because a single
     * read may return fewer. If the stream ends first, the loop stops and the rest of the array
     * stays zero.
     */
    private byte[] readSaltBytes(InputStream is) throws IOException {
        int len = is.read();
        byte[] bytes = new byte[len];
        int lastPos = 0, actualBytes;
        while (lastPos < len &&
            (actualBytes = is.read(bytes, lastPos, len - lastPos)) > 0) {
         lastPos += actualBytes;
        }
        return bytes;
    }
  /**
   * Draws i random bytes from WebLogic's SecurityServiceManager through reflection; genSALT uses
   * this for the salt.
   */
  public byte[] getSecureRandomBytes(int i) throws Exception
  {
    return (byte[])ReflectionHelper.process(
      "weblogic.security.service.SecurityServiceManager", null,
      "getSecureRandomBytes", new Class[]  { int.class  },
      new Object[]  {  i  });
  }
  /**
   * Formats the bytes as hex text through weblogic.utils.Hex, called by reflection.
   */
  public String asHex(byte[] ranbytes) throws Exception
  {
    return (String)ReflectionHelper.process("weblogic.utils.Hex", null,"asHex",
      new Class[]  { byte[].class  },
      new Object[]  { ranbytes });
  }
  /**
   * Always ends in CloneNotSupportedException, either from super.clone() or from the explicit
   * throw, so the shared instance is never copied.
   */
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    super.clone();
    throw new CloneNotSupportedException();
  }
}
