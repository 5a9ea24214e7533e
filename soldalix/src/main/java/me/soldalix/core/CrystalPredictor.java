/*
 * Shows a crystal as soon as a block is used, centered on the block above, before the server
 * confirms it. Predictions are keyed by block position and carry negative ids. When a different
 * crystal loads at that block, it is linked through SeamlessCrystalBridge and replaces the
 * prediction, and clientTick drops predictions left unconfirmed too long.
 */
package me.soldalix.core;

import me.soldalix.config.ConfigManager;
import me.soldalix.mixin.EntityAgeAccessor;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_638;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CrystalPredictor {
    /**
     * Compared with the age read through EntityAgeAccessor, so a prediction goes on the first
     * clientTick that sees an age of 21 or more.
     */
    private static final int MAX_UNCONFIRMED_TICKS = 20;
    private static final Map<class_2338, class_1511> PREDICTED = new HashMap<>();
    // Client-only ids are negative
    private static int nextLocalId = -1;

    public static void onUseBlock(class_1268 hand, class_3965 hit) {
        // Example: a hit on (0, 64, 0) gives key (0, 65, 0) and a crystal at (0.5, 65, 0.5), which
        // floors back to that same key.
        class_2338 pos = hit.method_17777().method_10084();
        if (ConfigManager.config.instantEnabled && !PREDICTED.containsKey(pos)) {
            class_1511 crystal = new class_1511(world(), pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
            crystal.method_5838(nextLocalId--);
            PREDICTED.put(pos, crystal);
            world().method_53875(crystal);
        }
    }

    public static boolean isLocalCrystal(class_1511 crystal) {
        return PREDICTED.get(crystal.method_24515()) == crystal;
    }

    public static void onEntityLoaded(class_1297 e) {
        class_1511 predicted = PREDICTED.get(e.method_24515());
        if (e instanceof class_1511 crystal && predicted != null && predicted != crystal) {
            // Link first: discarding can end in forget for the predicted id, which drops the
            // rendered age that link needs to read.
            SeamlessCrystalBridge.link(predicted.method_5628(), crystal);
            discard(predicted);
        }
    }

    public static void onEntityUnloaded(class_1297 e) {
        PREDICTED.values().remove(e);
        SeamlessCrystalBridge.forget(e.method_5628());
    }

    public static void clientTick() {
        // Iterates a copy, since discard edits PREDICTED mid-loop.
        for (class_1511 crystal : List.copyOf(PREDICTED.values())) {
            if (((EntityAgeAccessor) crystal).csc$getAge() > MAX_UNCONFIRMED_TICKS) {
                discard(crystal);
            }
        }
    }

    public static void clearAll() {
        List.copyOf(PREDICTED.values()).forEach(CrystalPredictor::discard);
        SeamlessCrystalBridge.clear();
    }

    private static void discard(class_1511 crystal) {
        PREDICTED.values().remove(crystal);
        world().method_2945(crystal.method_5628(), class_1297.class_5529.field_26999);
    }

    private static class_638 world() {
        return class_310.method_1551().field_1687;
    }
}
