/*
 * When the watched boolean becomes true on one aspect, each peer holding the same value is given
 * the changed aspect's old value, so the selection moves to the new aspect.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

import java.util.Collection;

public class SingleSelectedValueListener extends ConfigAspectValueListener {
   public SingleSelectedValueListener(String propertyName) {
      super(propertyName);
   }

   public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {
      // Turning the value off needs no peer changes.
      if(!((Boolean)newVal).booleanValue()) {
         return;
      }
      Collection<ConfigAspect> peers = this.getPeers(aspect);
      for(ConfigAspect peer : peers) {
         Object val = peer.getValue(this._propertyName, false);
         if(newVal.equals(val)) {
            try {
               this.setValue(peer, this._propertyName, oldVal, false);
            } catch (ValidateException e) {
               // A failed peer update vetoes the original change with the exception's published
               // message.
               throw new ConfigPropertyVetoException(e.getPublishedMessage(), evt);
            }
         }
      }

   }
}
