package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/** Gson, built to take each field's JSON name from {@link aqx}. */
public final class aqf {
    final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        aqx name = field.getAnnotation(aqx.class);
        return name != null ? name.a() : field.getName();
    }).create();

    /** fromJson */
    public final <T> T a(String json, Class<T> type) throws aqr {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new aqr(e);
        }
    }
}
