package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.WizardException;
import com.oracle.cie.wizard.gui.TitlePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Drives the wizard's screens in the tests: starts a control file in GUI mode, waits for its
 * window and screens, finds the components of a screen and presses its buttons on the event
 * queue.
 */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    /** The wizard of the control file in GUI mode, at the target where one is given, its log off. */
    public static WizardController guiWizard(String wcf, String target) throws WizardException {
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "gui");
        options.put("wcf", wcf);
        if (target != null) {
            options.put("target", target);
        }
        options.put("log", "DISABLE");
        return WizardController.createWizard(options);
    }

    /** Cancels the wizard of the thread and proxy where it still runs, and waits up to 10 seconds for its end. */
    public static void cancel(Thread thread, ControllerProxy proxy) throws InterruptedException {
        if (thread != null && thread.isAlive()) {
            proxy.cancel();
            thread.join(10000);
        }
    }

    /** Waits up to millis for the showing window of the title. */
    public static JFrame window(String title, long millis) throws Exception {
        return waitFor(millis, () -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && title.equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
    }

    /** Waits up to millis for the showing window of the title, then for its screen of the title firstScreen. */
    public static JFrame showing(String window, String firstScreen, long millis) throws Exception {
        JFrame frame = window(window, millis);
        waitFor(millis, () -> firstScreen.equals(title(frame)) ? true : null);
        return frame;
    }

    /** The title of the screen the window shows; null while it shows none. */
    public static String title(Container window) throws Exception {
        return onEDT(() -> {
            TitlePanel panel = find(window, TitlePanel.class, p -> true);
            return panel == null ? null : panel.getTitle();
        });
    }

    /** The showing button of the name (NEXT, BACK, FINISH, ...). */
    public static AbstractButton button(Container window, String name) throws Exception {
        return onEDT(() -> find(window, AbstractButton.class, b -> name.equals(b.getName())));
    }

    /** Presses the showing button of the name on the event queue. */
    public static void click(Container window, String name) throws Exception {
        onEDT(() -> { find(window, AbstractButton.class, b -> name.equals(b.getName())).doClick(); return null; });
    }

    /** The first showing component of the type below root that passes the test. */
    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        return find(root, type, test, true);
    }

    /** The first component of the type below root that passes the test, shown or not. */
    public static <T extends Component> T findAny(Container root, Class<T> type, Predicate<T> test) {
        return find(root, type, test, false);
    }

    private static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test, boolean showing) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (!showing || c.isShowing()) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test, showing);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the code on the event queue and waits for it; gives its result or throws its exception. */
    public static <T> T onEDT(Callable<T> code) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(code.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /**
     * Presses Next once it can be pressed, answers OK to the dialogs it brings up (warnings of the
     * screens), and gives the title of the screen it leads to.
     */
    public static String next(JFrame frame, String screen, long millis) throws Exception {
        AbstractButton next = button(frame, "NEXT");
        waitFor(millis, () -> onEDT(next::isEnabled) ? true : null);
        SwingUtilities.invokeLater(next::doClick);
        return waitFor(millis, () -> {
            onEDT(() -> {
                for (Window w : Window.getWindows()) {
                    JButton ok = w instanceof JDialog && w.isShowing() ? find(w, JButton.class, b -> "OK".equals(b.getText())) : null;
                    if (ok != null) {
                        ok.doClick();
                    }
                }
                return null;
            });
            String title = title(frame);
            return title != null && !title.equals(screen) ? title : null;
        });
    }

    /** Asks the probe every 50 ms, up to 10 seconds, until it gives a value. */
    public static <T> T waitFor(Callable<T> probe) throws Exception {
        return waitFor(10000, probe);
    }

    /** Asks the probe every 50 ms, up to millis, until it gives a value. */
    public static <T> T waitFor(long millis, Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
