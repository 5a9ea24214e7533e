// Stand-in for Fabric API's ClientTickEvents, called at the start of the client's tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

public class ClientTickEvents {
    public static final net.fabricmc.fabric.api.event.Event<StartTick> START_CLIENT_TICK = new net.fabricmc.fabric.api.event.Event<>();

    public interface StartTick { void onStartTick(net.minecraft.class_310 client); }
}
