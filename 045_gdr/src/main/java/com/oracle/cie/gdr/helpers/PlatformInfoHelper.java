package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.platform.InfoHolder;
import com.oracle.cie.gdr.services.EncodingService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * The platforms the installation repository knows (resources/gdr/platforms.properties): their ids
 * and names, and the platform of this host.
 */
public class PlatformInfoHelper
{
    public static final String PLATFORMS_RESOURCE = "resources/gdr/platforms.properties";
    public static final int GENERIC_PLATFORM_ID = 2000;

    private static PlatformInfoHelper _instance;

    private final Map<Integer, InfoHolder> _platforms = new TreeMap<Integer, InfoHolder>();

    public static synchronized PlatformInfoHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new PlatformInfoHelper();
        }
        return _instance;
    }

    private PlatformInfoHelper()
    {
        Properties props = new Properties();
        try (InputStream is = PlatformInfoHelper.class.getClassLoader().getResourceAsStream(PLATFORMS_RESOURCE))
        {
            if (is == null)
            {
                throw new IllegalStateException("Missing resource " + PLATFORMS_RESOURCE);
            }
            props.load(is);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Unable to read " + PLATFORMS_RESOURCE, e);
        }
        for (String key : props.stringPropertyNames())
        {
            String[] parts = (props.getProperty(key) + ",,,").split(",", -1);
            int id = Integer.parseInt(key.trim());
            _platforms.put(id, new InfoHolder(id, parts[0].trim(), parts[1].trim(), parts[2].trim(), parts[3].trim().split("\\|")));
        }
    }

    /**
     * @return the ids of all known platforms.
     */
    public Set<Integer> getPlatformIds()
    {
        return new LinkedHashSet<Integer>(_platforms.keySet());
    }

    public Collection<InfoHolder> getPlatforms()
    {
        return _platforms.values();
    }

    public InfoHolder getPlatform(int id)
    {
        return _platforms.get(id);
    }

    /**
     * @return the platform of the given name, null when not known.
     */
    public InfoHolder getPlatform(String name)
    {
        for (InfoHolder holder : _platforms.values())
        {
            if (holder.getName().equalsIgnoreCase(name))
            {
                return holder;
            }
        }
        return null;
    }

    /**
     * @return the id of this host's platform; the generic platform's when the host is not known.
     */
    public int getCurrentPlatformId()
    {
        String osName = System.getProperty("os.name");
        String osArch = System.getProperty("os.arch");
        for (InfoHolder holder : _platforms.values())
        {
            if (holder.matches(osName, osArch))
            {
                return holder.getId();
            }
        }
        return GENERIC_PLATFORM_ID;
    }

    public String getCurrentPlatformName()
    {
        return _platforms.get(getCurrentPlatformId()).getName();
    }

    /**
     * @return the ids of the named platforms, by id.
     * @throws GdrException when a name is not known.
     */
    public Map<Integer, String> getIds(Set<String> platformNames) throws GdrException
    {
        Map<Integer, String> ids = new TreeMap<Integer, String>();
        if (platformNames != null)
        {
            for (String name : platformNames)
            {
                InfoHolder holder = getPlatform(name);
                if (holder == null)
                {
                    throw new GdrException("Unknown platform: " + name);
                }
                ids.put(holder.getId(), holder.getName());
            }
        }
        return ids;
    }

    /**
     * @return the platforms named in a target identifier part ("p_" and the encoded set of their
     * ids (EncodingService), or a single platform name); empty when the part names no platform.
     */
    public Set<InfoHolder> getInfoHoldersFromTarget(String target)
    {
        Set<InfoHolder> holders = new LinkedHashSet<InfoHolder>();
        if (target.startsWith("p_"))
        {
            for (Integer id : EncodingService.decode(target.substring(2)))
            {
                InfoHolder holder = getPlatform(id);
                if (holder != null)
                {
                    holders.add(holder);
                }
            }
            return holders;
        }
        InfoHolder single = getPlatform(target);
        if (single != null)
        {
            holders.add(single);
        }
        return holders;
    }

    /**
     * @return true when the platform of the id is a Windows one.
     */
    public boolean isInWindowsGroup(int id)
    {
        InfoHolder holder = _platforms.get(id);
        return holder != null && "windows".equals(holder.getGroup());
    }

    /**
     * @return the names of the platforms of the ids (unknown ids are left out).
     */
    public Set<String> getNames(Collection<Integer> ids)
    {
        Set<String> names = new LinkedHashSet<String>();
        for (Integer id : ids)
        {
            InfoHolder holder = _platforms.get(id);
            if (holder != null)
            {
                names.add(holder.getName());
            }
        }
        return names;
    }
}
