package com.oracle.cie.domain;

import com.oracle.cie.common.util.Grep;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.xml.startscripts.ArgType;
import com.oracle.cie.domain.xml.startscripts.BlockInsertType;
import com.oracle.cie.domain.xml.startscripts.CmdType;
import com.oracle.cie.domain.xml.startscripts.CommandsType;
import com.oracle.cie.domain.xml.startscripts.DoType;
import com.oracle.cie.domain.xml.startscripts.ElseType;
import com.oracle.cie.domain.xml.startscripts.ExecType;
import com.oracle.cie.domain.xml.startscripts.ForType;
import com.oracle.cie.domain.xml.startscripts.FunctionType;
import com.oracle.cie.domain.xml.startscripts.IfType;
import com.oracle.cie.domain.xml.startscripts.MarkerType;
import com.oracle.cie.domain.xml.startscripts.OperandType;
import com.oracle.cie.domain.xml.startscripts.ParamsType;
import com.oracle.cie.domain.xml.startscripts.ParseArgsType;
import com.oracle.cie.domain.xml.startscripts.Script;
import com.oracle.cie.domain.xml.startscripts.ScriptType;
import com.oracle.cie.domain.xml.startscripts.SetEnvType;
import com.oracle.cie.domain.xml.startscripts.TestType;
import com.oracle.cie.domain.xml.startscripts.ThenType;
import com.oracle.cie.domain.xml.startscripts.ValueType;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class StartScriptHelper contains methods to work with StartScriptContainer
 * objects.
 *
 * Script element ids used here: 3 setenv, 4 exec, 7 if, 12 for, 14 parseargs,
 * 21 commands, 28 marker, 30 blockinsert.
 */
public class StartScriptHelper {

  private final static Logger log = Logger.getLogger(StartScriptHelper.class.getName());

  /**
   * Reads the StartScriptContainer XML from the passed in file name
   * @param source name of the file that contains StartScript XML
   * @return StartScriptContainer object
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   */
  public static StartScriptContainer read(String source) throws IOException, SAXException, ParserConfigurationException {
    return StartScriptHelper.read(new File(source));
  }

