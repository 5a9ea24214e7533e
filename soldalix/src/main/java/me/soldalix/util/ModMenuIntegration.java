/*
 * Gives Mod Menu a factory that builds ModSettingsScreen when its config button is clicked.
 */
package me.soldalix.util;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.soldalix.gui.ModSettingsScreen;

public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // 点 ModMenu 的“配置”图标，打开设置界面
        return ModSettingsScreen::create;
    }
}
