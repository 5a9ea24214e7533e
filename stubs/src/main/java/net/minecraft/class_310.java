// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_310 {
    static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_1657 field_1724;
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }
    /**
     * Always 427 by 240, unlike Minecraft's scaled window size.
     */
    public void method_1507(class_437 screen) { if ((field_1755 = screen) != null) screen.method_25423(this, 427, 240); }
    public void tick() { ClientTickEvents.START_CLIENT_TICK.listeners.forEach(l -> l.accept(this)); field_1687.method_18112().forEach(class_1297::method_5773); }
    public void stop() { ClientLifecycleEvents.CLIENT_STOPPING.listeners.forEach(l -> l.accept(this)); }

    public class_1269 useBlock(class_1268 hand, class_3965 hit) {
        return UseBlockCallback.EVENT.listeners.stream().map(l -> l.interact(field_1724, field_1687, hand, hit)).filter(r -> r != class_1269.field_5811).findFirst().orElse(class_1269.field_5811);
    }
}
