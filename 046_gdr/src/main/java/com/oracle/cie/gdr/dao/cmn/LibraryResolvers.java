package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * How a merged library settles conflicts: file resolvers by entry name, and a manifest resolver.
 */
public class LibraryResolvers extends AbstractDataHandlerWrapper
{
    public LibraryResolvers(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public List<FileResolver> getResolvers()
    {
        return getComplexValueWrappedList("file-resolver", FileResolver.class);
    }

    public ManifestResolver getManifestResolver()
    {
        return getSingleOccuranceComplexValueWrapped("manifest-resolver", ManifestResolver.class);
    }
}
