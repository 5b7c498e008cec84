// Stand-in for Bukkit's Server and plugin manager; main drives the plugin from console words.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, unlike Bukkit, where the plugin manager is a separate object.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    /**
     * Bukkit's Server has no main; here it loads plugin.yml, enables the plugin and turns console
     * lines into villagers and interact events.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", description.get("name")));
        plugin.onEnable();
        World world = new World();
        Location spawn = new Location(world);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+");
            switch (words[0]) {
                case "villager" -> {
                    Villager villager = world.spawnEntity(spawn, EntityType.VILLAGER);
                    villager.setCustomName(words[1]);
                    villager.setProfession(words[2]);
                    villager.setVillagerType(words[3]);
                    villager.setVillagerLevel(Integer.parseInt(words[4]));
                }
                case "sneak", "click" -> server.callEvent(new PlayerInteractEntityEvent(
                        new Player(words[1], words[0].equals("sneak"), spawn),
                        world.villagers.stream().filter(v -> words[2].equals(v.getCustomName())).findFirst()
                                .<Object>map(v -> v).orElseGet(Object::new)));
                case "list" -> world.villagers.forEach(System.out::println);
            }
        }
        plugin.onDisable();
    }
}
