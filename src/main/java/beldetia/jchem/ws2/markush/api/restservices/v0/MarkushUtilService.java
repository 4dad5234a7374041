/*
 * POST endpoints under /markush: implode turns an exploded R-group molecule into a plain-text
 * result, and save stores a named molecule and answers with its storage location.
 */
package beldetia.jchem.ws2.markush.api.restservices.v0;

import beldetia.jchem.ws2.markush.api.dto.ExplodedRgMoleculeRequest;
import beldetia.jchem.ws2.markush.api.dto.SaveRgMoleculeRequest;
import beldetia.jchem.ws2.markush.api.dto.SaveRgMoleculeResponse;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

public interface MarkushUtilService {

    @POST
    @Path("/markush/implode")
    @Produces({MediaType.TEXT_PLAIN})
    String implode(ExplodedRgMoleculeRequest rgMolecule);

    @POST
    @Path("/markush/save")
    SaveRgMoleculeResponse save(SaveRgMoleculeRequest request);
}
