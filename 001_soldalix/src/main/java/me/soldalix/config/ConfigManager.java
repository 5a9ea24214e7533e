package me.soldalix.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Settings, kept in csc.json in the loader's config dir.
 */
public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("csc.json");
    public static Config config = new Config();

    public static final class Config {
        public boolean instantEnabled = true;
        public boolean seamlessEnabled = true;
        public boolean colorFakeCrystal = true;
        public int fakeCrystalColor = 0x8033CCFF; // ARGB
    }

    /** Writes the defaults when there is no file, and keeps them when it can't be read. */
    public static void load() {
        try {
            config = Objects.requireNonNull(GSON.fromJson(Files.readString(FILE), Config.class));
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
            Files.writeString(FILE, GSON.toJson(config));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
