// Stand-in for Bukkit's Location: the world a place is in.
package org.bukkit;

@lombok.Value
public class Location {
    World world;
}
