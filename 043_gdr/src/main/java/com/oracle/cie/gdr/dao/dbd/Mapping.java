package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import java.util.List;

/**
 * A mapping of a directory (relative to the home) to the symbols that components' file maps name; the directory map it belongs to is kept (not saved) for auxiliary maps.
 */
public class Mapping extends AbstractDataHandlerWrapper
{
    private String _directoryMapName;

    public Mapping(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public Mapping()
    {
        this(DistributionHelper.getInstance().create("mapping"));
    }

    /**
     * A new mapping of the given directory.
     */
    public Mapping(String directory)
    {
        this();
        setDirectory(directory);
    }

    public String getDirectory()
    {
        return getStringAttribute("directory");
    }

    public void setDirectory(String value)
    {
        setAttribute("directory", value);
    }

    public List<MappingSymbol> getMappingSymbols()
    {
        return getComplexValueWrappedList("symbol", MappingSymbol.class);
    }

    public void setMappingSymbols(List<MappingSymbol> values)
    {
        setComplexValueWrappedList("symbol", values);
    }

    public String getDirectoryMapName()
    {
        return _directoryMapName;
    }

    public void setDirectoryMapName(String value)
    {
        _directoryMapName = value;
    }

    /**
     * @return true when one of the symbols of this mapping matches the symbol.
     */
    public boolean hasSymbol(String symbol)
    {
        for (MappingSymbol mappingSymbol : getMappingSymbols())
        {
            if (mappingSymbol.matches(symbol))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString()
    {
        return getDirectory();
    }
}
