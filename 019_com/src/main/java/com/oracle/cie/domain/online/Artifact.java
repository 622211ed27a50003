package com.oracle.cie.domain.online;

import java.io.Serializable;

/**
 * A file that the online configuration helper prepared on the administration server (a packed
 * template jar): the id to download it by, in pieces, and its size in bytes. It travels over JMX.
 */
public class Artifact implements Serializable {
  private static final long serialVersionUID = 1L;

  private final String _id;
  private final long _size;

  public Artifact(String id, long size) {
    _id = id;
    _size = size;
  }

  public String getId() {
    return _id;
  }

  public long getSize() {
    return _size;
  }

  @Override
  public String toString() {
    return "Artifact " + _id + " (" + _size + " bytes)";
  }
}
