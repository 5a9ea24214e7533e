/*
 * Carries a prediction's animation age over to the real crystal: link stores, per real id, the
 * recorded age minus field_7034, and apply adds that offset.
 */
package me.soldalix.core;

import net.minecraft.class_1511;

import java.util.HashMap;
import java.util.Map;

public final class SeamlessCrystalBridge {
    private static final Map<Integer, Float> RENDERED_AGES = new HashMap<>();
    private static final Map<Integer, Float> OFFSETS = new HashMap<>();

    public static void recordRenderedAge(int id, float age) {
        RENDERED_AGES.put(id, age);
    }

    public static float apply(int id, float age) {
        return age + OFFSETS.getOrDefault(id, 0.0f);
    }

    static void link(int predictedId, class_1511 real) {
        Float age = RENDERED_AGES.get(predictedId);
        if (age != null) {
            // Example: a recorded 12.5 and a field_7034 of 0 give an offset of 12.5, so
            // apply(realId, 3.0) returns 15.5; with no recorded age, apply adds 0.
            OFFSETS.put(real.method_5628(), age - real.field_7034);
        }
    }

    static void forget(int id) {
        RENDERED_AGES.remove(id);
        OFFSETS.remove(id);
    }

    static void clear() {
        RENDERED_AGES.clear();
        OFFSETS.clear();
    }
}
