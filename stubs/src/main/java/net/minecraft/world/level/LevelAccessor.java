package net.minecraft.world.level;

/** Stand-in for the game's world access (Minecraft can't be had here). */
public interface LevelAccessor {
}
