/*
 * Checks the hurt reaction by hurting entities, posting server ticks on the global bus, and
 * asserting on effects and texture at set tick counts after the hurt. The mod's queue and tick
 * count are static and shared by all tests, so work left by one test can still run during
 * another's ticks; each test asserts only on entities it made itself.
 */
package net.mcreator.primordialapex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.primordialapex.entity.VelumontesaurusEntity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class HurtReactionTest {
    /**
     * assertEquals on these compares all five record components, so the checks pin the effect,
     * duration, amplifier and both flags.
     */
    private static final MobEffectInstance AFTER_HURT = new MobEffectInstance(MobEffects.f_19605_, 350, 2, false, false);
    private static final MobEffectInstance CAMOUFLAGE = new MobEffectInstance(MobEffects.f_19619_, 65, 2, false, false);

    @BeforeAll
    static void loadMod() {
        new PrimordialapexMod();
    }

    @Test
    void aHurtClearsEffectsAndGivesTheEffectThirtyTicksLater() {
        VelumontesaurusEntity entity = new VelumontesaurusEntity(new Level(false));
        // Given before the hurt so that the test can see the hurt clear effects already present.
        entity.m_7292_(CAMOUFLAGE);
        entity.m_6469_(new DamageSource(), 1.0F);
        assertEquals(List.of(), entity.effects());
        // 29 ticks and then one more pin the effect to exactly the thirtieth END tick after the
        // hurt.
        tick(29);
        assertEquals(List.of(), entity.effects());
        tick(1);
        assertEquals(AFTER_HURT, entity.effects().get(0));
    }

    @Test
    void oneInTwelveHidesUntil180TicksAfterTheHurt() {
        // With 240 entities, one in twelve gives about 20 hidden; the check accepts 1 to 59 (below
        // 240 / 4 = 60), which leaves room for the random draws.
        List<VelumontesaurusEntity> herd = IntStream.range(0, 240).mapToObj(i -> new VelumontesaurusEntity(new Level(false))).toList();
        herd.forEach(entity -> entity.m_6469_(new DamageSource(), 1.0F));
        tick(30);
        List<VelumontesaurusEntity> hidden = herd.stream().filter(entity -> entity.getTexture().equals("velumcamoflage")).toList();
        assertTrue(hidden.size() > 0 && hidden.size() < herd.size() / 4, hidden.size() + " hidden");
        hidden.forEach(entity -> assertEquals(List.of(AFTER_HURT, CAMOUFLAGE), entity.effects()));
        herd.stream().filter(entity -> !hidden.contains(entity)).forEach(entity -> {
            assertEquals("velumontesaurusnewer", entity.getTexture());
            assertEquals(List.of(AFTER_HURT), entity.effects());
        });
        // 149 more ticks make 179 after the hurt, where the camouflage texture must still hold;
        // the next tick reverts it and adds AFTER_HURT again.
        tick(149);
        hidden.forEach(entity -> assertEquals("velumcamoflage", entity.getTexture()));
        tick(1);
        hidden.forEach(entity -> {
            assertEquals("velumontesaurusnewer", entity.getTexture());
            assertEquals(List.of(AFTER_HURT, CAMOUFLAGE, AFTER_HURT), entity.effects());
        });
    }

    @Test
    void theClientSideGetsNoEffect() {
        // A client-side level; the 180 ticks cover every moment at which the server-side tests see
        // a change.
        VelumontesaurusEntity entity = new VelumontesaurusEntity(new Level(true));
        entity.m_6469_(new DamageSource(), 1.0F);
        tick(180);
        assertEquals(List.of(), entity.effects());
    }

    /** Server ticks as the game posts them: a START and an END event each. */
    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
    }
}
