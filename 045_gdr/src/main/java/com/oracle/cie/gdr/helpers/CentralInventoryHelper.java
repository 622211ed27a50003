package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.cin.Home;

/**
 * Creates and reads the entries of a central inventory: the HOME entries (name, location, type,
 * index) it keeps of the homes installed on a machine. Its documents have no namespace.
 */
public class CentralInventoryHelper extends GdrHelper<Home>
{
    public static final String NAMESPACE = "";
    public static final String HOME = "HOME";
    public static final String CONTENTS_DIR = "ContentsXML";

    private static CentralInventoryHelper _instance;

    public static synchronized CentralInventoryHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new CentralInventoryHelper();
        }
        return _instance;
    }

    private CentralInventoryHelper()
    {
        super(Home.class);
    }

    @Override
    public String getNamespace()
    {
        return NAMESPACE;
    }

    @Override
    public String getRootElement()
    {
        return HOME;
    }

    /**
     * @return the directory of a central inventory that holds its documents.
     */
    @Override
    public String getPath()
    {
        return CONTENTS_DIR;
    }
}
