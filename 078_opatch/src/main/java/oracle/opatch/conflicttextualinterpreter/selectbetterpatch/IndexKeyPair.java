package oracle.opatch.conflicttextualinterpreter.selectbetterpatch;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/** A patch's language and the set of bugs it fixes: patches with equal pairs are duplicates. */
public class IndexKeyPair {

    private final String language;
    private final Set<String> bugs;

    public IndexKeyPair(String language, String[] bugs) {
        this.language = language;
        this.bugs = new TreeSet<String>(Arrays.asList(bugs));
    }

    public boolean equals(Object o) {
        return o instanceof IndexKeyPair && language.equals(((IndexKeyPair) o).language) && bugs.equals(((IndexKeyPair) o).bugs);
    }

    public int hashCode() {
        return language.hashCode() * 31 + bugs.hashCode();
    }

    public String toString() {
        return language + bugs;
    }
}
