package com.oracle.cie.common.comdev;

import java.util.LinkedHashMap;

/**
 * A table of keys and values that keeps the order in which keys were first put and takes null
 * values (e.g. command-line options without a default).
 */
public class ArrayTable extends LinkedHashMap<Object, Object> {

    private static final long serialVersionUID = 1L;
}
