/*
 * Offers the wizard two extra command-line options, a silent script file and a script style, and
 * accepts any value given for any option because isValid returns true for every name and value.
 */
package com.oracle.cie.wizard.domain;

import com.oracle.cie.wizard.ConfigurationOption;
import com.oracle.cie.wizard.ext.WizardCustomArgValidator;

import java.util.ArrayList;
import java.util.List;

public class WLSArgsValidator implements WizardCustomArgValidator {

    public static final ConfigurationOption SILENT_SCRIPTFILE = new ConfigurationOption("silent_script","=<filename>");
    public static final ConfigurationOption SCRIPT_STYLE = new ConfigurationOption("script_style","=[WLST|<any>]");

    @Override
    public List<ConfigurationOption> getAdditionalOptions() {

        // A new list is built on each call, holding the two shared option constants in this order.
        List<ConfigurationOption> optList = new ArrayList<ConfigurationOption>();
        optList.add(SILENT_SCRIPTFILE);    
        optList.add(SCRIPT_STYLE);
        
        return optList;
    }

    @Override
    public boolean isValid(String name, String value) {
        return true;
    }
}
