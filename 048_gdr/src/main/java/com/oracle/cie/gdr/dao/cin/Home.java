/*
 * Exposes one central-inventory HOME record as typed string properties. The record either comes
 * from CentralInventoryHelper or is passed in as a handler. Each getter and setter reads or writes
 * a single upper-case attribute (NAME, LOC, TYPE, IDX) on the wrapped handler, so this class keeps
 * no state of its own.
 */
package com.oracle.cie.gdr.dao.cin;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.CentralInventoryHelper;

public class Home extends AbstractDataHandlerWrapper {

    public Home(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public Home() {
        this(CentralInventoryHelper.getInstance().create("HOME"));
    }

    /**
     * Sets name, location and type on a fresh HOME record. IDX is left unset and has to be
     * assigned separately with setIdx.
     */
    public Home(String name, String loc, String type) {
        this(CentralInventoryHelper.getInstance().create("HOME"));
        setName(name);
        setLoc(loc);
        setType(type);
    }

    public String getName() {
        return getStringAttribute("NAME");
    }

    public void setName(String name) {
        setAttribute("NAME", name);
    }

    public String getLoc() {
        return getStringAttribute("LOC");
    }

    public void setLoc(String loc) {
        setAttribute("LOC", loc);
    }

    public String getType() {
        return getStringAttribute("TYPE");
    }

    public void setType(String type) {
        setAttribute("TYPE", type);
    }

    public String getIdx() {
        return getStringAttribute("IDX");
    }

    public void setIdx(String idx) {
        setAttribute("IDX", idx);
    }

}
