/*
 * Reads the string-substitution definition in the test resource stringsubs.xml through JAXB and
 * checks values at fixed places in its tree. It then writes the definition back and reads it
 * again, and checks that clone copies nested groups and archives. The indexes used, such as group
 * 0 being scripts and group 1 being jars, follow the element order in that resource, so reordering
 * the file changes what these checks reach.
 */
package com.oracle.cie.common.xml.stringsubs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/** STRSUBS: the JAXB model of string-substitution definitions. */
public class StringsubsDefinitionTest
{
    /**
     * Unmarshalling against the declared class returns a JAXBElement, whose value is the
     * definition.
     */
    private static StringsubsDefinition read(JAXBContext context, StreamSource source) throws Exception
    {
        JAXBElement<StringsubsDefinition> element =
            context.createUnmarshaller().unmarshal(source, StringsubsDefinition.class);
        return element.getValue();
    }

    /** The job: a definition is read, every part of it is there, and written back it reads the same. */
    @Test
    public void definitionReadsAndWritesBack() throws Exception
    {
        // A context built from the ObjectFactory knows every type that factory creates.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        StringsubsDefinition def = read(context, new StreamSource(
            StringsubsDefinitionTest.class.getResourceAsStream("/stringsubs/stringsubs.xml")));

        assertEquals("domain", def.getName());
        assertEquals("jars", def.getComponent().get(0).getGroupRef().get(1).getName());
        Group scripts = def.getGroup().get(0);
        assertEquals(ModeType.FORWARD, scripts.getMode());
        // The regex attribute is held as the string "true", not a boolean.
        assertEquals("true", scripts.getFileEntry().get(1).getRegex());
        Group jars = def.getGroup().get(1);
        // A group with no mode reads as null, not as a default mode.
        assertNull(jars.getMode());
        assertEquals("WEB-INF/web.xml", jars.getArchive().get(0).getArchive().get(0).getMemberEntry().get(0).getName());
        assertEquals("$HOME$", def.getChangePair().get(0).getAfter());

        StringWriter xml = new StringWriter();
        Marshaller marshaller = context.createMarshaller();
        // The factory wraps the definition in an element, giving the marshaller a root element to
        // write.
        marshaller.marshal(new ObjectFactory().createStringsubsDefinition(def), xml);
        StringsubsDefinition again = read(context, new StreamSource(new StringReader(xml.toString())));
        assertEquals("HOME", again.getGroup().get(1).getChangePairRef().get(0).getName());
        assertEquals("META-INF/application.xml", again.getGroup().get(1).getArchive().get(0).getMemberEntry().get(0).getName());
        assertEquals(2, again.getComponent().get(0).getGroupRef().size());
    }

    /** A clone holds copies of the groups, so changing the clone leaves the original alone. */
    @Test
    public void cloneIsDeep() throws Exception
    {
        StringsubsDefinition def = read(JAXBContext.newInstance(ObjectFactory.class), new StreamSource(
            StringsubsDefinitionTest.class.getResourceAsStream("/stringsubs/stringsubs.xml")));
        StringsubsDefinition clone = (StringsubsDefinition) def.clone();
        clone.getGroup().get(0).getFileEntry().clear();
        // Changes are made at two depths: a list in one group and an archive name in another.
        clone.getGroup().get(1).getArchive().get(0).setName("other.ear");

        assertEquals(2, def.getGroup().get(0).getFileEntry().size());
        // The original keeps its two file entries and its archive name, so neither change reached
        // it.
        assertEquals("$DOMAIN_DIRECTORY$/lib/app.ear", def.getGroup().get(1).getArchive().get(0).getName());
    }
}
