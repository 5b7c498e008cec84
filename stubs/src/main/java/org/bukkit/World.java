// Stand-in for Bukkit's World: holds its villagers.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
    public final List<Villager> villagers = new ArrayList<>();

    /**
     * The type argument is ignored and a Villager is always made, unlike Bukkit, which spawns the
     * requested type.
     */
    public Villager spawnEntity(Location location, EntityType type) {
        Villager villager = new Villager(location);
        villagers.add(villager);
        return villager;
    }
}
