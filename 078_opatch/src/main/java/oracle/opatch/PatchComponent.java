package oracle.opatch;

/** A component of the home that a patch changes (a component of its actions). */
public class PatchComponent {

    private final String name;
    private final String version;
    private final PatchObject patchObject;

    public PatchComponent(String name, String version, PatchObject patchObject) {
        this.name = name;
        this.version = version;
        this.patchObject = patchObject;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public PatchObject getPatchObject() {
        return patchObject;
    }

    public String toString() {
        return name + " " + version;
    }
}
