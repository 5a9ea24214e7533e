package me.soldalix;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.soldalix.config.ConfigManager;
import me.soldalix.core.CrystalPredictor;
import me.soldalix.core.SeamlessCrystalBridge;
import me.soldalix.mixin.EntityAgeAccessor;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.*;
import java.nio.file.*;
import java.util.List;
import static org.junit.Assert.*;

/** Each job from where Fabric starts it, through the stand-in client. */
public class ClientJobsTest {
    static final class_310 CLIENT = class_310.method_1551();
    static final Path CONFIG = Path.of("config/csc.json");
    static final class_2338 BLOCK = new class_2338(3, 64, -2);
    static String written;

    @BeforeClass
    public static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        written = Files.readString(CONFIG);
    }

    @Before
    public void freshWorld() {
        CrystalPredictor.clearAll();
        ConfigManager.config = new ConfigManager.Config();
        CLIENT.field_1687 = new class_638();
        CLIENT.field_1724 = new class_1657();
        hold(class_1802.field_8301);
    }

    static void hold(class_1792 item) {
        CLIENT.field_1724.method_6122(class_1268.field_5808, new class_1799(item));
    }

    // Uses the block; the crystals in the world
    static List<class_1297> use(class_2338 block) {
        assertEquals(class_1269.field_5811, CLIENT.useBlock(class_1268.field_5808, new class_3965(block)));
        return CLIENT.field_1687.method_18112();
    }

    static class_4588 render(class_1297 crystal) {
        class_4588 drawn = new class_4588();
        new class_892().method_3908((class_1511) crystal, 0, 0, new class_4587(), () -> drawn, 0);
        return drawn;
    }

    static class_1511 fromServer() {
        class_1511 real = new class_1511(CLIENT.field_1687, 3.5, 65, -1.5);
        real.field_7034 = 0;
        CLIENT.field_1687.method_53875(real);
        return real;
    }

    @Test
    public void startWritesDefaultsAndAppliesMixins() {
        assertTrue(written.contains("\"instantEnabled\": true"));
        assertTrue(EntityAgeAccessor.class.isAssignableFrom(class_1297.class));
        assertEquals(ConfigManager.config.fakeCrystalColor, render(use(BLOCK).get(0)).color);
    }

    @Test
    public void onlyAnEndCrystalInHandIsPredicted() {
        ConfigManager.config.instantEnabled = false;
        assertEquals(List.of(), use(BLOCK));
        ConfigManager.config.instantEnabled = true;
        hold(new class_1792());
        assertEquals(List.of(), use(BLOCK));
        hold(class_1802.field_8301);
        assertEquals(BLOCK.method_10084(), use(BLOCK).get(0).method_24515());
        ConfigManager.config.colorFakeCrystal = false;
        assertEquals(-1, render(use(BLOCK).get(0)).color);
    }

    @Test
    public void serverCrystalGoesOnFromThePredictedAge() {
        class_1297 predicted = use(BLOCK).get(0);
        CLIENT.tick();
        org.joml.Matrix4f last = render(predicted).pose;
        class_1511 real = fromServer();
        assertEquals(List.of(real), CLIENT.field_1687.method_18112());
        assertEquals(-1, render(real).color);
        assertTrue(render(real).pose.equals(last, 1e-4f));
        ConfigManager.config.seamlessEnabled = false;
        assertFalse(render(real).pose.equals(last, 1e-4f));
        CLIENT.field_1687.method_2945(real.method_5628(), class_1297.class_5529.field_26999);
        assertEquals(5, SeamlessCrystalBridge.apply(real.method_5628(), 5), 0);
    }

    @Test
    public void unconfirmedPredictionExpires() {
        use(BLOCK);
        CLIENT.tick();
        assertEquals(1, CLIENT.field_1687.method_18112().size());
        for (int i = 0; i < 100; i++) {
            CLIENT.tick();
        }
        assertEquals(List.of(), CLIENT.field_1687.method_18112());
    }

    @Test
    public void stoppingLeavesNoPredictionNorBridge() {
        render(use(BLOCK).get(0));
        class_1511 real = fromServer();
        use(new class_2338(0, 64, 0));
        CLIENT.stop();
        assertEquals(List.of(real), CLIENT.field_1687.method_18112());
        assertEquals(5, SeamlessCrystalBridge.apply(real.method_5628(), 5), 0);
    }

    @Test
    public void settingsScreenTogglesAndSavesOnDone() throws Exception {
        class_437 parent = new class_437(null) {
        };
        CLIENT.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
        List<class_4185> buttons = CLIENT.field_1755.method_25396();
        buttons.get(1).method_25306();
        assertEquals("Seamless hand-over: OFF", buttons.get(1).method_25369().string());
        buttons.get(3).method_25306();
        assertSame(parent, CLIENT.field_1755);
        ConfigManager.load();
        assertFalse(ConfigManager.config.seamlessEnabled);
    }

    @Test
    public void unreadableConfigLeavesDefaults() throws Exception {
        ConfigManager.config.instantEnabled = false;
        Files.writeString(CONFIG, "{ not json");
        ConfigManager.load();
        assertTrue(ConfigManager.config.instantEnabled);
    }
}
