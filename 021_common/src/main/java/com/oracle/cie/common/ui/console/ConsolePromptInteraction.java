package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.Tree;

/**
 * The state of a console widget's dialogue: a tree whose keys are {@link ConsolePrompt}s and
 * the node the user is at. The subtrees of the current node are the choices offered.
 */
public class ConsolePromptInteraction {

    private final Tree _root;
    private Tree _curr;

    public ConsolePromptInteraction(Tree root) {
        _root = root;
        _curr = root;
    }

    public Tree getRoot() {
        return _root;
    }

    public Tree getCurrTree() {
        return _curr;
    }

    public ConsolePrompt getCurrPrompt() {
        return (ConsolePrompt) _curr.getKey();
    }

    public void setCurrTree(Tree t) {
        if (t != null) {
            _curr = t;
        }
    }

    /** Goes back to the root of the tree. */
    public void reset() {
        _curr = _root;
    }

    /** The node of the tree whose key is the prompt, or null. */
    public Tree findTree(ConsolePrompt prompt) {
        return find(_root, prompt);
    }

    private static Tree find(Tree t, ConsolePrompt prompt) {
        if (t.getKey() == prompt) {
            return t;
        }
        for (int i = 0; i < t.getDegree(); i++) {
            Tree found = find(t.getSubtree(i), prompt);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
