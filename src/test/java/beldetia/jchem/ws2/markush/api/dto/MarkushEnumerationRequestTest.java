/*
 * Checks that MarkushEnumerationRequest keeps exactly the same JSON through Gson in both
 * directions, including the molecule, its groups and sources, the boolean selections, the include
 * list and the free-form parameters. It also checks that Podam can build a random request with
 * non-empty groups and structures and a JSON object as parameters.
 */
package beldetia.jchem.ws2.markush.api.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import beldetia.jchem.ws2.markush.api.BooleanRGroupSelection;
import beldetia.jchem.ws2.markush.api.GenericExplodedRgMolecule.GenericRGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

import uk.co.jemos.podam.api.PodamFactoryImpl;

public class MarkushEnumerationRequestTest {

    @Test
    public void roundTripsThroughGson() {
        MarkushEnumerationRequest request = new MarkushEnumerationRequest();
        request.setRgMolecule(new ExplodedRgMoleculeRequest());
        request.getRgMolecule().setScaffold("C[*:1]");
        GenericRGroup<String> group = new GenericRGroup<>(1);
        group.setStructures(Arrays.asList("[*]O", "[*]N"));
        request.getRgMolecule().setrGroups(Arrays.asList(group));
        RGroupSource source = new RGroupSource(1);
        source.setTableName("t");
        source.setSelection(Arrays.asList(1));
        request.getRgMolecule().setRGroupSources(Arrays.asList(source));
        BooleanRGroupSelection selection = new BooleanRGroupSelection(1);
        selection.setSelection(Arrays.asList(false, true));
        // The test adds straight to getrGroupSelections and getInclude on a new request, so both
        // lists must already exist and accept additions.
        request.getrGroupSelections().add(selection);
        request.getInclude().add("cd_id");
        request.setParameters(new JsonObject());
        request.getParameters().getAsJsonObject().addProperty("max", 10);

        // The request must print as this exact string, so field names such as rGroups and
        // rGroupSources, and their order, are part of what is checked.
        String json = "{\"rgMolecule\":{\"scaffold\":\"C[*:1]\",\"rGroups\":[{\"groupId\":1,\"structures\":[\"[*]O\",\"[*]N\"]}],"
                + "\"rGroupSources\":[{\"groupId\":1,\"tableName\":\"t\",\"selection\":[1]}]},"
                + "\"rGroupSelections\":[{\"groupId\":1,\"selection\":[false,true]}],"
                + "\"include\":[\"cd_id\"],\"parameters\":{\"max\":10}}";
        Gson gson = new Gson();
        assertEquals(json, gson.toJson(request));
        MarkushEnumerationRequest read = gson.fromJson(json, MarkushEnumerationRequest.class);
        // Printing the parsed object again and getting the same string shows that nothing is lost
        // or renamed on the way in.
        assertEquals(json, gson.toJson(read));
        // With no database configuration name in the JSON, the source prints "[TEMP]", then the
        // table name and its selection.
        assertEquals("[TEMP].t[1]", read.getRgMolecule().getRGroupSources().get(0).toString());
    }

    @Test
    public void podamMakesRandomRequests() {
        // Podam fills every field with random data. The isJsonObject check only passes if
        // parameters is filled through a strategy that yields a JSON object, such as
        // JsonAttributeStrategy.
        MarkushEnumerationRequest request = new PodamFactoryImpl().manufacturePojo(MarkushEnumerationRequest.class);

        assertFalse(request.getRgMolecule().getrGroups().isEmpty());
        for (GenericRGroup<String> group : request.getRgMolecule().getrGroups()) {
            assertFalse(group.getStructures().isEmpty());
        }
        assertTrue(request.getParameters().isJsonObject());
    }
}
