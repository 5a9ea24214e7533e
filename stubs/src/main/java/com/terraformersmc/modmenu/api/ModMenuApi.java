// Stand-in for ModMenu's entrypoint type ("modmenu").
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
