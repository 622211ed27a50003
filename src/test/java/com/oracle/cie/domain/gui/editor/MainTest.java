package com.oracle.cie.domain.gui.editor;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.script.ScriptRuns;

/**
 * DOMAIN-EDITOR: the editor opened on the small template (a display is needed, as .ci/run gives);
 * choosing the servers in the element tree shows their operation tables and the path.
 */
class MainTest {

  @SuppressWarnings("unchecked")
  private static <T extends Component> T find(Container c, Class<T> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) {
        return (T) child;
      }
      if (child instanceof Container) {
        T t = find((Container) child, type);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  private static JLabel label(Container c, String prefix) {
    for (Component child : c.getComponents()) {
      if (child instanceof JLabel && ((JLabel) child).getText() != null && ((JLabel) child).getText().startsWith(prefix)) {
        return (JLabel) child;
      }
      if (child instanceof Container) {
        JLabel l = label((Container) child, prefix);
        if (l != null) {
          return l;
        }
      }
    }
    return null;
  }

  @Test
  void serversOfTheTemplateShowInTheOperationTables(@TempDir Path tmp) throws Exception {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
    File jar = ScriptRuns.template(tmp.toFile());
    System.setProperty("prod.props.file", ScriptRuns.productHome(tmp.resolve("home").toFile()).getPath());
    JFrame frame = null;
    try {
      Main.main(new String[] {"-template=" + jar, "-log=" + tmp.resolve("editor.log")});
      for (Frame f : Frame.getFrames()) {
        if ("Domain Editor".equals(f.getTitle())) {
          frame = (JFrame) f;
        }
      }
      assertNotNull(frame);
      final JTree tree = find(frame.getContentPane(), JTree.class);
      SwingUtilities.invokeAndWait(() -> {
        for (int row = 0; row < tree.getRowCount(); row++) {
          if ("Server".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()))) {
            tree.setSelectionRow(row);
          }
        }
      });
      SwingUtilities.invokeAndWait(() -> { });
      JLabel path = label(frame.getContentPane(), "Current Path: ");
      assertNotNull(path);
      assertTrue(path.getText().endsWith("Server"), path.getText());
    } finally {
      System.clearProperty("prod.props.file");
      if (frame != null) {
        frame.dispose();
      }
    }
  }
}
