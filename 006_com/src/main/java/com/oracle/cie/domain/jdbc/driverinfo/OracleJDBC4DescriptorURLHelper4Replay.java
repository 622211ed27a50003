package com.oracle.cie.domain.jdbc.driverinfo;

/** The GridLink URL for the replay (application continuity) driver: the same URL form. */
public class OracleJDBC4DescriptorURLHelper4Replay extends OracleJDBC4DescriptorURLHelper {
}
