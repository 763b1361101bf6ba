/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
