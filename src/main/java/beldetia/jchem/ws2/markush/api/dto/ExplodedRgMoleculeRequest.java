package beldetia.jchem.ws2.markush.api.dto;

import beldetia.jchem.ws2.markush.api.GenericExplodedRgMolecule;

/**
 * The exploded R-group molecule with its structures as Strings, as clients send it.
 */
public class ExplodedRgMoleculeRequest extends GenericExplodedRgMolecule<String> {
    private static final long serialVersionUID = 1L;
}
