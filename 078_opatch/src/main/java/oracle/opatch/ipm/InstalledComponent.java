package oracle.opatch.ipm;

/** A component installed in a home. */
public class InstalledComponent {

    private final String name;
    private final String version;

    public InstalledComponent(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String toString() {
        return name + " " + version;
    }
}
