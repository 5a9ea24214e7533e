package me.soldalix.gui;

import me.soldalix.config.ConfigManager;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import java.util.function.BooleanSupplier;

/**
 * A toggle for each setting, and Done, which saves them and goes back.
 */
public final class ModSettingsScreen extends class_437 {
    private final class_437 parent;

    private ModSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Crystal settings"));
        this.parent = parent;
    }

    public static ModSettingsScreen create(class_437 parent) {
        return new ModSettingsScreen(parent);
    }

    @Override
    protected void method_25426() {
        ConfigManager.Config c = ConfigManager.config;
        toggle(0, "Instant placement", c.instantEnabled, () -> c.instantEnabled = !c.instantEnabled);
        toggle(1, "Seamless hand-over", c.seamlessEnabled, () -> c.seamlessEnabled = !c.seamlessEnabled);
        toggle(2, "Tint predicted crystals", c.colorFakeCrystal, () -> c.colorFakeCrystal = !c.colorFakeCrystal);
        add(3, class_2561.method_43470("Done"), button -> method_25419());
    }

    // The label shows the state; pressing flips it
    private void toggle(int row, String name, boolean on, BooleanSupplier flip) {
        add(row, label(name, on), button -> button.method_25355(label(name, flip.getAsBoolean())));
    }

    private static class_2561 label(String name, boolean on) {
        return class_2561.method_43470(name + ": " + (on ? "ON" : "OFF"));
    }

    private void add(int row, class_2561 text, class_4185.class_4241 onPress) {
        method_37063(class_4185.method_46430(text, onPress).method_46434(this.field_22789 / 2 - 100, 40 + row * 24, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        ConfigManager.save();
        this.field_22787.method_1507(parent);
    }
}
