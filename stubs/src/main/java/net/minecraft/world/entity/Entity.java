package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for the game's entity (Minecraft can't be had here). */
public class Entity {
    private final Level level;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }
}
