/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.inventory;

import java.util.Arrays;

/* It keeps its items and its title. */
public class Inventory {
    private final Object holder;
    public final String title;
    private final ItemStack[] items;

    public Inventory(Object holder, int size, String title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public int getSize() {
        return items.length;
    }

    /* into the first empty slot */
    public void addItem(ItemStack item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                items[i] = item;
                System.out.println(holder + " gets " + item + " in slot " + i);
                return;
            }
        }
    }

    public void clear() {
        Arrays.fill(items, null);
        System.out.println(holder + " inventory cleared");
    }

    /* the title, then each filled slot: number, material, name */
    public String toString() {
        StringBuilder text = new StringBuilder(title);
        String separator = ": ";
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                text.append(separator).append(i).append(' ').append(items[i]);
                separator = ", ";
            }
        }
        return text.toString();
    }
}
