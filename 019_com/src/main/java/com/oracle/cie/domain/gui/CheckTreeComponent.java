package com.oracle.cie.domain.gui;

/**
 * The check tree cell of the string substitution screen (see AbstractCheckTreeComponent).
 */
public class CheckTreeComponent extends AbstractCheckTreeComponent {
}
