/*
 * Exercises the data handlers that turn XML into a generic element API. Three are covered: the
 * default provider for the "urn:reg" registry root, an XBean handler over a schema-compiled
 * document, and the tree provider. Untyped documents come from parse and are wrapped in the
 * minimal Entry to reach the AbstractDataHandlerWrapper helpers. The tests check reading, writing
 * and copying, JSON round trips, schema typing and validation, and a diff applied from one handler
 * to another.
 */
package com.oracle.cie.common.dao;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.common.dao.xbean.XBeanDataHandler;
import com.oracle.cie.common.tree.Tree;
import com.oracle.cie.common.tree.XMLTreeData;
import com.oracle.cie.common.xmldiff.XmlDiff;
import com.oracle.cie.common.xmldiff.XmlDiffApplicator;

/** The XML data-binding layer that the DAO wrappers stand on. */
public class DataHandlerTest
{
    /**
     * Plain wrapper with no additions, used as the element type of wrapped lists and as the type
     * that copy returns.
     */
    public static class Entry extends AbstractDataHandlerWrapper
    {
        public Entry(IDataHandler dataHandler)
        {
            super(dataHandler);
        }
    }

    private static final String NS = "urn:reg";

    /**
     * Looks up the provider through the test class loader and parses with the expected namespace
     * and root name, which documentOfAnotherRootIsRejected relies on.
     */
    private static IDataHandler parse(String xml) throws DataHandlerException
    {
        return DataHandlerSpi.getDataHandlerProvider(DataHandlerTest.class.getClassLoader())
            .create(NS, "registry", xml, DataHandlerTest.class.getClassLoader());
    }

    /** A list read, changed and written back keeps the entries that stay, in order. */
    @Test
    public void wrappedListsReadAndWriteChildren() throws Exception
    {
        Entry registry = new Entry(parse("<registry xmlns='urn:reg' sessions='2'>"
                                         + "<distributions><distribution name='a'/><distribution name='b'/>"
                                         + "<distribution name='c'/></distributions></registry>"));
        // The attribute text "2" is read back as an Integer.
        assertEquals(2, registry.getNumberAttribute("sessions", Integer.class, 0));
        List<Entry> distributions = registry.getSingleOccurrenceChildComplexValueWrappedList("distributions",
                                                                                             "distribution", Entry.class);
        // Removing index 1 drops "b". Writing the list back replaces the children, leaving a and c
        // in order, with c now at index 1.
        distributions.remove(1);
        registry.setSingleOccurrenceChildComplexValueWrappedList("distributions", "distribution", distributions);

        List<Entry> after = DataHandlerHelper.getWrapperList(registry.getSingleOccuranceComplexValue("distributions"),
                                                              "distribution", Entry.class);
        assertEquals(2, after.size());
        assertEquals("c", after.get(1).getStringAttribute("name"));
        // No patches child exists, so the getter returns null, and getWrapperList turns a null
        // parent into an empty list.
        assertNull(registry.getSingleOccuranceComplexValue("patches"));
        assertTrue(DataHandlerHelper.getWrapperList(null, "patch", Entry.class).isEmpty());

        // The copy is independent: setting sessions to 3 on it leaves the original at 2.
        Entry copy = registry.copy();
        copy.setAttribute("sessions", 3);
        assertEquals(2, registry.getNumberAttribute("sessions", Integer.class));
    }

    /** A single value set over a child that occurs several times leaves that one child. */
    @Test
    public void singleValueReplacesAllOccurrences() throws Exception
    {
        IDataHandler registry = parse("<registry xmlns='urn:reg'><note>a</note><note>b</note></registry>");
        // Two note children collapse into one holding "c".
        registry.setSimpleValue("note", "c");
        assertEquals("c", registry.getSimpleValue("note"));
    }

    @Test
    public void documentOfAnotherRootIsRejected()
    {
        // Three rejections: a wrong root name, a wrong namespace, and an unclosed root that is not
        // well-formed XML.
        assertThrows(DataHandlerException.class, () -> parse("<other xmlns='urn:reg'/>"));
        assertThrows(DataHandlerException.class, () -> parse("<registry xmlns='urn:other'/>"));
        assertThrows(DataHandlerException.class, () -> parse("<registry xmlns='urn:reg'>"));
    }

    @Test
    public void jsonRoundTripKeepsAttributesAndChildren() throws Exception
    {
        IDataHandler registry = parse("<registry xmlns='urn:reg' home='/u01'><note>hi</note><session id='1'/></registry>");
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        registry.saveJson(json);

        // Read back with no class loader. The attribute, the simple child and the complex child's
        // attribute all survive, and without a schema the id is still the string "1".
        IDataHandler back = DataHandlerSpi.getDataHandlerProvider(null)
            .createFromJson(NS, "registry", new ByteArrayInputStream(json.toByteArray()), null);
        assertEquals("/u01", back.getAttributeValue("home"));
        assertEquals("hi", back.getSimpleValue("note"));
        assertEquals("1", back.getComplexValue("session")[0].getAttributeValue("id"));
    }

