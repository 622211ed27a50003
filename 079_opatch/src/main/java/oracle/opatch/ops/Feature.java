package oracle.opatch.ops;

/** Features of the tool that depend on its environment. */
public enum Feature {
    /** two-phase patching and views over the content store */
    CAS,
    /** the installed-component inventory of the content store */
    IOC
}
