/*
 * Once per class it deletes the config file, gives the client a player and runs the client
 * entrypoints. Before each test it resets predictions, config and world, puts item field_8301 in
 * the main hand and uses block (0, 64, 0), so every test starts from one predicted crystal. The
 * tests check saved defaults, tinting, animation hand-over to a server crystal, expiry, clean-up
 * on stop and the settings screen.
 */
package me.soldalix;

import me.soldalix.config.ConfigManager;
import me.soldalix.core.CrystalPredictor;
import me.soldalix.util.ModMenuIntegration;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.*;
import java.nio.file.*;
import java.util.List;
import static org.junit.Assert.*;

public class ClientJobsTest {
    static final class_310 CLIENT = class_310.method_1551();
    static final Path CONFIG = Path.of("config/csc.json");
    static final class_3965 HIT = new class_3965(new class_2338(0, 64, 0));

    @BeforeClass
    public static void start() throws Exception {
        // With no file present, start-up is expected to write defaults, which the first test
        // reads.
        Files.deleteIfExists(CONFIG);
        CLIENT.field_1724 = new class_1657();
        // Runs each client entrypoint named in fabric.mod.json; the tests depend on the listeners
        // they register.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    @Before
    public void useEndCrystal() {
        CrystalPredictor.clearAll();
        ConfigManager.config = new ConfigManager.Config();
        CLIENT.field_1687 = new class_638();
        CLIENT.field_1724.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8301));
        assertEquals(class_1269.field_5811, CLIENT.useBlock(class_1268.field_5808, HIT));
    }

    static List<class_1297> crystals() {
        return CLIENT.field_1687.method_18112();
    }

    static class_4588 render(class_1297 crystal) {
        class_4588 drawn = new class_4588();
        // A tickDelta of 0 and a fresh matrix stack make the pose depend only on the age drawn;
        // the provider returns drawn, which captures pose and color.
        new class_892().method_3908((class_1511) crystal, 0, 0, new class_4587(), () -> drawn, 0);
        return drawn;
    }

    @Test
    public void startWritesDefaultsThatAnUnreadableFileLeaves() throws Exception {
        assertTrue(Files.readString(CONFIG).contains("\"instantEnabled\":true"));
        ConfigManager.config.instantEnabled = false;
        // An empty file parses to null, so load should restore defaults rather than keep false.
        Files.writeString(CONFIG, "");
        ConfigManager.load();
        assertTrue(ConfigManager.config.instantEnabled);
    }

    @Test
    public void onlyAnEndCrystalInHandIsPredictedAndTinted() {
        assertEquals(ConfigManager.config.fakeCrystalColor, render(crystals().get(0)).color);
        CrystalPredictor.clearAll();
        CLIENT.field_1724.method_6122(class_1268.field_5808, new class_1799(new class_1792()));
        assertEquals(class_1269.field_5811, CLIENT.useBlock(class_1268.field_5808, HIT));
        assertEquals(List.of(), crystals());
    }

    @Test
    public void serverCrystalGoesOnFromThePredictedAgeUntilStop() {
        CLIENT.tick();
        org.joml.Matrix4f last = render(crystals().get(0)).pose;
        class_1511 real = new class_1511(null, 0.5, 65, 0.5);
        // At age 0, a pose equal to the prediction's shows the bridged offset at work.
        real.field_7034 = 0;
        CLIENT.field_1687.method_53875(real);
        assertEquals(List.of(real), crystals());
        assertTrue(render(real).pose.equals(last, 1e-4f));
        ConfigManager.config.seamlessEnabled = false;
        // With seamless off the raw age is drawn, so the pose must differ.
        assertFalse(render(real).pose.equals(last, 1e-4f));
        ConfigManager.config.seamlessEnabled = true;
        // Stopping must clear the offsets, so the pose differs even with seamless back on.
        CLIENT.stop();
        assertFalse(render(real).pose.equals(last, 1e-4f));
    }

    @Test
    public void unconfirmedPredictionExpires() {
        for (int i = 0; i < 100; i++) {
            CLIENT.tick();
        }
        assertEquals(List.of(), crystals());
    }

    @Test
    public void stoppingLeavesNoPrediction() {
        CLIENT.stop();
        assertEquals(List.of(), crystals());
    }

    @Test
    public void settingsScreenTogglesAndSavesOnDone() {
        class_437 parent = new class_437(null) {
        };
        CLIENT.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
        List<class_4185> buttons = CLIENT.field_1755.method_25396();
        // Index 1 is the seamless toggle and index 3 is Done, in the order the screen adds them.
        buttons.get(1).method_25306();
        buttons.get(3).method_25306();
        assertSame(parent, CLIENT.field_1755);
        // Reloading from disk shows that Done saved the flipped value.
        ConfigManager.load();
        assertFalse(ConfigManager.config.seamlessEnabled);
    }
}
