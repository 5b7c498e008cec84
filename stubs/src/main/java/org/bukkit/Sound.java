// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound { BLOCK_NOTE_BLOCK_BASS, ENTITY_VILLAGER_YES }
