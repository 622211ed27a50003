package com.oracle.cie.wizard.console.tasks;

/**
 * A console screen with one widget, which stays the same while the screen shows: the answers
 * change the widget's model and the screen reads it when it is left (okNext, okPrev).
 */
public abstract class SimpleConsoleInteractTask extends ConsoleInteractTask
{
}