  /**
   * Reads the StartScriptContainer XML from the passed in File object.  File must exist
   * and contain valid StartScript XML
   * @param source File that contains StartScript XML
   * @return StartScriptContainer object
   * @throws IOException
   */
  public static StartScriptContainer read(File source) throws IOException, SAXException, ParserConfigurationException {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(source);
      return StartScriptHelper.read(fis);
    } finally {
      // Close failures are ignored so they cannot replace an exception thrown while parsing.
      if (fis != null)
        try {
          fis.close();
        } catch (IOException ioe) {
        }
    }
  }

  /**
   * Reads the StartScriptContainer XML from the passed in InputStream.  Stream content
   * must be valid StartScript XML
   * @param source InputStream that contains StartScript XML
   * @return StartScriptContainer object
   * @throws IOException
   */
  public static StartScriptContainer read(InputStream source) throws IOException, SAXException, ParserConfigurationException {
    InputStreamReader isr = null;
    try {
      // The stream is read as UTF-8 and is closed here through the reader, so callers cannot reuse
      // it afterwards.
      isr = new InputStreamReader(source, "UTF-8");
      return StartScriptHelper.read(isr);
    } finally {
      if (isr != null)
        try {
          isr.close();
        } catch (IOException ioe) {
        }
    }
  }

  /**
   * Reads the StartScriptContainer XML from the passed in Reader.  Reader content
   * must be valid StartScript XML
   * @param source Reader that contains StartScript XML
   * @return StartScriptContainer object
   * @throws IOException
   */
  public static StartScriptContainer read(Reader source) throws IOException, SAXException, ParserConfigurationException {
    BufferedReader br = null;
    try {
      // Closing the buffered reader also closes source.
      br = new BufferedReader(source);
      return StartScriptHelper.read(new InputSource(br));
    } finally {
      if (br != null)
        try {
          br.close();
        } catch (IOException ioe) {
        }
    }
  }

  /**
   * Reads the StartScriptContainer XML from the passed in InputSource.  InputSource
   * content must be valid StartScript XML
   * @param source InputSource that contains StartScript XML
   * @return StartScriptContainer object
   * @throws IOException
   */
  public static StartScriptContainer read(InputSource source) throws IOException, SAXException, ParserConfigurationException {
    StartScriptParser parser = new StartScriptParser(source);
    return parser.getContainer();
  }

  /**
   * Writes the content of StartScriptContainer out to the file named file
   * @param container StartScriptContainer object to write out to file
   * @param file String that names the file to write StartScriptContainer
   * @throws IOException
   */
  public static void write(StartScriptContainer container, String file) throws IOException {
    StartScriptHelper.write(container, new File(file));
  }

  /**
   * Writes the content of StartScriptContainer out to the File file
   * @param container StartScriptContainer object to write out to file
   * @param file File that names the file to write StartScriptContainer
   * @throws IOException
   */
  public static void write(StartScriptContainer container, File file) throws IOException {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      StartScriptHelper.write(container, fos);
    } finally {
      if (fos != null)
        try {
          fos.close();
        } catch (IOException ioe) {
        }
    }
  }

  /**
   * Writes the content of StartScriptContainer out to OutputStream os
   * @param container StartScriptContainer object to write out to file
   * @param os OutputStream that StartScriptContainer contents will be written to
   * @throws IOException
   */
  public static void write(StartScriptContainer container, OutputStream os) throws IOException {
    OutputStreamWriter osw = null;
    BufferedWriter bw = null;
    try {
      // Output is UTF-8. Closing bw also closes os, so the caller's stream is closed on return.
      osw = new OutputStreamWriter(os, "UTF-8");
      bw = new BufferedWriter(osw);
      StartScriptHelper.write(container, bw);
    } finally {
      if (bw != null)
        try {
          bw.close();
        } catch (IOException ioe) {
        }
      if (osw != null)
        try {
          osw.close();
        } catch (IOException ioe) {
        }
    }
  }

  /**
   * Writes the content of StartScriptContainer out to Writer w
   * @param container StartScriptContainer object to write out to file
   * @param w Writer that StartScriptContainer contents will be written to
   * @throws IOException
   */
  public static void write(StartScriptContainer container, Writer w) throws IOException {
    // Flushes but leaves w open; the caller owns it.
    w.write(StartScriptComponentHelper.getXML(container));
    w.flush();
  }

  /**
   * Read the xml contained in String xml and creates the start scripts in directory dir
   * based on OS type type.
   * @param xml String containing the name and path to the StartScript XML to read
   * @param dir String containing the path to the directory to write the start scripts
   * @param type int OS type where 0 is windows and 1 is unix.
   * @return Collection contains the list of the start scripts that were created.  Scripts are
   * in the same order as specified in the start scripts xml
   * @throws IOException
   */
  public static Collection create(String xml, String dir, int type) throws IOException, SAXException, ParserConfigurationException  {
    return StartScriptHelper.create(new File(xml), new File(dir), type);
  }

  /**
   * Read the xml contained in File xml and creates the start scripts in directory dir
   * based on OS type type.
   * @param xml File containing the path to the StartScript XML to read
   * @param dir File directory to write the start scripts
   * @param type int OS type where 0 is windows and 1 is unix.
   * @return Collection contains the list of the start scripts that were created.  Scripts are
   * in the same order as specified in the start scripts xml
   * @throws IOException
   */
  public static Collection<File> create(File xml, File dir, int type) throws IOException, SAXException, ParserConfigurationException  {
    return StartScriptHelper.create(StartScriptHelper.read(xml), dir, type);
  }

  /**
   * For each script in container, a script based on OS type will be created in directory dir.
   * Script extensions are .cmd for windows types and .sh for unix types
   * @param container StartScriptContainer containing scripts to write
   * @param dir File directory to write the start scripts
   * @param type int OS type where 0 is windows and 1 is unix.
   * @return Collection contains the list of the start scripts that were created.  Scripts are
   * in the same order as specified in the start scripts xml
   * @throws IOException
   */
  public static Collection<File> create(StartScriptContainer container, File dir,
      int type) throws IOException {
    ArrayList<File> createdScripts = new ArrayList<File>();
    for (Iterator i = container.iterator(); i.hasNext(); ) {
      Script script = (Script)i.next();
      // don't process any external start scripts.  These scripts are unique to the
      // resource template they are packaged with
      if ("ext".equalsIgnoreCase(script.getType()))
        continue;

      // check to see if we are disabling generation of a unix or windows start script
      if (type == 1 && script.getUnixGenDisable()) {
        log.fine("Script: " + script.getName() + ", unixGenDisable is true. Not generating unix script.");
        continue;
      } else if (type == 0 && script.getWinGenDisable()) {
        log.fine("Script: " + script.getName() + ", winGenDisable is true. Not generating windows script.");
        continue;
      }

      // Any type other than 1 gets ".cmd".
      String ext = ".cmd";
      if (type == 1)
        ext = ".sh";
      FileOutputStream fos = null;
      OutputStreamWriter osw = null;
      BufferedWriter bw = null;
      try {
        String path = script.getPath();
        // Without a path the script goes straight into dir.
        File scriptDir = dir;
        if (path != null && path.length() > 0) {
          // Separators are normalised, and empty and ".." segments are dropped, so the script
          // always lands under dir. For example, "bin\..\x" gives dir/bin/x.
          path = path.replace('\\', '/');
          String[] paths = path.split("/");
          for (String p : paths)
            if (p.length() > 0 && !p.equals(".."))
              scriptDir = new File(scriptDir, p);
        }
        if (!scriptDir.exists())
          scriptDir.mkdirs();
        File f = new File(scriptDir, script.getName() + ext);
        fos = new FileOutputStream(f);
        // No charset is given, so the platform default encoding is used, whereas write() uses
        // UTF-8.
        osw = new OutputStreamWriter(fos);
        bw = new BufferedWriter(osw);
        bw.write(StartScriptComponentHelper.getScript(script, type));
        bw.flush();
        bw.close();
        // A file is recorded only after it has been written. If writing fails, the exception
        // propagates and files already written stay on disk.
        createdScripts.add(f);
      } finally {
        if (bw != null)
          try {
            bw.close();
          } catch (IOException ioe) {
          }
        if (osw != null)
          try {
            osw.close();
          } catch (IOException ioe) {
          }
        if (fos != null)
          try {
            fos.close();
          } catch (IOException ioe) {
          }
      }
    }
    return createdScripts;
  }

  /**
   * For a given name, like PATHS or CLASSPATH, return the last value found in the Script
   * script for a SetEnv with the that name.
   * @param script Script object to search for a SetEnv with name
   * @param name String name of a SetEnv to find
   * @return String value of the last SetEnv name found or an empty string if a SetEnv with
   * the name specified was not found
   **/
  public static String getLastSetEnvValue(Script script, String name) {
    String value = "";
    // A null or empty name, or no matching setenv, yields an empty string.
    if (name == null || "".equals(name))
      return value;
    SetEnvType setenv = StartScriptHelper.getLastSetEnv(script, name);
    if (setenv != null)
      value = StartScriptComponentHelper.getMergedValuesString(setenv.getValueArray(), null);
    return value;
  }

  /**
   * For a given name, like PATHS or CLASSPATH, return the last value found in the Script
   * script for a SetEnv with the that name.
   * @param script Script object to search for a SetEnv with name
   * @param name String name of a SetEnv to find
   * @return String array of values of the last SetEnv name found or an empty String[] if a SetEnv with
   * the name specified was not found
   **/
  public static String[] getLastSetEnvValues(Script script, String name) {
    String[] values = new String[0];
    if (name == null || "".equals(name))
      return values;

    SetEnvType setenv = StartScriptHelper.getLastSetEnv(script, name);
    if (setenv != null)
      values = StartScriptComponentHelper.getMergedValuesStringArray(setenv.getValueArray());
    return values;
  }

  /**
   * For a given name, like PATHS or CLASSPATH, set the value of paths on the last SetEnv
   * found found in the Script script for a SetEnv with the that name.  Note that existing
   * values on the SetEnv are replaced.  If value is a list of paths (e.g. PATH) each path
   * should be separated by ;
   * @param script Script object to search for a SetEnv with name
   * @param name String name of a SetEnv to find and set value
   * @param value String set the value of the last SetEnv name found
   **/
  public static void setLastSetEnvValue(Script script, String name, String value) {
    if (name != null || !"".equals(name)) {
      // getLastSetEnv returns null for a null or empty name, or when nothing matches, and then no
      // setenv is changed.
      SetEnvType setenv = StartScriptHelper.getLastSetEnv(script, name);
      if (setenv != null)
        setenv.setValueArray(StartScriptComponentHelper.getValuesArray(value));
    }
  }

  /**
   * For a given name, like PATHS or CLASSPATH, set the value of paths on the last SetEnv
   * found found in the Script script for a SetEnv with the that name.  Note that existing
   * values on the SetEnv are replaced.
   * @param script Script object to search for a SetEnv with name
   * @param name String name of a SetEnv to find and add values
   * @param values String[] set the value of the last SetEnv name found
   **/
  public static void setLastSetEnvValues(Script script, String name, String[] values) {
    if (name != null || !"".equals(name)) {
      SetEnvType setenv = StartScriptHelper.getLastSetEnv(script, name);
      if (setenv != null)
        setenv.setValueArray(StartScriptComponentHelper.getValuesArray(values));
    }
  }

  /**
   * For a given name, like PATHS or CLASSPATH, find the last SetEnv in the Script
   * script with a name that matches name
   * @param script Script object to search for a SetEnv with name
   * @param name String name of a SetEnv to find and add values
   * @return the last SetEnvType found in script with name that matches name or null
   * is not SetEnv could be found
   **/
  private static SetEnvType getLastSetEnv(Script script, String name) {
    if (name == null || "".equals(name))
      return null;
    // Setenvs are collected in the order described at find(Script, int), and the last name match
    // wins.
    Collection c = StartScriptHelper.find(script, 3);
    SetEnvType lastSetEnv = null;
    for (Iterator i = c.iterator(); i.hasNext(); ) {
      SetEnvType setenv = (SetEnvType)i.next();
      if (name.equals(setenv.getName()))
        lastSetEnv = setenv;
    }
    return lastSetEnv;
  }

  /**
   * Searches Script script for a ScriptType commands of type id and returns a collection with what
   * it found
   * @param script Script to search for a ScriptType of id
   * @param id int the id of the script element to find.
   * @return Collection contained all the found ScriptType of type id
   * object
   **/
  public static Collection find(Script script, int id) {
    ArrayList<ScriptType> found = new ArrayList<ScriptType>();

    // Function bodies are searched before the main commands, and both branches of every if are
    // included without evaluation. As a result, getLastSetEnv returns the last match in the main
    // commands if there is one, and otherwise the last match in the functions.
    if (script.sizeOfFunctionArray() > 0) {
      FunctionType[] functions = script.getFunctionArray();
      for (FunctionType function : functions) {
        found.addAll(StartScriptHelper.find(function.getCommandsArray(), id, true, false));
      }
    }
    found.addAll(StartScriptHelper.find(script.getCommandsArray(), id, true, false));
    return found;
  }

  /**
   * Searches ScriptType[] scriptTypes for  ScriptType objects of type id and any script
   * elements that can contain nested ScriptType entries.
   * For example if an if block contains a setenv it will also be found.
   * When iff is true, conditionals will be evaluated to find appropriate blocks
   * @param scriptTypes ScriptType[] to search for commands of type id
   * @param id int the id of the script element to find.
   * @param recurse Search within items like if, for, parseargs.
   * @param iff Should if types be evaluated to get sub blocks.
   * @return Collection of ScriptTypes found with id.
   **/
  private static Collection<ScriptType> find(ScriptType[] scriptTypes, int id, boolean recurse, boolean iff) {
    ArrayList<ScriptType> found = new ArrayList<ScriptType>();
    for (ScriptType item : scriptTypes) {
      int type = item.getId();
      // A matching element is added without looking inside it. Only non-matching container
      // elements (if, for, commands, parseargs) are descended into, and only when recurse is true.
      if (type == id) {
        found.add(item);
      } else if (recurse) {
        if (type == 7) {
          // With iff, only the branch chosen by evalIf is searched, and a missing branch adds
          // nothing.
          if (iff) {
            if (StartScriptHelper.evalIf((IfType)item)) {
              ThenType then = ((IfType)item).getThen();
              if (then != null)
                found.addAll(StartScriptHelper.find(then.getCommandsArray(), id, recurse, iff));
            } else {
              ElseType elsetype = ((IfType)item).getElse();
              if (elsetype != null)
                found.addAll(StartScriptHelper.find(elsetype.getCommandsArray(), id, recurse, iff));
            }

          } else {
            ThenType then = ((IfType)item).getThen();
            if (then != null)
              found.addAll(StartScriptHelper.find(then.getCommandsArray(), id, recurse, iff));
            ElseType elsetype = ((IfType)item).getElse();
            if (elsetype != null)
              found.addAll(StartScriptHelper.find(elsetype.getCommandsArray(), id, recurse, iff));
          }
        } else if (type == 12) {
          DoType dotype = ((ForType)item).getDo();
          if (dotype != null)
            found.addAll(StartScriptHelper.find(dotype.getCommandsArray(), id, recurse, iff));
        } else if (type == 21) {
          found.addAll(StartScriptHelper.find(((CommandsType)item).getCommandsArray(), id, recurse, iff));
        } else if (type == 14) {
          ArgType[] args = ((ParseArgsType)item).getArgArray();
          for (ArgType arg : args) {
            found.addAll(StartScriptHelper.find(arg.getCommandsArray(), id, recurse, iff));
          }
        }
      }
    }
    return found;
  }

  /**
   * Evaluates and if block and determines what block to process.
   * @param iftype IfType to evaluate
   * @return boolean if return true process the then block.  If false process
   * the else block.
   */
  private static boolean evalIf(IfType iftype) {
    TestType test = iftype.getTest();
    // only processing strings currently
    if (!"string".equalsIgnoreCase(test.getType()))
      return false;
    boolean eval = false;
    OperandType[] ops = test.getOperandArray();
    // Exactly two operands with non-null values are needed; anything else also yields false. The
    // comparison is case-sensitive, and the not flag inverts it.
    if (ops.length == 2) {
      String op1 = ops[0].getValue();
      String op2 = ops[1].getValue();
      if (op1 != null && op2 != null) {
        if (test.getNot())
          return !op1.equals(op2);
        else
          return op1.equals(op2);
      }
    }
    return eval;
  }

  /**
   * Creates a reference copy of StartScriptContainer container.  This is done
   * by writing the container out to CharArrayWriter and then read back in and
   * creating a new StartScriptContainer object without referencers to the original
   * container.  These are differnet objects.
   * @param container StartScriptContainer object to copy
   * @return StartScriptContainer object that has the same content as original
   * @throws IOException
   */
  public static StartScriptContainer deepCopy(StartScriptContainer container) throws IOException, ParserConfigurationException, SAXException {
    if (container != null) {
      // The copy is made by serialising to XML and parsing it back, so nothing in the result is
      // shared with container. A null container gives null.
      CharArrayWriter cw = new CharArrayWriter();
      StartScriptHelper.write(container, cw);
      CharArrayReader cr = new CharArrayReader(cw.toCharArray());
      return StartScriptHelper.read(cr);
    }
    return null;
  }

  /**
   * Merges external StartScripts with the other start scripts.  External scripts begin with the literal ext and
   * are unique to a resource template
   * @param baseScripts StartScriptContainer that contains the base StartScript object set
   * @param extScripts StartScriptContainer that contains the external start script object set
   * @return StartScriptContainer that is the merged result
   */
  public static StartScriptContainer merge(StartScriptContainer baseScripts, StartScriptContainer extScripts) {
    // Without ext scripts the base container is returned as given, possibly null. Otherwise a new
    // container is built and returned.
    if (extScripts != null && !extScripts.isEmpty()) {
      if (baseScripts == null)
        baseScripts = new StartScriptContainer();
      // Base scripts keep their order, and new non-ext scripts are added after them.
      ArrayList<Script> merged = new ArrayList<Script>();  // list of scripts to be merged
      for (Iterator<Script> i = baseScripts.iterator(); i.hasNext(); )
        merged.add(i.next());
      ArrayList<Script> ext = new ArrayList<Script>();
      for (Iterator i = extScripts.iterator(); i.hasNext(); ) {
        Script extScript = (Script)i.next();
        // we don't want to process external scripts here, store them in an array list for later processing
        if ("ext".equalsIgnoreCase(extScript.getType())) {
          ext.add(extScript);
          continue;
        }
        String name = extScript.getName();
        // Non-ext scripts without a name are skipped.
        if (name != null) {
          // if there is no script with this name, it is a new one, so add it
          boolean found = false;
          for (int y = 0; y < merged.size(); y++) {
            Script base = merged.get(y);
            if (name.equals(base.getName())) {
              String path = extScript.getPath();
              String basePath = base.getPath();
              // Scripts match on both name and path, and two null paths also count as a match.
              if ((path != null && path.equals(basePath)) || (path == null && basePath == null)) {
                // if there is a script and the overwrite flag is true, set the element of the merged array
                // to replace the base script
                if (base.getOverwrite())
                  merged.set(y, extScript);
                // found is set even when the base script's overwrite flag is false. In that case
                // the same-named script from extScripts is dropped and the base one is kept.
                found = true;
                break;
              }
            }
          }
          if (!found)
            // script was not found so it is a new one
            merged.add(extScript);
        }
      }

      // now process all of the external scripts
      for (Script script : ext) {
        // Each ext script is folded into the first merged script with the same name and path. An
        // ext script with no such target is discarded, and ext scripts never appear in the result
        // themselves.
        String name = script.getName();
        if (name != null) {
          for (Script base : merged) {
            if (name.equals(base.getName())) {
              String path = script.getPath();
              if ((path == null && base.getPath() == null) || (path != null && path.equals(base.getPath()))) {
                StartScriptHelper.merge(base, script);
                break;
              }
            }
          }
        }
      }

      StartScriptContainer container = new StartScriptContainer();
      for (Script s : merged)
        container.add(s);
      return container;
    }
    return baseScripts;
  }

  /**
   * Merges the external script elements into the base script
   * @param baseScript Script that represents the built in script
   * @param extScript Script that represents the external script used by
   * a resource template to customize within a resource type specific way.
   */
  public static void merge(Script baseScript, Script extScript) {
    // make sure that we want to process this script at all
    if (!"ext".equalsIgnoreCase(extScript.getType()))
      return;

    // Only setenv, exec and blockinsert commands of the ext script are applied. Each is merged at
    // markers in baseScript that name the same type and name, and baseScript is changed in place.
    ScriptType[] extCommands = extScript.getCommandsArray();
    for (ScriptType item : extCommands) {
      String name = null;
      String type = null;
      if (item.getId() == 3) {
        name = ((SetEnvType)item).getName();
        type = StartScriptParser.SCRIPT_TYPES[3];
      } else if (item.getId() == 4) {
        name = ((ExecType)item).getName();
        type = StartScriptParser.SCRIPT_TYPES[4];
      } else if (item.getId() == 30) {
        name = ((BlockInsertType)item).getName();
        type = StartScriptParser.SCRIPT_TYPES[30];
      } else  // not type that we are interested in
        continue;

      if (baseScript.sizeOfFunctionArray() > 0) {
        FunctionType[] functions = baseScript.getFunctionArray();
        for (FunctionType function : functions) {
          // Every marker matching the item's type and name is processed, first in each function
          // and then in the main commands.
          StartScriptHelper.mergeItem(item, type, name, function);
        }
      }
      mergeItem(item, type, name, baseScript);
    }
  }

  /**
   * Merges ScriptType item of type type with a name name into the CommandsType cmdtype.
   * Commands will be processed recursively so if cmdtype contains other commands
   * types they will also be inspected.
   * @param item ScriptType item of type type with a name name
   * @param type String type of Script item to add
   * @param name String name of Script item to add
   * @param cmdtype CommandsType to process adding into.
   */
  private static void mergeItem(ScriptType item, String type, String name, CommandsType cmdtype) {
    ScriptType[] commands = cmdtype.getCommandsArray();
    for (int x = 0; x < commands.length; x++) {
      int id = commands[x].getId();
      if (id == 28) {
        MarkerType marker = (MarkerType)commands[x];
        if (name.equals(marker.getName()) && type.equalsIgnoreCase(marker.getType())) {
          mergeMarker(item, marker, cmdtype, x);
          // mergeMarker may insert or remove elements of cmdtype, so the local array is
          // re-fetched. The loop then continues at the element after the marker, which may be the
          // one just inserted.
          commands = cmdtype.getCommandsArray();
        }
      } else if (id == 7) {
        ThenType then = ((IfType)commands[x]).getThen();
        if (then != null)
          mergeItem(item, type, name, then);
        ElseType elsetype = ((IfType)commands[x]).getElse();
        if (elsetype != null)
          mergeItem(item, type, name, elsetype);
      } else if (id == 12) {
        DoType dotype = ((ForType)commands[x]).getDo();
        if (dotype != null)
          mergeItem(item, type, name, dotype);
      } else if (id == 21) {
        mergeItem(item, type, name, (CommandsType)commands[x]);
      } else if (id == 14) {
        ArgType[] args = ((ParseArgsType)commands[x]).getArgArray();
        for (ArgType arg : args) {
          mergeItem(item, type, name, arg);
        }
      }
    }
  }

  /**
   * Merges ScriptType item with MarkerType marker in CommandsType cmdtype.
   * This is called after a marker of type has been found with the same name
   * as item.
   * @param item ScriptType item of type type with a name name
   * @param marker MarkerType object to merge with
   * @param cmdtype the CommandsType that contains this MarkerType object
   * @param index the position of the current Marker in CommandsType
   */
  private static void mergeMarker(ScriptType item, MarkerType marker, CommandsType cmdtype, int index) {
    if (marker == null)
      return;
    // Only setenv (3), exec (4) and blockinsert (30) markers are handled; markers of any other
    // type are ignored.
    int markerTypeId;
    if (StartScriptParser.SCRIPT_TYPES[3].equalsIgnoreCase(marker.getType()))
      markerTypeId = 3;
    else if (StartScriptParser.SCRIPT_TYPES[4].equalsIgnoreCase(marker.getType()))
      markerTypeId = 4;
    else if (StartScriptParser.SCRIPT_TYPES[30].equalsIgnoreCase(marker.getType()))
      markerTypeId = 30;
    else  // not a script element type we process
      return;

    if (index > -1) {
      // determine if the next item in commandstype exists and matches marker type and name
      boolean exists = false;
      // exists is true only when the element right after the marker has the marker's type and the
      // marker's name.
      if (index + 1 < cmdtype.sizeOfCommandsArray()) {
        ScriptType s = cmdtype.getCommandsArray(index + 1);
        if (s.getId() == markerTypeId) {
          if (markerTypeId == 3)
            exists = marker.getName().equals(((SetEnvType)s).getName());
          else if (markerTypeId == 4)
            exists = marker.getName().equals(((ExecType)s).getName());
          else if (markerTypeId == 30)
            exists = marker.getName().equals(((BlockInsertType)s).getName());
        }
      }

      String action = marker.getAction();
      // the name and type of the command match current marker and the external commands specify merge, so merge item with the next in cmdtype
      if ("insert".equalsIgnoreCase(action)) {
        if (exists && marker.getMerge()) {
          if (markerTypeId == 3)
            StartScriptHelper.mergeSetEnvType((SetEnvType)cmdtype.getCommandsArray(index + 1), (SetEnvType)item, false);
          else if (markerTypeId == 4)
            StartScriptHelper.mergeExecType((ExecType)cmdtype.getCommandsArray(index + 1), (ExecType)item, false);
          else if (markerTypeId == 30)
            StartScriptHelper.mergeBlockInsert((BlockInsertType)cmdtype.getCommandsArray(index + 1), (BlockInsertType)item, false);
        } else {
          // insert after this current element, or if the next element doesn't exist,
          // append to end
          if (index + 1 < cmdtype.sizeOfCommandsArray())
            StartScriptHelper.addCommands(cmdtype, index + 1, item);
          else
            StartScriptHelper.addCommands(cmdtype, item);
        }
      } else if ("append".equalsIgnoreCase(action)) {
        // i is the offset from the marker. Without merging, append places the item after the
        // matching element when there is one. For example, with the marker at 5 and setenv X at 6,
        // the item goes to 7; with no match it goes to 6.
        int i = 1;
        if (exists && marker.getMerge()) {
          if (markerTypeId == 3)
            StartScriptHelper.mergeSetEnvType((SetEnvType)cmdtype.getCommandsArray(index + 1), (SetEnvType)item, true);
          else if (markerTypeId == 4)
            StartScriptHelper.mergeExecType((ExecType)cmdtype.getCommandsArray(index + 1), (ExecType)item, true);
          else if (markerTypeId == 30)
            StartScriptHelper.mergeBlockInsert((BlockInsertType)cmdtype.getCommandsArray(index + 1), (BlockInsertType)item, true);
        } else {
          if (exists)
            i = i + 1;
          if (index + i < cmdtype.sizeOfCommandsArray())
            StartScriptHelper.addCommands(cmdtype, index + i, item);
          else
            StartScriptHelper.addCommands(cmdtype, item);
        }
      } else if ("replace".equalsIgnoreCase(action)) {
        // replace: a matching element after the marker is removed before the item is placed at
        // index + 1. Without a match nothing is removed.
        if (exists) // if it exists, this is the thing to remove
          cmdtype.removeCommands(index + 1);
        if (index + 1 < cmdtype.sizeOfCommandsArray())
          StartScriptHelper.addCommands(cmdtype, index + 1, item);
        else
          StartScriptHelper.addCommands(cmdtype, item);
      } else if ("merge".equalsIgnoreCase(action)) {
        // if the next element does not exist, simply add the commands.  The next element must
        // match the marker type and name, otherwise we don't try to merge it and just add
        // the element after the marker
        if (!exists) {
          // append to the marker position
          StartScriptHelper.addCommands(cmdtype, index + 1, item);
        } else {
          // merge: setenv and exec values are appended to the matching element, while block insert
          // commands are prepended.
          if (markerTypeId == 3)
            StartScriptHelper.mergeSetEnvType((SetEnvType)cmdtype.getCommandsArray(index + 1), (SetEnvType)item, true);
          else if (markerTypeId == 4)
            StartScriptHelper.mergeExecType((ExecType)cmdtype.getCommandsArray(index + 1), (ExecType)item, true);
          else if (markerTypeId == 30)
            StartScriptHelper.mergeBlockInsert((BlockInsertType)cmdtype.getCommandsArray(index + 1), (BlockInsertType)item, false);
        }
      }
    }
  }

  /**
   * Merges two SetEnvType objects.  If append is true, newSetEnv will be
   * appended to baseSetEnv, otherwise newSetEnv is put in front of baseSetEnv
   * @param baseSetEnv SetEnvType to prepend or append to
   * @param newSetEnv SetEnvType to prepend or append to baseSetEnv
   * @param append boolean if true append newSetEnv to baseSetEnv, otherwise newSetEnv will be prepended to baseSetEnv
   **/
  public static void mergeSetEnvType(SetEnvType baseSetEnv, SetEnvType newSetEnv, boolean append) {
    baseSetEnv.setValueArray(StartScriptHelper.mergeValueArray(baseSetEnv.getValueArray(), newSetEnv.getValueArray(), append));
  }

  /**
   * Merges two ExecType objects.  If append is true, newExec parameters will be
   * appended to baseExec, otherwise newExec parameters will be prepended to baseExec.
   * @param baseExec ExecType to prepend or append to
   * @param newExec ExecType to prepend or append to baseExec
   * @param append boolean if true append newExec parameters to baseExec, otherwise newExec parameters will be prepended to baseExec
   **/
  public static void mergeExecType(ExecType baseExec, ExecType newExec, boolean append) {
    ParamsType params = newExec.getPreParams();
    if (params != null) {
      // Pre and post params are merged independently. When the base exec has none, the new exec's
      // params object is set on it as is.
      ParamsType baseParams = baseExec.getPreParams();
      if (baseParams != null)
        baseParams.setValueArray(StartScriptHelper.mergeValueArray(baseParams.getValueArray(), params.getValueArray(), append));
      else
        baseExec.setPreParams(params);
    }
    params = newExec.getPostParams();
    if (params != null) {
      ParamsType baseParams = baseExec.getPostParams();
      if (baseParams != null)
        baseParams.setValueArray(StartScriptHelper.mergeValueArray(baseParams.getValueArray(), params.getValueArray(), append));
      else
        baseExec.setPostParams(params);
    }
  }

  /**
   * Merges two ValueType arrays.  If append is true, newValues will be
   * appended to baseValues, otherwise newValues is put in front of baseValues.
   * If either baseValues of newValues is null a new ValueType array is created and
   * used in the merged array.
   * @param baseValues ValueType[] to prepend or append to
   * @param newValues ValueType[] to prepend or append to baseValues
   * @param append boolean if true append newValues to baseValues, otherwise newValues will be prepended to baseValues
   * @return ValueType[] containing the merged result of baseValues and newValues
   **/
  public static ValueType[] mergeValueArray(ValueType[] baseValues, ValueType[] newValues, boolean append) {
    ValueType[] bval = baseValues == null ? new ValueType[0] : baseValues;
    ValueType[] nval = newValues == null ? new ValueType[0] : newValues;
    // Null arrays count as empty, and the result is always a new array. With base [a,b] and new
    // [c], append gives [a,b,c] and prepend gives [c,a,b].
    ValueType[] values = new ValueType[bval.length + nval.length];
    if (append) {
      System.arraycopy(bval, 0, values, 0, bval.length);
      System.arraycopy(nval, 0, values, bval.length, nval.length);
    } else {
      System.arraycopy(nval, 0, values, 0, nval.length);
      System.arraycopy(bval, 0, values, nval.length, bval.length);
    }
    return values;
  }

  /**
   * Merges two BlockInsert objects.  If append is true, extBlockInsert will be
   * appended to baseBlockInsert, otherwise extBlockInsert is put in front of baseBlockInsert.
   * @param baseBlock BlockInsertType to prepend or append to
   * @param extBlock BlockInsertType to prepend or append to baseBlock
   * @param append boolean if true append extBlock to baseBlock, otherwise extBlock will be prepended to baseBlock
   **/
  public static void mergeBlockInsert(BlockInsertType baseBlock, BlockInsertType extBlock, boolean append) {
    baseBlock.setCommandsArray(StartScriptHelper.mergeScriptArray(baseBlock.getCommandsArray(),
        extBlock.getCommandsArray(), append));
  }

  /**
   * Merges two ScriptType arrays.  If append is true, newScript will be
   * appended to baseScript, otherwise newScript is put in front of baseScript.
   * If either baseScript or newScript is null a new ScriptType array is created and
   * used in the merged array.
   * @param baseScript ScriptType[] to prepend or append to
   * @param newScript ScriptType[] to prepend or append to baseScript
   * @param append boolean if true append newScript to baseScript, otherwise newScript will be prepended to baseScript
   * @return ScriptType[] containing the merged result of baseScript and newScript
   **/
  public static ScriptType[] mergeScriptArray(ScriptType[] baseScript, ScriptType[] newScript, boolean append) {
    ScriptType[] bval = baseScript == null ? new ScriptType[0] : baseScript;
    ScriptType[] nval = newScript == null ? new ScriptType[0] : newScript;
    // Same rule as mergeValueArray: null arrays count as empty and a new array is always returned.
    ScriptType[] values = new ScriptType[bval.length + nval.length];
    if (append) {
      System.arraycopy(bval, 0, values, 0, bval.length);
      System.arraycopy(nval, 0, values, bval.length, nval.length);
    } else {
      System.arraycopy(nval, 0, values, 0, nval.length);
      System.arraycopy(bval, 0, values, nval.length, bval.length);
    }
    return values;
  }

  /**
   * For each ScriptType in ScriptType container that is a call to a script, expand
   * that script inline so that the ScriptType that called that script is removed
   * and the absolute contents of that script is added.  Note: This removes the call to the script.
   * @param container StartScriptContainer that is used to lookup scripts to expand
   * @param cmdtype CommandsType that being evaluated for scripts to expand
   */
  public static void expandScript(StartScriptContainer container, CommandsType cmdtype) {
    if (container == null || cmdtype == null)
      return;
    ScriptType[] commands = cmdtype.getCommandsArray();
    for (int x = 0; x < commands.length; x++) {
      int type = commands[x].getId();
      if (type == 4) {
        ExecType exec = (ExecType)commands[x];
        // Only exec elements of type "script" whose cmd is marked as source are inlined.
        if ("script".equalsIgnoreCase(exec.getType())) {
          CmdType cmd = exec.getCmd();
          if (cmd != null && cmd.getSource()) {
            String start = cmd.getStart();
            if (start != null) {
              // Lookup uses the last path segment, so both "bin\setDomainEnv" and
              // "bin/setDomainEnv" look for a script named "setDomainEnv" in the container. A file
              // on disk is read only when that lookup fails.
              String[] split = start.replace('\\', '/').split("/");
              Script script = container.get(split[split.length-1]);
              if (script == null)
                script = StartScriptHelper.getScript(start, cmdtype);
              if (script != null) {
                // The exec is replaced by the script's commands at the same position. Re-fetching
                // the array and stepping x back makes the loop revisit the first inserted command,
                // so exec calls inside the inlined script are expanded too. An empty script simply
                // removes the exec.
                cmdtype.removeCommands(x);
                int index = x;
                for (ScriptType s : script.getCommandsArray()) {
                  StartScriptHelper.addCommands(cmdtype, index++, s);
                }
                commands = cmdtype.getCommandsArray();
                x--;
              }
            }
          }
        }
      } else if (type == 7) {
        ThenType then = ((IfType)commands[x]).getThen();
        if (then != null)
          StartScriptHelper.expandScript(container, then);
        ElseType elsetype = ((IfType)commands[x]).getElse();
        if (elsetype != null)
          StartScriptHelper.expandScript(container, elsetype);
      } else if (type == 12) {
        DoType dotype = ((ForType)commands[x]).getDo();
        if (dotype != null)
          StartScriptHelper.expandScript(container, dotype);
      } else if (type == 21) {
        StartScriptHelper.expandScript(container, (CommandsType)commands[x]);
      } else if (type == 14) {
        ArgType[] args = ((ParseArgsType)commands[x]).getArgArray();
        for (ArgType arg : args) {
          StartScriptHelper.expandScript(container, arg);
        }
      }
    }
  }

  /**
   * Expands SetEnv entries within this Script.  Removes any self references.
   * For example: PATHS=%PATHS%;/add/this/string will result in the
   * %PATHS% value being replaced with the resolved SetEnv element value
   * to yield PATHS=;/add/this/string because these types self reference.
   * The last setenv assignment found for name is used for expansion.
   * Use getLastSetEnvValues or  getLastSetEnvValue to get the resolved values of the last setenv
   * @param script Script to expand SetEnv elements for
   * @param name the String name of a setenv to expand self references on
   */
  public static void expandSetEnv(Script script, String name) {
    StartScriptComponentHelper.setOS();
    // Only the main commands are searched here, with ifs evaluated, while getLastSetEnv also looks
    // in functions and in both if branches. When the target setenv is not in this collection,
    // substitute never reaches it and resolves against every collected setenv.
    Collection<ScriptType> setenvs = StartScriptHelper.find(script.getCommandsArray(), 3, true, true);
    StartScriptHelper.expandSetEnv(setenvs, StartScriptHelper.getLastSetEnv(script, name));
  }

  /**
   * Expands SetEnv entries within this Script.  Removes any self references.
   * For example: PATHS=%PATHS%;/add/this/string will result in the
   * %PATHS% value being replaced with the resolved SetEnv element value
   * to yield PATHS=;/add/this/string because these types self reference.
   * @param setenvs Collection of SetEnvType elements within a script that are being
   * resolved against
   * @param setenv the last SetEnvType setenvs element that is being resolved
   */
  private static void expandSetEnv(Collection<ScriptType> setenvs, SetEnvType setenv) {
    if (setenv == null)
      return;
    ValueType[] values = setenv.getValueArray();
    ArrayList<ValueType[]> newVals = new ArrayList<ValueType[]>();
    // sub the placeholders with values from the setenv for this type
    for (ValueType value : values) {
      // Each value is substituted on its own and turned back into value elements, so one value may
      // become several. They are flattened in order below.
      newVals.add(StartScriptComponentHelper.getValuesArray(StartScriptHelper.substitute(setenvs,
          StartScriptComponentHelper.getContent(value), setenv)));
    }
    ArrayList<ValueType> allValues = new ArrayList<ValueType>();
    for (Object newVal : newVals) {
      ValueType[] v = (ValueType[])newVal;
      allValues.addAll(Arrays.asList(v));
    }
    setenv.setValueArray(allValues.toArray(new ValueType[allValues.size()]));
  }

  /**
   * Searches String text for %name% place holders and replaces
   * them with the content that was associated with the SetEnv element.
   * The content replaces the placeholder.  Also supports place holders
   * of the form ${name}
   * @param setenvs Collection of SetEnvType elements that match placeholders within text
   *    if they have the same name
   * @param text String containing the value to replace the name placeholders with
   *   valid SetEnvType values
   * @param setenv SetEnvType setenv currently being processed.  A setenv element
   *    can't resolve to itself so this value is used to stop iterating the collection
   *    once this value is found
   * @return String value with all the place holders resolved to the latest content values
   * associated with the SetEnv setenvs element
   */
  private static String substitute(Collection<ScriptType> setenvs, String text, SetEnvType setenv) {
    if (text == null)
      return "";
    int first;
    int firstSize;
    int second;
    if (setenvs == null || setenvs.isEmpty())
      return text;
    // Percent placeholders are looked for before ${...}. If a '%' has no closing '%', the text is
    // returned unchanged, even when it also holds a ${...} placeholder.
    if ((first = text.indexOf('%')) != -1) {
      firstSize = 1;
      if ((second = text.indexOf('%', first + 1)) == -1)
        return text;
    } else if ((first = text.indexOf("${")) != -1) {
      firstSize = 2;
      if ((second = text.indexOf('}', first + 1)) == -1)
        return text;
    } else
      return text;
    // Only the first placeholder is resolved here; the text after it is handled by the recursive
    // call below. For "%PATHS%;/add": first is 0, second is 6, name is "PATHS", sub starts as
    // "%PATHS%" and the end is ";/add". For "a${X}b": first is 1, firstSize is 2, second is 4 and
    // name is "X".
    StringBuffer stringStart = new StringBuffer(text.substring(0,first));
    String name = text.substring(first + firstSize, second);
    String sub = text.substring(first, second + 1);
    // Setenvs are scanned in document order up to the one being resolved, so only earlier
    // assignments count and the last earlier match wins. If none matches, or the match has no
    // values, the placeholder text is kept as is. With a null setenv the loop never stops early,
    // so every entry is considered.
    for (ScriptType s : setenvs) {
      SetEnvType env = (SetEnvType)s;
      // if the current setenv equals the one being checked, stop iterating, because
      // a setenv can't resolve to itself
      if (env.equals(setenv))
        break;
      if (name.equals(env.getName())) {
        ValueType[] values = env.getValueArray();
        if (values.length == 1) {
          // The matched value is resolved in turn, bounded by env itself, so its own placeholders
          // can only see assignments that come before it.
          sub = StartScriptHelper.substitute(setenvs, StartScriptComponentHelper.getContent(values[0]), env);
        } else {
          if (values.length > 0)
            sub = StartScriptHelper.substitute(setenvs, StartScriptComponentHelper.getMergedValuesString(values, null), env);
        }
      }
    }
    String stringEnd = text.substring(second+1,text.length());
    stringStart.append(sub);
    // The remaining placeholders are resolved with the same stopping setenv as the first one.
    if (!"".equals(stringEnd))
      stringStart.append(StartScriptHelper.substitute(setenvs, stringEnd, setenv));
    return stringStart.toString();
  }

  /**
   * Retrieves the Script associated with relative path specified in path
   * to an existing start script.
   * @param path String with the relative location of a start script
   * @param script CommandsType used to resolve placeholders in path
   * @return Script object that was found.  If it could not be found
   * null is returned.  Placeholders in path are resolved against the
   * SetEnv elements of script
   */
  private static Script getScript(String path, CommandsType script) {
    String ext = ".cmd";
    // The extension follows the OS of the running JVM, not the script type being generated.
    if (System.getProperty("os.name").toLowerCase().indexOf("windows") == -1)
      ext = ".sh";
    // Placeholders in path are resolved against every setenv found in script, with ifs evaluated.
    // No stopping setenv is passed.
    return StartScriptHelper.getScript(new File(StartScriptHelper.substitute(StartScriptHelper.find(script.getCommandsArray(), 3, true, true), path + ext, null)));
  }

  /**
   * Retrieves the Script associated with the file
   * containing a start script
   * @param file File that points to a valid start script
   * @return Script object that contains the setenv values that were
   * set in the script.  If the start script could not be read or
   * found null is returned.
   */
  public static Script getScript(File file) {
    // Directories and missing files give null.
    if (file == null || !file.isFile())
      return null;
    // The format is chosen from the file extension alone: ".cmd" files are parsed as "set
    // NAME=value" lines, and any other file as shell assignments.
    boolean windows = file.getName().toLowerCase().endsWith(".cmd");
    String pattern;
    if (windows)
      pattern = "(?i)^[ ]*[s][e][t][ ].*[=].*";
    else
      pattern = "^[ ]*\\w*[^ ]*[=][^` ]\\w*";
    StartScriptComponentFactory factory = StartScriptComponentFactory.instance();
    String[] matches;
    try {
      matches = Grep.grep(file, pattern);
    } catch (IOException e) {
      return null;
    } catch (PatternSyntaxException e) {
      return null;
    }
    // Returns null when the file cannot be read, the pattern fails, or no line matches. Otherwise
    // there is one setenv per matching line, in file order, so the last assignment is also the
    // last setenv.
    Script script = null;
    if (matches != null && matches.length > 0) {
      script = Script.Factory.newInstance();
      if (windows) {
        for (int x = 0; x < matches.length; x++) {
          // The text after the first "set" in the line is used. For example, "  SET
          // JAVA_HOME=C:\jdk" gives the name "JAVA_HOME" and one value "C:\jdk"; values are split
          // on ';'.
          int setindex = matches[x].toLowerCase().indexOf("set") + 3;
          matches[x] = matches[x].substring(setindex,matches[x].length()).trim();
          SetEnvType setenv = factory.createSetEnvType();
          setenv.setName(matches[x].substring(0, matches[x].indexOf('=')));
          setenv.setValueArray(StartScriptComponentHelper.getValuesArray(matches[x].substring(matches[x].indexOf('=') + 1).split(";")));
          StartScriptHelper.addCommands(script, setenv);
        }
      } else {
        for (int x = 0; x < matches.length; x++) {
          // Separator placeholders and ';' become ':', and double quotes are removed before
          // splitting on ':'. For example, CLASSPATH="a;b" gives the name CLASSPATH with values
          // "a" and "b".
          String[] find = {"${CLASSPATHSEP}","${PATHSEP}",";","\""};
          String[] replace = {":",":",":",""};
          matches[x] = StartScriptComponentHelper.replace(matches[x], find, replace).trim();
          SetEnvType setenv = factory.createSetEnvType();
          setenv.setName(matches[x].substring(0, matches[x].indexOf('=')));
          setenv.setValueArray(StartScriptComponentHelper.getValuesArray(matches[x].substring(matches[x].indexOf('=') + 1).split(":")));
          StartScriptHelper.addCommands(script, setenv);
        }
      }
    }
    return script;
  }

  /**
   * Appends a ScriptType object to the end of a CommandsType script object
   * @param dest CommandsType destination CommandsType to add ScriptType add to
   * @param add ScriptType cmds to CommandsType to
   **/
  private static void addCommands(CommandsType dest, ScriptType add) {
    // A position of -1 makes addCommands append.
    StartScriptHelper.addCommands(dest, -1, add);
  }

  /**
   * Adds the ScriptType cmds to the CommandsType dest object at position pos specified.
   * If pos is negative that is interpretted as a append operation.
   * @param dest CommandsType destination CommandsType to add ScriptType add to
   * @param pos int position to add in the CommandsType, or -1 to append
   * @param cmds ScriptType cmds to CommandsType to
   **/
  private static void addCommands(CommandsType dest, int pos, ScriptType cmds) {
    // The commands array is rebuilt on each call, so arrays fetched earlier no longer reflect
    // dest. pos must be between 0 and the current size; a larger value makes ArrayList.add throw
    // IndexOutOfBoundsException.
    ArrayList<ScriptType> list = new ArrayList<ScriptType>(Arrays.asList(dest.getCommandsArray()));
    if (pos < 0)
      list.add(cmds);
    else
      list.add(pos, cmds);
    dest.setCommandsArray(list.toArray(new ScriptType[list.size()]));
  }

  /**
   * Processes the start scripts of a template.  For standard templates the
   * start scripts are copied and @ORACLE_HOME and @PRODUCT_HOME are replaced
   * with the template's oracle home symbol; for other templates the symbols of
   * the component references are registered with the string substitution driver.
   * @param template Template object that is being processed for values and structure
   * @param stringSubstitutionDriver StringSubstitutionDriver the symbols are added to
   * @return StartScriptContainer with the processed start scripts for a template, or null
   * if the template has no start scripts
   * @see StartScriptHelper#deepCopy
   * @see StartScriptHelper#customizeOracleHomes
   * @throws IOException
   */
  public static StartScriptContainer processOracleHomes(Template template, StringSubstitutionDriver stringSubstitutionDriver) throws IOException, SAXException, ParserConfigurationException {
    StartScriptContainer startScriptContainer = template.getStartScript();
    if (startScriptContainer == null)
      return null;
    StartScriptContainer processedStartScriptContainer = startScriptContainer;
    // Only standard templates get their scripts rewritten. For other templates the container is
    // returned unchanged, and only the component symbols are registered.
    if (template.isStandardTemplate()) {
      String symbol = template.getOracleHomeSymbol();
      // Falls back to the symbol of the first component reference when the template names none.
      if (StringUtil.isNullOrEmpty(symbol)) {
        CompRef component = template.getInfo().getCompRefArray(0);
        if (component != null)
          symbol = component.getSymbol();
      }
      // Without a symbol the original container is returned and only a warning is logged.
      if (!StringUtil.isNullOrEmpty(symbol)) {
        processedStartScriptContainer = customizeOracleHomes(deepCopy(startScriptContainer), symbol);
        stringSubstitutionDriver.addChangePair(symbol);
      } else
        log.warning("Unable to get symbol for template " + template.getInfo().getName());
    } else {
      CompRef[] cr = template.getInfo().getCompRefArray();
      for (CompRef c : cr) {
        stringSubstitutionDriver.addChangePair(c.getSymbol());
      }
    }
    return processedStartScriptContainer;
  }

  /**
   * Customizes the start scripts specified in resource template by replacing
   * @ORACLE_HOME[/..] with @SYMBOL[/..] where SYMBOL is the symbol specified
   * in param.
   * @param startScripts StartScriptContainer that contains the unmodified start scripts for a template
   * @param symbol String symbol to change @ORACLE_HOME to in start scripts.
   * @return StartScriptContainer object with @ORACLE_HOME and @PRODUCT_HOME replaced with @symbol
   * @see StartScriptHelper#deepCopy
   * @throws IOException
   */
  private static StartScriptContainer customizeOracleHomes(StartScriptContainer startScripts, String symbol) throws IOException, SAXException, ParserConfigurationException {
    if (symbol != null && !"".equals(symbol)) {
      CharArrayWriter cw = new CharArrayWriter();
      StartScriptHelper.write(startScripts, cw);
      String in = cw.toString();
      log.fine("Replacing @ORACLE_HOME with @" + symbol);
      // The replacement is plain text over the whole XML, so every occurrence changes, including
      // ones that merely start with "@ORACLE_HOME". With symbol MY_HOME, "@ORACLE_HOME/bin"
      // becomes "@MY_HOME/bin".
      String out = in.replace("@ORACLE_HOME", "@" + symbol);
      out = out.replace("@PRODUCT_HOME", "@" + symbol);
      CharArrayReader cr = new CharArrayReader(out.toCharArray());
      return StartScriptHelper.read(cr);
    } else
      return startScripts;
  }
}
