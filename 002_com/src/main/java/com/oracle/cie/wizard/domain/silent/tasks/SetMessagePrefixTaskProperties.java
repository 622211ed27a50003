/*
 * Setter contract for the message prefix applied by the prefix silent task.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface SetMessagePrefixTaskProperties {
  void setPrefix(String prefix);
}
