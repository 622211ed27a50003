package com.oracle.helper.remote;

import java.util.List;

/**
 * The commands to run on one host, and whether the first failing command ends the list.
 */
public class RemoteRequestParam {

    private String             host;
    private List<RequestParam> requestParams;
    private boolean            exitOnFailure;

    public RemoteRequestParam(String host, List<RequestParam> requestParams, boolean exitOnFailure) {
        this.host          = host;
        this.requestParams = requestParams;
        this.exitOnFailure = exitOnFailure;
    }

    public String getHost() {
        return host;
    }

    public List<RequestParam> getRequestParams() {
        return requestParams;
    }

    public boolean isExitOnFailure() {
        return exitOnFailure;
    }
}
