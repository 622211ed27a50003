package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;

/**
 * A screen of a console dialogue. It shows a title, a body (a list, a tree, a table, a text),
 * the choices of its prompt tree and a message ({@link #getContent}), and takes the user's
 * answers ({@link #doInput}).
 * <p>
 * The body's entries that can be chosen are numbered 1 to {@link #getItemCount()}; the subtrees
 * of the current prompt follow with the next numbers (a disabled prompt keeps its number but is
 * not shown). An answer such as "1,3-4" chooses body entries ({@link #selectItems}); a single
 * number above them enters a prompt. While a prompt of type 1 is current, the whole answer is
 * its value.
 */
public abstract class ConsoleWidget {

    static final String NS = ICommonConstants.COMMON_NAMESPACE;

    static {
        // the texts of the widgets are the common layer's
        ResourceBundleManager.manageBundles(NS, ICommonConstants.COMMON_BUNDLES);
    }

    private String _title;
    private String _message;
    private ConsolePromptInteraction _interaction;

    public String getTitle() {
        return _title;
    }

    public void setTitle(String title) {
        _title = title;
    }

    public String getMessage() {
        return _message;
    }

    /** A message shown below the widget until the next answer (null clears it). */
    public void setMessage(String message) {
        _message = message;
    }

    /** (Re)builds the prompt tree from {@link #createPromptTree()}. */
    void initInteraction() {
        Tree root = createPromptTree();
        _interaction = new ConsolePromptInteraction(root);
        attach(root);
    }

    public ConsolePromptInteraction getInteraction() {
        if (_interaction == null) {
            initInteraction();
        }
        return _interaction;
    }

    /** The prompt tree: by default a root without choices. */
    public Tree createPromptTree() {
        return new GeneralTree(new ConsolePrompt(0, _title));
    }

    /** The printer of the body, or null. */
    public Object getPrinter() {
        return null;
    }

    /** The text of the body, or null. */
    protected String getBody() {
        return null;
    }

    /** How many entries of the body can be chosen by number. */
    protected int getItemCount() {
        return 0;
    }

    /** Chooses body entries (0-based indexes, each below {@link #getItemCount()}). */
    protected void selectItems(int[] indexes) {
    }

    /** The text that asks the user for the next answer. */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        if (_title != null && _title.length() > 0) {
            sb.append(_title).append("\n\n");
        }
        String body = getBody();
        if (body != null && body.length() > 0) {
            sb.append(body);
            if (!body.endsWith("\n")) {
                sb.append('\n');
            }
        }
        ConsolePromptInteraction inter = getInteraction();
        Tree curr = inter.getCurrTree();
        ConsolePrompt prompt = inter.getCurrPrompt();
        if (curr != inter.getRoot() && prompt.getType() == 1) {
            String question = prompt instanceof SimpleConsolePrompt
                ? ((SimpleConsolePrompt) prompt).getPromptMessage() : prompt.getName();
            sb.append('\n').append(question == null ? "" : question.trim()).append(':');
        } else {
            int base = getItemCount();
            boolean first = true;
            for (int i = 0; i < curr.getDegree(); i++) {
                ConsolePrompt p = prompt(curr.getSubtree(i));
                if (p.isEnabled()) {
                    sb.append(first ? "\n" : "").append("    ").append(base + i + 1).append(" - ")
                      .append(p.getName()).append('\n');
                    first = false;
                }
            }
        }
        if (_message != null && _message.length() > 0) {
            sb.append("\n** ").append(_message);
        }
        return sb.toString();
    }

    /** Takes one answer of the user. */
    public void doInput(String input) {
        setMessage(null);
        ConsolePromptInteraction inter = getInteraction();
        Tree curr = inter.getCurrTree();
        ConsolePrompt prompt = inter.getCurrPrompt();
        if (curr != inter.getRoot() && prompt.getType() == 1 && prompt instanceof SimpleConsolePrompt) {
            if (((SimpleConsolePrompt) prompt).doValue(input == null ? "" : input) && getMessage() == null) {
                goUp(inter);
            }
            return;
        }
        if (input == null || input.trim().length() == 0) {
            return;
        }
        int[] numbers = ConsoleHelper.parseSelection(input);
        int items = getItemCount();
        if (numbers != null && numbers.length == 1 && numbers[0] > items) {
            int index = numbers[0] - items - 1;
            if (index < curr.getDegree()) {
                ConsolePrompt p = prompt(curr.getSubtree(index));
                if (p.isEnabled()) {
                    p.enter(true);
                    return;
                }
            }
        } else if (numbers != null && items > 0) {
            int[] indexes = new int[numbers.length];
            boolean inRange = true;
            for (int i = 0; i < numbers.length; i++) {
                inRange &= numbers[i] <= items;
                indexes[i] = numbers[i] - 1;
            }
            if (inRange) {
                selectItems(indexes);
                return;
            }
        }
        setMessage(ResourceBundleManager.getString(NS, "console.invalid.selection") + " \"" + input.trim() + "\"");
    }

    /**
     * Called when the user leaves the widget (Next or Previous). A widget inside a prompt goes
     * back to the top of its prompt tree and stays.
     *
     * @return whether the widget may be left
     */
    public boolean onLeave(boolean isNext) {
        ConsolePromptInteraction inter = getInteraction();
        if (inter.getCurrTree() != inter.getRoot()) {
            inter.reset();
            return false;
        }
        return true;
    }

    private void goUp(ConsolePromptInteraction inter) {
        Tree parent = inter.getCurrTree().getParent();
        inter.setCurrTree(parent != null ? parent : inter.getRoot());
    }

    /** The prompt of a node, handed this widget if it has none yet. */
    private ConsolePrompt prompt(Tree t) {
        ConsolePrompt p = (ConsolePrompt) t.getKey();
        if (p.getWidget() == null) {
            p.setWidget(this);
        }
        return p;
    }

    private void attach(Tree t) {
        prompt(t);
        for (int i = 0; i < t.getDegree(); i++) {
            attach(t.getSubtree(i));
        }
    }
}
