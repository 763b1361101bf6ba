package fr.melvara.moderation;

import fr.melvara.moderation.classes.PlayerClass;
import fr.melvara.moderation.commands.getCommand;
import fr.melvara.moderation.commands.sendTo;
import fr.melvara.moderation.listener.listener;
import fr.melvara.moderation.timers.CPStimer;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameRule;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    // if day night cycle of minecraft is active
    public boolean dayNightCycleActive = true;

    // if weather cycle is active
    public boolean weatherCycleActive = true;

    /* location for terraforming item */
    public Location LocTerra1 = null;
    /**
     * Both positions stay null until set, and terraformTerrain dereferences them without a check.
     */
    public Location LocTerra2 = null;

    /* all player connected on server */
    ArrayList<PlayerClass> allPlayersConnected = new ArrayList<>();

    /* start plugin */
    public void onEnable() {
        this.getCommand("getAdminMenu").setExecutor(new getCommand(this));
        this.getCommand("sendTo").setExecutor(new sendTo(this));
        // The commands must be declared in the plugin description, or getCommand returns null and
        // enabling fails.
        this.getServer().getPluginManager().registerEvents(new listener(this), this);
        /* adding players on all players array */
        for (Player all : Bukkit.getServer().getOnlinePlayers()) {
            // Players already online when the plugin enables, as after a reload, are tracked here,
            // since they triggered no join event for this plugin.
            newConnected(all);
        }
        System.out.println("Moderator plugin enable");
    }

    /* stop plugin */
    public void onDisable() {
        System.out.println("Moderator plugin disable");
    }

    /* Menu item = Compass (get item by player command) */
    public ItemStack AdminMenuItem () {
        ItemStack item = new ItemStack(Material.COMPASS, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§4Menu §6Administrateur");
        // Level 200 is above the normal enchantment cap. It is accepted only because the
        // restriction-ignore argument is true. HIDE_ENCHANTS keeps the enchantment out of the
        // tooltip while the item still glows.
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        return item;
    }

    /* item to back at admin menu (menu item) */
    public ItemStack backAdminMenu(){
        ItemStack item = new ItemStack(Material.BARRIER);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§6Back admin menu");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        return item;
    }

    /* GUI of admin menu */
    public Inventory adminMenu () {
        // This is a single row of 9 slots, with the buttons on the even slots 0 to 8 and
        // terraforming on slot 7.
        Inventory inv = Bukkit.createInventory(null, 9, "§6Admin Menu");

        inv.setItem(0, ChangeWeatherItem());
        inv.setItem(2, ChangeTimeServerItem());
        inv.setItem(4, vanishItem());
        inv.setItem(6, allPlayersOnServerItem());
        inv.setItem(7, terraformingItem());
        inv.setItem(8, GamemodesItem());

        return inv;
    }

    /* to select game modes for player */
    public ItemStack GamemodesItem() {
        ItemStack item = new ItemStack(Material.CRAFTING_TABLE, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4Change gamemode");

        item.setItemMeta(meta);
        return item;
    }

    public ItemStack vanishItem(){
        ItemStack item = new ItemStack(Material.BONE_MEAL, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4Vanish");

        item.setItemMeta(meta);
        return item;
    }

    /* Change weather */
    public ItemStack ChangeWeatherItem () {
        ItemStack item = new ItemStack(Material.WATER_BUCKET, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Change Weather");
        meta.setLore(Arrays.asList("Change : ", "Select good weather"));

        item.setItemMeta(meta);
        return item;
    }

    /* Change time of server */
    public ItemStack ChangeTimeServerItem () {
        ItemStack item = new ItemStack(Material.WHITE_BED, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Change Time");
        meta.setLore(Arrays.asList("Change : ", "Select good time"));

        item.setItemMeta(meta);
        return item;
    }

    /* item to show all players on server */
    public ItemStack allPlayersOnServerItem(){
        ItemStack item = new ItemStack(Material.MUSIC_DISC_11);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Show all players on server");

        item.setItemMeta(meta);
        return item;
    }

    /* to select and generating terraform */
    public ItemStack terraformingItem () {
        ItemStack item = new ItemStack(Material.GRASS_BLOCK, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("Terraforming");
        meta.addEnchant(Enchantment.ARROW_INFINITE, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        return item;
    }

    /* GUI server */
    public Inventory spectPlayer (int page) {
        // This is six rows: row 0 holds the back, previous and next buttons, and rows 1 to 5 hold
        // player heads.
        Inventory inv = Bukkit.createInventory(null, 54, "§6Show player");
        inv.setItem(0, backAdminMenu());
        // 45 is the number of slots from 9 to 53, so the next arrow appears only while tracked
        // players remain after this page.
        if (allPlayersConnected.size() > 45 * (page + 1))
            inv.setItem(8, nextPageSpect());
        if (page > 0)
            inv.setItem(4, previousPage());
        // Head slots run from here to slot 53. Page N shows the players from index 45 * N.
        int startPos = 9;
        for (int i = 45 * page ; i < allPlayersConnected.size() ; i++){
            if (startPos < 54){
                inv.setItem(startPos, playerItem(allPlayersConnected.get(i).player.getName()));
                startPos += 1;
            }

        }
        return inv;
    }

    /* GUI for go on previous page */
    public ItemStack previousPage (){
        ItemStack item = new ItemStack(Material.ARROW, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Previous");

        item.setItemMeta(meta);
        return item;
    }

    /* GUI for go on next page */
    public ItemStack nextPageSpect () {
        ItemStack item = new ItemStack(Material.ARROW, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Next");

        item.setItemMeta(meta);
        return item;
    }

    /* GUI server (all players) */
    public ItemStack playerItem(String pseudo) {
        ItemStack item = new ItemStack(Material.PLAYER_HEAD, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(pseudo);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI menu choice for action on player */
    public Inventory PlayerMenu(Player _p) {
        // Slot 0 holds the back button. The actions on the target start at slot 9, the first slot
        // of the second row.
        Inventory inv = Bukkit.createInventory(null, 27, "§6Interractions");

        inv.setItem(0, backAdminMenu());
        inv.setItem(9, showInventoryPlayerItem(_p));
        inv.setItem(10, verifCPSItem(_p));
        inv.setItem(11, teleportToPlayer(_p));
        inv.setItem(12, teleportPlayerToPosition(_p));

        return inv;
    }

    /* GUI kick for player */
    public ItemStack kickItem(Player p) {
        ItemStack item = new ItemStack(Material.WOODEN_SWORD, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("Kick " + p.getDisplayName());

        item.setItemMeta(meta);
        return item;
    }

    /* GUI ban for player */
    public ItemStack banItem(Player p) {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("Ban " + p.getDisplayName());

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to verif player CPS */
    public ItemStack verifCPSItem(Player p) {
        ItemStack item = new ItemStack(Material.BLAZE_ROD, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("CPS of " + p.getDisplayName());

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to teleport player to other position */
    public ItemStack teleportPlayerToPosition(Player _p){
        ItemStack item = new ItemStack(Material.COMPASS);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6teleport §4" + _p.getDisplayName() + "§f on §6your position");

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to show inventory of clicked player */
    public ItemStack showInventoryPlayerItem(Player _p) {
        ItemStack item = new ItemStack(Material.CHEST);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Show inventory of §4" + _p.getDisplayName());

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to teleport to other player */
    public ItemStack teleportToPlayer (Player _p) {
        ItemStack item = new ItemStack(Material.ENDER_PEARL, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Teleport to§4 " + _p.getDisplayName());

        item.setItemMeta(meta);
        return item;
    }

    /* GUI menu to change weather */
    public Inventory WeatherMenu () {
        // This is two rows: the back button sits in row 0 and the weather choices on alternate
        // slots of row 1, ending with the cycle toggle at slot 17.
        Inventory inv = Bukkit.createInventory(null, 18, "§6Change §6weather");

        inv.setItem(0, backAdminMenu());
        inv.setItem(9, weatherClearItem());
        inv.setItem(11, weatherRainItem());
        inv.setItem(13, weatherSnowItem());
        inv.setItem(15, weatherThunderStormItem());
        inv.setItem(17, weatherCycle());

        return inv;
    }

    /* GUI to weather item */
    public ItemStack weatherClearItem () {
        ItemStack item = new ItemStack(Material.BLAZE_ROD);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Weather §4clear");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to weather item */
    public ItemStack weatherRainItem () {
        ItemStack item = new ItemStack(Material.WATER_BUCKET);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Weather §4rain");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to weather item */
    public ItemStack weatherSnowItem () {
        ItemStack item = new ItemStack(Material.SNOWBALL);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Weather §4snow");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to weather item */
    public ItemStack weatherThunderStormItem () {
        ItemStack item = new ItemStack(Material.PURPLE_BANNER);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Weather §4thunder storm");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to cycle weather */
    public ItemStack weatherCycle (){
        ItemStack item = new ItemStack(Material.NETHER_STAR, 1);
        ItemMeta meta = item.getItemMeta();

        // The label depends on weatherCycleActive at build time, so an already open menu keeps the
        // old text after a toggle.
        if (weatherCycleActive)
            meta.setDisplayName("§6Disactive§4 weather cycle");
        else
            meta.setDisplayName("§6Active§4 weather cycle");

        item.setItemMeta(meta);
        return item;
    }

    /* GUI for time menu */
    public Inventory TimeMenu () {
        // The layout matches WeatherMenu, with the time choices in row 1 and the day-night toggle
        // at slot 17.
        Inventory inv = Bukkit.createInventory(null, 18, "§6Change §6time");

        inv.setItem(0, backAdminMenu());
        inv.setItem(9, timeMorning());
        inv.setItem(11, timeDay());
        inv.setItem(13, timeNight());
        inv.setItem(15, timeMidNight());
        inv.setItem(17, stopGoDayNightCycle());

        return inv;
    }

    /* GUI to time of day */
    public ItemStack timeDay () {
        ItemStack item = new ItemStack(Material.BLAZE_POWDER);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Time §4day");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to time of night */
    public ItemStack timeNight () {
        ItemStack item = new ItemStack(Material.BLAZE_POWDER);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Time §4night");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to time midnight */
    public ItemStack timeMidNight () {
        ItemStack item = new ItemStack(Material.BLAZE_POWDER);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Time §4Midnight");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to time morning */
    public ItemStack timeMorning () {
        ItemStack item = new ItemStack(Material.RED_BED);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Time §4morning");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 200, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);
        return item;
    }

    /* start or stop cycle day night of server */
    public ItemStack stopGoDayNightCycle(){
        ItemStack item = new ItemStack(Material.NETHER_STAR);
        ItemMeta meta = item.getItemMeta();

        // The label shows the action the next click performs, based on the current flag. The menu
        // has to be rebuilt after a toggle to show the new text.
        if (dayNightCycleActive)
            meta.setDisplayName("§6Disactive§4 day night cycle");
        else
            meta.setDisplayName("§6Active day§4 night cycle");

        item.setItemMeta(meta);
        return item;
    }

    public Inventory inventoryPlayer (Player target) {
        // 45 slots are five rows. Slots 36 and 40 in the last row are taken by the buttons.
        Inventory inv = Bukkit.createInventory(null, 45, "Inventory of player");
        // The copy assumes the target inventory has at most 45 slots, the size of this view.
        for (int i = 0 ; i < target.getInventory().getSize() ; i++){
            ItemStack item = target.getInventory().getItem(i);
            inv.setItem(i, item);
        }

        // The buttons are placed after the copy, so whatever the target holds in slots 36 and 40
        // is hidden behind them.
        inv.setItem(36, backAdminMenu());
        inv.setItem(40, ClearAllInventory());

        return inv;
    }

    /* GUI to clear this inventory */
    public ItemStack ClearAllInventory () {
        ItemStack item = new ItemStack(Material.WHITE_STAINED_GLASS, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4Clear all inventory");

        item.setItemMeta(meta);
        return item;
    }

    /* Menu of Terraforming */
    public Inventory terraformingMenu () {
        Inventory inv = Bukkit.createInventory(null, 9, "§4Terraforming");

        inv.setItem(0, backAdminMenu());
        inv.setItem(3, pos1Item());
        inv.setItem(5, pos2Item());
        inv.setItem(7, terraform());

        return inv;
    }

    /* GUI to generate first position */
    public ItemStack pos1Item () {
        ItemStack item = new ItemStack(Material.GRASS_BLOCK, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4Set §6first §4position");

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to generate second position */
    public ItemStack pos2Item () {
        ItemStack item = new ItemStack(Material.GRASS_BLOCK, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4Set §6second §4position");

        item.setItemMeta(meta);
        return item;
    }

    /* GUI to generate terrain */
    public ItemStack terraform () {
        ItemStack item = new ItemStack(Material.DIRT, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4Terraform");

        item.setItemMeta(meta);
        return item;
    }

    /* GUI for game modes */
    public Inventory gamemodeMenu () {
        Inventory inv = Bukkit.createInventory(null, 9, "§4Game Mode §6Menu");

        inv.setItem(0, backAdminMenu());
        inv.setItem(1, survivalItem());
        inv.setItem(2, creativeItem());
        inv.setItem(3, spectatorItem());
        inv.setItem(4, adventureItem());

        return inv;
    }

    /* item for the game mode menu (select survival) */
    public ItemStack survivalItem () {
        ItemStack item = new ItemStack(Material.APPLE, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6survival gameMode");

        item.setItemMeta(meta);
        return item;
    }

    /* item for the game mode menu (select creative) */
    public ItemStack creativeItem () {
        ItemStack item = new ItemStack(Material.CRAFTING_TABLE, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§1creative gameMode");

        item.setItemMeta(meta);
        return item;
    }

    /* item for the game mode menu (select spectator) */
    public ItemStack spectatorItem () {
        ItemStack item = new ItemStack(Material.SKELETON_SKULL, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4spectator gameMode");

        item.setItemMeta(meta);
        return item;
    }

    /* item for the game mode menu (select adventure) */
    public ItemStack adventureItem () {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§4adventure gameMode");

        item.setItemMeta(meta);
        return item;
    }

    /* add new player to all players on server */
    public void newConnected (Player p) {
        // The cycle flags are copied from the game rules of the first tracked player's world.
        // Later joins do not refresh them, so they can drift from the world if the rules are
        // changed elsewhere.
        if (allPlayersConnected.size() == 0) {
            dayNightCycleActive = p.getWorld().getGameRuleValue(GameRule.DO_DAYLIGHT_CYCLE);
            weatherCycleActive = p.getWorld().getGameRuleValue(GameRule.DO_WEATHER_CYCLE);
        }
        PlayerClass newPlayer = new PlayerClass();
        newPlayer.representation = playerItem(p.getName());
        newPlayer.player = p;
        newPlayer.isVanish = false;
        // Entries are appended in join order with no check for an existing entry. A second call
        // for the same player adds a duplicate.
        allPlayersConnected.add(newPlayer);
    }

    /* player leaves */
    public void playerLeaves(Player p) {
        for (int i = 0; i < allPlayersConnected.size(); i++) {
            if (allPlayersConnected.get(i).player == p) {
                // Only the first entry with the same Player object is removed. The break also
                // stops the loop from running on after the list has shifted.
                allPlayersConnected.remove(i);
                // A spect index after the removed entry moves down with its player, and one on
                // the player who left points at nobody.
                for (PlayerClass other : allPlayersConnected) {
                    if (other.spect > i)
                        other.spect -= 1;
                    else if (other.spect == i)
                        other.spect = -1;
                }
                break;
            }
        }
    }

    /* always returns false */
    public boolean inAllPlayerCanSpect(Player p) {
        return false;
    }

    /* return if player exist */
    public boolean playerExist(Player p){
        for (int i = 0 ; i < allPlayersConnected.size() ; i++){
            // Players are matched by object identity, not by name or UUID.
            if (allPlayersConnected.get(i).player == p)
                return true;
        }
        return false;
    }

    /* open the interaction menu of target for p */
    public void showMenuPlayer(Player p, String target) {
        // target must name an online player. Bukkit.getPlayer gives null otherwise, and PlayerMenu
        // dereferences its argument.
        p.openInventory(PlayerMenu(Bukkit.getPlayer(target)));
    }

    /* change day night cycle of server */
    public void changeDayNightCycle (){
        // Only the plugin's flag changes here. The world's DO_DAYLIGHT_CYCLE rule is not touched.
        dayNightCycleActive = !dayNightCycleActive;
    }

    /* click verification of target clicked */
    public void verifClickPerSeconds(Player target, Player p) {
        int idTarget = 0;
        for (int i = 0 ; i < allPlayersConnected.size() ; i++){
            if (allPlayersConnected.get(i).player == target)
                idTarget = i;
        }

        // needToShowCPS stops a second timer from starting for a target that is already being
        // checked. This method never clears it.
        if (!allPlayersConnected.get(idTarget).needToShowCPS) {
            allPlayersConnected.get(idTarget).needToShowCPS = true;
            CPStimer verif = new CPStimer(this, target, p);
            // The timer starts with no delay and runs every server tick.
            verif.runTaskTimer(this, 0, 1);
        } else {
            p.sendMessage(target.getDisplayName() + " est déjà en vérification de CPS ! ");
        }
    }

    /* get all players on server */
    public ArrayList<PlayerClass> getAllPlayerOnServer () {
        // This returns the live list, not a copy, so callers that add or remove entries change the
        // plugin's tracked players.
        return allPlayersConnected;
    }

    /* terraforming all terrain */
    public void terraformTerrain (Player p) {
        // LocTerra1 and LocTerra2 must both be set before this runs. Each axis goes from position
        // 1 to position 2, both included. For example Y 60 to 63 covers 60, 61, 62 and 63.
        if (LocTerra1.getBlockY() < LocTerra2.getBlockY()){
            for (int y = LocTerra1.getBlockY() ; y <= LocTerra2.getBlockY() ; y++) {
                terraformX(y, p); //creating y
            }
        } else if (LocTerra1.getBlockY() > LocTerra2.getBlockY()){
            for (int y = LocTerra1.getBlockY() ; y >= LocTerra2.getBlockY() ; y--){
                terraformX(y, p); //creating y
            }
        } else if (LocTerra1.getBlockY() == LocTerra2.getBlockY()){
            int y = LocTerra1.getBlockY();
            terraformX(y, p);
        }
    }

    /* terraforming x */
    void terraformX (int y, Player p) {
        if (LocTerra1.getBlockX() < LocTerra2.getBlockX()){
            for (int x = LocTerra1.getBlockX() ; x <= LocTerra2.getBlockX() ; x++){
                terraformZ(y, x, p);
            }
        } else if (LocTerra1.getBlockX() > LocTerra2.getBlockX()){
            for (int x = LocTerra1.getBlockX() ; x >= LocTerra2.getBlockX() ; x--){
                terraformZ(y, x, p);
            }
        } else if (LocTerra1.getBlockX() == LocTerra2.getBlockX()){
            int x = LocTerra1.getBlockX();
            terraformZ(y, x, p);
        }
    }

    /* terraforming z */
    void terraformZ(int y, int x, Player p){
        if (LocTerra1.getBlockZ() < LocTerra2.getBlockZ()){
            for (int z = LocTerra1.getBlockZ() ; z <= LocTerra2.getBlockZ() ; z++){
                // One console setblock command is dispatched per block, in whole block coordinates,
                // in the world where the player stands.
                String cmd = "execute at " + p.getName() + " run setblock " + x + " " + y + " " + z + " minecraft:air";
                p.getServer().dispatchCommand(p.getServer().getConsoleSender(), cmd);
            }
        } else if (LocTerra1.getBlockZ() > LocTerra2.getBlockZ()){
            for (int z = LocTerra1.getBlockZ() ; z >= LocTerra2.getBlockZ() ; z--){
                String cmd = "execute at " + p.getName() + " run setblock " + x + " " + y + " " + z + " minecraft:air";
                p.getServer().dispatchCommand(p.getServer().getConsoleSender(), cmd);
            }
        } else if (LocTerra1.getBlockZ() == LocTerra2.getBlockZ()){
            int z = LocTerra1.getBlockZ();
            String cmd = "execute at " + p.getName() + " run setblock " + x + " " + y + " " + z + " minecraft:air";
            p.getServer().dispatchCommand(p.getServer().getConsoleSender(), cmd);
        }
    }

    /* add new click per second */
    public void setNewClick (int idP) {
        // idP is an index into the tracked list, which shifts whenever a player before it leaves.
        allPlayersConnected.get(idP).CPS += 1;
    }
}
