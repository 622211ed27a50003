package com.oracle.glcm.patch.auto.db.product.summary;

/** The kinds of patching summary. */
public enum SummaryID {
    sdb_patching
}
