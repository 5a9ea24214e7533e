// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

public class ClientTickEvents {
    public static final net.fabricmc.fabric.api.event.Event<StartTick> START_CLIENT_TICK = new net.fabricmc.fabric.api.event.Event<>();

    public interface StartTick { void onStartTick(net.minecraft.class_310 client); }
}
