/*
 * Plugin entry point: on enable it writes the default config, builds the villager refresh
 * listener, registers it for events and reloads saved cooldowns; on disable it writes those
 * cooldowns back to disk.
 */
package qualabex.villagerRefresh;

import qualabex.villagerRefresh.listeners.VillagerTradeListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class VillagerRefresh extends JavaPlugin {

    private VillagerTradeListener listener;

    @Override
    public void onEnable() {
        saveDefaultConfig(); // creates config.yml
        listener = new VillagerTradeListener(this);
        getServer().getPluginManager().registerEvents(listener, this);

        // Load cooldowns saved previously
        listener.loadCooldowns();
    }

    @Override
    public void onDisable() {
        // Save cooldowns immediately on shutdown
        if (listener != null) {
            listener.saveCooldowns();
        }
    }
}
