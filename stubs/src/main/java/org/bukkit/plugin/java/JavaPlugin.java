// Stand-in for Bukkit's JavaPlugin: its server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import lombok.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.*;

@Getter
public class JavaPlugin {
    private Server server;
    private File dataFolder;

    public void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {}

    public void onDisable() {}

    @SneakyThrows
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        dataFolder.mkdirs();
        Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
    }

    public FileConfiguration getConfig() {
        // Rereads the file on every call, unlike Bukkit, which keeps the loaded configuration
        // until reloadConfig.
        return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }
}
