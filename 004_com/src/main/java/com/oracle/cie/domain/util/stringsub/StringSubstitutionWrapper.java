/*
 * Loads a string-substitution definition from an XML byte buffer into a StringsubsEngine. If the
 * buffer does not load as that schema, it is read again as the legacy StringSubsInfoType format
 * and converted into a StringsubsDefinition. The other methods read or edit the engine's
 * definition in place: they add change pairs, file entries and groups, look up existing pairs,
 * list token ids, and write the result to a stream. Every method except getBuf dereferences
 * _engine. The constructor can leave _engine null when the legacy reader returns null.
 */
package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.util.StringsubsEngine;
import com.oracle.cie.common.util.StringsubsEngine.StringsubsEngineException;
import com.oracle.cie.common.util.logging.LogWriter;
import com.oracle.cie.common.xml.stringsubs.ChangePair;
import com.oracle.cie.common.xml.stringsubs.ChangePairRef;
import com.oracle.cie.common.xml.stringsubs.Component;
import com.oracle.cie.common.xml.stringsubs.FileEntry;
import com.oracle.cie.common.xml.stringsubs.Group;
import com.oracle.cie.common.xml.stringsubs.GroupRef;
import com.oracle.cie.common.xml.stringsubs.ModeType;
import com.oracle.cie.common.xml.stringsubs.StringsubsDefinition;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.xml.oracleHomeSubs.FileType;
import com.oracle.cie.domain.xml.stringsubs.ChangePairNameType;
import com.oracle.cie.domain.xml.stringsubs.ChangePairType;
import com.oracle.cie.domain.xml.stringsubs.FileEntryType;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;
import com.oracle.cie.domain.xml.stringsubs.SubsGroupType;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StringSubstitutionWrapper {

  private static final Logger _log = Logger.getLogger(StringSubstitutionWrapper.class.getName());

  public static final String TAG = "stringsubs-definition";

  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/stringsubs";

  /**
   * Holds the loaded definition. It is null when the engine could not be built and the legacy
   * reader returned null.
   */
  private StringsubsEngine _engine;
  
  /**
   * Legacy group names are turned into group ids with these prefixes. For example, legacy group
   * "main" becomes "forward mode main" and, if it has a "win" file entry, also "no forward mode
   * main".
   */
  private static final String FORWARD_MODE_PREFIX = "forward mode ";
  private static final String NO_FORWARD_MODE_PREFIX = "no forward mode ";
  
  /**
   * Set only when the buffer loads directly; a buffer converted from the legacy format leaves it
   * null.
   */
  private byte[] _buf = null;

  public StringSubstitutionWrapper(byte[] buf, String uri) throws StringSubsException {
    
    try {
      // Each attempt builds its own stream over the whole buffer, so the legacy read below starts
      // from byte zero whatever the first attempt consumed.
      ByteArrayInputStream is = new ByteArrayInputStream(buf);
      _engine = new StringsubsEngine(is, uri);
      _buf = buf;
    } catch (StringsubsEngineException e) {
      // The failure is only logged, so the legacy path below gets a chance.
      _log.fine("Caught StringsubsEngineException, msg=" + e.getMessage());
    }

    if (_engine == null) {
      try {
        ByteArrayInputStream is = new ByteArrayInputStream(buf);
        StringSubsInfoType ssi = StringSubstitutionHelper.readStringSubsInfo(is);
        // A null result leaves _engine null and the constructor returns without error.
        if (ssi != null) {
          StringsubsDefinition def = StringSubstitutionWrapper.convertToComdevSchema(ssi);
          _engine = new StringsubsEngine(def);
          _log.fine("Existing legacy schema-based stringsubs.xml was converted to comdev schema: ");
          // Dumps the converted definition at FINE level so the conversion can be inspected.
          _engine.write(new LogWriter(_log, Level.FINE));
          _log.fine("Successfully converted from legacy to comdev schema");
        }
      } catch (StringsubsEngineException e) {
        // At this point a failure is fatal and is rethrown as the domain exception.
        throw new StringSubsException(e);
      }
    }
  }

  public StringsubsEngine getEngine() {
    return _engine;
  }

  public byte[] getBuf() {
    return _buf;
  }

  /**
   * Convert to stringsubs-definition schema from legacy stringsubs info schema
   * @param ssi
   * @return StringsubsDefinition
   */
  private static StringsubsDefinition convertToComdevSchema(StringSubsInfoType ssi) {

    StringsubsDefinition def = new StringsubsDefinition();
    def.setName("Configuration Wizard converted from legacy");
    def.setVersion("1.0.0.0");

    Component component = new Component();
    component.setId("default component");
    def.getComponent().add(component);

    // First pass: all group refs go into the single component. For each legacy group, the forward
    // ref comes first, followed by a no-forward ref if the group has at least one "win" file
    // entry.
    SubsGroupType[] sgts = ssi.getSubsGroupArray();
    boolean hasWin[] = new boolean[sgts.length];
    for (int i = 0; i < sgts.length; i++) {
      SubsGroupType sgt = sgts[i];
      GroupRef groupRef = new GroupRef();
      groupRef.setName(FORWARD_MODE_PREFIX + sgt.getName());
      component.getGroupRef().add(groupRef);
      hasWin[i] = false;
      for (FileEntryType fet : sgt.getFileEntryArray()) {
        String fileType = fet.getFileType();
        if (fileType != null && fileType.equals("win")) {
          hasWin[i] = true;
          GroupRef groupRef2 = new GroupRef();
          groupRef2.setName(NO_FORWARD_MODE_PREFIX + sgt.getName());
          component.getGroupRef().add(groupRef2);
          // The break stops after the first "win" entry, so a group with several such entries
          // still gets one no-forward ref.
          break;
        }
      }
    }

    // Second pass: builds one FORWARD-mode group per legacy group, plus a group with no mode set
    // when hasWin marked one in the first pass.
    for (int i = 0; i < sgts.length; i++) {
      SubsGroupType sgt = sgts[i];
      Group group = new Group();
      group.setId(FORWARD_MODE_PREFIX + sgt.getName());
      group.setMode(ModeType.FORWARD);
      def.getGroup().add(group);
      Group group2 = null;

      if (hasWin[i]) {
        group2 = new Group();
        group2.setId(NO_FORWARD_MODE_PREFIX + sgt.getName());
        def.getGroup().add(group2);
      }

      // "win" entries go only to the no-forward group; every other file type, including a null
      // type, goes to the forward group.
      for (FileEntryType fet : sgt.getFileEntryArray()) {
        FileEntry fileEntry = new FileEntry();

        String fileType = fet.getFileType();
        if (fileType != null && fileType.equals("win")) {
          if (group2 == null) {
            _log.fine("group2 is null");
          } else {
            group2.getFileEntry().add(fileEntry);
          }
        } else {
          group.getFileEntry().add(fileEntry);
        }

        String isRegex = fet.getRegex();
        // Only "true" or "yes" turn regex on, and both are stored as "true"; any other value
        // leaves it unset.
        if (isRegex != null && (isRegex.equals("true") || isRegex.equals("yes"))) {
          fileEntry.setRegex("true");
        }

        String name = fet.getFileName();
        // A leading dot is replaced by the domain directory token, e.g. "./config/x.xml" becomes
        // "$DOMAIN_DIRECTORY$/config/x.xml".
        if (name.startsWith(".")) {
          name = "$DOMAIN_DIRECTORY$" + name.substring(1);
        }

        fileEntry.setName(name);
      }

      // Both groups built from one legacy group reference the same change pair names.
      for (ChangePairNameType cpnt : sgt.getChangePairNameArray()) {
        ChangePairRef ref = new ChangePairRef();
        ref.setName(cpnt.getName());
        group.getChangePairRef().add(ref);

        if (group2 != null) {
          ChangePairRef ref2 = new ChangePairRef();
          ref2.setName(cpnt.getName());
          group2.getChangePairRef().add(ref2);
        }
      }
    }

    // Each legacy change pair keeps its name as the id and its before and after text unchanged.
    for (ChangePairType cpt : ssi.getChangePairArray()) {
      ChangePair pair = new ChangePair();
      pair.setId(cpt.getName());
      pair.setBefore(cpt.getBefore());
      pair.setAfter(cpt.getAfter());
      def.getChangePair().add(pair);
    }

    // Boolean.getBoolean is true only when that system property equals "true", ignoring case.
    boolean dumpStringSubsFile = Boolean.getBoolean("cie.log.stringsubs.definition");
    if (dumpStringSubsFile) {
      try {
        _log.fine("--------------------------- StringsubsDefinition Start ----------------------------------------");
        StringsubsEngine.write(def, new LogWriter(_log, Level.FINE));
        _log.fine("--------------------------- StringsubsDefinition End ------------------------------------------");
      } catch (StringsubsEngineException sse) {
      }
    }
    return def;
  }

  public void write(OutputStream os) throws StringSubsException {
    try {
      _engine.write(os);
    } catch (StringsubsEngineException e) {
      throw new StringSubsException(e);
    }
  }

  public void addChangePair(String symbol) {
    String before = "@" + symbol;
    String after = "$" + symbol + "$";

    _engine.addChangePair(symbol, before, after, null);
  }

  public void addFileEntry(FileType f) {
    StringsubsDefinition def = _engine.getStringsubsDefinition();

    // without any group, an "anonymous" group is created to hold the entry
    List<Group> groupList = def.getGroup();
    Group group;
    if (groupList.isEmpty()) {
      group = new Group();
      group.setId("anonymous");
      def.getGroup().add(group);
    } else {
      // The entry always goes into the first group. There is no check for an existing entry with
      // the same path.
      group = groupList.get(0);
    }

    FileEntry fe = new FileEntry();
    fe.setName(f.getPath());
    group.getFileEntry().add(fe);
  }

  /**
   * Matches on the exact "before" text, not on the id. A null or empty argument returns false
   * before the list is read.
   */
  public boolean changePairExists(String before) {
    StringsubsDefinition def = _engine.getStringsubsDefinition();

    if (before == null || "".equals(before)) {
      return false;
    }

    List<ChangePair> pairList = def.getChangePair();
    Iterator<ChangePair> iter = pairList.iterator();
    while (iter.hasNext()) {
      ChangePair pair = iter.next();
      if (before.equals(pair.getBefore())) {
        return true;
      }
    }

    return false;
  }

  /**
   * The mode "none" means the group is created without any mode.
   */
  public void addGroup(String groupId, ArrayList<String> pathList) {
    this.addGroup(groupId, pathList, "none");
  }

  /**
   * Finds the group by id or creates it, then adds the paths, a ref to every change pair, and a
   * group ref in the first component.
   */
  public void addGroup(String groupId, ArrayList<String> pathList, String mode) {
    StringsubsDefinition def = _engine.getStringsubsDefinition();
    _log.fine("addGroup groupId=" + groupId + " name=" + def.getName() + " mode=" + mode);
    Group group = null;

    List<Group> groupList = def.getGroup();
    Iterator<Group> iter = groupList.iterator();
    while (iter.hasNext()) {
      Group g = iter.next();
      // an existing group with the same id is reused; its file entries are merged below
      String id = g.getId();
      if (id != null && id.equals(groupId)) {
        _log.fine("string substitution group id=" + groupId + " already exists; adding to it");

        ModeType modeType = g.getMode();
        // The warning fires when the requested mode differs from the stored one, e.g. existing
        // FORWARD against "none". The existing mode is kept either way.
        if ((modeType == null && !mode.equals("none")) ||
            (modeType != null && !mode.equals(modeType.value()))) {
          _log.warning("string substitution group id=" + groupId + " already exists but has a different mode=" +
                       (modeType == null ? "none specified" : modeType.value()));
        }

        group = g;
        break;
      }
    }

    if (group == null) {
      group = new Group();
      group.setId(groupId);
      if (!mode.equals("none")) {
        group.setMode(ModeType.fromValue(mode));
      }
      def.getGroup().add(group);
    } else {
      List<FileEntry> feList = group.getFileEntry();
      for (FileEntry fe : feList) {
        String name = fe.getName();
        // Paths the reused group already holds are removed from the caller's own list, so that
        // list is changed by this call.
        if (pathList.contains(name)) {
          pathList.remove(name);
        }
      }
    }

    for (String path : pathList) {
      // Relative paths are logged but stored as given; they are not rewritten the way the legacy
      // conversion rewrites them.
      if (path.startsWith(".")) {
        _log.warning("Adding file-entry with relative path name: " + path);
      }

      FileEntry fe = new FileEntry();
      fe.setName(path);
      group.getFileEntry().add(fe);
    }

    // Refs for every change pair now in the definition are appended. This also happens when an
    // existing group is reused.
    for (ChangePair cp : def.getChangePair()) {
      ChangePairRef ref = new ChangePairRef();
      ref.setName(cp.getId());
      group.getChangePairRef().add(ref);
    }

    GroupRef ref = new GroupRef();
    ref.setName(groupId);

    List<Component> components = def.getComponent();
    // The group ref is added only to the first component; with no component, the group is defined
    // but not referenced.
    if (components.isEmpty()) {
      _log.fine("Component list is empty");
    } else {
      components.get(0).getGroupRef().add(ref);
    }
  }

  public StringsubsDefinition getStringsubsDefinition() {
    return _engine.getStringsubsDefinition();
  }

  // type 0 returns the sorted change pair ids, type 1 the matching "before" values
  public String[] getTokenArray(int type) {
    StringsubsDefinition def = _engine.getStringsubsDefinition();
    List<ChangePair> pairs = def.getChangePair();
    String[] sortedIds;
    int size = pairs.size();
    ArrayList<String> ids = new ArrayList<String>(size);
    Iterator<ChangePair> iter = pairs.iterator();
    while (iter.hasNext()) {
      ChangePair pair = iter.next();
      ids.add(pair.getId());
    }

    sortedIds = ids.toArray(new String[0]);
    // Ids are sorted in natural String order. Type 1 then looks up each id in turn, so both arrays
    // share the same index order.
    Arrays.sort(sortedIds);

    if (type == 0) {
      return sortedIds;
    } else if (type == 1) {
      String[] befores = new String[size];
      for (int i = 0; i < size; i++) {
        // For pairs ("b", "@B") and ("a", "@A"), type 0 gives ["a", "b"] and type 1 gives ["@A",
        // "@B"]. With duplicate ids, every lookup returns the first pair that matches.
        String id = sortedIds[i];
        iter = pairs.iterator();
        while (iter.hasNext()) {
          ChangePair pair = iter.next();
          if (id.equals(pair.getId())) {
            befores[i] = pair.getBefore();
            break;
          }
        }
      }

      return befores;
    } else {
      _log.fine("Unknown type: " + type);
    }

    // Any type other than 0 or 1 yields an empty array.
    return new String[0];
  }
}
