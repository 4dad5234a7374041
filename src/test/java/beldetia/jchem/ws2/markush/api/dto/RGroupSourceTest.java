/*
 * Checks that RGroupSource copies the selection it is given, hands it out read-only, can clear it
 * and clones it. Its text form is the configuration name (or "[TEMP]"), a dot, the table name, and
 * then the selection while one is set.
 */
package beldetia.jchem.ws2.markush.api.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RGroupSourceTest {

    @Test
    public void selectionIsCopiedReadOnlyAndRemovable() {
        RGroupSource source = new RGroupSource(2);
        source.setTableName("t");
        assertNull(source.getSelection());
        List<Integer> selection = new ArrayList<>(Arrays.asList(0, 3));
        source.setSelection(selection);
        // Changing the caller's list after setSelection must not reach the source, which proves
        // the list was copied.
        selection.add(5);

        assertEquals(Arrays.asList(0, 3), source.getSelection());
        assertThrows(UnsupportedOperationException.class, () -> source.getSelection().add(1));
        assertEquals("[TEMP].t[0, 3]", source.toString());

        RGroupSource clone = source.clone();
        // The clone is taken before removeSelection, so it must keep [0, 3] even after the
        // original's selection is cleared.
        source.removeSelection();
        assertNull(source.getSelection());
        assertEquals(2, clone.getGroupId());
        assertEquals(Arrays.asList(0, 3), clone.getSelection());

        source.setDbConfigName("db");
        // The selection was removed, so nothing follows the table name.
        assertEquals("db.t", source.toString());
    }
}
