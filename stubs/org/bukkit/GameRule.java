/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit;

public final class GameRule<T> {
    public static final GameRule<Boolean> DO_DAYLIGHT_CYCLE = new GameRule<>();
    public static final GameRule<Boolean> DO_WEATHER_CYCLE = new GameRule<>();
}
