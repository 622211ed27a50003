/*
 * Checks the text HelpHandler.getHelpTopicContent returns for a command, a command type, a
 * trailing-asterisk prefix search, the top-level and variables topics and an unknown name. It
 * calls the static method directly, so no shell is started.
 */
package com.oracle.cie.domain.script.jython;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The offline shell's help: topics, the command list of a type, prefix searches and unknown
 * topics, read from resources/config/WLSTHelp.xml.
 */
class HelpHandlerTest {

  @Test
  void topicShowsDescriptionSyntaxAndExample() {
    String help = HelpHandler.getHelpTopicContent("cd");
    // A command's topic starts with its description section, and the syntax and example sections
    // follow as headings with two-space indented bodies.
    assertTrue(help.startsWith("Description:\n"), help);
    assertTrue(help.contains("Syntax:\n  cd(path)"), help);
    assertTrue(help.contains("Example:\n  cd('Servers/AdminServer')"), help);
  }

  @Test
  void typeListsItsCommandsAndPrefixSearchOnlyMatchingOnes() {
    String offline = HelpHandler.getHelpTopicContent("offline");
    assertTrue(offline.contains("readTemplate: ") && offline.contains("writeDomain: "), offline);

    // A trailing asterisk matches command names by prefix. So read* must list both read commands
    // and leave out writeDomain, which the offline type's listing does include.
    String read = HelpHandler.getHelpTopicContent("read*");
    assertTrue(read.contains("readTemplate: ") && read.contains("readDomain: "), read);
    assertFalse(read.contains("writeDomain"), read);
  }

  @Test
  void topLevelAndUnknownTopics() {
    // NONE is the topic for help with no argument, and its text points to the offline type's
    // topic.
    assertTrue(HelpHandler.getHelpTopicContent("NONE").contains("help('offline')"));
    assertTrue(HelpHandler.getHelpTopicContent("variables").contains("exitonerror"));
    // An unknown name does not throw; it yields a message that begins with the name asked for.
    assertTrue(HelpHandler.getHelpTopicContent("noSuchCommand").startsWith("No help on noSuchCommand"));
  }
}
