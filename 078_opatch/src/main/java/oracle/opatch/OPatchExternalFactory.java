package oracle.opatch;

/** Makes the helpers that look outside the home. */
public final class OPatchExternalFactory {

    private OPatchExternalFactory() {
    }

    public static Rac getRac(String oracleHome) {
        return new Rac(oracleHome);
    }
}
