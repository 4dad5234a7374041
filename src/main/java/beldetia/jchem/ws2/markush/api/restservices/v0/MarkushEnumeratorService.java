/*
 * Sub-resource locator: matches /markush/enumerate or /markush/{id}/enumerate, where id may be
 * empty, and hands requests to a MarkushEnumerationResource.
 */
package beldetia.jchem.ws2.markush.api.restservices.v0;

import beldetia.jchem.ws2.markush.api.restservices.v0.resources.MarkushEnumerationResource;

import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * Markush enumeration service.
 */
public interface MarkushEnumeratorService {
    @Path("/markush{slash: /?}{id:[a-zA-Z0-9_]*}/enumerate")
    MarkushEnumerationResource enumerateMarkushStructure(@PathParam("id") String id);
}
