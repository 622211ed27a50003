/*
 * Checks the MIN_DISPLAY_COLORS requirement. It turns the default screen's bit depth into a colour
 * count, then compares that count with the expected minimum through atLeast.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import java.awt.DisplayMode;
import java.awt.GraphicsEnvironment;

/**
 * MIN_DISPLAY_COLORS: the minimum number of colours of the default screen.
 */
public class WindowsMinColorsCheckerImpl extends AbstractChecker {

    public WindowsMinColorsCheckerImpl(SimpleOraparamIni ini) {
        super(ini, "MIN_DISPLAY_COLORS");
    }

    @Override
    protected String findActual(String expected) {
        // A headless JVM has no screen to query, so the actual value is null.
        if (GraphicsEnvironment.isHeadless()) {
            return null;
        }
        int depth = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDisplayMode().getBitDepth();
        // BIT_DEPTH_MULTI means the display mode reports no single depth, so the pixel size of the
        // default configuration's colour model is used instead.
        if (depth == DisplayMode.BIT_DEPTH_MULTI) {
            depth = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration().getColorModel().getPixelSize();
        }
        // Colours = 2^depth, with the depth capped at 32 to keep the shift well inside a long: 24
        // bits gives 16777216 and 32 bits gives 4294967296.
        return Long.toString(1L << Math.min(depth, 32));
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        return atLeast(expected, actual);
    }
}
