// Stand-in for Bukkit's Villager: its data, and removal from its world.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.Location;

@Getter @Setter @RequiredArgsConstructor
public class Villager {
    private final Location location;
    private String profession, villagerType, customName;
    private int villagerLevel;
    private boolean customNameVisible;

    public void remove() {
        location.getWorld().villagers.remove(this);
    }

    @Override
    public String toString() {
        return customName + " " + profession + " " + villagerType + " " + villagerLevel;
    }
}
