/*
 * Drives the plug-in end to end through ConsoleHost: each test enables it from plugin.yml, feeds
 * joins, commands, clicks, moves and ticks as text lines, then checks what the host recorded, such
 * as messages, open inventories, effects, game modes, locations and the console commands left in
 * dispatched. JUnit builds a new test instance, and with it a new host and server, for each test,
 * so tests share no state. Menus are reached by slot number from the admin menu that admin()
 * opens. The player list puts heads from slot 9 on in join order, and choose() and the tests' slot
 * numbers rely on that.
 */
package fr.melvara.moderation;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleHost;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/* Each test goes through the plug-in as the stand-in host enables it from plugin.yml. */
class ModerationTest {
    /**
     * Its constructor points Bukkit at this host's own server, so players and dispatched commands
     * never carry over from another test.
     */
    ConsoleHost host = new ConsoleHost();

    /**
     * The cast only holds while plugin.yml names main as the main class.
     */
    main enable() throws Exception {
        host.enable();
        return (main) host.plugin;
    }

    /* alice, an operator, holds the compass and has the admin menu open */
    main admin(String... others) throws Exception {
        main plugin = enable();
        // Order matters: op comes before the right click because the menu opens only for
        // operators, and /getAdminMenu comes before it because the click passes whatever sits in
        // slot 0 of alice's inventory.
        host.run("join alice", "op alice", "alice /getAdminMenu", "alice right");
        // Others join after alice, so her head comes first in the player list and theirs follow in
        // the order given.
        for (String other : others) {
            host.run("join " + other);
        }
        return plugin;
    }

    /**
     * Matches names ignoring case among players still online, so it gives null once a player has
     * quit.
     */
    static Player player(String name) {
        return Bukkit.getPlayer(name);
    }

    /**
     * Throws on a null item, which is why empty slots are checked with assertNull instead.
     */
    static String name(ItemStack item) {
        return item.getItemMeta().getDisplayName();
    }

    List<String> tracked(main plugin) {
        List<String> names = new ArrayList<>();
        plugin.getAllPlayerOnServer().forEach(entry -> names.add(entry.player.getName()));
        return names;
    }

    @Test
    void enablingRunsBothCommandsAndTracksPlayersAlreadyOnline() throws Exception {
        // Both join before enable, so they can only be tracked if enabling reads the players
        // already online.
        host.run("join alice", "join bob");
        main plugin = enable();
        assertEquals(Arrays.asList("alice", "bob"), tracked(plugin));
        assertTrue(player("alice").performCommand("getAdminMenu"));
        assertTrue(player("alice").performCommand("sendTo bob hi"));
        // performCommand here gives true even for a command nobody registered and records it in
        // dispatched, so only an empty list shows that both commands reached the plug-in.
        assertEquals(Collections.emptyList(), host.server.dispatched);
    }

    @Test
    void getAdminMenuGivesTheCompass() throws Exception {
        main plugin = enable();
        host.run("join alice", "alice /getAdminMenu");
        // Alice's inventory starts empty, so the item lands in slot 0, the slot that right and
        // left clicks pass on.
        assertEquals(plugin.AdminMenuItem(), player("alice").getInventory().getItem(0));
        // No message at all means the command returned true, because on false
        // PluginCommand.execute sends the line /getAdminMenu.
        assertEquals(Collections.emptyList(), player("alice").messages);
    }

    @Test
    void compassOpensTheAdminMenuForOperatorsOnly() throws Exception {
        admin("bob");
        host.run("bob /getAdminMenu", "bob right");
        assertEquals("§6Admin Menu", player("alice").open.title);
        assertEquals("Inventory", player("bob").open.title);
        assertEquals(Arrays.asList("§4 tu n'as pas l'autorisation d'utiliser ce menu"), player("bob").messages);
    }

    @Test
    void weatherButtonsDispatchTheirCommandsAndTheCycleToggles() throws Exception {
        admin();
        // Slot 0 opens the weather menu, and each of the next five clicks dispatches one command,
        // with slot 17 as the cycle toggle.
        host.run("alice click 0", "alice click 9", "alice click 11", "alice click 13", "alice click 15", "alice click 17");
        assertEquals(Arrays.asList("weather clear", "weather rain", "weather snow", "weather thunder",
                "gamerule doWeatherCycle false"), host.server.dispatched);
        // Once the toggle has turned the cycle off, its button offers to turn it back on.
        assertEquals("§6Active§4 weather cycle", name(player("alice").open.getItem(17)));
        host.run("alice click 17");
        // Index 5 is the sixth command, the one sent by the second click on slot 17.
        assertEquals("gamerule doWeatherCycle true", host.server.dispatched.get(5));
    }

