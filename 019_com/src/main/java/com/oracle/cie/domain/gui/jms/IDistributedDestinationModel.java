package com.oracle.cie.domain.gui.jms;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.gui.table.DecoratedTableModel;

/**
 * Base class for the JMS distributed destination table model used by the UI.
 */
public abstract class IDistributedDestinationModel extends DecoratedTableModel {

   /**
    * Subclasses expose the JMS system resources that back the table rows.
    */
   public abstract ConfigAspect[] getJmsSystemResources() ;
   public abstract void setJmsSystemResources(ConfigAspect[] jmsSysRes);
}
