/* Stand-in for a Bukkit server, not a real one: a console that does the server's part for this
 * plug-in and no more (no world, no network, no game logic). See README.md. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost {
    public final Server server = new Server();
    public JavaPlugin plugin;

    public ConsoleHost() {
        Bukkit.setServer(server);
    }

    /* enables the plug-in, then runs one action a line of standard input */
    public static void main(String[] args) throws Exception {
        ConsoleHost host = new ConsoleHost();
        host.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                host.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + line + ": " + e + (e.getCause() == null ? "" : ": " + e.getCause()));
            }
        }
        host.plugin.onDisable();
    }

    /* reads plugin.yml, creates the class named by main: and enables it */
    public void enable() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(ConsoleHost.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.description = description;
        plugin.onEnable();
    }

    /* join NAME, quit NAME, op NAME, tick N; NAME /command args, NAME right, NAME left, NAME click SLOT, NAME move X Y Z */
    public void run(String... lines) {
        PluginManager events = server.getPluginManager();
        for (String line : lines) {
            String[] words = line.trim().split(" +");
            if (words[0].isEmpty()) {
                continue;
            }
            if (words[0].equals("join")) {
                Player player = new Player(words[1], server.world);
                server.players.add(player);
                events.callEvent(new PlayerJoinEvent(player));
            } else if (words[0].equals("quit")) {
                events.callEvent(new PlayerQuitEvent(Bukkit.getPlayer(words[1])));
                server.players.remove(Bukkit.getPlayer(words[1]));
            } else if (words[0].equals("op")) {
                Bukkit.getPlayer(words[1]).op = true;
            } else if (words[0].equals("tick")) {
                server.tick(Integer.parseInt(words[1]));
            } else {
                Player player = Bukkit.getPlayer(words[0]);
                if (words[1].startsWith("/")) {
                    player.performCommand(line.substring(line.indexOf('/') + 1));
                } else if (words[1].equals("right") || words[1].equals("left")) {
                    Action action = words[1].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR;
                    events.callEvent(new PlayerInteractEvent(player, action, player.getInventory().getItem(0)));
                } else if (words[1].equals("click")) {
                    events.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
                } else if (words[1].equals("move")) {
                    player.location = new Location(server.world, Double.parseDouble(words[2]),
                            Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                } else {
                    System.out.println("unknown action: " + line);
                }
            }
        }
    }
}
