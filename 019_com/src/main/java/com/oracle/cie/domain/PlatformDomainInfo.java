package com.oracle.cie.domain;

/**
 * Stores the platform types and version detected for a domain.
 */
public class PlatformDomainInfo {

    private boolean _cwDomain = false;
    private boolean _wlp = false;
    private boolean _wli = false;
    private boolean _wlw = false;
    private boolean _ld = false;
    private String _version = "0.0.0.0";

    PlatformDomainInfo() {
    }

    PlatformDomainInfo(boolean cwDomain, boolean wlp, boolean wli, boolean wlw, boolean ld, String version) {
        _cwDomain = cwDomain;
        _wlp = wlp;
        _wli = wli;
        _wlw = wlw;
        _ld = ld;
        _version = version;
    }

    public boolean isCWDomain() {
        return _cwDomain;
    }

    void setCWDomain(boolean cwDomain) {
        _cwDomain = cwDomain;
    }

    public boolean isWLP() {
        return _wlp;
    }

    void setWLP(boolean wlp){
        _wlp = wlp;
    }

    public boolean isWLI() {
        return _wli;
    }

    void setWLI(boolean wli){
        _wli = wli;
    }

    public boolean isWLW() {
        return _wlw;
    }

    void setWLW(boolean wlw) {
        _wlw = wlw;
    }

    public boolean isLD() {
        return _ld;
    }

    void setLD(boolean ld) {
        _ld = ld;
    }

    public String getDomainVersion() {
        return _version;
    }

    void setDomainVersion(String version) {
        _version = version;
    }

    /**
     * True only when the WLW, WLP, WLI and LD flags are all false. The CW flag plays no part, so a
     * CW domain can still count as pure.
     */
    public boolean isPureWLS() {
        return !_wlw && !_wlp && !_wli && !_ld;
    }

    @Override
    public String toString() {
        // Lists every flag, the version and the derived pure-WLS value after the class name and
        // hashCode. This class does not override hashCode, so the Object value is used.
        StringBuffer sb = new StringBuffer();
        sb.append("[").append(PlatformDomainInfo.class.getName()).append("@").append(hashCode()).append(" : ");
        sb.append("cw='").append(isCWDomain()).append("' ");
        sb.append("version=' ").append(getDomainVersion()).append("' ");
        sb.append("purewls='").append(isPureWLS()).append("' ");
        sb.append("wlw='").append(isWLW()).append("' ");
        sb.append("wlp='").append(isWLP()).append("' ");
        sb.append("wli='").append(isWLI()).append("' ");
        sb.append("ld='").append(isLD()).append("'");
        sb.append("]");
        return sb.toString();
    }
}
