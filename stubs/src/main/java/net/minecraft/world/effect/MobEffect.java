package net.minecraft.world.effect;

/** Stand-in for the game's effect type (Minecraft can't be had here). */
public record MobEffect(String name) {

    @Override
    public String toString() {
        return name;
    }
}
