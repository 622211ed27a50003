package com.oracle.cie.domain.security;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.xml.security.SecurityPasswordType;

public class PasswordHelper {
    private static String TRUE = "TRUE";
    static Log _log = LogFactory.getLog(PasswordHelper.class);
    public static String SPECIAL_CHARACTERS = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";

    /**
     * password size set to byte array which holds the generated password
     * EX: byte[] pw = new byte[18]; generateRandomPW(pw);
     * @param password
     * @throws Exception
     */
    public static void generateRandomPW(byte[] password) throws Exception {
        if (password == null || password.length == 0)
            return;

        int buffSize = 3 * password.length;
        byte[] buffer =
            ConfigManager.getAppServerSecurityService().getSecureRandomBytes(buffSize);
        int buffCursor = 0;
        int dataCursor = 0;
        while (dataCursor < password.length) {
            if (isIdPwCharSet(buffer[buffCursor])) {
                password[dataCursor] = buffer[buffCursor];
                dataCursor++;
            }
            buffCursor++;
            if (buffCursor + 1 > buffSize) {
                buffer =
                    ConfigManager.getAppServerSecurityService().getSecureRandomBytes(buffSize);
                buffCursor = 0;
            }
        }
    }

    /**
     * Whether the byte is an ASCII digit or letter.
     * @param b
     * @return
     */
    private static boolean isIdPwCharSet(byte b) {
        return (b > 47 && b < 58) || (b > 64 && b < 91) || (b > 96 && b < 123);

    }
    
    /**
     * validate the Password
     * @param passwd
     * @return
     */
    public static boolean validatePassword(String passwd) {
        if (passwd == null) {
            return false;
        }
        boolean retCode = true;
        SecurityPasswordType spt = SecurityPasswordType.Factory.newInstance();
        spt.setUserPassword(passwd);
        spt.setConfirmUserPassword(passwd);
        
        try {
            spt.validate();
        } catch (Exception ve) {
            retCode=false;
        }
      
      return retCode;
    }
  
    /**
     * Check Back Compatibility
     * @param backCompSwitch
     * @return
     */
   public static boolean checkBackCompatability(String backCompSwitch) {
        if(backCompSwitch!=null && backCompSwitch.trim().length()>0)
            if(backCompSwitch.trim().equalsIgnoreCase(PasswordHelper.TRUE))
                return true;
            else 
                return false;   
        else 
            return false;   
    }
    
   /**
    * validate the password with the given password constraints.
    * @param password
    * @return
    */
      public static boolean validateWithNewPasswordConstraints(Object password) {
		if (isBackwardCompitable()) {
			return true;
		}
		return StandardPasswordValidator.validate((String) password);
	}

     
   public static boolean isBackwardCompitable() {
       
       try{
            String backEnvCheck = System.getenv("BACKWARD_COMPAT_PW_CHECK");
            if (PasswordHelper.checkBackCompatability(backEnvCheck)) 
                return true;
       } catch (Throwable re) {
            // It will get here if security block environment variable check
       }    
       String backCompProperty = 
               System.getProperty("backward.compat.pw.check");
       if (PasswordHelper.checkBackCompatability(backCompProperty)) 
           return true;
       else
           return false;
   }
}
