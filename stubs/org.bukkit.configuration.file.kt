// Bukkit API stand-in.
package org.bukkit.configuration.file

import org.bukkit.configuration.Configuration
import org.yaml.snakeyaml.Yaml
import java.io.File
import java.io.IOException

class YamlConfiguration : Configuration {
    private var root = mutableMapOf<String, Any?>()

    private fun get(path: String) = path.split('.').fold(root as Any?) { map, key -> (map as? Map<*, *>)?.get(key) }

    override fun getBoolean(path: String) = get(path) == true
    override fun getString(path: String) = get(path)?.toString()
    /**
     * Turns every element, even null or maps, into a string; Bukkit keeps only strings and
     * primitive wrappers.
     */
    fun getStringList(path: String) = (get(path) as? List<*>).orEmpty().map { "$it" }.toMutableList()

    fun set(path: String, value: Any?) {
        val keys = path.split('.')
        val map = keys.dropLast(1).fold(root) { map, key -> map.getOrPut(key) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?> }
        map[keys.last()] = value
    }

    @Throws(IOException::class)
    fun save(file: File) {
        file.parentFile.mkdirs()
        file.writeText(Yaml().dump(root))
    }

    companion object {
        @JvmStatic fun loadConfiguration(file: File) = YamlConfiguration().apply {
            if (file.exists()) root = file.reader().use { Yaml().load(it) } ?: root
        }
    }
}
