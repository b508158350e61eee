/*
 * Keeps the dead-player YAML in static fields: setup must run before get or save, binding
 * deadplayers.yml in the plugin's data folder and loading it, and save writes that shared object
 * back, only printing any IOException.
 */
package me.jalrinex.awakensmponline.files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class DeadPlayersData {

    private static File file;
    private static YamlConfiguration data;

    public static void setup(JavaPlugin plugin){
        file = new File(plugin.getDataFolder(), "deadplayers.yml");
        data = YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration get(){
        return data;
    }

    public static void save(){
        try {
            data.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
