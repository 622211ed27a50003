/*
 * Tests the XML diff tools on component documents loaded through the data handler provider.
 * diffAspects builds a change tree from one document to another, and XmlDiffApplicator applies
 * that tree to the first document. A fresh diff that shows no change proves the two documents now
 * match. Other tests cover saving and loading a tree as an .xdiff file, a filter that holds back
 * chosen parts, merging two trees with and without conflicts, and refusing a tree for another
 * element. The fixtures sit under /xmldiff on the test class path.
 */
package com.oracle.cie.common.xmldiff;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;

/** XDIFF: two XML documents diffed into a tree, filtered, merged and applied back. */
public class XmlDiffTest
{
    @TempDir
    Path dir;

    /**
     * Loads a resource as a handler for the root element component in namespace urn:c; the stream
     * closes once create returns, yet the handler is used afterwards, so create reads the whole
     * document at once.
     */
    private static IDataHandler read(String name) throws Exception
    {
        try (InputStream is = XmlDiffTest.class.getResourceAsStream("/xmldiff/" + name))
        {
            return DataHandlerSpi.getDataHandlerProvider(XmlDiffTest.class.getClassLoader())
                .create("urn:c", "component", is);
        }
    }

    private static XmlDiffTreeFilter filter() throws IOException
    {
        return XmlDiffTreeFilter.load(XmlDiffTest.class.getResourceAsStream("/xmldiff/filter.xml"));
    }

    /** The job: the diff saved as .xdiff, loaded and applied turns document one into document two. */
    @Test
    public void appliedDiffTurnsOneIntoTwo() throws Exception
    {
        IDataHandler one = read("one.xml");
        IDataHandler two = read("two.xml");
        XmlDiffTree tree = XmlDiff.diffAspects(one, two);
        assertTrue(tree.hasChange());

        File xdiff = dir.resolve("component.xdiff").toFile();
        tree.save(xdiff);
        // The tree applied here is the one loaded back from the file, so this also tests save and
        // load.
        XmlDiffApplicator.applyDiff(one, XmlDiffTree.load(xdiff, null));

        // The handler's text serves as the failure message, showing the patched document.
        assertFalse(XmlDiff.diffAspects(one, two).hasChange(), one.toString());
        assertEquals("1.1", one.getAttributeValue("version"));
        assertEquals(2, one.getComplexValue("file").length);
    }

    /** Excluded elements and attributes are left as they were; the rest is applied. */
    @Test
    public void filterKeepsExcludedValues() throws Exception
    {
        IDataHandler one = read("one.xml");
        XmlDiffTreeFilter filter = filter();
        XmlDiffTree tree = XmlDiff.diffAspects(one, read("two.xml"), filter);
        // The same filter is given to both diff and apply; the description and the sizes stay as
        // they were, while the label takes the new value.
        XmlDiffApplicator.applyDiff(one, tree, filter);

        assertEquals("Core files", one.getSimpleValue("description"));
        assertEquals("10", one.getComplexValue("file")[0].getAttributeValue("size"));
        assertEquals("30", one.getComplexValue("file")[1].getAttributeValue("size"));
        assertEquals("new", one.getSimpleValue("label"));
    }

    /** Children without ids under a parent that has one are paired by position. */
    @Test
    public void childrenWithoutIdsUnderAParentWithOne() throws Exception
    {
        // Both documents carry Id='core' on the parent, but the file children have no id, so the
        // single file of each is paired by position and its dest is changed.
        IDataHandler one = DataHandlerSpi.getDataHandlerProvider(XmlDiffTest.class.getClassLoader())
            .create("urn:c", "component", "<component xmlns='urn:c' Id='core'><file dest='lib/a.jar'/></component>", null);
        IDataHandler two = DataHandlerSpi.getDataHandlerProvider(XmlDiffTest.class.getClassLoader())
            .create("urn:c", "component", "<component xmlns='urn:c' Id='core'><file dest='lib/b.jar'/></component>", null);
        XmlDiffApplicator.applyDiff(one, XmlDiff.diffAspects(one, two));

        assertEquals("lib/b.jar", one.getComplexValue("file")[0].getAttributeValue("dest"));
    }

