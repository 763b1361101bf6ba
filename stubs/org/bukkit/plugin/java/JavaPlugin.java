/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    /* plugin.yml, as the host read it */
    public Map<String, Object> description;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /* only a command that plugin.yml declares, null otherwise */
    public PluginCommand getCommand(String name) {
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        return commands.containsKey(name) ? getServer().commands.computeIfAbsent(name, PluginCommand::new) : null;
    }
}
