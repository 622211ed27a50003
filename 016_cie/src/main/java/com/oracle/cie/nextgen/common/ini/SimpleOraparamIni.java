package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.util.HashMap;

/**
 * Read-only access to an oraparam.ini file by section and key, for the launcher.
 */
public class SimpleOraparamIni extends OraparamIni {

    public SimpleOraparamIni(String paramFileLoc) throws IOException {
        super(paramFileLoc);
    }

    /**
     * @return the variables of the section (names match the section case-insensitively); empty
     * when there is no such section.
     */
    public HashMap<String, String> getSectionMap(String sectionName) {
        HashMap<String, String> map = new HashMap<String, String>();
        IniSection section = _iniFile.getSection(sectionName);
        if (section != null) {
            IniIterator iterator = section.getIterator(true);
            while (iterator.hasMoreItems()) {
                IniPair pair = (IniPair) iterator.nextItem();
                map.put(pair.getName(), pair.getValue());
            }
        }
        return map;
    }

    /**
     * @return the value of the key in the section, null when absent.
     */
    public String get(String sectionName, String key) {
        return _iniFile.getValue(sectionName, key);
    }
}
