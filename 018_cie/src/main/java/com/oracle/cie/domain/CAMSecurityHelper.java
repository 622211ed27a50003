/*
 * Converts ODI instance passwords inside a system-component config between plain and encoded form,
 * and starts creation of the domain's default Oracle wallet. processSecurity rewrites each
 * instance's passwordEncrypted value in place and falls back to the original value on any
 * conversion error. initOracleWallet needs CONFIG_TARGET and TEMPLATE in the domain object store.
 * It logs, rather than throws, when either is missing or wallet creation fails.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.security.DomainSecurityService;
import com.oracle.cie.domain.security.OracleWalletException;
import com.oracle.cie.domain.security.OracleWalletHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.wallet.WalletHandlerException;

import java.io.IOException;

public class CAMSecurityHelper {

  protected static final Log _logger = LogFactory.getLog(CAMSecurityHelper.class);

  /**
   * Process security (password encoding/decoding) and update config element.
   * @param camConfig The object to be encoded/decoded.
   * @param domainLoc The location of target domain.
   * @param isEncoding True means encoding, else decoding.
   */
  public static void processSecurity(SystemCompConfigType camConfig, String domainLoc, boolean isEncoding) {
    // A null config or a config without an ODI section leaves nothing to process.
    if (camConfig == null || camConfig.getOdiConfig()==null)
      return;
    OdiConfigType odiConfig = camConfig.getOdiConfig(); 
    OdiInstanceType[] instances = odiConfig.getOdiInstanceArray();
    // The instance array is iterated without a null check, so the ODI config must supply one.
    for (OdiInstanceType ins : instances) {
      String pw = ins.getPasswordEncrypted();
      String pw_ori = pw;
      if (pw != null) {
        // Encoding is applied only to non-blank values; a null password skips the whole block,
        // including the setter.
        if (isEncoding && !pw.trim().equals("")) {
          try {
            // With a domain location, conversion uses that domain's security path. Without one, it
            // uses the shared security service.
            if (domainLoc != null) {
              // Example: domainLoc "/d" converts against "/d/" followed by the builder's domain
              // security path.
              pw = SecurityHelper.convUP(pw, domainLoc + "/"
                                             + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath(), DomainSecurityService.ENCODE);
            }
            else {
              pw = DomainSecurityService.getInstance().mima(pw, DomainSecurityService.ENCODE);
            }
          } catch (Exception x) {
            _logger.warn("Unable to encode ODI instance password", x);
            // On an encoding error the unconverted password is kept and stored back.
            pw = pw_ori;
          }
        } else if (!isEncoding && pw.startsWith("{AES}")) {
          try {
            if (domainLoc != null) {
              pw = SecurityHelper.convUP(pw, domainLoc + "/"
                                             + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath(), DomainSecurityService.DECODE);
            }
            else {
              pw = DomainSecurityService.getInstance().mima(pw, DomainSecurityService.DECODE);
            }
          } catch (Exception x) {
            // Decoding errors also restore the original value, but unlike encoding errors they are
            // not logged.
            pw = pw_ori;
          }
        }
        // Called for every non-null password, even when no conversion changed it.
        ins.setPasswordEncrypted(pw);
      }
    }
  }

  public static void initOracleWallet() {
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    if (objstr == null) {
      _logger.warn("Could not init OracleWallet, objectstore is null");
      return;
    }

    ConfigTarget target = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
    if (target == null) {
      _logger.warn("Could not init OracleWallet, ConfigTarget is null");
      return;
    }

    // The template is fetched only to confirm it is present; createDefaultWallet receives just the
    // target.
    DomainTemplate template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
    if (template == null) {
      _logger.warn("Could not init OracleWallet, DomainTemplate is null");
      return;
    }

    // All three checked exceptions are logged as warnings, so a caller never sees a wallet
    // failure.
    try {
      _logger.debug("Processing Oracle wallet.");
      OracleWalletHelper.createDefaultWallet(target);
    } catch (IOException ioe) {
      _logger.warn("Unable to process OracleWallet", ioe);
    } catch (OracleWalletException e) {
      _logger.warn("Unable to process OracleWallet", e);
    } catch (WalletHandlerException e) {
      _logger.warn("Unable to process OracleWallet", e);
    }
  }

}
