/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    public final World world = new World();
    public final List<Player> players = new ArrayList<>();
    /* console commands that a real server would run (weather, time, gamerule, setblock) */
    public final List<String> dispatched = new ArrayList<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("CONSOLE message: " + message);
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /* a plug-in's command runs its executor; any other is recorded and printed */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command != null) {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        dispatched.add(commandLine);
        System.out.println(sender.getName() + " dispatches: " + commandLine);
        return true;
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            for (BukkitRunnable task : new ArrayList<>(tasks)) {
                task.tick();
            }
        }
    }
}
