package com.oracle.cie.common;

/**
 * Constants of the common layer.
 */
public interface ICommonConstants {

    /** The namespace of the common layer's resources. */
    String COMMON_NAMESPACE = "comdev";

    /** The bundles of the common layer's texts (managed under "comdev"). */
    String[] COMMON_BUNDLES = { "resources/comdev/comdev" };
}
