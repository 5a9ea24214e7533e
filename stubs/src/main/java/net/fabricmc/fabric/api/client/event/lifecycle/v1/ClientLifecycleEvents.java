// Stand-in for Fabric API's ClientLifecycleEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

public class ClientLifecycleEvents {
    /**
     * Plain Consumer listeners, unlike Fabric API's ClientStopping interface.
     */
    public static final net.fabricmc.fabric.api.event.Event<java.util.function.Consumer<net.minecraft.class_310>> CLIENT_STOPPING = new net.fabricmc.fabric.api.event.Event<>();
}
