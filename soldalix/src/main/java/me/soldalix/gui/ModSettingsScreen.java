/*
 * Settings screen of three toggle buttons and a Done button in stacked rows. Each toggle flips its
 * field on the Config object that was current when the screen was built and relabels itself from
 * the result, and closing saves the config and goes back to the parent screen.
 */
package me.soldalix.gui;

import me.soldalix.config.ConfigManager;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import java.util.function.BooleanSupplier;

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
        // ^= true flips the field and yields the new value, which the new label is built from.
        toggle(0, "Instant placement", c.instantEnabled, () -> c.instantEnabled ^= true);
        toggle(1, "Seamless hand-over", c.seamlessEnabled, () -> c.seamlessEnabled ^= true);
        toggle(2, "Tint predicted crystals", c.colorFakeCrystal, () -> c.colorFakeCrystal ^= true);
        add(3, "Done", button -> method_25419());
    }

    private void toggle(int row, String name, boolean on, BooleanSupplier flip) {
        add(row, name + (on ? ": ON" : ": OFF"), button -> button.method_25355(class_2561.method_43470(name + (flip.getAsBoolean() ? ": ON" : ": OFF"))));
    }

    private void add(int row, String label, class_4185.class_4241 onPress) {
        // Buttons are 200 wide and centered on the width, at y 40, 64, 88 and 112: 24-pixel steps
        // leave 4 pixels under each 20-high button.
        method_37063(class_4185.method_46430(class_2561.method_43470(label), onPress).method_46434(this.field_22789 / 2 - 100, 40 + row * 24, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        ConfigManager.save();
        this.field_22787.method_1507(parent);
    }
}
