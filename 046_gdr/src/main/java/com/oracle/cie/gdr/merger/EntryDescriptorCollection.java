package com.oracle.cie.gdr.merger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The entries that go into a merged library jar, by name. An entry that several jars hold with
 * the same size and checksum goes in once; one they hold with different contents is a conflict,
 * to be resolved before the jar is written.
 */
public class EntryDescriptorCollection
{
    private final Map<String, EntryDescriptor> _entries = new LinkedHashMap<String, EntryDescriptor>();
    private final Map<String, List<EntryDescriptor>> _conflicts = new LinkedHashMap<String, List<EntryDescriptor>>();

    public void add(EntryDescriptor entry)
    {
        String name = entry.getEntry().getName();
        List<EntryDescriptor> conflict = _conflicts.get(name);
        if (conflict != null)
        {
            conflict.add(entry);
            return;
        }
        EntryDescriptor existing = _entries.get(name);
        if (existing == null)
        {
            _entries.put(name, entry);
        }
        else if (!sameContent(existing, entry))
        {
            _entries.remove(name);
            conflict = new ArrayList<EntryDescriptor>();
            conflict.add(existing);
            conflict.add(entry);
            _conflicts.put(name, conflict);
        }
    }

    private static boolean sameContent(EntryDescriptor a, EntryDescriptor b)
    {
        return a.getEntry().getSize() == b.getEntry().getSize() && a.getEntry().getCrc() == b.getEntry().getCrc();
    }

    /**
     * @return the entries without conflict.
     */
    public Collection<EntryDescriptor> getEntries()
    {
        return _entries.values();
    }

    /**
     * @return the conflicting entries, by name.
     */
    public Map<String, List<EntryDescriptor>> getConflicts()
    {
        return _conflicts;
    }

    /**
     * @return the entries of the first conflict, which is taken out of the collection.
     */
    public List<EntryDescriptor> getConflict()
    {
        Iterator<Map.Entry<String, List<EntryDescriptor>>> it = _conflicts.entrySet().iterator();
        List<EntryDescriptor> conflict = it.next().getValue();
        it.remove();
        return conflict;
    }
}
