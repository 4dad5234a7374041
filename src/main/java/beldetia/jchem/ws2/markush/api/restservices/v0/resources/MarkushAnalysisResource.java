/*
 * Endpoints reached through the analyze locator. The GET variant has no body and works only from
 * the request URI, while the POST variant takes a full enumeration request. Both return an
 * AdvancedFieldResultDto as JSON, and a separate POST to clearStorage returns nothing.
 */
package beldetia.jchem.ws2.markush.api.restservices.v0.resources;

import beldetia.jchem.ws2.markush.api.dto.MarkushEnumerationRequest;
import beldetia.jchem.ws2common.mapping.dto.AdvancedFieldResultDto;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

public interface MarkushAnalysisResource {

    @GET
    @Produces({MediaType.APPLICATION_JSON})
    AdvancedFieldResultDto analyzeMarkushStructureSimple(@Context UriInfo uriInfo);

    @POST
    @Produces({MediaType.APPLICATION_JSON})
    AdvancedFieldResultDto analyzeMarkushStructure(MarkushEnumerationRequest request, @Context UriInfo uriInfo);

    @POST
    @Path("/clearStorage")
    void clearStorage();

}
