package com.oracle.glcm.patch.auto.topology;

/** A software home on a host of the topology. */
public interface Home {

    String getLocation();

    Host getHost();
}
