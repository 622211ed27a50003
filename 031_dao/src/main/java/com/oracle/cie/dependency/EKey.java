package com.oracle.cie.dependency;

/**
 * The key of an edge of a selection graph: a prerequisite (requires) or a conflict. Each edge
 * has its own key (keys are equal only to themselves).
 */
public class EKey
{
    public enum EType { REQUIRES, CONFLICTS }

    private final EType _type;
    private final String _descr;

    public EKey(EType type, String descr)
    {
        _type = type;
        _descr = descr;
    }

    public static EKey newRequiresKey(String descr)
    {
        return new EKey(EType.REQUIRES, descr);
    }

    public static EKey newConflictsKey(String descr)
    {
        return new EKey(EType.CONFLICTS, descr);
    }

    public EType getType()
    {
        return _type;
    }

    public String getDescr()
    {
        return _descr;
    }

    @Override
    public String toString()
    {
        return _type + " " + _descr;
    }
}