    @Test
    public void filterNotMatchingTheSchemaIsRejected()
    {
        // An empty keep element fails the filter schema and is reported as an IOException.
        assertThrows(IOException.class, () -> XmlDiffTreeFilter.load(
            "<diff-tree-filter xmlns=\"http://xmlns.oracle.com/cie/common/difftreefilter\"><keep/></diff-tree-filter>"));
    }

    /** Two diffs made one after the other, merged, do the work of both. */
    @Test
    public void mergedDiffsApplyTogether() throws Exception
    {
        IDataHandler one = read("one.xml");
        IDataHandler two = read("two.xml");
        // Read separately from two, so the edits below leave two unchanged as the target of the
        // first diff.
        IDataHandler three = read("two.xml");
        three.setAttributeValue("owner", "ops");
        three.getComplexValue("group")[0].setAttributeValue("name", "g2");

        // Merged in order, one to two and then two to three, the result must take one all the way
        // to three.
        XmlDiffTree merged = XmlDiffTree.merge(XmlDiff.diffAspects(one, two), XmlDiff.diffAspects(two, three));
        XmlDiffApplicator.applyDiff(one, merged);

        assertFalse(XmlDiff.diffAspects(one, three).hasChange(), one.toString());
    }

    @Test
    public void conflictingMergeFailsUnlessIgnored() throws Exception
    {
        // One tree deletes the file element and the other modifies its size, which is a conflict.
        XmlDiffTree deleted = new XmlDiffTree("file", XmlDiffAction.DELETE);
        XmlDiffTree modified = new XmlDiffTree("file");
        modified.addAttribute("size", String.class, "1", "2", XmlDiffAction.MODIFY);

        assertThrows(XmlDiffException.class, () -> new XmlDiffMerge(deleted, modified).merge());
        XmlDiffMerge merge = new XmlDiffMerge(deleted, modified);
        merge.setIgnoreMergeConflicts(true);
        // With conflicts ignored, the modification survives in the merge, so size reads "2".
        assertEquals("2", merge.merge().getAttributeValue("size"));
    }

    /** A created child of the second tree, met when the positional pairing runs out, is merged once. */
    @Test
    public void aCreatedChildIsMergedOnceWhenPositionsRunOut() throws Exception
    {
        // The first tree holds a modified file a and the second a created file b; the expected "b
        // a " shows each appears once, b first.
        XmlDiffTree files1 = new XmlDiffTree("files");
        XmlDiffTree changed = new XmlDiffTree("file", XmlDiffAction.MODIFY);
        changed.addAttribute("name", String.class, "a", "a", XmlDiffAction.NONE);
        changed.addAttribute("size", String.class, "1", "2", XmlDiffAction.MODIFY);
        files1.addChild(changed);
        XmlDiffTree files2 = new XmlDiffTree("files");
        XmlDiffTree created = new XmlDiffTree("file", XmlDiffAction.CREATE);
        created.addAttribute("name", String.class, null, "b", XmlDiffAction.CREATE);
        files2.addChild(created);

        XmlDiffMerge merge = new XmlDiffMerge(files1, files2);
        merge.setIgnoreMergeConflicts(true);
        StringBuilder names = new StringBuilder();
        for (XmlDiffTree file : merge.merge().getChildrenMap().get("file")) {
            names.append(file.getAttributeValue("name")).append(' ');
        }
        assertEquals("b a ", names.toString());
    }

    @Test
    public void diffOfAnotherElementCannotBeApplied() throws Exception
    {
        // A tree rooted at feature cannot apply to a document whose root is component.
        assertThrows(XmlDiffException.class,
                     () -> XmlDiffApplicator.applyDiff(read("one.xml"), new XmlDiffTree("feature", XmlDiffAction.NONE)));
    }
}