    @Test
    void timeButtonsDispatchTheirCommandsAndTheCycleToggles() throws Exception {
        admin();
        // The time menu, reached from slot 2, uses the same button slots as the weather menu.
        host.run("alice click 2", "alice click 9", "alice click 11", "alice click 13", "alice click 15", "alice click 17");
        assertEquals(Arrays.asList("time set 0", "time set day", "time set night", "time set 18000",
                "gamerule doDaylightCycle false"), host.server.dispatched);
        assertEquals("§6Active day§4 night cycle", name(player("alice").open.getItem(17)));
    }

    @Test
    void vanishAddsThreeEffectsAndRemovesThem() throws Exception {
        admin();
        host.run("alice click 4");
        assertEquals(EnumSet.of(PotionEffectType.INVISIBILITY, PotionEffectType.NIGHT_VISION, PotionEffectType.SPEED),
                player("alice").effects);
        host.run("alice click 4");
        assertTrue(player("alice").effects.isEmpty());
    }

    @Test
    void gameModeButtons() throws Exception {
        admin();
        host.run("alice click 8");
        GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.SPECTATOR, GameMode.ADVENTURE};
        // Players start in survival, so slot 1 is clicked last, after the mode has changed, where
        // its effect can be seen.
        for (int slot : new int[] {2, 3, 4, 1}) {
            host.run("alice click " + slot);
            // modes is indexed by slot minus one: slot 1 survival, 2 creative, 3 spectator, 4
            // adventure.
            assertEquals(modes[slot - 1], player("alice").gameMode);
        }
    }

    @Test
    void backButtonReturnsToTheAdminMenu() throws Exception {
        admin();
        // The first click on slot 0 opens the weather menu, and the second hits its back button in
        // that same slot.
        host.run("alice click 0", "alice click 0");
        assertEquals("§6Admin Menu", player("alice").open.title);
    }

    @Test
    void sendToDeliversOrAnswersWithUsageOrNotFound() throws Exception {
        enable();
        host.run("join alice", "join bob", "alice /sendTo bob hello there", "alice /sendTo bob", "alice /sendTo nobody hi");
        // Each word of the message is followed by a space, which gives the trailing space in both
        // lines.
        assertEquals(Arrays.asList("§4alice -> Me : hello there "), player("bob").messages);
        // Exactly three lines and no /sendTo usage line from PluginCommand, so each call returned
        // true and sent its own reply.
        assertEquals(Arrays.asList("§6You -> bob : hello there ", "§e/sendTo <Player> <Message>", "§ePlayer not found"),
                player("alice").messages);
    }

    @Test
    void quitTakesThePlayerOffTheList() throws Exception {
        main plugin = enable();
        host.run("join alice", "join bob", "quit alice");
        assertEquals(Arrays.asList("bob"), tracked(plugin));
    }

    /* alice opens the player list and clicks the head in that slot */
    void choose(int slot) {
        host.run("alice click 6", "alice click " + slot);
        assertEquals("§6Interractions", player("alice").open.title);
    }

    @Test
    void showAndClearTheInventoryOfTheChosenPlayer() throws Exception {
        // Join order alice, dave, bob, carol puts their heads at slots 9 to 12, so choose(11)
        // picks bob.
        admin("dave", "bob", "carol");
        // Bob's display name now differs from his name, so the steps below cover that case too.
        player("bob").displayName = "§bBobby";
        ItemStack apples = new ItemStack(Material.APPLE, 5);
        player("bob").getInventory().setItem(3, apples);
        player("carol").getInventory().setItem(3, apples);
        choose(11);
        host.run("alice click 9");
        assertEquals("Inventory of player", player("alice").open.title);
        assertEquals(apples, player("alice").open.getItem(3));
        // Dave leaves after bob was chosen, so a fresh list would now put bob at 10 and carol at
        // 11. Carol keeping her apples shows that slot 40 clears the player chosen before, and
        // alice's slot 0 shows that her own inventory is untouched.
        host.run("quit dave", "alice click 40");
        assertNull(player("bob").getInventory().getItem(3));
        assertEquals(apples, player("carol").getInventory().getItem(3));
        assertNotNull(player("alice").getInventory().getItem(0));
    }

    @Test
    void teleportToTheChosenPlayerAndBringHim() throws Exception {
        admin("bob", "carol");
        host.run("bob move 5 70 5");
        // choose(10) picks bob, the first to join after alice.
        choose(10);
        host.run("alice click 11");
        // assertSame holds because the target is bob's own Location object, which Player.teleport
        // stores as is.
        assertSame(player("bob").location, player("alice").location);
        // Alice moves away first, so bringing bob shows up as a change of his location.
        host.run("alice move 1 2 3", "alice click 12");
        assertSame(player("alice").location, player("bob").location);
    }

    @Test
    void cpsCheckReportsTheChosenPlayersLeftClicksAfter200Ticks() throws Exception {
        admin("bob", "carol");
        choose(10);
        // The second click on slot 10, while the check runs, only gets the already-checking
        // message; bob's right click and carol's left click must not be counted.
        host.run("alice click 10", "alice click 10", "bob right", "carol left");
        assertEquals("bob est déjà en vérification de CPS ! ", player("alice").messages.get(0));
        for (int i = 0; i < 25; i++) {
            host.run("bob left");
        }
        // 200 ticks are not yet enough, and the report comes on the 201st.
        host.run("tick 200");
        assertEquals(1, player("alice").messages.size());
        host.run("tick 1");
        // 25 left clicks over 200 ticks, ten seconds at twenty ticks a second, give 2.5; counting
        // bob's right click or carol's click would have given 2.6 or more.
        assertEquals("bob est a 2.5", player("alice").messages.get(1));
    }

    @Test
    void playerListPages() throws Exception {
        // 49 others plus alice make 50 heads: alice and p1 to p44 fill slots 9 to 53 of the first
        // page, and p45 to p49 go to slots 9 to 13 of the second.
        String[] others = new String[49];
        for (int i = 0; i < 49; i++) {
            others[i] = "p" + (i + 1);
        }
        main plugin = admin(others);
        host.run("alice click 6");
        assertEquals(plugin.nextPageSpect(), player("alice").open.getItem(8));
        assertNull(player("alice").open.getItem(4));
        assertEquals("p44", name(player("alice").open.getItem(53)));
        // The event is built by hand instead of through host.run so the test can read whether the
        // plug-in cancelled the click.
        InventoryClickEvent next = new InventoryClickEvent(player("alice"), 8);
        host.server.getPluginManager().callEvent(next);
        assertTrue(next.isCancelled());
        assertEquals("p45", name(player("alice").open.getItem(9)));
        assertEquals("p49", name(player("alice").open.getItem(13)));
        assertNull(player("alice").open.getItem(14));
        assertNull(player("alice").open.getItem(8));
        // Slot 4 of the second page goes back, and the first page shows alice at slot 9 and no
        // previous button.
        host.run("alice click 4");
        assertEquals("alice", name(player("alice").open.getItem(9)));
        assertNull(player("alice").open.getItem(4));
    }

    @Test
    void terraformingClearsTheWholeBoxWhicheverCornerIsFirst() throws Exception {
        admin();
        List<String> box = new ArrayList<>();
        // A box from 0 64 0 to 2 65 1 is 3 by 2 by 2, giving twelve setblock commands listed by y,
        // then x, then z, the order the first run must send them in.
        for (int y = 64; y <= 65; y++) {
            for (int x = 0; x <= 2; x++) {
                for (int z = 0; z <= 1; z++) {
                    box.add("execute at alice run setblock " + x + " " + y + " " + z + " minecraft:air");
                }
            }
        }
        // Slot 7 opens terraforming, slot 3 takes alice's start at 0 64 0 as one corner, slot 5
        // takes her moved position 2 65 1 as the other, and slot 7 of that menu clears the box.
        host.run("alice click 7", "alice click 3", "alice move 2 65 1", "alice click 5", "alice click 7");
        assertEquals("§4Terraforming", player("alice").open.title);
        assertEquals(box, host.server.dispatched);
        host.server.dispatched.clear();
        // Now the high corner comes first, so the commands may come in another order and both
        // lists are sorted before comparing.
        host.run("alice click 3", "alice move 0 64 0", "alice click 5", "alice click 7");
        Collections.sort(box);
        Collections.sort(host.server.dispatched);
        assertEquals(box, host.server.dispatched);
    }
}
