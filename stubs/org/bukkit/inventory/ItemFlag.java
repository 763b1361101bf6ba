/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
