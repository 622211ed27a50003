package com.oracle.cie.nextgen.common.utils;

import com.oracle.cie.nextgen.common.OuiConstants;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Operations shared by the installer's tools.
 */
public final class UtilityOps {

    private UtilityOps() {
    }

    /**
     * @return the time now, in the form used in scratch and log names (OuiConstants.S_DATE_FORMAT).
     */
    public static String getTimeStamp() {
        return new SimpleDateFormat(OuiConstants.S_DATE_FORMAT).format(new Date());
    }
}
