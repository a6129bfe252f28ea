package net.minecraft.world.damagesource;

/** Stand-in for the game's damage source (Minecraft can't be had here). */
public class DamageSource {
}
