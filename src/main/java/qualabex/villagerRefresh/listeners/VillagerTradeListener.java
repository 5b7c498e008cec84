/*
 * Lets a sneaking player right-click a villager to replace it with a newly spawned one that has
 * the same profession, biome type, level and custom name. Nothing else, such as trade offers, is
 * copied across. Each player's last refresh time is kept in a map keyed by UUID and checked
 * against a configured cooldown. The map is filled from cooldowns.yml in the plugin data folder
 * when loadCooldowns runs (the constructor calls it), and only reaches the file again when
 * saveCooldowns is called.
 */
package qualabex.villagerRefresh.listeners;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class VillagerTradeListener implements Listener {
    private final Map<UUID, Long> cooldowns = new HashMap<>();
    private final long cooldownMs;

    private final JavaPlugin plugin;
    private final File cooldownFile;
    private final FileConfiguration cooldownConfig;

    public VillagerTradeListener(JavaPlugin plugin) {
        this.plugin = plugin;
        plugin.saveDefaultConfig();

        // Load cooldown time from config
        int cooldownSeconds = plugin.getConfig().getInt("cooldown-seconds", 60);
        // The 1000L makes this a long multiplication, so large second values don't overflow int;
        // the default of 60 gives 60000 ms.
        this.cooldownMs = cooldownSeconds * 1000L;

        // Setup cooldown file and load data
        this.cooldownFile = new File(plugin.getDataFolder(), "cooldowns.yml");
        // saveCooldowns writes into this same object, so keys read from the file stay in it and
        // are saved again.
        this.cooldownConfig = YamlConfiguration.loadConfiguration(cooldownFile);
        loadCooldowns();
    }

    @EventHandler
    public void onSneakRightClickVillager(PlayerInteractEntityEvent event) {
        if (!(event.getRightClicked() instanceof Villager oldVillager)) return;

        Player player = event.getPlayer();
        if (!player.isSneaking()) return;

        UUID uuid = player.getUniqueId();
        long now = System.currentTimeMillis();

        if (cooldowns.containsKey(uuid)) {
            long last = cooldowns.get(uuid);
            // With a 60000 ms cooldown and the last refresh 45000 ms ago, remaining is 15000 and
            // the player sees "15s"; integer division shows 900 ms as "0s".
            long remaining = cooldownMs - (now - last);
            if (remaining > 0) {
                player.sendMessage("§cPlease wait " + (remaining / 1000L) + "s before refreshing again.");
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 1.0f, 0.5f);
                return;
            }
        }

        // Preserve villager data
        var profession = oldVillager.getProfession();
        var biomeType = oldVillager.getVillagerType();
        int level = oldVillager.getVillagerLevel();
        Location loc = oldVillager.getLocation();
        String customName = oldVillager.getCustomName();
        boolean nameVisible = oldVillager.isCustomNameVisible();

        oldVillager.remove();

        Villager newVillager = (Villager) loc.getWorld().spawnEntity(loc, EntityType.VILLAGER);
        newVillager.setProfession(profession);
        newVillager.setVillagerType(biomeType);
        newVillager.setVillagerLevel(level);

        if (customName != null) {
            newVillager.setCustomName(customName);
            newVillager.setCustomNameVisible(nameVisible);
        }

        // Only a completed refresh starts the cooldown; clicks rejected above leave the stored
        // time unchanged.
        cooldowns.put(uuid, now);
        player.sendMessage("§aVillager trades refreshed!");
        player.playSound(loc, Sound.ENTITY_VILLAGER_YES, 1.0f, 1.0f);
    }

    /** Save cooldowns so they survive restart */
    public void saveCooldowns() {
        // Entries are never removed from the map, so expired times are written too.
        for (Map.Entry<UUID, Long> entry : cooldowns.entrySet()) {
            cooldownConfig.set(entry.getKey().toString(), entry.getValue());
        }
        try {
            cooldownConfig.save(cooldownFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Load cooldowns from file */
    public void loadCooldowns() {
        if (!cooldownFile.exists()) return;
        // Keys that are not valid UUIDs are skipped by the catch below, and a value that is not a
        // number reads as 0, which is treated as long expired.
        for (String key : cooldownConfig.getKeys(false)) {
            try {
                UUID uuid = UUID.fromString(key);
                long time = cooldownConfig.getLong(key);
                cooldowns.put(uuid, time);
            } catch (IllegalArgumentException ignored) {}
        }
    }

}