    /** Where a schema is known, values are typed, defaults apply and new children go in schema order. */
    @Test
    public void schemaTypesValuesAndOrder() throws Exception
    {
        // Types patchable as boolean, platform as int with default 226, and session id as int, and
        // puts home before session in the sequence.
        String xsd = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:reg'"
            + " xmlns='urn:reg' elementFormDefault='qualified'>"
            + "<xs:element name='registry'><xs:complexType><xs:sequence>"
            + "<xs:element name='home' type='xs:string' minOccurs='0'/>"
            + "<xs:element name='session' minOccurs='0' maxOccurs='unbounded'><xs:complexType>"
            + "<xs:attribute name='id' type='xs:int'/></xs:complexType></xs:element>"
            + "</xs:sequence>"
            + "<xs:attribute name='patchable' type='xs:boolean'/>"
            + "<xs:attribute name='platform' type='xs:int' default='226'/>"
            + "</xs:complexType></xs:element></xs:schema>";
        SchemaTypeSystem types = XmlBeans.compileXsd(new XmlObject[] { XmlObject.Factory.parse(xsd) },
                                                     XmlBeans.getBuiltinTypeSystem(), new XmlOptions());
        // A union of the compiled and built-in type systems, so the parsed document takes the
        // schema's types.
        XmlObject document = XmlBeans.typeLoaderUnion(new org.apache.xmlbeans.SchemaTypeLoader[] {
            types, XmlBeans.getBuiltinTypeSystem() })
            .parse("<registry xmlns='urn:reg' patchable='true'><session id='7'/></registry>", null, null);
        XmlCursor cursor = document.newCursor();
        // Moves the cursor from the document to its root element, which is the object the handler
        // wraps.
        cursor.toFirstChild();
        IDataHandler registry = new XBeanDataHandler(cursor.getObject(), "registry");

        // Typed values come back: Boolean TRUE, Integer 7, and 226 for platform, which the
        // document never sets and the schema defaults.
        assertEquals(Boolean.TRUE, registry.getAttributeValue("patchable"));
        assertEquals(226, registry.getAttributeValue("platform"));
        assertEquals(7, registry.getComplexValue("session")[0].getAttributeValue("id"));

        // home goes in ahead of the existing session, as the sequence demands, so the document
        // still validates.
        registry.setSimpleValue("home", "/u01");
        assertTrue(registry.validate(), registry.toString());
        // "x" is not an int, so validation now fails.
        registry.getComplexValue("session")[0].setAttributeValue("id", "x");
        assertFalse(registry.validate());
    }

    /** The tree provider, as the config aspect filter profiles read it, and a diff applied to it. */
    @Test
    public void treeProviderReadsIntoATree() throws Exception
    {
        // Picks the tree provider by class name; its handlers sit over Tree nodes, reachable
        // through getObject.
        DataHandlerSpi trees = TreeDataHandlerSpiImpl.getDataHandlerProvider(DataHandlerTest.class.getClassLoader(),
                                                                             TreeDataHandlerSpiImpl.class.getName());
        String xml = "<filter xmlns='urn:f'><profile name='Simple'><type name='Server'>"
            + "<element editable='false'>ListenPort</element><element>Name</element></type></profile></filter>";
        IDataHandler filter = trees.create("urn:f", "filter", new ByteArrayInputStream(xml.getBytes()));
        IDataHandler type = filter.getComplexValue("profile")[0].getComplexValue("type")[0];
        assertEquals("Server", type.getAttributeValue("name"));
        // The element children are read off the raw tree, where each subtree's data carries its
        // text and attributes.
        List<Tree> elements = ((Tree) type.getObject()).getSubTreesWithId("element");
        assertEquals("ListenPort", ((XMLTreeData) elements.get(0).getData()).getText());
        assertEquals("false", ((XMLTreeData) elements.get(0).getData()).getAttribute("editable"));

        // The diff between filter and a changed copy is applied back to filter. Saved and parsed
        // again, it shows no change against the copy, so both the rename and the replaced elements
        // reached the saved text.
        IDataHandler changed = filter.copy();
        changed.getComplexValue("profile")[0].setAttributeValue("name", "Advanced");
        // As with the registry notes, one value set over two element children leaves a single
        // "Name" element.
        changed.getComplexValue("profile")[0].getComplexValue("type")[0].setSimpleValue("element", "Name");
        XmlDiffApplicator.applyDiff(filter, XmlDiff.diffAspects(filter, changed));
        StringBuffer saved = new StringBuffer();
        filter.save(saved);
        IDataHandler again = trees.create("urn:f", "filter", saved.toString(), null);
        assertFalse(XmlDiff.diffAspects(again, changed).hasChange(), saved.toString());
        assertEquals("Advanced", again.getComplexValue("profile")[0].getAttributeValue("name"));
    }

    /** A new tree element added as a child is taken in: later changes through its handler land in the document. */
    @Test
    public void newTreeElementAddedAsAChildIsTakenIn() throws Exception
    {
        DataHandlerSpi trees = TreeDataHandlerSpiImpl.getDataHandlerProvider(DataHandlerTest.class.getClassLoader(),
                                                                             TreeDataHandlerSpiImpl.class.getName());
        // Both handlers start empty with no class loader, and the profile is made on its own
        // before being added.
        IDataHandler filter = trees.create("urn:f", "filter", (ClassLoader) null);
        IDataHandler profile = trees.create("urn:f", "profile", (ClassLoader) null);
        filter.addComplexValue("profile", profile);
        // Changed after adding, yet visible through filter, so the added handler is the one now in
        // the document and not a detached copy.
        profile.setAttributeValue("name", "Simple");
        assertEquals("Simple", filter.getComplexValue("profile")[0].getAttributeValue("name"), filter.toString());
    }
}
