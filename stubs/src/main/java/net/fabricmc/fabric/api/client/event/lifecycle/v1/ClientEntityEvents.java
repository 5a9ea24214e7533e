// Stand-in for Fabric API's ClientEntityEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class ClientEntityEvents {
    /**
     * Plain BiConsumer listeners, unlike Fabric API's Load and Unload interfaces.
     */
    public static final Event<BiConsumer<class_1297, class_638>> ENTITY_LOAD = new Event<>(), ENTITY_UNLOAD = new Event<>();
}
