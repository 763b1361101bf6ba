/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/* What a server would show the player or do to him is recorded here and printed as one line. */
public class Player implements CommandSender {
    private final String name;
    public String displayName;
    public boolean op;
    public Location location;
    public GameMode gameMode = GameMode.SURVIVAL;
    public final List<String> messages = new ArrayList<>();
    public final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
    private final Inventory inventory = Bukkit.createInventory(this, 41, "Inventory");
    /* the inventory this player has open: his own when no other is */
    public Inventory open = inventory;

    public Player(String name, World world) {
        this.name = name;
        this.displayName = name;
        this.location = new Location(world, 0, 64, 0);
    }

    private void show(String what) {
        System.out.println(name + " " + what);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void sendMessage(String message) {
        messages.add(message);
        show("message: " + message);
    }

    /* true for operators only, as for a permission that nobody declared */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean performCommand(String commandLine) {
        return getServer().dispatchCommand(this, commandLine);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location to) {
        location = to;
        show("teleported to " + to);
        return true;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        show("game mode: " + mode);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.add(effect.getType());
        show("effect added: " + effect.getType());
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
        show("effect removed: " + type);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        show("opens " + inventory);
    }

    public void closeInventory() {
        open = inventory;
        show("closes inventory");
    }

    public String toString() {
        return name;
    }
}
