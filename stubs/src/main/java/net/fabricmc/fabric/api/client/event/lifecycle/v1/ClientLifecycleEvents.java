// Stand-in for Fabric API's ClientLifecycleEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

public class ClientLifecycleEvents {
    public static final net.fabricmc.fabric.api.event.Event<ClientStopping> CLIENT_STOPPING = new net.fabricmc.fabric.api.event.Event<>();

    public interface ClientStopping { void onClientStopping(net.minecraft.class_310 client); }
}
