package com.oracle.cie.common.ui.console;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A widget that shows the top one of a stack of widgets. A widget pushed on top (e.g. an editor
 * opened from a table) is popped again when the user leaves it; a callback registered for a
 * widget ({@link #setWidgetCallback}) is asked first and may keep the user on it.
 */
public class DelegateConsoleWidget extends ConsoleWidget {

    private final List<ConsoleWidget> _stack = new ArrayList<ConsoleWidget>();
    private final Map<ConsoleWidget, Object[]> _callbacks = new IdentityHashMap<ConsoleWidget, Object[]>();

    /**
     * Shows a widget on top of the current one.
     *
     * @param w the widget
     * @param clearMessage whether a message left on the widget is cleared
     * @param reset whether the widget starts again at the top of its prompt tree
     */
    public void pushWidget(ConsoleWidget w, boolean clearMessage, boolean reset) {
        if (clearMessage) {
            w.setMessage(null);
        }
        if (reset) {
            w.getInteraction().reset();
        }
        _stack.add(w);
    }

    /** Removes the top widget; the bottom one stays. */
    public ConsoleWidget popWidget() {
        return _stack.size() > 1 ? _stack.remove(_stack.size() - 1) : null;
    }

    /** The widget shown now. */
    public ConsoleWidget getWidget() {
        return _stack.isEmpty() ? null : _stack.get(_stack.size() - 1);
    }

    /**
     * Registers the method that is asked when the user leaves the widget: a public method
     * {@code boolean name(ConsoleWidget w, boolean isNext)} of the target that returns whether
     * the widget may be left.
     *
     * @throws IllegalArgumentException if the target has no such method
     */
    public void setWidgetCallback(ConsoleWidget w, Object target, String methodName) {
        try {
            Method m = target.getClass().getMethod(methodName, ConsoleWidget.class, boolean.class);
            m.setAccessible(true);
            _callbacks.put(w, new Object[] { target, m });
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No method " + methodName + "(ConsoleWidget, boolean) in "
                + target.getClass().getName(), e);
        }
    }

    public void removeWidgetCallback(ConsoleWidget w) {
        _callbacks.remove(w);
    }

    /**
     * Leaves the top widget: the widget itself and then its callback may refuse; a callback
     * that shows another widget keeps the user here too. A widget above the bottom one is then
     * popped.
     *
     * @return true when the bottom widget was left, so this widget may be left too
     */
    @Override
    public boolean onLeave(boolean isNext) {
        ConsoleWidget top = getWidget();
        if (top == null) {
            return true;
        }
        if (!top.onLeave(isNext)) {
            return false;
        }
        Object[] cb = _callbacks.get(top);
        if (cb != null && !call(cb, top, isNext)) {
            return false;
        }
        if (getWidget() != top) {
            return false;
        }
        if (_stack.size() > 1) {
            popWidget();
            return false;
        }
        return true;
    }

    private static boolean call(Object[] cb, ConsoleWidget w, boolean isNext) {
        try {
            Object result = ((Method) cb[1]).invoke(cb[0], w, isNext);
            return !(result instanceof Boolean) || (Boolean) result;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new IllegalStateException(t);
        }
    }

    @Override
    public ConsolePromptInteraction getInteraction() {
        ConsoleWidget top = getWidget();
        return top != null ? top.getInteraction() : super.getInteraction();
    }

    @Override
    public String getContent() {
        ConsoleWidget top = getWidget();
        if (top == null) {
            return super.getContent();
        }
        String content = top.getContent();
        String message = getMessage();
        return message == null || message.length() == 0 ? content : content + "\n** " + message;
    }

    @Override
    public void doInput(String input) {
        setMessage(null);
        ConsoleWidget top = getWidget();
        if (top != null) {
            top.doInput(input);
        }
    }
}
