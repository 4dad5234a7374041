/*
 * Builds a scaffold with attachment points 1 and 2, R1 with three substituents, R2 with two, and a
 * table source for R1. It then relabels every structure through transformInto into a separate
 * molecule and sets up an enumeration request that selects structures of R2. Both results are
 * printed as indented JSON.
 */
package beldetia.jchem.ws2.markush.api.example;

import beldetia.jchem.ws2.markush.api.BooleanRGroupSelection;
import beldetia.jchem.ws2.markush.api.GenericExplodedRgMolecule;
import beldetia.jchem.ws2.markush.api.GenericExplodedRgMolecule.GenericRGroup;
import beldetia.jchem.ws2.markush.api.dto.ExplodedRgMoleculeRequest;
import beldetia.jchem.ws2.markush.api.dto.MarkushEnumerationRequest;
import beldetia.jchem.ws2.markush.api.dto.RGroupSource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Builds an exploded molecule and an enumeration request, converts the molecule into labelled
 * structures and prints both as JSON.
 */
public class MarkushExample {
    public static void main(String[] args) {
        ExplodedRgMoleculeRequest molecule = new ExplodedRgMoleculeRequest();
        molecule.setScaffold("c1ccc([*:1])cc1[*:2]");
        GenericRGroup<String> r1 = new GenericRGroup<>(1);
        r1.setStructures(Arrays.asList("[*]C", "[*]O", "[*]N"));
        GenericRGroup<String> r2 = new GenericRGroup<>(2);
        r2.setStructures(Arrays.asList("[*]Cl", "[*]Br"));
        molecule.setrGroups(Arrays.asList(r1, r2));

        RGroupSource source = new RGroupSource(1);
        source.setTableName("substituents");
        // Positions 0 and 2 of R1 are "[*]C" and "[*]N".
        source.setSelection(Arrays.asList(0, 2));
        molecule.setRGroupSources(Arrays.asList(source));

        GenericExplodedRgMolecule<String> labelled = new GenericExplodedRgMolecule<>();
        // Only the scaffold comes with a null groupId, so it gets the "scaffold" prefix. For
        // example, "[*]N", at index 2 of group 1, becomes "R1#2 [*]N". The converter never returns
        // null, so no item is dropped.
        molecule.transformInto(labelled, (structure, groupId, groupIndex, itemIndex) ->
                groupId == null ? "scaffold " + structure : "R" + groupId + "#" + itemIndex + " " + structure);

        BooleanRGroupSelection selection = new BooleanRGroupSelection(2);
        // One flag per R2 structure: "[*]Cl" is selected and "[*]Br" is not.
        selection.setSelection(Arrays.asList(true, false));
        JsonObject parameters = new JsonObject();
        parameters.addProperty("maxCount", 100);

        MarkushEnumerationRequest request = new MarkushEnumerationRequest();
        // The request holds the unconverted molecule; the labelled copy is only printed.
        request.setRgMolecule(molecule);
        request.getrGroupSelections().add(selection);
        request.getInclude().add("cd_id");
        request.setParameters(parameters);

        // Pretty printing only changes the layout of the printed text, not its content.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        System.out.println("Converted molecule:");
        System.out.println(gson.toJson(labelled));
        System.out.println("Enumeration request:");
        System.out.println(gson.toJson(request));
    }
}
