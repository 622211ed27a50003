package oracle.glcm.opatch.common.api.install;

/**
 * The operations on one home, as a HomeOperationsServiceProvider creates them.
 */
public interface HomeOperations {
}
