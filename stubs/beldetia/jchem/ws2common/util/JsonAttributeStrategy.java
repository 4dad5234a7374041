package beldetia.jchem.ws2common.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.UUID;

import uk.co.jemos.podam.common.AttributeStrategy;

/**
 * Stand-in for the service's common module, which is not part of this project: lets Podam fill a
 * JsonElement field with a new JSON object holding one random key and value.
 */
public class JsonAttributeStrategy implements AttributeStrategy<JsonElement> {
    @Override
    public JsonElement getValue(Class<?> attrType, List<Annotation> attrAnnotations) {
        JsonObject value = new JsonObject();
        value.addProperty(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        return value;
    }
}
