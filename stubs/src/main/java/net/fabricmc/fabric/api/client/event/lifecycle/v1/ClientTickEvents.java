// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

public class ClientTickEvents {
    /**
     * Plain Consumer listeners, unlike Fabric API's StartTick interface.
     */
    public static final net.fabricmc.fabric.api.event.Event<java.util.function.Consumer<net.minecraft.class_310>> START_CLIENT_TICK = new net.fabricmc.fabric.api.event.Event<>();
}
