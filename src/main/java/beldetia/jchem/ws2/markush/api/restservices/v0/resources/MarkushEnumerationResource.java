/*
 * Endpoints reached through the enumerate locator. Both take an enumeration request plus the
 * request URI. Posting to the root returns an ImportResultResponse, and posting to stream/{format}
 * returns a String in the requested format. The string constants are key names, with "scaffold" as
 * the value paired with the generator type key.
 */
package beldetia.jchem.ws2.markush.api.restservices.v0.resources;

import beldetia.jchem.ws2.markush.api.dto.MarkushEnumerationRequest;
import beldetia.jchem.ws2common.dto.ImportResultResponse;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

public interface MarkushEnumerationResource {

    String GENERATOR_TYPE = "generatorType";
    String GENERATOR_TYPE_VALUE = "scaffold";

    String GENERATOR_PARAMS = "generatorParams";
    String GENERATOR_STRUCTURE = "generatorStructure";

    @POST
    @Path("/")
    @Produces({MediaType.APPLICATION_JSON})
    ImportResultResponse enumerateMarkushStructure(MarkushEnumerationRequest request, @Context UriInfo uriInfo);

    @POST
    @Path("/stream/{format}")
    @Produces({MediaType.APPLICATION_JSON})
    String enumerateMarkushStructureExportUrlGen(@PathParam("format") String format, MarkushEnumerationRequest request, @Context UriInfo uriInfo);

}
