// Bukkit API stand-in.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.configuration.file.YamlConfiguration
import java.io.File

abstract class JavaPlugin {
    private val commands = mutableMapOf<String, Command>()
    val server get() = Bukkit.server
    val dataFolder = File("plugins", javaClass.simpleName)
    val config by lazy { YamlConfiguration.loadConfiguration(File(dataFolder, "config.yml")) }

    open fun onEnable() {}

    fun saveDefaultConfig() {
        val file = File(dataFolder, "config.yml")
        if (!file.exists()) {
            dataFolder.mkdirs()
            file.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
        }
    }

    /**
     * Creates a command for any name; Bukkit returns null for names not declared in plugin.yml.
     */
    fun getCommand(name: String) = commands.getOrPut(name) { Command() }
}
