// Stand-in for Bukkit's Player: prints what it reads and hears.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;

@lombok.Value
public class Player {
    String name;
    boolean sneaking;
    Location location;

    public UUID getUniqueId() {
        // The ID comes only from the name, so equal names match across runs; Bukkit uses the
        // account's ID.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public void sendMessage(String message) {
        System.out.println(name + " reads: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears: " + sound);
    }
}
