/*
 * Wires the mod's client side at startup: it runs the compat and config setup, then routes block
 * use, entity load and unload, tick start and client shutdown into CrystalPredictor. The block-use
 * listener only watches for a crystal placement and always returns a pass result, so vanilla
 * handling still runs.
 */
package me.soldalix.core;

import me.soldalix.compat.FlashbackCompat;
import me.soldalix.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_638;

public final class ClientHooks implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        FlashbackCompat.init();
        // Config is loaded before any listener below is registered.
        ConfigManager.load();

        // 拦截“对着方块右键且手持水晶”=放置水晶：立即预测生成
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // The item is read from the hand that was used, so an off-hand use also triggers
            // prediction, and the check only runs in a client world.
            if (world instanceof class_638 && player.method_5998(hand).method_31574(class_1802.field_8301)) {
                CrystalPredictor.onUseBlock(hand, hit);
            }
            return class_1269.field_5811; // 不干预原逻辑
        });

        // 实体加载/卸载：交给预测器处理
        ClientEntityEvents.ENTITY_LOAD.register((e, level) -> CrystalPredictor.onEntityLoaded(e));
        ClientEntityEvents.ENTITY_UNLOAD.register((e, level) -> CrystalPredictor.onEntityUnloaded(e));

        // 客户端tick
        ClientTickEvents.START_CLIENT_TICK.register(client -> CrystalPredictor.clientTick());

        // Drops all predictor state when the client stops.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
            CrystalPredictor.clearAll();
        });
    }
}
