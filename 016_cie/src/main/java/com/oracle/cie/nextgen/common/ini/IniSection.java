/*
 * Holds one section's items in file order and writes them back after the header, with a line
 * separator between items and none after the last. Lookups scan the items in order by exact name.
 * The inner iterator walks the same vector by index, so edits made through it change the section
 * directly and keep the walk in step.
 */
package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * A section: its header and the items under it. The default section (items before the first
 * header) is written without a header.
 */
public class IniSection extends IniObject {

    private final String m_sName;
    private final Vector<IniObject> m_Items = new Vector<IniObject>();

    public IniSection(String sName) {
        this(sName, 0);
    }

    public IniSection(String sName, int lineNumber) {
        super(lineNumber);
        m_sName = sName;
    }

    public String getName() {
        return m_sName;
    }

    public void addItem(IniObject item) {
        // Sections are never nested; this check and the iterator's check keep sections out of the
        // item list.
        if (item instanceof IniSection) {
            throw new IllegalArgumentException("A section cannot hold a section");
        }
        m_Items.addElement(item);
    }

    /**
     * @return the variable of that name (names match exactly), null when there is none.
     */
    public IniPair getPair(String sName) {
        // When names are duplicated, the first one in file order wins.
        for (IniObject item : m_Items) {
            if (item instanceof IniPair && ((IniPair) item).getName().equals(sName)) {
                return (IniPair) item;
            }
        }
        return null;
    }

    /**
     * @return the value of the variable, null when there is none.
     */
    public String getValue(String sName) {
        IniPair pair = getPair(sName);
        return pair == null ? null : pair.getValue();
    }

    public void setPairDesc(String sName, String sDesc) {
        IniPair pair = getPair(sName);
        if (pair != null) {
            pair.setDesc(sDesc);
        }
    }

    /**
     * @param bPairsOnly true to iterate over the variables only, false over all items.
     */
    public IniIterator getIterator(boolean bPairsOnly) {
        return new SectionIterator(bPairsOnly);
    }

    public void write(Writer writer) throws IOException {
        boolean first = true;
        // The default section has no header, so its first item is written with no separator in
        // front, and an empty default section writes nothing.
        if (!IniFile.DEFAULT_SECTION.equals(m_sName)) {
            writer.write("[" + m_sName + "]");
            first = false;
        }
        for (IniObject item : m_Items) {
            if (!first) {
                writer.write(LS);
            }
            item.write(writer);
            first = false;
        }
    }

    @Override
    public String toString() {
        return "[" + m_sName + "]";
    }

    private class SectionIterator implements IniIterator {
        /**
         * Index of the next item; after nextItem, the item just returned is at m_nCurrent - 1.
         */
        private int m_nCurrent = 0;
        private final boolean m_bPairsOnly;

        SectionIterator(boolean bPairsOnly) {
            m_bPairsOnly = bPairsOnly;
        }

        public boolean hasMoreItems() {
            // Non-pairs are skipped here and not in nextItem, so in pairs-only mode hasMoreItems
            // must be called before each nextItem.
            while (m_bPairsOnly && m_nCurrent < m_Items.size() && !(m_Items.elementAt(m_nCurrent) instanceof IniPair)) {
                m_nCurrent++;
            }
            return m_nCurrent < m_Items.size();
        }

        public Object nextItem() {
            return m_Items.elementAt(m_nCurrent++);
        }

        public void insertBefore(Object item) {
            // Example: with [A, B] and A just returned, m_nCurrent is 1. X goes in at 0, giving
            // [X, A, B], and m_nCurrent becomes 2, so B still comes next.
            m_Items.insertElementAt(checked(item), m_nCurrent == 0 ? 0 : m_nCurrent - 1);
            m_nCurrent++;
        }

        public void insertAfter(Object item) {
            // The new item takes the next slot, so the following nextItem returns it.
            m_Items.insertElementAt(checked(item), m_nCurrent);
        }

        public void remove() {
            // Removes the item just returned and steps back, so the item after it still comes
            // next.
            m_Items.removeElementAt(--m_nCurrent);
        }

        private IniObject checked(Object item) {
            if (!(item instanceof IniObject) || item instanceof IniSection) {
                throw new IllegalArgumentException("Not a valid section element");
            }
            return (IniObject) item;
        }
    }
}
