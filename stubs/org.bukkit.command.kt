// Bukkit API stand-in.
package org.bukkit.command

/**
 * Holds a tab completer, which Bukkit keeps on PluginCommand, not Command.
 */
open class Command {
    var tabCompleter: TabCompleter? = null
}

interface CommandSender {
    fun hasPermission(name: String): Boolean
}

interface TabCompleter {
    fun onTabComplete(sender: CommandSender, command: Command?, alias: String, args: Array<String>): List<String>
}
