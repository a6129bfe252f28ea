package net.minecraft.world.effect;

/** Stand-in for the game's effect instance (Minecraft can't be had here). */
public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {

    @Override
    public String toString() {
        return effect + " (" + duration + " ticks, amplifier " + amplifier + ")";
    }
}
