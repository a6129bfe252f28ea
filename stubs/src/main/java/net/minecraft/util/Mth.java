package net.minecraft.util;

/** Stand-in for the game's math helpers (Minecraft can't be had here). */
public class Mth {

    /** An int from min to max, both included. */
    public static int m_216271_(RandomSource random, int min, int max) {
        return min + random.m_188503_(max - min + 1);
    }
}
