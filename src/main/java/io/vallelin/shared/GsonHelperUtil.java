package io.vallelin.shared;

import com.google.gson.Gson;

/**
 * Turns the consent module's objects into JSON and back, to pass them between screens.
 */
public class GsonHelperUtil {
    private final Gson gson = new Gson();

    public String toJson(Object object, Class<?> type) {
        return gson.toJson(object, type);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
