/*
 * Builds a DatasourceInfo with two ticked entries, ds1 and ds2, each with one RAC server row for
 * the first multi data source RAC driver. It wraps them in DatasourceRacTableModel and records
 * every TableModelEvent while a value is set in row 0. The value must reach row 1, and some event
 * must cover row 1.
 */
package com.oracle.cie.domain.gui.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.Test;

/**
 * The multi data source table: an edit of a credential or service cell goes to every ticked row,
 * and the table is told of each row that changed.
 */
class DatasourceRacTableModelTest {

    @Test
    void anEditOfTickedRowsNotifiesTheTableOfEachChangedRow() {
        // An anonymous subclass whose commit does nothing.
        DatasourceInfo info = new DatasourceInfo() {
            public void commit() {
            }
        };
        for (String name : new String[] { "ds1", "ds2" }) {
            DatasourceConfigEntry entry = new DatasourceConfigEntry(name);
            // Both entries are ticked, so an edit of one row is copied to the other.
            entry.setSelected(true);
            entry.addRacServerRow(new RacDatabaseModelImpl(
                DBHelper.getJDBCDriverInfoByDisplayID(CommonDBHelper.getAllMDSRacDriversDisplayID()[0])));
            info.addEntry(entry);
        }
        DatasourceRacTableModel model = new DatasourceRacTableModel(info);
        List<TableModelEvent> events = new ArrayList<TableModelEvent>();
        model.addTableModelListener(events::add);

        // Sets 'scott' in column 3 of row 0, and the same cell of row 1 must then read 'scott'.
        model.setValueAt("scott", 0, 3);

        assertEquals("scott", model.getValueAt(1, 3));
        // An event counts for row 1 if its first-to-last range includes 1, so one event spanning
        // both rows passes as well as a row-1 event.
        assertTrue(events.stream().anyMatch(e -> e.getFirstRow() <= 1 && 1 <= e.getLastRow()), "no change event for row 1");
    }
}
