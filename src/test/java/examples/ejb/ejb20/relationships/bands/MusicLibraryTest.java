/*
 * Checks a music library deployed through Client. A band with its recordings and fan club is added
 * and read back by its two-part key. Duplicate and missing keys must raise the EJB exceptions. A
 * band whose fan club points back to it must survive both the library and Java serialization. Each
 * test deploys its own library and uses its own band key.
 */
package examples.ejb.ejb20.relationships.bands;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

/** EJB-BANDS: a band with two recordings goes in and comes back through the generated home stub. */
public class MusicLibraryTest
{
    @Test
    void createsABandWithTwoRecordingsAndReadsThemBack() throws Exception
    {
        MusicLibrary library = Client.deploy().create();
        Set<RecordingInfo> recordings = new HashSet<RecordingInfo>();
        // The last argument is left null, yet the read-back loop expects each returned recording
        // to point to its band.
        recordings.add(new RecordingInfo("One", "Test Band", "Bo", 10.5, 3, Date.valueOf("2010-01-02"), null));
        recordings.add(new RecordingInfo("Two", "Test Band", "Bo", 20.0, 4, Date.valueOf("2011-02-03"), null));
        BandInfo band = new BandInfo("Test Band", "Bo", Date.valueOf("2009-01-01"), new HashSet<String>(), recordings,
                                     new FanClubInfo("Test Band", "Bo", "club", "7", null));
        library.addBand(band);

        BandInfo back = library.getBand(new BandPK("Test Band", "Bo"));
        // The fan club's text comes back with the band.
        assertEquals("club", back.getFanClub().getText());
        // Titles go into a set, so the check does not depend on the order getRecordings returns
        // them in.
        Set<String> titles = new TreeSet<String>();
        for (Object o : back.getRecordings()) {
            RecordingInfo r = (RecordingInfo) o;
            titles.add(r.getTitle());
            assertEquals("Test Band", r.getBand().getName());
        }
        assertEquals(Set.of("One", "Two"), titles);

        // Adding the same key again must fail rather than overwrite the band.
        assertThrows(DuplicateKeyException.class, () -> library.addBand(band));
        assertThrows(ObjectNotFoundException.class, () -> library.getBand(new BandPK("Nobody", "Bo")));
    }

    @Test
    void readsBackABandWhoseFanClubPointsToIt() throws Exception
    {
        MusicLibrary library = Client.deploy().create();
        Set<RecordingInfo> recordings = new HashSet<RecordingInfo>();
        recordings.add(new RecordingInfo("Three", "Club Band", "Cy", 5.0, 1, Date.valueOf("2012-03-04"), null));
        FanClubInfo club = new FanClubInfo("Club Band", "Cy", "fans", "9", null);
        BandInfo band = new BandInfo("Club Band", "Cy", Date.valueOf("2008-01-01"), new HashSet<String>(), recordings, club);
        // Closes the cycle from band to fan club and back before adding.
        club.setBand(band);
        library.addBand(band);

        BandInfo back = library.getBand(new BandPK("Club Band", "Cy"));
        assertEquals(1, back.getRecordings().size());
        // toString must return on the cyclic graph and include the band's name.
        assertTrue(back.toString().contains("name:Club Band"), back.toString());
    }

    @Test
    void aBandWhoseFanClubPointsToItEqualsItsSerializedCopy() throws Exception
    {
        FanClubInfo club = new FanClubInfo("Club Band", "Cy", "fans", "9", null);
        BandInfo band = new BandInfo("Club Band", "Cy", Date.valueOf("2008-01-01"), new HashSet<String>(), new HashSet<RecordingInfo>(), club);
        club.setBand(band);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(band);
        }
        // ObjectOutputStream writes shared references once, so the copy rebuilds the same cycle.
        BandInfo copy = (BandInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(band, copy);
        assertEquals(club, copy.getFanClub());
        copy.getFanClub().setText("other fans");
        // Changing only the fan club's text makes the bands unequal, so band equality takes the
        // fan club's content into account.
        assertNotEquals(band, copy);
    }
}
