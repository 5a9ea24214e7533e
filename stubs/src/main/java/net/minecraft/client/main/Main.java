// Stand-in for the game's start: starts the mod through the loader, plays one session as the game and its server
// would, and prints what each step left. Arguments: the used block's x y z.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Files;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        int[] at = args.length == 3 ? Arrays.stream(args).mapToInt(Integer::parseInt).toArray() : new int[] {0, 64, 0};
        FabricLoader loader = FabricLoader.getInstance();
        CLIENT.field_1687 = new class_638();
        CLIENT.field_1724 = new class_1657();
        CLIENT.field_1724.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8301));
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        CLIENT.useBlock(class_1268.field_5808, new class_3965(new class_2338(at[0], at[1], at[2])));
        show("End crystal used on top of " + Arrays.toString(at));
        for (int i = 0; i < 3; i++) {
            CLIENT.tick();
        }
        show("3 ticks later");
        CLIENT.field_1687.method_53875(new class_1511(CLIENT.field_1687, at[0] + 0.5, at[1] + 1, at[2] + 0.5));
        show("The server's crystal arrives");
        CLIENT.method_1507(loader.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null));
        List<class_4185> buttons = CLIENT.field_1755.method_25396();
        buttons.get(0).method_25306();
        buttons.get(3).method_25306();
        System.out.println(buttons.get(0).method_25369().string() + "; Done: " + Files.readString(loader.getConfigDir().resolve("csc.json")));
        CLIENT.stop();
        show("The client stops");
    }

    static void show(String step) {
        System.out.println(step + ":");
        for (class_1297 crystal : CLIENT.field_1687.method_18112()) {
            class_4588 drawn = new class_4588();
            new class_892().method_3908((class_1511) crystal, 0, 0, new class_4587(), () -> drawn, 0);
            double spin = (Math.toDegrees(Math.atan2(drawn.pose.m20(), drawn.pose.m00())) + 360) % 360;
            System.out.printf("  crystal %d on %s (%s): drawn at age %.0f mod 120, spin %.0f, colour %08X%n", crystal.method_5628(),
                    crystal.method_24515(), crystal.method_5628() < 0 ? "predicted" : "server's", spin / 3, spin, drawn.color);
        }
    }
}
