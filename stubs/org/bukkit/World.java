/* Stand-in for the Bukkit API, not the real one: only what this plug-in calls. See README.md. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
    public final Map<GameRule<?>, Object> rules = new HashMap<>();

    public World() {
        rules.put(GameRule.DO_DAYLIGHT_CYCLE, true);
        rules.put(GameRule.DO_WEATHER_CYCLE, true);
    }

    @SuppressWarnings("unchecked")
    public <T> T getGameRuleValue(GameRule<T> rule) {
        return (T) rules.get(rule);
    }
}
