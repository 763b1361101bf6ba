/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/* a click on a slot of what the player has open */
public class InventoryClickEvent {
    private final Player who;
    private final InventoryView view;
    private final ItemStack item;
    private boolean cancelled;

    public InventoryClickEvent(Player who, int slot) {
        this.who = who;
        this.view = new InventoryView(who.open);
        this.item = who.open.getItem(slot);
    }

    public Player getWhoClicked() {
        return who;
    }

    public InventoryView getView() {
        return view;
    }

    public ItemStack getCurrentItem() {
        return item;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
