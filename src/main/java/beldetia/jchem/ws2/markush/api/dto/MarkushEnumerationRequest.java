package beldetia.jchem.ws2.markush.api.dto;

import beldetia.jchem.ws2.markush.api.BooleanRGroupSelection;
import beldetia.jchem.ws2common.dto.DbSourceRequest;
import beldetia.jchem.ws2common.util.JsonAttributeStrategy;

import com.google.common.collect.Lists;
import com.google.gson.JsonElement;

import java.util.List;

import uk.co.jemos.podam.common.PodamStrategyValue;

/**
 * A request for starting markush structure enumeration.
 */
public class MarkushEnumerationRequest extends DbSourceRequest {
    /**
     * The lists default to empty, but the setters accept null, and the getters hand out the live
     * lists.
     */
    private ExplodedRgMoleculeRequest rgMolecule;
    private List<BooleanRGroupSelection> rGroupSelections = Lists.newArrayList();
    private List<String> include = Lists.newArrayList();

    /**
     * Markush enumeration parameters which are used by enumeration.
     */
    @PodamStrategyValue(JsonAttributeStrategy.class)
    private JsonElement parameters;

    /**
     * The RG Molecule which is used by enumeration.
     */
    public ExplodedRgMoleculeRequest getRgMolecule() {
        return rgMolecule;
    }
    public void setRgMolecule(ExplodedRgMoleculeRequest rgMolecule) {
        this.rgMolecule = rgMolecule;
    }

    public JsonElement getParameters() {
        return parameters;
    }
    public void setParameters(JsonElement parameters) {
        this.parameters = parameters;
    }

    public List<BooleanRGroupSelection> getrGroupSelections() {
        return rGroupSelections;
    }
    public void setrGroupSelections(List<BooleanRGroupSelection> rGroupSelections) {
        this.rGroupSelections = rGroupSelections;
    }

    /**
     * Specifies annotation, field names and special databases that should be returned in the response object.
     */
    public List<String> getInclude() {
        return include;
    }
    public void setInclude(List<String> include) {
        this.include = include;
    }
}
