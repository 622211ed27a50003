package com.oracle.cie.common.util;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens web pages in the user's browser.
 */
public class BrowserLauncher {

    private BrowserLauncher() {
    }

    /** Opens the address with the desktop's browser. */
    public static void openDesktopBrowser(URI uri) throws IOException {
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            throw new IOException("No desktop browser to open " + uri);
        }
        Desktop.getDesktop().browse(uri);
    }

    /**
     * Opens the address: with the desktop's browser where there is one, else with the
     * platform's opener (rundll32 on Windows, "open" on macOS, xdg-open elsewhere).
     */
    public static void openURL(String url) throws IOException {
        try {
            openDesktopBrowser(new URI(url));
            return;
        } catch (IOException | URISyntaxException | UnsupportedOperationException e) {
            // fall back to the platform's opener
        }
        String platform = Platform.getPlatform();
        String[] cmd = "windows".equals(platform) ? new String[] { "rundll32", "url.dll,FileProtocolHandler", url }
            : "macosx".equals(platform) ? new String[] { "open", url } : new String[] { "xdg-open", url };
        Runtime.getRuntime().exec(cmd);
    }
}
