package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.helpers.PatchHelper;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The patch definitions of a meta-data home, by patch id.
 */
public class PatchLoader
{
    private final MetaDataHome _metaDataHome;
    private final Map<String, Patch> _patches = new LinkedHashMap<String, Patch>();

    public PatchLoader(MetaDataHome metaDataHome) throws GdrException
    {
        _metaDataHome = metaDataHome;
        refresh();
    }

    /**
     * Reads the patch definitions of the meta-data home again.
     */
    public void refresh() throws GdrException
    {
        _patches.clear();
        try
        {
            for (Patch patch : PatchHelper.getInstance(_metaDataHome.getClassLoader()).getPatches(_metaDataHome.getGdrMetaDataHome()))
            {
                _patches.put(patch.getPatchId(), patch);
            }
        }
        catch (IOException | DataHandlerException e)
        {
            throw new GdrException("Unable to read the patches of " + _metaDataHome, e);
        }
    }

    public Collection<Patch> getPatches()
    {
        return _patches.values();
    }

    /**
     * @return the patch of the id, null when the home holds none.
     */
    public Patch getPatch(String patchId)
    {
        return _patches.get(patchId);
    }
}
