/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String name;
    private CommandExecutor executor;

    public PluginCommand(String name) {
        this.name = name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /* a command that returns false has failed: the sender gets its usage under the message */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done) {
            sender.sendMessage("/" + name);
        }
        return done;
    }
}
