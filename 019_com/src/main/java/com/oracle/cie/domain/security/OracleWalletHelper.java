/*
 * Makes sure an Oracle wallet file exists under a target's security directory, and creates a
 * default one through the WalletHandler from WalletHandlerFactory when it is missing. The
 * ConfigTarget overload checks for cwallet.sso, delegates to the directory overload, and then
 * checks again, so a wallet that still does not exist ends in an IOException. The directory
 * overload fills in a default common name and alias and creates the directory first.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.wallet.WalletHandler;
import com.oracle.cie.wallet.WalletHandlerException;
import com.oracle.cie.wallet.WalletHandlerFactory;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

public class OracleWalletHelper
{

    protected static Logger _log = Logger.getLogger(OracleWalletHelper.class.getName());

    public static final String ORACLE_WALLET_DIR = "security";
    public static final String ORACLE_WALLET_FILE = "cwallet.sso";

    public static void createDefaultWallet(ConfigTarget target) 
        throws IOException, OracleWalletException, WalletHandlerException
    {
        
        File walletDir = new File(target.getLocation(), ORACLE_WALLET_DIR);
        File wallet = new File(walletDir, ORACLE_WALLET_FILE);
        if (!wallet.exists())         
        {
           _log.info("Creating default oracle wallet at " + walletDir.getAbsolutePath());
           createDefaultWallet(walletDir);    
        }
        else
        {
            _log.fine("Detected existing wallet " + wallet.getAbsolutePath());
        }
        // Checked again after creation because the directory overload can return after only
        // logging a warning.
        if (!wallet.exists())
        {
            throw new IOException("Unable to create Oracle wallet");
        }
    }

    public static void createDefaultWallet(File walletLocation) 
        throws IOException, OracleWalletException, WalletHandlerException
    {
        createDefaultWallet(walletLocation, "localhost", "orakey");
    }

    public static void createDefaultWallet(File walletLocation, String commonName, String aliasName) 
        throws IOException, OracleWalletException, WalletHandlerException
    {
        // When StringUtil.isNullOrEmpty reports a name as empty, it falls back to localhost or
        // orakey, the same defaults the two-argument overload passes.
        if (StringUtil.isNullOrEmpty(commonName, true))
        {
            commonName = "localhost";
        }
        
        if (StringUtil.isNullOrEmpty(aliasName, true))
        {
            aliasName = "orakey";
        }

        _log.fine("oracle wallet location: " + walletLocation.getAbsolutePath());

        if (!walletLocation.exists())
        {
            boolean created = walletLocation.mkdirs();
            if (!created)
            {
                throw new IOException("Unable to create dir: " + walletLocation.getAbsolutePath());
            }
        }
        // An existing path that is a file rather than a directory skips this block and reaches
        // only the warning below; no exception is thrown in that case.
        if (walletLocation.exists() && walletLocation.isDirectory())
        {
            WalletHandler walletHandler = WalletHandlerFactory.getWalletHandler();
            walletHandler.createDefaultWallet(walletLocation, commonName, aliasName);
            return;
        }

        _log.warning("Unable to create default Oracle wallet. Dir not found : " + walletLocation.getAbsolutePath());
    }    
}
