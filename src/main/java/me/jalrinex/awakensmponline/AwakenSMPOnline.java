/*
 * Enables the plugin: copies the default config if absent, loads the dead-players file, registers
 * the Events listener and attaches awakensmp tab completion.
 */
package me.jalrinex.awakensmponline;

import me.jalrinex.awakensmponline.files.DeadPlayersData;

import org.bukkit.plugin.java.JavaPlugin;

public class AwakenSMPOnline extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        DeadPlayersData.setup(this);
        getServer().getPluginManager().registerEvents(new Events(this), this);
        getCommand("awakensmp").setTabCompleter(new TabCompletes());
    }
}
