/*
 * Wraps the label-map root element. Its mapping children are read as ComponentMapping objects and
 * written back as a whole list, and the file the element came from is kept in a field outside the
 * element.
 */
package com.oracle.cie.gdr.dao.lbm;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import java.io.File;
import java.util.List;

/**
 * A label map (label-map.xml): which build labels hold which components.
 */
public class LabelMap extends AbstractDataHandlerWrapper
{
    /**
     * Null unless setLabelMapLocation is called; it is never read from or written to the element.
     */
    private File _labelMapLocation;

    public LabelMap(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public LabelMap()
    {
        this(LabelMapHelper.getInstance().create("label-map"));
    }

    public List<ComponentMapping> getMappings()
    {
        return getComplexValueWrappedList("mapping", ComponentMapping.class);
    }

    public void setMappings(List<ComponentMapping> values)
    {
        setComplexValueWrappedList("mapping", values);
    }

    public File getLabelMapLocation()
    {
        return _labelMapLocation;
    }

    public void setLabelMapLocation(File value)
    {
        _labelMapLocation = value;
    }
}
