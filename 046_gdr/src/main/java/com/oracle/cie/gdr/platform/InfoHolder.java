package com.oracle.cie.gdr.platform;

/**
 * A platform the installation repository knows: its id, name and group ("unix", "windows" or
 * "generic"), and the host it stands for (os.name prefix and os.arch values).
 */
public class InfoHolder
{
    private final int _id;
    private final String _name;
    private final String _group;
    private final String _osName;
    private final String[] _osArchs;

    public InfoHolder(int id, String name, String group, String osName, String[] osArchs)
    {
        _id = id;
        _name = name;
        _group = group;
        _osName = osName;
        _osArchs = osArchs;
    }

    public int getId()
    {
        return _id;
    }

    public String getName()
    {
        return _name;
    }

    public String getGroup()
    {
        return _group;
    }

    /**
     * @return true when the platform is the host with the given os.name and os.arch.
     */
    public boolean matches(String osName, String osArch)
    {
        if (_osName == null || _osName.length() == 0 || osName == null || !osName.startsWith(_osName))
        {
            return false;
        }
        for (String arch : _osArchs)
        {
            if (arch.equalsIgnoreCase(osArch))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString()
    {
        return _name + " (" + _id + ")";
    }
}
