package com.oracle.cie.wizard;

import com.oracle.cie.common.util.ResourceBundleManager;

/**
 * This class store various exit values for a run.
 */
public final class WizardCompletionInfo
{
    /**
     * These are used when the internal namespace has no key or holds a non-integer: success 0,
     * fatal 1, error 2, cancel 3.
     */
    private static final int DEFAULT_FATAL_ERROR_EXIT_CODE = 1;
    private static final int DEFAULT_ERROR_EXIT_CODE = 2;
    private static final int DEFAULT_CANCEL_EXIT_CODE = 3;
    private static final int DEFAULT_SUCCESS_EXIT_CODE = 0;

    private Integer _cancelCode;
    private Integer _successCode;
    private Integer _errorCode;
    private Integer _fatalCode;

    /**
     * Created lazily under the class lock in getInstance. The getters are not synchronized, so two
     * threads hitting a getter first may both run the lookup.
     */
    private static WizardCompletionInfo _wizardCompletionInfo;

    private WizardCompletionInfo()
    {
        super();
    }

    /**
     * Get the instance of this singleton class
     * 
     * @return an object of this class
     */
    public static synchronized WizardCompletionInfo getInstance()
    {

            if (_wizardCompletionInfo == null)
            {
                _wizardCompletionInfo = new WizardCompletionInfo();
            }
            return _wizardCompletionInfo;
    }

    /**
     * Get the fatal error exit value
     * 
     * @return the fatal error exit value
     */
    public int getFatalErrorCode()
    {
        // The value is cached after the first call, so later changes to the bundle are not picked
        // up.
        if (_fatalCode == null)
        {
            _fatalCode =
                    initialize("Wizard.return.code.fatal.error", DEFAULT_FATAL_ERROR_EXIT_CODE);
        }
        return _fatalCode;
    }

    /**
     * Get the error exit value
     * 
     * @return the error exit value
     */
    public int getErrorCode()
    {
        if (_errorCode == null)
        {
            _errorCode = initialize("Wizard.return.code.error", DEFAULT_ERROR_EXIT_CODE);
        }
        return _errorCode;
    }

    /**
     * Get the cancel exit value
     * 
     * @return the cancel exit value
     */
    public int getCancelCode()
    {
        if (_cancelCode == null)
        {
            _cancelCode = initialize("Wizard.return.code.cancel", DEFAULT_CANCEL_EXIT_CODE);
        }
        return _cancelCode;
    }

    /**
     * Get the success exit value
     * 
     * @return the success exit value
     */
    public int getSuccessCode()
    {
        if (_successCode == null)
        {
            _successCode = initialize("Wizard.return.code.success", DEFAULT_SUCCESS_EXIT_CODE);
        }
        return _successCode;
    }

    /**
     * Any exception gives the default. For the cancel key, a value of "7" yields 7, while "abc" or
     * " 7" (parseInt does not trim) yields 3.
     */
    private int initialize(String key, int defaultValue)
    {
        try
        {
            return Integer.parseInt(ResourceBundleManager.getString(
                    ControllerProxy.WIZARD_INTERNAL_NAMESPACE, key));
        }
        catch (Exception ne)
        {
            // return default
        }
        return defaultValue;
    }
}
