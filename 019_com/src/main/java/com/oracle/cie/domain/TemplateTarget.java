/*
 * A ConfigTarget subtype that adds no members of its own.
 */
package com.oracle.cie.domain;

public class TemplateTarget extends ConfigTarget {
}
