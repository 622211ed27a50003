package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.ComdevHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared parts of the console widgets.
 */
public class ConsoleHelper {

    /**
     * Whether the check mark is written as the character U+00FB, which a Windows console (code
     * page 437) shows as a check mark; elsewhere an 'x' is written.
     */
    public static final boolean USE_SPECIAL_CHAR = ComdevHelper.cIsWin32;

    private ConsoleHelper() {
    }

    /**
     * Reads an answer that selects numbered entries: numbers separated by commas or blanks, and
     * ranges such as "2-4". E.g. "1, 3-5" gives {1, 3, 4, 5}.
     *
     * @return the numbers in the order given, or null when the answer is empty or is not such a
     *         list (other characters, a reversed range, a number below 1)
     */
    public static int[] parseSelection(String answer) {
        if (answer == null) {
            return null;
        }
        String s = answer.trim();
        if (s.length() == 0) {
            return null;
        }
        List<Integer> numbers = new ArrayList<Integer>();
        for (String part : s.split("[,\\s]+")) {
            if (part.length() == 0) {
                continue;
            }
            int dash = part.indexOf('-');
            try {
                if (dash < 0) {
                    numbers.add(positive(part));
                } else {
                    int from = positive(part.substring(0, dash));
                    int to = positive(part.substring(dash + 1));
                    if (to < from) {
                        return null;
                    }
                    for (int i = from; i <= to; i++) {
                        numbers.add(i);
                    }
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (numbers.isEmpty()) {
            return null;
        }
        int[] result = new int[numbers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = numbers.get(i);
        }
        return result;
    }

    private static int positive(String s) {
        if (!s.matches("[0-9]{1,9}")) {
            throw new NumberFormatException(s);
        }
        int n = Integer.parseInt(s);
        if (n < 1) {
            throw new NumberFormatException(s);
        }
        return n;
    }
}
