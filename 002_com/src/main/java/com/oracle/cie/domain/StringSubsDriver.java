package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;

/**
 * This class is used to do the string substitution.
 * An instance of this class will be created and then the doSubs method will
 * do the string substitution.
 * This also centralizes the creation of StringSubsDefinition instance which can
 * vary depending on the input.
 */
public class StringSubsDriver {
	private static final Log log = LogFactory.getLog(StringSubsDriver.class);

	private StringSubstitutionDriver ssDriver = null;

	/**
	 * Any null argument leaves the driver without a StringSubstitutionDriver instead of throwing.
	 * A later doSubs then only logs a warning.
	 */
	public StringSubsDriver (String domainDir, StringSubsInfo ssInfo, IObjectStore objectStore) {

		if (domainDir != null && ssInfo != null && objectStore != null) {
			StringSubsDefinition d = new StringSubsDefinition(ssInfo.getType());
			ssDriver = newDriver(domainDir, d, objectStore);
		} else {
			log.warn("Invalid params passed to StringSubsDriver<init>");
		}
	}

    public StringSubsDriver(String domainDir, Object ssInfo, IObjectStore objectStore) {
        if (domainDir != null && ssInfo != null && objectStore != null) {

            StringSubsDefinition d = null;
            // The input is matched in order. A parsed StringSubsInfoType is wrapped, and a
            // StringSubsDefinition is used as is. A StringSubsInfo is converted through its type.
            // Any other type is logged and leaves the driver uninitialized.
            if (ssInfo instanceof StringSubsInfoType) {
                StringSubsInfoType t = (StringSubsInfoType)ssInfo;
                d = new StringSubsDefinition(t);
            } else if (ssInfo instanceof StringSubsDefinition) {
                d = (StringSubsDefinition)ssInfo;
            } else if (ssInfo instanceof StringSubsInfo) {
                StringSubsInfo s = (StringSubsInfo)ssInfo;
                d =  new StringSubsDefinition(s.getType());
            } else {
                log.warn("Unexpected Type found: " + ssInfo.getClass());
            }

            if (d != null) {
                ssDriver= newDriver(domainDir, d, objectStore);
            } else {
                log.warn("StringSubsDefinition could not be initialized");
            }
        } else {
            log.warn("Invalid params passed to StringSubsDriver<init>");
        }
    }

    /**
     * The driver runs the definition's substitutions as read back through
     * StringSubstitutionHelper (the definition's converted schema); null, with a warning, when
     * that fails.
     */
    private static StringSubstitutionDriver newDriver(String domainDir, StringSubsDefinition d,
                                                      IObjectStore objectStore) {
        try {
            StringSubstitutionWrapper wrapper = StringSubstitutionHelper.read(d.getInputStream());
            return new StringSubstitutionDriver(domainDir, wrapper, objectStore);
        } catch (StringSubsException e) {
            log.warn("StringSubsDefinition could not be read", e);
            return null;
        }
    }

    /**
     * This does nothing but warn when the constructor could not build a driver.
     */
    public void doSubs() {

        if (ssDriver != null) {
            ssDriver.doSubs();
        } else {
            log.warn("StringSubstitutionDriver not initialized");
        }
    }
}
