// Stand-in for the Realtime Database client: an immutable node of the local JSON file read by LocalJsonStore.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    /** null (no data), Boolean, Long, Double, String, or a key-ordered map of child nodes. */
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /** A missing child gives a snapshot without data, never null. */
    @NonNull
    public DataSnapshot child(@NonNull String path) {
        return new DataSnapshot(LocalJsonStore.nodeAt(node, LocalJsonStore.normalize(path)));
    }

    /** Children in the real client's key order: integer keys numerically first, then the rest. */
    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Object child : ((Map<?, ?>) node).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /** With Object.class: Long/Double/Boolean/String for leaves, Map or List for other nodes. */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return ClassMapper.convertToClass(LocalJsonStore.toPlainValue(node), valueType);
    }

    @Nullable
    public <T> T getValue(@NonNull GenericTypeIndicator<T> t) {
        return ClassMapper.convertToType(LocalJsonStore.toPlainValue(node), t);
    }

    @Override
    public String toString() {
        return "DataSnapshot { value = " + LocalJsonStore.toPlainValue(node) + " }";
    }
}
