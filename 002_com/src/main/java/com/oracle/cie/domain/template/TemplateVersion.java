/*
 * Packs a dot-separated version of up to five numeric components into one long, each in its own
 * 10-bit field with the first component highest, so ordering, equality and range checks become
 * plain long comparisons. Missing trailing components are zero, so "1.2" equals "1.2.0".
 */
package com.oracle.cie.domain.template;

import com.oracle.cie.common.Version;

/**
 * Object representation of a template version. Versions are stored internally in a compact
 * long value to facilitate easy comparisons.
 */
public class TemplateVersion implements Comparable<TemplateVersion>
{
    /**
     * Five 10-bit fields use only the low 50 bits, so the long stays non-negative and signed
     * comparison orders versions correctly.
     */
    private static final int NUM_POS = 5;
  
    /*
     * A version position size of 10 enables a maximum value of 1023 for a 
     * dewey decimal version position. In that way, the entire version is preserved
     * by storing the position values in a long value. So 1.3.5.33.64 would be
     * stored as 0x00000100C0508440.
     */ 
    private static final int POS_SIZE = 10; //bits per position
    /**
     * Equals 1023 (the low ten bits set); it is used both to reject oversized components and to
     * read a field back out.
     */
    private static final int POS_MASK = (1<<POS_SIZE) - 1;
  
    private long _version = 0;
    
    public TemplateVersion(String version)
    {
        if (version == null)
            throw new IllegalArgumentException("You must supply a valid version string. (" + version + ")");
        
        // split drops trailing empty strings, so "1.2." reads as "1.2", while an empty inner part
        // as in "1..2" fails parseLong and is reported as an invalid string.
        String [] positions = version.split("\\.");
        
        if(positions.length > NUM_POS)
            throw new IllegalArgumentException("Number of version positions exceeds maximum of " + NUM_POS);

        for(int i = 0; i < positions.length; ++i)
        {
            try { 
                long posVal = Long.parseLong(positions[i]);
                
                if (posVal < 0)
                    throw new IllegalArgumentException("Each version component must be a positive integer.");
                
                // Any bit set above the mask means the value exceeds 1023; for example, 1024 is
                // rejected while 0 is accepted.
                if ((posVal & (~POS_MASK)) != 0)
                    throw new IllegalArgumentException("Version component " + posVal + " exceeds maximum value " + POS_MASK);

                // Component i goes to bit (4 - i) * 10: for "1.2", the 1 lands at bit 40 and the 2
                // at bit 30.
                int offset = (NUM_POS - (i + 1))*POS_SIZE;
                _version |= (posVal << offset);
            }
            catch(NumberFormatException nfx) { 
                throw new IllegalArgumentException("You must supply a valid version string. (" + version + ")");
            }
        }        
    }
    
    public Version toLegacyVersion()
    {
        // Passes the first four components, highest field first; the fifth is not carried over.
        return new Version(getPositionValue(NUM_POS - 1),
                           getPositionValue(NUM_POS - 2),
                           getPositionValue(NUM_POS - 3),
                           getPositionValue(NUM_POS - 4));
    }

    public boolean isInRange(
        TemplateVersion minVersion,
        boolean isMinInclusive,
        TemplateVersion maxVersion,
        boolean isMaxInclusive)
    {
        // A null bound leaves that side open; each inclusive flag only decides whether an exactly
        // equal version passes.
        return ((minVersion == null ||  
                 (_version > minVersion._version || (isMinInclusive && _version == minVersion._version))) &&
                (maxVersion == null || 
                 (_version < maxVersion._version || (isMaxInclusive && _version == maxVersion._version))));

    }
    
    
    public int compareTo(TemplateVersion v)
    {
        return Long.valueOf(_version).compareTo(v._version);
    }

    public int hashCode()
    {
        return Long.valueOf(_version).hashCode();
    }
    
    public boolean equals(Object obj)
    {
        return (obj instanceof TemplateVersion) ? _version == ((TemplateVersion) obj)._version : false;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Prints all five fields, so "1.2" comes back as "1.2.0.0.0".
        for (int i = NUM_POS - 1; i>=0; --i)
        {
            if (sb.length() > 0)
                sb.append('.');
            sb.append(getPositionValue(i));
        }
        
        return sb.toString();
    }

    private int getPositionValue(int pos)
    {
        return (int)((_version >> (pos*POS_SIZE)) & POS_MASK);
    }
}
