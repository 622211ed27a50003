package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import com.oracle.cie.nextgen.launcher.LogUtils;
import com.oracle.cie.nextgen.launcher.PrereqChecks.PrereqResult;

/**
 * The JVM's data model: with the key set to true, the JVM must have the required data model
 * (e.g. 64 bit); set to false, nothing is required.
 */
public class JVMDataModelCheckerImpl extends AbstractChecker {

    private final String _dataModel;
    private final String _notRequiredMsg;

    /**
     * @param dataModel the data model required when the key is true, e.g. 64
     * @param checkingMsg shown when the check starts
     * @param notRequiredMsg shown when the key is false
     */
    public JVMDataModelCheckerImpl(SimpleOraparamIni ini, String dataModel, String key, String checkingMsg,
                                   String notRequiredMsg) {
        super(ini, key, checkingMsg);
        _dataModel = dataModel;
        _notRequiredMsg = notRequiredMsg;
    }

    @Override
    public PrereqResult check(String section) {
        String expected = section == null ? null : _ini.get(section, _key);
        if (expected != null && !Boolean.parseBoolean(expected.trim())) {
            LogUtils.logAndShowMsg(_notRequiredMsg);
            return PrereqResult.PREREQ_SUCCESS;
        }
        return super.check(section);
    }

    @Override
    protected String findActual(String expected) {
        return System.getProperty("sun.arch.data.model");
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return _dataModel.equals(actual);
    }
}
