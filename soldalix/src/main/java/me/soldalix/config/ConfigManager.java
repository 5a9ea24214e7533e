/*
 * Keeps the settings in one static Config that Gson reads from and writes to csc.json in the
 * config directory. load swaps in a new object, falls back to defaults on any failure, and writes
 * those defaults only when no file exists yet.
 */
package me.soldalix.config;

import com.google.gson.Gson;

import net.fabricmc.loader.api.FabricLoader;

import java.nio.file.Files;
import java.nio.file.Path;

public final class ConfigManager {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("csc.json");
    public static Config config = new Config();

    public static final class Config {
        public boolean instantEnabled = true;
        public boolean seamlessEnabled = true;
        public boolean colorFakeCrystal = true;
        public int fakeCrystalColor = 0x8033CCFF; // ARGB
    }

    public static void load() {
        try {
            // Gson yields null for an empty file, so requireNonNull throws and the catch installs
            // defaults while leaving that file untouched.
            config = java.util.Objects.requireNonNull(new Gson().fromJson(Files.readString(FILE), Config.class));
        } catch (Exception e) {
            config = new Config();
            if (Files.notExists(FILE)) {
                save();
            }
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(config));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
