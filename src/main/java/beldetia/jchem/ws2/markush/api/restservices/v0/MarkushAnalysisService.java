/*
 * Sub-resource locator: maps /markush/analyze or /markush/{id}/analyze, with an optional letters,
 * digits or underscore id, to a MarkushAnalysisResource.
 */
package beldetia.jchem.ws2.markush.api.restservices.v0;

import beldetia.jchem.ws2.markush.api.restservices.v0.resources.MarkushAnalysisResource;

import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

public interface MarkushAnalysisService {
    @Path("/markush{slash: /?}{id:[a-zA-Z0-9_]*}/analyze")
    MarkushAnalysisResource analyze(@PathParam("id") String id);
}
