package oracle.opatch.conflicttextualinterpreter.selectbetterpatch;

/** Two keys: e.g. the hash of a home's patches and the hash of the patches to apply. */
public class IndexPair {

    private final String firstKey;
    private final String secondKey;

    public IndexPair(String firstKey, String secondKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    public String getFirstKey() {
        return firstKey;
    }

    public String getSecondKey() {
        return secondKey;
    }
}
