package net.minecraft.world.effect;

/** Stand-in for the game's effect list (Minecraft can't be had here): the effects the mod gives. */
public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect("f_19605_");
    public static final MobEffect f_19619_ = new MobEffect("f_19619_");
}
