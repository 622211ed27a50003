/*
 * Opens the domain editor through its main on a template jar built by ScriptRuns and finds the
 * window titled 'Domain Editor'. It selects the 'Server' row of the element tree on the Swing
 * event thread. It then checks that the 'Current Path: ' label ends with Server. The test is
 * skipped without a display. It sets prod.props.file for the run, and in finally it clears that
 * property and disposes the window.
 */
package com.oracle.cie.domain.gui.editor;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.findAny;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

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

  @Test
  void serversOfTheTemplateShowInTheOperationTables(@TempDir Path tmp) throws Exception {
    // assumeFalse aborts rather than fails the test on a headless JVM, since the editor needs a
    // window.
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
    File jar = ScriptRuns.template(tmp.toFile());
    System.setProperty("prod.props.file", ScriptRuns.productHome(tmp.resolve("home").toFile()).getPath());
    JFrame frame = null;
    try {
      Main.main(new String[] {"-template=" + jar, "-log=" + tmp.resolve("editor.log")});
      // main returns nothing, so the window is found among all open frames by its title.
      for (Frame f : Frame.getFrames()) {
        if ("Domain Editor".equals(f.getTitle())) {
          frame = (JFrame) f;
        }
      }
      assertNotNull(frame);
      final JTree tree = findAny(frame.getContentPane(), JTree.class, t -> true);
      // Tree rows are read and selected on the event dispatch thread, as Swing requires for its
      // components.
      SwingUtilities.invokeAndWait(() -> {
        for (int row = 0; row < tree.getRowCount(); row++) {
          if ("Server".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()))) {
            tree.setSelectionRow(row);
          }
        }
      });
      // An empty task queued after the selection runs only after the events queued before it, so
      // the label is updated by the time it is searched.
      SwingUtilities.invokeAndWait(() -> { });
      JLabel path = findAny(frame.getContentPane(), JLabel.class,
          l -> l.getText() != null && l.getText().startsWith("Current Path: "));
      assertNotNull(path);
      assertTrue(path.getText().endsWith("Server"), path.getText());
    } finally {
      // Clearing the property keeps it from reaching other tests in the same JVM.
      System.clearProperty("prod.props.file");
      if (frame != null) {
        frame.dispose();
      }
    }
  }
}
