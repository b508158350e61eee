// Bukkit API stand-in.
package org.bukkit.plugin

import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin

class PluginManager {
    private val listeners = mutableListOf<Listener>()

    fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }

    /**
     * Calls matching handlers in reflection order, with no priority ordering, unlike Bukkit.
     */
    fun callEvent(event: Any) = listeners.forEach { listener ->
        for (method in listener.javaClass.declaredMethods) {
            if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event)) {
                method.isAccessible = true
                method.invoke(listener, event)
            }
        }
    }
}
