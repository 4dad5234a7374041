/*
 * Starts an in-memory Jersey server with one recording implementation of the three Markush service
 * interfaces, then sends real HTTP requests to it. Each test checks that a URL and HTTP method
 * reach the expected method, with the path id, the export format and the scaffold of the posted
 * body. Request bodies are turned into JSON strings on the client with Gson, and GsonProvider
 * reads and writes them on the server. The checks show that an empty or unslashed id still
 * matches, that void methods answer 204, and which media type implode and save produce.
 */
package beldetia.jchem.ws2.markush.api.restservices.v0;

import static org.junit.Assert.assertEquals;

import beldetia.jchem.ws2.markush.api.dto.ExplodedRgMoleculeRequest;
import beldetia.jchem.ws2.markush.api.dto.MarkushEnumerationRequest;
import beldetia.jchem.ws2.markush.api.dto.SaveRgMoleculeRequest;
import beldetia.jchem.ws2.markush.api.dto.SaveRgMoleculeResponse;
import beldetia.jchem.ws2.markush.api.restservices.v0.resources.MarkushAnalysisResource;
import beldetia.jchem.ws2.markush.api.restservices.v0.resources.MarkushEnumerationResource;
import beldetia.jchem.ws2common.dto.ImportResultResponse;
import beldetia.jchem.ws2common.dto.TableInfo;
import beldetia.jchem.ws2common.mapping.dto.AdvancedFieldResultDto;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;

import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.test.JerseyTest;
import org.junit.Test;

public class MarkushRestContractTest extends JerseyTest {
    private static final Gson GSON = new Gson();

    /** Test double of a server: records the method reached with its id, format and body's scaffold. */
    @Path("/")
    public static class RecordingServer implements MarkushAnalysisService, MarkushEnumeratorService, MarkushUtilService {
        /**
         * Overwritten by every call, so each test reads it right after the request that should set
         * it. JUnit makes a new test instance, and so a new server, for each test.
         */
        String reached;

        @Override
        public MarkushAnalysisResource analyze(String id) {
            // The anonymous resource captures the id from the outer path, so its own methods can
            // report which id was matched.
            return new MarkushAnalysisResource() {
                public AdvancedFieldResultDto analyzeMarkushStructureSimple(UriInfo uriInfo) {
                    reached = "simple " + id;
                    return new AdvancedFieldResultDto();
                }
                public AdvancedFieldResultDto analyzeMarkushStructure(MarkushEnumerationRequest request, UriInfo uriInfo) {
                    // Reading the scaffold proves that the JSON body was turned back into a
                    // request on the server.
                    reached = "analyze " + id + " " + request.getRgMolecule().getScaffold();
                    return new AdvancedFieldResultDto();
                }
                public void clearStorage() {
                    reached = "clear " + id;
                }
            };
        }

        @Override
        public MarkushEnumerationResource enumerateMarkushStructure(String id) {
            return new MarkushEnumerationResource() {
                public ImportResultResponse enumerateMarkushStructure(MarkushEnumerationRequest request, UriInfo uriInfo) {
                    reached = "enumerate " + id + " " + request.getRgMolecule().getScaffold();
                    return new ImportResultResponse();
                }
                public String enumerateMarkushStructureExportUrlGen(String format, MarkushEnumerationRequest request, UriInfo uriInfo) {
                    reached = "stream " + id + " " + format + " " + request.getRgMolecule().getScaffold();
                    return "url";
                }
            };
        }

        @Override
        public String implode(ExplodedRgMoleculeRequest rgMolecule) {
            // Returns plain text; the implode test expects a text/plain response.
            return "imploded " + rgMolecule.getScaffold();
        }

        @Override
        public SaveRgMoleculeResponse save(SaveRgMoleculeRequest request) {
            SaveRgMoleculeResponse response = new SaveRgMoleculeResponse();
            // Echoing both the name and the scaffold shows that both fields of the save request
            // arrived. The row id 42 is a fixed value that the test compares.
            response.setDatabase(request.getName() + " " + request.getRgMolecule().getScaffold());
            response.setTable(new TableInfo());
            response.setRowId(42);
            return response;
        }
    }

