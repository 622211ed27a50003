package com.oracle.cie.domain.util.stringsub.types;

/**
 * A substitution: the text before and the text after.
 */
public class ChangePair
{
    public static final String TAG = "change-pair";

    private String id;

    private String before;

    private String after;

    /**
     * A group's reference to a change pair, by name.
     */
    public static class ChangePairRef
    {
        public static final String TAG = "change-pair-ref";

        private String name;
    }
}
