package oracle.opatch;

/** The settings of a session on a middleware home. */
public final class OPatchFmwEnv {

    private static boolean auto;

    private OPatchFmwEnv() {
    }

    /** Whether the home is patched by the patch automation (then napply runs only through its interface). */
    public static boolean isAuto() {
        return auto;
    }

    public static void setAuto(boolean value) {
        auto = value;
    }
}
