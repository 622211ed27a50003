package com.oracle.cie.gdr.services;

import java.math.BigInteger;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Encodes a set of ids (of platforms or locales) as a short text that may stand in an artifact's
 * group and classifier: the set as a bit mask (bit n for id n), written in base 36.
 */
public final class EncodingService
{
    private EncodingService()
    {
    }

    public static String encode(Collection<Integer> ids)
    {
        BigInteger mask = BigInteger.ZERO;
        for (Integer id : ids)
        {
            mask = mask.setBit(id);
        }
        return mask.toString(Character.MAX_RADIX);
    }

    /**
     * @return the ids of an encoded set; empty when the text is no encoding.
     */
    public static Set<Integer> decode(String encoding)
    {
        Set<Integer> ids = new LinkedHashSet<Integer>();
        BigInteger mask;
        try
        {
            mask = new BigInteger(encoding, Character.MAX_RADIX);
        }
        catch (NumberFormatException e)
        {
            return ids;
        }
        while (mask.signum() > 0)
        {
            int id = mask.getLowestSetBit();
            ids.add(id);
            mask = mask.clearBit(id);
        }
        return ids;
    }
}
