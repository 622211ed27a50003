package com.oracle.cie.domain.jdbc;

/**
 * The GridLink settings of a data source or RAC node: listener protocol, whether FAN (ONS
 * notifications) and SSL to the ONS nodes are on, the ONS wallet file and password, and whether
 * the replay (application continuity) driver is used.
 */
public class GridLinkParams {
  private String _protocol;
  private boolean _fanEnabled;
  private boolean _sslEnabled;
  private String _walletFile;
  private String _walletPassword;
  private boolean _isReplayDriver;

  public GridLinkParams copy() {
    GridLinkParams copy = new GridLinkParams();
    copy._protocol = _protocol;
    copy._fanEnabled = _fanEnabled;
    copy._sslEnabled = _sslEnabled;
    copy._walletFile = _walletFile;
    copy._walletPassword = _walletPassword;
    copy._isReplayDriver = _isReplayDriver;
    return copy;
  }

  public String getProtocol() {
    return _protocol;
  }

  public void setProtocol(String protocol) {
    _protocol = protocol;
  }

  public boolean isFanEnabled() {
    return _fanEnabled;
  }

  public void setFanEnabled(boolean fanEnabled) {
    _fanEnabled = fanEnabled;
  }

  public boolean isSslEnabled() {
    return _sslEnabled;
  }

  public void setSslEnabled(boolean sslEnabled) {
    _sslEnabled = sslEnabled;
  }

  public String getWalletFile() {
    return _walletFile;
  }

  public void setWalletFile(String walletFile) {
    _walletFile = walletFile;
  }

  public String getWalletPassword() {
    return _walletPassword;
  }

  public void setWalletPassword(String walletPassword) {
    _walletPassword = walletPassword;
  }

  public boolean isReplayDriver() {
    return _isReplayDriver;
  }

  public void setIsReplayDriver(boolean isReplayDriver) {
    _isReplayDriver = isReplayDriver;
  }
}
