/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    /* a copy: changes count once set back with setItemMeta */
    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.copy();
    }

    /* the same type, amount and meta */
    public boolean equals(Object other) {
        if (!(other instanceof ItemStack)) {
            return false;
        }
        ItemStack item = (ItemStack) other;
        return type == item.type && amount == item.amount && meta.equals(item.meta);
    }

    public int hashCode() {
        return Objects.hash(type, amount, meta);
    }

    public String toString() {
        return (amount == 1 ? "" : amount + " ") + type + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName());
    }
}
