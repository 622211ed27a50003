package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import java.util.List;

/**
 * The installer information of a distribution: its feature sets and the bugs it fixes.
 */
public class InstallerDistributionInfo extends RegexReference
{
    public InstallerDistributionInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public InstallerDistributionInfo()
    {
        this(InstallerInfoHelper.getInstance().create("distribution-info"));
    }

    public InstallerDistributionInfo(String name, String version)
    {
        this();
        setName(name);
        setVersion(version);
    }

    public List<InstallerFeatureInfo> getInstallerFeatureInfo()
    {
        return getComplexValueWrappedList("feature-info", InstallerFeatureInfo.class);
    }

    public void setInstallerFeatureInfo(List<InstallerFeatureInfo> values)
    {
        setComplexValueWrappedList("feature-info", values);
    }

    /**
     * @return the bugs element, or null when the info names no bugs
     */
    public BugInfo getBugInfo()
    {
        return getSingleOccuranceComplexValueWrapped("bugs", BugInfo.class);
    }

    public void setBugInfo(List<Bug> values)
    {
        setSingleOccurrenceChildComplexValueWrappedList("bugs", "bug", values);
    }
}
