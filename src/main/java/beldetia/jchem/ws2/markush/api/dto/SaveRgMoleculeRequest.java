/*
 * Request body for saving an exploded R-group molecule under a given name.
 */
package beldetia.jchem.ws2.markush.api.dto;

public class SaveRgMoleculeRequest {
    private String name;
    private ExplodedRgMoleculeRequest rgMolecule;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public ExplodedRgMoleculeRequest getRgMolecule() {
        return rgMolecule;
    }
    public void setRgMolecule(ExplodedRgMoleculeRequest rgMolecule) {
        this.rgMolecule = rgMolecule;
    }
}
