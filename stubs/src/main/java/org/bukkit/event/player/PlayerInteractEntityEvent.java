// Stand-in for Bukkit's PlayerInteractEntityEvent: a player right-clicks something.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

@lombok.Value
public class PlayerInteractEntityEvent {
    Player player;
    Object rightClicked;
}