    /** Reads and writes JSON bodies with Gson. */
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public static class GsonProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {
        /**
         * Accepts every type, so any JSON body Jersey hands to this provider is read with Gson.
         */
        public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
            return true;
        }
        public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
                MultivaluedMap<String, String> headers, InputStream in) {
            // Passing the generic type, not just the raw class, lets Gson fill parameterized
            // targets with their type arguments.
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), genericType);
        }
        public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
            return true;
        }
        public void writeTo(Object value, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
                MultivaluedMap<String, Object> headers, OutputStream out) throws java.io.IOException {
            // Writes UTF-8 JSON; an empty TableInfo is written as {}.
            out.write(GSON.toJson(value, genericType).getBytes(StandardCharsets.UTF_8));
        }
    }

    private RecordingServer server;

    @Override
    protected Application configure() {
        // The instance is kept in a field so tests can read reached; registering this object, not
        // its class, makes Jersey send requests to it.
        server = new RecordingServer();
        return new ResourceConfig().register(server).register(GsonProvider.class);
    }

    private Response post(String path, Object body) {
        // The body is sent as a ready-made JSON string, so the client side needs no JSON provider
        // of its own.
        return target(path).request().post(Entity.json(GSON.toJson(body)));
    }

    private static ExplodedRgMoleculeRequest molecule(String scaffold) {
        ExplodedRgMoleculeRequest molecule = new ExplodedRgMoleculeRequest();
        molecule.setScaffold(scaffold);
        return molecule;
    }

    private static MarkushEnumerationRequest request(String scaffold) {
        MarkushEnumerationRequest request = new MarkushEnumerationRequest();
        request.setRgMolecule(molecule(scaffold));
        return request;
    }

    @Test
    public void analyzeMatchesOptionalSlashAndId() {
        // With no id segment the id is empty, so the recorded text ends in a space.
        assertEquals(200, target("/markush/analyze").request().get().getStatus());
        assertEquals("simple ", server.reached);
        target("/markush/a1/analyze").request().get();
        assertEquals("simple a1", server.reached);
        // "/markusha1/analyze" also matches with id "a1", so the slash before the id is optional
        // in the path.
        target("/markusha1/analyze").request().get();
        assertEquals("simple a1", server.reached);

        assertEquals(200, post("/markush/a1/analyze", request("C[*:1]")).getStatus());
        assertEquals("analyze a1 C[*:1]", server.reached);
        // clearStorage returns void, so the server answers 204 No Content; post(null) sends no
        // body.
        assertEquals(204, target("/markush/a1/analyze/clearStorage").request().post(null).getStatus());
        assertEquals("clear a1", server.reached);
    }

    @Test
    public void enumerateAndStreamReachTheirMethods() {
        assertEquals(200, post("/markush/enumerate", request("C[*:1]")).getStatus());
        // The empty id leaves two spaces between "enumerate" and the scaffold.
        assertEquals("enumerate  C[*:1]", server.reached);
        // The format "sdf" comes from the last path segment, and the method's return value "url"
        // comes back as the response body.
        assertEquals("url", post("/markush/e1/enumerate/stream/sdf", request("O[*:1]")).readEntity(String.class));
        assertEquals("stream e1 sdf O[*:1]", server.reached);
    }

    @Test
    public void implodeAnswersTextAndSaveAnswersJson() {
        Response implode = post("/markush/implode", molecule("N[*:1]"));
        // The implode answer must be text/plain, not JSON.
        assertEquals(MediaType.TEXT_PLAIN_TYPE, implode.getMediaType());
        assertEquals("imploded N[*:1]", implode.readEntity(String.class));

        SaveRgMoleculeRequest save = new SaveRgMoleculeRequest();
        save.setName("first");
        save.setRgMolecule(molecule("S[*:1]"));
        Response saved = post("/markush/save", save);
        assertEquals(MediaType.APPLICATION_JSON_TYPE, saved.getMediaType());
        // The exact JSON shows the echoed database text, the empty TableInfo as {}, and rowId 42.
        assertEquals("{\"database\":\"first S[*:1]\",\"table\":{},\"rowId\":42}", saved.readEntity(String.class));
    }
}
