/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/* It runs on the stand-in server's ticks (Server.tick) until cancelled. */
public abstract class BukkitRunnable implements Runnable {
    private long wait, period;

    /* first after delay ticks (the next tick for 0), then every period ticks */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.wait = delay;
        this.period = period;
        plugin.getServer().tasks.add(this);
    }

    public void cancel() {
        Bukkit.getServer().tasks.remove(this);
    }

    /* one server tick */
    public void tick() {
        if (--wait <= 0) {
            wait = period;
            run();
        }
    }
}
