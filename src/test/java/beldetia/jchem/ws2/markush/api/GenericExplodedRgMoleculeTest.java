/*
 * Tests transformInto and Java serialization of the exploded molecule. transformInto is expected
 * to call the converter once for the scaffold and once for each structure, in order, to drop items
 * the converter maps to null, and to carry the R-group sources over as a read-only list. When the
 * source's groups are null, the target's group list is left untouched. A molecule written to and
 * read back from object streams must give the same Gson JSON.
 */
package beldetia.jchem.ws2.markush.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import beldetia.jchem.ws2.markush.api.GenericExplodedRgMolecule.GenericRGroup;
import beldetia.jchem.ws2.markush.api.dto.ExplodedRgMoleculeRequest;
import beldetia.jchem.ws2.markush.api.dto.RGroupSource;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GenericExplodedRgMoleculeTest {

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so tests can read the group's
     * structures but not grow them.
     */
    private static GenericRGroup<String> group(int id, String... structures) {
        GenericRGroup<String> group = new GenericRGroup<>(id);
        group.setStructures(Arrays.asList(structures));
        return group;
    }

    /**
     * Group 7 has three structures and group 3 has one; the single source belongs to group 7 and
     * selects positions 0 and 2.
     */
    private static ExplodedRgMoleculeRequest molecule() {
        ExplodedRgMoleculeRequest molecule = new ExplodedRgMoleculeRequest();
        molecule.setScaffold("c1ccccc1[*:7]");
        molecule.setrGroups(Arrays.asList(group(7, "[*]C", "[*]O", "[*]N"), group(3, "[*]Cl")));
        RGroupSource source = new RGroupSource(7);
        source.setTableName("t");
        source.setSelection(Arrays.asList(0, 2));
        molecule.setRGroupSources(Arrays.asList(source));
        return molecule;
    }

    @Test
    public void transformIntoPassesPositionsAndSkipsNullItems() {
        ExplodedRgMoleculeRequest source = molecule();
        List<String> calls = new ArrayList<>();
        GenericExplodedRgMolecule<Integer> target = new GenericExplodedRgMolecule<>();
        source.transformInto(target, (s, groupId, groupIndex, itemIndex) -> {
            calls.add(s + " " + groupId + " " + groupIndex + " " + itemIndex);
            // The converter returns null for "[*]O", so that item should vanish from the target.
            // Every other structure maps to its length: "[*]C" gives 4 and "[*]Cl" gives 5.
            return s.equals("[*]O") ? null : s.length();
        });

        // The scaffold call comes first, with null id and positions. groupIndex is the group's
        // place in the list (0, then 1), while groupId is its number (7, then 3), so "[*]Cl" is
        // reported as 3 1 0.
        assertEquals(Arrays.asList("c1ccccc1[*:7] null null null", "[*]C 7 0 0", "[*]O 7 0 1",
                "[*]N 7 0 2", "[*]Cl 3 1 0"), calls);
        // "c1ccccc1" has 8 characters and "[*:7]" has 5, so the scaffold converts to 13.
        assertEquals(Integer.valueOf(13), target.getScaffold());
        assertEquals(7, target.getrGroups().get(0).getGroupId());
        // Only "[*]C" and "[*]N" remain in group 7, both 4 characters long, because the null for
        // "[*]O" was skipped.
        assertEquals(Arrays.asList(4, 4), target.getrGroups().get(0).getStructures());
        assertEquals(3, target.getrGroups().get(1).getGroupId());
        assertEquals(Arrays.asList(5), target.getrGroups().get(1).getStructures());

        assertEquals(source.getRGroupSources(), target.getRGroupSources());
        assertEquals(1, target.getRGroupSources().size());
        // The copied source list must reject additions.
        assertThrows(UnsupportedOperationException.class,
                () -> target.getRGroupSources().add(new RGroupSource(1)));
    }

    @Test
    public void transformIntoKeepsTargetGroupsWhenSourceHasNone() {
        ExplodedRgMoleculeRequest source = new ExplodedRgMoleculeRequest();
        source.setrGroups(null);
        ExplodedRgMoleculeRequest target = molecule();
        List<GenericRGroup<String>> groups = target.getrGroups();
        source.transformInto(target, (s, groupId, groupIndex, itemIndex) -> s);

        assertNull(target.getScaffold());
        // assertSame checks that the target still holds the very same list object, not merely an
        // equal copy.
        assertSame(groups, target.getrGroups());
        assertTrue(target.getRGroupSources().isEmpty());
    }

    @Test
    public void serializesWithGroupsAndSources() throws Exception {
        ExplodedRgMoleculeRequest molecule = molecule();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(molecule);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            Gson gson = new Gson();
            // Comparing the Gson JSON of both objects means every field, groups and sources
            // included, must survive the stream round trip.
            assertEquals(gson.toJson(molecule), gson.toJson(in.readObject()));
        }
    }
}
