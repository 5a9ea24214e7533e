/*
 * Stores in a static flag, when init runs, whether Fabric reports the flashback mod as loaded.
 */
package me.soldalix.compat;

import net.fabricmc.loader.api.FabricLoader;

public final class FlashbackCompat {
    private static boolean loaded;

    public static void init() {
        loaded = FabricLoader.getInstance().isModLoaded("flashback");
    }
}
