// Stand-in for the Realtime Database client: loads the local JSON file (system property stubs.database) as the database tree.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Nodes are stored as the server stores them: null for no data (JSON null, empty objects and
 * empty arrays included), Boolean, Long for whole numbers, Double for others, String, or a
 * key-ordered map of children. A JSON array becomes children keyed "0", "1", ….
 */
final class LocalJsonStore {
    static final String PROPERTY = "stubs.database";
    static final String DEFAULT_PATH = "stubs/data/database.json";

    /** The real client's child order: 32-bit integer keys numerically first, then other keys as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer intA = tryParseInt(a);
            Integer intB = tryParseInt(b);
            if (intA != null && intB != null) {
                int cmp = Integer.compare(intA, intB);
                return cmp != 0 ? cmp : Integer.compare(a.length(), b.length());
            }
            if (intA != null) {
                return -1;
            }
            if (intB != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private LocalJsonStore() {
    }

    /** Relative paths resolve against the working directory. */
    static File file() {
        return new File(System.getProperty(PROPERTY, DEFAULT_PATH));
    }

    /** Read on every call, so a test may change the file or the property between reads. */
    static Object readRoot() throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file()), StandardCharsets.UTF_8)) {
            return fromJson(JsonParser.parseReader(reader));
        }
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                return number(primitive.getAsString());
            }
            return primitive.getAsString();
        }
        SortedMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (element.isJsonArray()) {
            int index = 0;
            for (JsonElement item : element.getAsJsonArray()) {
                putChild(children, String.valueOf(index++), fromJson(item));
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                putChild(children, entry.getKey(), fromJson(entry.getValue()));
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static void putChild(SortedMap<String, Object> children, String key, Object value) {
        if (value != null) {
            children.put(key, value);
        }
    }

    private static Object number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notWhole) {
            double value = Double.parseDouble(text);
            if (value == Math.rint(value) && value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
                return (long) value;
            }
            return value;
        }
    }

    /** Collapses repeated slashes and drops leading and trailing ones. */
    static String normalize(String path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append('/');
                }
                builder.append(segment);
            }
        }
        return builder.toString();
    }

    static Object nodeAt(Object node, String normalizedPath) {
        if (normalizedPath.isEmpty()) {
            return node;
        }
        for (String segment : normalizedPath.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /**
     * The value getValue() would give: leaves as they are; other nodes as a HashMap, or as a List
     * (gaps filled with null) when every key is an integer and the largest is below twice the
     * number of children.
     */
    static Object toPlainValue(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> result = new HashMap<>();
        boolean allIntegerKeys = true;
        int maxKey = 0;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            String key = (String) entry.getKey();
            result.put(key, toPlainValue(entry.getValue()));
            if (allIntegerKeys) {
                Integer intKey = tryParseInt(key);
                if (intKey != null) {
                    maxKey = Math.max(maxKey, intKey);
                } else {
                    allIntegerKeys = false;
                }
            }
        }
        if (allIntegerKeys && maxKey < 2 * result.size()) {
            List<Object> list = new ArrayList<>(maxKey + 1);
            for (int i = 0; i <= maxKey; i++) {
                list.add(result.get(String.valueOf(i)));
            }
            return list;
        }
        return result;
    }

    static Integer tryParseInt(String text) {
        if (text.isEmpty() || text.length() > 11) {
            return null;
        }
        int i = 0;
        boolean negative = false;
        if (text.charAt(0) == '-') {
            if (text.length() == 1) {
                return null;
            }
            negative = true;
            i = 1;
        }
        long number = 0;
        for (; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
            number = number * 10 + (c - '0');
        }
        if (negative) {
            number = -number;
        }
        if (number < Integer.MIN_VALUE || number > Integer.MAX_VALUE) {
            return null;
        }
        return (int) number;
    }
}
