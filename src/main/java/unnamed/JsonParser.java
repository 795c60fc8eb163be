package unnamed;

import com.google.gson.Gson;
import org.jetbrains.annotations.NotNull;

/** Turns the app's JSON texts into beans, through Gson. */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    /**
     * Gson gives null for empty text and throws JsonSyntaxException on malformed text.
     */
    public static <T> T fromJson(@NotNull String json, @NotNull Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
