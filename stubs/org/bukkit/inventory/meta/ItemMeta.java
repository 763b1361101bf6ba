/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new HashMap<>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lore) {
        this.lore = new ArrayList<>(lore);
    }

    /**
     * This stub ignores ignoreLevelRestriction and gives false for any enchantment already
     * present; Bukkit checks the level range unless told not to and gives true when the level
     * changes.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return enchants.put(enchantment, level) == null;
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag flag : itemFlags) {
            flags.add(flag);
        }
    }

    public ItemMeta copy() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        copy.enchants.putAll(enchants);
        copy.flags.addAll(flags);
        return copy;
    }

    /* the same name, lore, enchantments and flags */
    public boolean equals(Object other) {
        if (!(other instanceof ItemMeta)) {
            return false;
        }
        ItemMeta meta = (ItemMeta) other;
        return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore)
                && enchants.equals(meta.enchants) && flags.equals(meta.flags);
    }

    public int hashCode() {
        return Objects.hash(displayName, lore, enchants, flags);
    }
}
