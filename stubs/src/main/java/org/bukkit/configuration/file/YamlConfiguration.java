// Stand-in for Bukkit's YamlConfiguration: reads a YAML file, empty where there is none.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    @lombok.SneakyThrows
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        Map<?, ?> map = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
        if (map != null) map.forEach((key, value) -> config.set(String.valueOf(key), value));
        return config;
    }
}
