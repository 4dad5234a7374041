package beldetia.jchem.ws2.markush.api;

import beldetia.jchem.ws2.markush.api.dto.ExplodedRgMoleculeRequest;
import beldetia.jchem.ws2common.calculator.dto.MarkushEnumerationParams;

/**
 * Some implementations might cache the markush structure enumerated on first call, so subsequent calls are faster.
 * If other parameters but the selections are changed, then the caching might be invalid and the structure
 * should be exploded again. This interface allows storing the parameters that were used to enumerate the cached
 * exploded Rg Molecule.
 */
public interface MarkushAnalysisStorage {
    /**
     * Returns what the last save stored.
     */
    ExplodedRgMoleculeRequest getStoredRgMolecule();
    MarkushEnumerationParams getStoredParameters();
    /**
     * Stores the molecule together with the parameters used to enumerate it, so a later call can
     * compare parameters.
     */
    void save(ExplodedRgMoleculeRequest rgMolecule, MarkushEnumerationParams parameters);
    void clear();
    String getName();
}
