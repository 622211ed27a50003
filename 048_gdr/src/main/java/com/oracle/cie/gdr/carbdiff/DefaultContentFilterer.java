package com.oracle.cie.gdr.carbdiff;

/**
 * The content filterer of the text files a text file diff filter names (the carb diff handlers keep one;
 * nothing sets or reads it yet).
 */
public class DefaultContentFilterer
{
}
