package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.operation.HTableEditOperation;

/**
 * A cell renderer or editor of a config table that is set up for the cell's config object and
 * property before it is used.
 */
public interface ConfigTableCellProperty
{
  public void init(Template template, HTableEditOperation operation, ConfigAspect aspect, String property);
}
