// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;

public class class_638 extends class_1937 {
    final Map<Integer, class_1297> entities = new LinkedHashMap<>();

    public void method_53875(class_1297 e) { entities.put(e.method_5628(), e); ClientEntityEvents.ENTITY_LOAD.listeners.forEach(l -> l.accept(e, this)); }
    public void method_2945(int id, class_1297.class_5529 reason) { Optional.ofNullable(entities.remove(id)).ifPresent(e -> ClientEntityEvents.ENTITY_UNLOAD.listeners.forEach(l -> l.accept(e, this))); }
    /**
     * A copied List, where ClientWorld returns an Iterable over live entities.
     */
    public List<class_1297> method_18112() { return List.copyOf(entities.values()); }
}
