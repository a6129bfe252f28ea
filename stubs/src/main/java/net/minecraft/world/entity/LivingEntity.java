package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's living entity (Minecraft can't be had here): it holds the effects it was
 * given, in order, and counts neither their time nor its health down.
 */
public class LivingEntity extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public LivingEntity(Level level) {
        super(level);
    }

    public void m_21219_() {
        effects.clear();
    }

    public void m_7292_(MobEffectInstance effect) {
        effects.add(effect);
    }

    /** Hurt: the stand-in keeps no health, so the hurt is always taken. */
    public boolean m_6469_(DamageSource source, float amount) {
        return true;
    }

    public List<MobEffectInstance> effects() {
        return List.copyOf(effects);
    }
}
